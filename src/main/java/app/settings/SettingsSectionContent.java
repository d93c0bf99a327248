/*
 * Composable slot lambda for two settings sections chosen by kind. Kind 0 draws a
 * BrowserUiUtils2.AdvancedSettingSection holding one AdvancedSettingItem, and every other kind
 * draws one BrowserUiUtils.SettingsItem. Both branches read a display string from cookieState and
 * remember a StateUpdater over restoreState as the click handler. Each invoke either emits its row
 * or skips the group.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;


import app.browser.ui2.BrowserUiUtils;
import app.browser.ui2.BrowserUiUtils2;
import kotlin.collections.CollectionsKt;
import app.browser3.StateUpdater;

import tabs.AutoRestoreOption;

public final class SettingsSectionContent implements Function2 {
    public final int kind;
    /**
     * Read by both kinds despite its name. The type it must hold depends on kind.
     */
    public final MutableState cookieState;
    /**
     * Captured only by the remembered handler and never read during composition here.
     */
    public final MutableState restoreState;

    public SettingsSectionContent(MutableState cookieState, MutableState restoreState, int kind) {
        this.kind = kind;
        this.cookieState = cookieState;
        this.restoreState = restoreState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // Skips the content when nothing changed and the composer allows skipping.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // For kind 0, cookieState must hold a CookieInfo. For other kinds it must hold
                    // an AutoRestoreOption. The casts throw on a mismatch.
                    String cookieValue = ((CookieInfo) this.cookieState.getValue()).value;
                    MutableState clickState = this.restoreState;
                    // The group key ties the remembered slot to this call site. The two branches
                    // use different keys, so their handlers never share a slot.
                    composer.startReplaceGroup(-1589020843);
                    // The handler is built only when the slot returns Composer.Companion.getEmpty() and is then stored
                    // with e0. Later passes reuse it, so it keeps the state captured on the first
                    // pass.
                    Object onClick = composer.rememberedValue();
                    if (onClick == Composer.Companion.getEmpty()) {
                        onClick = new StateUpdater(20, clickState);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceGroup();
                    // Flag 42 sets bits 2, 8 and 32, so subtitle, isChecked and onCheckedChange
                    // stay null. cookieValue becomes state, hasDropdown is true and the remembered
                    // handler becomes onClick.
                    BrowserUiUtils2.AdvancedSettingSection("隐私", CollectionsKt.listOf(new AdvancedSettingItem("Cookie管理", cookieValue, null, null, (Function0) onClick, 42)), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Reads the same cookieState field as kind 0 but casts it to
                    // AutoRestoreOption, so the caller must pass a state of that type for this
                    // kind.
                    String restoreValue = ((AutoRestoreOption) this.cookieState.getValue()).value;
                    MutableState clickState2 = this.restoreState;
                    composer2.startReplaceGroup(1408347671);
                    Object onClick2 = composer2.rememberedValue();
                    if (onClick2 == Composer.Companion.getEmpty()) {
                        onClick2 = new StateUpdater(23, clickState2);
                        composer2.updateRememberedValue(onClick2);
                    }
                    composer2.endReplaceGroup();
                    // No check-change callback is passed, only the remembered handler in the
                    // onClick position, so this row reacts to clicks alone.
                    BrowserUiUtils.SettingsItem("启动恢复上次未关闭标签", restoreValue, null, false, true, null, (Function0) onClick2, composer2, 1597446, 44);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
