package app.browser2;

import layout.Arrangement;
import layout.ArrangementSpacing;
import layout.BoxMeasurePolicy;
import layout.ButtonScope;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicyProvider;
import layout.ContentPadding;
import layout.RowMeasurePolicy;
import layout.RowPolicyProvider;
import layout.SpacerComposable;
import layout.VerticalArrangement;

import measure.MeasurePolicy;

import platform.CookieState;

import common.ComposerUpdater;

import text.TextLinkButton;

import storage.StorageEntry;
import app.storage.StorageStore;
import app.storage.StorageUtils;
import app.storage.SupplierLambda;

import app.ui.compose.ComposeHelpers;

import app.download.DownloadNotificationHandler;

import callbacks.ActionLambdas;

import lang.Unit;

import app.bookmarks2.SortType;

import richtext.AnnotatedString;
import richtext.AnnotatedStringBuilder;
import richtext.SpanStyle;
import richtext.StyleRangeFactory;
import richtext.TextStyleSpec;

import app.browser3.ActionHandler;
import app.browser3.CookieClearAction;
import app.browser3.SettingsScreenContent;

import material.ActionButton;
import material.ActionButtonColors;
import material.ActionButtonDefaults;
import material.ActionButtonPadding;
import material.ActionButtonStyle;
import material.TextDisplay;

import runtime.ComposeLayoutNode;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerKt;
import runtime.EmptyComposerKey;
import runtime.MutableState;

import fonts.FontWeight;

import icons.ComposableIcons;

import app.browser.ui2.BrowserUiUtils;

import functions.Action;
import functions.Callback1;
import functions.Function2;

import textalign.TextAlignment;

import tabs.AutoRestoreOption;
import app.settings.TabSettings;

import checks.Checks;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaKt;

import app.theme.HomeColors;

import app.ui.browser.BrowserComposables;

import ui.Alignment;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import shape.RoundedShape;
import shape.RoundedShapeFactory;

import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.ComposeVirtualNodeFactory;
import node.SetterFunction;

import coroutines.BlockingRunner;

import graphics.ImageDefaults;

import modifiers.BorderModifiers;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One composable body per instance, chosen by kind. The three Object fields change meaning with
 * kind, so each branch casts them to the types its constructor stored. Any kind other than 0, 1 or
 * 2 runs the auto-restore list, which casts all three fields to MutableState.
 */
public final class PrivacyScreenLambda implements Function2 {
    public final int kind;
    public final Object onClick;
    public final Object argument;
    public final Object extra;
    public final HomeColors colors;

    /**
     * Builds the auto-restore option list (kind 3). The three states are read and written by the
     * handlers created for each option row.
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
     * Selecting an option updates the screen state first, hiding the dialog and marking the option
     * selected. Only then are the values persisted, so the UI does not wait on storage.
     */
    public static final void applyAutoRestoreOption(MutableState selectedOption, MutableState dialogVisible,
            MutableState autoRestoreEnabled, AutoRestoreOption option) {
        selectedOption.setValue(option);
        dialogVisible.setValue(Boolean.FALSE);
        CopyOnWriteArrayList listeners = TabSettings.listeners;
        Checks.checkParameter(option, "option");
        StorageStore store = StorageUtils.store;
        String value = option.value;
        // The option is stored under "auto_restore_option" as option.value, not as the enum name.
        // The write is handed to a coroutine on the storage scope, so it completes after this
        // method returns.
        StorageEntry entry = new StorageEntry("auto_restore_option", value, null);
        BlockingRunner.launch(StorageUtils.scope, null, entry, 3);
        // Every option except NEVER turns auto-restore on. The flag is kept both in the screen
        // state and under "auto_restore_tabs".
        boolean enabled;
        if (option != AutoRestoreOption.NEVER) {
            enabled = true;
        } else {
            enabled = false;
        }
        autoRestoreEnabled.setValue(enabled);
        StorageUtils.setBooleanAsync("auto_restore_tabs", enabled, new SupplierLambda(0));
    }

