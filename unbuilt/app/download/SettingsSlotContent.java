package app.download;

import M2.HistoryGroup;

import P.TextDisplay;

import S.ComposeLayoutNode;
import S.MutableState;

import androidx.compose.foundation.layout.FillElement;

/**
 * Three contents share this class. kind chooses one, and first and second must match it: kind 0
 * takes a DownloadInfo and HomeColors, kind 1 a HistoryGroup and HomeColors, and any other kind
 * two MutableState values holding Boolean. A mismatch fails with ClassCastException at the cast.
 */
public final class SettingsSlotContent implements Y3.Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SettingsSlotContent(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                S.Composer composer = (S.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // obj3 holds the change flags. The earlier output is kept only when bit 4 is set,
                // bit 0 is clear and the composer allows skipping. Any other flag value draws the
                // content again.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fill = androidx.compose.foundation.layout.c_2.a;
                    e0.Modifier padded = androidx.compose.foundation.layout.b_2.g(fill, 15);
                    A.ColumnMeasurePolicy measurePolicy = A.ColumnMeasurePolicyFactory.create(A.Arrangements.top, e0.Alignments.start, composer, 0);
                    int keyHash = composer.currentCompoundKeyHash;
                    ComposeLayoutNode currentCompositionLocalScope = composer.currentCompositionLocalScope();
                    e0.Modifier materialized = e0.ComposedModifiers.materialize(composer, padded);
                    D0.NodeFactory constructor = D0.UiNodeOps.constructor;
                    // emit the layout node and apply its setters
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    S.Updaters.set(composer, D0.UiNodeOps.setMeasurePolicy, measurePolicy);
                    S.Updaters.set(composer, D0.UiNodeOps.setLocalMap, currentCompositionLocalScope);
                    D0.NodeSetter setKeyHash = D0.UiNodeOps.setKeyHash;
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, so an unchanged node is not rewritten.
                    if (composer.inserting || !Z3.Status2.areEqual(composer.rememberedValue(), keyHash)) {
                        E.KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
                    }
                    S.Updaters.set(composer, D0.UiNodeOps.setModifier, materialized);
                    String str = ((DownloadInfo) this.first).title;
                    long fontSize = I1.Units.sp(15);
                    S0.TextWeight weight = S0.TextWeight.emphasized;
                    TextDisplay.render(str, fill, ((app.theme.HomeColors) this.second).textPrimary, fontSize, weight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199728, 3120, 120784);
                    // This closes the node opened by startReusableNode. It must come after the
                    // text so the text is emitted inside the column.
                    composer.endReplaceableGroup(true);
                }
                return L3.Unit.INSTANCE;
            case 1:
                S.Composer composer2 = (S.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String str3 = ((HistoryGroup) this.first).label;
                    long fontSize2 = I1.Units.sp(13);
                    S0.TextWeight weight2 = S0.TextWeight.emphasized;
                    app.theme.HomeColors homeColors = (app.theme.HomeColors) this.second;
                    TextDisplay.render(str3, androidx.compose.foundation.layout.b_2.h(e0.EmptyModifier.INSTANCE, 5, 8), homeColors.textSecondary, fontSize2, weight2, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131024);
                }
                return L3.Unit.INSTANCE;
            default:
                S.Composer composer3 = (S.Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    MutableState mutableState = (MutableState) this.first;
                    Boolean value = (Boolean) mutableState.getValue();
                    composer3.startReplaceableGroup(-1980664157);
                    Object rememberedValue = composer3.rememberedValue();
                    S.EmptySlot composerKey = S.SlotMarkers.empty;
                    // The setter is built only while the slot still holds the empty marker, then
                    // stored and reused. The callback therefore keeps the same identity across
                    // recompositions.
                    if (rememberedValue == composerKey) {
                        rememberedValue = new O2.StateSetter(15, mutableState);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    Y3.Callback1 callback1 = (Y3.Callback1) rememberedValue;
                    composer3.endReplaceableGroup(false);
                    Z2.AdvancedSettingItem httpItem = new Z2.AdvancedSettingItem("禁用HTTP", null, value, callback1, null, 84);
                    MutableState mutableState2 = (MutableState) this.second;
                    Boolean value2 = (Boolean) mutableState2.getValue();
                    composer3.startReplaceableGroup(-1980651573);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (rememberedValue2 == composerKey) {
                        // This is a separate remembered slot in its own keyed group, so each
                        // toggle keeps its own setter bound to its own state.
                        rememberedValue2 = new O2.StateSetter(16, mutableState2);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    Y3.Callback1 callback12 = (Y3.Callback1) rememberedValue2;
                    composer3.endReplaceableGroup(false);
                    T.BrowserUiUtils2.settingsSection("安全", M3.ListBuilders.listOf(httpItem, new Z2.AdvancedSettingItem("SSL证书错误警告", null, value2, callback12, null, 86)), composer3, 6);
                }
                return L3.Unit.INSTANCE;
        }
    }
}
