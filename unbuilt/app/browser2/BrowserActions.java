package app.browser2;

import S.W_2;
import S.b0_2;
import S.e0_2;

import app.browser3.ActionHandler;
import app.browser3.BrowsingMode;
import app.browser3.ListContent;
import app.browser3.WebsiteSecurityInfo;
import app.download.ConsentDialogContent;
import browser.tab.TabState;
import app.dialog.ConfirmResult;
import app.browser.ui.BrowserUiHelpers;
import app.browser.TabManager;
import app.navigation.Navigator;
import app.storage.SupplierLambda;
import app.settings.TabSettings;
import app.settings.SettingsData;
import app.settings.SettingsObservers;
import app.tabs.EventBus;
import app.tabs.HistoryItem;
import app.tabs.TabHistory;
import app.util.Toasts;
import app.h5.EmptyChromeClient;
import app.h5.PageLoadClient;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 浏览器操作动作执行器
 */
public final class BrowserActions implements Y3.c_2 {
    /**
     * kind picks the branch in invoke. The three field roles differ per kind. The public
     * four-argument constructor takes kind as given, and the others fix it to 5, 6 or 1.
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

    public BrowserActions(W_2 mutableState, TabManager tabManager, Activity activity) {
        this.kind = 5;
        this.state = mutableState;
        this.callback = tabManager;
        this.context = activity;
    }

    /**
     * For kind 6, context holds the progress sink and callback holds the optional finish callback.
     */
    public BrowserActions(Y3.c_2 onFinished, b0_2 progressSink, W_2 mutableState) {
        this.kind = 6;
        this.callback = onFinished;
        this.context = progressSink;
        this.state = mutableState;
    }

