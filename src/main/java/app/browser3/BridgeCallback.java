/*
 * Dispatches one two-argument callback to one of four behaviours chosen by kind, each using the
 * stored target. Kind 0 composes the browser box content, kind 1 answers a named message from web
 * content inside an H5ContainerActivity, kind 2 queues a download in a DownloadViewModel, and any
 * other kind composes a screen. Each branch casts both arguments and the target to its own types,
 * so the kind, target and arguments must match or a ClassCastException is thrown. Every branch
 * returns Unit.
 */
package app.browser3;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ak.browser.ui.common.H5ContainerActivity;

import app.download2.AddDownloadAction;
import app.download2.DownloadViewModel;
import app.model.ScreenModel;
import app.ui.browser.BrowserComposables;
import app.ui.common.CommonComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BridgeCallback implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * The first int is ignored; this constructor stores the same two fields as the two-argument
     * one.
     */
    public BridgeCallback(int unused, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // The composable branches (kind 0 and the default) read only the first argument, as the
        // Composer; the second argument is not used there.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Passing 1 through updateChangedFlags sets the force bit, so the child composable
                // is re-run rather than skipped on unchanged parameters.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                BrowserComposables.BoxContent((Modifier) target, composer, flags);
                return unit;
            }
            case 1: {
                String method = (String) obj;
                String data = (String) obj2;
                int i = H5ContainerActivity.RESERVED;
                Activity activity = (H5ContainerActivity) target;
                // Method names not matched below are only logged and have no other effect.
                switch (method) {
                    case "closeWindow":
                        activity.finish();
                        return unit;
                    case "openNewWindow":
                        // An empty URL opens nothing. data must be non-null, since length() is
                        // called on it.
                        if (data.length() > 0) {
                            BrowserComposables.openWindow(activity, data, "\u65b0\u7a97\u53e3");
                        }
                        return unit;
                    case "showToast":
                        Toast.makeText(activity, data, Toast.LENGTH_SHORT).show();
                        return unit;
                    default:
                        Log.d("H5Container", "JS Callback: " + method + ", Data: " + data);
                        return unit;
                }
            }
            case 2: {
                String url = (String) obj;
                String name = (String) obj2;
                AddDownloadAction action = new AddDownloadAction(url, name);
                ((DownloadViewModel) target).handleAction(action);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CommonComposables.Screen((ScreenModel) target, composer, flags);
                return unit;
            }
        }
    }

    public BridgeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
