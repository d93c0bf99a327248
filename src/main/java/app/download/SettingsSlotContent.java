/*
 * Fills three Compose content slots, chosen by the integer kind, from two untyped values whose
 * real types depend on that kind. Kind 0 expects a DownloadInfo and a HomeColors and shows the
 * file name in a padded column. Kind 1 expects a HistoryGroup and a HomeColors and shows its date
 * label. Any other kind expects two boolean MutableState holders and builds a security section
 * with two switch items. Each branch casts first and second when it runs, so a caller pairing the
 * wrong values with a kind gets a ClassCastException during composition.
 */
package app.download;

import app.bookmarks2.HistoryGroup;

import material.TextDisplay;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposerKt;

public final class SettingsSlotContent implements Function3 {
    /**
     * 0 and 1 pick the file-name and date branches; any other value, negative ones included, picks
     * the security-section branch.
     */
    public final int kind;
    /**
     * Its type is not checked when the object is built; each branch of invoke casts it to the type
     * that branch needs.
     */
    public final Object first;
    /**
     * A HomeColors palette for kinds 0 and 1, and the second boolean state for the security
     * branch.
     */
    public final Object second;

    public SettingsSlotContent(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * As in the other slot classes, the first argument is ignored, the second must be the Composer
     * and the third a Number holding the change flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fill = modifiers.SizeModifiers.fillMaxWidth;
                    // The column fills the width with 15 units of padding, and the file-name text
                    // below is given the same full-width modifier, so it spans the padded width.
                    Modifier padded = modifiers.PaddingModifiers.padding(fill, 15);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // emit the layout node and apply its setters
                    composer.startReusableNode();
                    // The node is created only while inserting; on recomposition it is reused and
                    // its setters below update it in place.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerKt.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalScope);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when the node is new or the remembered hash
                    // differs from the current one.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposerKt.applyKeyHash(composer, keyHash, setKeyHash);
                    }
                    ComposerKt.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    String str = ((DownloadInfo) this.first).filename;
                    long fontSize = TextUnitKt.getSp(15);
                    FontWeight weight = FontWeight.Companion.getMedium();
                    // The filename field is read on every composition, so showing a new name needs
                    // only a recomposition, not a new instance; this call also uses its own flag
                    // words.
                    material.TextDisplay.text(str, fill, ((app.theme.HomeColors) this.second).textPrimary, fontSize, weight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199728, 3120, 120784);
                    // Closes the column node opened above.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String str3 = ((app.bookmarks2.HistoryGroup) this.first).displayDate;
                    long fontSize2 = TextUnitKt.getSp(13);
                    FontWeight weight2 = FontWeight.Companion.getMedium();
                    app.theme.HomeColors homeColors = (app.theme.HomeColors) this.second;
                    // The date is drawn at 13 sp with medium weight and padding from the 5 and 8
                    // values, with no layout node of its own.
                    material.TextDisplay.text(str3, modifiers.PaddingModifiers.padding(Modifier.Companion, 5, 8), homeColors.textSecondary, fontSize2, weight2, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131024);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    MutableState mutableState = (MutableState) this.first;
                    Boolean value = (Boolean) mutableState.getValue();
                    // Each callback is remembered in its own replace group with a separate key, so
                    // the two cached setters keep separate slots.
                    composer3.startReplaceGroup(-1980664157);
                    Object rememberedValue = composer3.rememberedValue();
                    Object composerKey = Composer.Companion.getEmpty();
                    // The setter is created only when the slot is still empty, on first
                    // composition. Later recompositions reuse the same instance, so the item
                    // receives a stable callback.
                    if (rememberedValue == composerKey) {
                        rememberedValue = new app.browser3.StateSetter(15, mutableState);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    Function1 callback1 = (Function1) rememberedValue;
                    composer3.endReplaceGroup();
                    // The switch value is read from the state at this point; reading MutableState
                    // during composition makes this slot recompose when the value changes.
                    app.settings.AdvancedSettingItem httpItem = new app.settings.AdvancedSettingItem("禁用HTTP", null, value, callback1, null, 84);
                    MutableState mutableState2 = (MutableState) this.second;
                    Boolean value2 = (Boolean) mutableState2.getValue();
                    composer3.startReplaceGroup(-1980651573);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (rememberedValue2 == composerKey) {
                        rememberedValue2 = new app.browser3.StateSetter(16, mutableState2);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    Function1 callback12 = (Function1) rememberedValue2;
                    composer3.endReplaceGroup();
                    // Both items go into a single section in a fixed order: the HTTP switch driven
                    // by first, then the SSL-error warning switch driven by second.
                    app.browser.ui2.BrowserUiUtils2.AdvancedSettingSection("安全", CollectionsKt.listOf(httpItem, new app.settings.AdvancedSettingItem("SSL证书错误警告", null, value2, callback12, null, 86)), composer3, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
