/*
 * Receives the TabState of a tab and wires it into Compose state. It publishes the controller in
 * webViewState, adds a title handler and a progress handler to the controller's listener lists,
 * and gives the current WebView a download listener that opens a dialog through ShowDialogAction.
 * Last, it passes the controller to the optional downloadCallback.
 */
package app.browser3;

import app.download.DownloadNotificationHandler;
import app.download.WebDownloadListener;
import app.bookmarks2.ActionFunctionInvoker;
import browser.tab.TabState;

import android.webkit.WebView;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewConfigurator implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final Function1 downloadCallback;
    public final MutableState webViewState;
    public final String url;
    public final MutableState titleState;
    public final MutableIntState scope;
    public final MutableState loadingState;
    public final MutableState canGoBackState;
    public final MutableState progressState;
    public final MutableState errorState;
    public final MutableState permissionState;
    public final MutableState fileChooserState;

    @Override
    public final Object invoke(Object arg) {
        TabState controller = (TabState) arg;
        Intrinsics.checkNotNullParameter(controller, "controller");
        // Published before the listeners are added, so readers of webViewState see the controller
        // as soon as this runs.
        this.webViewState.setValue(controller);
        DownloadNotificationHandler titleHandler = new DownloadNotificationHandler(3, this.url, this.titleState);
        controller.titleListeners.add(titleHandler);
        DownloadNotificationHandler progressHandler = new DownloadNotificationHandler(4, this.scope, this.loadingState);
        controller.progressListeners.add(progressHandler);
        // The WebView is read once here; if the state holds null, no download listener is
        // installed.
        WebView webView = (WebView) controller.webViewState.getValue();
        // canGoBackState becomes the dialog's info state, progressState its callback Triple and
        // errorState its visibility flag, following ShowDialogAction's parameter order.
        ShowDialogAction showDialog = new ShowDialogAction(this.canGoBackState, this.progressState, this.errorState);
        ActionFunctionInvoker downloadAction = new ActionFunctionInvoker(5, this.permissionState, this.fileChooserState);
        if (webView != null) {
            webView.setDownloadListener(new WebDownloadListener(webView, this.lifecycleOwner, showDialog, downloadAction));
        }
        Function1 callback = this.downloadCallback;
        if (callback != null) {
            // Runs after the listeners above are attached, so the callback receives a controller
            // that already reports title and progress changes.
            callback.invoke(controller);
        }
        return Unit.INSTANCE;
    }

    public WebViewConfigurator(LifecycleOwner lifecycleOwner, Function1 downloadCallback, MutableState webViewState, String url, MutableState titleState, MutableIntState scope, MutableState loadingState, MutableState canGoBackState, MutableState progressState, MutableState errorState, MutableState permissionState, MutableState fileChooserState) {
        this.lifecycleOwner = lifecycleOwner;
        this.downloadCallback = downloadCallback;
        this.webViewState = webViewState;
        this.url = url;
        this.titleState = titleState;
        this.scope = scope;
        this.loadingState = loadingState;
        this.canGoBackState = canGoBackState;
        this.progressState = progressState;
        this.errorState = errorState;
        this.permissionState = permissionState;
        this.fileChooserState = fileChooserState;
    }
}
