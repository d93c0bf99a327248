/*
 * Draws one of four Compose layouts from a single two-argument composable function, with the
 * branch chosen by kind: a sort-order popup, a card wrapping settings content, a consent dialog
 * with two tagged titles and two buttons, and a list of auto-restore options. The untyped slots
 * onClick, argument and extra hold different values per branch and are cast only when that branch
 * runs, so the constructor used must match the kind. Each branch emits layout nodes directly on
 * the composer and keeps click handlers in remembered slots. The static applyAutoRestoreOption
 * writes a chosen option into three shared states and into storage.
 */
package app.browser2;

import text.SpanStyles;
import textstyle.TextStyleFactory;
import androidx.compose.foundation.layout.Arrangement;
import layoutkit.SpacedBy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;


import androidx.compose.ui.platform.ClipboardManager;

import runtime.ComposerKt;

import text.TextLinkButton;

import app.storage.StorageUtils;
import app.storage.StorageStore;
import app.storage.SupplierLambda;

import app.ui.compose.ComposeHelpers;

import app.download.DownloadNotificationHandler;

import callbacks.ActionLambdas;

import kotlin.Unit;

import app.bookmarks2.SortType;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import app.browser3.ActionHandler;
import app.browser3.CookieClearAction;
import app.browser3.SettingsScreenContent;

import material.ActionButton;
import androidx.compose.material3.CardColors;
import material.ButtonStyle;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.ButtonColors;
import material.TextDisplay;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import java.lang.Object;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.font.FontWeight;

import icons.ComposableIcons;

import app.browser.ui2.BrowserUiUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.style.TextAlign;

import tabs.AutoRestoreOption;
import app.settings.TabSettings;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.theme.HomeColors;

import app.ui.browser.BrowserComposables;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.RoundedShapes;

import androidx.compose.ui.node.ComposeUiNode;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.ui.graphics.ColorKt;

import modifiers.BorderModifiers;

import android.content.Context;


import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function3;

public final class PrivacyScreenLambda implements Function2 {
    /**
     * Selects the branch of invoke. 0, 1 and 2 have their own cases; every other value, including
     * the 3 set by the first constructor, runs the auto-restore list.
     */
    public final int kind;
    /**
     * Per kind: the dismiss callback (0), the Function0 handed to the settings content (1), the
     * first button's click (2), or the selected-option state (any other kind).
     */
    public final Object onClick;
    /**
     * Per kind: the current SortType (0), a String for the settings content (1), the Context given
     * to the link handler (2), or the dialog-visibility state (any other kind).
     */
    public final Object argument;
    /**
     * Per kind: the Function1 passed to each SortAction (0), a ClipboardManager (1), the second
     * button's click (2), or the auto-restore-enabled state (any other kind).
     */
    public final Object extra;
    /**
     * Theme colors read by every branch for backgrounds, borders, text and buttons.
     */
    public final HomeColors colors;

    /**
     * Builds the auto-restore list variant (kind 3) from the three states that the list reads and
     * that each option's handlers capture.
     */
    public PrivacyScreenLambda(MutableState selectedOption, MutableState dialogVisible, MutableState autoRestoreEnabled,
            HomeColors colors) {
        kind = 3;
        this.onClick = selectedOption;
        argument = dialogVisible;
        extra = autoRestoreEnabled;
        this.colors = colors;
    }

    /**
     * Applies a chosen option in a fixed order. It records the option as selected, hides the
     * dialog, stores the option's value under auto_restore_option, and then derives the enabled
     * flag and stores it too. Both states are set before anything is written to storage.
     */
    public static final void applyAutoRestoreOption(MutableState selectedOption, MutableState dialogVisible,
            MutableState autoRestoreEnabled, AutoRestoreOption option) {
        selectedOption.setValue(option);
        dialogVisible.setValue(Boolean.FALSE);
        CopyOnWriteArrayList listeners = TabSettings.listeners;
        // With a null option, selectedOption and dialogVisible have already been written by the
        // time this check throws.
        Intrinsics.checkNotNullParameter(option, "option");
        StorageStore store = StorageUtils.instance;
        String value = option.value;
        String entry = "auto_restore_option";
        StorageUtils.putString(entry, value);
        boolean enabled;
        // Only NEVER turns restoring off: NEVER gives false, and any other option gives true.
        if (option != AutoRestoreOption.NEVER) {
            enabled = true;
        } else {
            enabled = false;
        }
        // The same flag goes into the state and into the auto_restore_tabs entry, so the stored
        // boolean matches the stored option string written just before.
        autoRestoreEnabled.setValue(enabled);
        StorageUtils.putBoolean("auto_restore_tabs", enabled, new SupplierLambda(0));
    }

