/*
 * Draws a form for creating a bookmark and binds its inputs to MutableStates supplied by the
 * caller. A kind-1 instance (first constructor) draws a keyboard-aware surface. Its content is a
 * kind-0 instance (second constructor) carrying the same fields, which emits a column with a
 * heading, title and URL fields, a folder selector, a quick-access checkbox and two buttons. Text
 * and checkbox edits write straight into the states. The second button hands the title, URL, group
 * and quick-access states to onCancel through a FormSubmitter. Every callback is remembered in the
 * composer, so recomposition reuses it.
 */
package app.bookmark.edit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import layoutkit.SpacedBy;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;


import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import material.ActionButton;
import androidx.compose.material3.ButtonColors;
import material.ButtonStyle;
import material.Surfaces;
import material.TextDisplay;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import java.lang.Object;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.RoundedShapes;

import androidx.compose.ui.text.font.FontWeight;


import app.theme.HomeColors;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function4;

/**
 * kind chooses the branch of invoke and is set only by which constructor runs. The two
 * constructors differ only in where the HomeColors argument sits, so reordering arguments at a
 * call site switches between the outer surface and the inner form.
 */
public final class BookmarkEditContent implements Function2 {
    public final int kind;
    public final MutableState titleState;
    /**
     * FocusManager given to the KeyboardActionHandler for the title field's Next action and for
     * the URL field's Done action.
     */
    public final FocusManager textFieldColors;
    public final HomeColors resources;
    public final MutableState urlState;
    public final MutableState tagsState;
    public final MutableState groupState;
    public final MutableState quickAccessState;
    /**
     * Invoked through ActionLambdas by the first button, whose enabled flag is left at its
     * default.
     */
    public final Function0 onSave;
    /**
     * Wrapped in a FormSubmitter together with the title, URL, group and quick-access states for
     * the second button.
     */
    public final Function4 onCancel;

