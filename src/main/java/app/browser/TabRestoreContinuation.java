/*
 * Resume frame that lets FaviconCache.loadIcon continue after a suspension, tied to the cache in
 * owner.
 */
package app.browser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for FaviconCache.loadIcon; its public fields keep the method's locals between
 * suspension points.
 */
public final class TabRestoreContinuation extends ContinuationImpl {

    public String key;
    public boolean flag;
    public Long timestamp;
    public FaviconCache manager;
    public String title;
    public final FaviconCache owner;
    public Object result;
    public int state;

    public TabRestoreContinuation(FaviconCache faviconCache, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = faviconCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resumed result is stored and the sign bit of state is set before loadIcon is
        // re-entered with this frame and reads back its saved fields.
        this.state |= Integer.MIN_VALUE;
        FaviconCache faviconCache = this.owner;
        return faviconCache.loadIcon(null, null, null, false, null, this);
    }
}
