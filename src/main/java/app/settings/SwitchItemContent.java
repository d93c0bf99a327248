/*
 * Lazy-list item content for two switch rows picked by kind: kind 0 shows the inverse of its
 * state, and any other kind shows the state as stored. Each reads a Boolean from the captured
 * state and remembers a StateSetter over that state as the check-change handler. Both are passed
 * to BrowserUiUtils.SettingsItem with no subtitle and no click handler.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import app.browser.ui2.BrowserUiUtils;
import app.browser3.StateSetter;


public final class SwitchItemContent implements Function3 {
    public final int kind;
    /**
     * Must hold a non-null Boolean, since the unboxing cast throws otherwise.
     */
    public final MutableState state;

    public SwitchItemContent(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object itemObj, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                LazyItemScope item = (LazyItemScope) itemObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // The item scope is required, and checkNotNullParameter throws on null.
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Skips only when changed & 17 equals 16 and the composer allows it. Changed 16 or
                // 18 may skip, while 0 or 17 always draws.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The setting shows the inverse of the stored value.
                    Boolean checked = !((Boolean) this.state.getValue()).booleanValue();
                    MutableState targetState = this.state;
                    // Each branch has its own group key, so the remembered handlers of the two
                    // kinds live in separate slots.
                    composer.startReplaceGroup(1015869676);
                    Object onCheckedChange = composer.rememberedValue();
                    // Built only when the slot is empty and reused afterwards. The setter stays
                    // bound to the state captured on the first pass, even if a later instance
                    // holds a different one.
                    if (onCheckedChange == Composer.Companion.getEmpty()) {
                        onCheckedChange = new StateSetter(18, targetState);
                        composer.updateRememberedValue(onCheckedChange);
                    }
                    composer.endReplaceGroup();
                    BrowserUiUtils.SettingsItem("不显示搜索历史", null, checked, false, false, (Function1) onCheckedChange, null, composer, 196614, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope item2 = (LazyItemScope) itemObj;
                Composer composer2 = (Composer) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    // Unlike kind 0, the stored value is shown as is: true in the state gives a
                    // checked switch.
                    Boolean checked2 = (Boolean) this.state.getValue();
                    MutableState targetState2 = this.state;
                    composer2.startReplaceGroup(1016019251);
                    Object onCheckedChange2 = composer2.rememberedValue();
                    if (onCheckedChange2 == Composer.Companion.getEmpty()) {
                        onCheckedChange2 = new StateSetter(19, targetState2);
                        composer2.updateRememberedValue(onCheckedChange2);
                    }
                    composer2.endReplaceGroup();
                    BrowserUiUtils.SettingsItem("强制缩放", null, checked2, false, false, (Function1) onCheckedChange2, null, composer2, 196614, 90);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
