/*
 * Click handler for the container's back arrow: it steps back through the web view's page history
 * when the page allows it, and otherwise runs the container's onBack action.
 */
package app.h5;

import app.browser3.ThunkAction;

import android.view.View;
import android.webkit.WebView;

public final class BackClickListener implements View.OnClickListener {
    public final H5ContainerView container;

    public BackClickListener(H5ContainerView h5ContainerView) {
        this.container = h5ContainerView;
    }

    // Goes back in the page history when possible, otherwise hands over to the back action
    @Override
    public final void onClick(View view) {
        WebView webView;
        H5ContainerView h5ContainerView = this.container;
        // canGoBack is the flag PageLoadClient stores after each page finishes, and
        // webView.canGoBack() is checked live; both must be true before goBack runs.
        if (h5ContainerView.canGoBack && (webView = h5ContainerView.webView) != null && webView.canGoBack()) {
            WebView webView2 = h5ContainerView.webView;
            if (webView2 != null) {
                webView2.goBack();
                return;
            }
            return;
        }
        ThunkAction onBack = h5ContainerView.onBack;
        if (onBack != null) {
            onBack.invoke();
        }
    }
}
