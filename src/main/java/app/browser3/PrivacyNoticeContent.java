/*
 * Renders a site-security notice. Variant 1, used as AnimatedVisibility content, draws a
 * translucent Card and passes a new variant 0 instance as the card body. Variant 0 lays out a
 * padded Column: the URL, a divider, a bold headline and an explanation chosen by
 * uiState.isSecure, then an inner Column of clickable action rows. The certificate row and its
 * divider appear only for secure sites; the cookies row always appears. Each click goes through a
 * remembered ActionLambdas wrapper that is rebuilt only when its callback changes.
 */
package app.browser3;

import androidx.compose.material3.CardKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import material.TextDisplay;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import layoutkit.SpacedBy;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;


import app.ui.compose.ComposeHelpers;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.font.FontWeight;

import graphics.ColorValue;

import shapes.RoundedShapes;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.animation.AnimatedVisibilityScope;

import callbacks.ActionLambdas;

import app.theme.HomeColors;


public final class PrivacyNoticeContent implements Function3 {
    /**
     * 0 draws the card body and 1 draws the card itself; which one depends only on the constructor
     * used.
     */
    public final int variant;
    public final WebsiteSecurityInfo uiState;
    public final HomeColors colors;
    public final Function0 onAgreeClick;
    public final Function0 onCookiesClick;

    /**
     * uiState first selects variant 0, the card body.
     */
    public PrivacyNoticeContent(WebsiteSecurityInfo uiState, HomeColors colors, Function0 onAgreeClick, Function0 onCookiesClick) {
        this.variant = 0;
        this.uiState = uiState;
        this.colors = colors;
        this.onAgreeClick = onAgreeClick;
        this.onCookiesClick = onCookiesClick;
    }

    /**
     * colors first selects variant 1, the card. The same four types in a different order is what
     * tells the two overloads apart.
     */
    public PrivacyNoticeContent(HomeColors colors, WebsiteSecurityInfo uiState, Function0 onAgreeClick, Function0 onCookiesClick) {
        this.variant = 1;
        this.colors = colors;
        this.uiState = uiState;
        this.onAgreeClick = onAgreeClick;
        this.onCookiesClick = onCookiesClick;
    }