    // kind 0: sort order menu, 1: rounded button, 2: privacy consent dialog, 3: auto-restore option list
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts obj to the composer and obj2 to the change flags, emits the chosen branch's UI and
        // returns Unit. Colors, the empty-slot sentinel and the three slots are read into locals
        // once and shared by all branches.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        HomeColors colors = this.colors;
        // rememberedValue returns this sentinel for a slot never written. Comparing against it
        // tells the first composition apart from a pass where a cached handler already exists.
        Object emptySlot = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object argument = this.argument;
        Object onClick = this.onClick;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the low two flag bits equal 2 and the composer allows skipping, nothing
                    // this lambda depends on changed, so the group is skipped. Every branch starts
                    // with this same test.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The popup box is 162 wide over wrapped content and clickable to dismiss.
                        // It is filled with colors.bg and outlined by a 1-wide divider border,
                        // both with 8 corners.
                        Modifier sizeModifier = modifiers.SizeModifiers.width(
                                modifiers.SizeModifiers.wrapContentSize(), 162);
                        // The dismiss handler is rebuilt only when dismiss changed or the slot is
                        // still empty; otherwise the remembered ActionLambdas is reused, so
                        // clickable gets the same callback. Each startReplaceGroup must be paired
                        // with its endReplaceGroup.
                        composer.startReplaceGroup(-293303778);
                        Function0 dismiss = (Function0) onClick;
                        boolean dismissChanged = composer.changed(dismiss);
                        Object dismissHandler = composer.rememberedValue();
                        if (dismissChanged || dismissHandler == emptySlot) {
                            dismissHandler = new ActionLambdas(dismiss, 5);
                            composer.updateRememberedValue(dismissHandler);
                        }
                        Function0 dismissAction = (Function0) dismissHandler;
                        composer.endReplaceGroup();
                        Modifier clickableModifier = modifiers.FoundationModifiers.clickable(sizeModifier, false, null,
                                dismissAction, 7);
                        HomeColors homeColors = this.colors;
                        float cornerRadius = 8;
                        RoundedCornerShape outerShape = shapes.RoundedShapes.rounded(cornerRadius);
                        long background = homeColors.bg;
                        Modifier backgroundModifier = modifiers.FoundationModifiers.background(clickableModifier, background,
                                outerShape);
                        RoundedCornerShape borderShape = shapes.RoundedShapes.rounded(cornerRadius);
                        Modifier borderModifier = modifiers.BorderModifiers.border(backgroundModifier, 1, homeColors.divider,
                                borderShape);
                        // Emits the box node: a reusable node is started, then created on first
                        // insertion or reused on later passes. It is then given its measure
                        // policy, composition locals, key hash and modifier, and stays open until
                        // the second endNode below.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, borderModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerKt.set(composer, setMeasurePolicy, boxPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerKt.set(composer, setLocalMap, boxLocalMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is reapplied only while inserting or when the stored hash
                        // differs from the current one, so unchanged passes skip that write.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            ComposerKt.applyKeyHash(composer, boxKeyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerKt.set(composer, setModifier, boxModifier);
                        // The inner menu is centred in the box and padded 16 and 8. It then gets
                        // its own colors.bg background with 12 corners, 12 padding and a width
                        // bound of 200.
                        Modifier alignedModifier = modifiers.PaddingModifiers.padding(
                                androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifierCompanion, Alignment.Companion.getCenter()), 16,
                                cornerRadius);
                        float menuCorner = 12;
                        Modifier menuModifier = modifiers.SizeModifiers.widthIn(
                                modifiers.PaddingModifiers.padding(modifiers.FoundationModifiers.background(
                                        alignedModifier, background, shapes.RoundedShapes.rounded(menuCorner)),
                                        menuCorner),
                                200);
                        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                        // The menu column spaces its items by 2 and centres them horizontally. Its
                        // node opens inside the still-open box node.
                        MeasurePolicy menuPolicy = ColumnKt.columnMeasurePolicy(new layoutkit.SpacedBy(2),
                                Alignment.Companion.getCenterHorizontally(), composer, 6);
                        int menuKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap menuLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier menuMaterialized = ComposedModifierKt.materializeModifier(composer, menuModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, setMeasurePolicy, menuPolicy);
                        ComposerKt.set(composer, setLocalMap, menuLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), menuKeyHash)) {
                            ComposerKt.applyKeyHash(composer, menuKeyHash, setKeyHash);
                        }
                        ComposerKt.set(composer, setModifier, menuMaterialized);
                        // The NEWEST_FIRST, OLDEST_FIRST and NAME_FIRST rows are each marked
                        // selected when argument is that same SortType.
                        SortType newestFirst = SortType.NEWEST_FIRST;
                        SortType currentSort = (SortType) argument;
                        boolean newestSelected = currentSort == newestFirst;
                        composer.startReplaceGroup(-4074882);
                        Function1 onSortSelected = (Function1) extra;
                        // Uses | rather than || so both changed calls always run and each records
                        // its current value in the slot table. Short-circuiting would leave the
                        // second comparison stale on the next pass.
                        boolean newestChanged = composer.changed(onSortSelected) | composer.changed(dismiss);
                        Object newestHandler = composer.rememberedValue();
                        if (newestChanged || newestHandler == emptySlot) {
                            // SortAction receives the sort callback, the dismiss callback and the
                            // row's number: 0 here, 1 for the oldest row and 2 for the name row.
                            newestHandler = new SortAction(onSortSelected, dismiss, 0);
                            composer.updateRememberedValue(newestHandler);
                        }
                        Function0 newestAction = (Function0) newestHandler;
                        composer.endReplaceGroup();
                        BrowserComposables.SelectableCheckRow(6, composer, newestAction, homeColors,
                                "\u6700\u65b0\u7684\u4f18\u5148", newestSelected);
                        boolean oldestSelected = currentSort == SortType.OLDEST_FIRST;
                        composer.startReplaceGroup(-4060962);
                        boolean oldestChanged = composer.changed(onSortSelected) | composer.changed(dismiss);
                        Object oldestHandler = composer.rememberedValue();
                        if (oldestChanged || oldestHandler == emptySlot) {
                            oldestHandler = new SortAction(onSortSelected, dismiss, 1);
                            composer.updateRememberedValue(oldestHandler);
                        }
                        Function0 oldestAction = (Function0) oldestHandler;
                        composer.endReplaceGroup();
                        BrowserComposables.SelectableCheckRow(6, composer, oldestAction, homeColors,
                                "\u6700\u65e7\u7684\u4f18\u5148", oldestSelected);
                        boolean nameSelected = currentSort == SortType.NAME_FIRST;
                        composer.startReplaceGroup(-4047140);
                        boolean nameChanged = composer.changed(onSortSelected) | composer.changed(dismiss);
                        Object nameHandler = composer.rememberedValue();
                        if (nameChanged || nameHandler == emptySlot) {
                            nameHandler = new SortAction(onSortSelected, dismiss, 2);
                            composer.updateRememberedValue(nameHandler);
                        }
                        Function0 nameAction = (Function0) nameHandler;
                        composer.endReplaceGroup();
                        BrowserComposables.SelectableCheckRow(6, composer, nameAction, homeColors,
                                "\u540d\u79f0\u4f18\u5148", nameSelected);
                        // The first endNode closes the menu column and the second closes the outer
                        // box, matching the two startReusableNode calls in reverse order.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The card spans the full width with 16 padding and 16 corners. It uses
                        // colors.bg as its container color and the elevation values 62 and 8.
                        Modifier fillWidth = modifiers.SizeModifiers.fillMaxWidth;
                        float corner = 16;
                        Modifier paddedModifier = modifiers.PaddingModifiers.padding(fillWidth, corner);
                        HomeColors homeColors = this.colors;
                        CardColors buttonColors = material.MaterialParts.cardColors(homeColors.bg, composer, 0);
                        CardElevation buttonPadding = material.MaterialParts.cardElevation(62, 8, composer);
                        // The card body is a composable lambda remembered under the key 169844033,
                        // wrapping SettingsScreenContent. It is given the colors, argument cast to
                        // String, onClick and extra cast to ClipboardManager; a slot of another
                        // non-null type throws ClassCastException here.
                        androidx.compose.material3.CardKt.Card(paddedModifier, shapes.RoundedShapes.rounded(corner), buttonColors,
                                buttonPadding, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(169844033, true, new SettingsScreenContent(homeColors,
                                        (String) argument, (Function0) onClick, (ClipboardManager) extra, 0), composer, 54),
                                composer, 196614, 16);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The dialog column fills the width, takes a surface color shaped with 16
                        // corners, a colors.bg background and 24 padding, and centres its children
                        // horizontally.
                        Modifier fillWidth = modifiers.SizeModifiers.fillMaxWidth;
                        float spacing = 16;
                        Modifier dialogModifier = modifiers.PaddingModifiers.padding(
                                modifiers.FoundationModifiers.background(BrowserUiUtils.withSurfaceColor(fillWidth,
                                        shapes.RoundedShapes.rounded(spacing)), colors.bg, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                                24);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy dialogPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally,
                                composer, 48);
                        int dialogKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap dialogLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier dialogMaterialized = ComposedModifierKt.materializeModifier(composer, dialogModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerKt.set(composer, setMeasurePolicy, dialogPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerKt.set(composer, setLocalMap, dialogLocalMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), dialogKeyHash)) {
                            ComposerKt.applyKeyHash(composer, dialogKeyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerKt.set(composer, setModifier, dialogMaterialized);
                        // The title is 16sp at normal weight, spans the full width and uses the
                        // alignment from TextAlignment.of(3).
                        long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                        FontWeight titleWeight = FontWeight.Companion.getNormal();
                        TextAlign titleAlign = textstyle.TextAlignment.of(3);
                        material.TextDisplay.text("\u7528\u6237\u534f\u8bae\u548c\u9690\u79c1\u653f\u7b56", fillWidth,
                                colors.mainText, titleSize, titleWeight, null, 0L, titleAlign, 0L, 0, false, 0, 0,
                                null, composer, 199734, 0, 130512);
                        // Spacers 16 high separate the text blocks; the gap before the button row
                        // is 32.
                        SpacerKt.Spacer(
                                modifiers.SizeModifiers.height(modifierCompanion, spacing), composer, 0);
                        long thanksSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                        TextAlign thanksAlign = textstyle.TextAlignment.of(3);
                        material.TextDisplay.text("\u611f\u8c22\u60a8\u4fe1\u4efb\u5e76\u4f7f\u7528AK\u6d4f\u89c8\u5668\uff01",
                                null, colors.secondText, thanksSize, null, null, 0L, thanksAlign, 0L, 0, false, 0, 0,
                                null, composer, 3078, 0, 130546);
                        SpacerKt.Spacer(
                                modifiers.SizeModifiers.height(modifierCompanion, spacing), composer, 0);
                        // styleRanges is never filled, so the copy loop adds zero ranges and the
                        // intro AnnotatedString carries no spans. Its color, 13sp size and 20sp
                        // line height come from the TextStyle passed alongside.
                        StringBuilder stringBuilder = new StringBuilder(16);
                        new ArrayList<>();
                        ArrayList styleRanges = new ArrayList<>();
                        new ArrayList<>();
                        stringBuilder.append("\u4e3a\u4e86\u8ba9\u60a8\u66f4\u52a0\u653e\u5fc3\u5730\u4f7f\u7528\u4ea7\u54c1\uff0c\u66f4\u597d\u5730\u4fdd\u969c\u60a8\u7684\u4e2a\u4eba\u6743\u76ca\uff0c\u5728\u60a8\u4f7f\u7528\u6211\u4eec\u7684\u4ea7\u54c1\u524d\uff0c\u8bf7\u52a1\u5fc5\u8ba4\u771f\u9605\u8bfb\u5e76\u7406\u89e3\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b\u7684\u5168\u90e8\u5185\u5bb9\uff0c\u4ee5\u4fbf\u6211\u4eec\u66f4\u597d\u5730\u4e3a\u60a8\u63d0\u4f9b\u670d\u52a1\u3002");
                        String text = stringBuilder.toString();
                        ArrayList resolvedRanges = new ArrayList<>(styleRanges.size());
                        int size = styleRanges.size();
                        for (int index = 0; index < size; index++) {
                            resolvedRanges.add((AnnotatedString.Range) styleRanges.get(index));
                        }
                        AnnotatedString introText = new AnnotatedString(text, resolvedRanges);
                        long introSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                        long introLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                        material.TextDisplay.annotatedText(introText, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                                TextStyleFactory.create(colors.secondText, introSize, null, 0L, 0, introLineHeight, 16646140),
                                composer, 0, 131070);
                        SpacerKt.Spacer(
                                modifiers.SizeModifiers.height(modifierCompanion, spacing), composer, 0);
                        // The consent line is plain text followed by two tagged pieces. Each piece
                        // pushes a string annotation and then a mainColor style, appends the
                        // bracketed title, and pops the style before the annotation, so the tags
                        // user_agreement and privacy_policy cover exactly those titles.
                        AnnotatedString.Builder builder = new AnnotatedString.Builder();
                        builder.append("\u60a8\u70b9\u51fb\"\u540c\u610f\u5e76\u7ee7\u7eed\"\uff0c\u5373\u8868\u793a\u60a8\u5df2\u9605\u8bfb\u5e76\u540c\u610f");
                        builder.pushStringAnnotation("user_agreement", "user_agreement");
                        int agreementStyle = builder.pushStyle(SpanStyles.withColor(
                                colors.mainColor));
                        // The finally block pops the style by the index pushStyle returned, so the
                        // color stops at the title even if append throws.
                        try {
                            builder.append("\u300a\u7528\u6237\u534f\u8bae\u300b");
                        } finally {
                            builder.pop(agreementStyle);
                        }
                        // After the style is popped, the annotation is the last open item, so this
                        // plain pop closes user_agreement. Reversing the two pops would close the
                        // wrong item first.
                        builder.pop();
                        builder.append("\u548c");
                        builder.pushStringAnnotation("privacy_policy", "privacy_policy");
                        int policyStyle = builder.pushStyle(SpanStyles.withColor(
                                colors.mainColor));
                        try {
                            builder.append("\u300a\u9690\u79c1\u653f\u7b56\u300b");
                        } finally {
                            builder.pop(policyStyle);
                        }
                        // Closes the privacy_policy annotation the same way, before the closing
                        // text is appended untagged.
                        builder.pop();
                        builder.append("\u6761\u6b3e\u3002");
                        AnnotatedString consentText = builder.toAnnotatedString();
                        long consentSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                        long consentLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                        TextStyle consentStyle = TextStyleFactory.create(colors.secondText, consentSize, null, 0L, 0,
                                consentLineHeight, 16646140);
                        // The link handler is rebuilt only when consentText differs by equals or a
                        // different Context instance is passed. consentText is rebuilt every pass
                        // with the same content, and equals then keeps the cached handler.
                        composer.startReplaceGroup(1554631218);
                        boolean textChanged = composer.changed(consentText);
                        Context context = (Context) argument;
                        // changedInstance compares the Context by identity rather than by equals.
                        boolean changed = textChanged | composer.changedInstance(context);
                        Object linkHandler = composer.rememberedValue();
                        if (changed || linkHandler == emptySlot) {
                            // DownloadNotificationHandler is given the value 5, the consent text
                            // and the Context, and becomes the click callback of the tagged text.
                            linkHandler = new DownloadNotificationHandler(5, consentText, context);
                            composer.updateRememberedValue(linkHandler);
                        }
                        Function1 onLinkClick = (Function1) linkHandler;
                        composer.endReplaceGroup();
                        TextLinkButton.TextButton(consentText, null, consentStyle, false, 0, 0, null, onLinkClick,
                                composer, 0);
                        SpacerKt.Spacer(
                                modifiers.SizeModifiers.height(modifierCompanion, 32), composer, 0);
                        // The button row fills the width with 12 between children. Both buttons
                        // take weight 1 with fill, so they split the rest equally: in a 300-wide
                        // row each is (300 - 12) / 2 = 144 wide and 48 high.
                        Modifier buttonsWidth = modifiers.SizeModifiers.fillMaxWidth;
                        MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(new layoutkit.SpacedBy(12),
                                Alignment.Companion.getTop(), composer, 6);
                        int buttonsKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, setMeasurePolicy, buttonsPolicy);
                        ComposerKt.set(composer, setLocalMap, buttonsLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                            ComposerKt.applyKeyHash(composer, buttonsKeyHash, setKeyHash);
                        }
                        ComposerKt.set(composer, setModifier, buttonsMaterialized);
                        Modifier declineWeighted = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                        float buttonHeight = 48;
                        Modifier declineModifier = modifiers.SizeModifiers.height(declineWeighted,
                                buttonHeight);
                        PaddingValues defaultPadding = material.ButtonStyle.contentPadding;
                        ButtonColors declineStyle = material.ButtonStyle.colors(colors.buttonBg,
                                colors.buttonText, 0L, composer, 12);
                        float buttonCorner = 8;
                        RoundedCornerShape declineShape = shapes.RoundedShapes.rounded(buttonCorner);
                        ComposableLambda declineContent = ComposableIcons.primary;
                        // The first button fires onClick with colors.buttonBg and buttonText and
                        // the primary icon content. It has 8 corners, like the second button.
                        androidx.compose.material3.ButtonKt.Button((Function0) onClick, declineModifier, false, declineShape, declineStyle,
                                null, null, null, null, (Function3) declineContent, composer, 805306368, 484);
                        Modifier agreeModifier = modifiers.SizeModifiers.height(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true),
                                buttonHeight);
                        ButtonColors agreeStyle = material.ButtonStyle.colors(colors.mainColor, colors.textWhite,
                                0L, composer, 12);
                        RoundedCornerShape agreeShape = shapes.RoundedShapes.rounded(buttonCorner);
                        ComposableLambda agreeContent = ComposableIcons.secondary;
                        // The second button fires extra with mainColor and textWhite and the
                        // secondary icon content. A slot that is not a Function0 fails at this
                        // cast.
                        androidx.compose.material3.ButtonKt.Button((Function0) extra, agreeModifier, false, agreeShape, agreeStyle, null,
                                null, null, null, (Function3) agreeContent, composer, 805306368, 484);
                        // Closes the button row, then the dialog column, in reverse order of
                        // opening.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion rowBase = Modifier.Companion;
                        // The option list is a top-arranged, horizontally centred column whose
                        // modifier is just Modifier.Companion.
                        MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getCenterHorizontally(), composer, 0);
                        int listKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, rowBase);
                        ComposeUiNode.Companion.getClass();
                        Function0 listFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(listFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), listPolicy);
                        ComposerKt.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), listLocalMap);
                        Function2 listKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
                            ComposerKt.applyKeyHash(composer, listKeyHash,
                                    listKeyHashSetter);
                        }
                        ComposerKt.set(composer, ComposeUiNode.Companion.getSetModifier(), listMaterialized);
                        // One replace group wraps the loop, so a change in the number of rows
                        // stays inside this group and leaves the surrounding groups alone.
                        composer.startReplaceGroup(1026237949);
                        // Iterates AutoRestoreOption.OPTIONS in stored order and emits one
                        // clickable row per option. An empty collection leaves the column with no
                        // children.
                        for (AutoRestoreOption option : (Iterable<AutoRestoreOption>) AutoRestoreOption.OPTIONS) {
                            // Each row gets the side padding values 23 and 90. A click that runs
                            // the cached handler and an extra padding of 11 are added on top.
                            Modifier optionPadding = modifiers.PaddingModifiers.padding(rowBase, 23, 0.0F, 90,
                                    0.0F, 10);
                            composer.startReplaceGroup(1320111820);
                            // Each row's CookieClearAction captures the three states and its
                            // option. It is rebuilt only when composer.changed reports a different
                            // option at this position or the slot is empty.
                            boolean optionChanged = composer.changed(option);
                            Object clickHandler = composer.rememberedValue();
                            MutableState selectedOption = (MutableState) onClick;
                            MutableState dialogVisible = (MutableState) argument;
                            MutableState autoRestoreEnabled = (MutableState) extra;
                            if (optionChanged || clickHandler == emptySlot) {
                                clickHandler = new CookieClearAction(selectedOption, dialogVisible, autoRestoreEnabled,
                                        option);
                                composer.updateRememberedValue(clickHandler);
                            }
                            Function0 onOptionClick = (Function0) clickHandler;
                            composer.endReplaceGroup();
                            Modifier rowModifier = modifiers.PaddingModifiers.padding(
                                    modifiers.FoundationModifiers.clickable(optionPadding, false, null, onOptionClick, 7),
                                    0.0F, 11, 1);
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                                    centerVertically, composer, 48);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                            ComposerKt.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocalMap);
                            Function2 rowKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                ComposerKt.applyKeyHash(composer, rowKeyHash,
                                        rowKeyHashSetter);
                            }
                            ComposerKt.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                            // Reading selectedOption's value during composition means a change to
                            // that state recomposes the list. The option is compared by reference.
                            boolean selected = option == (AutoRestoreOption) selectedOption.getValue();
                            composer.startReplaceGroup(475286059);
                            boolean toggleChanged = composer.changed(option);
                            Object toggleHandler = composer.rememberedValue();
                            // The toggle callback is a separate ActionHandler, built with the
                            // value 3 and the same four captures, and cached the same way as the
                            // row click.
                            if (toggleChanged || toggleHandler == emptySlot) {
                                toggleHandler = new ActionHandler(option, selectedOption, dialogVisible,
                                        autoRestoreEnabled, 3);
                                composer.updateRememberedValue(toggleHandler);
                            }
                            Function1 onToggle = (Function1) toggleHandler;
                            composer.endReplaceGroup();
                            // Each row shows a 20-size check circle, a 12-wide gap, and the
                            // option's label at 16sp medium weight in colors.mainText.
                            BrowserUiUtils.CheckCircleToggle(selected, onToggle,
                                    modifiers.SizeModifiers.size(rowBase, 20), composer, 384);
                            SpacerKt.Spacer(modifiers.SizeModifiers.width(rowBase, 12), composer, 0);
                            String label = option.label;
                            FontWeight labelWeight = FontWeight.Companion.getMedium();
                            long labelSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                            material.TextDisplay.text(label, null, colors.mainText, labelSize, labelWeight, null, 0L, null, 0L,
                                    0, false, 0, 0, null, composer, 199680, 0, 131026);
                            // Closes this option's row inside the loop, so each iteration opens
                            // and closes exactly one node.
                            composer.endNode();
                        }
                        // Ends the loop's replace group; the following endNode closes the list
                        // column.
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the sort-popup variant (kind 0). The dismiss action goes into onClick, the current
     * sort into argument and the Function1 into extra.
     */
    public PrivacyScreenLambda(Function0 action, HomeColors homeColors, SortType sortType, Function1 callback1) {
        kind = 0;
        this.onClick = action;
        colors = homeColors;
        argument = sortType;
        extra = callback1;
    }

    /**
     * Takes the kind explicitly, with parameters in a different order from the fields. argument
     * and extra must carry the types the chosen branch casts to, for example a Context and a
     * Function0 for kind 2.
     */
    public PrivacyScreenLambda(HomeColors homeColors, Object argument, Function0 action, Object extra, int kind) {
        this.kind = kind;
        colors = homeColors;
        this.argument = argument;
        onClick = action;
        this.extra = extra;
    }
}
