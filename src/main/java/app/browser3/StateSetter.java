/*
 * One-argument callback that writes its argument, or a value derived from it, into a single
 * MutableState, with kind picking the conversion. Kinds cover a permission-result map that runs
 * one of a pending pair of callbacks, a WebView's back-navigation flag, plain text, Boolean and
 * Long values, Boolean settings also saved through StorageUtils, a layout position turned into a
 * window rectangle, and an IntSize. Kinds 2 and 14 instead return a StateDisposer built over the
 * state for a DisposableEffect.
 */
package app.browser3;

import app.settings.TabSettings;
import app.storage.StorageStore;
import app.storage.StorageUtils;
import app.storage.SupplierLambda;
import app.ui.StateDisposer;

import android.webkit.WebView;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntSize;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class StateSetter implements Function1 {
    /**
     * Chooses the case in invoke; kinds above 20 fall through to the IntSize case.
     */
    public final int kind;
    public final MutableState state;

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.kind) {
            case 0: {
                Map permissions = (Map) arg;
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                Iterable results = (Iterable) permissions.values();
                boolean allGranted = true;
                // An empty map leaves allGranted true, and the loop stops at the first false
                // value; for values true and false the result is false.
                if (!(results instanceof Collection) || !((Collection) results).isEmpty()) {
                    Iterator iterator = results.iterator();
                    while (iterator.hasNext()) {
                        if (!(Boolean) iterator.next()) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                // first runs when every permission is granted, second when any is denied
                Pair pending = (Pair) state.getValue();
                if (pending != null) {
                    Function0 callback = (Function0) (allGranted ? pending.getFirst() : pending.getSecond());
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                // Clearing the pair after it runs means a later permission result finds null and
                // runs nothing.
                state.setValue(null);
                return unit;
            }
            case 1: {
                WebView view = (WebView) arg;
                Intrinsics.checkNotNullParameter(view, "view");
                // Stores whether the WebView can go back, read at the moment of the call.
                state.setValue(Boolean.valueOf(view.canGoBack()));
                return unit;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                // Kinds 2 and 14 differ only in the kind given to StateDisposer, 1 versus 2.
                return new StateDisposer(1, state);
            }
            case 3: {
                String text = (String) arg;
                // Text cases 3, 4, 8, 10, 11 and 12 all store the string as given after a null
                // check.
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 4: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 5: {
                ((Boolean) arg).getClass();
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 6: {
                // Unlike the text cases, the Long cases 6 and 9 accept null and store it.
                state.setValue((Long) arg);
                return unit;
            }
            case 7: {
                Boolean value = (Boolean) arg;
                value.booleanValue();
                state.setValue(value);
                return unit;
            }
            case 8: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 9: {
                state.setValue((Long) arg);
                return unit;
            }
            case 10: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 11: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 12: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 13: {
                Boolean value = (Boolean) arg;
                value.booleanValue();
                state.setValue(value);
                return unit;
            }
            case 14: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                return new StateDisposer(2, state);
            }
            case 15: {
                Boolean value = (Boolean) arg;
                boolean enabled = value;
                // The new value goes into the state first, then is saved under "disable_http" and
                // TabSettings listeners are notified; case 16 does the same for
                // "ssl_error_warning".
                state.setValue(value);
                CopyOnWriteArrayList listeners = TabSettings.listeners;
                StorageUtils.putBoolean("disable_http", enabled, new SupplierLambda(0));
                TabSettings.notifyChanged();
                return unit;
            }
            case 16: {
                Boolean value = (Boolean) arg;
                boolean enabled = value;
                state.setValue(value);
                CopyOnWriteArrayList listeners = TabSettings.listeners;
                StorageUtils.putBoolean("ssl_error_warning", enabled, new SupplierLambda(0));
                TabSettings.notifyChanged();
                return unit;
            }
            case 17: {
                Boolean value = (Boolean) arg;
                boolean enabled = value;
                state.setValue(value);
                CopyOnWriteArrayList listeners = TabSettings.listeners;
                StorageStore store = StorageUtils.instance;
                // Cases 17 and 19 save their keys without calling TabSettings.notifyChanged.
                StorageUtils.putBoolean("follow_system_font_size", enabled, new SupplierLambda(12));
                return unit;
            }
            case 18: {
                // Stores the opposite of the argument and saves what was stored, so an argument of
                // true writes false for "show_search_history".
                state.setValue(!(Boolean) arg);
                CopyOnWriteArrayList listeners = TabSettings.listeners;
                StorageUtils.putBoolean("show_search_history", (Boolean) state.getValue(), new SupplierLambda(0));
                return unit;
            }
            case 19: {
                Boolean value = (Boolean) arg;
                value.getClass();
                state.setValue(value);
                CopyOnWriteArrayList listeners = TabSettings.listeners;
                // The saved value is read back from the state just written, so it equals the
                // argument.
                boolean enabled = (Boolean) state.getValue();
                StorageStore store = StorageUtils.instance;
                StorageUtils.putBoolean("force_zoom", enabled, new SupplierLambda(11));
                return unit;
            }
            case 20: {
                LayoutCoordinates coordinates = (LayoutCoordinates) arg;
                Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                // offsets and sizes are packed as two 32-bit halves of a long
                long position = layout.LayoutCoordinates.toWindowOffset(coordinates, 0L);
                long size = layout.LayoutCoordinates.size(coordinates);
                // Each 32-bit half holds a float; x and y are rounded, repacked into one long and
                // unpacked as left and top. For position (10.6, 20.4) and size 100 by 50 this
                // gives IntRect(11, 20, 111, 70).
                int x = MathKt.roundToInt(Float.intBitsToFloat((int) (position >> 32)));
                long rounded = MathKt.roundToInt(Float.intBitsToFloat((int) (position & 0xffffffffL))) & 0xffffffffL | (long) x << 32;
                int left = (int) (rounded >> 32);
                int top = (int) (rounded & 0xffffffffL);
                state.setValue(new IntRect(left, top, (int) (size >> 32) + left, (int) (size & 0xffffffffL) + top));
                return unit;
            }
            default: {
                long packed = ((IntSize) arg).getPackedValue();
                // Stores the same packed width and height as the IntSize it was given.
                state.setValue((IntSize) arg);
                return unit;
            }
        }
    }

    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }
}
