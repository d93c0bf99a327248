/*
 * Resume frame for TabManager.restoreTabs. Its public fields give that method places to keep a
 * session, an iterator, a tab and an item between suspensions.
 */
package app.browser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.events.EventBus;

import app.browser.model.SiteInfo;

import java.util.Iterator;

public final class RestoreTabsContinuation extends ContinuationImpl {
    public TabManager session;
    public Iterator iterator;
    public EventBus tab;
    public SiteInfo item;
    public final TabManager owner;
    public Object result;
    public int state;

    public RestoreTabsContinuation(TabManager tabManager, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = tabManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resumed result is stored and the sign bit of state is set before restoreTabs is
        // re-entered with this frame.
        this.state |= Integer.MIN_VALUE;
        TabManager tabManager = this.owner;
        return tabManager.restoreTabs(this);
    }
}
