/*
 * Continuation frame for DownloadManager.saveTaskState. The store, lock and position fields can
 * keep values across a suspension, and invokeSuspend saves the result, flags the frame and
 * re-enters the static method.
 */
package app.download;

public final class SaveTaskStateContinuation extends R3.ContinuationImpl {

	public final DownloadManager owner;
	public DownloadManager store;
	public Object lock;
	public long position;
	public Object result;
	public int stateBits;

	public SaveTaskStateContinuation(DownloadManager owner, R3.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// sign bit marks this call as a resumption
		stateBits |= Integer.MIN_VALUE;
		// The owner is passed explicitly along with 0L, null and this frame.
		return DownloadManager.saveTaskState(owner, 0L, null, this);
	}
}
