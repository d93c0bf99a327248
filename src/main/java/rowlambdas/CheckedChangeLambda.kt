package rowlambdas

/** A download row's checkbox (kind 3): the checked value is not read; the tap toggles the row like a click. */
class CheckedChangeLambda(private val onTaskClick: () -> Any?, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onTaskClick()
    }
}
