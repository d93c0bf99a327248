/*
 * Lets a later caller run DownloadTaskItem again with arguments captured at construction, so only
 * the Composer differs between runs.
 */
package app.files.ui;

import androidx.compose.runtime.Composer;

import app.browser.ui2.BrowserUiUtils2;

import app.theme.HomeColors;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapter that forwards every stored field to DownloadTaskItem unchanged.
 */
public final class PanelContent implements Function2 {
    public final app.entity.DownloadTaskData state;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onAction;
    public final Function1 onSelect;
    /**
     * Each field is set once and is read only in invoke.
     */
    public final HomeColors theme;

    /**
     * The trailing int parameter is accepted but not stored, so invoke cannot depend on it.
     */
    public PanelContent(app.entity.DownloadTaskData state, boolean enabled, boolean visible, Function0 onAction, Function1 onSelect, HomeColors homeColors, int i) {
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.theme = homeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; any other type makes the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The last argument is always RecomposeScopeImplKt.updateChangedFlags(1), whatever obj2 held.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        app.entity.DownloadTaskData state = this.state;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        Function0 onAction = this.onAction;
        Function1 onSelect = this.onSelect;
        HomeColors theme = this.theme;
        // DownloadTaskItem receives the six captured values in the same order they were given to
        // the constructor.
        BrowserUiUtils2.DownloadTaskItem(state, enabled, visible, onAction, onSelect, theme, composer, i);
        return Unit.INSTANCE;
    }
}
