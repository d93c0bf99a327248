package app.settings;

import android.content.Context;
import android.webkit.WebView;

import app.data.DataManager;
import app.tasks.ViewRunnable;

/**
 * Coroutine body that clears WebView data and then posts follow-up work to the DataManager
 * handler.
 */
public final class ClearWebViewCacheJob extends R3.j_2 implements Y3.e_2 {
    public final Context context;
    public final Z3.s_2 result;

    public ClearWebViewCacheJob(Context context, Z3.s_2 result, P3.d_2 completion) {
        this.context = context;
        this.result = result;
        super(2, completion);
    }

    @Override
    public final P3.d_2 create(Object value, P3.d_2 completion) {
        return new ClearWebViewCacheJob(this.context, this.result, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearWebViewCacheJob) create((j4.y_2) scope, (P3.d_2) completion)).invokeSuspend(L3.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        v0.c_2.X(value);
        try {
            Context context = this.context;
            // A throwaway WebView is created only to reach these clear calls, and it is destroyed
            // at once afterwards.
            WebView webView = new WebView(context);
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.destroy();
            DataManager dataManager = DataManager.Companion.getInstance(context);
            dataManager.handler.post(new ViewRunnable(13, dataManager));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including one before the post, skips the rest of the body and sets the
            // shared flag to false. It is never set to true here, so the caller must initialise
            // it.
            this.result.a = false;
        }
        return L3.n_2.a;
    }
}
