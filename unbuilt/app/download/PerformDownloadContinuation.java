/*
 * Continuation frame for DownloadManager.performDownload. Its many fields can hold a download's
 * working state while the transfer is suspended, and invokeSuspend saves the result, flags the
 * frame and re-enters the method.
 */
package app.download;

import java.io.Closeable;
import java.io.InputStream;

public final class PerformDownloadContinuation extends R3.ContinuationImpl {

	public final DownloadManager owner;
	public DownloadManager store;
	public Closeable closeable;
	public Y3.c_2 progressCallback;
	/**
	 * The stream, buffer, counters and time values are fields so that they can outlive a
	 * suspension in the middle of a transfer.
	 */
	public InputStream input;
	public byte[] buffer;
	public Z3.v_2 totalRef;
	public Z3.v_2 countRef;
	public Object lock;
	public long startTime;
	public long lastTime;
	public float progress;
	public int chunkSize;
	public long totalBytes;
	public Object result;
	public int stateBits;

	public PerformDownloadContinuation(DownloadManager owner, R3.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) throws Exception {
		this.result = result;
		// sign bit marks this call as a resumption
		stateBits |= Integer.MIN_VALUE;
		// performDownload is static, so the owner is passed explicitly along with 0L, two nulls
		// and this frame.
		return DownloadManager.performDownload(owner, 0L, null, null, this);
	}
}
