package app.bookmark.edit;

import layout.Arrangement;
import layout.BoxLayout;
import layout.ButtonShape;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.FillModifiers;
import layout.RowMeasurePolicy;
import layout.RowMeasurePolicyFactory;
import layout.SpacedArrangement;
import layout.Spacers;
import layout.StartArrangement;

import measure.MeasurePolicy;

import text.InputFieldCallbacks;
import app.ui.InputFieldConfig;

import material.ActionButton;
import material.ButtonColors;
import material.ButtonDefaults;
import material.ExpandableCard;
import material.TextDisplay;

import runtime.ComposeLayoutNode;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerKt;
import runtime.EmptyComposerKey;
import runtime.MutableState;

import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.ComposeVirtualNodeFactory;
import node.SetterFunction;

import ui.Alignment;
import ui.ComposedModifier;
import ui.EmptyModifier;
import ui.VerticalAlignment;

import shape.RoundedShape;
import shape.RoundedShapes;

import font.FontWeight;

import support.ComposeSupport;

import app.theme.HomeColors;

import composition.ComposableLambdaKt;

import androidx.compose.foundation.layout.FillElement;

/**
 * Composable body with two modes, picked by which constructor is used. Kind 1 draws the card shell
 * and builds itself again as kind 0 for the card's content. Kind 0 draws the bookmark form. Both
 * constructors take the same values, and only the argument order decides the kind.
 */
public final class BookmarkEditContent implements functions.Function2 {
    public final int kind;
    public final MutableState titleState;
    public final input.TextFieldColors textFieldColors;
    public final HomeColors resources;
    public final MutableState urlState;
    public final MutableState tagsState;
    public final MutableState groupState;
    public final MutableState quickAccessState;
    public final functions.Action onSave;
    public final functions.Callback4 onCancel;

