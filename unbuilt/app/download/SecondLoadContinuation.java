/*
 * Continuation frame for BookmarkLoader.load. Resuming saves the incoming result, sets the sign
 * bit in stateBits and calls load again with a null first argument and this frame.
 */
package app.download;

import app.bookmarks.BookmarkLoader;

public final class SecondLoadContinuation extends R3.ContinuationImpl {

	public final BookmarkLoader owner;
	public Object result;
	public int stateBits;

	public SecondLoadContinuation(BookmarkLoader owner, P3.Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// sign bit marks this call as a resumption
		stateBits |= Integer.MIN_VALUE;
		return owner.load(null, this);
	}
}
