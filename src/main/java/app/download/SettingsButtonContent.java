/*
 * Draws one of twenty-four small pieces of Compose content, chosen by the integer kind fixed at
 * construction; most are single text labels such as cancel, save, download or confirm. Every
 * branch colors its output from the one HomeColors palette held in state. Each call to invoke
 * reads the Composer from its second argument and the change flags from its third, and skips the
 * whole body when those flags and the composer allow it. Kind 4 and the default branch build
 * layout nodes by hand: kind 4 makes a row with a label and a refresh icon, and the default makes
 * a track with seven dots over it. Kind 17 draws a divider and kind 22 a small bordered circle.
 */
package app.download;

import androidx.compose.ui.layout.MeasurePolicy;

import material.TextDisplay;
import material.Icon;
import material.MaterialParts;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.RoundedShapes;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposerKt;

public final class SettingsButtonContent implements Function3 {
    /**
     * Selects which branch of invoke runs. Values 0 to 22 have their own case, and any other
     * value, negative ones included, falls to the default track-and-dots layout.
     */
    public final int kind;
    /**
     * Palette shared by every branch; the colors picked from it (textPrimary, textSecondary,
     * accent, onAccent, iconTint, divider, trackColor) are read again on each invoke, so a new
     * palette needs a new instance.
     */
    public final app.theme.HomeColors state;

    /**
     * The palette comes first and the kind second here, while the fields are declared the other
     * way round, so callers must pass them in this order.
     */
    public SettingsButtonContent(app.theme.HomeColors homeColors, int i) {
        this.kind = i;
        this.state = homeColors;
    }

