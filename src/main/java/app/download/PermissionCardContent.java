/*
 * Renders the body of a card as a three-argument composable lambda taking the card's ColumnScope,
 * the Composer and change flags. Level 0 draws a permission request: a centered column with an
 * info icon, title, message and a row of two equal-width buttons. Any other level draws a
 * restore-pages prompt: a row holding a text column and a pair of buttons. In both, $onConfirm
 * drives the first button and $onDismiss the filled one, and HomeColors supplies the colors. Every
 * layout node is emitted in a fixed order: start the node, create or reuse it, set the measure
 * policy, locals, key hash and modifier, emit the children, then end the node.
 */
package app.download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;


import kotlin.Unit;

import app.theme.HomeColors;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import material.TextDisplay;
import material.Icon;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonColors;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import layoutkit.SpacedBy;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.RoundedShapes;

import graphics.ColorValue;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.ui.unit.TextUnitKt;

import edit.EditLambdas;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

import app.browser.util.BrowserUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class PermissionCardContent implements Function3 {
    // Selects which card body this lambda renders.
    public final int $opennessLevel;
    /**
     * Supplies mainColor, mainText, secondText and textWhite to both layouts.
     */
    public final HomeColors this$0;
    /**
     * Click handler of the outlined button in level 0 and of the text button in the other layout.
     */
    public final Function0 $onConfirm;
    /**
     * Click handler of the filled Button in both layouts.
     */
    public final Function0 $onDismiss;

    /**
     * i becomes the level: 0 selects the permission card, and any other value selects the restore
     * prompt.
     */
    public PermissionCardContent(HomeColors homeColors, Function0 action, Function0 action2, int i) {
        this.$opennessLevel = i;
        this.this$0 = homeColors;
        this.$onConfirm = action;
        this.$onDismiss = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        HomeColors homeColors = this.this$0;
        switch (this.$opennessLevel) {
            case 0:
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Throws if the Card receiver is null.
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // When the flags show nothing changed and the composer is skipping, skipToGroupEnd
                // keeps the previous output; otherwise the whole card is emitted again.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Kept in a local because the button row reuses it below.
                    Modifier fillElement = modifiers.SizeModifiers.fillMaxWidth;
                    // The column fills the card width with 24 of padding on every side.
                    Modifier modifierE = modifiers.PaddingModifiers.padding(fillElement, 24);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    // Children stack from the top and are centered horizontally.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                    // The key hash, locals and materialized modifier are captured before the node
                    // starts, because they are written into it right after.
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap composeLayoutNodeCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierE);
                    ComposeUiNode.Companion.getClass();
                    // The same node factory is reused for the button row.
                    Function0 composeVirtualNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // On first composition a new layout node is created; on recomposition the
                    // existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(composeVirtualNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setterFunction = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerKt.set(composer, setterFunction, columnMeasurePolicy);
                    Function2 setterFunction2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerKt.set(composer, setterFunction2, composeLayoutNodeCurrentCompositionLocalMap);
                    Function2 setterFunction3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when it differs from the
                    // remembered one, which avoids a write on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        ComposerKt.applyKeyHash(composer, compoundKeyHash, setterFunction3);
                    }
                    Function2 setterFunction4 = ComposeUiNode.Companion.getSetModifier();
                    ComposerKt.set(composer, setterFunction4, modifierC);
                    // A 48-unit info icon tinted with mainColor, padded away from the title below
                    // it.
                    material.Icon.vectorIcon(BrowserUtilsKt.getInfoIcon(), null, modifiers.PaddingModifiers.padding(modifiers.SizeModifiers.size(modifierCompanion, 48), 0.0f, 0.0f, 0.0f, 16, 7), homeColors.mainColor, composer, 432, 0);
                    long jPack = TextUnitKt.getSp(18);
                    FontWeight fontWeight = FontWeight.Companion.getNormal();
                    Modifier modifierK = modifiers.PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 12, 7);
                    TextAlign textLayout = textstyle.TextAlignment.of(3);
                    // Title, meaning "Permission request", at 18sp in normal weight.
                    material.TextDisplay.text("权限请求", modifierK, homeColors.mainText, jPack, fontWeight, null, 0L, textLayout, 0L, 0, false, 0, 0, null, composer, 199728, 0, 130512);
                    long jPack2 = TextUnitKt.getSp(14);
                    long jPack3 = TextUnitKt.getSp(20);
                    Modifier modifierK2 = modifiers.PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 24, 7);
                    TextAlign textLayout2 = textstyle.TextAlignment.of(3);
                    // 14sp message saying that downloading needs storage permission and asking the
                    // user to grant it. It also receives a second size of 20sp.
                    material.TextDisplay.text("下载文件需要访问设备存储权限，请授予权限以继续下载。", modifierK2, homeColors.mainText, jPack2, null, null, 0L, textLayout2, jPack3, 0, false, 0, 0, null, composer, 3120, 6, 129520);
                    // The button row places its children 12 apart, aligned to the top.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(new layoutkit.SpacedBy(12), Alignment.Companion.getTop(), composer, 6);
                    int compoundKeyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap composeLayoutNodeCurrentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    // Full width of the padded column, with no extra padding of its own.
                    Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer, fillElement);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeVirtualNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, setterFunction, rowMeasurePolicy);
                    ComposerKt.set(composer, setterFunction2, composeLayoutNodeCurrentCompositionLocalMap2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                        ComposerKt.applyKeyHash(composer, compoundKeyHash2, setterFunction3);
                    }
                    ComposerKt.set(composer, setterFunction4, modifierC2);
                    // Both buttons use weight 1 with fill, so they split the row evenly after the
                    // gap. For example, a 300-wide row gives each button (300 − 12) / 2 = 144.
                    Modifier modifierDefaultModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    // Both buttons have 8-unit rounded corners.
                    RoundedCornerShape cornerShapeRounded = RoundedShapes.rounded(8);
                    PaddingValues buttonSpacing = ButtonDefaults.INSTANCE.getContentPadding();
                    ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
                    // The scheme's primary color, which becomes the outlined button's content
                    // color through the copy below.
                    long accentColor = material.ColorSchemes.primary((ColorScheme) composer.consume(localColorScheme));
                    long white = graphics.ColorValues.UNSPECIFIED;
                    ColorScheme colorScheme = (ColorScheme) composer.consume(localColorScheme);
                    // Outlined-button colors are cached on the ColorScheme, so they are built once
                    // and then reused by every later composition that uses the same scheme.
                    ButtonColors buttonColorsCache = colorScheme.getDefaultOutlinedButtonColorsCached$material3();
                    // On a cache miss the colors are built from transparent, the Primary token and
                    // OnSurface at 0.38 alpha, then stored back on the scheme.
                    if (buttonColorsCache == null) {
                        long transparent = graphics.ColorValue.TRANSPARENT;
                        float f = 0.0f;
                        long jWithAlpha = ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.Primary);
                        long jWithAlpha2 = graphics.ColorValue.withAlpha(0.38f, ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.OnSurface));
                        buttonColorsCache = material.ButtonStyle.create(transparent, jWithAlpha, transparent, jWithAlpha2);
                        colorScheme.setDefaultOutlinedButtonColorsCached$material3(buttonColorsCache);
                    }
                    // The first button takes the scheme's accent color over the cached base; the
                    // unspecified colors keep the base ones.
                    ButtonColors buttonColorsCopy = material.ButtonStyle.copy(buttonColorsCache, white, accentColor, white, white);
                    ComposableLambda dialogContent = DownloadDialogLambdas.content;
                    // The outlined button fires $onConfirm, and its label comes from the shared
                    // DownloadDialogLambdas.content.
                    ButtonKt.OutlinedButton(this.$onConfirm, modifierDefaultModifier, false, cornerShapeRounded, buttonColorsCopy, null, null, null, null, (Function3) dialogContent, composer, 805306368, 484);
                    Modifier modifierDefaultModifier2 = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    RoundedCornerShape cornerShapeRounded2 = RoundedShapes.rounded(8);
                    // The filled button uses the scheme's primary color; the 0L arguments are left
                    // to the helper's defaults.
                    ButtonColors buttonColorsButtonColors = material.ButtonStyle.colors(material.ColorSchemes.primary((ColorScheme) composer.consume(localColorScheme)), 0L, 0L, composer, 14);
                    // The remembered lambda keeps the same label lambda across recompositions.
                    // SettingsButtonContent is built with the card's HomeColors and level 3.
                    ComposableLambda composableLambdaComposableLambda = ComposableLambdaKt.rememberComposableLambda(381486604, true, new SettingsButtonContent(homeColors, 3), composer, 54);
                    ButtonKt.Button(this.$onDismiss, modifierDefaultModifier2, false, cornerShapeRounded2, buttonColorsButtonColors, null, null, null, null, (Function3) composableLambdaComposableLambda, composer, 805306368, 484);
                    // The first endNode closes the button row and the second closes the column,
                    // matching the two startReusableNode calls.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Any level other than 0 draws the restore-pages prompt.
            default:
                ColumnScope cardScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$Card");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    // The outer row fills the card width with 16 of padding.
                    Modifier modifierE2 = modifiers.PaddingModifiers.padding(modifiers.SizeModifiers.fillMaxWidth, 16);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
                    // Children start at the leading edge and are centered vertically.
                    MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer2, 48);
                    int compoundKeyHash3 = composer2.getCompoundKeyHash();
                    CompositionLocalMap composeLayoutNodeCurrentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierC3 = ComposedModifierKt.materializeModifier(composer2, modifierE2);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeVirtualNodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeVirtualNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    Function2 setterFunction5 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerKt.set(composer2, setterFunction5, rowMeasurePolicy2);
                    Function2 setterFunction6 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerKt.set(composer2, setterFunction6, composeLayoutNodeCurrentCompositionLocalMap3);
                    Function2 setterFunction7 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                        ComposerKt.applyKeyHash(composer2, compoundKeyHash3, setterFunction7);
                    }
                    Function2 setterFunction8 = ComposeUiNode.Companion.getSetModifier();
                    ComposerKt.set(composer2, setterFunction8, modifierC3);
                    // The weight is the constant 1.0, so this guard cannot trigger.
                    if (1.0f <= 0.0d) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill gives the text column whatever width the buttons leave,
                    // which pushes the buttons to the trailing edge. For example, a 320-wide row
                    // with 140 of buttons leaves 180 for the text.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    // The texts stack from the top, aligned to the start.
                    MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int compoundKeyHash4 = composer2.getCompoundKeyHash();
                    CompositionLocalMap composeLayoutNodeCurrentCompositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierC4 = ComposedModifierKt.materializeModifier(composer2, layoutWeightElement);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeVirtualNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, setterFunction5, columnMeasurePolicy2);
                    ComposerKt.set(composer2, setterFunction6, composeLayoutNodeCurrentCompositionLocalMap4);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash4))) {
                        ComposerKt.applyKeyHash(composer2, compoundKeyHash4, setterFunction7);
                    }
                    ComposerKt.set(composer2, setterFunction8, modifierC4);
                    long jPack4 = TextUnitKt.getSp(16);
                    FontWeight fontWeight2 = FontWeight.Companion.getNormal();
                    // Title, meaning "Restore previous web pages?", at 16sp in mainText.
                    material.TextDisplay.text("恢复历史网页？", null, homeColors.mainText, jPack4, fontWeight2, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199686, 0, 131026);
                    long jPack5 = TextUnitKt.getSp(12);
                    // 12sp subtitle in secondText, meaning "Unclosed web pages detected", with a
                    // small padding of 2.
                    material.TextDisplay.text("检测到未关闭的网页", modifiers.PaddingModifiers.padding(modifierCompanion2, 0.0f, 2, 0.0f, 0.0f, 13), homeColors.secondText, jPack5, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3126, 0, 131056);
                    // The text column closes here, so the button row below becomes its sibling
                    // inside the outer row rather than its child.
                    composer2.endNode();
                    // The button row uses a plain Modifier, so it only takes the width its buttons
                    // need.
                    MeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composer2, 0);
                    int compoundKeyHash5 = composer2.getCompoundKeyHash();
                    CompositionLocalMap composeLayoutNodeCurrentCompositionLocalMap5 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierC5 = ComposedModifierKt.materializeModifier(composer2, modifierCompanion2);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeVirtualNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, setterFunction5, rowMeasurePolicy3);
                    ComposerKt.set(composer2, setterFunction6, composeLayoutNodeCurrentCompositionLocalMap5);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash5))) {
                        ComposerKt.applyKeyHash(composer2, compoundKeyHash5, setterFunction7);
                    }
                    ComposerKt.set(composer2, setterFunction8, modifierC5);
                    PaddingValues buttonSpacing2 = ButtonDefaults.INSTANCE.getContentPadding();
                    // The text button draws its content in secondText.
                    ButtonColors buttonColorsTextButtonColors = material.ButtonStyle.textButtonColors(homeColors.secondText, composer2);
                    ComposableLambda textButtonContent = edit.EditLambdas.textButtonContent;
                    // The text button fires $onConfirm, and its label comes from
                    // EditLambdas.textButtonContent.
                    ButtonKt.TextButton(this.$onConfirm, null, false, null, buttonColorsTextButtonColors, null, null, null, null, (Function3) textButtonContent, composer2, 805306368, 494);
                    // The filled button has a mainColor container and textWhite content.
                    ButtonColors buttonColorsButtonColors2 = material.ButtonStyle.colors(homeColors.mainColor, homeColors.textWhite, 0L, composer2, 12);
                    RoundedCornerShape cornerShapeRounded3 = RoundedShapes.rounded(6);
                    // heightIn sets a minimum height of 32.
                    Modifier modifierD = modifiers.SizeModifiers.heightIn(modifierCompanion2, 32, 0.0f, 2);
                    ComposableLambda composableLambdaComposableLambda2 = edit.EditLambdas.buttonContent;
                    // The filled button fires $onDismiss, with 6-unit rounded corners.
                    ButtonKt.Button(this.$onDismiss, modifierD, false, cornerShapeRounded3, buttonColorsButtonColors2, null, null, null, null, (Function3) composableLambdaComposableLambda2, composer2, 805306416, 484);
                    // These two calls close the button row, then the outer row.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
