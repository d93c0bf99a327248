/*
 * Holds the resume state for FaviconCache.clearOlderThan so that method can continue after a
 * suspension.
 */
package app.browser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for FaviconCache.clearOlderThan; resuming re-enters that method with this frame.
 */
public final class LongStepContinuation extends ContinuationImpl {
    public final FaviconCache owner;
    public Object result;
    public int state;

    public LongStepContinuation(FaviconCache faviconCache, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = faviconCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set on state marks the frame as resumed before control goes back into
        // clearOlderThan.
        this.state |= Integer.MIN_VALUE;
        FaviconCache faviconCache = this.owner;
        return faviconCache.clearOlderThan(0L, this);
    }
}