    /**
     * The first argument is never read, so any scope object passed there is ignored. The second
     * must be a Composer and the third a Number holding the change flags, or the casts throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case repeats the same skip test before emitting anything, so a new case should keep
        // that shape to stay skippable.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The body is skipped only when the flags, masked with 17, equal exactly 16 and
                // the composer reports it may skip. In any other state the label is emitted again.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long fontSize = TextUnitKt.getSp(15);
                    // A 15 sp label in textPrimary with no explicit weight; kinds 9 and 13 show
                    // the same text but add a medium weight and use 16 and 15 sp.
                    material.TextDisplay.text("取消", null, this.state.textPrimary, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    long fontSize2 = TextUnitKt.getSp(15);
                    // The same 15 sp size as case 0, but colored with accent instead of
                    // textPrimary.
                    material.TextDisplay.text("复制链接", null, this.state.accent, fontSize2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3078, 0, 131058);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    long fontSize3 = TextUnitKt.getSp(15);
                    // Medium weight from here on goes with a different flag word (199686) than the
                    // plain-weight cases (3078), so both change together if the weight argument is
                    // added or removed.
                    FontWeight weight = FontWeight.Companion.getMedium();
                    material.TextDisplay.text("下载", null, this.state.onAccent, fontSize3, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 199686, 0, 131026);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    long fontSize4 = TextUnitKt.getSp(14);
                    FontWeight weight2 = FontWeight.Companion.getMedium();
                    // 14 sp, one step smaller than the download label in case 2, with the same
                    // onAccent color and medium weight.
                    material.TextDisplay.text("授予权限", null, this.state.onAccent, fontSize4, weight2, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 199686, 0, 131026);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Kept as a plain base so the icon further down can be sized without
                    // inheriting the row's full width and padding.
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    Modifier fill = modifiers.SizeModifiers.fillMaxWidth;
                    // The row fills the available width and gets padding from the 20 and 18 values
                    // before it is materialized below.
                    Modifier padded = modifiers.PaddingModifiers.padding(fill, 20, 18);
                    Alignment.Vertical verticalAlign = Alignment.Companion.getCenterVertically();
                    // Children start at the left edge and are centered vertically, so the 20-unit
                    // icon and the 16 sp text line up on one middle line.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlign, composer5, 48);
                    // The key hash and the composition locals are read before the node starts, so
                    // they describe this call site rather than the node that is about to be
                    // created.
                    int keyHash = composer5.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalScope = composer5.getCurrentCompositionLocalMap();
                    // Turns any composed modifier elements in the chain into plain ones tied to
                    // this composer before it is handed to the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer5, padded);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // emit the row node and apply its setters
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    // The measure policy is applied before the children are emitted, so the text
                    // and icon are measured by the row rules set up above.
                    ComposerKt.set(composer5, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    ComposerKt.set(composer5, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalScope);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written when the node is new, or when the stored value
                    // differs from the current hash, so an unchanged node is not written again.
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), keyHash)) {
                        ComposerKt.applyKeyHash(composer5, keyHash, setKeyHash);
                    }
                    // The modifier is set last among the node setters, after the locals it may
                    // depend on are in place.
                    ComposerKt.set(composer5, ComposeUiNode.Companion.getSetModifier(), materialized);
                    long fontSize5 = TextUnitKt.getSp(16);
                    FontWeight weight3 = FontWeight.Companion.getMedium();
                    app.theme.HomeColors homeColors4 = this.state;
                    // The weight is the constant 1.0, so this positive-weight check passes and
                    // never throws.
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // With weight 1.0 and fill set to true, the label takes all the row width left
                    // after the icon, which pushes the 20-unit icon to the right end of the row.
                    material.TextDisplay.text("检查更新", new LayoutWeightElement(1.0f, true), homeColors4.textPrimary, fontSize5, weight3, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 199686, 0, 131024);
                    // The icon reuses the label text as its content description and is tinted with
                    // iconTint, not the text color.
                    material.Icon.vectorIcon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), "检查更新", modifiers.SizeModifiers.size(emptyModifier, 20), homeColors4.iconTint, composer5, 432, 0);
                    // Closes the row node opened above; without it, later content would be nested
                    // inside this row.
                    composer5.endNode();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Cases 5 to 8, 11, 15, 16 and 18 to 21 pass 0L as the size and no weight, and
                    // use a different flag word (6) from the sized cases. Only the text and the
                    // color change between them.
                    material.TextDisplay.text("全选", null, this.state.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if ((intValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    material.TextDisplay.text("完成", null, this.state.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if ((intValue8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    material.TextDisplay.text("更多", null, this.state.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                if ((intValue9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    material.TextDisplay.text("编辑", null, this.state.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                if ((intValue10 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    long fontSize6 = TextUnitKt.getSp(16);
                    FontWeight weight4 = FontWeight.Companion.getMedium();
                    material.TextDisplay.text("取消", null, this.state.textPrimary, fontSize6, weight4, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 199686, 0, 131026);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                if ((intValue11 & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    long fontSize7 = TextUnitKt.getSp(16);
                    FontWeight weight5 = FontWeight.Companion.getMedium();
                    material.TextDisplay.text("保存", null, this.state.onAccent, fontSize7, weight5, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 199686, 0, 131026);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                if ((intValue12 & 17) == 16 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    material.TextDisplay.text("取消", null, this.state.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                if ((intValue13 & 17) == 16 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    long fontSize8 = TextUnitKt.getSp(15);
                    FontWeight weight6 = FontWeight.Companion.getMedium();
                    material.TextDisplay.text("保存", null, this.state.onAccent, fontSize8, weight6, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 199686, 0, 131026);
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                if ((intValue14 & 17) == 16 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    long fontSize9 = TextUnitKt.getSp(15);
                    FontWeight weight7 = FontWeight.Companion.getMedium();
                    material.TextDisplay.text("取消", null, this.state.textPrimary, fontSize9, weight7, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 199686, 0, 131026);
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                if ((intValue15 & 17) == 16 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    long fontSize10 = TextUnitKt.getSp(15);
                    FontWeight weight8 = FontWeight.Companion.getMedium();
                    material.TextDisplay.text("确认", null, this.state.onAccent, fontSize10, weight8, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 199686, 0, 131026);
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                if ((intValue16 & 17) == 16 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    // The same done label as case 6, but in accent rather than textPrimary.
                    material.TextDisplay.text("完成", null, this.state.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                if ((intValue17 & 17) == 16 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    material.TextDisplay.text("新建", null, this.state.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                if ((intValue18 & 17) == 16 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    app.theme.HomeColors homeColors5 = this.state;
                    // A divider 1 unit thick in the palette's divider color. The padding comes
                    // from the 5, 0.0f and 2 arguments of the project's padding helper.
                    material.MaterialParts.horizontalDivider(modifiers.PaddingModifiers.padding(Modifier.Companion, 5, 0.0f, 2), 1, homeColors5.divider, composer18, 54, 0);
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                if ((intValue19 & 17) == 16 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    material.TextDisplay.text("允许", null, this.state.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                if ((intValue20 & 17) == 16 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    // Cases 19 and 21 show the cancel label in textSecondary, a muted option next
                    // to the accent-colored allow and OK labels in cases 18 and 20.
                    material.TextDisplay.text("取消", null, this.state.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                if ((intValue21 & 17) == 16 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    material.TextDisplay.text("确定", null, this.state.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                if ((intValue22 & 17) == 16 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    material.TextDisplay.text("取消", null, this.state.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                if ((intValue23 & 17) == 16 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    // A 16-unit square, clipped to a circle on the next step.
                    Modifier sized = modifiers.SizeModifiers.size(Modifier.Companion, 16);
                    RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                    // The clip comes before the background, so the onAccent fill is cut to the
                    // circle even though the background itself is given a rectangle shape.
                    Modifier clipped = ClipKt.clip(sized, circle);
                    app.theme.HomeColors homeColors6 = this.state;
                    Shape rectangle = RectangleShapeKt.getRectangleShape();
                    // A 1-unit accent border is drawn with the same circle shape, so the outline
                    // follows the clipped fill. Without the clip, the fill would show as a square
                    // inside a round outline.
                    BoxKt.Box(modifiers.BorderModifiers.border(modifiers.FoundationModifiers.background(clipped, homeColors6.onAccent, rectangle), 1, homeColors6.accent, circle), composer23, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                if ((intValue24 & 17) == 16 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    // One full-width modifier is used both for the outer box and, after alignment,
                    // for the row of dots, so the track and the dots span the same width.
                    Modifier fill2 = modifiers.SizeModifiers.fillMaxWidth;
                    // Children stack at the top-start corner unless they set their own alignment;
                    // both children below align themselves to the center.
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compoundKeyHash = composer24.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalScope2 = composer24.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer24, fill2);
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    // emit the outer box node
                    composer24.startReusableNode();
                    if (composer24.getInserting()) {
                        composer24.createNode(constructor2);
                    } else {
                        composer24.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerKt.set(composer24, setMeasurePolicy, boxMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerKt.set(composer24, setLocalMap, currentCompositionLocalScope2);
                    Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer24.getInserting() || !Intrinsics.areEqual(composer24.rememberedValue(), compoundKeyHash)) {
                        ComposerKt.applyKeyHash(composer24, compoundKeyHash, setKeyHash2);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerKt.set(composer24, setModifier, materialized2);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // One value of 6 sets both the track height and each dot's diameter, so the
                    // dots are exactly as tall as the track.
                    float size = 6;
                    // The track is the full width and 6 high, with corners rounded by the project
                    // helper given 2, and it is clipped before its background is painted.
                    Modifier track = ClipKt.clip(modifiers.SizeModifiers.height(fill2, size), RoundedShapes.rounded(2));
                    app.theme.HomeColors homeColors7 = this.state;
                    Shape rectangle2 = RectangleShapeKt.getRectangleShape();
                    // The track is filled with trackColor; the clip above makes the fill follow
                    // the rounded corners.
                    Modifier trackBackground = modifiers.FoundationModifiers.background(track, homeColors7.trackColor, rectangle2);
                    Alignment center = Alignment.Companion.getCenter();
                    // The track is centered in the box. It is emitted before the row, so the dots
                    // draw on top of it.
                    BoxKt.Box(boxScope.align(trackBackground, center), composer24, 0);
                    Modifier rowModifier = boxScope.align(fill2, center);
                    // SpaceBetween puts the first dot at the left edge, the last at the right edge
                    // and equal gaps between them. For example, with seven dots 6 wide in a
                    // 300-wide row, the six gaps each measure (300 − 42) / 6 = 43.
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer24, 6);
                    int compoundKeyHash2 = composer24.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalScope3 = composer24.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer24, rowModifier);
                    // emit the row of step dots
                    composer24.startReusableNode();
                    if (composer24.getInserting()) {
                        // The row node uses the same constructor as the box, and the setter
                        // functions fetched above are reused to give it the row policy and its own
                        // key hash.
                        composer24.createNode(constructor2);
                    } else {
                        composer24.useNode();
                    }
                    ComposerKt.set(composer24, setMeasurePolicy, rowPolicy2);
                    ComposerKt.set(composer24, setLocalMap, currentCompositionLocalScope3);
                    // The same write-only-if-changed rule as for the box, but checked against the
                    // row's own key hash.
                    if (composer24.getInserting() || !Intrinsics.areEqual(composer24.rememberedValue(), compoundKeyHash2)) {
                        ComposerKt.applyKeyHash(composer24, compoundKeyHash2, setKeyHash2);
                    }
                    ComposerKt.set(composer24, setModifier, materialized3);
                    // The dots are emitted inside a replaceable group, so their slots stay
                    // together as one unit under this fixed group key.
                    composer24.startReplaceGroup(865518785);
                    // i goes up before each dot is drawn and is never read in the body, so the
                    // loop runs for i = 0 through 6 and always emits exactly seven dots.
                    int i = 0;
                    while (i < 7) {
                        i++;
                        // Each dot is a 6-unit circle in iconTint, clipped before the background
                        // for the same reason as the track.
                        BoxKt.Box(modifiers.FoundationModifiers.background(ClipKt.clip(modifiers.SizeModifiers.size(Modifier.Companion, size), RoundedCornerShapeKt.getCircleShape()), homeColors7.iconTint, rectangle2), composer24, 0);
                    }
                    // Closes the group before the nodes, so the group lies wholly inside the row.
                    composer24.endReplaceGroup();
                    // The first endNode closes the row and the second closes the outer box;
                    // swapping or dropping either would nest later content in the wrong node.
                    composer24.endNode();
                    composer24.endNode();
                }
                return Unit.INSTANCE;
        }
    }
}
