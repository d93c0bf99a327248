/*
 * Continuation frame for DownloadManager.updateProgress. The store and position fields can keep
 * values across a suspension, and invokeSuspend saves the result, flags the frame and re-enters
 * updateProgress.
 */
package app.download;

public final class UpdateProgressContinuation extends R3.ContinuationImpl {

	public final DownloadManager owner;
	public DownloadManager store;
	public long position;
	public Object result;
	public int stateBits;

	public UpdateProgressContinuation(DownloadManager owner, R3.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// sign bit marks this call as a resumption
		stateBits |= Integer.MIN_VALUE;
		// Both numeric arguments are passed as 0L together with this frame.
		return owner.updateProgress(0L, 0L, this);
	}
}
