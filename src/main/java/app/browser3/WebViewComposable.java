/*
 * Captures every argument of BrowserUiHelpers.WebViewScreen and replays that call when invoked
 * with a composer. The screen can then be composed again later with the same inputs and no outside
 * state.
 */
package app.browser3;

import android.webkit.WebView;

import app.browser.ui.BrowserUiHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so it can be passed where a (Composer, flags) callback is expected. All
 * fields are final, so each invoke forwards the same values.
 */
public final class WebViewComposable implements Function2 {
    public final String url;
    public final Modifier modifier;
    public final boolean firstOption;
    public final boolean secondOption;
    public final Function2 content;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 action;
    public final WebView webView;
    public final int mode;
    public final boolean lastOption;

    /**
     * Stores each argument as given, with no checks or copies made here.
     */
    public WebViewComposable(String url, Modifier modifier, boolean firstOption, boolean secondOption, Function2 content, Function1 firstCallback, Function1 secondCallback, Function0 action, WebView webView, int mode, boolean lastOption, int changedFlags) {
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
        // composerArg must be a Composer and flagsArg a non-null Integer, or the casts and
        // getClass() throw. The flags value itself is never read.
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // changedFlags from the constructor is not used; the flags passed on are fixed.
        BrowserUiHelpers.WebViewScreen(this.url, this.modifier, this.firstOption, this.secondOption, this.content, this.firstCallback, this.secondCallback, this.action, this.webView, this.mode, this.lastOption, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
