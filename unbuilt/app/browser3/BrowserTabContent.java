package app.browser3;

import material.ActionButton;
import material.ColorScheme;
import material.MaterialTheme;
import material.TextDisplay;

import runtime.ComposeLayoutNode;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerKt;
import runtime.MutableState;

import android.content.Context;
import android.util.Log;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.ak.browser.MainActivity;

import app.browser.ui.BrowserUiHelpers;
import app.download.BrowserActionRunnable;
import app.theme.AppTheme;
import app.theme.HomeColors;
import app.theme.TextStyles;
import app.theme.ThemeState;

import browser.tab.ButtonLambdas;

import core.Unit;

import errors.Preconditions;

import functions.Action;
import functions.Function2;

import graphics.BasicShapes;
import graphics.Colors;

import helpers.ComposerUpdater;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaKt;

import lang.Checks;

import layout.Arrangement;
import layout.BoxMeasurePolicy;
import layout.RowMeasurePolicy;
import layout.RowMeasurePolicyFactory;

import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.ComposeVirtualNodeFactory;
import node.SetterFunction;

import shapes.RoundedShapes;

import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import app.ui.compose.ComposeHelpers;

import widgets.ClipModifiers;

/**
 * Five composable bodies chosen by variant. subject and payload are, per variant: 0
 * BrowserTabState and a String title; 1 HomeColors and a String; 2 ColorScheme and a
 * ComposableLambda; 3 Context and MutableState; otherwise ThemeState and MainActivity.
 */
public final class BrowserTabContent implements Function2 {
    public final int variant;
    public final Object subject;
    public final Object payload;

