/*
 * Draws three pieces of a bookmark sheet in Jetpack Compose from one Function2 body that switches
 * on variant. Variant 0 is a form with two text fields, a save button and an optional
 * recommendations row. Variant 1 is a surface that hosts that form. Variant 2 is a folder row with
 * an expandable folder list and an optional new-folder row. Each constructor fixes the variant,
 * and the same fields hold different kinds of values per variant, so the casts in each branch must
 * match what the matching constructor stored. Variant 1 builds a variant-0 instance from its own
 * fields as surface content, so both share one pair of states and one set of callbacks.
 */
package bookmark.ui;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.bookmarks2.ScreenSlotLambda;
import app.browser.ui.BrowserUiHelpers;
import app.browser.ui2.BrowserUiUtils2;
import app.browser3.ActionDispatcher;
import app.browser3.StateSetter;
import app.download.CertificateCardContent;
import app.theme.HomeColors;

import edit.EditSubmitAction;
import folders.StateAction;
import foldertree.FolderTreeItem;
import graphics.Colors;
import iconcache.FilledIcons;
import layoutkit.Spacers;
import material.ActionButton;
import material.ButtonStyle;
import material.Surfaces;
import material.Icon;
import material.TextDisplay;
import runtime.ComposerKt;
import shapes.RoundedShapes;
import transitions.Transitions;
import vector.ImageVectorBuilder;
import vector.PathDefaults;

import modifiers.FoundationModifiers;
import modifiers.PaddingModifiers;
import modifiers.SizeModifiers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Compose calls invoke with the Composer and an Integer of changed flags. Every branch returns
 * Unit, whether it emits its nodes or skips them.
 */
public final class AddBookmarkContent implements Function2 {
    // 0: sheet content, 1: sheet surface, 2: folder location picker
    public final int variant;
    /**
     * In variants 0 and 1 this holds the String read as titleValue, which is checked for blankness
     * before saving. In variant 2 it holds the selected folder id as a Long; null shows the
     * default folder name.
     */
    public final MutableState primaryState;
    /**
     * In variants 0 and 1 this holds the second field's String, and variant 0 casts it to
     * MutableState so a setter can write it. In variant 2 it holds the List of FolderTreeItem
     * searched by id; it is also cast to MutableState for the folder list, so it must be one at
     * runtime.
     */
    public final State secondaryState;
    public final HomeColors colors;
    /**
     * In variants 0 and 1 this is the Function2 captured by the save action. In variant 2 it is
     * the State that the remembered graphics-layer block of the expand icon is built from.
     */
    public final Object callbackOrAnimation;
    /**
     * In variants 0 and 1 this is the Function0 run by the close button and also captured by the
     * save action. In variant 2 it is the Function1 passed into the animated folder list content.
     */
    public final Function handler;
    /**
     * In variant 0 it picks the header text, goes to the button label content and, when true,
     * hides the recommendations section. In variant 2 it shows the new-folder row only when true.
     * Variant 1 only forwards it.
     */
    public final boolean editing;
    /**
     * In variants 0 and 1 this is the Function2 handed to ShortcutRow. In variant 2 it is the
     * MutableState whose Boolean drives the toggle description and the list visibility; it must
     * hold a non-null Boolean, because both reads unbox it.
     */
    public final Object auxiliary;
    /**
     * In variants 0 and 1 this is the second callback given to ShortcutRow. In variant 2 the
     * new-folder click action captures it together with the expanded state.
     */
    public final Function1 callback;

