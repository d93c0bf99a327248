package dialogs

/** The callbacks of a dialog: onDismiss runs when it is closed (ThunkAction kind 11). */
class DialogActions(@JvmField val onDismiss: () -> Unit)
