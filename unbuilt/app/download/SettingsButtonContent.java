package app.download;

import A.RowMeasurePolicy;

import P.TextDisplay;
import P.Icon;
import P.ActionButton;

import S.ComposeLayoutNode;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * kind picks one content, and state supplies every color. Values 0 to 22 each have their own case.
 * Every other value, including negatives, draws the step track in the default branch.
 */
public final class SettingsButtonContent implements Y3.Function3 {
    public final int kind;
    public final app.theme.HomeColors state;

    public SettingsButtonContent(app.theme.HomeColors homeColors, int i) {
        this.kind = i;
        this.state = homeColors;
    }

    /**
     * obj is never read. obj2 must be the composer and obj3 a Number carrying the change flags, or
     * the casts throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                S.Composer composer = (S.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Same rule as every case: skip only when bit 4 is set, bit 0 is clear and the
                // composer allows skipping. Otherwise the content is drawn.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long fontSize = I1.Units.sp(15);
                    TextDisplay.render("取消", null, this.state.textPrimary, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                }
                return L3.Unit.INSTANCE;
            case 1:
                S.Composer composer2 = (S.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    long fontSize2 = I1.Units.sp(15);
                    TextDisplay.render("复制链接", null, this.state.accent, fontSize2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3078, 0, 131058);
                }
                return L3.Unit.INSTANCE;
            case 2:
                S.Composer composer3 = (S.Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    long fontSize3 = I1.Units.sp(15);
                    S0.TextWeight weight = S0.TextWeight.emphasized;
                    TextDisplay.render("下载", null, this.state.onAccent, fontSize3, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 199686, 0, 131026);
                }
                return L3.Unit.INSTANCE;
            case 3:
                S.Composer composer4 = (S.Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if ((intValue4 & 17) == 16 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    long fontSize4 = I1.Units.sp(14);
                    S0.TextWeight weight2 = S0.TextWeight.emphasized;
                    TextDisplay.render("授予权限", null, this.state.onAccent, fontSize4, weight2, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 199686, 0, 131026);
                }
                return L3.Unit.INSTANCE;
            case 4:
                S.Composer composer5 = (S.Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if ((intValue5 & 17) == 16 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    e0.EmptyModifier emptyModifier = e0.EmptyModifier.INSTANCE;
                    FillElement fill = androidx.compose.foundation.layout.c_2.a;
                    // The row fills the width with padding of 20 and 18, and its children are
                    // centered vertically.
                    e0.Modifier padded = androidx.compose.foundation.layout.b_2.h(fill, 20, 18);
                    e0.VerticalAlign verticalAlign = e0.Alignments.centerVertically;
                    RowMeasurePolicy rowPolicy = A.RowMeasurePolicyFactory.create(A.Arrangements.start, verticalAlign, composer5, 48);
                    int keyHash = composer5.currentCompoundKeyHash;
                    ComposeLayoutNode currentCompositionLocalScope = composer5.currentCompositionLocalScope();
                    e0.Modifier materialized = e0.ComposedModifiers.materialize(composer5, padded);
                    D0.NodeFactory constructor = D0.UiNodeOps.constructor;
                    // emit the row node and apply its setters
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    S.Updaters.set(composer5, D0.UiNodeOps.setMeasurePolicy, rowPolicy);
                    S.Updaters.set(composer5, D0.UiNodeOps.setLocalMap, currentCompositionLocalScope);
                    D0.NodeSetter setKeyHash = D0.UiNodeOps.setKeyHash;
                    // The key hash is set only on insertion or when the remembered value differs,
                    // so an unchanged row is not touched.
                    if (composer5.inserting || !Z3.Status2.areEqual(composer5.rememberedValue(), keyHash)) {
                        E.KeyHashes.update(keyHash, composer5, keyHash, setKeyHash);
                    }
                    S.Updaters.set(composer5, D0.UiNodeOps.setModifier, materialized);
                    long fontSize5 = I1.Units.sp(16);
                    S0.TextWeight weight3 = S0.TextWeight.emphasized;
                    app.theme.HomeColors homeColors4 = this.state;
                    // A layout weight must be above zero. With the literal 1.0f this check never
                    // throws.
                    if (!(1.0f > 0.0)) {
                        B.Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true gives the label all width left after the icon, which
                    // pushes the 20-unit icon to the row's end.
                    TextDisplay.render("检查更新", new LayoutWeightElement(1.0f, true), homeColors4.textPrimary, fontSize5, weight3, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 199686, 0, 131024);
                    Icon.render(M3.AppIcons.refresh(), "检查更新", androidx.compose.foundation.layout.c_2.f(emptyModifier, 20), homeColors4.iconTint, composer5, 432, 0);
                    // This closes the row node. It must follow both children so they are emitted
                    // inside the row.
                    composer5.endReplaceableGroup(true);
                }
                return L3.Unit.INSTANCE;
            case 5:
                S.Composer composer6 = (S.Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if ((intValue6 & 17) == 16 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Several cases here pass 0L as font size and no weight, so size and weight
                    // are not set at this call.
                    TextDisplay.render("全选", null, this.state.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131066);
                }
                return L3.Unit.INSTANCE;
            case 6:
                S.Composer composer7 = (S.Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if ((intValue7 & 17) == 16 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    TextDisplay.render("完成", null, this.state.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131066);
                }
                return L3.Unit.INSTANCE;
            case 7:
                S.Composer composer8 = (S.Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if ((intValue8 & 17) == 16 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    TextDisplay.render("更多", null, this.state.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131066);
                }
                return L3.Unit.INSTANCE;
            case 8:
                S.Composer composer9 = (S.Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                if ((intValue9 & 17) == 16 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    TextDisplay.render("编辑", null, this.state.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131066);
                }
                return L3.Unit.INSTANCE;
            case 9:
                S.Composer composer10 = (S.Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                if ((intValue10 & 17) == 16 && composer10.isSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    long fontSize6 = I1.Units.sp(16);
                    S0.TextWeight weight4 = S0.TextWeight.emphasized;
                    TextDisplay.render("取消", null, this.state.textPrimary, fontSize6, weight4, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 199686, 0, 131026);
                }
                return L3.Unit.INSTANCE;
            case 10:
                S.Composer composer11 = (S.Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                if ((intValue11 & 17) == 16 && composer11.isSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    long fontSize7 = I1.Units.sp(16);
                    S0.TextWeight weight5 = S0.TextWeight.emphasized;
                    TextDisplay.render("保存", null, this.state.onAccent, fontSize7, weight5, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 199686, 0, 131026);
                }
                return L3.Unit.INSTANCE;
            case 11:
                S.Composer composer12 = (S.Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                if ((intValue12 & 17) == 16 && composer12.isSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    TextDisplay.render("取消", null, this.state.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131066);
                }
                return L3.Unit.INSTANCE;
            case 12:
                S.Composer composer13 = (S.Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                if ((intValue13 & 17) == 16 && composer13.isSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    long fontSize8 = I1.Units.sp(15);
                    S0.TextWeight weight6 = S0.TextWeight.emphasized;
                    TextDisplay.render("保存", null, this.state.onAccent, fontSize8, weight6, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 199686, 0, 131026);
                }
                return L3.Unit.INSTANCE;
            case 13:
                S.Composer composer14 = (S.Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                if ((intValue14 & 17) == 16 && composer14.isSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    long fontSize9 = I1.Units.sp(15);
                    S0.TextWeight weight7 = S0.TextWeight.emphasized;
                    TextDisplay.render("取消", null, this.state.textPrimary, fontSize9, weight7, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 199686, 0, 131026);
                }
                return L3.Unit.INSTANCE;
            case 14:
                S.Composer composer15 = (S.Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                if ((intValue15 & 17) == 16 && composer15.isSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    long fontSize10 = I1.Units.sp(15);
                    S0.TextWeight weight8 = S0.TextWeight.emphasized;
                    TextDisplay.render("确认", null, this.state.onAccent, fontSize10, weight8, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 199686, 0, 131026);
                }
                return L3.Unit.INSTANCE;
            case 15:
                S.Composer composer16 = (S.Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                if ((intValue16 & 17) == 16 && composer16.isSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    TextDisplay.render("完成", null, this.state.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131066);
                }
                return L3.Unit.INSTANCE;
            case 16:
                S.Composer composer17 = (S.Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                if ((intValue17 & 17) == 16 && composer17.isSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    TextDisplay.render("新建", null, this.state.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131066);
                }
                return L3.Unit.INSTANCE;
            case 17:
                S.Composer composer18 = (S.Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                if ((intValue18 & 17) == 16 && composer18.isSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    app.theme.HomeColors homeColors5 = this.state;
                    // Only the divider color comes from state. The other values are fixed.
                    ActionButton.render(androidx.compose.foundation.layout.b_2.i(e0.EmptyModifier.INSTANCE, 5, 0.0f, 2), 1, homeColors5.divider, composer18, 54, 0);
                }
                return L3.Unit.INSTANCE;
            case 18:
                S.Composer composer19 = (S.Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                if ((intValue19 & 17) == 16 && composer19.isSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    TextDisplay.render("允许", null, this.state.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131066);
                }
                return L3.Unit.INSTANCE;
            case 19:
                S.Composer composer20 = (S.Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                if ((intValue20 & 17) == 16 && composer20.isSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    TextDisplay.render("取消", null, this.state.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131066);
                }
                return L3.Unit.INSTANCE;
            case 20:
                S.Composer composer21 = (S.Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                if ((intValue21 & 17) == 16 && composer21.isSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    TextDisplay.render("确定", null, this.state.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131066);
                }
                return L3.Unit.INSTANCE;
            case 21:
                S.Composer composer22 = (S.Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                if ((intValue22 & 17) == 16 && composer22.isSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    TextDisplay.render("取消", null, this.state.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131066);
                }
                return L3.Unit.INSTANCE;
            case 22:
                S.Composer composer23 = (S.Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                if ((intValue23 & 17) == 16 && composer23.isSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    // A 16-unit dot. It is clipped to a circle before the onAccent fill so the
                    // fill takes the round shape. A 1-unit accent border is then drawn on the same
                    // circle.
                    e0.Modifier sized = androidx.compose.foundation.layout.c_2.f(e0.EmptyModifier.INSTANCE, 16);
                    G.RoundedShape circle = G.Shapes.circle;
                    e0.Modifier clipped = T.Clipping.clip(sized, circle);
                    app.theme.HomeColors homeColors6 = this.state;
                    androidx.lifecycle.Q_2 rectangle = l0.BasicShapes.rectangle;
                    A.Boxes.box(l4.Borders.border(androidx.compose.foundation.a_2.b(clipped, homeColors6.onAccent, rectangle), 1, homeColors6.accent, circle), composer23, 0);
                }
                return L3.Unit.INSTANCE;
            default:
                S.Composer composer24 = (S.Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                if ((intValue24 & 17) == 16 && composer24.isSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    // Step track: the outer box fills the width. A bar and a row of dots are both
                    // centered in it, so the dots sit over the bar.
                    FillElement fill2 = androidx.compose.foundation.layout.c_2.a;
                    B0.BoxMeasurePolicy boxMeasurePolicy = A.Boxes.measurePolicy(e0.Alignments.topStart, false);
                    int compoundKeyHash = composer24.currentCompoundKeyHash;
                    ComposeLayoutNode currentCompositionLocalScope2 = composer24.currentCompositionLocalScope();
                    e0.Modifier materialized2 = e0.ComposedModifiers.materialize(composer24, fill2);
                    D0.NodeFactory constructor2 = D0.UiNodeOps.constructor;
                    // emit the outer box node
                    composer24.startReusableNode();
                    // The same node factory serves both the outer box and the inner row, and each
                    // call opens its own node.
                    if (composer24.inserting) {
                        composer24.createNode(constructor2);
                    } else {
                        composer24.useNode();
                    }
                    D0.NodeSetter setMeasurePolicy = D0.UiNodeOps.setMeasurePolicy;
                    S.Updaters.set(composer24, setMeasurePolicy, boxMeasurePolicy);
                    D0.NodeSetter setLocalMap = D0.UiNodeOps.setLocalMap;
                    S.Updaters.set(composer24, setLocalMap, currentCompositionLocalScope2);
                    D0.NodeSetter setKeyHash2 = D0.UiNodeOps.setKeyHash;
                    if (composer24.inserting || !Z3.Status2.areEqual(composer24.rememberedValue(), compoundKeyHash)) {
                        E.KeyHashes.update(compoundKeyHash, composer24, compoundKeyHash, setKeyHash2);
                    }
                    D0.NodeSetter setModifier = D0.UiNodeOps.setModifier;
                    S.Updaters.set(composer24, setModifier, materialized2);
                    androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                    float size = 6;
                    // The bar height of 6 equals the dot diameter, so the dots line up with it.
                    // Its corners are rounded by 2.
                    e0.Modifier track = T.Clipping.clip(androidx.compose.foundation.layout.c_2.b(fill2, size), G.Shapes.rounded(2));
                    app.theme.HomeColors homeColors7 = this.state;
                    androidx.lifecycle.Q_2 rectangle2 = l0.BasicShapes.rectangle;
                    e0.Modifier trackBackground = androidx.compose.foundation.a_2.b(track, homeColors7.trackColor, rectangle2);
                    e0.BiasAlign center = e0.Alignments.center;
                    // The bar is emitted before the row, so the dots draw on top of it.
                    A.Boxes.box(boxScope.a(trackBackground, center), composer24, 0);
                    e0.Modifier rowModifier = boxScope.a(fill2, center);
                    // spaceBetween puts the first and last dot at the row edges and spreads the
                    // rest evenly. With 7 dots that gives 6 equal gaps.
                    RowMeasurePolicy rowPolicy2 = A.RowMeasurePolicyFactory.create(A.Arrangements.spaceBetween, e0.Alignments.top, composer24, 6);
                    int compoundKeyHash2 = composer24.currentCompoundKeyHash;
                    ComposeLayoutNode currentCompositionLocalScope3 = composer24.currentCompositionLocalScope();
                    e0.Modifier materialized3 = e0.ComposedModifiers.materialize(composer24, rowModifier);
                    // emit the row of step dots
                    composer24.startReusableNode();
                    if (composer24.inserting) {
                        composer24.createNode(constructor2);
                    } else {
                        composer24.useNode();
                    }
                    S.Updaters.set(composer24, setMeasurePolicy, rowPolicy2);
                    S.Updaters.set(composer24, setLocalMap, currentCompositionLocalScope3);
                    if (composer24.inserting || !Z3.Status2.areEqual(composer24.rememberedValue(), compoundKeyHash2)) {
                        E.KeyHashes.update(compoundKeyHash2, composer24, compoundKeyHash2, setKeyHash2);
                    }
                    S.Updaters.set(composer24, setModifier, materialized3);
                    // A fixed group key wraps the loop, so the dots are tracked as one group
                    // across recompositions.
                    composer24.startReplaceableGroup(865518785);
                    int i = 0;
                    // i only counts the iterations and is not used in the body. The loop always
                    // draws exactly seven identical 6-unit dots in iconTint.
                    while (i < 7) {
                        i++;
                        A.Boxes.box(androidx.compose.foundation.a_2.b(T.Clipping.clip(androidx.compose.foundation.layout.c_2.f(e0.EmptyModifier.INSTANCE, size), G.Shapes.circle), homeColors7.iconTint, rectangle2), composer24, 0);
                    }
                    // Close order is the loop group with false, then the row node, then the outer
                    // box node, each with true. Dropping or reordering one leaves a node open and
                    // unbalances the composer.
                    composer24.endReplaceableGroup(false);
                    composer24.endReplaceableGroup(true);
                    composer24.endReplaceableGroup(true);
                }
                return L3.Unit.INSTANCE;
        }
    }
}