    public BrowserTabContent(int i, Object obj, Object obj2) {
        this.variant = i;
        this.subject = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.payload;
        Object obj4 = this.subject;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VerticalAlignment verticalAlignment = Alignment.centerVertically;
                    ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                    Modifier background = androidx.compose.foundation.a_2.b(ClipModifiers.clip(androidx.compose.foundation.layout.c_2.a, RoundedShapes.rounded(8)), Colors.fillColor, BasicShapes.rectangle);
                    composer.startReplaceableGroup(-626890891);
                    BrowserTabState browserTabState = (BrowserTabState) obj4;
                    // Rebuilt whenever composer.changed reports that the tab state changed. An
                    // unchanged state keeps the same Action instance.
                    boolean changed = composer.changed(browserTabState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerDefaults.empty) {
                        rememberedValue = new ThunkAction(1, browserTabState);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endGroup(false);
                    Modifier padded = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.e(background, false, null, (Action) rememberedValue, 7), 16, 0.0f, 2);
                    RowMeasurePolicy rowPolicy = RowMeasurePolicyFactory.rowPolicy(Arrangement.start, verticalAlignment, composer, 48);
                    // Row node. It is closed by the last endGroup(true) in this branch, after the
                    // refresh button.
                    int i2 = composer.compoundKeyHash;
                    ComposeLayoutNode composeLayoutNode = composer.currentComposeNode();
                    Modifier materialized = ComposedModifier.materialize(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    ComposeVirtualNodeFactory composeVirtualNodeFactory = ComposeUiNodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeVirtualNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SetterFunction setterFunction = ComposeUiNodeSetters.setMeasurePolicy;
                    ComposerKt.set(composer, setterFunction, rowPolicy);
                    SetterFunction setterFunction2 = ComposeUiNodeSetters.setLocalMap;
                    ComposerKt.set(composer, setterFunction2, composeLayoutNode);
                    SetterFunction setterFunction3 = ComposeUiNodeSetters.setKeyHash;
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i2)) {
                        ComposerUpdater.applyKeyHash(i2, composer, i2, setterFunction3);
                    }
                    SetterFunction setterFunction4 = ComposeUiNodeSetters.setModifier;
                    ComposerKt.set(composer, setterFunction4, materialized);
                    SearchAction searchAction = browserTabState.onSearchClick;
                    float f1 = 24;
                    // Row order is the search button, the title box with weight 1, then the
                    // refresh button. The weighted box takes whatever width the two buttons leave.
                    ActionButton.iconButton(searchAction, androidx.compose.foundation.layout.c_2.f(modifierCompanion, f1), false, null, ComposableLambdaKt.rememberLambda(1159589502, new TopBarActions(0, browserTabState), composer), composer, 196656, 28);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    float f2;
                    // f2 = 10 is assigned inline, so the same 10 is passed in two positions.
                    Modifier weighted = androidx.compose.foundation.layout.b_2.k(new LayoutWeightElement(1.0F, true), f2 = 10, 0.0F, f2, 0.0F, 10);
                    MeasurePolicy boxPolicy = BoxMeasurePolicy.boxPolicy(Alignment.centerStart, false);
                    int i3 = composer.compoundKeyHash;
                    ComposeLayoutNode composeLayoutNode2 = composer.currentComposeNode();
                    Modifier materialized2 = ComposedModifier.materialize(composer, weighted);
                    // Box node for the title. It must be closed before the refresh button so that
                    // the button becomes a child of the row, not of the box.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeVirtualNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, setterFunction, boxPolicy);
                    ComposerKt.set(composer, setterFunction2, composeLayoutNode2);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i3)) {
                        ComposerUpdater.applyKeyHash(i3, composer, i3, setterFunction3);
                    }
                    ComposerKt.set(composer, setterFunction4, materialized2);
                    long textColor = browserTabState.colors.textPrimary;
                    BrowserUiHelpers.titleText((String) obj3, textColor, composer, 0);
                    composer.endGroup(true);
                    Modifier iconSize = androidx.compose.foundation.layout.c_2.f(modifierCompanion, f1);
                    ComposableLambda refreshIcon = ComposableLambdaKt.rememberLambda(1433701799, new TopBarActions(1, browserTabState), composer);
                    ActionButton.iconButton(browserTabState.onRefreshClick, iconSize, false, null, refreshIcon, composer, 196656, 28);
                    composer.endGroup(true);
                    // Logged on every recomposition that is not skipped.
                    Log.d("BrowserTab", "TopSearchBar");
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    VerticalAlignment verticalAlignment2 = Alignment.centerVertically;
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.instance;
                    RowMeasurePolicy rowPolicy2 = RowMeasurePolicyFactory.rowPolicy(Arrangement.start, verticalAlignment2, composer2, 48);
                    int i4 = composer2.compoundKeyHash;
                    ComposeLayoutNode composeLayoutNode3 = composer2.currentComposeNode();
                    Modifier materialized3 = ComposedModifier.materialize(composer2, modifierCompanion2);
                    ComposeUiNode.Companion.getClass();
                    ComposeVirtualNodeFactory composeVirtualNodeFactory2 = ComposeUiNodeSetters.constructor;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(composeVirtualNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, ComposeUiNodeSetters.setMeasurePolicy, rowPolicy2);
                    ComposerKt.set(composer2, ComposeUiNodeSetters.setLocalMap, composeLayoutNode3);
                    SetterFunction setterFunction5 = ComposeUiNodeSetters.setKeyHash;
                    if (composer2.inserting || !Checks.areEqual(composer2.rememberedValue(), i4)) {
                        ComposerUpdater.applyKeyHash(i4, composer2, i4, setterFunction5);
                    }
                    ComposerKt.set(composer2, ComposeUiNodeSetters.setModifier, materialized3);
                    long packInt = ComposeHelpers.packInt(13);
                    HomeColors homeColors = (HomeColors) obj4;
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
                    // Weight 1 lets the text take the width that remains in the row.
                    TextDisplay.text((String) obj3, weightElement, homeColors.textPrimary, packInt, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 3072, 3120, 120816);
                    composer2.endGroup(true);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // this.subject is the same object as obj4.
                    MaterialTheme.ProvideTheme((ColorScheme) this.subject, null, TextStyles.typography, (ComposableLambda) obj3, composer3, 384);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    composer4.startReplaceableGroup(1041260630);
                    Context context = (Context) obj4;
                    boolean changed2 = composer4.changedInstance(context);
                    Object rememberedValue2 = composer4.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerDefaults.empty) {
                        // The action is recreated only when the context instance changes. The
                        // MutableState is not part of that check, so a new state object paired
                        // with the same context keeps the old action.
                        rememberedValue2 = new BrowserActionRunnable(11, context, (MutableState) obj3);
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    composer4.endGroup(false);
                    ActionButton.textButton((Action) rememberedValue2, null, false, null, null, null, null, null, ButtonLambdas.label, composer4, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The content is TopBarActions variant 2, so payload must be a MainActivity.
                    AppTheme.ThemeContent((ThemeState) obj4, false, ComposableLambdaKt.rememberLambda(-801525973, new TopBarActions(2, (MainActivity) obj3), composer5), composer5, 392, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
