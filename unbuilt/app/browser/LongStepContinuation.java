package app.browser;

import coroutines.SuspendContinuation;

/**
 * Suspension frame for FaviconCache.deleteEntry; resuming re-enters that method with this frame.
 */
public final class LongStepContinuation extends SuspendContinuation {
    public final FaviconCache owner;
    public Object result;
    public int state;

    public LongStepContinuation(FaviconCache faviconCache, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = faviconCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, while the low bits keep the step label.
        this.state |= Integer.MIN_VALUE;
        FaviconCache faviconCache = this.owner;
        return faviconCache.deleteEntry(0L, this);
    }
}
