/*
 * Provides the bodies for a file and download list screen, selected at call time by kind. Kind 0
 * draws a download info card, and kind 1 finishes a drag reorder by calling a move callback and
 * resetting drag state. Kind 2 draws a clickable box holding a column of three title rows, kind 3
 * draws a padded card for a named item, and other kinds draw a FileEntry row. Each constructor
 * fixes kind and spreads its typed arguments over the five shared Object fields, which each branch
 * casts back to the types it expects.
 */
package app.download;

import material.MaterialParts;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposerKt;
import shapes.RoundedShapes;

// Holds several lambdas in one class; kind picks which body invoke runs.
public final class FileListLambda implements Function2 {
	/**
	 * Selects the branch in invoke: 0, 1, 2 and 3 have their own cases, and any other value takes
	 * the default FileEntry row. Only the general constructor can set 0 or 1.
	 */
	public final int kind;
	/**
	 * The meaning of first, context, second, third and payload depends on kind, so read the casts
	 * in the matching branch before changing what a constructor stores.
	 */
	public final Object first;
	public final Object context;
	public final Object second;
	public final Object third;
	public final Object payload;

	@Override
	public final Object invoke(Object firstArg, Object secondArg) {
		Unit unit = Unit.INSTANCE;
		Object third = this.third;
		Object first = this.first;
		Object second = this.second;
		Object context = this.context;
		Object payload = this.payload;
		// The composable branches 0, 2, 3 and default take (Composer, flags). Branch 1 instead
		// takes two index numbers.
		switch (kind) {
			case 0:
				{
					Composer composer = (Composer) firstArg;
					// When the low two flag bits equal 2 and the composer is skipping, skipToGroupEnd()
					// skips the body. Any other flags emit the card.
					if ((((Number) secondArg).intValue() & 3) == 2 && composer.getSkipping()) {
						composer.skipToGroupEnd();
					} else if ((DownloadInfo) payload != null) {
						Modifier fillElement = modifiers.SizeModifiers.fillMaxWidth;
						float padding = 24;
						// The first two corner sizes are 24 and the other two are 0, so only one
						// edge of the full-width card is rounded.
						RoundedCornerShape shape = RoundedShapes.corners(padding, padding, 0.0F, 0.0F, 12);
						CardColors textStyle = material.MaterialParts.cardColors(((app.theme.HomeColors) context).bg, composer, 0);
						CardElevation contentPadding = material.MaterialParts.cardElevation(62, 8, composer);
						Function0 secondAction = (Function0) second;
						Function0 thirdAction = (Function0) third;
						app.theme.HomeColors colors = (app.theme.HomeColors) context;
						DownloadInfo info = (DownloadInfo) payload;
						Function0 firstAction = (Function0) first;
						// The card's content is a remembered composable lambda that wraps
						// CertificateCardContent built from the colors, the info and the actions
						// first, second and third, in that order.
						CardKt.Card(fillElement, shape, textStyle, contentPadding, null, (Function3) ComposableLambdaKt.rememberComposableLambda(2061737601, true, new CertificateCardContent(colors, info, firstAction, secondAction, thirdAction), composer, 54), composer, 196614, 16);
					}
					return unit;
				}
			case 1:
				{
					// firstArg is the index the item started at, and secondArg is the target index
					// reported by the caller.
					int oldIndex = ((Number) firstArg).intValue();
					int newIndex = ((Number) secondArg).intValue();
					MutableState pending = (MutableState) first;
					// When the pending-index state held in first is non-null, it replaces
					// secondArg as the target.
					Integer value = (Integer) pending.getValue();
					if (value != null) {
						newIndex = value;
					}
					// The move callback fires only for a real move with both indices non-negative
					// and the target inside the list. For example, oldIndex 2 with a pending
					// target 5 on a 4-item list makes no call, because 5 is not below 4.
					if (oldIndex != newIndex && oldIndex >= 0 && newIndex >= 0 && newIndex < ((List) payload).size()) {
						Integer boxedOld = oldIndex;
						Integer boxedNew = newIndex;
						((Function2) context).invoke(boxedOld, boxedNew);
					}
					((MutableState) second).setValue(null);
					// Whether or not a move fired, second is cleared, third is reset to a zero
					// Offset and the pending index is cleared, so the next drag starts with no
					// leftover state.
					Object zeroOffset = graphics.Offsets.box(0L);
					((MutableState) third).setValue(zeroOffset);
					pending.setValue(null);
					return unit;
				}
			case 2:
				{
					Composer composer = (Composer) firstArg;
					if ((((Number) secondArg).intValue() & 3) == 2 && composer.getSkipping()) {
						composer.skipToGroupEnd();
					} else {
						Modifier.Companion modifierCompanion = Modifier.Companion;
						Modifier modifier = modifiers.SizeModifiers.width(modifiers.SizeModifiers.wrapContentSize(),
								162);
						// Each startReplaceGroup here pairs with the endReplaceGroup() after its cached
						// value. Keep them in pairs when adding or removing remembered values.
						composer.startReplaceGroup(-1167776395);
						Function0 firstAction = (Function0) first;
						boolean changed1 = composer.changed(firstAction);
						Object rememberedValue = composer.rememberedValue();
						Object emptyKey = Composer.Companion.getEmpty();
						// The click action is rebuilt only when firstAction changed or nothing was
						// remembered yet, using the empty sentinel. This keeps the clickable
						// modifier's lambda stable across recompositions.
						if (changed1 || rememberedValue == emptyKey) {
							rememberedValue = new callbacks.ActionLambdas(firstAction, 4);
							composer.updateRememberedValue(rememberedValue);
						}
						Function0 clickAction = (Function0) rememberedValue;
						composer.endReplaceGroup();
						// The whole outer box is clickable and runs the remembered action wrapping
						// firstAction.
						Modifier clickable = modifiers.FoundationModifiers.clickable(modifier, false, null, clickAction, 7);
						app.theme.HomeColors colors = (app.theme.HomeColors) context;
						float spacing = 8;
						RoundedCornerShape shape = RoundedShapes.rounded(spacing);
						long bg = colors.bg;
						Modifier background = modifiers.FoundationModifiers.background(clickable, bg, shape);
						RoundedCornerShape shape1 = RoundedShapes.rounded(spacing);
						Modifier border = modifiers.BorderModifiers.border(background, 1, colors.divider, shape1);
						// The outer node is a Box whose children align to its top start unless
						// they set their own alignment.
						MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
						int compositionLocalMap = composer.getCompoundKeyHash();
						CompositionLocalMap layoutNode = composer.getCurrentCompositionLocalMap();
						Modifier materialized = ComposedModifierKt.materializeModifier(composer, border);
						ComposeUiNode.Companion.getClass();
						Function0 factory = ComposeUiNode.Companion.getConstructor();
						// On insert a node is made from factory, otherwise the
						// existing one is reused. The measure policy, layout node, local map and
						// modifier are then set in this order.
						composer.startReusableNode();
						if (composer.getInserting()) {
							composer.createNode(factory);
						} else {
							composer.useNode();
						}
						Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
						ComposerKt.set(composer, setMeasurePolicy, measurePolicy);
						Function2 setLayoutNode = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
						ComposerKt.set(composer, setLayoutNode, layoutNode);
						Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetCompositeKeyHash();
						// The compound key hash is applied when a node is inserted or when it
						// differs from the remembered value. An unchanged hash causes no update.
						if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionLocalMap)) {
							ComposerKt.applyKeyHash(composer, compositionLocalMap, setCompositionLocalMap);
						}
						Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
						ComposerKt.set(composer, setModifier, materialized);
						// The inner column aligns to the bottom center of the box. It is padded,
						// filled with the bg color using 12 rounded corners, padded again by 8 and
						// width-constrained with 180.
						Modifier padded = modifiers.SizeModifiers.widthIn(modifiers.PaddingModifiers.padding(modifiers.FoundationModifiers.background(modifiers.PaddingModifiers.padding(BoxScopeInstance.INSTANCE.align(modifierCompanion,
								Alignment.Companion.getBottomCenter()), 16, spacing), bg, RoundedShapes.rounded(12)), spacing), 180);
						Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
						// Rows are stacked with SpacedBy(2) between them and aligned to the start.
						MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(new layoutkit.SpacedBy(2), Alignment.Companion.getStart(), composer, 6);
						int compositionLocalMap1 = composer.getCompoundKeyHash();
						CompositionLocalMap layoutNode1 = composer.getCurrentCompositionLocalMap();
						Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, padded);
						// The column is a second node nested inside the box and is built through
						// the same node-creation steps as the box.
						composer.startReusableNode();
						if (composer.getInserting()) {
							composer.createNode(factory);
						} else {
							composer.useNode();
						}
						ComposerKt.set(composer, setMeasurePolicy, rowPolicy);
						ComposerKt.set(composer, setLayoutNode, layoutNode1);
						if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionLocalMap1)) {
							ComposerKt.applyKeyHash(composer, compositionLocalMap1, setCompositionLocalMap);
						}
						ComposerKt.set(composer, setModifier, materialized1);
						composer.startReplaceGroup(941469043);
						boolean changed2 = composer.changed(firstAction);
						Function0 secondAction = (Function0) second;
						boolean changed3 = changed2 | composer.changed(secondAction);
						Object rememberedValue1 = composer.rememberedValue();
						// Each row's action is a SequenceAction built from firstAction, the row's
						// own action and a distinct index 0, 1 or 2. It is remembered until either
						// action changes.
						if (changed3 || rememberedValue1 == emptyKey) {
							rememberedValue1 = new app.browser2.SequenceAction(firstAction, secondAction, 0);
							composer.updateRememberedValue(rememberedValue1);
						}
						Function0 addAction = (Function0) rememberedValue1;
						composer.endReplaceGroup();
						// Each SimpleTitleRow receives its title string, its remembered action and
						// the shared colors.
						app.ui.browser.BrowserComposables.SimpleTitleRow("\u6dfb\u52a0\u4e66\u7b7e", addAction, colors, composer, 6);
						composer.startReplaceGroup(941479060);
						boolean changed4 = composer.changed(firstAction);
						Function0 thirdAction = (Function0) third;
						boolean changed5 = changed4 | composer.changed(thirdAction);
						Object rememberedValue2 = composer.rememberedValue();
						if (changed5 || rememberedValue2 == emptyKey) {
							rememberedValue2 = new app.browser2.SequenceAction(firstAction, thirdAction, 1);
							composer.updateRememberedValue(rememberedValue2);
						}
						Function0 newFolderAction = (Function0) rememberedValue2;
						composer.endReplaceGroup();
						app.ui.browser.BrowserComposables.SimpleTitleRow("\u65b0\u5efa\u6587\u4ef6\u5939", newFolderAction, colors, composer, 6);
						composer.startReplaceGroup(941489076);
						boolean changed6 = composer.changed(firstAction);
						// The third row's own action comes from payload for this kind.
						Function0 sortAction = (Function0) payload;
						boolean changed7 = changed6 | composer.changed(sortAction);
						Object rememberedValue3 = composer.rememberedValue();
						if (changed7 || rememberedValue3 == emptyKey) {
							rememberedValue3 = new app.browser2.SequenceAction(firstAction, sortAction, 2);
							composer.updateRememberedValue(rememberedValue3);
						}
						Function0 sortOrderAction = (Function0) rememberedValue3;
						composer.endReplaceGroup();
						app.ui.browser.BrowserComposables.SimpleTitleRow("\u6392\u5e8f\u65b9\u5f0f", sortOrderAction, colors, composer, 6);
						// The first endNode closes the column and the second closes the box. They
						// must stay matched with the two startReusableNode calls.
						composer.endNode();
						composer.endNode();
					}
					return unit;
				}
			case 3:
				{
					Composer composer = (Composer) firstArg;
					if ((((Number) secondArg).intValue() & 3) == 2 && composer.getSkipping()) {
						composer.skipToGroupEnd();
					} else {
						Modifier fillElement = modifiers.SizeModifiers.fillMaxWidth;
						float padding = 16;
						// The full-width card is padded by 16 and given 16 rounded corners.
						Modifier modifier = modifiers.PaddingModifiers.padding(fillElement, padding);
						app.theme.HomeColors colors = (app.theme.HomeColors) context;
						CardColors textStyle = material.MaterialParts.cardColors(colors.bg, composer, 0);
						CardElevation contentPadding = material.MaterialParts.cardElevation(62, 8, composer);
						RoundedCornerShape shape = RoundedShapes.rounded(padding);
						MutableState mutableState = (MutableState) third;
						Function0 action = (Function0) first;
						String name = (String) payload;
						MutableState mutableState1 = (MutableState) second;
						// The content lambda receives colors, the name, second, third and first in
						// that order, so second must come before third when the constructor
						// changes.
						CardKt.Card(modifier, shape, textStyle, contentPadding, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1249407072, true, new CertificateCardContent(colors, name, mutableState1, mutableState, action), composer, 54), composer, 196614, 16);
					}
					return unit;
				}
			default:
				{
					Composer composer = (Composer) firstArg;
					if ((((Number) secondArg).intValue() & 3) == 2 && composer.getSkipping()) {
						composer.skipToGroupEnd();
					} else {
						// Kind 4 and any other unmatched kind pass the entry and four actions,
						// taken from first, second, third and context in that order, to
						// FileEntryContent.Content.
						FileEntry entry = (FileEntry) payload;
						Function0 action = (Function0) second;
						FileEntryContent.Content(entry, (Function0) first, action, (Function0) third, (Function0) context, composer, 0);
					}
					return unit;
				}
		}
	}

	/**
	 * This kind 3 constructor stores the colors in context, the name in payload, the two state
	 * holders in second and third, and the action in first.
	 */
	public FileListLambda(app.theme.HomeColors context, String payload, MutableState second, MutableState third, Function0 first) {
		this.kind = 3;
		this.context = context;
		this.payload = payload;
		this.second = second;
		this.third = third;
		this.first = first;
	}

	/**
	 * The general constructor takes kind as given and is the only way to reach kinds 0 and 1. For
	 * kind 0, payload is a DownloadInfo or null. For kind 1, payload is the list, context is the
	 * move callback and first is the pending-index state.
	 */
	public FileListLambda(Object payload, Object context, Object first, Object second, Object third, int kind) {
		this.kind = kind;
		this.payload = payload;
		this.context = context;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * This kind 4 constructor stores the FileEntry in payload and the four row actions in first,
	 * second, third and context.
	 */
	public FileListLambda(FileEntry payload, Function0 first, Function0 second, Function0 third, Function0 context) {
		this.kind = 4;
		this.payload = payload;
		this.first = first;
		this.second = second;
		this.third = third;
		this.context = context;
	}

	/**
	 * This kind 2 constructor stores first, which is combined into the box click and into every
	 * row action, and payload, which is the third row's own action.
	 */
	public FileListLambda(Function0 first, app.theme.HomeColors context, Function0 second, Function0 third, Function0 payload) {
		this.kind = 2;
		this.first = first;
		this.context = context;
		this.second = second;
		this.third = third;
		this.payload = payload;
	}
}
