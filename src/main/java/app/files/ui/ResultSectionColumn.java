/*
 * Lays out a full-width action row, with one of two button sets chosen by showPrimary. invoke
 * builds the Row node directly: it computes the measure policy, key hash, locals and modifier,
 * creates or reuses the layout node, writes those values into it, emits the buttons as children
 * and closes the node. The two counts decide the button labels and which buttons are enabled, and
 * the stored Function0 fields serve as the click handlers.
 */
package app.files.ui;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;

import hash.HashUtil;

import material.MaterialParts;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import app.browser2.ResultCountContent;

import app.download.SettingsButtonContent;

import app.theme.HomeColors;

import androidx.compose.ui.Modifier;

import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposerKt;

public final class ResultSectionColumn implements Function2 {
    public final boolean showPrimary;
    public final Function0 primaryHeader;
    public final Function0 secondaryHeader;
    public final int primaryCount;
    public final Function0 primaryContent;
    public final Function0 secondaryContent;
    public final int secondaryCount;
    public final HomeColors theme;

    public ResultSectionColumn(boolean showPrimary, Function0 primaryHeader, Function0 secondaryHeader, int primaryCount, Function0 primaryContent, Function0 secondaryContent, int secondaryCount, HomeColors homeColors) {
        this.showPrimary = showPrimary;
        this.primaryHeader = primaryHeader;
        this.secondaryHeader = secondaryHeader;
        this.primaryCount = primaryCount;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.secondaryCount = secondaryCount;
        this.theme = homeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The padding of 16 and 10 comes after fillMaxWidth, so it lies inside the full width.
            Modifier modifier = modifiers.PaddingModifiers.padding(modifiers.SizeModifiers.fillMaxWidth, 16, 10);
            // Children are spaced apart and centred vertically. The weighted spacer below takes
            // the spare width and pushes the last button to the end of the row.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            // The hash and locals are read before the node starts, so they describe this call
            // site, and they are written into the node below.
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a new node is created from the constructor. On recomposition
            // the existing node is reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setters must run between the node start and endNode so that they target the
            // node just created or reused.
            ComposerKt.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerKt.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when composer.getInserting() is set or the stored value differs from
            // P.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                ComposerKt.applyKeyHash(composer, i, setCompositeKeyHash);
            }
            ComposerKt.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // With showPrimary set, the row shows the select-all button, the count button and the
            // primaryContent button. Otherwise it shows the secondaryContent button and a count
            // button.
            if (this.showPrimary) {
                composer.startReplaceGroup(-891508668);
                int i2 = this.primaryCount;
                int i3 = this.secondaryCount;
                HomeColors homeColors = this.theme;
                // SelectAllButtonText receives primaryCount as the selected count and
                // secondaryCount as the total, so equal counts switch its label.
                ComposableLambda selectAllLabel = ComposableLambdaKt.rememberComposableLambda(-1365850789, true, new SelectAllButtonText(i2, i3, homeColors), composer, 54);
                ButtonKt.TextButton(this.primaryHeader, null, false, null, null, null, null, null, null, (Function3) selectAllLabel, composer, 805306368, 510);
                ComposableLambda countLabel = ComposableLambdaKt.rememberComposableLambda(157272452, true, new ResultCountContent(i2, 1, homeColors), composer, 54);
                // This button is disabled while primaryCount is 0. For example, 0 of 5 selected
                // disables it and 1 of 5 enables it.
                ButtonKt.TextButton(this.secondaryHeader, null, i2 > 0, null, null, null, null, null, null, (Function3) countLabel, composer, 805306368, 506);
                // fill=true makes the spacer take all the width left after the buttons.
                SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0);
                // primaryContent is also the click handler of the last button in the other branch.
                ButtonKt.TextButton(this.primaryContent, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-892099549, true, new SettingsButtonContent(homeColors, 15), composer, 54), composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-890396977);
                ButtonKt.TextButton(this.secondaryContent, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1855380110, true, new SettingsButtonContent(this.theme, 16), composer, 54), composer, 805306368, 510);
                SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0);
                // Here secondaryCount both gates the button and feeds ResultCountContent, with 2
                // as its second argument, so a count of 0 disables the button.
                ButtonKt.TextButton(this.primaryContent, null, this.secondaryCount > 0, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(197599195, true, new ResultCountContent(this.secondaryCount, 2, this.theme), composer, 54), composer, 805306368, 506);
                composer.endReplaceGroup();
            }

            // endNode closes the node opened by startReusableNode, and both branches reach this
            // call.
            composer.endNode();
        }

        return Unit.INSTANCE;
    }
}
