/*
 * Bundles several UI callbacks into one Function1 whose behavior is picked by kind: drag start,
 * shortcut selection, tab controller registration, screenshots, scanned text, browsing mode
 * switch, page finish, WebView creation, grid items, consent choice and the download notification
 * toggle. The three typed constructors fix kind at 5, 6 and 1, and every other kind comes from the
 * general constructor. The three Object fields mean something different for each kind, so callers
 * must pass values of the types the chosen branch casts them to, or invoke throws
 * ClassCastException.
 */
package app.browser2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import app.browser3.ActionHandler;
import app.browser3.BrowsingMode;
import app.browser3.ListContent;
import app.browser3.WebsiteSecurityInfo;
import app.download.ConsentDialogContent;
import browser.tab.TabState;
import app.shortcut.HomeShortcut;
import app.browser.ui.BrowserUiHelpers;
import app.browser.TabManager;
import androidx.navigation.NavHostController;
import app.storage.SupplierLambda;
import app.settings.TabSettings;
import app.settings.CookieInfo;
import app.events.EventBus;
import app.browser.model.HistoryItem;
import app.browser.model.TabHistory;
import app.browser.ui2.BrowserUiUtils2;
import app.h5.EmptyChromeClient;
import app.h5.PageLoadClient;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.geometry.Offset;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * 浏览器操作动作执行器
 */
public final class BrowserActions implements Function1 {
    /**
     * Selects the invoke branch; any value above 9 runs the notification toggle in the default
     * branch.
     */
    public final int kind;
    public final Object callback;
    public final Object state;
    public final Object context;

    public BrowserActions(Object callback, Object state, Object context, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
        this.context = context;
    }

    /**
     * Browsing-mode switcher: state receives the chosen mode, callback is the TabManager whose
     * privateMode is updated, and context is the Activity used for the toast, which may be null.
     */
    public BrowserActions(MutableState mutableState, TabManager tabManager, Activity activity) {
        this.kind = 5;
        this.state = mutableState;
        this.callback = tabManager;
        this.context = activity;
    }

    /**
     * Page-finished handler: context is the progress holder that is set to 100, state receives the
     * security info, and the optional onFinished is called last.
     */
    public BrowserActions(Function1 onFinished, MutableIntState progressSink, MutableState mutableState) {
        this.kind = 6;
        this.callback = onFinished;
        this.context = progressSink;
        this.state = mutableState;
    }

