/*
 * A two-argument function that Compose calls with a Composer and a boxed int, rendering one screen
 * picked by kind and passing it the stored content lambda and the recomposition flags. The second
 * argument is only unboxed and never used, so screen choice and flags come entirely from the
 * constructor.
 */
package app.download2;

import androidx.compose.runtime.Composer;
import app.ui.browser.BrowserComposables;
import app.browser.ui2.BrowserUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.browser.ui2.BrowserUiUtils2;

public final class DownloadComposableWrapper implements Function2 {
    public final int kind;

    /**
     * kind picks the composable: 0, 1 and 2 each have a branch, and any other value falls to
     * GeneralSettingsScreen.
     */
    public DownloadComposableWrapper(int changedFlags, int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Handed unchanged to whichever screen kind selects.
     */
    public final Function0 content;
    /**
     * Changed bits captured from the caller; each branch forwards them after OR-ing bit 0.
     */
    public final int changedFlags;

    //这里 Object p1 自动接收 Composer$Impl
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                // A non-Composer p1 fails this cast with ClassCastException before any screen is
                // drawn.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 is forced on the stored flags before they pass through updateChangedFlags. Every
                // branch does the same.
                BrowserUiUtils2.DownloadsScreen(content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) p1;
                ((Integer) p2).intValue();
                BrowserUiUtils2.AdvancedSettingsScreen(content, composer1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                BrowserComposables.SettingsScreen(content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                BrowserUiUtils.GeneralSettingsScreen(content, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
