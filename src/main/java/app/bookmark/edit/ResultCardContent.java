/*
 * Composes the body of a Card: a padded, full-width column holding a five-column grid of the
 * entries and, below it, a row of three icon buttons. Button clicks reach $onAction through
 * ConstantEventEmitter instances built with codes 8, 9 and 10. Each emitter is kept in the
 * composer's remembered slot and rebuilt only when $onAction changes. The first button gets
 * enabled only when $selectable is false and draws its icon through ShareSearchBar; the other two
 * pass false in that position. Layout nodes open and close in strict nesting, and the whole body
 * is skipped when Compose allows.
 */
package app.bookmark.edit;

import androidx.compose.foundation.layout.SizeKt;

import app.bookmarks2.ScreenSlotLambda;
import app.bookmarks2.ConstantEventEmitter;
import app.browser2.BrowserActions;
import app.browser.util.BrowserUtilsKt;
import app.theme.HomeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.grid.GridCells;
import runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import layoutkit.SpacedBy;
import androidx.compose.foundation.layout.SpacerKt;
import material.ActionButton;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import java.lang.Object;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class ResultCardContent implements Function3 {
    public final List $entries;
    public final Function1 $onAction;
    /**
     * A holder shared with BrowserActions; the grid receives the holder itself, not its current
     * element.
     */
    public final Ref.ObjectRef $onSelect;
    /**
     * When true, the first button gets enabled = false and its share icon takes the subTitle tint.
     */
    public final boolean $selectable;
    public final HomeColors $colors;

    public ResultCardContent(List entries, Ref.ObjectRef onSelect, Function1 onAction, boolean selectable, HomeColors homeColors) {
        this.$entries = entries;
        this.$onSelect = onSelect;
        this.$onAction = onAction;
        this.$selectable = selectable;
        this.$colors = homeColors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ColumnScope cardScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // The body runs unless bit 4 is set, bit 0 is clear and the composer may skip. For
        // example, flags 16 while skipping jump to the group end and keep the earlier output,
        // while 17 or 0 compose again.
        if ((flags & 17) != 16 || !composer.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = modifiers.PaddingModifiers.padding(modifiers.SizeModifiers.fillMaxWidth, 10, 29, 10, 20, 0);
            // Column children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the column; everything emitted until the matching endNode becomes its child,
            // so this call and the last endNode must stay paired.
            composer.startReusableNode();
            // A new node is created only on first composition; on later passes the existing node
            // is reused and only its properties below are updated.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setterFunction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerKt.setNodeValue(composer, setterFunction, columnPolicy);
            Function2 setterFunction2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerKt.setNodeValue(composer, setterFunction2, localMap);
            Function2 setterFunction3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert, or when it differs from the remembered
            // value, which avoids redundant updates on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposerKt.applyKeyHash(composer, keyHash, setterFunction3);
            }
            Function2 setterFunction4 = ComposeUiNode.Companion.getSetModifier();
            ComposerKt.setNodeValue(composer, setterFunction4, materializedModifier);
            SpacerKt.Spacer(modifiers.SizeModifiers.height(modifierCompanion, 5), composer, 0);
            Modifier modifier = modifierCompanion;
            // Lays out the entries in five fixed columns across the full width, with SpacedBy(40)
            // and space-between arrangement. BrowserActions builds the items from the entries, the
            // shared onSelect holder and onAction.
            BrowserUtilsKt.ListItemRow(new GridCells.Fixed(5), modifiers.SizeModifiers.fillMaxWidth, null, null, new layoutkit.SpacedBy(40), Arrangement.INSTANCE.getSpaceBetween(), null, false, null, new BrowserActions(this.$entries, this.$onSelect, this.$onAction, 8), composer, 1769520, 924);
            SpacerKt.Spacer(modifiers.SizeModifiers.height(modifierCompanion, 40), composer, 0);
            // The buttons in the row spread out to both ends and are centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifiers.SizeModifiers.fillMaxWidth);
            // Opens the row as a child of the column; the row's endNode must come before the
            // column's.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, setterFunction, rowPolicy);
            ComposerKt.setNodeValue(composer, setterFunction2, rowLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ComposerKt.applyKeyHash(composer, rowKeyHash, setterFunction3);
            }
            ComposerKt.setNodeValue(composer, setterFunction4, rowModifier);
            boolean enabled = !this.$selectable;
            Modifier shareModifier = modifiers.SizeModifiers.size(modifierCompanion, 48);
            // The replace group keys the remembered slot for this button's handler.
            // composer.changed records $onAction, so a new callback produces a new emitter, and an
            // Empty slot means this is the first composition.
            composer.startReplaceGroup(158776403);
            boolean changed = composer.changed(this.$onAction);
            Object remembered = composer.rememberedValue();
            Object emptyComposerKey = Composer.Companion.getEmpty();
            // Example: on first composition remembered is Empty, so an emitter with code 8 is
            // created and stored; later passes with the same $onAction reuse it.
            if (changed || remembered == emptyComposerKey) {
                Function1 callback1 = this.$onAction;
                remembered = new ConstantEventEmitter(callback1, 8);
                composer.updateRememberedValue(remembered);
            }
            Function0 action2 = (Function0) remembered;
            composer.endReplaceGroup();
            // The content is ShareSearchBar(boolean, HomeColors), whose constructor selects
            // classId 0: the share image, tinted according to $selectable.
            material.ActionButton.iconButton(action2, shareModifier, enabled, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2134252686, true, new ShareSearchBar(this.$selectable, this.$colors), composer, 54), composer, 196656, 24);
            composer.startReplaceGroup(158795733);
            boolean changed2 = composer.changed(this.$onAction);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == emptyComposerKey) {
                Function1 callback12 = this.$onAction;
                remembered2 = new ConstantEventEmitter(callback12, 9);
                composer.updateRememberedValue(remembered2);
            }
            Function0 action3 = (Function0) remembered2;
            composer.endReplaceGroup();
            // A 112 by 36 button with code 9, whose content is ScreenSlotLambda built with 2.
            material.ActionButton.iconButton(action3, modifiers.SizeModifiers.size(modifier, 112, 36), false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1282587397, true, new ScreenSlotLambda(this.$colors, 2), composer, 54), composer, 196656, 28);
            composer.startReplaceGroup(158817746);
            boolean changed3 = composer.changed(this.$onAction);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == emptyComposerKey) {
                Function1 callback13 = this.$onAction;
                remembered3 = new ConstantEventEmitter(callback13, 10);
                composer.updateRememberedValue(remembered3);
            }
            Function0 action4 = (Function0) remembered3;
            composer.endReplaceGroup();
            // The third button, with code 10, uses size 48 and ScreenSlotLambda built with 3.
            material.ActionButton.iconButton(action4, modifiers.SizeModifiers.size(modifier, 48), false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-464430394, true, new ScreenSlotLambda(this.$colors, 3), composer, 54), composer, 196656, 28);
            // The first endNode closes the row and the second closes the column, mirroring the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
