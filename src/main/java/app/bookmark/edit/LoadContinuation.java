/*
 * A suspend continuation for BookmarkLoader.load. On resume it stores the incoming result, sets
 * the top bit of label and calls load again, passing itself.
 */
package app.bookmark.edit;

import app.bookmarks.BookmarkLoader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BookmarkLoader loader;

    public LoadContinuation(BookmarkLoader bookmarkLoader, Continuation continuation) {
        super(continuation);
        this.loader = bookmarkLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
