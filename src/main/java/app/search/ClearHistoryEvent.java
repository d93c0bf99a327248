package app.search;

import app.browser.util.BrowserUtilsKt;

/** Asks the search view model to clear the search history. */
public final class ClearHistoryEvent extends BrowserUtilsKt {
    public static final ClearHistoryEvent INSTANCE = new ClearHistoryEvent();

    private ClearHistoryEvent() {
    }
}
