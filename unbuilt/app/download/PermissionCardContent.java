package app.download;

import functions.Action;
import functions.Function3;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.ComposeLayoutNode;
import runtime.CompositionLocal;

import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.ComposeVirtualNodeFactory;
import node.SetterFunction;

import helpers.ComposerUpdater;

import lang.Unit;

import app.theme.HomeColors;

import material.ColorSchemeProvider;
import material.ColorScheme;
import material.TextDisplay;
import material.Icon;
import material.ActionButton;
import material.ButtonDefaults;
import material.ButtonColors;

import ui.Modifier;
import ui.ModifierCompanion;
import ui.Modifiers;
import ui.Alignment;
import ui.VerticalAlignment;
import ui.HorizontalAlignment;

import layout.Arrangement;
import layout.ButtonSpacing;
import layout.CardScope;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.ModifierFactory;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaKt;

import text.FontWeight;

import style.TextLayout;

import shape.CornerShape;
import shape.CornerShapes;

import color.Colors;

import tokens.Elevation;

import units.TextUnits;

import edit.EditLambdas;

import preconditions.Preconditions;

import app.browser.util.BrowserUtilsKt;

import intrinsics.Checks;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Card body with two layouts. Variant 0 is the storage permission request; any other value is the
 * prompt to restore previously open pages.
 */
public final class PermissionCardContent implements Function3 {
    // Selects which card body this lambda renders.
    public final int $opennessLevel;
    public final HomeColors this$0;
    public final Action $onConfirm;
    public final Action $onDismiss;

    /**
     * i selects the layout. In both layouts $onConfirm and $onDismiss drive the first and second
     * button respectively.
     */
    public PermissionCardContent(HomeColors homeColors, Action action, Action action2, int i) {
        this.$opennessLevel = i;
        this.this$0 = homeColors;
        this.$onConfirm = action;
        this.$onDismiss = action2;
    }