    public BrowserActions(W_2 mutableState, W_2 mutableState2, W_2 mutableState3) {
        this.kind = 1;
        this.state = mutableState;
        this.context = mutableState2;
        this.callback = mutableState3;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            // Drag start: sets state to true, runs the callback, then resets the context offset to
            // zero so each drag starts from the origin. The argument is ignored.
            case 0:
                k0.b_2 dragStart = (k0.b_2) arg;
                ((W_2) state).setValue(Boolean.TRUE);
                ((Y3.a_2) callback).invoke();
                // 清除状态
                ((W_2) context).setValue(new k0.b_2(0L));
                return L3.n_2.a;
            case 1:
                // Stores the result before setting both other states to true.
                ConfirmResult result = (ConfirmResult) arg;
                Z3.k.f(result, "it");
                ((W_2) this.state).setValue(result);
                ((W_2) context).setValue(true);
                ((W_2) callback).setValue(true);
                return L3.n_2.a;
            case 2:
                TabState controller = (TabState) arg;
                Z3.k.f(controller, "controller");
                EventBus eventBus = (EventBus) callback;
                int currentId = eventBus.getHistory().currentId;
                c0.v_2 tabStates = eventBus.tabStates;
                // The tab state map and history session are updated only when the controller
                // differs from the current one. A title listener is added on every call.
                if (!Z3.k.a(tabStates.get(Integer.valueOf(currentId)), controller)) {
                    tabStates.put(currentId, controller);
                    TabHistory history = eventBus.getHistory();
                    V.d_2 session = tabStates.g().c;
                    history.getClass();
                    Z3.k.f(session, "<set-?>");
                    history.session = session;
                }
                TabManager tabManager = (TabManager) state;
                String str = (String) context;
                ActionHandler handler = new ActionHandler(eventBus, controller, tabManager, str, 0);
                controller.titleListeners.add(handler);
                return L3.n_2.a;
            case 3:
                String str2 = (String) arg;
                Z3.k.f(str2, "url");
                BrowserUiHelpers.captureTabScreenshot((TabManager) callback, (String) state, (View) context);
                return L3.n_2.a;
            case 4:
                String str3 = (String) arg;
                Z3.k.f(str3, "result");
                // An empty scan result only shows a toast and never navigates.
                if (str3.length() == 0) {
                    Toast.makeText((Context) callback, "未识别到二维码", 0).show();
                } else {
                    String url = (h4.l_2.i0(str3, "http://", false) || h4.l_2.i0(str3, "https://", false)) 
                            ? str3 : (h4.e_2.l0(str3, ".", false) ? "https://".concat(str3) : h4.l_2.g0("https://www.baidu.com/s?wd={query}", "{query}", str3));
                    ((Navigator) state).prepareNavigation();
                    ((EventBus) context).post(new HistoryItem(url, str3));
                }
                return L3.n_2.a;
            case 5:
                BrowsingMode browsingMode = (BrowsingMode) arg;
                Z3.k.f(browsingMode, "tab");
                ((W_2) this.state).setValue(browsingMode);
                // Only ordinals 0 and 1 are handled. Any other ordinal throws.
                int iOrdinal = browsingMode.ordinal();
                e0_2 privateMode = ((TabManager) callback).privateMode;
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        throw new I1.e_2();
                    }
                    privateMode.setValue(true);
                } else {
                    privateMode.setValue(false);
                }
                Activity activity = (Activity) context;
                if (activity != null) {
                    Toasts.showToast(activity, "已切换到" + (browsingMode == BrowsingMode.NORMAL ? "普通" : "无痕") + "模式");
                } else {
                    return null;
                }
                return L3.n_2.a;
            case 6:
                String str4 = (String) arg;
                Z3.k.f(str4, "finishedUrl");
                ((b0_2) context).h(100);
                // Only the https prefix marks a page as secure. Every other URL is labelled http.
                boolean z = h4.l_2.i0(str4, "https://", false);
                ((W_2) state).setValue(new WebsiteSecurityInfo(str4, z ? "https" : "http", z));
                Y3.c_2 onFinished = (Y3.c_2) callback;
                if (onFinished != null) {
                    onFinished.invoke(str4);
                }
                return L3.n_2.a;
            case 7:
                Context ctx = (Context) arg;
                Z3.k.f(ctx, "ctx");
                // Settings and clients are applied before the view is stored in context and before
                // loadUrl, so the first page load already uses them.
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
                W_2 loadState = (W_2) state;
                webView.setWebViewClient(new PageLoadClient(0, loadState));
                webView.setWebChromeClient(new EmptyChromeClient());
                ((W_2) context).setValue(webView);
                webView.loadUrl((String) callback);
                return webView;
            case 8:
                D.i_2 gridScope = (D.i_2) arg;
                Z3.k.f(gridScope, "$this$LazyVerticalGrid");
                List list = (List) callback;
                int size = list.size();
                Z3.w_2 ref = (Z3.w_2) state;
                Y3.c_2 onItem = (Y3.c_2) context;
                ListContent listContent = new ListContent(list, ref, onItem, 1);
                a0.d_2 itemContent = new a0.d_2(-1090670574, listContent, true);
                // The grid gets the list size as it is at this call. Later list changes need a new
                // call.
                gridScope.n(size, D.o_2.c, itemContent);
                return L3.n_2.a;
            case 9:
                ((Boolean) arg).booleanValue();
                ConsentDialogContent.selectConsentOption((W_2) state, (W_2) context, (SettingsData) callback);
                return L3.n_2.a;
            default:
                // Any kind not listed above lands here. Turning on stores true only when
                // notification permission is granted; otherwise it sets the request state and
                // leaves the setting unchanged. Turning off always writes false.
                boolean enable = ((Boolean) arg).booleanValue();
                W_2 mutableState = (W_2) state;
                if (enable) {
                    if (BrowserUiHelpers.isNotificationPermissionGranted((Context) callback)) {
                        mutableState.setValue(true);
                        CopyOnWriteArrayList listeners = SettingsObservers.listeners;
                        TabSettings.setBooleanSetting("download_notification", true, new SupplierLambda(0));
                    } else {
                        Object requestState = context;
                        ((W_2) requestState).setValue(true);
                    }
                } else {
                    mutableState.setValue(false);
                    CopyOnWriteArrayList listeners = SettingsObservers.listeners;
                    TabSettings.setBooleanSetting("download_notification", false, new SupplierLambda(0));
                }
                return L3.n_2.a;
        }
    }
}
