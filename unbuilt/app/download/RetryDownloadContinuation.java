/*
 * Continuation frame for DownloadManager.retryDownload. The store and position fields can keep
 * values across a suspension, and invokeSuspend saves the result, flags the frame and re-enters
 * retryDownload.
 */
package app.download;

public final class RetryDownloadContinuation extends R3.ContinuationImpl {

	public final DownloadManager owner;
	public DownloadManager store;
	public long position;
	public Object result;
	public int stateBits;

	public RetryDownloadContinuation(DownloadManager owner, R3.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// sign bit marks this call as a resumption
		stateBits |= Integer.MIN_VALUE;
		// The call passes 0L together with this frame rather than any earlier position.
		return owner.retryDownload(0L, this);
	}
}
