package bookmark.ui;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import anim.AnimationSpecs;
import anim.Easing;
import anim.Easings;

import base.AnyFunction;
import base.Unit;

import app.browser.ui2.BrowserUiUtils2;

import composable.ComposableLambda;
import composable.ComposableLambdaKt;

import data.BookmarkItem;

import edit.EditSubmitAction;

import folders.FolderListContent;
import folders.StateAction;

import font.FontWeight;

import functions.Action;
import functions.Callback1;
import functions.Function2;

import graphics.Colors;
import graphics.SolidColor;

import app.browser.ui.BrowserUiHelpers;

import icons.IconCache;

import internal.Checks;

import layout.Arrangement;
import layout.ColumnPolicy;
import layout.Columns;
import layout.HorizontalArrangement;
import layout.Insets;
import layout.RowPolicy;
import layout.Rows;
import layout.Spacers;

import material.ActionButton;
import material.ButtonColors;
import material.ButtonDefaults;
import material.ExpandableCard;
import material.IconViews;
import material.TextDisplay;

import node.ComposeUiNodeSetters;
import node.NodeFactory;
import node.SetterFunction;

import nodeupdate.ComposerUpdater;

import painter.Painter;

import paths.PathBuilder;

import runtime.AnimatedValue;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerKt;
import runtime.EmptyComposerKey;
import runtime.LocalValues;
import runtime.MutableState;

import shape.CornerShape;
import shape.ShapeDefaults;

import app.bookmarks2.ScreenSlotLambda;

import state.LayerUpdater;
import app.browser3.StateSetter;

import strings.TextUtils;

import app.theme.HomeColors;

import transitions.Transitions;

import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import units.TextUnits;

import vectors.HorizontalTo;
import vectors.ImageVector;
import vectors.ImageVectorBuilder;
import vectors.PathFillTypes;
import vectors.VerticalTo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One Function2 serves three composable bodies, selected by variant. Each constructor fixes the
 * variant and gives the shared fields their meaning. callbackOrAnimation is the submit callback in
 * variants 0 and 1 and the rotation in variant 2. auxiliary is the recommendation callback or the
 * expanded state. handler is the dismiss action or the folder-selected callback.
 */
public final class AddBookmarkContent implements Function2 {
    // 0: sheet content, 1: sheet surface, 2: folder location picker
    public final int variant;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final HomeColors colors;
    public final Object callbackOrAnimation;
    public final AnyFunction handler;
    public final boolean editing;
    public final Object auxiliary;
    public final Callback1 callback;

    /**
     * Variant 0 constructor: the sheet content with title and URL inputs, the save button, and
     * recommendations when not editing. It takes the two states first, which sets it apart from
     * the variant 1 overload.
     */
    public AddBookmarkContent(MutableState primaryState, MutableState secondaryState, HomeColors colors, Function2 onSubmit, Action onDismiss, boolean editing, Function2 onRecommended, Callback1 callback) {
        this.variant = 0;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.colors = colors;
        this.callbackOrAnimation = onSubmit;
        this.handler = onDismiss;
        this.editing = editing;
        this.auxiliary = onRecommended;
        this.callback = callback;
    }

