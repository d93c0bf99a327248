package app.browser3;

import android.webkit.WebView;

import M3.BrowserUiHelpers;

/**
 * Captures the arguments of one WebViewScreen call. invoke() forwards all of them, in the same
 * order, together with the composer it is given.
 */
public final class WebViewComposable implements Y3.e_2 {
    public final String url;
    public final e0.p_2 modifier;
    public final boolean firstOption;
    public final boolean secondOption;
    public final Y3.e_2 content;
    public final Y3.c_2 firstCallback;
    public final Y3.c_2 secondCallback;
    public final Y3.a_2 action;
    public final WebView webView;
    public final int mode;
    public final boolean lastOption;

    public WebViewComposable(String url, e0.p_2 modifier, boolean firstOption, boolean secondOption, Y3.e_2 content, Y3.c_2 firstCallback, Y3.c_2 secondCallback, Y3.a_2 action, WebView webView, int mode, boolean lastOption, int changedFlags) {
        this.url = url;
        this.modifier = modifier;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.content = content;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.action = action;
        this.webView = webView;
        this.mode = mode;
        this.lastOption = lastOption;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // composerArg must be an S.o_2 and flagsArg a non-null Integer, or the casts and
        // getClass() throw. The flags value itself is never read.
        S.o_2 composer = (S.o_2) composerArg;
        ((Integer) flagsArg).getClass();
        // changedFlags from the constructor is not used; the flags passed on are fixed.
        BrowserUiHelpers.WebViewScreen(this.url, this.modifier, this.firstOption, this.secondOption, this.content, this.firstCallback, this.secondCallback, this.action, this.webView, this.mode, this.lastOption, composer, S.b_2.y(49));
        return L3.n_2.a;
    }
}
