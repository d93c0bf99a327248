package app.browser.model

/**
 * One page of a tab's navigation stack: the home page or a web page.
 */
sealed interface HistoryRecord

/** The home page entry of a tab's stack. */
object HomeEntry : HistoryRecord

/** A web page entry of a tab's stack. */
data class HistoryItem(@JvmField val url: String, @JvmField val title: String) : HistoryRecord
