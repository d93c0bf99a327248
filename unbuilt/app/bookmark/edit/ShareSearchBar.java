package app.bookmark.edit;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;

import app.browser.ui.BrowserUiHelpers;
import app.theme.HomeColors;
import app.ui.compose.ComposeHelpers;

import core.Unit;
import functions.Function2;
import graphics.TintFilter;
import helpers.CompositeKeyHelper;
import imaging.ImageComposable;
import intrinsics.Checks;
import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import layout.RowMeasurePolicyFactory;
import layout.SpacerComposable;
import material.Icon;
import material.TextDisplay;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.ComposeVirtualNodeFactory;
import node.SetterFunction;
import painter.Painter;
import runtime.ComposeLayoutNode;
import runtime.Composer;
import runtime.ComposerKt;
import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import util.Preconditions;

/**
 * Two bodies share this class and classId picks one. The (HomeColors, boolean) constructor sets 1
 * and draws the search bar row. The (boolean, HomeColors) constructor sets 0 and draws the share
 * icon, so swapping the argument order changes what is drawn.
 */
public final class ShareSearchBar implements Function2 {
    public final int classId;
    public final HomeColors $colors;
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
                // The body is skipped only when the low two flag bits equal 2 and the composer
                // allows skipping; any other flag value redraws.
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    Painter sharePainter = BrowserUiHelpers.painterResource(2131165323, composer, 0);
                    // The tint is subTitle when the incognito flag is set and secondText
                    // otherwise.
                    long tint = this.$shouldShowIncognito ? this.$colors.subTitle : this.$colors.secondText;
                    ImageComposable.image(sharePainter, "分享", SizeKt.size(ModifierCompanion.INSTANCE, 24), null, null, 0.0f, new TintFilter(5, tint), composer, 432, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    VerticalAlignment centerVertically = Alignment.centerVertically;
                    Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.paddingSymmetric(ModifierCompanion.INSTANCE, 20, 0.0f, 2);
                    ColumnMeasurePolicy measurePolicy = RowMeasurePolicyFactory.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    ComposeLayoutNode localMap = composer.currentLocalMap();
                    Modifier materializedModifier = ComposedModifier.materialize(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    ComposeVirtualNodeFactory nodeFactory = ComposeUiNodeSetters.nodeConstructor;
                    composer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and its values are updated.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.setNodeValue(composer, ComposeUiNodeSetters.setMeasurePolicy, measurePolicy);
                    ComposerKt.setNodeValue(composer, ComposeUiNodeSetters.setLocalMap, localMap);
                    SetterFunction setterFunction = ComposeUiNodeSetters.setCompositeKeyHash;
                    // The key hash is written only on insert or when it differs from the
                    // remembered value.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        CompositeKeyHelper.applyCompositeKeyHash(keyHash, composer, keyHash, setterFunction);
                    }
                    ComposerKt.setNodeValue(composer, ComposeUiNodeSetters.setModifier, materializedModifier);
                    // The row draws a 20 search icon, a 2 wide spacer and the hint text, which
                    // takes all remaining width through weight 1.
                    Painter searchPainter = BrowserUiHelpers.painterResource(2131165344, composer, 0);
                    Icon.icon(searchPainter, "搜索", SizeKt.size(ModifierCompanion.INSTANCE, 20), this.$colors.homeSearchIcon, composer, 432, 0);
                    SpacerComposable.spacer(composer, SizeKt.width(ModifierCompanion.INSTANCE, 2));
                    long fontSize = ComposeHelpers.packInt(14);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    TextDisplay.text("搜索或输入网址", new LayoutWeightElement(1.0f, true), this.$colors.homeSearchIcon, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056);
                    // This fixed-key replace group keeps slot positions stable whether or not the
                    // incognito icon is drawn. The end(false) below closes it.
                    composer.startReplaceGroup(-446667393);
                    if (this.$shouldShowIncognito) {
                        Icon.icon(BrowserUiHelpers.painterResource(2131165340, composer, 0), "无痕模式", SizeKt.size(ModifierCompanion.INSTANCE, 20), this.$colors.homeSearchIcon, composer, 432, 0);
                    }
                    composer.end(false);
                    // Closes the row node that startReusableNode opened; it must come after the
                    // replace group is closed.
                    composer.end(true);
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
