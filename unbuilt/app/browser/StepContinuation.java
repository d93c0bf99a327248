package app.browser;

import coroutines.SuspendContinuation;

/**
 * Suspension frame for FaviconCache.findEntry; resuming re-enters that method with this frame.
 */
public final class StepContinuation extends SuspendContinuation {
    public final FaviconCache owner;
    public Object result;
    public int state;

    public StepContinuation(FaviconCache faviconCache, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = faviconCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, while the low bits keep the step label.
        this.state |= Integer.MIN_VALUE;
        FaviconCache faviconCache = this.owner;
        return faviconCache.findEntry(null, this);
    }
}
