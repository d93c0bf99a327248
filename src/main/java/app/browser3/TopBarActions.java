/*
 * Supplies the icon content for the top bar's two buttons and the activity's root screen. Variants
 * 0 and 1 draw a 24-size painter resource tinted with the props' textPrimary colour. The default
 * variant remembers, from storage, whether privacy agreement is still pending and always draws the
 * full-size TabScreen. While agreement is pending it also shows PrivacyDialog, with remembered
 * actions bound to the activity and the pending state.
 */
package app.browser3;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.ak.browser.MainActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import app.storage.StorageUtils;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.download.BrowserActionRunnable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;


import graphics.Colors;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.ResultKt;

import app.settings.TabSettings;

import app.browser.util.BrowserUtilsKt;

import privacy.PrivacyDialog;

/**
 * Three content lambdas chosen by variant. target must be a TopSearchBarProps for variants 0 and 1
 * and a MainActivity otherwise. A mismatched target throws ClassCastException when that body runs.
 */
public final class TopBarActions implements Function2 {
    public final int variant;
    public final Object target;

    public TopBarActions(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by every branch: the base modifier and the Unit result.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.target;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip when the low two bits equal 2 and the composer is skipping; otherwise the
                // icon is emitted again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The drawable is looked up by resource id on each non-skipped composition;
                    // only the id differs from the refresh icon.
                    Painter vectorPainter = PainterResources_androidKt.painterResource(2131165343, composer, 0);
                    long j = ((TopSearchBarProps) obj3).themeColors.textPrimary;
                    // 432 and 56 are the flag values passed to Image; the tint uses textPrimary,
                    // so the icon follows the theme's text colour.
                    ImageKt.Image(vectorPainter, "搜索", modifiers.SizeModifiers.size(modifierCompanion, 24), null, null, 0.0f, graphics.Colors.tint(j, 5), composer, 432, 56);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same layout as variant 0 with a different drawable and content description.
                    Painter vectorPainter2 = PainterResources_androidKt.painterResource(2131165342, composer2, 0);
                    long j2 = ((TopSearchBarProps) obj3).themeColors.textPrimary;
                    ImageKt.Image(vectorPainter2, "刷新", modifiers.SizeModifiers.size(modifierCompanion, 24), null, null, 0.0f, graphics.Colors.tint(j2, 5), composer2, 432, 56);
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(1600459970);
                    // The remembered state has no keys, so storage is read only on the first
                    // composition; later passes reuse the same MutableState.
                    Object rememberedValue = composer3.rememberedValue();
                    Object emptyComposerKey = Composer.Companion.getEmpty();
                    if (rememberedValue == emptyComposerKey) {
                        // Reading the field initialises the registry class before the flag is read.
                        CopyOnWriteArrayList listeners = TabSettings.listeners;
                        // True means agreement is pending: the stored flag is false or absent,
                        // with false as the default.
                        rememberedValue = ComposerKt.mutableStateOf(!StorageUtils.getBoolean("privacy_agreed", false));
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    State mutableState = (MutableState) rememberedValue;
                    composer3.endReplaceGroup();
                    Modifier fillElement = modifiers.SizeModifiers.fillMaxSize;
                    composer3.startReplaceGroup(1600467155);
                    MainActivity mainActivity = (MainActivity) obj3;
                    // The ActionDispatcher is rebuilt only when a different MainActivity instance
                    // arrives.
                    boolean changed = composer3.changedInstance(mainActivity);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changed || rememberedValue2 == emptyComposerKey) {
                        rememberedValue2 = new ActionDispatcher(8, mainActivity);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    composer3.endReplaceGroup();
                    // TabScreen is always emitted first at full size; the dialog, when present,
                    // comes after it.
                    BrowserUtilsKt.TabScreen(fillElement, (Function1) rememberedValue2, composer3, 6);
                    // Reading the state here subscribes this body, so a change to it recomposes
                    // and adds or removes the dialog.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer3.startReplaceGroup(1600476763);
                        boolean changed2 = composer3.changedInstance(mainActivity);
                        Object rememberedValue3 = composer3.rememberedValue();
                        if (changed2 || rememberedValue3 == emptyComposerKey) {
                            // The action receives the pending-state object along with the
                            // activity.
                            rememberedValue3 = new BrowserActionRunnable(12, mainActivity, mutableState);
                            composer3.updateRememberedValue(rememberedValue3);
                        }
                        Function0 action = (Function0) rememberedValue3;
                        composer3.endReplaceGroup();
                        composer3.startReplaceGroup(1600487814);
                        boolean changed3 = composer3.changedInstance(mainActivity);
                        Object rememberedValue4 = composer3.rememberedValue();
                        if (changed3 || rememberedValue4 == emptyComposerKey) {
                            rememberedValue4 = new ThunkAction(13, mainActivity);
                            composer3.updateRememberedValue(rememberedValue4);
                        }
                        composer3.endReplaceGroup();
                        // The BrowserActionRunnable is the first action and the ThunkAction the
                        // second; each is keyed only on the activity instance.
                        PrivacyDialog.show(action, (Function0) rememberedValue4, composer3, 0);
                    }
                }
                return unit;
        }
    }
}
