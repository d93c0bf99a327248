package app.browser;

import coroutines.SuspendContinuation;

import java.util.Iterator;

/**
 * Suspension frame for TabManager.preloadSessions; the iterator is kept so the loop resumes where
 * it paused.
 */
public final class PreloadSessionsContinuation extends SuspendContinuation {
    public TabManager session;
    public Iterator iterator;
    public final TabManager owner;
    public Object result;
    public int state;

    public PreloadSessionsContinuation(TabManager tabManager, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = tabManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, while the low bits keep the step label.
        this.state |= Integer.MIN_VALUE;
        TabManager tabManager = this.owner;
        return TabManager.preloadSessions(tabManager, this);
    }
}