    /**
     * Builds variant 0, the form itself. Its parameter types match the variant-1 constructor
     * except for order, so passing the HomeColors first selects variant 1 instead.
     */
    public AddBookmarkContent(MutableState primaryState, MutableState secondaryState, HomeColors colors, Function2 onSubmit, Function0 onDismiss, boolean editing, Function2 onRecommended, Function1 callback) {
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

    @Override
    public final Object invoke(Object o, Object o1) {
        Function1 callback = this.callback;
        boolean editing = this.editing;
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion base = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Function handler = this.handler;
        Object callbackOrAnimation = this.callbackOrAnimation;
        Object auxiliary = this.auxiliary;
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Under the usual Compose rule, the body is skipped and the previous output
                    // stays in place when the low two bits of the changed flags equal 2 and the
                    // composer allows skipping. Otherwise the whole form is emitted again.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillWidth = SizeModifiers.fillMaxWidth;
                        float edgePadding = 25;
                        // The column fills the width and is padded by 25, and edgePadding is
                        // reused later for the gap above the button. It is then padded again by
                        // the navigation bar insets, so its content stays clear of that bar.
                        Modifier columnModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(PaddingModifiers.padding(fillWidth, edgePadding));
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        // The key hash, composition locals and materialized modifier are read
                        // before the node is opened, because they belong to the composer's current
                        // position; they are written into the node right after.
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Reuses the existing layout node on recomposition and creates one only
                        // while inserting. This column node stays open until the last endNode of
                        // the branch, so every node emitted below becomes its child.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerKt.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerKt.set(composer, setLocals, columnLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only for a new node or when the stored hash
                        // differs, so an unchanged node is not rewritten on every pass.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposerKt.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerKt.set(composer, setModifier, columnMaterialized);
                        // SpaceBetween places the title at the start of the header row and the
                        // close button at its end, both centred vertically.
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                        int headerKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, setMeasurePolicy, headerPolicy);
                        ComposerKt.set(composer, setLocals, headerLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                            ComposerKt.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
                        }
                        ComposerKt.set(composer, setModifier, headerMaterialized);
                        // editing chooses which of the two header strings is shown.
                        String title = editing ? "\u7f16\u8f91\u5feb\u901f\u8bbf\u95ee"
                                : "\u6dfb\u52a0\u81f3\u5feb\u901f\u8bbf\u95ee";
                        long titleSize = TextUnitKt.getSp(18);
                        FontWeight titleWeight = FontWeight.Companion.getBold();
                        HomeColors colors = this.colors;
                        TextDisplay.text(title, null, colors.textColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        // The close button is 24 square and shifted by 10 on x and 0 on y.
                        Modifier closeModifier = PaddingModifiers.offset(SizeModifiers.size(base, 24), 10, 0.0F, 2);
                        // The icon content is a remembered composable lambda built from the
                        // colors, so its palette follows the sheet's colors.
                        ComposableLambda closeIcon = ComposableLambdaKt.rememberComposableLambda(74307092, true, new ScreenSlotLambda(colors, 4), composer, 54);
                        Function0 onDismiss = (Function0) handler;
                        // The close button runs onDismiss directly; the save action below captures
                        // the same onDismiss.
                        ActionButton.iconButton(onDismiss, closeModifier, false, null, (Function2) closeIcon, composer, 196656, 28);
                        // Closes the header row, so the spacer and fields that follow are added to
                        // the column.
                        composer.endNode();
                        Spacers.spacer(composer, SizeModifiers.height(base, 23));
                        // Reading both values during composition makes this lambda recompose when
                        // either state changes.
                        MutableState titleState = primaryState;
                        String titleValue = (String) titleState.getValue();
                        MutableState urlState = (MutableState) secondaryState;
                        // The cast holds because the variant-0 and variant-1 constructors accept
                        // only a MutableState for this slot.
                        String urlValue = (String) urlState.getValue();
                        // Each setter is remembered in its own replace group and rebuilt only when
                        // its state object changes, so the fields get the same lambda across
                        // recompositions. The groups keep the two remembered slots apart.
                        composer.startReplaceGroup(796047095);
                        boolean titleChanged = composer.changed(titleState);
                        Object titleSetter = composer.rememberedValue();
                        if (titleChanged || titleSetter == empty) {
                            titleSetter = new StateSetter(11, titleState);
                            composer.updateRememberedValue(titleSetter);
                        }
                        Function1 onTitleChange = (Function1) titleSetter;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(796048693);
                        boolean urlChanged = composer.changed(urlState);
                        Object urlSetter = composer.rememberedValue();
                        if (urlChanged || urlSetter == empty) {
                            urlSetter = new StateSetter(12, urlState);
                            composer.updateRememberedValue(urlSetter);
                        }
                        Function1 onUrlChange = (Function1) urlSetter;
                        composer.endReplaceGroup();
                        // The fields receive the current values, the two remembered setters and
                        // the colors.
                        BrowserUiUtils2.BookmarkEditFields(titleValue, urlValue, onTitleChange, onUrlChange, colors, composer, 0);
                        Spacers.spacer(composer, SizeModifiers.height(base, edgePadding));
                        RoundedCornerShape buttonShape = RoundedShapes.rounded(4);
                        PaddingValues buttonPadding = ButtonStyle.contentPadding;
                        ButtonColors buttonColors = ButtonStyle.colors(colors.accentColor, 0L, colors.disabledColor, composer, 10);
                        // Requires both values to contain a non-whitespace character. For example,
                        // "News" and "" give false, and " " also counts as blank. The values are
                        // read again from the states rather than reused from titleValue and
                        // urlValue.
                        boolean canSubmit = !StringsKt.isBlank((String) titleState.getValue()) && !StringsKt.isBlank((String) urlState.getValue());
                        composer.startReplaceGroup(796056328);
                        // The non-short-circuit | is needed because each changed call reads its
                        // own remembered slot; with ||, a skipped call would shift every slot read
                        // after it. The save action is rebuilt when either state, the submit
                        // callback or the dismiss callback changes.
                        boolean statesChanged = composer.changed(titleState) | composer.changed(urlState);
                        Function2 onSubmit = (Function2) callbackOrAnimation;
                        boolean submitChanged = statesChanged | composer.changed(onSubmit) | composer.changed(onDismiss);
                        Object submitAction = composer.rememberedValue();
                        if (submitChanged || submitAction == empty) {
                            // The action captures the two state objects themselves, not the
                            // strings read above.
                            submitAction = new EditSubmitAction(onSubmit, onDismiss, titleState, urlState, 1);
                            composer.updateRememberedValue(submitAction);
                        }
                        Function0 onSave = (Function0) submitAction;
                        composer.endReplaceGroup();
                        // The button label is a remembered composable lambda built from editing
                        // and colors, and canSubmit is passed right after the fill-width modifier.
                        ActionButton.button(onSave, fillWidth, canSubmit, buttonShape, buttonColors, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(768806853, true, new ButtonLabelContent(editing, colors), composer, 54), composer,
                                805306416, 480);
                        // The recommendations section has its own replace group, so flipping
                        // editing adds or removes only this part and leaves the remembered slots
                        // around it aligned.
                        composer.startReplaceGroup(796086687);
                        if (!editing) {
                            Spacers.spacer(composer, SizeModifiers.height(base, 35));
                            long sectionSize = TextUnitKt.getSp(15);
                            FontWeight sectionWeight = FontWeight.Companion.getMedium();
                            TextDisplay.text("\u63a8\u8350", null, colors.textColor, sectionSize, sectionWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    199686, 0, 131026);
                            Spacers.spacer(composer, SizeModifiers.height(base, 19));
                            // ShortcutRow receives the onRecommended Function2, the second
                            // callback and the colors.
                            BrowserUiUtils2.ShortcutRow((Function2) auxiliary, callback, colors, composer, 0);
                        }
                        composer.endReplaceGroup();
                        Spacers.spacer(composer, SizeModifiers.height(base, 20));
                        // Closes the column opened at the start of this branch.
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    // Uses the same skip rule as the form branch.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillWidth = SizeModifiers.fillMaxWidth;
                        float cornerRadius = 24;
                        // The first two corner radii are 24 and the other two are 0.
                        RoundedCornerShape sheetShape = RoundedShapes.corners(cornerRadius, cornerRadius, 0.0F, 0.0F, 12);
                        HomeColors colors = this.colors;
                        long surfaceColor = colors.surfaceColor;
                        Function2 onRecommended = (Function2) auxiliary;
                        Function1 itemCallback = this.callback;
                        // The surface fills the width with the sheet shape and surface color. Its
                        // content is a new variant-0 instance with the same states, callbacks and
                        // editing flag, so this branch adds only the container around the form.
                        Surfaces.surface(fillWidth, sheetShape, surfaceColor, 0L, 0.0F, 8,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(453890027, true, new AddBookmarkContent(primaryState, (MutableState) secondaryState, colors, (Function2) callbackOrAnimation, (Function0) handler, this.editing, onRecommended, itemCallback), composer, 54), composer,
                                12779526, 88);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    // Uses the same skip rule as the other branches.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillWidth = SizeModifiers.fillMaxWidth;
                        // The column fills the width with padding 12. It holds the header row, the
                        // animated folder list and, when editing, the new-folder row, in that
                        // order.
                        Modifier columnModifier = PaddingModifiers.padding(fillWidth, 12);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerKt.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerKt.set(composer, setLocals, columnLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposerKt.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerKt.set(composer, setModifier, columnMaterialized);
                        Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // This header row places the location group at the start and the expand
                        // icon at the end, both centred vertically.
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                        int headerKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, setMeasurePolicy, headerPolicy);
                        ComposerKt.set(composer, setLocals, headerLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                            ComposerKt.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
                        }
                        ComposerKt.set(composer, setModifier, headerMaterialized);
                        // The location group packs the label, folder icon and folder name from the
                        // start, with spacing only from the spacers between them.
                        MeasurePolicy locationPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int locationKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locationLocals = composer.getCurrentCompositionLocalMap();
                        Modifier locationMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, setMeasurePolicy, locationPolicy);
                        ComposerKt.set(composer, setLocals, locationLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), locationKeyHash)) {
                            ComposerKt.applyKeyHash(locationKeyHash, composer, locationKeyHash, setKeyHash);
                        }
                        ComposerKt.set(composer, setModifier, locationMaterialized);
                        HomeColors colors = this.colors;
                        long labelSize = TextUnitKt.getSp(14);
                        TextDisplay.text("\u4f4d\u7f6e", null, colors.textColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078,
                                0, 131058);
                        // iconSize 20 is reused for the spacer after the label, the spacer above
                        // the new-folder row and the add icon. smallIconSize 18 sizes both the
                        // folder icon and the expand icon, and gap 3 separates each icon from its
                        // text.
                        float iconSize = 20;
                        Spacers.spacer(composer, SizeModifiers.width(base, iconSize));
                        Painter folderPainter = PainterResources_androidKt.painterResource(2131165299, composer, 0);
                        float smallIconSize = 18;
                        Icon.painterIcon(folderPainter, "\u6587\u4ef6\u5939", SizeModifiers.size(base, smallIconSize), colors.textColor, composer,
                                432, 0);
                        float gap = 3;
                        Spacers.spacer(composer, SizeModifiers.width(base, gap));
                        // The default name string is shown when no id is selected, when no item
                        // has that id, or when the matching item's name is null.
                        MutableState selectedIdState = primaryState;
                        Long selectedId = (Long) selectedIdState.getValue();
                        String folderName = "\u6211\u7684\u4e66\u7b7e";
                        // Declared as State, but the folder list content later casts it to
                        // MutableState, so variant 2 must be built with a MutableState here.
                        State foldersState = secondaryState;
                        if (selectedId != null) {
                            long id = selectedId.longValue();
                            // Finds the first item whose id equals the selected id by a linear
                            // search. With ids [3, 7, 7] and a selection of 7 the second item
                            // wins, and an empty list leaves match null. Every element must be a
                            // FolderTreeItem, or the cast throws.
                            Iterator iterator = ((List) foldersState.getValue()).iterator();
                            Object match;
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                            } while (((FolderTreeItem) match).id != id);
                            FolderTreeItem folder = (FolderTreeItem) match;
                            if (folder != null) {
                                String name = folder.name;
                                if (name != null) {
                                    folderName = name;
                                }
                            }
                        }
                        long nameSize = TextUnitKt.getSp(14);
                        TextDisplay.text(folderName, null, colors.textColor, nameSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        // Closes the location group, so the expand icon that follows is the second
                        // child of the header row.
                        composer.endNode();
                        ImageVector expandIcon = BrowserUiHelpers.expandIcon();
                        MutableState expandedState = (MutableState) auxiliary;
                        // The expanded flag chooses which of the two toggle description strings is
                        // used.
                        String toggleLabel = ((Boolean) expandedState.getValue()).booleanValue() ? "\u6536\u8d77" : "\u5c55\u5f00";
                        Modifier toggleModifier = SizeModifiers.size(base, smallIconSize);
                        composer.startReplaceGroup(1609648179);
                        // The layer block is built from the rotation state, remembered, and
                        // rebuilt only when that state object changes. It is applied to the
                        // 18-size expand icon through graphicsLayer.
                        State rotation = (State) callbackOrAnimation;
                        boolean rotationChanged = composer.changed(rotation);
                        Object layerBlock = composer.rememberedValue();
                        if (rotationChanged || layerBlock == empty) {
                            layerBlock = new ActionDispatcher(3, rotation);
                            composer.updateRememberedValue(layerBlock);
                        }
                        Function1 applyRotation = (Function1) layerBlock;
                        composer.endReplaceGroup();
                        Icon.vectorIcon(expandIcon, toggleLabel, GraphicsLayerModifierKt.graphicsLayer(toggleModifier, applyRotation), colors.textColor, composer, 0, 0);
                        // Closes the header row, so the animated list is added to the column below
                        // it.
                        composer.endNode();
                        // The folder list is visible while the flag is true. Its content receives
                        // the folder list, the folder handler, the colors, the selected id state
                        // and the expanded state.
                        boolean expanded = (Boolean) expandedState.getValue();
                        Easing easing = EasingKt.getFastOutSlowInEasing();
                        // The folder list fades and expands in, and fades and shrinks out. Both
                        // directions use the same tween spec with the standard easing. It is the
                        // column's AnimatedVisibility: the changed flags count the receiver's slot.
                        AnimatedVisibilityKt.AnimatedVisibility(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, expanded, null,
                                Transitions.fadeIn(AnimationSpecKt.tween(180, 0, easing), 14).plus(Transitions.expand(null, 3)),
                                Transitions.fadeOut(AnimationSpecKt.tween(180, 0, easing), 14).plus(Transitions.shrink(null, 3)), null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(706483742, true, new CertificateCardContent((MutableState) foldersState, (Function1) handler, colors, selectedIdState, expandedState), composer, 54), composer, 1572870, 18);
                        // The new-folder row sits in its own replace group, so flipping editing
                        // adds or removes only this row.
                        composer.startReplaceGroup(1889418051);
                        if (editing) {
                            Spacers.spacer(composer, SizeModifiers.height(base, iconSize));
                            Modifier rowWidth = SizeModifiers.fillMaxWidth;
                            composer.startReplaceGroup(1889426095);
                            // The click action is remembered with callback as its only key. It
                            // also captures the expanded state, but a new expanded state object
                            // alone does not rebuild it.
                            boolean callbackChanged = composer.changed(callback);
                            Object newFolderAction = composer.rememberedValue();
                            if (callbackChanged || newFolderAction == empty) {
                                newFolderAction = new StateAction(6, callback, expandedState);
                                composer.updateRememberedValue(newFolderAction);
                            }
                            Function0 onNewFolder = (Function0) newFolderAction;
                            composer.endReplaceGroup();
                            // The click handler is attached before the padding, so in the modifier
                            // chain the padding sits inside the clickable element on the
                            // full-width row.
                            Modifier newFolderModifier = PaddingModifiers.padding(FoundationModifiers.clickable(rowWidth,
                                    false, null, onNewFolder, 7), 0.0F, 8, 1);
                            MeasurePolicy newFolderPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                            int newFolderKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap newFolderLocals = composer.getCurrentCompositionLocalMap();
                            Modifier newFolderMaterialized = ComposedModifierKt.materializeModifier(composer, newFolderModifier);
                            Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                            // This row node is opened and closed inside the editing block, so the
                            // node structure stays balanced whichever way editing goes.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), newFolderPolicy);
                            ComposerKt.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), newFolderLocals);
                            Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), newFolderKeyHash)) {
                                ComposerKt.applyKeyHash(newFolderKeyHash, composer, newFolderKeyHash, rowSetKeyHash);
                            }
                            ComposerKt.set(composer, ComposeUiNode.Companion.getSetModifier(), newFolderMaterialized);
                            // the Filled.Add icon is built on first use and cached
                            ImageVector addIcon = FilledIcons.add;
                            if (addIcon == null) {
                                // Builds a vector with a 24 by 24 viewport named Filled.Add, drawn
                                // by a single path filled solid black.
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = PathDefaults.fillType;
                                Brush fill = Colors.solid(Colors.BLACK);
                                PathBuilder path = new PathBuilder();
                                // Tracing the path: from (19,13) it goes to (13,13), (13,19),
                                // (11,19) and (11,13), then absolutely to x 5, then to (5,11) and
                                // (11,11), absolutely to y 5, then to (13,5), (13,11), (19,11) and
                                // (19,13), and closes. The result is a plus sign with arms 2 units
                                // thick running from 5 to 19, centred at 12.
                                path.moveTo(19.0F, 13.0F);
                                path.horizontalLineToRelative(-6.0F);
                                path.verticalLineToRelative(6.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.verticalLineToRelative(-6.0F);
                                ArrayList nodes = (ArrayList) path.getNodes();
                                nodes.add(new PathNode.HorizontalTo(5.0F));
                                path.verticalLineToRelative(-2.0F);
                                path.horizontalLineToRelative(6.0F);
                                nodes.add(new PathNode.VerticalTo(5.0F));
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineToRelative(6.0F);
                                path.horizontalLineToRelative(6.0F);
                                path.verticalLineToRelative(2.0F);
                                path.close();
                                ImageVectorBuilder.addPath(builder, nodes, fill);
                                addIcon = builder.build();
                                FilledIcons.add = addIcon;
                            }
                            Icon.vectorIcon(addIcon, "\u65b0\u5efa\u6587\u4ef6\u5939",
                                    SizeModifiers.size(base, iconSize), colors.textColor, composer, 432, 0);
                            Spacers.spacer(composer, SizeModifiers.width(base, gap));
                            long newFolderSize = TextUnitKt.getSp(14);
                            TextDisplay.text("\u65b0\u5efa\u6587\u4ef6\u5939", null, colors.textColor, newFolderSize, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 3078, 0, 131058);
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // Closes the folder column opened at the start of this branch.
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds variant 1, the surface host. It stores the same values as the variant-0 constructor
     * and differs only in where colors sits among the parameters.
     */
    public AddBookmarkContent(HomeColors colors, MutableState primaryState, MutableState secondaryState, Function2 onSubmit, Function0 onDismiss, boolean editing, Function2 onRecommended, Function1 callback) {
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
     * Builds variant 2, the folder picker. The rotation, selected id, folder list, expanded state
     * and folder handler land in callbackOrAnimation, primaryState, secondaryState, auxiliary and
     * handler respectively.
     */
    public AddBookmarkContent(boolean editing, Function1 callback, HomeColors colors, State rotation, MutableState selectedIdState, State foldersState, MutableState expandedState, Function1 onFolderSelected) {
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
