package app.browser3;

import intrinsics.Checks;
import functions.Callback1;
import history.EventBus;
import history.HistoryItem;
import navigation.Navigator;
import runtime.MutableState;
import base.Unit;
import text.Strings;
import text.StringPrefixes;

/**
 * Both ids behave the same. Each builds a URL from the query, pushes it to history, opens the
 * browser, and then stores the query.
 */
public final class SearchAction implements Callback1 {
    public final int id;
    public final EventBus eventBus;
    public final Navigator navigator;
    public final MutableState queryState;

    public SearchAction(int i, EventBus eventBus, Navigator navigator, MutableState mutableState) {
        this.id = i;
        this.eventBus = eventBus;
        this.navigator = navigator;
        this.queryState = mutableState;
    }

    @Override // functions.Callback1
    public final Object invoke(Object obj) {
        int i = this.id;
        String query = (String) obj;
        switch (i) {
            case 0:
                Checks.checkParameter(query, "query");
                String url = (StringPrefixes.startsWith(query, "http", false) || Strings.contains(query, "://", false)) ? query : Strings.contains(query, ".", false) ? "https://".concat(query) : "https://www.baidu.com/s?wd=".concat(query);
                this.eventBus.pushEntry(new HistoryItem(url, query));
                this.navigator.openBrowser();
                this.queryState.setValue(query);
                return Unit.INSTANCE;
            default:
                Checks.checkParameter(query, "query");
                String url2 = (StringPrefixes.startsWith(query, "http", false) || Strings.contains(query, "://", false)) ? query : Strings.contains(query, ".", false) ? "https://".concat(query) : "https://www.baidu.com/s?wd=".concat(query);
                this.eventBus.pushEntry(new HistoryItem(url2, query));
                this.navigator.openBrowser();
                this.queryState.setValue(query);
                return Unit.INSTANCE;
        }
    }
}
