/*
 * Coroutine body that clears WebView data through a short-lived WebView, then posts a ViewRunnable
 * with code 13 to the DataManager handler. A failure at any step sets a shared boolean holder to
 * false, which the caller reads once the job ends.
 */
package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.webkit.WebView;

import app.data.DataManager;
import app.tasks.ViewRunnable;

public final class ClearWebViewCacheJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Shared with the caller. This job only ever writes false into it, so the caller must set the
     * starting value.
     */
    public final Ref.BooleanRef result;

    public ClearWebViewCacheJob(Context context, Ref.BooleanRef result, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearWebViewCacheJob(this.context, this.result, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearWebViewCacheJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        try {
            Context context = this.context;
            WebView webView = new WebView(context);
            // Passing true also removes cached files on disk, not only the in-memory cache.
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            // The view exists only to reach the three clear calls, so it is destroyed straight
            // after them.
            webView.destroy();
            DataManager dataManager = DataManager.Companion.getInstance(context);
            // The follow-up runs on the handler's thread, not inline. It is reached only if every
            // earlier step succeeded.
            dataManager.handler.post(new ViewRunnable(13, dataManager));
        } catch (Exception e) {
            e.printStackTrace();
            this.result.element = false;
        }
        return Unit.INSTANCE;
    }
}
