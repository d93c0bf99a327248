package app.browser;

import coroutines.SuspendContinuation;

import events.EventBus;

import model.SiteInfo;

import java.util.Iterator;

/**
 * Suspension frame for TabManager.restoreTabs; the iterator and current item are kept so the loop
 * resumes where it paused.
 */
public final class RestoreTabsContinuation extends SuspendContinuation {
    public TabManager session;
    public Iterator iterator;
    public EventBus tab;
    public SiteInfo item;
    public final TabManager owner;
    public Object result;
    public int state;

    public RestoreTabsContinuation(TabManager tabManager, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = tabManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, while the low bits keep the step label.
        this.state |= Integer.MIN_VALUE;
        TabManager tabManager = this.owner;
        return TabManager.restoreTabs(tabManager, this);
    }
}