    /**
     * obj is the receiver scope, obj2 the Composer and obj3 the changed flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // A null receiver throws here, before anything is emitted.
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Mask 17 checks bits 0 and 4: flags 16 allow a skip when the composer is
                // skipping, while 17 or 0 always recompose.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fillElement = modifiers.SizeModifiers.fillMaxWidth;
                    float f = 16;
                    // Full width, padded by 16 on three sides and 25 on the fourth.
                    Modifier paddedModifier = modifiers.PaddingModifiers.padding(fillElement, f, f, f, 25);
                    Arrangement.Vertical arrangementSpec = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                    // Outer column: children stacked from the top and aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangementSpec, horizontalAlignment, composer, 0);
                    // Read before startReusableNode. The same value is compared against the remembered one
                    // and applied as this node's key hash below.
                    int i = composer.getCompoundKeyHash();
                    CompositionLocalMap composeLayoutNode = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeVirtualNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Every startReusableNode must be closed by endNode(). This outer column is
                    // closed by the last endNode() in this branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeVirtualNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setterFunction = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerKt.set(composer, setterFunction, columnPolicy);
                    Function2 setterFunction2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerKt.set(composer, setterFunction2, composeLayoutNode);
                    Function2 setterFunction3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                        ComposerKt.applyKeyHash(composer, i, setterFunction3);
                    }
                    Function2 setterFunction4 = ComposeUiNode.Companion.getSetModifier();
                    ComposerKt.set(composer, setterFunction4, materialized);
                    // The URL heads the notice in the secondary text colour at 14sp.
                    String str = this.uiState.url;
                    long packInt = ComposeHelpers.packInt(14);
                    HomeColors homeColors = this.colors;
                    TextDisplay.text(str, null, homeColors.textSecondary, packInt, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // A divider of thickness 1 in the theme divider colour, with 15 of padding,
                    // separates the URL from the status text.
                    material.MaterialParts.horizontalDivider(modifiers.PaddingModifiers.padding(modifierCompanion, 0.0f, 15, 1), 1, homeColors.divider, composer, 54, 0);
                    WebsiteSecurityInfo websiteSecurityInfo = this.uiState;
                    // isSecure picks the headline, the explanation and whether the certificate row
                    // is emitted at all.
                    boolean secure = websiteSecurityInfo.isSecure;
                    String str2 = secure ? "您与网站之间的连接已加密" : "您与网站之间的连接未加密";
                    long packInt2 = ComposeHelpers.packInt(18);
                    // The headline is bold at 18sp, while the explanation below uses 14sp in the
                    // secondary colour.
                    FontWeight textDecoration = FontWeight.Companion.getBold();
                    TextDisplay.text(str2, modifiers.PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 6, 7), homeColors.textPrimary, packInt2, textDecoration, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                    TextDisplay.text(secure ? "您输入的密码等信息将通过加密方式传送至此网站，不会外泄。" : "此网站未使用加密连接，您的信息可能不安全。", modifiers.PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 22, 7), homeColors.textSecondary, ComposeHelpers.packInt(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                    // Inner column with spacing 9 between the action rows. It stays open until the
                    // second-to-last endNode().
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(new layoutkit.SpacedBy(9), horizontalAlignment, composer, 6);
                    int i2 = composer.getCompoundKeyHash();
                    CompositionLocalMap composeLayoutNode2 = composer.getCurrentCompositionLocalMap();
                    // The inner column carries no modifier of its own; the outer column's padding
                    // already frames it.
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeVirtualNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, setterFunction, columnPolicy2);
                    ComposerKt.set(composer, setterFunction2, composeLayoutNode2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                        ComposerKt.applyKeyHash(composer, i2, setterFunction3);
                    }
                    ComposerKt.set(composer, setterFunction4, materialized2);
                    // Wrapping the conditional in its own group lets the certificate row appear or
                    // vanish between compositions without shifting the cookies row's remembered
                    // slots.
                    composer.startReplaceGroup(1339981999);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    Object emptyComposerKey = Composer.Companion.getEmpty();
                    if (secure) {
                        composer.startReplaceGroup(1339987557);
                        Function0 action = this.onAgreeClick;
                        // changed compares by equality, so an equal callback keeps the earlier
                        // wrapper and clickable sees a stable action.
                        boolean changed = composer.changed(action);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptyComposerKey) {
                            rememberedValue = new ActionLambdas(action, 11);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.endReplaceGroup();
                        // The whole full-width row is the tap target, not just its text.
                        Modifier clickable = modifiers.FoundationModifiers.clickable(fillElement, false, null, (Function0) rememberedValue, 7);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                        int i3 = composer.getCompoundKeyHash();
                        CompositionLocalMap composeLayoutNode3 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, clickable);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeVirtualNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, setterFunction, rowPolicy);
                        ComposerKt.set(composer, setterFunction2, composeLayoutNode3);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                            ComposerKt.applyKeyHash(composer, i3, setterFunction3);
                        }
                        ComposerKt.set(composer, setterFunction4, materialized3);
                        // Text of the certificate row. The endNode() that follows closes this
                        // row before the divider, so the divider becomes a sibling inside the
                        // inner column.
                        TextDisplay.text("查看证书", null, homeColors.accent, ComposeHelpers.packInt(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                        composer.endNode();
                        // A 0.5-thick divider sits between the certificate row and the cookies
                        // row; it is emitted only when secure.
                        material.MaterialParts.horizontalDivider(null, 0.5f, homeColors.divider, composer, 48, 1);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1340011905);
                    // The cookies row is emitted whatever the security state, with its own group
                    // and wrapper.
                    Function0 action2 = this.onCookiesClick;
                    boolean changed2 = composer.changed(action2);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == emptyComposerKey) {
                        rememberedValue2 = new ActionLambdas(action2, 12);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceGroup();
                    Modifier clickable2 = modifiers.FoundationModifiers.clickable(fillElement, false, null, (Function0) rememberedValue2, 7);
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int i4 = composer.getCompoundKeyHash();
                    CompositionLocalMap composeLayoutNode4 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, clickable2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeVirtualNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, setterFunction, rowPolicy2);
                    ComposerKt.set(composer, setterFunction2, composeLayoutNode4);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
                        ComposerKt.applyKeyHash(composer, i4, setterFunction3);
                    }
                    ComposerKt.set(composer, setterFunction4, materialized4);
                    // Both action labels use the accent colour at 16sp, so they read as links.
                    TextDisplay.text("查看Cookies", null, homeColors.accent, ComposeHelpers.packInt(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    // These three endNode() calls close the cookies row, the inner column and
                    // the outer column, in that order. Dropping or reordering one breaks the node
                    // tree.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            default:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                Modifier fillElement2 = modifiers.SizeModifiers.fillMaxWidth;
                HomeColors homeColors2 = this.colors;
                // The card surface is the theme surface colour at 0.95 alpha, so content behind
                // shows through slightly.
                CardColors cardColors = material.MaterialParts.cardColors(graphics.ColorValue.withAlpha(0.95f, homeColors2.surface), composer2, 0);
                CardElevation cardElevation = material.MaterialParts.cardElevation(62, 1, composer2);
                float f2 = 12;
                // Two corners are 0 and two are 12. The card body is a new variant 0 instance
                // built from these same fields and remembered under a fixed key.
                CardKt.Card(fillElement2, RoundedShapes.corners(0.0f, 0.0f, f2, f2, 3), cardColors, cardElevation, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1256956736, true, new PrivacyNoticeContent(this.uiState, homeColors2, this.onAgreeClick, this.onCookiesClick), composer2, 54), composer2, 196614, 16);
                return Unit.INSTANCE;
        }
    }
}
