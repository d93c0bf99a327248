/*
 * Continuation frame for DownloadManager.pauseDownload. The store and position fields can keep
 * values across a suspension, and invokeSuspend saves the result, flags the frame and re-enters
 * pauseDownload.
 */
package app.download;

public final class PauseDownloadContinuation extends R3.ContinuationImpl {

	public final DownloadManager owner;
	public DownloadManager store;
	public long position;
	public Object result;
	public int stateBits;

	public PauseDownloadContinuation(DownloadManager owner, R3.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// sign bit marks this call as a resumption
		stateBits |= Integer.MIN_VALUE;
		// The call passes 0L together with this frame rather than any earlier position.
		return owner.pauseDownload(0L, this);
	}
}