    /**
     * Shortcut picker: state receives the chosen shortcut, and the other two states are both set
     * to true on each selection.
     */
    public BrowserActions(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 1;
        this.state = mutableState;
        this.context = mutableState2;
        this.callback = mutableState3;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                // Drag start: marks state true, runs the callback, then resets the offset held in
                // context to zero so each drag is measured from the origin.
                Offset dragStart = (Offset) arg;
                ((MutableState) state).setValue(Boolean.TRUE);
                ((Function0) callback).invoke();
                // 清除状态
                ((MutableState) context).setValue(graphics.Offsets.box(0L));
                return Unit.INSTANCE;
            case 1:
                HomeShortcut result = (HomeShortcut) arg;
                Intrinsics.checkNotNullParameter(result, "it");
                ((MutableState) this.state).setValue(result);
                ((MutableState) context).setValue(true);
                ((MutableState) callback).setValue(true);
                return Unit.INSTANCE;
            case 2:
                TabState controller = (TabState) arg;
                Intrinsics.checkNotNullParameter(controller, "controller");
                EventBus eventBus = (EventBus) callback;
                // The controller is filed under the index of the current history entry; the map
                // write and the copy into history happen only when a different controller is
                // stored there.
                int currentId = eventBus.getHistory().index;
                SnapshotStateMap tabStates = eventBus.tabStates;
                if (!Intrinsics.areEqual(tabStates.get(Integer.valueOf(currentId)), controller)) {
                    tabStates.put(currentId, controller);
                    TabHistory history = eventBus.getHistory();
                    java.util.Map session = tabStates.toMap();
                    history.getClass();
                    Intrinsics.checkNotNullParameter(session, "<set-?>");
                    history.webViewControllers = session;
                }
                TabManager tabManager = (TabManager) state;
                String str = (String) context;
                ActionHandler handler = new ActionHandler(eventBus, controller, tabManager, str, 0);
                // The title listener is added on every call, whether or not the map changed.
                controller.titleListeners.add(handler);
                return Unit.INSTANCE;
            case 3:
                String url = (String) arg;
                Intrinsics.checkNotNullParameter(url, "url");
                // The screenshot is taken for the tab identified by the String in state, using the
                // View in context.
                BrowserUiHelpers.captureTabScreenshot((TabManager) callback, (String) state, (View) context);
                return Unit.INSTANCE;
            case 4:
                String scanned = (String) arg;
                Intrinsics.checkNotNullParameter(scanned, "result");
                // An empty scan only shows a toast; otherwise the current back stack entry is
                // popped before the resolved URL is pushed, with the raw text as its second field.
                if (scanned.length() == 0) {
                    Toast.makeText((Context) callback, "未识别到二维码", Toast.LENGTH_SHORT).show();
                } else {
                    String target = (StringsKt.startsWith(scanned, "http://", false) || StringsKt.startsWith(scanned, "https://", false)) 
                            ? scanned : (StringsKt.contains(scanned, ".", false) ? "https://".concat(scanned) : StringsKt.replace("https://www.baidu.com/s?wd={query}", "{query}", Uri.encode(scanned), false));
                    ((NavHostController) state).popBackStack();
                    ((EventBus) context).pushEntry(new HistoryItem(target, scanned));
                }
                return Unit.INSTANCE;
            case 5:
                BrowsingMode browsingMode = (BrowsingMode) arg;
                Intrinsics.checkNotNullParameter(browsingMode, "tab");
                ((MutableState) this.state).setValue(browsingMode);
                // Ordinal 0 turns private mode off and ordinal 1 turns it on; any other ordinal
                // throws NoWhenBranchMatchedException after the mode state has already been
                // updated.
                int iOrdinal = browsingMode.ordinal();
                MutableState privateMode = ((TabManager) callback).privateMode;
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    privateMode.setValue(true);
                } else {
                    privateMode.setValue(false);
                }
                Activity activity = (Activity) context;
                // With no Activity the branch returns null instead of Unit, after both states have
                // been updated.
                if (activity != null) {
                    BrowserUiUtils2.showToast(activity, "已切换到" + (browsingMode == BrowsingMode.NORMAL ? "普通" : "无痕") + "模式");
                } else {
                    return null;
                }
                return Unit.INSTANCE;
            case 6:
                String str4 = (String) arg;
                Intrinsics.checkNotNullParameter(str4, "finishedUrl");
                ((MutableIntState) context).setIntValue(100);
                boolean z = StringsKt.startsWith(str4, "https://", false);
                ((MutableState) state).setValue(new WebsiteSecurityInfo(str4, z ? "https" : "http", z));
                // onFinished is optional and runs only after both states have been set.
                Function1 onFinished = (Function1) callback;
                if (onFinished != null) {
                    onFinished.invoke(str4);
                }
                return Unit.INSTANCE;
            case 7:
                Context ctx = (Context) arg;
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                // Creates and configures a fresh WebView on each call: JavaScript, DOM storage and
                // databases on, pinch zoom without on-screen controls, wide viewport with overview
                // fit, file and content access off, and no multiple windows.
                WebView webView = new WebView(ctx);
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setDatabaseEnabled(true);
                settings.setSupportZoom(true);
                settings.setBuiltInZoomControls(false);
                settings.setDisplayZoomControls(false);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
                settings.setSupportMultipleWindows(false);
                MutableState loadState = (MutableState) state;
                webView.setWebViewClient(new PageLoadClient(0, loadState));
                webView.setWebChromeClient(new EmptyChromeClient());
                ((MutableState) context).setValue(webView);
                webView.loadUrl((String) callback);
                return webView;
            case 8:
                LazyGridScope gridScope = (LazyGridScope) arg;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                List list = (List) callback;
                // One grid cell per list element, with no keys, no spans and a null content type;
                // each item's content is built from ListContent over the same list, the ObjectRef
                // and the onItem callback.
                int size = list.size();
                Ref.ObjectRef ref = (Ref.ObjectRef) state;
                Function1 onItem = (Function1) context;
                ListContent listContent = new ListContent(list, ref, onItem, 1);
                ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-1090670574, true, listContent);
                gridScope.items(size, null, null, (Function1) index -> null, (Function4) itemContent);
                return Unit.INSTANCE;
            case 9:
                ((Boolean) arg).booleanValue();
                // The Boolean argument is unboxed, so it must be non-null; the two states and the
                // CookieInfo are handed to selectConsentOption.
                ConsentDialogContent.selectConsentOption((MutableState) state, (MutableState) context, (CookieInfo) callback);
                return Unit.INSTANCE;
            default:
                boolean enable = ((Boolean) arg).booleanValue();
                MutableState mutableState = (MutableState) state;
                // Turning on needs notification permission: if it is granted, the switch and the
                // stored download_notification setting become true; if not, only the request flag
                // in context is raised and the switch stays as it was.
                if (enable) {
                    if (BrowserUiHelpers.isNotificationPermissionGranted((Context) callback)) {
                        mutableState.setValue(true);
                        CopyOnWriteArrayList listeners = TabSettings.listeners;
                        TabSettings.setBooleanSetting("download_notification", true, new SupplierLambda(0));
                    } else {
                        Object requestState = context;
                        ((MutableState) requestState).setValue(true);
                    }
                } else {
                    // Turning off needs no permission check and always clears both the switch and
                    // the stored setting.
                    mutableState.setValue(false);
                    CopyOnWriteArrayList listeners = TabSettings.listeners;
                    TabSettings.setBooleanSetting("download_notification", false, new SupplierLambda(0));
                }
                return Unit.INSTANCE;
        }
    }
}
