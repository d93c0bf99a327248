/*
 * Continuation frame for DownloadManager.cancelDownload. The store and position fields can keep
 * values across a suspension, and invokeSuspend saves the result, flags the frame and re-enters
 * cancelDownload.
 */
package app.download;

public final class CancelDownloadContinuation extends R3.ContinuationImpl {

	public final DownloadManager owner;
	public DownloadManager store;
	public long position;
	public Object result;
	public int stateBits;

	public CancelDownloadContinuation(DownloadManager owner, R3.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// sign bit marks this call as a resumption
		stateBits |= Integer.MIN_VALUE;
		// The call passes 0L together with this frame rather than any earlier position.
		return owner.cancelDownload(0L, this);
	}
}
