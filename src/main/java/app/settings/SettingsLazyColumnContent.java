/*
 * LazyColumn content builder for the settings screen. invoke adds five items in a fixed order: a
 * switch over searchHistoryState, a ContextItemContent, a DownloadPanel given the cookie and tab
 * states, a SettingsScreenContent given the proxy, javascript and cache states and the navigator,
 * and a switch over forceZoomState. The states are created by the caller and only passed through
 * here, so each item reads and writes the caller's copies.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import app.bookmarks2.DownloadPanel;
import app.browser3.SettingsScreenContent;
import app.sections.ContextItemContent;
import app.theme.HomeColors;


import android.content.Context;

public final class SettingsLazyColumnContent implements Function1 {
    public final Context context;
    public final HomeColors navigator;
    public final MutableState cacheState;
    public final MutableState searchHistoryState;
    public final MutableState tabState;
    public final MutableState cookieState;
    public final MutableState proxyState;
    public final MutableState javascriptState;
    public final MutableState forceZoomState;

    /**
     * Parameter order differs from field order: searchHistoryState comes first and navigator
     * second to last. Match arguments by position when calling.
     */
    public SettingsLazyColumnContent(MutableState searchHistoryState, Context context, MutableState cookieState, MutableState tabState, MutableState proxyState, MutableState javascriptState, MutableState cacheState, HomeColors navigator, MutableState forceZoomState) {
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
        LazyListScope scope = (LazyListScope) scopeObj;
        // The receiver is required, and checkNotNullParameter throws if the scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // Each item's content has its own key in composableLambdaInstance. Keep each constant paired with its
        // content when reordering.
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-791856439, true, new SwitchItemContent(0, this.searchHistoryState)));
        // Passing a null key and content type leaves items identified by position, so their order
        // below is also their identity.
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1980535680, true, new ContextItemContent(this.context, 1)));
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1857631743, true, new DownloadPanel(this.context, this.cookieState, this.tabState, 4)));
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1734727806, true, new SettingsScreenContent(this.proxyState, this.javascriptState, this.cacheState, this.navigator)));
        // SwitchItemContent kind 1 shows forceZoomState as stored, while kind 0 above shows
        // searchHistoryState inverted.
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1611823869, true, new SwitchItemContent(1, this.forceZoomState)));
        return Unit.INSTANCE;
    }
}
