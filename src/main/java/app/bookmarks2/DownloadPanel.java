/*
 * Renders one lazy-list item: a switch row bound to notifyState. Its change handler is a
 * BrowserActions instance that is built once and kept in the composition. When the changed flags
 * show no change and the composer is skipping, the whole body is skipped.
 */
package app.bookmarks2;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.browser.ui2.BrowserUiUtils;
import app.browser2.BrowserActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item content of the general-settings list (kind 4): the download-notification switch. Turning it
 * on needs the notification permission; without it BrowserActions raises the permission dialog.
 */
public final class DownloadPanel implements Function3 {
    public final Context context;
    public final MutableState notifyState;
    public final MutableState permissionDialogState;
    public final int kind;

    public DownloadPanel(Context context, MutableState notifyState, MutableState permissionDialogState, int kind) {
        this.context = context;
        this.notifyState = notifyState;
        this.permissionDialogState = permissionDialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemObj, Object composerObj, Object changedObj) {
        Intrinsics.checkNotNullParameter((LazyItemScope) itemObj, "$this$item");
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Skipping needs bit 16 set and bit 1 clear. With changed 16 the body is skipped if the
        // composer allows it, while 17 or 0 always run the body.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1857620010);
        // The handler is remembered inside a replace group with a fixed key. It is created only
        // when the slot is empty, so later recompositions reuse the same BrowserActions and the
        // states it captured.
        Object onCheckedChange = composer.rememberedValue();
        if (onCheckedChange == Composer.Companion.getEmpty()) {
            onCheckedChange = new BrowserActions(this.context, this.notifyState, this.permissionDialogState, 10);
            composer.updateRememberedValue(onCheckedChange);
        }
        composer.endReplaceGroup();
        // The switch reads notifyState on each composition, so a value that the handler writes
        // redraws the row.
        BrowserUiUtils.SettingsItem("下载完成通知", null, (Boolean) this.notifyState.getValue(), false, false, (Function1) onCheckedChange, null, composer, RecomposeScopeImplKt.updateChangedFlags(6), 90);
        return Unit.INSTANCE;
    }
}
