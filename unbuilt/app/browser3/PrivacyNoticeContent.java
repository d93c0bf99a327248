package app.browser3;

import material.ActionButton;
import material.CardColors;
import material.CardElevation;
import material.TextDisplay;

import runtime.ComposeLayoutNode;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerKt;
import runtime.EmptyComposerKey;

import functions.Action;
import functions.Function3;

import ui.Alignment;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import layout.Arrangement;
import layout.ArrangementSpec;
import layout.CardScope;
import layout.ColumnMeasurePolicy;
import layout.ColumnMeasurePolicyFactory;
import layout.RowMeasurePolicy;
import layout.RowMeasurePolicyFactory;
import layout.SpacedArrangement;

import node.ComposeUiNode;
import node.ComposeVirtualNodeFactory;
import node.SetterFunction;
import node.ComposeUiNodeSetters;

import helpers.ComposerUpdater;

import app.ui.compose.ComposeHelpers;

import core.Unit;

import lang.Checks;

import fonts.TextDecoration;

import graphics.Colors;

import shapes.RoundedShapes;

import lambdas.ComposableLambdaKt;

import animation.AnimatedVisibilityScope;

import actions.ActionWrapper;

import app.theme.HomeColors;

import androidx.compose.foundation.layout.FillElement;

/**
 * Compose content lambda with two bodies chosen by variant. Variant 1 draws the outer card and
 * variant 0 fills it. The constructor that was used fixes the variant for the life of the object.
 */
public final class PrivacyNoticeContent implements Function3 {
    public final int variant;
    public final WebsiteSecurityInfo uiState;
    public final HomeColors colors;
    public final Action onAgreeClick;
    public final Action onCookiesClick;

    /**
     * Argument order picks the body: uiState first gives variant 0, the card contents. Swapping
     * the first two arguments silently switches to the other body.
     */
    public PrivacyNoticeContent(WebsiteSecurityInfo uiState, HomeColors colors, Action onAgreeClick, Action onCookiesClick) {
        this.variant = 0;
        this.uiState = uiState;
        this.colors = colors;
        this.onAgreeClick = onAgreeClick;
        this.onCookiesClick = onCookiesClick;
    }

