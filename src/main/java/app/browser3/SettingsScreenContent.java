/*
 * Supplies three pieces of Compose content through one invoke(scope, composer, flags), picked by
 * variant. Variant 0 builds a cookie panel in a card: it looks up the cookie string for a URL with
 * CookieManager and remembers it per URL. It then lays out labels, the URL, either an empty-state
 * message or a scrollable card, and a row of text buttons. Variant 1 shows an anchored menu in a
 * lazy list item, driven by an expanded flag. Any other variant lists three SettingsItem rows.
 * Each variant checks the skip condition first and otherwise calls skipToGroupEnd().
 */
package app.browser3;

import app.browser.ActionLambda;

import androidx.compose.ui.platform.ClipboardManager;

import app.browser2.PrivacyScreenLambda;

import material.TextDisplay;
import material.MaterialParts;

import androidx.compose.runtime.CompositionLocalMap;

import app.settings.SettingsItem;
import app.settings.SettingsSectionContent;

import app.theme.HomeColors;

import android.content.Context;
import android.webkit.CookieManager;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import menu.MenuPosition;

import app.ui.compose.ComposeHelpers;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposerKt;

/**
 * Composable content with three variants, selected by {@link #variant}; the meaning
 * of the stored arguments depends on the variant.
 */
public final class SettingsScreenContent implements Function3 {
    /**
     * 1 only from the four-argument constructor; any value passed to the generic constructor other
     * than 0 or 1 takes the settings-list branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * HomeColors for variants 0 and 1, and a Context for the settings-list variant.
     */
    public final Object host;