    // kind 0: sort order menu, 1: rounded button, 2: privacy consent dialog, 3: auto-restore option list
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        HomeColors colors = this.colors;
        EmptyComposerKey emptySlot = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object argument = this.argument;
        Object onClick = this.onClick;
        // Every branch starts with the same skip test. It applies when the low two bits of the
        // change mask equal 2 and the composer allows skipping. In that case the previous output
        // is kept and nothing in the branch runs, including node creation and handler allocation.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Sort-order menu: an outer clickable box holding a panel of three
                        // selectable rows.
                        Modifier sizeModifier = androidx.compose.foundation.layout.c_2.i(
                                androidx.compose.foundation.layout.c_2.k(), 162);
                        // Remembered handler pattern, repeated below: the slot value is reused
                        // until a captured value changes. This keeps the same handler instance
                        // across recompositions. Each group key must stay unique within this body,
                        // and every start must be matched by endGroup(false).
                        composer.startReplaceableGroup(-293303778);
                        Action dismiss = (Action) onClick;
                        boolean dismissChanged = composer.changed(dismiss);
                        Object dismissHandler = composer.nextSlot();
                        if (dismissChanged || dismissHandler == emptySlot) {
                            dismissHandler = new ActionLambdas(dismiss, 5);
                            composer.updateValue(dismissHandler);
                        }
                        Action dismissAction = (Action) dismissHandler;
                        composer.endGroup(false);
                        // The outer box reacts to clicks through the handler remembered above,
                        // which is built from dismiss.
                        Modifier clickableModifier = androidx.compose.foundation.a_2.e(sizeModifier, false, null,
                                dismissAction, 7);
                        HomeColors homeColors = this.colors;
                        // This value is both the corner radius of the outer shapes and the second
                        // argument of the padding call below. Changing it moves both.
                        float cornerRadius = 8;
                        RoundedShape outerShape = RoundedShapeFactory.rounded(cornerRadius);
                        long background = homeColors.bg;
                        Modifier backgroundModifier = androidx.compose.foundation.a_2.b(clickableModifier, background,
                                outerShape);
                        RoundedShape borderShape = RoundedShapeFactory.rounded(cornerRadius);
                        Modifier borderModifier = BorderModifiers.border(backgroundModifier, 1, homeColors.divider,
                                borderShape);
                        MeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.TOP_START, false);
                        int boxKeyHash = composer.compoundKeyHash;
                        ComposeLayoutNode boxLocalMap = composer.currentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifier.materialize(composer, borderModifier);
                        ComposeUiNode.COMPANION.getClass();
                        ComposeVirtualNodeFactory nodeFactory = ComposeUiNodeSetters.constructor;
                        // Node emission order, repeated for every layout below. Create the node on
                        // first insertion or reuse the existing one. Then set the measure policy,
                        // the composition locals and the key hash (rewritten only when inserting
                        // or when it differs from the slot). Set the modifier last. The node stays
                        // open until a matching endGroup(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        SetterFunction setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
                        ComposerKt.set(composer, setMeasurePolicy, boxPolicy);
                        SetterFunction setLocalMap = ComposeUiNodeSetters.setDensity;
                        ComposerKt.set(composer, setLocalMap, boxLocalMap);
                        SetterFunction setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Checks.areEqual(composer.nextSlot(), boxKeyHash)) {
                            ComposerUpdater.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        SetterFunction setModifier = ComposeUiNodeSetters.setModifier;
                        ComposerKt.set(composer, setModifier, boxModifier);
                        Modifier alignedModifier = androidx.compose.foundation.layout.b_2.h(
                                androidx.compose.foundation.layout.a_2.a.a(modifierCompanion, Alignment.CENTER), 16,
                                cornerRadius);
                        float menuCorner = 12;
                        Modifier menuModifier = androidx.compose.foundation.layout.c_2.j(
                                androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(
                                        alignedModifier, background, RoundedShapeFactory.rounded(menuCorner)),
                                        menuCorner),
                                200);
                        VerticalArrangement startArrangement = Arrangement.START;
                        RowMeasurePolicy menuPolicy = RowPolicyProvider.create(new ArrangementSpacing(2),
                                Alignment.CENTER_HORIZONTALLY, composer, 6);
                        int menuKeyHash = composer.compoundKeyHash;
                        ComposeLayoutNode menuLocalMap = composer.currentCompositionLocalMap();
                        Modifier menuMaterialized = ComposedModifier.materialize(composer, menuModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, setMeasurePolicy, menuPolicy);
                        ComposerKt.set(composer, setLocalMap, menuLocalMap);
                        if (composer.inserting || !Checks.areEqual(composer.nextSlot(), menuKeyHash)) {
                            ComposerUpdater.updateCompositeKeyHash(menuKeyHash, composer, menuKeyHash, setKeyHash);
                        }
                        ComposerKt.set(composer, setModifier, menuMaterialized);
                        SortType newestFirst = SortType.NEWEST_FIRST;
                        SortType currentSort = (SortType) argument;
                        // Selection compares by identity with the enum constants. A sort type
                        // other than these three leaves every row unchecked.
                        boolean newestSelected = currentSort == newestFirst;
                        composer.startReplaceableGroup(-4074882);
                        Callback1 onSortSelected = (Callback1) extra;
                        // Every row handler captures both the selection callback and dismiss, so a
                        // change in either one rebuilds it.
                        boolean newestChanged = composer.changed(onSortSelected) | composer.changed(dismiss);
                        Object newestHandler = composer.nextSlot();
                        if (newestChanged || newestHandler == emptySlot) {
                            // The third argument, 0, 1 or 2, is the only thing telling the three
                            // row handlers apart. It matches the row order below.
                            newestHandler = new SortOptionClickLambda(onSortSelected, dismiss, 0);
                            composer.updateValue(newestHandler);
                        }
                        Action newestAction = (Action) newestHandler;
                        composer.endGroup(false);
                        BrowserComposables.SelectableCheckRow(6, composer, newestAction, homeColors,
                                "\u6700\u65b0\u7684\u4f18\u5148", newestSelected);
                        boolean oldestSelected = currentSort == SortType.OLDEST_FIRST;
                        composer.startReplaceableGroup(-4060962);
                        boolean oldestChanged = composer.changed(onSortSelected) | composer.changed(dismiss);
                        Object oldestHandler = composer.nextSlot();
                        if (oldestChanged || oldestHandler == emptySlot) {
                            oldestHandler = new SortOptionClickLambda(onSortSelected, dismiss, 1);
                            composer.updateValue(oldestHandler);
                        }
                        Action oldestAction = (Action) oldestHandler;
                        composer.endGroup(false);
                        BrowserComposables.SelectableCheckRow(6, composer, oldestAction, homeColors,
                                "\u6700\u65e7\u7684\u4f18\u5148", oldestSelected);
                        boolean nameSelected = currentSort == SortType.NAME_FIRST;
                        composer.startReplaceableGroup(-4047140);
                        boolean nameChanged = composer.changed(onSortSelected) | composer.changed(dismiss);
                        Object nameHandler = composer.nextSlot();
                        if (nameChanged || nameHandler == emptySlot) {
                            nameHandler = new SortOptionClickLambda(onSortSelected, dismiss, 2);
                            composer.updateValue(nameHandler);
                        }
                        Action nameAction = (Action) nameHandler;
                        composer.endGroup(false);
                        BrowserComposables.SelectableCheckRow(6, composer, nameAction, homeColors,
                                "\u540d\u79f0\u4f18\u5148", nameSelected);
                        // Closes the panel node, then the outer box node. Reversing or dropping
                        // either unbalances the node tree.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Full-width button whose content is the composable lambda built below.
                        // The corner value sets both the padding and the shape radius.
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        float corner = 16;
                        Modifier paddedModifier = androidx.compose.foundation.layout.b_2.g(fillWidth, corner);
                        HomeColors homeColors = this.colors;
                        ActionButtonColors buttonColors = ActionButton.colors(homeColors.bg, composer, 0);
                        ActionButtonPadding buttonPadding = ActionButton.padding(62, 8);
                        ActionButton.Button(paddedModifier, RoundedShapeFactory.rounded(corner), buttonColors,
                                buttonPadding,
                                ComposableLambdaKt.composableLambda(169844033, new SettingsScreenContent(homeColors,
                                        (String) argument, (Action) onClick, (CookieState) extra, 0), composer),
                                composer, 196614, 16);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Consent dialog. Fields for this kind: argument is the Context used by
                        // the link handler, onClick is the decline action and extra is the agree
                        // action.
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        float spacing = 16;
                        // The same spacing value sets the surface corner radius and the spacers
                        // between blocks. The outer padding is fixed at 24.
                        Modifier dialogModifier = androidx.compose.foundation.layout.b_2.g(
                                androidx.compose.foundation.a_2.b(BrowserUiUtils.withSurfaceColor(fillWidth,
                                        RoundedShapeFactory.rounded(spacing)), colors.bg, ImageDefaults.RECTANGLE),
                                24);
                        HorizontalAlignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
                        RowMeasurePolicy dialogPolicy = RowPolicyProvider.create(Arrangement.TOP, centerHorizontally,
                                composer, 48);
                        int dialogKeyHash = composer.compoundKeyHash;
                        ComposeLayoutNode dialogLocalMap = composer.currentCompositionLocalMap();
                        Modifier dialogMaterialized = ComposedModifier.materialize(composer, dialogModifier);
                        ComposeUiNode.COMPANION.getClass();
                        ComposeVirtualNodeFactory nodeFactory = ComposeUiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        SetterFunction setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
                        ComposerKt.set(composer, setMeasurePolicy, dialogPolicy);
                        SetterFunction setLocalMap = ComposeUiNodeSetters.setDensity;
                        ComposerKt.set(composer, setLocalMap, dialogLocalMap);
                        SetterFunction setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Checks.areEqual(composer.nextSlot(), dialogKeyHash)) {
                            ComposerUpdater.updateCompositeKeyHash(dialogKeyHash, composer, dialogKeyHash, setKeyHash);
                        }
                        SetterFunction setModifier = ComposeUiNodeSetters.setModifier;
                        ComposerKt.set(composer, setModifier, dialogMaterialized);
                        long titleSize = ComposeHelpers.packInt(16);
                        FontWeight titleWeight = FontWeight.NORMAL;
                        TextAlignment titleAlign = new TextAlignment(3);
                        TextDisplay.text("\u7528\u6237\u534f\u8bae\u548c\u9690\u79c1\u653f\u7b56", fillWidth,
                                colors.mainText, titleSize, titleWeight, null, 0L, titleAlign, 0L, 0, false, 0, 0,
                                null, composer, 199734, 0, 130512);
                        SpacerComposable.spacer(composer,
                                androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing));
                        long thanksSize = ComposeHelpers.packInt(13);
                        TextAlignment thanksAlign = new TextAlignment(3);
                        TextDisplay.text("\u611f\u8c22\u60a8\u4fe1\u4efb\u5e76\u4f7f\u7528AK\u6d4f\u89c8\u5668\uff01",
                                null, colors.secondText, thanksSize, null, null, 0L, thanksAlign, 0L, 0, false, 0, 0,
                                null, composer, 3078, 0, 130546);
                        SpacerComposable.spacer(composer,
                                androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing));
                        // No style range is ever added here, so resolvedRanges stays empty and the
                        // intro text carries no styled spans.
                        StringBuilder stringBuilder = new StringBuilder(16);
                        new ArrayList<>();
                        ArrayList styleRanges = new ArrayList<>();
                        new ArrayList<>();
                        stringBuilder.append("\u4e3a\u4e86\u8ba9\u60a8\u66f4\u52a0\u653e\u5fc3\u5730\u4f7f\u7528\u4ea7\u54c1\uff0c\u66f4\u597d\u5730\u4fdd\u969c\u60a8\u7684\u4e2a\u4eba\u6743\u76ca\uff0c\u5728\u60a8\u4f7f\u7528\u6211\u4eec\u7684\u4ea7\u54c1\u524d\uff0c\u8bf7\u52a1\u5fc5\u8ba4\u771f\u9605\u8bfb\u5e76\u7406\u89e3\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b\u7684\u5168\u90e8\u5185\u5bb9\uff0c\u4ee5\u4fbf\u6211\u4eec\u66f4\u597d\u5730\u4e3a\u60a8\u63d0\u4f9b\u670d\u52a1\u3002");
                        String text = stringBuilder.toString();
                        ArrayList resolvedRanges = new ArrayList<>(styleRanges.size());
                        int size = styleRanges.size();
                        for (int index = 0; index < size; index++) {
                            resolvedRanges.add(((StyleRangeFactory) styleRanges.get(index)).toRange(stringBuilder.length()));
                        }
                        AnnotatedString introText = new AnnotatedString(text, resolvedRanges);
                        long introSize = ComposeHelpers.packInt(13);
                        long introLineHeight = ComposeHelpers.packInt(20);
                        TextDisplay.annotatedText(introText, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                                new TextStyleSpec(colors.secondText, introSize, null, 0L, 0, introLineHeight, 16646140),
                                composer, 0, 131070);
                        SpacerComposable.spacer(composer,
                                androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing));
                        AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                        builder.append("\u60a8\u70b9\u51fb\"\u540c\u610f\u5e76\u7ee7\u7eed\"\uff0c\u5373\u8868\u793a\u60a8\u5df2\u9605\u8bfb\u5e76\u540c\u610f");
                        // The annotation is pushed before the style and popped after it. That way
                        // both cover exactly the bracketed text that follows, and the plain text
                        // after them stays unannotated.
                        builder.pushStringAnnotation("user_agreement", "user_agreement");
                        int agreementStyle = builder.pushStyle(new SpanStyle(colors.mainColor, 0L, null, null, null,
                                null, null, 0L, null, null, null, 0L, null, null, 65534));
                        // The style is popped in finally so that a failing append cannot leave it
                        // open over the rest of the text.
                        try {
                            builder.append("\u300a\u7528\u6237\u534f\u8bae\u300b");
                        } finally {
                            builder.pop(agreementStyle);
                        }
                        // Closes the string annotation opened at the start of this span.
                        builder.pop();
                        builder.append("\u548c");
                        // The tag strings are what distinguish the two linked spans inside
                        // consentText, which is handed whole to the link handler.
                        builder.pushStringAnnotation("privacy_policy", "privacy_policy");
                        int policyStyle = builder.pushStyle(new SpanStyle(colors.mainColor, 0L, null, null, null, null,
                                null, 0L, null, null, null, 0L, null, null, 65534));
                        try {
                            builder.append("\u300a\u9690\u79c1\u653f\u7b56\u300b");
                        } finally {
                            builder.pop(policyStyle);
                        }
                        builder.pop();
                        builder.append("\u6761\u6b3e\u3002");
                        AnnotatedString consentText = builder.toAnnotatedString();
                        long consentSize = ComposeHelpers.packInt(13);
                        long consentLineHeight = ComposeHelpers.packInt(20);
                        TextStyleSpec consentStyle = new TextStyleSpec(colors.secondText, consentSize, null, 0L, 0,
                                consentLineHeight, 16646140);
                        // The link handler is rebuilt when either the consent text or the context
                        // changes. Otherwise the remembered instance is reused.
                        composer.startReplaceableGroup(1554631218);
                        boolean textChanged = composer.changed(consentText);
                        Context context = (Context) argument;
                        boolean changed = textChanged | composer.changedContext(context);
                        Object linkHandler = composer.nextSlot();
                        if (changed || linkHandler == emptySlot) {
                            linkHandler = new DownloadNotificationHandler(5, consentText, context);
                            composer.updateValue(linkHandler);
                        }
                        Callback1 onLinkClick = (Callback1) linkHandler;
                        composer.endGroup(false);
                        TextLinkButton.TextButton(consentText, null, consentStyle, false, 0, 0, null, onLinkClick,
                                composer, 0);
                        SpacerComposable.spacer(composer,
                                androidx.compose.foundation.layout.c_2.b(modifierCompanion, 32));
                        // Buttons container. Both buttons take an equal weight and a height of 48,
                        // so they split the available width evenly.
                        FillElement buttonsWidth = androidx.compose.foundation.layout.c_2.a;
                        ColumnMeasurePolicy buttonsPolicy = ColumnPolicyProvider.create(new ArrangementSpacing(12),
                                Alignment.TOP, composer, 6);
                        int buttonsKeyHash = composer.compoundKeyHash;
                        ComposeLayoutNode buttonsLocalMap = composer.currentCompositionLocalMap();
                        Modifier buttonsMaterialized = ComposedModifier.materialize(composer, buttonsWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, setMeasurePolicy, buttonsPolicy);
                        ComposerKt.set(composer, setLocalMap, buttonsLocalMap);
                        if (composer.inserting || !Checks.areEqual(composer.nextSlot(), buttonsKeyHash)) {
                            ComposerUpdater.updateCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                        }
                        ComposerKt.set(composer, setModifier, buttonsMaterialized);
                        Modifier declineWeighted = ButtonScope.weighted();
                        float buttonHeight = 48;
                        Modifier declineModifier = androidx.compose.foundation.layout.c_2.b(declineWeighted,
                                buttonHeight);
                        ContentPadding defaultPadding = ActionButtonDefaults.contentPadding;
                        ActionButtonStyle declineStyle = ActionButtonDefaults.style(colors.buttonBg,
                                colors.buttonText, 0L, composer, 12);
                        float buttonCorner = 8;
                        RoundedShape declineShape = RoundedShapeFactory.rounded(buttonCorner);
                        ComposableLambda declineContent = ComposableIcons.primary;
                        // The decline button runs onClick and uses the button colours.
                        ActionButton.clickable((Action) onClick, declineModifier, false, declineShape, declineStyle,
                                null, null, null, declineContent, composer, 805306368, 484);
                        Modifier agreeModifier = androidx.compose.foundation.layout.c_2.b(ButtonScope.weighted(),
                                buttonHeight);
                        ActionButtonStyle agreeStyle = ActionButtonDefaults.style(colors.mainColor, colors.textWhite,
                                0L, composer, 12);
                        RoundedShape agreeShape = RoundedShapeFactory.rounded(buttonCorner);
                        ComposableLambda agreeContent = ComposableIcons.secondary;
                        // The agree button runs extra and uses the main colour with white text.
                        ActionButton.clickable((Action) extra, agreeModifier, false, agreeShape, agreeStyle, null,
                                null, null, agreeContent, composer, 805306368, 484);
                        // Closes the buttons container, then the dialog column.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ModifierCompanion rowBase = ModifierCompanion.INSTANCE;
                        RowMeasurePolicy listPolicy = RowPolicyProvider.create(Arrangement.TOP,
                                Alignment.CENTER_HORIZONTALLY, composer, 0);
                        int listKeyHash = composer.compoundKeyHash;
                        ComposeLayoutNode listLocalMap = composer.currentCompositionLocalMap();
                        Modifier listMaterialized = ComposedModifier.materialize(composer, rowBase);
                        ComposeUiNode.COMPANION.getClass();
                        ComposeVirtualNodeFactory listFactory = ComposeUiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(listFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, ComposeUiNodeSetters.setMeasurePolicy, listPolicy);
                        ComposerKt.set(composer, ComposeUiNodeSetters.setDensity, listLocalMap);
                        SetterFunction listKeyHashSetter = ComposeUiNodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Checks.areEqual(composer.nextSlot(), listKeyHash)) {
                            ComposerUpdater.updateCompositeKeyHash(listKeyHash, composer, listKeyHash,
                                    listKeyHashSetter);
                        }
                        ComposerKt.set(composer, ComposeUiNodeSetters.setModifier, listMaterialized);
                        // The loop emits a variable number of rows, so it sits in its own
                        // replaceable group. That group is closed with endGroup(false) before the
                        // list node itself.
                        composer.startReplaceableGroup(1026237949);
                        for (AutoRestoreOption option : (Iterable<AutoRestoreOption>) AutoRestoreOption.OPTIONS) {
                            Modifier optionPadding = androidx.compose.foundation.layout.b_2.k(rowBase, 23, 0.0F, 90,
                                    0.0F, 10);
                            composer.startReplaceableGroup(1320111820);
                            // Both handlers in a row are keyed only on option. The three states
                            // come from this instance's fields and are not part of the change
                            // check.
                            boolean optionChanged = composer.changed(option);
                            Object clickHandler = composer.nextSlot();
                            MutableState selectedOption = (MutableState) onClick;
                            MutableState dialogVisible = (MutableState) argument;
                            MutableState autoRestoreEnabled = (MutableState) extra;
                            if (optionChanged || clickHandler == emptySlot) {
                                // Tapping anywhere on the row runs this handler, built from the
                                // three states and this row's option.
                                clickHandler = new CookieClearAction(selectedOption, dialogVisible, autoRestoreEnabled,
                                        option);
                                composer.updateValue(clickHandler);
                            }
                            Action onOptionClick = (Action) clickHandler;
                            composer.endGroup(false);
                            Modifier rowModifier = androidx.compose.foundation.layout.b_2.i(
                                    androidx.compose.foundation.a_2.e(optionPadding, false, null, onOptionClick, 7),
                                    0.0F, 11, 1);
                            VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
                            ColumnMeasurePolicy rowPolicy = ColumnPolicyProvider.create(Arrangement.START,
                                    centerVertically, composer, 48);
                            int rowKeyHash = composer.compoundKeyHash;
                            ComposeLayoutNode rowLocalMap = composer.currentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
                            ComposeUiNode.COMPANION.getClass();
                            ComposeVirtualNodeFactory rowFactory = ComposeUiNodeSetters.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.set(composer, ComposeUiNodeSetters.setMeasurePolicy, rowPolicy);
                            ComposerKt.set(composer, ComposeUiNodeSetters.setDensity, rowLocalMap);
                            SetterFunction rowKeyHashSetter = ComposeUiNodeSetters.setCompositeKeyHash;
                            if (composer.inserting || !Checks.areEqual(composer.nextSlot(), rowKeyHash)) {
                                ComposerUpdater.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash,
                                        rowKeyHashSetter);
                            }
                            ComposerKt.set(composer, ComposeUiNodeSetters.setModifier, rowMaterialized);
                            // A row is checked only when its option is the same constant as the
                            // current selection.
                            boolean selected = option == (AutoRestoreOption) selectedOption.getValue();
                            composer.startReplaceableGroup(475286059);
                            boolean toggleChanged = composer.changed(option);
                            Object toggleHandler = composer.nextSlot();
                            if (toggleChanged || toggleHandler == emptySlot) {
                                // The toggle gets its own handler, built with the same states and
                                // option. The trailing 3 is passed through unchanged.
                                toggleHandler = new ActionHandler(option, selectedOption, dialogVisible,
                                        autoRestoreEnabled, 3);
                                composer.updateValue(toggleHandler);
                            }
                            Callback1 onToggle = (Callback1) toggleHandler;
                            composer.endGroup(false);
                            BrowserUiUtils.CheckableToggle(selected, onToggle,
                                    androidx.compose.foundation.layout.c_2.f(rowBase, 20), composer, 384);
                            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.i(rowBase, 12));
                            String label = option.label;
                            FontWeight labelWeight = FontWeight.MEDIUM;
                            long labelSize = ComposeHelpers.packInt(16);
                            TextDisplay.text(label, null, colors.mainText, labelSize, labelWeight, null, 0L, null, 0L,
                                    0, false, 0, 0, null, composer, 199680, 0, 131026);
                            // Closes this option's row node. It must run once per loop iteration.
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the sort-order menu (kind 0). onClick dismisses the menu and extra receives the
     * chosen sort.
     */
    public PrivacyScreenLambda(Action action, HomeColors homeColors, SortType sortType, Callback1 callback1) {
        kind = 0;
        this.onClick = action;
        colors = homeColors;
        argument = sortType;
        extra = callback1;
    }

    /**
     * General constructor for kinds 1 and 2. The caller supplies kind and must pass argument and
     * extra of the types that branch casts to.
     */
    public PrivacyScreenLambda(HomeColors homeColors, Object argument, Action action, Object extra, int kind) {
        this.kind = kind;
        colors = homeColors;
        this.argument = argument;
        onClick = action;
        this.extra = extra;
    }
}
