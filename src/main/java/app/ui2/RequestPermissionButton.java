/*
 * Button content that shows a white text label. It holds no state, so the one instance wrapped by
 * ComposableSingletons serves every button. When Compose reports no changes and lets it skip, the
 * text is not emitted.
 */
package app.ui2;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import material.TextDisplay;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import graphics.ColorValue;

import kotlin.jvm.functions.Function3;

public final class RequestPermissionButton implements Function3 {
    public static final RequestPermissionButton INSTANCE = new RequestPermissionButton();

    public RequestPermissionButton() { }

    @Override
    public final Object invoke(Object $this$Button, Object $composer, Object $changed) {
        RowScope $this$Button_ = (RowScope) $this$Button;
        Composer $composer_ = (Composer) $composer;
        int $i$ = ((Number) $changed).intValue();
        // The RowScope receiver must be non-null, or the check throws, even though the label
        // itself does not use it.
        Intrinsics.checkNotNullParameter($this$Button_, "$this$Button");
        // Bits 0x11 equal to 16 mean nothing changed. The group is skipped only in that case and
        // only while the composer allows skipping; otherwise the label is emitted.
        if (($i$ & 0x11) != 16 || !$composer_.getSkipping()) {
            TextDisplay.text("申请权限", null, ColorValue.WHITE, 0L,
                    null, null, 0L,
                    null, 0L, 0,
                    false, 0, 0, null, $composer_,
                    0x186, 0, 0x1fffa);
        } else {
            $composer_.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
