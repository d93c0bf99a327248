package app.browser3;

import app.download.DownloadNotificationHandler;
import app.download.WebDownloadListener;
import app.bookmarks2.ActionFunctionInvoker;
import browser.tab.TabState;

import android.webkit.WebView;

/**
 * Runs once a tab controller is ready. It publishes the controller, then wires the title, progress
 * and download listeners. The optional callback is notified last, so it sees a fully configured
 * controller.
 */
public final class WebViewConfigurator implements functions.Callback1 {
    public final androidx.lifecycle.x lifecycleOwner;
    public final functions.Callback1 downloadCallback;
    public final runtime.MutableState webViewState;
    public final String url;
    public final runtime.MutableState titleState;
    public final runtime.ProgressSink scope;
    public final runtime.MutableState loadingState;
    public final runtime.MutableState canGoBackState;
    public final runtime.MutableState progressState;
    public final runtime.MutableState errorState;
    public final runtime.MutableState permissionState;
    public final runtime.MutableState fileChooserState;

    @Override
    public final Object invoke(Object arg) {
        TabState controller = (TabState) arg;
        internal.Checks.checkNotNull(controller, "controller");
        this.webViewState.setValue(controller);
        DownloadNotificationHandler titleHandler = new DownloadNotificationHandler(3, this.url, this.titleState);
        // Listeners are appended, so invoking this twice on one controller registers each handler
        // twice.
        controller.titleListeners.add(titleHandler);
        DownloadNotificationHandler progressHandler = new DownloadNotificationHandler(4, this.scope, this.loadingState);
        controller.progressListeners.add(progressHandler);
        WebView webView = (WebView) controller.webView.getValue();
        // The three states receive, in order, the download info, its action triple and the visible
        // flag.
        ShowDialogAction showDialog = new ShowDialogAction(this.canGoBackState, this.progressState, this.errorState);
        ActionFunctionInvoker downloadAction = new ActionFunctionInvoker(5, this.permissionState, this.fileChooserState);
        // Without a WebView no download listener is installed, but the controller is still
        // published and forwarded.
        if (webView != null) {
            webView.setDownloadListener(new WebDownloadListener(webView, this.lifecycleOwner, showDialog, downloadAction));
        }
        functions.Callback1 callback = this.downloadCallback;
        if (callback != null) {
            callback.invoke(controller);
        }
        return core.Unit.INSTANCE;
    }

    public WebViewConfigurator(androidx.lifecycle.x lifecycleOwner, functions.Callback1 downloadCallback, runtime.MutableState webViewState, String url, runtime.MutableState titleState, runtime.ProgressSink scope, runtime.MutableState loadingState, runtime.MutableState canGoBackState, runtime.MutableState progressState, runtime.MutableState errorState, runtime.MutableState permissionState, runtime.MutableState fileChooserState) {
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
