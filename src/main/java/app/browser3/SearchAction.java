/*
 * Turns a typed query into a history entry. It picks a URL, pushes it onto the event bus history
 * with the query as title, pops the back stack and stores the query in the shared state. Both ids
 * behave the same way.
 */
package app.browser3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.events.EventBus;
import app.browser.model.HistoryItem;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import android.net.Uri;
import kotlin.text.StringsKt;

public final class SearchAction implements Function1 {
    public final int id;
    public final EventBus eventBus;
    public final NavHostController navigator;
    public final MutableState queryState;

    public SearchAction(int i, EventBus eventBus, NavHostController navigator, MutableState mutableState) {
        this.id = i;
        this.eventBus = eventBus;
        this.navigator = navigator;
        this.queryState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        String query = (String) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(query, "query");
                String url = (StringsKt.startsWith(query, "http", false) || StringsKt.contains(query, "://", false)) ? query : StringsKt.contains(query, ".", false) ? "https://".concat(query) : "https://www.baidu.com/s?wd=".concat(Uri.encode(query));
                this.eventBus.pushEntry(new HistoryItem(url, query));
                this.navigator.popBackStack();
                this.queryState.setValue(query);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(query, "query");
                String url2 = (StringsKt.startsWith(query, "http", false) || StringsKt.contains(query, "://", false)) ? query : StringsKt.contains(query, ".", false) ? "https://".concat(query) : "https://www.baidu.com/s?wd=".concat(Uri.encode(query));
                this.eventBus.pushEntry(new HistoryItem(url2, query));
                this.navigator.popBackStack();
                this.queryState.setValue(query);
                return Unit.INSTANCE;
        }
    }
}