    /**
     * Always builds variant 1. first and second become the states shared by both menu lambdas,
     * with second read as the expanded flag. third goes only to PrivacyScreenLambda.
     */
    public SettingsScreenContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, HomeColors homeColors) {
        this.variant = 1;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.host = homeColors;
    }

    /**
     * Variant 0 reads host as HomeColors, first as the URL String, second as the Function0 used by
     * all buttons and third as a ClipboardManager. The settings-list variant reads host as a
     * Context, first as a Boolean state, second as a String state and third as a state for the
     * clear-cache action.
     */
    public SettingsScreenContent(Object host, Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.host = host;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        // The value rememberedValue() returns for a slot that was never written. Comparing against
        // it detects the first composition of each remembered slot.
        Object empty = Composer.Companion.getEmpty();
        switch (this.variant) {
            case 0:
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                // Stays empty when getCookie returns null or throws. An empty value selects the
                // empty-state message and hides the clear and copy buttons.
                String cookieText = "";
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The outer column fills the width with padding 20 and stacks its children
                    // from the top, aligned to the start.
                    Modifier cardPadding = modifiers.PaddingModifiers.padding(modifiers.SizeModifiers.fillMaxWidth, 20);
                    Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                    // Policy, key hash, composition locals and materialized modifier are read
                    // here, before the node is started, and written into it right after.
                    MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    int outerKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, cardPadding);
                    ComposeUiNode.Companion.getClass();
                    Function0 outerFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the outer column. It is closed by the last endNode(), after the button
                    // row.
                    composer.startReusableNode();
                    // createNode runs only while inserting, the first composition at this
                    // position. Later passes call useNode to reuse the existing node.
                    if (composer.getInserting()) {
                        composer.createNode(outerFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), outerPolicy);
                    ComposerKt.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), outerLocals);
                    Function2 outerKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when it differs from the
                    // value the composer returns, which avoids a redundant update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                        ComposerKt.applyKeyHash(composer, outerKeyHash, outerKeySetter);
                    }
                    ComposerKt.set(composer, ComposeUiNode.Companion.getSetModifier(), outerModifier);
                    long titleSize = TextUnitKt.getSp(18);
                    FontWeight titleWeight = FontWeight.Companion.getBold();
                    // The same colors object styles every text and button in this variant.
                    HomeColors colors = (HomeColors) this.host;
                    float largeGap = 16;
                    material.TextDisplay.text("网站Cookies", modifiers.PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, largeGap, 7), colors.titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
                    CookieManager cookieManager = CookieManager.getInstance();
                    // Each startReplaceGroup call is matched by an endReplaceGroup() on every path,
                    // including the conditional branches below. Keep them paired when changing the
                    // branches.
                    composer.startReplaceGroup(-1826016071);
                    String url = (String) this.first;
                    // changed(url) compares url with the value recorded last time and records the
                    // new one. The lookup reruns only when a different URL arrives; plain
                    // recompositions reuse the remembered string.
                    boolean urlChanged = composer.changed(url);
                    Object rememberedValue = composer.rememberedValue();
                    if (urlChanged || rememberedValue == empty) {
                        try {
                            String cookie = cookieManager.getCookie(url);
                            if (cookie != null) {
                                cookieText = cookie;
                            }
                        } catch (Exception ignored) {
                        }
                        composer.updateRememberedValue(cookieText);
                        rememberedValue = cookieText;
                    }
                    String cookies = (String) rememberedValue;
                    composer.endReplaceGroup();
                    Modifier fillElement = modifiers.SizeModifiers.fillMaxWidth;
                    // The inner column's height goes through heightIn with 350, and the card
                    // inside gets its own heightIn with 250.
                    Modifier innerHeight = modifiers.SizeModifiers.heightIn(fillElement, 0.0f, 350, 1);
                    MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
                    int innerKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, innerHeight);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the inner column that holds the labels and cookie text. It is closed
                    // by the endNode() before the spacer.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerKt.set(composer, policySetter, innerPolicy);
                    Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerKt.set(composer, localsSetter, innerLocals);
                    Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                        ComposerKt.applyKeyHash(composer, innerKeyHash, keySetter);
                    }
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    ComposerKt.set(composer, modifierSetter, innerModifier);
                    long labelSize = TextUnitKt.getSp(14);
                    FontWeight labelWeight = FontWeight.Companion.getMedium();
                    material.TextDisplay.text("网站地址", modifiers.PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 4, 7), colors.titleColor, labelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
                    long urlSize = TextUnitKt.getSp(12);
                    // The URL itself, in textColor at 12sp, between the two titleColor labels.
                    material.TextDisplay.text(url, modifiers.PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, largeGap, 7), colors.textColor, urlSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                    long contentLabelSize = TextUnitKt.getSp(14);
                    float smallGap = 8;
                    material.TextDisplay.text("Cookie内容", modifiers.PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, smallGap, 7), colors.titleColor, contentLabelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
                    // The two branches use distinct replace-group keys, so switching between empty
                    // and non-empty cookie text swaps one piece of content for the other instead
                    // of mixing their slots.
                    if (cookies.length() == 0) {
                        composer.startReplaceGroup(507667522);
                        long emptySize = TextUnitKt.getSp(14);
                        Modifier emptyPadding = modifiers.PaddingModifiers.padding(fillElement, 0.0f, 32, 1);
                        TextAlign textAlign = textstyle.TextAlignment.of(3);
                        material.TextDisplay.text("此网站未设置任何Cookie", emptyPadding, colors.textColor, emptySize, null, null, 0L, textAlign, 0L, 0, false, 0, 0, null, composer, 3126, 0, 130544);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(508220872);
                        // The card uses cardColor at 0.3 alpha and hosts CardItemContent variant
                        // 0, which lets long cookie text scroll. The lambda goes through
                        // rememberComposableLambda under a fixed key.
                        CardKt.Card(modifiers.SizeModifiers.heightIn(fillElement, 0.0f, 250, 1), null, material.MaterialParts.cardColors(graphics.ColorValue.withAlpha(0.3f, colors.cardColor), composer, 0), material.MaterialParts.cardElevation(62, 0, composer), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1068780031, true, new CardItemContent(colors, cookies, 0), composer, 54), composer, 196614, 18);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    // A spacer of height 15 separates the content from the button row.
                    SpacerKt.Spacer(modifiers.SizeModifiers.height(modifierCompanion, 15), composer, 0);
                    // Row children are spaced by smallGap (8) and aligned to the top.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new layoutkit.SpacedBy(smallGap), Alignment.Companion.getTop(), composer, 6);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillElement);
                    // Opens the button row. It is closed by the first of the two final endNode()
                    // calls.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, policySetter, rowPolicy);
                    ComposerKt.set(composer, localsSetter, rowLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposerKt.applyKeyHash(composer, rowKeyHash, keySetter);
                    }
                    ComposerKt.set(composer, modifierSetter, rowModifier);
                    // This group opens whether or not the clear button appears, so the row's slot
                    // layout has the same shape on both paths.
                    composer.startReplaceGroup(432086046);
                    int cookieLength = cookies.length();
                    Function0 onDismiss = (Function0) this.second;
                    // Clear appears only for a non-empty cookie string. A site with no cookies
                    // gets only the cancel button.
                    if (cookieLength > 0) {
                        composer.startReplaceGroup(432089297);
                        // The three checks use bitwise | rather than ||, so every changed call
                        // runs and records its key. With || a true first result would skip the
                        // later calls and leave their slots unrecorded.
                        boolean clearChanged = composer.changed(url) | composer.changedInstance(cookieManager) | composer.changed(onDismiss);
                        Object clearAction = composer.rememberedValue();
                        if (clearChanged || clearAction == empty) {
                            // Rebuilt only when one of those keys changes, so the captured url,
                            // manager and callback always match the current inputs.
                            clearAction = new ActionLambda(url, cookieManager, onDismiss, 3);
                            composer.updateRememberedValue(clearAction);
                        }
                        Function0 onClear = (Function0) clearAction;
                        composer.endReplaceGroup();
                        PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getTextButtonContentPadding();
                        // Clear uses textColor, while copy and cancel use buttonColor.
                        ButtonKt.TextButton(onClear, null, false, null, material.ButtonStyle.textButtonColors(colors.textColor, composer), null, null, null, null, (Function3) TextButtonLambdas.deleteLambda, composer, 805306368, 494);
                    }
                    composer.endReplaceGroup();
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // A weight-1 spacer with fill takes all leftover width. Clear sits at the
                    // start of the row, and copy and cancel are pushed to the end.
                    SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer, 0);
                    composer.startReplaceGroup(432122407);
                    int cookieLength2 = cookies.length();
                    long buttonColor = colors.buttonColor;
                    if (cookieLength2 > 0) {
                        composer.startReplaceGroup(432125659);
                        ClipboardManager clipboard = (ClipboardManager) this.third;
                        // Keyed on the clipboard instance, the cookie text and the callback, and
                        // combined with | for the same reason as the clear action.
                        boolean copyChanged = composer.changedInstance(clipboard) | composer.changed(cookies) | composer.changed(onDismiss);
                        Object copyAction = composer.rememberedValue();
                        if (copyChanged || copyAction == empty) {
                            copyAction = new ActionLambda(clipboard, cookies, onDismiss, 4);
                            composer.updateRememberedValue(copyAction);
                        }
                        Function0 onCopy = (Function0) copyAction;
                        composer.endReplaceGroup();
                        PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getTextButtonContentPadding();
                        ButtonKt.TextButton(onCopy, null, false, null, material.ButtonStyle.textButtonColors(buttonColor, composer), null, null, null, null, (Function3) TextButtonLambdas.copyLambda, composer, 805306368, 494);
                    }
                    composer.endReplaceGroup();
                    PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getTextButtonContentPadding();
                    // Cancel is always shown and calls onDismiss directly, so it is the only
                    // button when there are no cookies.
                    ButtonKt.TextButton(onDismiss, null, false, null, material.ButtonStyle.textButtonColors(buttonColor, composer), null, null, null, null, (Function3) TextButtonLambdas.cancelLambda, composer, 805306368, 494);
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    MutableState firstState = (MutableState) this.first;
                    MutableState expandedState = (MutableState) this.second;
                    // Both menu lambdas share firstState and expandedState; content2 also gets
                    // thirdState and the colors. Each is remembered under its fixed integer key.
                    ComposableLambda content1 = ComposableLambdaKt.rememberComposableLambda(-2112683599, true, new SettingsSectionContent(firstState, expandedState, 1), composer2, 54);
                    HomeColors colors = (HomeColors) this.host;
                    MutableState thirdState = (MutableState) this.third;
                    ComposableLambda content2 = ComposableLambdaKt.rememberComposableLambda(179972368, true, new PrivacyScreenLambda(firstState, expandedState, thirdState, colors), composer2, 54);
                    // Reading the state during composition subscribes this item to it, so toggling
                    // it recomposes the item with the new flag. The state must hold a non-null
                    // Boolean, since it is unboxed.
                    boolean booleanValue = (Boolean) expandedState.getValue();
                    MenuPosition menuPosition = MenuPosition.BOTTOM_END;
                    composer2.startReplaceGroup(1016010749);
                    Object rememberedValue4 = composer2.rememberedValue();
                    // Remembered with no keys, so it is built once for this item and refers to the
                    // expandedState seen at that time.
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new StateUpdater(22, expandedState);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Function0 onDismissRequest = (Function0) rememberedValue4;
                    composer2.endReplaceGroup();
                    menu.AnchoredMenu.show((Function2) content1, (Function2) content2, booleanValue, menuPosition, onDismissRequest, composer2, 27702);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    // Each navigation action is remembered keyed on the Context instance.
                    // Recompositions reuse it, and a different Context yields a new action.
                    composer3.startReplaceGroup(761662553);
                    Context context = (Context) this.host;
                    boolean changed2 = composer3.changedInstance(context);
                    Object rememberedValue5 = composer3.rememberedValue();
                    if (changed2 || rememberedValue5 == empty) {
                        rememberedValue5 = new NavigationAction(context, 6);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    Function0 openGeneral = (Function0) rememberedValue5;
                    composer3.endReplaceGroup();
                    SettingsItem settingsItem = new SettingsItem("通用设置", null, 2131165322, openGeneral);
                    composer3.startReplaceGroup(761675610);
                    boolean changed3 = composer3.changedInstance(context);
                    Object rememberedValue6 = composer3.rememberedValue();
                    if (changed3 || rememberedValue6 == empty) {
                        rememberedValue6 = new NavigationAction(context, 7);
                        composer3.updateRememberedValue(rememberedValue6);
                    }
                    Function0 openAdvanced = (Function0) rememberedValue6;
                    composer3.endReplaceGroup();
                    SettingsItem settingsItem2 = new SettingsItem("高级设置", null, 2131165331, openAdvanced);
                    MutableState clearingState = (MutableState) this.first;
                    // While the first state is true the subtitle is a fixed in-progress label;
                    // otherwise it is the current string of the second state. Reading these states
                    // here makes the list recompose when they change.
                    String str4 = ((Boolean) clearingState.getValue()).booleanValue() ? "清理中..." : (String) ((MutableState) this.second).getValue();
                    composer3.startReplaceGroup(761691119);
                    Object rememberedValue7 = composer3.rememberedValue();
                    // Built once with no keys, capturing the first and third states as they are on
                    // first composition.
                    if (rememberedValue7 == empty) {
                        MutableState thirdState = (MutableState) this.third;
                        rememberedValue7 = new TabStateAction(clearingState, thirdState, 4);
                        composer3.updateRememberedValue(rememberedValue7);
                    }
                    // listOf keeps this array order: the two navigation items, then the
                    // clear-cache item with its live subtitle.
                    SettingsItem[] items = new SettingsItem[3];
                    items[0] = settingsItem;
                    items[1] = settingsItem2;
                    Function0 clearCache = (Function0) rememberedValue7;
                    composer3.endReplaceGroup();
                    items[2] = new SettingsItem("清除缓存", str4, 2131165332, clearCache);
                    ComposeHelpers.HistoryList("通用", CollectionsKt.listOf(items), composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
