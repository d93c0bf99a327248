package app.settings;

import app.bookmarks2.DownloadPanel;
import app.browser3.SettingsScreenContent;
import app.sections.ContextItemContent;
import app.theme.HomeColors;

import S.W_2;

import android.content.Context;

/**
 * Builds the settings list as five items in this fixed order.
 */
public final class SettingsLazyColumnContent implements Y3.c_2 {
    public final Context context;
    public final HomeColors navigator;
    public final W_2 cacheState;
    public final W_2 searchHistoryState;
    public final W_2 tabState;
    public final W_2 cookieState;
    public final W_2 proxyState;
    public final W_2 javascriptState;
    public final W_2 forceZoomState;

    public SettingsLazyColumnContent(W_2 searchHistoryState, Context context, W_2 cookieState, W_2 tabState, W_2 proxyState, W_2 javascriptState, W_2 cacheState, HomeColors navigator, W_2 forceZoomState) {
        this.searchHistoryState = searchHistoryState;
        this.context = context;
        this.cookieState = cookieState;
        this.tabState = tabState;
        this.proxyState = proxyState;
        this.javascriptState = javascriptState;
        this.cacheState = cacheState;
        this.navigator = navigator;
        this.forceZoomState = forceZoomState;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        C.j_2 scope = (C.j_2) scopeObj;
        Z3.k.f(scope, "$this$LazyColumn");
        // Each item's content has its own constant in a0.d_2. Keep each constant paired with its
        // content when reordering.
        C.j_2.n(scope, null, new a0.d_2(-791856439, new SwitchItemContent(0, this.searchHistoryState), true), 3);
        C.j_2.n(scope, null, new a0.d_2(-1980535680, new ContextItemContent(this.context, 1), true), 3);
        C.j_2.n(scope, null, new a0.d_2(-1857631743, new DownloadPanel(this.context, this.cookieState, this.tabState, 4), true), 3);
        // proxyState, javascriptState, cacheState and navigator are handed to this one item, which
        // renders them together.
        C.j_2.n(scope, null, new a0.d_2(-1734727806, new SettingsScreenContent(this.proxyState, this.javascriptState, this.cacheState, this.navigator), true), 3);
        C.j_2.n(scope, null, new a0.d_2(-1611823869, new SwitchItemContent(1, this.forceZoomState), true), 3);
        return L3.n_2.a;
    }
}
