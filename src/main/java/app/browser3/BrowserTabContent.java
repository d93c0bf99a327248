/*
 * Builds the browser's top-bar pieces and small themed wrappers as composable bodies, each taking
 * a Composer and a changed-flags Integer. The variant fixed at construction picks the body. The
 * richest body, variant 0, emits a full-width rounded Row with an icon button, a weighted Box
 * holding the title, and a second icon button. The icons inside those buttons come from
 * TopBarActions lambdas. Each body first checks the skip flags, and every startReusableNode is
 * closed by a matching endNode, so the layout tree stays balanced.
 */
package app.browser3;

import material.ActionButton;
import material.TextDisplay;

import runtime.ComposerKt;

import android.content.Context;
import android.util.Log;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

import com.ak.browser.MainActivity;

import app.browser.ui.BrowserUiHelpers;
import app.download.BrowserActionRunnable;
import app.theme.AppTheme;
import app.theme.HomeColors;
import app.theme.TextStyles;
import app.theme.ThemeState;

import browser.tab.ButtonLambdas;

import graphics.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import shapes.RoundedShapes;

/**
 * Five composable bodies chosen by variant. subject and payload are, per variant: 0
 * TopSearchBarProps and a String title; 1 HomeColors and a String; 2 ColorScheme and a
 * ComposableLambda; 3 Context and MutableState; otherwise ThemeState and MainActivity.
 */
public final class BrowserTabContent implements Function2 {
    /**
     * Values 0 to 3 select dedicated cases; any other value falls into the default branch.
     */
    public final int variant;
    /**
     * subject and payload are stored untyped and only cast inside invoke, so a wrongly typed pair
     * fails with ClassCastException at composition time, not at construction.
     */
    public final Object subject;
    public final Object payload;

    /**
     * Stores its arguments without checking them; the variant's meaning is resolved later in
     * invoke.
     */
    public BrowserTabContent(int i, Object obj, Object obj2) {
        this.variant = i;
        this.subject = obj;
        this.payload = obj2;
    }