    public BookmarkEditContent(HomeColors homeColors, MutableState titleState, FocusManager textFieldColors, MutableState urlState, MutableState tagsState, MutableState groupState, MutableState quickAccessState, Function0 onSave, Function4 onCancel) {
        this.kind = 1;
        this.resources = homeColors;
        this.titleState = titleState;
        this.textFieldColors = textFieldColors;
        this.urlState = urlState;
        this.tagsState = tagsState;
        this.groupState = groupState;
        this.quickAccessState = quickAccessState;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    public BookmarkEditContent(MutableState titleState, FocusManager textFieldColors, HomeColors homeColors, MutableState urlState, MutableState tagsState, MutableState groupState, MutableState quickAccessState, Function0 onSave, Function4 onCancel) {
        this.kind = 0;
        this.titleState = titleState;
        this.textFieldColors = textFieldColors;
        this.resources = homeColors;
        this.urlState = urlState;
        this.tagsState = tagsState;
        this.groupState = groupState;
        this.quickAccessState = quickAccessState;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits of the changed flags equal 2 when the caller reports no change.
                // If the composer can also skip, the previous output is kept and nothing below
                // runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier.Companion companion = Modifier.Companion;
                Modifier fillWidth = modifiers.SizeModifiers.fillMaxWidth;
                Modifier padded = modifiers.PaddingModifiers.padding(fillWidth, 20);
                // The interaction source and the background click handler are created only while
                // their slot still holds the Empty sentinel, so the same instances survive every
                // recomposition.
                composer.startReplaceGroup(1415244457);
                Object rememberedSource = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedSource == empty) {
                    rememberedSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(rememberedSource);
                }
                androidx.compose.foundation.interaction.MutableInteractionSource eventEmitter = (androidx.compose.foundation.interaction.MutableInteractionSource) rememberedSource;
                Object rememberedClick = ComposerKt.rememberValue(composer, false, 1415245700);
                if (rememberedClick == empty) {
                    rememberedClick = new app.storage.SupplierLambda(1);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 onBackgroundClick = (Function0) rememberedClick;
                composer.endReplaceGroup();
                // The padded, full-width column is clickable, so taps on its background go to
                // onBackgroundClick using the remembered interaction source.
                Modifier clickable = modifiers.FoundationModifiers.clickable(padded, eventEmitter, null, false, null, onBackgroundClick, 28);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, clickable);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Each layout node follows the same sequence: open a reusable node, create it on
                // first composition or reuse the existing one, then apply measure policy,
                // composition locals, key hash and modifier. The node stays open for its children
                // until the matching endNode.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposerKt.set(composer, setMeasurePolicy, columnPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposerKt.set(composer, setLocals, columnLocals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when the remembered hash differs,
                // so it is not reset on every recomposition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                    ComposerKt.applyKeyHash(composer, columnHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposerKt.set(composer, setModifier, columnModifier);
                Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // The header row spreads its children with space-between and centers them
                // vertically; its only child is the heading.
                MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                int headerHash = composer.getCompoundKeyHash();
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, setMeasurePolicy, headerPolicy);
                ComposerKt.set(composer, setLocals, headerLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                    ComposerKt.applyKeyHash(composer, headerHash, setKeyHash);
                }
                ComposerKt.set(composer, setModifier, headerModifier);
                long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(17);
                FontWeight titleWeight = FontWeight.Companion.getMedium();
                HomeColors colors = this.resources;
                // Heading reads "New bookmark" at 17sp, medium weight, in the theme's mainText
                // color.
                material.TextDisplay.text("新建书签", null, colors.mainText, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                composer.endNode();
                // A gap of 18 separates each section; a larger spacer of 24 comes before the
                // buttons.
                float gap = 18;
                SpacerKt.Spacer(modifiers.SizeModifiers.height(companion, gap), composer, 0);
                MutableState titleState = this.titleState;
                String title = (String) titleState.getValue();
                composer.startReplaceGroup(-667352169);
                boolean titleChanged = composer.changed(titleState);
                Object rememberedTitleSetter = composer.rememberedValue();
                // The title setter is rebuilt when a different titleState instance is passed, so
                // it stays bound to the state whose value is shown.
                if (titleChanged || rememberedTitleSetter == empty) {
                    rememberedTitleSetter = new app.browser3.StateSetter(3, titleState);
                    composer.updateRememberedValue(rememberedTitleSetter);
                }
                Function1 onTitleChange = (Function1) rememberedTitleSetter;
                composer.endReplaceGroup();
                KeyboardOptions titleConfig = app.ui.InputFieldConfig.create(1, 6, 115);
                composer.startReplaceGroup(-667342594);
                FocusManager textFieldColors = this.textFieldColors;
                boolean titleColorsChanged = composer.changedInstance(textFieldColors);
                Object rememberedTitleNext = composer.rememberedValue();
                // The Next handler (kind 0) is rebuilt whenever a different FocusManager instance
                // arrives. The URL field's Done handler below (kind 1) follows the same rule.
                if (titleColorsChanged || rememberedTitleNext == empty) {
                    rememberedTitleNext = new KeyboardActionHandler(textFieldColors, 0);
                    composer.updateRememberedValue(rememberedTitleNext);
                }
                Function1 onTitleNext = (Function1) rememberedTitleNext;
                composer.endReplaceGroup();
                // Field labelled "Title" with placeholder "Please enter a title". KeyboardActions'
                // third slot is onNext, so pressing Next runs onTitleNext.
                app.browser.ui2.BrowserUiUtils.SettingsTextField(null, "标题", title, "请输入标题", onTitleChange, titleConfig, new KeyboardActions(null, null, onTitleNext, null, null, null), colors, composer, 199728, 1);
                SpacerKt.Spacer(modifiers.SizeModifiers.height(companion, gap), composer, 0);
                MutableState urlState = this.urlState;
                String url = (String) urlState.getValue();
                composer.startReplaceGroup(-667330059);
                boolean urlChanged = composer.changed(urlState);
                Object rememberedUrlSetter = composer.rememberedValue();
                if (urlChanged || rememberedUrlSetter == empty) {
                    rememberedUrlSetter = new app.browser3.StateSetter(4, urlState);
                    composer.updateRememberedValue(rememberedUrlSetter);
                }
                Function1 onUrlChange = (Function1) rememberedUrlSetter;
                composer.endReplaceGroup();
                KeyboardOptions inputFieldConfig = app.ui.InputFieldConfig.create(5, 7, 115);
                composer.startReplaceGroup(-667320578);
                boolean urlColorsChanged = composer.changedInstance(textFieldColors);
                Object rememberedUrlDone = composer.rememberedValue();
                if (urlColorsChanged || rememberedUrlDone == empty) {
                    rememberedUrlDone = new KeyboardActionHandler(textFieldColors, 1);
                    composer.updateRememberedValue(rememberedUrlDone);
                }
                Function1 onUrlDone = (Function1) rememberedUrlDone;
                composer.endReplaceGroup();
                // Field labelled "URL" with placeholder "Please enter a URL". Its handler sits in
                // KeyboardActions' first slot, onDone.
                app.browser.ui2.BrowserUiUtils.SettingsTextField(null, "网址", url, "请输入网址", onUrlChange, inputFieldConfig, new KeyboardActions(onUrlDone, null, null, null, null, null), colors, composer, 199728, 1);
                SpacerKt.Spacer(modifiers.SizeModifiers.height(companion, gap), composer, 0);
                // The folder selector sits in a top-start Box whose height is capped at 350.
                Modifier boxSize = modifiers.SizeModifiers.heightIn(companion, 0.0f, 350, 1);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, setMeasurePolicy, boxPolicy);
                ComposerKt.set(composer, setLocals, boxLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                    ComposerKt.applyKeyHash(composer, boxHash, setKeyHash);
                }
                ComposerKt.set(composer, setModifier, boxModifier);
                // Unlike the title and URL setters, the tags, group and quick-access setters are
                // created only once and are not keyed on their states. They stay bound to the
                // states passed on first composition.
                composer.startReplaceGroup(461755713);
                Object rememberedTags = composer.rememberedValue();
                if (rememberedTags == empty) {
                    rememberedTags = new app.browser3.StateSetter(5, this.tagsState);
                    composer.updateRememberedValue(rememberedTags);
                }
                Function1 onTagsChange = (Function1) rememberedTags;
                Object rememberedGroup = ComposerKt.rememberValue(composer, false, 461758136);
                MutableState groupState = this.groupState;
                if (rememberedGroup == empty) {
                    rememberedGroup = new app.browser3.StateSetter(6, groupState);
                    composer.updateRememberedValue(rememberedGroup);
                }
                Function1 onGroupChange = (Function1) rememberedGroup;
                composer.endReplaceGroup();
                // The folder selector receives the tags and group setters; in this file tagsState
                // is written only through this callback.
                app.browser.ui2.BrowserUiUtils2.FolderSelector(true, onTagsChange, onGroupChange, composer, 438, 0);
                composer.endNode();
                SpacerKt.Spacer(modifiers.SizeModifiers.height(companion, gap), composer, 0);
                Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                MeasurePolicy quickAccessPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int quickAccessHash = composer.getCompoundKeyHash();
                CompositionLocalMap quickAccessLocals = composer.getCurrentCompositionLocalMap();
                Modifier quickAccessModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, setMeasurePolicy, quickAccessPolicy);
                ComposerKt.set(composer, setLocals, quickAccessLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), quickAccessHash)) {
                    ComposerKt.applyKeyHash(composer, quickAccessHash, setKeyHash);
                }
                ComposerKt.set(composer, setModifier, quickAccessModifier);
                MutableState quickAccessState = this.quickAccessState;
                boolean booleanValue = (Boolean) quickAccessState.getValue();
                composer.startReplaceGroup(461769940);
                Object rememberedQuickAccess = composer.rememberedValue();
                if (rememberedQuickAccess == empty) {
                    rememberedQuickAccess = new app.browser3.StateSetter(7, quickAccessState);
                    composer.updateRememberedValue(rememberedQuickAccess);
                }
                Function1 onQuickAccessChange = (Function1) rememberedQuickAccess;
                composer.endReplaceGroup();
                // The checkbox shows quickAccessState's current value and writes changes back
                // through its setter. The label beside it reads "Also add to quick access" at
                // 14sp.
                app.browser.ui2.BrowserUiUtils.RoundedCheckbox(booleanValue, onQuickAccessChange, null, composer, 48, 4);
                SpacerKt.Spacer(modifiers.SizeModifiers.width(companion, 5), composer, 0);
                long packInt = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                material.TextDisplay.text("同时添加至快速访问", null, colors.mainText, packInt, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                composer.endNode();
                SpacerKt.Spacer(modifiers.SizeModifiers.height(companion, 24), composer, 0);
                MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getTop(), composer, 0);
                int buttonsHash = composer.getCompoundKeyHash();
                CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonsModifier = ComposedModifierKt.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, setMeasurePolicy, buttonsPolicy);
                ComposerKt.set(composer, setLocals, buttonsLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsHash)) {
                    ComposerKt.applyKeyHash(composer, buttonsHash, setKeyHash);
                }
                ComposerKt.set(composer, setModifier, buttonsModifier);
                // Both buttons take weight 1 with fill, so after the 13-wide spacer they split the
                // remaining row width equally.
                Modifier firstButtonModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                Shape buttonShape = androidx.compose.material3.ButtonDefaults.INSTANCE.getShape(composer, 6);
                ButtonColors grayColors = material.ButtonStyle.colors(colors.cancelGray, 0L, 0L, composer, 14);
                float cornerRadius = 4;
                RoundedCornerShape firstButtonShape = shapes.RoundedShapes.rounded(cornerRadius);
                composer.startReplaceGroup(461784003);
                Function0 action = this.onSave;
                boolean actionChanged = composer.changed(action);
                Object rememberedAction = composer.rememberedValue();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new callbacks.ActionLambdas(action, 13);
                    composer.updateRememberedValue(rememberedAction);
                }
                Function0 onFirstClick = (Function0) rememberedAction;
                composer.endReplaceGroup();
                // In the default mask 484 (256+128+64+32+4), the enabled bit 4 is set, so the
                // false passed here is replaced by Button's default. In 480 at the second button
                // that bit is clear, so canSubmit takes effect. Shape and colors bits are clear in
                // both, so the 4-radius shape and the given colors apply.
                androidx.compose.material3.ButtonKt.Button(onFirstClick, firstButtonModifier, false, firstButtonShape, grayColors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-184150434, true, new app.download.SettingsButtonContent(colors, 9), composer, 54), composer, 805306368, 484);
                SpacerKt.Spacer(modifiers.SizeModifiers.width(companion, 13), composer, 0);
                Modifier secondButtonModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                ButtonColors mainColors = material.ButtonStyle.colors(colors.mainColor, 0L, 0L, composer, 14);
                RoundedCornerShape secondButtonShape = shapes.RoundedShapes.rounded(cornerRadius);
                // Submit is enabled only when neither title nor URL is blank. For example, a title
                // of three spaces is blank, so the button stays disabled until visible text is
                // typed.
                boolean canSubmit = !StringsKt.isBlank((String) titleState.getValue()) && !StringsKt.isBlank((String) urlState.getValue());
                composer.startReplaceGroup(461809720);
                // The non-short-circuit | makes every changed() call run on each composition,
                // which keeps the composer's slots aligned. The key covers titleState, urlState
                // and onCancel, but not the group or quick-access states.
                boolean inputsChanged = composer.changed(titleState) | composer.changed(urlState);
                Function4 callback4 = this.onCancel;
                boolean submitChanged = inputsChanged | composer.changed(callback4);
                Object rememberedSubmit = composer.rememberedValue();
                if (submitChanged || rememberedSubmit == empty) {
                    rememberedSubmit = new FormSubmitter(callback4, titleState, urlState, groupState, quickAccessState);
                    composer.updateRememberedValue(rememberedSubmit);
                }
                Function0 onSubmit = (Function0) rememberedSubmit;
                composer.endReplaceGroup();
                androidx.compose.material3.ButtonKt.Button(onSubmit, secondButtonModifier, canSubmit, secondButtonShape, mainColors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(904081941, true, new app.download.SettingsButtonContent(colors, 10), composer, 54), composer, 805306368, 480);
                // The first endNode closes the button row and the second closes the outer column
                // opened before the header.
                composer.endNode();
                composer.endNode();
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Same skip test as the inner branch: flags of 2 in the low bits plus a skipping
                // composer keep the previous surface.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Outer branch: a full-width Surface with imePadding, so it is padded for the
                // on-screen keyboard, with corner sizes 24, 24, 0, 0 and the bg color. Its content
                // is a kind-0 BookmarkEditContent built from this instance's fields, so both share
                // the same states and callbacks.
                Surfaces.surface(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(modifiers.SizeModifiers.fillMaxWidth), shapes.RoundedShapes.corners(24, 24, 0.0f, 0.0f, 12), this.resources.bg, 0L, 0.0f, 8, ComposableLambdaKt.rememberComposableLambda(1061449500, true, new BookmarkEditContent(this.titleState, this.textFieldColors, this.resources, this.urlState, this.tagsState, this.groupState, this.quickAccessState, this.onSave, this.onCancel), composer2, 54), composer2, 12779520, 88);
                return Unit.INSTANCE;
        }
    }
}
