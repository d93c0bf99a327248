/*
 * Continuation frame for DownloadManager.startDownload. The three Object fields plus name and path
 * can keep values across a suspension, and invokeSuspend saves the result, flags the frame and
 * re-enters the method.
 */
package app.download;

public final class StartDownloadContinuation extends R3.ContinuationImpl {

	public final DownloadManager owner;
	public Object first;
	public Object second;
	public Object third;
	public String name;
	public String path;
	public Object result;
	public int stateBits;

	public StartDownloadContinuation(DownloadManager owner, R3.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// sign bit marks this call as a resumption
		stateBits |= Integer.MIN_VALUE;
		// All three leading arguments are null, and only this frame is passed through.
		return owner.startDownload(null, null, null, this);
	}
}
