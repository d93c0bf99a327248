/*
 * Resume frame that lets FaviconCache.saveIcon continue after a suspension, tied to the cache in
 * owner.
 */
package app.browser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for FaviconCache.saveIcon; its fields keep the method's locals, timestamp
 * included, between suspension points.
 */
public final class TabEntryContinuation extends ContinuationImpl {
    public long timestamp;

    public String key;
    public boolean flag;
    public FaviconCache manager;
    public String title;
    public final FaviconCache owner;
    public Object result;
    public int state;

    public TabEntryContinuation(FaviconCache faviconCache, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = faviconCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set on state marks this frame as resumed, and saveIcon is then re-entered
        // with the frame so it can read its saved fields.
        this.state |= Integer.MIN_VALUE;
        FaviconCache faviconCache = this.owner;
        return faviconCache.saveIcon(0L, null, null, false, this);
    }
}
