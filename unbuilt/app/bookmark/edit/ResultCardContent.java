package app.bookmark.edit;

import androidx.compose.foundation.layout.SizeKt;

import app.bookmarks2.ScreenSlotLambda;
import app.bookmarks2.ConstantEventEmitter;
import app.browser2.BrowserActions;
import app.browser.util.BrowserUtilsKt;
import app.theme.HomeColors;

import core.Unit;
import functions.Action;
import functions.Callback1;
import functions.Function3;
import grid.FixedCells;
import helpers.CompositeKeyHelper;
import intrinsics.Checks;
import intrinsics.ObjectRef;
import lambda.ComposableLambdaKt;
import layout.Arrangement;
import layout.CardScope;
import layout.ColumnMeasurePolicy;
import layout.ColumnMeasurePolicyFactory;
import layout.RowMeasurePolicy;
import layout.RowMeasurePolicyFactory;
import layout.SpacedArrangement;
import layout.SpacerComposable;
import material.ActionButton;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.ComposeVirtualNodeFactory;
import node.SetterFunction;
import runtime.ComposeLayoutNode;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.EmptyComposerKey;
import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;

import java.util.List;

/**
 * Card body: a padded full-width column holding a five-column entry grid and, below it, a row of
 * three buttons.
 */
public final class ResultCardContent implements Function3 {
    public final List $entries;
    public final Callback1 $onAction;
    public final ObjectRef $onSelect;
    public final boolean $selectable;
    public final HomeColors $colors;

    public ResultCardContent(List entries, ObjectRef onSelect, Callback1 onAction, boolean selectable, HomeColors homeColors) {
        this.$entries = entries;
        this.$onSelect = onSelect;
        this.$onAction = onAction;
        this.$selectable = selectable;
        this.$colors = homeColors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        CardScope cardScope = (CardScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // Throws if the card scope is null.
        Checks.checkNotNullParameter(cardScope, "$this$Card");
        // The body is skipped only when the flags masked with 17 equal 16 and the composer allows
        // skipping.
        if ((flags & 17) != 16 || !composer.isSkipping()) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.paddingEach(SizeKt.FillWholeMaxWidth, 10, 29, 10, 20);
            RowMeasurePolicy columnPolicy = ColumnMeasurePolicyFactory.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            ComposeLayoutNode localMap = composer.currentLocalMap();
            Modifier materializedModifier = ComposedModifier.materialize(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            ComposeVirtualNodeFactory nodeFactory = ComposeUiNodeSetters.nodeConstructor;
            // Opens the outer column node, which the last end(true) closes.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SetterFunction setterFunction = ComposeUiNodeSetters.setMeasurePolicy;
            ComposerKt.setNodeValue(composer, setterFunction, columnPolicy);
            SetterFunction setterFunction2 = ComposeUiNodeSetters.setLocalMap;
            ComposerKt.setNodeValue(composer, setterFunction2, localMap);
            SetterFunction setterFunction3 = ComposeUiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                CompositeKeyHelper.applyCompositeKeyHash(keyHash, composer, keyHash, setterFunction3);
            }
            SetterFunction setterFunction4 = ComposeUiNodeSetters.setModifier;
            ComposerKt.setNodeValue(composer, setterFunction4, materializedModifier);
            // The grid sits between a spacer 5 high and one 40 high. It uses five fixed cells with
            // 40 spacing.
            SpacerComposable.spacer(composer, SizeKt.height(modifierCompanion, 5));
            Modifier modifier = modifierCompanion;
            BrowserUtilsKt.ListItemRow(new FixedCells(5), SizeKt.fillMaxWidth(), null, null, new SpacedArrangement(40), Arrangement.spaceBetween, null, false, null, new BrowserActions(this.$entries, this.$onSelect, this.$onAction, 8), composer, 1769520, 924);
            SpacerComposable.spacer(composer, SizeKt.height(modifierCompanion, 40));
            ColumnMeasurePolicy rowPolicy = RowMeasurePolicyFactory.rowMeasurePolicy(Arrangement.spaceBetween, Alignment.centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            ComposeLayoutNode rowLocalMap = composer.currentLocalMap();
            Modifier rowModifier = ComposedModifier.materialize(composer, SizeKt.FillWholeMaxWidth);
            // Opens the nested button row. The first of the two closing end(true) calls closes it,
            // so nodes must be closed innermost first.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, setterFunction, rowPolicy);
            ComposerKt.setNodeValue(composer, setterFunction2, rowLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                CompositeKeyHelper.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setterFunction3);
            }
            ComposerKt.setNodeValue(composer, setterFunction4, rowModifier);
            // The share button is enabled only when $selectable is false.
            boolean enabled = !this.$selectable;
            Modifier shareModifier = SizeKt.size(modifierCompanion, 48);
            // Each click handler is remembered in its own keyed group. It is rebuilt only when
            // $onAction changes or the slot is still empty, so the same handler instance is reused
            // across recompositions.
            composer.startReplaceGroup(158776403);
            boolean changed = composer.changed(this.$onAction);
            Object remembered = composer.rememberedValue();
            EmptyComposerKey emptyComposerKey = ComposerEmpty.EMPTY;
            if (changed || remembered == emptyComposerKey) {
                Callback1 callback1 = this.$onAction;
                // Codes 8, 9 and 10 give each of the three buttons its own event on the same
                // callback.
                remembered = new ConstantEventEmitter(callback1, 8);
                composer.updateRememberedValue(remembered);
            }
            Action action2 = (Action) remembered;
            composer.end(false);
            // The button content is the classId 0 ShareSearchBar, whose tint follows $selectable.
            ActionButton.button(action2, shareModifier, enabled, null, ComposableLambdaKt.rememberComposableLambda(2134252686, new ShareSearchBar(this.$selectable, this.$colors), composer), composer, 196656, 24);
            composer.startReplaceGroup(158795733);
            boolean changed2 = composer.changed(this.$onAction);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == emptyComposerKey) {
                Callback1 callback12 = this.$onAction;
                remembered2 = new ConstantEventEmitter(callback12, 9);
                composer.updateRememberedValue(remembered2);
            }
            Action action3 = (Action) remembered2;
            composer.end(false);
            ActionButton.button(action3, SizeKt.rectSize(modifier, 112, 36), false, null, ComposableLambdaKt.rememberComposableLambda(1282587397, new ScreenSlotLambda(this.$colors, 2), composer), composer, 196656, 28);
            composer.startReplaceGroup(158817746);
            boolean changed3 = composer.changed(this.$onAction);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == emptyComposerKey) {
                Callback1 callback13 = this.$onAction;
                remembered3 = new ConstantEventEmitter(callback13, 10);
                composer.updateRememberedValue(remembered3);
            }
            Action action4 = (Action) remembered3;
            composer.end(false);
            ActionButton.button(action4, SizeKt.size(modifier, 48), false, null, ComposableLambdaKt.rememberComposableLambda(-464430394, new ScreenSlotLambda(this.$colors, 3), composer), composer, 196656, 28);
            // Closes the row first, then the column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
