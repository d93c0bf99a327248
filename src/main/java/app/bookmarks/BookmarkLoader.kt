package app.bookmarks

/** A suspending loader (LoadContinuation is the continuation of its load). */
interface BookmarkLoader {
    suspend fun load(arg: Any?): Any?
}