    /**
     * obj is the Composer and obj2 the changed-flags Number; every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.payload;
        Object obj4 = this.subject;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip rule: if the low two bits of the flags equal 2 and the composer is
                // skipping, the earlier output is kept and nothing is emitted. For example, flags
                // 6 give 6 & 3 = 2 and may skip, while flags 1 give 1 and always recompose.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // clip comes before background in the chain, so the fill is drawn inside the
                    // 8-rounded clip even though the background shape is a rectangle.
                    Modifier background = modifiers.FoundationModifiers.background(ClipKt.clip(modifiers.SizeModifiers.fillMaxWidth, RoundedShapes.rounded(8)), Colors.fillColor, RectangleShapeKt.getRectangleShape());
                    // The replace group gives the remembered click action a stable slot, keyed by
                    // this constant.
                    composer.startReplaceGroup(-626890891);
                    TopSearchBarProps browserTabState = (TopSearchBarProps) obj4;
                    // The ThunkAction is rebuilt only when the props compare unequal or on the
                    // first composition, when the Empty sentinel is stored. Otherwise the same
                    // instance is reused, so clickable receives a stable callback.
                    boolean changed = composer.changed(browserTabState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ThunkAction(1, browserTabState);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // Padding is applied after clickable, so the padded space is part of the
                    // tappable area.
                    Modifier padded = modifiers.PaddingModifiers.padding(modifiers.FoundationModifiers.clickable(background, false, null, (Function0) rememberedValue, 7), 16, 0.0f, 2);
                    // The Row lays children from the start and centres them vertically; 48 is the
                    // flag value passed with it.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    // Row node. It is closed by the last endNode() in this branch, after the
                    // refresh button.
                    int i2 = composer.getCompoundKeyHash();
                    CompositionLocalMap composeLayoutNode = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    // The node factory and the four setters below are captured once and reused for
                    // the nested Box node.
                    Function0 composeVirtualNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // On first insertion a new layout node is created; on recomposition the
                    // existing node is reused in place.
                    if (composer.getInserting()) {
                        composer.createNode(composeVirtualNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setterFunction = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerKt.set(composer, setterFunction, rowPolicy);
                    Function2 setterFunction2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerKt.set(composer, setterFunction2, composeLayoutNode);
                    Function2 setterFunction3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only while inserting or when the stored hash differs
                    // from i2, which avoids redundant node updates.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                        ComposerKt.applyKeyHash(i2, composer, i2, setterFunction3);
                    }
                    Function2 setterFunction4 = ComposeUiNode.Companion.getSetModifier();
                    ComposerKt.set(composer, setterFunction4, materialized);
                    // The first button fires onSafetyClick; its icon is TopBarActions variant 0,
                    // which reads the same props.
                    Function0 searchAction = browserTabState.onSafetyClick;
                    // 24 is the shared size of both icon buttons.
                    float f1 = 24;
                    ActionButton.iconButton(searchAction, modifiers.SizeModifiers.size(modifierCompanion, f1), false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1159589502, true, new TopBarActions(0, browserTabState), composer, 54), composer, 196656, 28);
                    // This mirrors the weight rule that weight must be positive; with the constant
                    // 1.0 it does not throw.
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    float f2;
                    // Weight 1 with fill=true gives the Box all row width left after the two
                    // 24-wide buttons; f2 = 10 is passed for two of the padding sides.
                    Modifier weighted = modifiers.PaddingModifiers.padding(new LayoutWeightElement(1.0F, true), f2 = 10, 0.0F, f2, 0.0F, 10);
                    // The Box places the title at centre-start, so it sits on the left and is
                    // vertically centred.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                    int i3 = composer.getCompoundKeyHash();
                    CompositionLocalMap composeLayoutNode2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, weighted);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeVirtualNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, setterFunction, boxPolicy);
                    ComposerKt.set(composer, setterFunction2, composeLayoutNode2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                        ComposerKt.applyKeyHash(i3, composer, i3, setterFunction3);
                    }
                    ComposerKt.set(composer, setterFunction4, materialized2);
                    // The title colour follows the props' theme, the same textPrimary the icons
                    // use for their tint.
                    long textColor = browserTabState.themeColors.textPrimary;
                    BrowserUiHelpers.titleText((String) obj3, textColor, composer, 0);
                    // Closes the Box, so the refresh button emitted next is a sibling in the Row
                    // and not a child of the Box.
                    composer.endNode();
                    Modifier iconSize = modifiers.SizeModifiers.size(modifierCompanion, f1);
                    // The refresh icon is TopBarActions variant 1, remembered under its own key so
                    // it is not rebuilt on every pass.
                    ComposableLambda refreshIcon = ComposableLambdaKt.rememberComposableLambda(1433701799, true, new TopBarActions(1, browserTabState), composer, 54);
                    ActionButton.iconButton(browserTabState.onRefreshClick, iconSize, false, null, (Function2) refreshIcon, composer, 196656, 28);
                    composer.endNode();
                    // Logs once per non-skipped composition of this bar.
                    Log.d("BrowserTab", "TopSearchBar");
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Alignment.Vertical verticalAlignment2 = Alignment.Companion.getCenterVertically();
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    // A one-child Row: a plain Modifier with no size or padding, start
                    // arrangement, vertically centred.
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment2, composer2, 48);
                    int i4 = composer2.getCompoundKeyHash();
                    CompositionLocalMap composeLayoutNode3 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer2, modifierCompanion2);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeVirtualNodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeVirtualNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy2);
                    ComposerKt.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeLayoutNode3);
                    Function2 setterFunction5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), i4)) {
                        ComposerKt.applyKeyHash(i4, composer2, i4, setterFunction5);
                    }
                    ComposerKt.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialized3);
                    // 13sp text size for the single line.
                    long packInt = TextUnitKt.getSp(13);
                    HomeColors homeColors = (HomeColors) obj4;
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill lets the text take the whole row width.
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
                    TextDisplay.text((String) obj3, weightElement, homeColors.textPrimary, packInt, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 3072, 3120, 120816);
                    // Closes the Row opened above.
                    composer2.endNode();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Wraps payload, as content, in MaterialTheme with subject as the colour
                    // scheme and the app typography; 384 and 2 are the flag values passed.
                    MaterialThemeKt.MaterialTheme((ColorScheme) this.subject, null, TextStyles.typography, (Function2) obj3, composer3, 384, 2);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    composer4.startReplaceGroup(1041260630);
                    Context context = (Context) obj4;
                    // changedInstance compares by identity, so the BrowserActionRunnable is
                    // rebuilt only for a different Context object or on the first composition.
                    boolean changed2 = composer4.changedInstance(context);
                    Object rememberedValue2 = composer4.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new BrowserActionRunnable(11, context, (MutableState) obj3);
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    composer4.endReplaceGroup();
                    // The button's label content is the shared ButtonLambdas.openButtonContent;
                    // only the click action varies.
                    ButtonKt.TextButton((Function0) rememberedValue2, null, false, null, null, null, null, null, null, (Function3) ButtonLambdas.openButtonContent, composer4, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Wraps the activity's screen, TopBarActions variant 2, in ThemeContent with
                    // the given ThemeState and false as its second argument.
                    AppTheme.ThemeContent((ThemeState) obj4, false, ComposableLambdaKt.rememberComposableLambda(-801525973, true, new TopBarActions(2, (MainActivity) obj3), composer5, 54), composer5, 392, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
