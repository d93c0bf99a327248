/*
 * Compose content with two shapes, chosen by which constructor ran. (boolean, HomeColors) sets
 * classId 0 and draws a share image of size 24. (HomeColors, boolean) sets classId 1 and draws a
 * search bar row: a search icon, a spacer 2 wide, placeholder text filling the remaining width
 * and, when $shouldShowIncognito is true, an incognito icon. Both shapes skip their body when
 * Compose reports nothing to redo.
 */
package app.bookmark.edit;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import app.theme.HomeColors;
import app.ui.compose.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.TintFilter;
import runtime.ComposerKt;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import material.Icon;
import material.TextDisplay;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

public final class ShareSearchBar implements Function2 {
    public final int classId;
    public final HomeColors $colors;
    /**
     * In classId 0 it picks the share icon's tint; in classId 1 it decides whether the incognito
     * icon appears.
     */
    public final boolean $shouldShowIncognito;

    public ShareSearchBar(HomeColors homeColors, boolean shouldShowIncognito) {
        this.classId = 1;
        this.$colors = homeColors;
        this.$shouldShowIncognito = shouldShowIncognito;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The body runs unless the low two flag bits equal 2 and the composer may skip.
                // For example, 2 while skipping keeps the earlier output, while 0 or 3 draws
                // again.
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Painter sharePainter = PainterResources_androidKt.painterResource(2131165323, composer, 0);
                    // Example: with the flag true the tint is subTitle; with it false the tint is
                    // secondText.
                    long tint = this.$shouldShowIncognito ? this.$colors.subTitle : this.$colors.secondText;
                    // The image's content description is "分享" (share).
                    ImageKt.Image(sharePainter, "分享", modifiers.SizeModifiers.size(Modifier.Companion, 24), null, null, 0.0f, TintFilter.of(5, tint), composer, 432, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Modifier paddedModifier = modifiers.PaddingModifiers.padding(Modifier.Companion, 20, 0.0f, 2);
                    // Row children start at the leading edge and are centred vertically.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the row node; the children emitted below belong to it until the
                    // endNode at the end of this branch.
                    composer.startReusableNode();
                    // Creates the node on first composition and reuses it afterwards, updating
                    // only its properties.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerKt.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setterFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is rewritten only on insert, or when it no longer matches the
                    // remembered value.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposerKt.applyKeyHash(composer, keyHash, setterFunction);
                    }
                    ComposerKt.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    Painter searchPainter = PainterResources_androidKt.painterResource(2131165344, composer, 0);
                    // Search icon of size 20, tinted homeSearchIcon and described as "搜索"
                    // (search).
                    Icon.painterIcon(searchPainter, "搜索", modifiers.SizeModifiers.size(Modifier.Companion, 20), this.$colors.homeSearchIcon, composer, 432, 0);
                    SpacerKt.Spacer(modifiers.SizeModifiers.width(Modifier.Companion, 2), composer, 0);
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The weight element with 1.0 and fill true makes the placeholder "搜索或输入网址"
                    // (search or enter a URL) take all the width left by the icons, pushing the
                    // incognito icon to the end.
                    material.TextDisplay.text("搜索或输入网址", new LayoutWeightElement(1.0f, true), this.$colors.homeSearchIcon, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056);
                    // The replace group brackets the optional icon, so the composer keeps its
                    // slots consistent when $shouldShowIncognito flips between passes.
                    composer.startReplaceGroup(-446667393);
                    if (this.$shouldShowIncognito) {
                        Icon.painterIcon(PainterResources_androidKt.painterResource(2131165340, composer, 0), "无痕模式", modifiers.SizeModifiers.size(Modifier.Companion, 20), this.$colors.homeSearchIcon, composer, 432, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the row opened above; startReusableNode and endNode must stay paired.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ShareSearchBar(boolean shouldShowIncognito, HomeColors homeColors) {
        this.classId = 0;
        this.$shouldShowIncognito = shouldShowIncognito;
        this.$colors = homeColors;
    }
}