    /**
     * colors first gives variant 1, the outer card.
     */
    public PrivacyNoticeContent(HomeColors colors, WebsiteSecurityInfo uiState, Action onAgreeClick, Action onCookiesClick) {
        this.variant = 1;
        this.colors = colors;
        this.uiState = uiState;
        this.onAgreeClick = onAgreeClick;
        this.onCookiesClick = onCookiesClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                CardScope cardScope = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.requireParameter(cardScope, "$this$Card");
                // The body is skipped only when the flag bits match and the composer allows
                // skipping. In every other case the whole tree below is emitted again.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    float f = 16;
                    Modifier paddedModifier = androidx.compose.foundation.layout.b_2.j(fillElement, f, f, f, 25);
                    ArrangementSpec arrangementSpec = Arrangement.top;
                    HorizontalAlignment horizontalAlignment = Alignment.start;
                    ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicyFactory.columnPolicy(arrangementSpec, horizontalAlignment, composer, 0);
                    // Read before startNode. The same value is compared against the remembered one
                    // and applied as this node's key hash below.
                    int i = composer.compoundKeyHash;
                    ComposeLayoutNode composeLayoutNode = composer.currentComposeNode();
                    Modifier materialized = ComposedModifier.materialize(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    ComposeVirtualNodeFactory composeVirtualNodeFactory = ComposeUiNodeSetters.constructor;
                    // Every startNode must be closed by endGroup(true). This outer column is
                    // closed by the last endGroup(true) in this branch.
                    composer.startNode();
                    // The node is created only on first insertion. On recomposition the existing
                    // node is reused and the setters below only update it.
                    if (composer.inserting) {
                        composer.createNode(composeVirtualNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SetterFunction setterFunction = ComposeUiNodeSetters.setMeasurePolicy;
                    ComposerKt.set(composer, setterFunction, columnPolicy);
                    SetterFunction setterFunction2 = ComposeUiNodeSetters.setLocalMap;
                    ComposerKt.set(composer, setterFunction2, composeLayoutNode);
                    SetterFunction setterFunction3 = ComposeUiNodeSetters.setKeyHash;
                    // The key hash is written on insert or when the remembered value differs from
                    // the current hash. Otherwise the setter call is skipped.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i)) {
                        ComposerUpdater.applyKeyHash(i, composer, i, setterFunction3);
                    }
                    SetterFunction setterFunction4 = ComposeUiNodeSetters.setModifier;
                    ComposerKt.set(composer, setterFunction4, materialized);
                    String str = this.uiState.url;
                    long packInt = ComposeHelpers.packInt(14);
                    HomeColors homeColors = this.colors;
                    TextDisplay.text(str, null, homeColors.textSecondary, packInt, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    ActionButton.divider(androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0f, 15, 1), 1, homeColors.divider, composer, 54, 0);
                    WebsiteSecurityInfo websiteSecurityInfo = this.uiState;
                    boolean secure = websiteSecurityInfo.secure;
                    // Only uiState.secure decides the heading, which says the connection is
                    // encrypted or not encrypted. The same flag picks the explanation below and
                    // decides whether the certificate row exists.
                    String str2 = secure ? "您与网站之间的连接已加密" : "您与网站之间的连接未加密";
                    long packInt2 = ComposeHelpers.packInt(18);
                    TextDecoration textDecoration = TextDecoration.emphasized;
                    TextDisplay.text(str2, androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0.0f, 0.0f, 0.0f, 6, 7), homeColors.textPrimary, packInt2, textDecoration, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                    TextDisplay.text(secure ? "您输入的密码等信息将通过加密方式传送至此网站，不会外泄。" : "此网站未使用加密连接，您的信息可能不安全。", androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0.0f, 0.0f, 0.0f, 22, 7), homeColors.textSecondary, ComposeHelpers.packInt(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                    // Inner column with spacing 9 between the action rows. It stays open until the
                    // second-to-last endGroup(true).
                    ColumnMeasurePolicy columnPolicy2 = ColumnMeasurePolicyFactory.columnPolicy(new SpacedArrangement(9), horizontalAlignment, composer, 6);
                    int i2 = composer.compoundKeyHash;
                    ComposeLayoutNode composeLayoutNode2 = composer.currentComposeNode();
                    Modifier materialized2 = ComposedModifier.materialize(composer, modifierCompanion);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeVirtualNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, setterFunction, columnPolicy2);
                    ComposerKt.set(composer, setterFunction2, composeLayoutNode2);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i2)) {
                        ComposerUpdater.applyKeyHash(i2, composer, i2, setterFunction3);
                    }
                    ComposerKt.set(composer, setterFunction4, materialized2);
                    // This replaceable group wraps the conditional certificate row, so the slots
                    // after it line up whether secure is true or false. It must be ended even when
                    // the branch is not taken.
                    composer.startReplaceableGroup(1339981999);
                    VerticalAlignment verticalAlignment = Alignment.centerVertically;
                    EmptyComposerKey emptyComposerKey = ComposerDefaults.empty;
                    if (secure) {
                        composer.startReplaceableGroup(1339987557);
                        Action action = this.onAgreeClick;
                        boolean changed = composer.changed(action);
                        Object rememberedValue = composer.rememberedValue();
                        // The wrapper is rebuilt only when onAgreeClick changes or nothing is
                        // remembered yet. Otherwise the same Action instance survives
                        // recomposition.
                        if (changed || rememberedValue == emptyComposerKey) {
                            rememberedValue = new ActionWrapper(action, 11);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.endGroup(false);
                        Modifier clickable = androidx.compose.foundation.a_2.e(fillElement, false, null, (Action) rememberedValue, 7);
                        RowMeasurePolicy rowPolicy = RowMeasurePolicyFactory.rowPolicy(Arrangement.start, verticalAlignment, composer, 48);
                        int i3 = composer.compoundKeyHash;
                        ComposeLayoutNode composeLayoutNode3 = composer.currentComposeNode();
                        Modifier materialized3 = ComposedModifier.materialize(composer, clickable);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(composeVirtualNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, setterFunction, rowPolicy);
                        ComposerKt.set(composer, setterFunction2, composeLayoutNode3);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i3)) {
                            ComposerUpdater.applyKeyHash(i3, composer, i3, setterFunction3);
                        }
                        ComposerKt.set(composer, setterFunction4, materialized3);
                        // Text of the certificate row. The endGroup(true) that follows closes this
                        // row before the divider, so the divider becomes a sibling inside the
                        // inner column.
                        TextDisplay.text("查看证书", null, homeColors.accent, ComposeHelpers.packInt(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                        composer.endGroup(true);
                        // The divider only exists for secure sites, between the certificate row
                        // and the cookies row.
                        ActionButton.divider(null, 0.5f, homeColors.divider, composer, 48, 1);
                    }
                    composer.endGroup(false);
                    // The cookies row is always present. Its wrapper is memoised the same way, in
                    // its own group with its own key.
                    composer.startReplaceableGroup(1340011905);
                    Action action2 = this.onCookiesClick;
                    boolean changed2 = composer.changed(action2);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == emptyComposerKey) {
                        rememberedValue2 = new ActionWrapper(action2, 12);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endGroup(false);
                    Modifier clickable2 = androidx.compose.foundation.a_2.e(fillElement, false, null, (Action) rememberedValue2, 7);
                    RowMeasurePolicy rowPolicy2 = RowMeasurePolicyFactory.rowPolicy(Arrangement.start, verticalAlignment, composer, 48);
                    int i4 = composer.compoundKeyHash;
                    ComposeLayoutNode composeLayoutNode4 = composer.currentComposeNode();
                    Modifier materialized4 = ComposedModifier.materialize(composer, clickable2);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeVirtualNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, setterFunction, rowPolicy2);
                    ComposerKt.set(composer, setterFunction2, composeLayoutNode4);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i4)) {
                        ComposerUpdater.applyKeyHash(i4, composer, i4, setterFunction3);
                    }
                    ComposerKt.set(composer, setterFunction4, materialized4);
                    TextDisplay.text("查看Cookies", null, homeColors.accent, ComposeHelpers.packInt(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    // These three endGroup(true) calls close the cookies row, the inner column and
                    // the outer column, in that order. Dropping or reordering one breaks the node
                    // tree.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            default:
                // Variant 1 reads the flags but never uses them to skip, so this body runs on
                // every recomposition. The cast still throws if obj3 is not a Number.
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Checks.requireParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
                HomeColors homeColors2 = this.colors;
                // The card background is the surface colour at 95% alpha.
                CardColors cardColors = ActionButton.cardColors(Colors.withAlpha(0.95f, homeColors2.surface), composer2, 0);
                CardElevation cardElevation = ActionButton.cardElevation(62, 1);
                float f2 = 12;
                // Corner values are passed as 0, 0, 12, 12. The content is a new variant 0
                // instance built from this object's fields, so both bodies always share the same
                // state, colours and actions.
                ActionButton.card(fillElement2, RoundedShapes.roundedCorners(0.0f, 0.0f, f2, f2, 3), cardColors, cardElevation, ComposableLambdaKt.rememberLambda(-1256956736, new PrivacyNoticeContent(this.uiState, homeColors2, this.onAgreeClick, this.onCookiesClick), composer2), composer2, 196614, 16);
                return Unit.INSTANCE;
        }
    }
}