    @Override
    public final Object content(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        HomeColors homeColors = this.this$0;
        switch (this.$opennessLevel) {
            case 0:
                CardScope cardScope = (CardScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument is the composer's changed-flags mask for this call.
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(cardScope, "$this$Card");
                // Skips only when the mask masked with 17 equals exactly 16 and the composer
                // allows skipping. For example, 16 & 17 = 16 may skip, while 17 & 17 = 17 always
                // recomposes.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    Modifier modifierE = androidx.compose.foundation.layout.b_2.g(fillElement, 24);
                    HorizontalAlignment horizontalAlignment = Alignment.CenterHorizontally;
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48);
                    // The key hash, local map and materialized modifier are all captured before
                    // startNode, because the setters below apply them to the node that startNode
                    // opens.
                    int compoundKeyHash = composer.compoundKeyHash;
                    ComposeLayoutNode composeLayoutNodeCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier modifierC = Modifiers.materialize(composer, modifierE);
                    ComposeUiNode.CONSTRUCTOR.getClass();
                    ComposeVirtualNodeFactory composeVirtualNodeFactory = ComposeUiNodeSetters.NODE_FACTORY;
                    // The first composition creates the node; later passes reuse the existing
                    // node. Every startNode here is closed by an endGroup(true) further down.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeVirtualNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Setter order is measure policy, local map, key hash, modifier. The same
                    // order repeats for every node in this method.
                    SetterFunction setterFunction = ComposeUiNodeSetters.SetMeasurePolicy;
                    ComposerKt.set(composer, setterFunction, columnMeasurePolicy);
                    SetterFunction setterFunction2 = ComposeUiNodeSetters.SetLocalMap;
                    ComposerKt.set(composer, setterFunction2, composeLayoutNodeCurrentCompositionLocalMap);
                    SetterFunction setterFunction3 = ComposeUiNodeSetters.SetCompoundKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged hash is not reapplied.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        ComposerUpdater.reconcile(compoundKeyHash, composer, compoundKeyHash, setterFunction3);
                    }
                    SetterFunction setterFunction4 = ComposeUiNodeSetters.SetModifier;
                    ComposerKt.set(composer, setterFunction4, modifierC);
                    Icon.draw(BrowserUtilsKt.getInfoIcon(), null, androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 48), 0.0f, 0.0f, 0.0f, 16, 7), homeColors.mainColor, composer, 432, 0);
                    long jPack = TextUnits.packInt(18);
                    FontWeight fontWeight = FontWeight.Normal;
                    Modifier modifierK = androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0.0f, 0.0f, 0.0f, 12, 7);
                    TextLayout textLayout = new TextLayout(3);
                    // Title, 18 units, normal weight.
                    TextDisplay.text("权限请求", modifierK, homeColors.mainText, jPack, fontWeight, null, 0L, textLayout, 0L, 0, false, 0, 0, null, composer, 199728, 0, 130512);
                    long jPack2 = TextUnits.packInt(14);
                    long jPack3 = TextUnits.packInt(20);
                    Modifier modifierK2 = androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0.0f, 0.0f, 0.0f, 24, 7);
                    TextLayout textLayout2 = new TextLayout(3);
                    TextDisplay.text("下载文件需要访问设备存储权限，请授予权限以继续下载。", modifierK2, homeColors.mainText, jPack2, null, null, 0L, textLayout2, jPack3, 0, false, 0, 0, null, composer, 3120, 6, 129520);
                    // Button row with 12 spacing. It reuses the unpadded fillElement, so it spans
                    // the column's content width.
                    RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12), Alignment.Top, composer, 6);
                    int compoundKeyHash2 = composer.compoundKeyHash;
                    ComposeLayoutNode composeLayoutNodeCurrentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                    Modifier modifierC2 = Modifiers.materialize(composer, fillElement);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeVirtualNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, setterFunction, rowMeasurePolicy);
                    ComposerKt.set(composer, setterFunction2, composeLayoutNodeCurrentCompositionLocalMap2);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                        ComposerUpdater.reconcile(compoundKeyHash2, composer, compoundKeyHash2, setterFunction3);
                    }
                    ComposerKt.set(composer, setterFunction4, modifierC2);
                    Modifier modifierDefaultModifier = ModifierFactory.defaultModifier();
                    CornerShape cornerShapeRounded = CornerShapes.rounded(8);
                    ButtonSpacing buttonSpacing = ButtonDefaults.SPACING;
                    // The scheme is read from the composition local on each pass, so a theme
                    // change reaches these buttons on recomposition.
                    CompositionLocal localColorScheme = ColorSchemeProvider.LOCAL_COLOR_SCHEME;
                    long accentColor = ((ColorScheme) composer.consume(localColorScheme)).accentColor;
                    long white = Colors.WHITE;
                    ColorScheme colorScheme = (ColorScheme) composer.consume(localColorScheme);
                    ButtonColors buttonColorsCache = colorScheme.cachedButtonColors;
                    // The base button colors are built once per color scheme and stored on it.
                    // Later passes reuse the stored instance.
                    if (buttonColorsCache == null) {
                        long transparent = Colors.TRANSPARENT;
                        float f = Elevation.DEFAULT;
                        long jWithAlpha = ColorSchemeProvider.colorForToken(colorScheme, 26);
                        // The fourth color is token 18 at 38% alpha.
                        long jWithAlpha2 = Colors.withAlpha(0.38f, ColorSchemeProvider.colorForToken(colorScheme, 18));
                        buttonColorsCache = new ButtonColors(transparent, jWithAlpha, transparent, jWithAlpha2);
                        colorScheme.cachedButtonColors = buttonColorsCache;
                    }
                    // The first button takes white and the scheme's accent color over the cached
                    // base.
                    ButtonColors buttonColorsCopy = buttonColorsCache.copy(white, accentColor, white, white);
                    ComposableLambda dialogContent = DownloadDialogLambdas.content;
                    // The outlined first button runs $onConfirm.
                    ActionButton.outlinedButton(this.$onConfirm, modifierDefaultModifier, false, cornerShapeRounded, buttonColorsCopy, null, null, composer, 805306368);
                    Modifier modifierDefaultModifier2 = ModifierFactory.defaultModifier();
                    CornerShape cornerShapeRounded2 = CornerShapes.rounded(8);
                    ButtonColors buttonColorsButtonColors = ButtonDefaults.buttonColors(((ColorScheme) composer.consume(localColorScheme)).primary, 0L, 0L, composer, 14);
                    // The fixed key keeps this lambda's identity stable across recompositions.
                    ComposableLambda composableLambdaComposableLambda = ComposableLambdaKt.composableLambda(381486604, new SettingsButtonContent(homeColors, 3), composer);
                    // The filled second button runs $onDismiss; its label comes from
                    // SettingsButtonContent variant 3.
                    ActionButton.button(this.$onDismiss, modifierDefaultModifier2, false, cornerShapeRounded2, buttonColorsButtonColors, null, null, null, composableLambdaComposableLambda, composer, 805306368, 484);
                    // The first call closes the button row and the second closes the column, in
                    // reverse of the order they were opened. Dropping either unbalances the
                    // composer.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    // When skipped, the previously emitted card is kept as is.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                CardScope cardScope2 = (CardScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(cardScope2, "$this$Card");
                // Same skip rule as variant 0.
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    Modifier modifierE2 = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 16);
                    VerticalAlignment verticalAlignment = Alignment.CenterVertically;
                    HorizontalArrangement horizontalArrangement = Arrangement.Start;
                    RowMeasurePolicy rowMeasurePolicy2 = RowLayout.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer2, 48);
                    // Node structure is an outer row holding a text column and a button row.
                    int compoundKeyHash3 = composer2.compoundKeyHash;
                    ComposeLayoutNode composeLayoutNodeCurrentCompositionLocalMap3 = composer2.currentCompositionLocalMap();
                    Modifier modifierC3 = Modifiers.materialize(composer2, modifierE2);
                    ComposeUiNode.CONSTRUCTOR.getClass();
                    ComposeVirtualNodeFactory composeVirtualNodeFactory2 = ComposeUiNodeSetters.NODE_FACTORY;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(composeVirtualNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    SetterFunction setterFunction5 = ComposeUiNodeSetters.SetMeasurePolicy;
                    ComposerKt.set(composer2, setterFunction5, rowMeasurePolicy2);
                    SetterFunction setterFunction6 = ComposeUiNodeSetters.SetLocalMap;
                    ComposerKt.set(composer2, setterFunction6, composeLayoutNodeCurrentCompositionLocalMap3);
                    SetterFunction setterFunction7 = ComposeUiNodeSetters.SetCompoundKeyHash;
                    if (composer2.inserting || !Checks.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                        ComposerUpdater.reconcile(compoundKeyHash3, composer2, compoundKeyHash3, setterFunction7);
                    }
                    SetterFunction setterFunction8 = ComposeUiNodeSetters.SetModifier;
                    ComposerKt.set(composer2, setterFunction8, modifierC3);
                    // The weight is the constant 1.0, so this never throws. Any replacement weight
                    // must stay above zero.
                    if (1.0f <= 0.0d) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill lets the text column take whatever width the button row
                    // leaves.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    ColumnMeasurePolicy columnMeasurePolicy2 = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer2, 0);
                    int compoundKeyHash4 = composer2.compoundKeyHash;
                    ComposeLayoutNode composeLayoutNodeCurrentCompositionLocalMap4 = composer2.currentCompositionLocalMap();
                    Modifier modifierC4 = Modifiers.materialize(composer2, layoutWeightElement);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(composeVirtualNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, setterFunction5, columnMeasurePolicy2);
                    ComposerKt.set(composer2, setterFunction6, composeLayoutNodeCurrentCompositionLocalMap4);
                    if (composer2.inserting || !Checks.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash4))) {
                        ComposerUpdater.reconcile(compoundKeyHash4, composer2, compoundKeyHash4, setterFunction7);
                    }
                    ComposerKt.set(composer2, setterFunction8, modifierC4);
                    long jPack4 = TextUnits.packInt(16);
                    FontWeight fontWeight2 = FontWeight.Normal;
                    // Title, 16 units; the secondary line below uses 12 units in the secondary
                    // text color.
                    TextDisplay.text("恢复历史网页？", null, homeColors.mainText, jPack4, fontWeight2, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199686, 0, 131026);
                    long jPack5 = TextUnits.packInt(12);
                    TextDisplay.text("检测到未关闭的网页", androidx.compose.foundation.layout.b_2.k(modifierCompanion2, 0.0f, 2, 0.0f, 0.0f, 13), homeColors.secondText, jPack5, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3126, 0, 131056);
                    // Closes only the text column; the outer row stays open for the buttons.
                    composer2.endGroup(true);
                    // Start-aligned inner row, so the two buttons sit side by side at their
                    // natural width.
                    RowMeasurePolicy rowMeasurePolicy3 = RowLayout.rowMeasurePolicy(horizontalArrangement, Alignment.Top, composer2, 0);
                    int compoundKeyHash5 = composer2.compoundKeyHash;
                    ComposeLayoutNode composeLayoutNodeCurrentCompositionLocalMap5 = composer2.currentCompositionLocalMap();
                    Modifier modifierC5 = Modifiers.materialize(composer2, modifierCompanion2);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(composeVirtualNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, setterFunction5, rowMeasurePolicy3);
                    ComposerKt.set(composer2, setterFunction6, composeLayoutNodeCurrentCompositionLocalMap5);
                    if (composer2.inserting || !Checks.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash5))) {
                        ComposerUpdater.reconcile(compoundKeyHash5, composer2, compoundKeyHash5, setterFunction7);
                    }
                    ComposerKt.set(composer2, setterFunction8, modifierC5);
                    ButtonSpacing buttonSpacing2 = ButtonDefaults.SPACING;
                    ButtonColors buttonColorsTextButtonColors = ButtonDefaults.textButtonColors(homeColors.secondText, composer2);
                    ComposableLambda textButtonContent = EditLambdas.textButtonContent;
                    // The text button runs $onConfirm and uses the secondary text color.
                    ActionButton.textButton(this.$onConfirm, null, false, null, buttonColorsTextButtonColors, null, textButtonContent, composer2, 805306368, 494);
                    ButtonColors buttonColorsButtonColors2 = ButtonDefaults.buttonColors(homeColors.mainColor, homeColors.textWhite, 0L, composer2, 12);
                    CornerShape cornerShapeRounded3 = CornerShapes.rounded(6);
                    Modifier modifierD = androidx.compose.foundation.layout.c_2.d(modifierCompanion2, 32, 0.0f, 2);
                    ComposableLambda composableLambdaComposableLambda2 = EditLambdas.buttonContent;
                    // The filled button runs $onDismiss with the main color, white text and 6-unit
                    // corners.
                    ActionButton.button(this.$onDismiss, modifierD, false, cornerShapeRounded3, buttonColorsButtonColors2, null, null, null, composableLambdaComposableLambda2, composer2, 805306416, 484);
                    // The first call closes the button row and the second closes the outer row.
                    composer2.endGroup(true);
                    composer2.endGroup(true);
                } else {
                    // When skipped, the previously emitted row is kept as is.
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