    /**
     * o is the Composer and o1 the changed flags; every branch returns Unit. The field values are
     * copied into locals up front so each branch can cast them to the type its variant needs.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Callback1 callback = this.callback;
        boolean editing = this.editing;
        EmptyComposerKey empty = ComposerDefaults.EMPTY;
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        AnyFunction handler = this.handler;
        Object callbackOrAnimation = this.callbackOrAnimation;
        Object auxiliary = this.auxiliary;
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Only when the low two bits of the flags equal 2 and the composer reports
                    // skipping is the whole group skipped. Any other value, for example 3 or 0,
                    // emits the content again.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FillElement fillWidth = SizeKt.a;
                        // The value 25 is used twice: as padding around the column and as the
                        // height of the spacer above the save button.
                        float edgePadding = 25;
                        Modifier columnModifier = Spacers.insetsPadding(PaddingKt.g(fillWidth, edgePadding));
                        ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangement.top, Alignment.start, composer, 0);
                        int columnKeyHash = composer.compoundKeyHash;
                        LocalValues columnLocals = composer.currentLocals();
                        Modifier columnMaterialized = ComposedModifier.materialize(composer, columnModifier);
                        NodeFactory factory = ComposeUiNodeSetters.constructor;
                        // Emitting a node always follows the same order. Start a reusable node,
                        // create it on insert or reuse it, then set the measure policy, locals,
                        // key hash and modifier. Each start must be matched by composer.end(true),
                        // here at the end of the column.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        SetterFunction setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
                        ComposerKt.set(composer, setMeasurePolicy, columnPolicy);
                        SetterFunction setLocals = ComposeUiNodeSetters.setLocals;
                        ComposerKt.set(composer, setLocals, columnLocals);
                        SetterFunction setKeyHash = ComposeUiNodeSetters.setKeyHash;
                        // The key hash is written only on insert or when the remembered value
                        // differs, so an unchanged hash costs no write.
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposerUpdater.setKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        SetterFunction setModifier = ComposeUiNodeSetters.setModifier;
                        ComposerKt.set(composer, setModifier, columnMaterialized);
                        // spaceBetween pushes the title to the start and the close button to the
                        // end of the full-width row.
                        RowPolicy headerPolicy = Rows.measurePolicy(Arrangement.spaceBetween, Alignment.centerVertically, composer, 54);
                        int headerKeyHash = composer.compoundKeyHash;
                        LocalValues headerLocals = composer.currentLocals();
                        Modifier headerMaterialized = ComposedModifier.materialize(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, setMeasurePolicy, headerPolicy);
                        ComposerKt.set(composer, setLocals, headerLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), headerKeyHash)) {
                            ComposerUpdater.setKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
                        }
                        ComposerKt.set(composer, setModifier, headerMaterialized);
                        String title = editing ? "\u7f16\u8f91\u5feb\u901f\u8bbf\u95ee"
                                : "\u6dfb\u52a0\u81f3\u5feb\u901f\u8bbf\u95ee";
                        long titleSize = TextUnits.sp(18);
                        FontWeight titleWeight = FontWeight.strong;
                        HomeColors colors = this.colors;
                        TextDisplay.text(title, null, colors.textColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        Modifier closeModifier = PaddingKt.e(SizeKt.f(base, 24), 10, 0.0F, 2);
                        ComposableLambda closeIcon = ComposableLambdaKt.rememberLambda(74307092, new ScreenSlotLambda(colors, 4), composer);
                        Action onDismiss = (Action) handler;
                        ActionButton.iconButton(onDismiss, closeModifier, false, null, closeIcon, composer, 196656, 28);
                        // Closes the header row opened above; the outer column stays open.
                        composer.end(true);
                        Spacers.spacer(composer, SizeKt.b(base, 23));
                        MutableState titleState = primaryState;
                        String titleValue = (String) titleState.getValue();
                        MutableState urlState = secondaryState;
                        String urlValue = (String) urlState.getValue();
                        // Each remembered value sits in its own replace group with a fixed key.
                        // Keys must stay distinct, and every start needs a matching end(false), or
                        // later slots are misread.
                        composer.startReplaceGroup(796047095);
                        boolean titleChanged = composer.changed(titleState);
                        Object titleSetter = composer.rememberedValue();
                        // The setter is rebuilt only when the state instance changes or nothing is
                        // stored yet (the empty sentinel). Otherwise inputFields gets the same
                        // callback on every recomposition.
                        if (titleChanged || titleSetter == empty) {
                            titleSetter = new StateSetter(11, titleState);
                            composer.updateRememberedValue(titleSetter);
                        }
                        Callback1 onTitleChange = (Callback1) titleSetter;
                        composer.end(false);
                        composer.startReplaceGroup(796048693);
                        boolean urlChanged = composer.changed(urlState);
                        Object urlSetter = composer.rememberedValue();
                        if (urlChanged || urlSetter == empty) {
                            urlSetter = new StateSetter(12, urlState);
                            composer.updateRememberedValue(urlSetter);
                        }
                        Callback1 onUrlChange = (Callback1) urlSetter;
                        composer.end(false);
                        BrowserUiUtils2.inputFields(titleValue, urlValue, onTitleChange, onUrlChange, colors, composer, 0);
                        Spacers.spacer(composer, SizeKt.b(base, edgePadding));
                        CornerShape buttonShape = ShapeDefaults.rounded(4);
                        Insets buttonPadding = ButtonDefaults.contentPadding;
                        ButtonColors buttonColors = ButtonDefaults.colors(colors.accentColor, 0L, colors.disabledColor, composer, 10);
                        // Submitting needs both fields non-blank. A title of only spaces disables
                        // the button. The states are read on each composition, so the button
                        // toggles as the user types.
                        boolean canSubmit = !TextUtils.isBlank((String) titleState.getValue()) && !TextUtils.isBlank((String) urlState.getValue());
                        composer.startReplaceGroup(796056328);
                        // The bitwise | is used so that every changed() call runs and records its
                        // slot on every pass. A short-circuiting || would skip calls and shift the
                        // remembered slots.
                        boolean statesChanged = composer.changed(titleState) | composer.changed(urlState);
                        Function2 onSubmit = (Function2) callbackOrAnimation;
                        boolean submitChanged = statesChanged | composer.changed(onSubmit) | composer.changed(onDismiss);
                        Object submitAction = composer.rememberedValue();
                        if (submitChanged || submitAction == empty) {
                            // The action holds the states themselves, not their values, so it
                            // submits whatever the fields contain when the button is pressed.
                            submitAction = new EditSubmitAction(onSubmit, onDismiss, titleState, urlState, 1);
                            composer.updateRememberedValue(submitAction);
                        }
                        Action onSave = (Action) submitAction;
                        composer.end(false);
                        ActionButton.button(onSave, fillWidth, canSubmit, buttonShape, buttonColors, null, null, null, ComposableLambdaKt.rememberLambda(768806853, new ButtonLabelContent(editing, colors), composer), composer,
                                805306416, 480);
                        // The conditional section has its own group, so showing or hiding
                        // recommendations does not shift the slots that follow.
                        composer.startReplaceGroup(796086687);
                        // Recommendations appear only when adding, never when editing.
                        if (!editing) {
                            Spacers.spacer(composer, SizeKt.b(base, 35));
                            long sectionSize = TextUnits.sp(15);
                            FontWeight sectionWeight = FontWeight.medium;
                            TextDisplay.text("\u63a8\u8350", null, colors.textColor, sectionSize, sectionWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    199686, 0, 131026);
                            Spacers.spacer(composer, SizeKt.b(base, 19));
                            BrowserUiUtils2.recommendations((Function2) auxiliary, callback, colors, composer, 0);
                        }
                        composer.end(false);
                        Spacers.spacer(composer, SizeKt.b(base, 20));
                        // Closes the outer column started at the top of this branch.
                        composer.end(true);
                    }
                    return unit;
                }
            // Variant 1 is the sheet surface. Its top corners are rounded by 24 and its bottom
            // corners are square. Its content is a variant 0 instance built from the same fields.
            case 1:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FillElement fillWidth = SizeKt.a;
                        float cornerRadius = 24;
                        CornerShape sheetShape = ShapeDefaults.roundedCorners(cornerRadius, cornerRadius, 0.0F, 0.0F, 12);
                        HomeColors colors = this.colors;
                        long surfaceColor = colors.surfaceColor;
                        Function2 onRecommended = (Function2) auxiliary;
                        Callback1 itemCallback = this.callback;
                        // rememberLambda with a fixed key keeps one composable lambda across
                        // recompositions, and its block is refreshed with the new instance each
                        // time.
                        ExpandableCard.surface(fillWidth, sheetShape, surfaceColor, 0L, 0.0F, 8,
                                ComposableLambdaKt.rememberLambda(453890027, new AddBookmarkContent(primaryState, secondaryState, colors, (Function2) callbackOrAnimation, (Action) handler, this.editing, onRecommended, itemCallback), composer), composer,
                                12779526, 88);
                    }
                    return unit;
                }
            // Variant 2 is the folder location picker. primaryState holds the selected folder id
            // (a Long or null), secondaryState the folder list and auxiliary the expanded flag.
            default:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FillElement fillWidth = SizeKt.a;
                        Modifier columnModifier = PaddingKt.g(fillWidth, 12);
                        ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangement.top, Alignment.start, composer, 0);
                        int columnKeyHash = composer.compoundKeyHash;
                        LocalValues columnLocals = composer.currentLocals();
                        Modifier columnMaterialized = ComposedModifier.materialize(composer, columnModifier);
                        NodeFactory factory = ComposeUiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        SetterFunction setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
                        ComposerKt.set(composer, setMeasurePolicy, columnPolicy);
                        SetterFunction setLocals = ComposeUiNodeSetters.setLocals;
                        ComposerKt.set(composer, setLocals, columnLocals);
                        SetterFunction setKeyHash = ComposeUiNodeSetters.setKeyHash;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposerUpdater.setKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        SetterFunction setModifier = ComposeUiNodeSetters.setModifier;
                        ComposerKt.set(composer, setModifier, columnMaterialized);
                        HorizontalArrangement spaceBetween = Arrangement.spaceBetween;
                        VerticalAlignment centerVertically = Alignment.centerVertically;
                        RowPolicy headerPolicy = Rows.measurePolicy(spaceBetween, centerVertically, composer, 54);
                        int headerKeyHash = composer.compoundKeyHash;
                        LocalValues headerLocals = composer.currentLocals();
                        Modifier headerMaterialized = ComposedModifier.materialize(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, setMeasurePolicy, headerPolicy);
                        ComposerKt.set(composer, setLocals, headerLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), headerKeyHash)) {
                            ComposerUpdater.setKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
                        }
                        ComposerKt.set(composer, setModifier, headerMaterialized);
                        // A nested start-aligned row inside the header holds the label, the folder
                        // icon and the folder name. The toggle icon stays at the far end of the
                        // header.
                        RowPolicy locationPolicy = Rows.measurePolicy(Arrangement.start, centerVertically, composer, 48);
                        int locationKeyHash = composer.compoundKeyHash;
                        LocalValues locationLocals = composer.currentLocals();
                        Modifier locationMaterialized = ComposedModifier.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, setMeasurePolicy, locationPolicy);
                        ComposerKt.set(composer, setLocals, locationLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), locationKeyHash)) {
                            ComposerUpdater.setKeyHash(locationKeyHash, composer, locationKeyHash, setKeyHash);
                        }
                        ComposerKt.set(composer, setModifier, locationMaterialized);
                        HomeColors colors = this.colors;
                        long labelSize = TextUnits.sp(14);
                        TextDisplay.text("\u4f4d\u7f6e", null, colors.textColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078,
                                0, 131058);
                        float iconSize = 20;
                        Spacers.spacer(composer, SizeKt.i(base, iconSize));
                        Painter folderPainter = BrowserUiHelpers.painterResource(2131165299, composer, 0);
                        float smallIconSize = 18;
                        IconViews.painterIcon(folderPainter, "\u6587\u4ef6\u5939", SizeKt.f(base, smallIconSize), colors.textColor, composer,
                                432, 0);
                        float gap = 3;
                        Spacers.spacer(composer, SizeKt.i(base, gap));
                        MutableState selectedIdState = primaryState;
                        // A null id means no folder is selected, and the default name is shown.
                        Number selectedId = (Long) selectedIdState.getValue();
                        String folderName = "\u6211\u7684\u4e66\u7b7e";
                        MutableState foldersState = secondaryState;
                        // A linear scan picks the first item whose id matches. An empty list, no
                        // match, or a match with a null title all keep the default name. Every
                        // element is cast to BookmarkItem, so the list must hold only those.
                        if (selectedId != null) {
                            long id = selectedId.longValue();
                            Iterator iterator = ((List) foldersState.getValue()).iterator();
                            Object match;
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                            } while (((BookmarkItem) match).id != id);
                            BookmarkItem folder = (BookmarkItem) match;
                            if (folder != null) {
                                String name = folder.title;
                                if (name != null) {
                                    folderName = name;
                                }
                            }
                        }
                        long nameSize = TextUnits.sp(14);
                        TextDisplay.text(folderName, null, colors.textColor, nameSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        // Closes the location row; the header row is still open.
                        composer.end(true);
                        ImageVector expandIcon = BrowserUiHelpers.expandIcon();
                        MutableState expandedState = (MutableState) auxiliary;
                        // The icon's content description switches with the expanded state.
                        String toggleLabel = ((Boolean) expandedState.getValue()).booleanValue() ? "\u6536\u8d77" : "\u5c55\u5f00";
                        Modifier toggleModifier = SizeKt.f(base, smallIconSize);
                        composer.startReplaceGroup(1609648179);
                        // In this variant callbackOrAnimation holds the rotation. The layer block
                        // is rebuilt only when the rotation instance changes.
                        AnimatedValue rotation = (AnimatedValue) callbackOrAnimation;
                        boolean rotationChanged = composer.changed(rotation);
                        Object layerBlock = composer.rememberedValue();
                        if (rotationChanged || layerBlock == empty) {
                            layerBlock = new LayerUpdater(3, rotation);
                            composer.updateRememberedValue(layerBlock);
                        }
                        Callback1 applyRotation = (Callback1) layerBlock;
                        composer.end(false);
                        // The rotation reaches the toggle icon through a graphics layer block
                        // applied on top of the 18-unit size.
                        IconViews.vectorIcon(expandIcon, toggleLabel, GraphicsLayerModifierKt.a(toggleModifier, applyRotation), colors.textColor, composer, 0, 0);
                        // Closes the header row.
                        composer.end(true);
                        boolean expanded = (Boolean) expandedState.getValue();
                        Easing easing = Easings.standard;
                        // The folder list fades and expands in, and fades and shrinks out. Both
                        // directions use the same tween spec with the standard easing.
                        AnimatedVisibilityKt.b(expanded, null,
                                Transitions.fadeIn(AnimationSpecs.tween(180, 2, easing), 14).plus(Transitions.expand(null, 3)),
                                Transitions.fadeOut(AnimationSpecs.tween(180, 2, easing), 14).plus(Transitions.shrink(null, 3)), null,
                                ComposableLambdaKt.rememberLambda(706483742, new FolderListContent(foldersState, (Callback1) handler, colors, selectedIdState, expandedState), composer), composer, 1572870);
                        // This group wraps the editing-only new-folder row, so toggling editing
                        // keeps later slots aligned.
                        composer.startReplaceGroup(1889418051);
                        if (editing) {
                            Spacers.spacer(composer, SizeKt.b(base, iconSize));
                            FillElement rowWidth = SizeKt.a;
                            composer.startReplaceGroup(1889426095);
                            boolean callbackChanged = composer.changed(callback);
                            Object newFolderAction = composer.rememberedValue();
                            if (callbackChanged || newFolderAction == empty) {
                                // The action captures both callback and expandedState, but it is
                                // rebuilt only when callback changes.
                                newFolderAction = new StateAction(6, callback, expandedState);
                                composer.updateRememberedValue(newFolderAction);
                            }
                            Action onNewFolder = (Action) newFolderAction;
                            composer.end(false);
                            // The full row is clickable and padded by 8 vertically.
                            Modifier newFolderModifier = PaddingKt.i(androidx.compose.foundation.a_2.e(rowWidth,
                                    false, null, onNewFolder, 7), 0.0F, 8, 1);
                            RowPolicy newFolderPolicy = Rows.measurePolicy(Arrangement.start, centerVertically, composer, 48);
                            int newFolderKeyHash = composer.compoundKeyHash;
                            LocalValues newFolderLocals = composer.currentLocals();
                            Modifier newFolderMaterialized = ComposedModifier.materialize(composer, newFolderModifier);
                            NodeFactory rowFactory = ComposeUiNodeSetters.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.set(composer, ComposeUiNodeSetters.setMeasurePolicy, newFolderPolicy);
                            ComposerKt.set(composer, ComposeUiNodeSetters.setLocals, newFolderLocals);
                            SetterFunction rowSetKeyHash = ComposeUiNodeSetters.setKeyHash;
                            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), newFolderKeyHash)) {
                                ComposerUpdater.setKeyHash(newFolderKeyHash, composer, newFolderKeyHash, rowSetKeyHash);
                            }
                            ComposerKt.set(composer, ComposeUiNodeSetters.setModifier, newFolderMaterialized);
                            // the Filled.Add icon is built on first use and cached
                            ImageVector addIcon = IconCache.add;
                            if (addIcon == null) {
                                // The path is a plus sign on a 24 by 24 viewport. It starts at
                                // (19,13), moves left 6 to (13,13), down 6 to (13,19) and left 2
                                // to (11,19). Both bars are 2 units thick and span 5 to 19,
                                // centred on 12.
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = PathFillTypes.nonZero;
                                SolidColor fill = new SolidColor(Colors.BLACK);
                                PathBuilder path = new PathBuilder(18);
                                path.moveTo(19.0F, 13.0F);
                                path.horizontalLineRelative(-6.0F);
                                path.verticalLineRelative(6.0F);
                                path.horizontalLineRelative(-2.0F);
                                path.verticalLineRelative(-6.0F);
                                // The absolute HorizontalTo and VerticalTo nodes go straight into
                                // the same node list, so they stay in order between the relative
                                // commands.
                                ArrayList nodes = (ArrayList) path.nodes;
                                nodes.add(new HorizontalTo(5.0F));
                                path.verticalLineRelative(-2.0F);
                                path.horizontalLineRelative(6.0F);
                                nodes.add(new VerticalTo(5.0F));
                                path.horizontalLineRelative(2.0F);
                                path.verticalLineRelative(6.0F);
                                path.horizontalLineRelative(6.0F);
                                path.verticalLineRelative(2.0F);
                                path.close();
                                ImageVectorBuilder.addPath(builder, nodes, fill);
                                addIcon = builder.build();
                                IconCache.add = addIcon;
                            }
                            IconViews.vectorIcon(addIcon, "\u65b0\u5efa\u6587\u4ef6\u5939",
                                    SizeKt.f(base, iconSize), colors.textColor, composer, 432, 0);
                            Spacers.spacer(composer, SizeKt.i(base, gap));
                            long newFolderSize = TextUnits.sp(14);
                            TextDisplay.text("\u65b0\u5efa\u6587\u4ef6\u5939", null, colors.textColor, newFolderSize, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 3078, 0, 131058);
                            // Closes the new-folder row. The next two ends close the editing group
                            // and then the column.
                            composer.end(true);
                        }
                        composer.end(false);
                        composer.end(true);
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 1 constructor. Colors comes first, which sets it apart from the variant 0 overload
     * with the same types.
     */
    public AddBookmarkContent(HomeColors colors, MutableState primaryState, MutableState secondaryState, Function2 onSubmit, Action onDismiss, boolean editing, Function2 onRecommended, Callback1 callback) {
        this.variant = 1;
        this.colors = colors;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.callbackOrAnimation = onSubmit;
        this.handler = onDismiss;
        this.editing = editing;
        this.auxiliary = onRecommended;
        this.callback = callback;
    }

    /**
     * Variant 2 constructor. The rotation is stored in callbackOrAnimation, the folder-selected
     * callback in handler and the expanded state in auxiliary.
     */
    public AddBookmarkContent(boolean editing, Callback1 callback, HomeColors colors, AnimatedValue rotation, MutableState selectedIdState, MutableState foldersState, MutableState expandedState, Callback1 onFolderSelected) {
        this.variant = 2;
        this.editing = editing;
        this.callback = callback;
        this.colors = colors;
        this.callbackOrAnimation = rotation;
        this.primaryState = selectedIdState;
        this.secondaryState = foldersState;
        this.auxiliary = expandedState;
        this.handler = onFolderSelected;
    }
}
