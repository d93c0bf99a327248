package dialogs

/** What FeatureFlags.panel shows: a title and the labels of its three actions, in order. */
class DialogModel(@JvmField val title: String, @JvmField val labels: List<String>)