    /**
     * Colors first selects kind 1, the card shell.
     */
    public BookmarkEditContent(HomeColors homeColors, MutableState titleState, input.TextFieldColors textFieldColors, MutableState urlState, MutableState tagsState, MutableState groupState, MutableState quickAccessState, functions.Action onSave, functions.Callback4 onCancel) {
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

    /**
     * Title state first selects kind 0, the form inside the card.
     */
    public BookmarkEditContent(MutableState titleState, input.TextFieldColors textFieldColors, HomeColors homeColors, MutableState urlState, MutableState tagsState, MutableState groupState, MutableState quickAccessState, functions.Action onSave, functions.Callback4 onCancel) {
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
                // Bit 0 clear and bit 1 set in the changed flags means nothing changed and no
                // recomposition was forced. If the composer also allows skipping, the whole group
                // is reused as it is.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return core.Unit.INSTANCE;
                }
                EmptyModifier companion = EmptyModifier.INSTANCE;
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                ui.Modifier padded = androidx.compose.foundation.layout.b_2.g(fillWidth, 20);
                // Each startReplaceGroup needs exactly one matching end(false), and each
                // startReusableNode one end(true). A missing or extra end shifts the slot
                // positions for everything composed after it.
                composer.startReplaceGroup(1415244457);
                Object rememberedSource = composer.rememberedValue();
                EmptyComposerKey empty = ComposerDefaults.Empty;
                // The check against the composer's Empty marker means the emitter is built on
                // first composition only. After that it is kept for as long as this slot exists.
                if (rememberedSource == empty) {
                    rememberedSource = new app.events.EventEmitter();
                    composer.updateRememberedValue(rememberedSource);
                }
                app.events.EventEmitter eventEmitter = (app.events.EventEmitter) rememberedSource;
                Object rememberedClick = ComposeSupport.switchGroup(composer, false, 1415245700);
                // Like the emitter, the background click handler is built once and never replaced.
                if (rememberedClick == empty) {
                    rememberedClick = new app.storage.SupplierLambda(1);
                    composer.updateRememberedValue(rememberedClick);
                }
                functions.Action onBackgroundClick = (functions.Action) rememberedClick;
                composer.end(false);
                ui.Modifier clickable = androidx.compose.foundation.a_2.d(padded, eventEmitter, null, false, null, onBackgroundClick, 28);
                // Column for the whole form. Each node here is created or reused first, then gets
                // its measure policy, locals, key hash and modifier, in that order.
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
                int columnHash = composer.compoundKeyHash;
                ComposeLayoutNode columnLocals = composer.currentCompositionLocalMap();
                ui.Modifier columnModifier = ComposedModifier.materialize(composer, clickable);
                ComposeUiNode.Companion.getClass();
                ComposeVirtualNodeFactory nodeFactory = ComposeUiNodeSetters.constructor;
                composer.startReusableNode();
                // First composition creates a new node. Recomposition reuses the node already at
                // this position.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                SetterFunction setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
                ComposerKt.set(composer, setMeasurePolicy, columnPolicy);
                SetterFunction setLocals = ComposeUiNodeSetters.setLocals;
                ComposerKt.set(composer, setLocals, columnLocals);
                SetterFunction setKeyHash = ComposeUiNodeSetters.setKeyHash;
                // The key hash is written only on insert or when it differs from the stored value,
                // so an unchanged recomposition skips the write.
                if (composer.inserting || !internal.Checks.areEqual(composer.rememberedValue(), columnHash)) {
                    ComposeSupport.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
                }
                SetterFunction setModifier = ComposeUiNodeSetters.setModifier;
                ComposerKt.set(composer, setModifier, columnModifier);
                SpacedArrangement spaceBetween = Arrangement.spaceBetween;
                VerticalAlignment centerVertically = Alignment.centerVertically;
                // Header row: spaceBetween arrangement, children centered vertically.
                RowMeasurePolicy headerPolicy = RowMeasurePolicyFactory.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                int headerHash = composer.compoundKeyHash;
                ComposeLayoutNode headerLocals = composer.currentCompositionLocalMap();
                ui.Modifier headerModifier = ComposedModifier.materialize(composer, fillWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, setMeasurePolicy, headerPolicy);
                ComposerKt.set(composer, setLocals, headerLocals);
                if (composer.inserting || !internal.Checks.areEqual(composer.rememberedValue(), headerHash)) {
                    ComposeSupport.updateCompositeKeyHash(headerHash, composer, headerHash, setKeyHash);
                }
                ComposerKt.set(composer, setModifier, headerModifier);
                long titleSize = app.ui.compose.ComposeHelpers.packInt(17);
                FontWeight titleWeight = FontWeight.medium;
                HomeColors colors = this.resources;
                TextDisplay.text("新建书签", null, colors.mainText, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                // Closes the header row node.
                composer.end(true);
                // The same 18 gap separates each form section.
                float gap = 18;
                Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, gap));
                MutableState titleState = this.titleState;
                String title = (String) titleState.getValue();
                composer.startReplaceGroup(-667352169);
                boolean titleChanged = composer.changed(titleState);
                Object rememberedTitleSetter = composer.rememberedValue();
                // The setter is rebuilt only when the title state object changes identity.
                // Otherwise the remembered one is reused.
                if (titleChanged || rememberedTitleSetter == empty) {
                    rememberedTitleSetter = new app.browser3.StateSetter(3, titleState);
                    composer.updateRememberedValue(rememberedTitleSetter);
                }
                functions.Callback1 onTitleChange = (functions.Callback1) rememberedTitleSetter;
                composer.end(false);
                InputFieldConfig titleConfig = new InputFieldConfig(1, 6, 115);
                composer.startReplaceGroup(-667342594);
                input.TextFieldColors textFieldColors = this.textFieldColors;
                // changedInstance compares the colors object by instance, so a new colors object
                // gives a new action.
                boolean titleColorsChanged = composer.changedInstance(textFieldColors);
                Object rememberedTitleNext = composer.rememberedValue();
                if (titleColorsChanged || rememberedTitleNext == empty) {
                    // The second argument picks the FocusMoveAction variant: 0 here, 1 for the URL
                    // field.
                    rememberedTitleNext = new FocusMoveAction(textFieldColors, 0);
                    composer.updateRememberedValue(rememberedTitleNext);
                }
                functions.Callback1 onTitleNext = (functions.Callback1) rememberedTitleNext;
                composer.end(false);
                // The title field passes its action through the second InputFieldCallbacks slot.
                // The URL field uses the first slot.
                app.browser.ui2.BrowserUiUtils.LabeledTextField(null, "标题", title, "请输入标题", onTitleChange, titleConfig, new InputFieldCallbacks(null, onTitleNext, null, 59), colors, composer, 199728, 1);
                Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, gap));
                MutableState urlState = this.urlState;
                String url = (String) urlState.getValue();
                composer.startReplaceGroup(-667330059);
                boolean urlChanged = composer.changed(urlState);
                Object rememberedUrlSetter = composer.rememberedValue();
                if (urlChanged || rememberedUrlSetter == empty) {
                    rememberedUrlSetter = new app.browser3.StateSetter(4, urlState);
                    composer.updateRememberedValue(rememberedUrlSetter);
                }
                functions.Callback1 onUrlChange = (functions.Callback1) rememberedUrlSetter;
                composer.end(false);
                InputFieldConfig inputFieldConfig = new InputFieldConfig(5, 7, 115);
                composer.startReplaceGroup(-667320578);
                boolean urlColorsChanged = composer.changedInstance(textFieldColors);
                Object rememberedUrlDone = composer.rememberedValue();
                if (urlColorsChanged || rememberedUrlDone == empty) {
                    rememberedUrlDone = new FocusMoveAction(textFieldColors, 1);
                    composer.updateRememberedValue(rememberedUrlDone);
                }
                functions.Callback1 onUrlDone = (functions.Callback1) rememberedUrlDone;
                composer.end(false);
                app.browser.ui2.BrowserUiUtils.LabeledTextField(null, "网址", url, "请输入网址", onUrlChange, inputFieldConfig, new InputFieldCallbacks(onUrlDone, null, null, 62), colors, composer, 199728, 1);
                Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, gap));
                ui.Modifier boxSize = androidx.compose.foundation.layout.c_2.d(companion, 0.0f, 350, 1);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.topStart, false);
                int boxHash = composer.compoundKeyHash;
                ComposeLayoutNode boxLocals = composer.currentCompositionLocalMap();
                ui.Modifier boxModifier = ComposedModifier.materialize(composer, boxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, setMeasurePolicy, boxPolicy);
                ComposerKt.set(composer, setLocals, boxLocals);
                if (composer.inserting || !internal.Checks.areEqual(composer.rememberedValue(), boxHash)) {
                    ComposeSupport.updateCompositeKeyHash(boxHash, composer, boxHash, setKeyHash);
                }
                ComposerKt.set(composer, setModifier, boxModifier);
                // The tags and group setters are remembered on first composition only, with no
                // change key. They keep the state objects seen at that time.
                composer.startReplaceGroup(461755713);
                Object rememberedTags = composer.rememberedValue();
                if (rememberedTags == empty) {
                    rememberedTags = new app.browser3.StateSetter(5, this.tagsState);
                    composer.updateRememberedValue(rememberedTags);
                }
                functions.Callback1 onTagsChange = (functions.Callback1) rememberedTags;
                Object rememberedGroup = ComposeSupport.switchGroup(composer, false, 461758136);
                MutableState groupState = this.groupState;
                if (rememberedGroup == empty) {
                    rememberedGroup = new app.browser3.StateSetter(6, groupState);
                    composer.updateRememberedValue(rememberedGroup);
                }
                functions.Callback1 onGroupChange = (functions.Callback1) rememberedGroup;
                composer.end(false);
                app.browser.ui2.BrowserUiUtils2.BookmarkFolderHeader(true, onTagsChange, onGroupChange, composer, 438, 0);
                // Closes the box node that holds the folder header.
                composer.end(true);
                Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, gap));
                StartArrangement startArrangement = Arrangement.start;
                RowMeasurePolicy quickAccessPolicy = RowMeasurePolicyFactory.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int quickAccessHash = composer.compoundKeyHash;
                ComposeLayoutNode quickAccessLocals = composer.currentCompositionLocalMap();
                ui.Modifier quickAccessModifier = ComposedModifier.materialize(composer, fillWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, setMeasurePolicy, quickAccessPolicy);
                ComposerKt.set(composer, setLocals, quickAccessLocals);
                if (composer.inserting || !internal.Checks.areEqual(composer.rememberedValue(), quickAccessHash)) {
                    ComposeSupport.updateCompositeKeyHash(quickAccessHash, composer, quickAccessHash, setKeyHash);
                }
                ComposerKt.set(composer, setModifier, quickAccessModifier);
                MutableState quickAccessState = this.quickAccessState;
                // The quick-access state must hold a non-null Boolean, or the unboxing here fails.
                boolean booleanValue = (Boolean) quickAccessState.getValue();
                composer.startReplaceGroup(461769940);
                Object rememberedQuickAccess = composer.rememberedValue();
                if (rememberedQuickAccess == empty) {
                    rememberedQuickAccess = new app.browser3.StateSetter(7, quickAccessState);
                    composer.updateRememberedValue(rememberedQuickAccess);
                }
                functions.Callback1 onQuickAccessChange = (functions.Callback1) rememberedQuickAccess;
                composer.end(false);
                app.browser.ui2.BrowserUiUtils.CheckboxRow(booleanValue, onQuickAccessChange, null, composer, 48);
                Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.i(companion, 5));
                long packInt = app.ui.compose.ComposeHelpers.packInt(14);
                TextDisplay.text("同时添加至快速访问", null, colors.mainText, packInt, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                composer.end(true);
                // A gap of 24 before the buttons, larger than the 18 between fields.
                Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, 24));
                RowMeasurePolicy buttonsPolicy = RowMeasurePolicyFactory.rowMeasurePolicy(startArrangement, Alignment.top, composer, 0);
                int buttonsHash = composer.compoundKeyHash;
                ComposeLayoutNode buttonsLocals = composer.currentCompositionLocalMap();
                ui.Modifier buttonsModifier = ComposedModifier.materialize(composer, companion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, setMeasurePolicy, buttonsPolicy);
                ComposerKt.set(composer, setLocals, buttonsLocals);
                if (composer.inserting || !internal.Checks.areEqual(composer.rememberedValue(), buttonsHash)) {
                    ComposeSupport.updateCompositeKeyHash(buttonsHash, composer, buttonsHash, setKeyHash);
                }
                ComposerKt.set(composer, setModifier, buttonsModifier);
                ui.Modifier firstButtonModifier = FillModifiers.weighted();
                ButtonShape buttonShape = ButtonDefaults.shape;
                ButtonColors grayColors = ButtonDefaults.colors(colors.cancelGray, 0L, 0L, composer, 14);
                float cornerRadius = 4;
                // Both buttons get their own shape with corner radius 4.
                RoundedShape firstButtonShape = RoundedShapes.all(cornerRadius);
                composer.startReplaceGroup(461784003);
                // The gray first button runs onSave through an adapter. The adapter is rebuilt
                // whenever onSave changes.
                functions.Action action = this.onSave;
                boolean actionChanged = composer.changed(action);
                Object rememberedAction = composer.rememberedValue();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new adapters.ActionAdapter(action, 13);
                    composer.updateRememberedValue(rememberedAction);
                }
                functions.Action onFirstClick = (functions.Action) rememberedAction;
                composer.end(false);
                ActionButton.button(onFirstClick, firstButtonModifier, false, firstButtonShape, grayColors, null, null, null, ComposableLambdaKt.rememberLambda(-184150434, new app.download.SettingsButtonContent(colors, 9), composer), composer, 805306368, 484);
                Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.i(companion, 13));
                ui.Modifier secondButtonModifier = FillModifiers.weighted();
                ButtonColors mainColors = ButtonDefaults.colors(colors.mainColor, 0L, 0L, composer, 14);
                RoundedShape secondButtonShape = RoundedShapes.all(cornerRadius);
                // Submit is enabled only when both title and URL are non-blank. For example, title
                // "Docs" with URL "  " keeps it disabled. The value is recomputed on every
                // composition, so it follows each edit.
                boolean canSubmit = !strings.StringUtils.isBlank((String) titleState.getValue()) && !strings.StringUtils.isBlank((String) urlState.getValue());
                composer.startReplaceGroup(461809720);
                // Uses | instead of || so every changed() call runs. Each call uses its own
                // remembered slot, and short-circuiting would shift those slots on later
                // compositions.
                boolean inputsChanged = composer.changed(titleState) | composer.changed(urlState);
                functions.Callback4 callback4 = this.onCancel;
                boolean submitChanged = inputsChanged | composer.changed(callback4);
                Object rememberedSubmit = composer.rememberedValue();
                if (submitChanged || rememberedSubmit == empty) {
                    // The submit action receives the callback stored as onCancel, plus the title,
                    // URL, group and quick-access states. Only title, URL and that callback are
                    // keys, so swapping the group or quick-access state object keeps the old
                    // action.
                    rememberedSubmit = new FormSubmitter(callback4, titleState, urlState, groupState, quickAccessState);
                    composer.updateRememberedValue(rememberedSubmit);
                }
                functions.Action onSubmit = (functions.Action) rememberedSubmit;
                composer.end(false);
                ActionButton.button(onSubmit, secondButtonModifier, canSubmit, secondButtonShape, mainColors, null, null, null, ComposableLambdaKt.rememberLambda(904081941, new app.download.SettingsButtonContent(colors, 10), composer), composer, 805306368, 480);
                // Closes the buttons row. The next end closes the outer column.
                composer.end(true);
                composer.end(true);
                return core.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return core.Unit.INSTANCE;
                }
                // Card shell with top corners rounded at 24 and square bottom corners. Its content
                // is the form (kind 0), built from the same field values.
                ExpandableCard.card(Spacers.insetPadding(androidx.compose.foundation.layout.c_2.a), RoundedShapes.corners(24, 24, 0.0f, 0.0f, 12), this.resources.bg, 0L, 0.0f, 8, ComposableLambdaKt.rememberLambda(1061449500, new BookmarkEditContent(this.titleState, this.textFieldColors, this.resources, this.urlState, this.tagsState, this.groupState, this.quickAccessState, this.onSave, this.onCancel), composer2), composer2, 12779520, 88);
                return core.Unit.INSTANCE;
        }
    }
}
