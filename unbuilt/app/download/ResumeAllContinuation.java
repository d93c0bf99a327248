/*
 * Continuation frame for DownloadManager.resumeAllDownloads. Resuming saves the result, sets the
 * sign bit in stateBits and calls the static method again with the owner and this frame.
 */
package app.download;

import app.entity.DownloadTask;

import java.util.Iterator;

public final class ResumeAllContinuation extends R3.ContinuationImpl {

	public final DownloadManager owner;
	public DownloadManager store;
	public DownloadTask item;
	/**
	 * iterator and item are fields so that the current DownloadTask and the iteration point can be
	 * kept across a suspension.
	 */
	public Iterator iterator;
	public Object result;
	public int stateBits;

	public ResumeAllContinuation(DownloadManager owner, R3.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// sign bit marks this call as a resumption
		stateBits |= Integer.MIN_VALUE;
		return DownloadManager.resumeAllDownloads(owner, this);
	}
}
