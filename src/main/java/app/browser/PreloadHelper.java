package app.browser;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched in TabManager's scope when a normal tab is picked: stores that tab as
 * the active one with the current access time (TabRepository.touchTabAccess), so a restart
 * restores it as the current tab.
 */
public final class PreloadHelper implements Function2<Object, Object, Object> {
    public final TabManager tabManager;
    public final String tabId;

    public PreloadHelper(TabManager tabManager, String tabId, Continuation continuation) {
        this.tabManager = tabManager;
        this.tabId = tabId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return this.tabManager.getRepository().touchTabAccess(this.tabId, (Continuation) continuation);
    }
}
