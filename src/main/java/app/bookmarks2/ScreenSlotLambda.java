/*
 * Each instance is a Compose content lambda that takes a Composer and an integer of change flags.
 * The switch on slotIndex picks the piece of UI to draw, and every branch takes its colors from
 * the held HomeColors. Every branch first tests whether the group may be skipped. Otherwise it
 * emits an icon, an image or text, or for slot 11 a whole column with children. Because state is
 * final, drawing with other colors needs a new instance, and every branch returns Unit.
 */
package app.bookmarks2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.theme.HomeColors;
import arrows.NavigationIcons;
import graphics.Colors;
import iconcache.FilledIcons;
import modifiers.FoundationModifiers;
import modifiers.SizeModifiers;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.Icon;
import material.TextDisplay;
import runtime.ComposerKt;
import settings.FontSizeControls;
import layoutkit.Spacers;
import shapes.RoundedShapes;
import vector.ImageVectorBuilder;
import vector.PathDefaults;

// Composable slots of the bookmark, dialog and settings screens; slotIndex picks which one is drawn.
public final class ScreenSlotLambda implements Function2 {
    /**
     * Values 0 to 11 pick a case. Any other value reaches the default branch, which draws the same
     * back arrow as cases 0 and 10.
     */
    public final int slotIndex;
    /**
     * Color source for every branch: textPrimary, textSecondary, iconTint, buttonBackground and
     * cardBackground are read from it.
     */
    public final HomeColors state;

    /**
     * Without an index the lambda draws slot 11, the column holding FontSizeControls.
     */
    public ScreenSlotLambda(HomeColors homeColors) {
        this.slotIndex = 11;
        this.state = homeColors;
    }

    public ScreenSlotLambda(HomeColors homeColors, int slotIndex) {
        this.slotIndex = slotIndex;
        this.state = homeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomeColors state = this.state;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.slotIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skip recomposition when nothing changed
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Back arrow tinted textPrimary, with no modifier.
                    Icon.vectorIcon(NavigationIcons.arrowBack(), "\u8fd4\u56de", null, state.textPrimary, composer, 48, 4);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Painter loaded from a drawable resource id, sized 24 and tinted textPrimary.
                    Icon.painterIcon(PainterResources_androidKt.painterResource(2131165288, composer, 0), "\u5173\u95ed\u6807\u7b7e",
                            modifiers.SizeModifiers.size(modifier, 24), state.textPrimary, composer, 432, 0);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Painter painter = PainterResources_androidKt.painterResource(2131165313, composer, 0);
                    // ContentScale.Inside shrinks the image to fit the 112 by 36 box but never
                    // enlarges it.
                    ContentScale scale = ContentScale.Companion.getInside();
                    ColorFilter colorFilter = Colors.tint(state.textSecondary, 5);
                    // Size comes before background in the chain, so the rounded buttonBackground
                    // covers exactly the 112 by 36 area.
                    Modifier sized = modifiers.SizeModifiers.size(modifier, 112, 36);
                    RoundedCornerShape shape = RoundedShapes.rounded(27);
                    ImageKt.Image(painter, "\u5173\u95ed",
                            modifiers.FoundationModifiers.background(sized, state.buttonBackground, shape), null, scale, 0.0F,
                            colorFilter, composer, 24624, 40);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Painter painter = PainterResources_androidKt.painterResource(2131165317, composer, 0);
                    ColorFilter colorFilter = Colors.tint(state.textSecondary, 5);
                    // Same painter-and-tint pattern as case 2, but at size 24 and without a
                    // background.
                    ImageKt.Image(painter, "\u9000\u51fa", SizeModifiers.size(modifier, 24),
                            null, null, 0.0F, colorFilter, composer, 432, 56);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // FilledIcons.close is a static field, so an icon built here is reused by all
                    // later compositions and all instances.
                    ImageVector closeIcon = FilledIcons.close;
                    // Build the close icon once and cache it
                    if (closeIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F,
                                0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        Brush fill = Colors.solid(Colors.black);
                        PathBuilder path = new PathBuilder();
                        // The twelve points form one closed outline, point-symmetric about the
                        // centre (12, 12) of the 24-unit box. It starts at (19, 6.41), and close
                        // returns there.
                        path.moveTo(19.0F, 6.41F);
                        path.lineTo(17.59F, 5.0F);
                        path.lineTo(12.0F, 10.59F);
                        path.lineTo(6.41F, 5.0F);
                        path.lineTo(5.0F, 6.41F);
                        path.lineTo(10.59F, 12.0F);
                        path.lineTo(5.0F, 17.59F);
                        path.lineTo(6.41F, 19.0F);
                        path.lineTo(12.0F, 13.41F);
                        path.lineTo(17.59F, 19.0F);
                        path.lineTo(19.0F, 17.59F);
                        path.lineTo(13.41F, 12.0F);
                        path.close();
                        // The path nodes are added with the solid fill before build, so the built
                        // vector holds this single path.
                        ImageVectorBuilder.addPath(builder, (ArrayList) path.getNodes(), fill);
                        closeIcon = builder.build();
                        FilledIcons.close = closeIcon;
                    }
                    // Drawn tinted textPrimary, whether the icon was just built or came from the
                    // cache.
                    Icon.vectorIcon(closeIcon, "\u5173\u95ed", null, state.textPrimary, composer, 48, 4);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same back arrow as case 0, but tinted iconTint instead of textPrimary.
                    Icon.vectorIcon(NavigationIcons.arrowBack(), "\u8fd4\u56de", null, state.iconTint, composer, 48, 4);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Title text at 18 sp, semibold, in textPrimary.
                    long fontSize = TextUnitKt.getSp(18);
                    FontWeight weight = FontWeight.Companion.getSemiBold();
                    TextDisplay.text("\u901a\u77e5\u6743\u9650", null, state.textPrimary, fontSize, weight, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long fontSize = TextUnitKt.getSp(16);
                    // Body text at 16 sp in textSecondary, with no weight given.
                    TextDisplay.text("\u9700\u8981\u901a\u77e5\u6743\u9650\u624d\u80fd\u5728\u4e0b\u8f7d\u5b8c\u6210\u65f6\u63d0\u9192\u60a8\u3002\u662f\u5426\u5141\u8bb8\u5e94\u7528\u53d1\u9001\u901a\u77e5\uff1f",
                            null, state.textSecondary, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            3078, 0, 131058);
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 8 and 9 pass 0L as the size and null as the weight, giving no explicit
                    // size or weight. They differ only in their text and color.
                    TextDisplay.text("\u6e05\u9664\u7f13\u5b58", null, state.textPrimary, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 131066);
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextDisplay.text("\u786e\u5b9a\u8981\u6e05\u9664\u6240\u6709\u7f13\u5b58\u6570\u636e\u5417\uff1f\u6b64\u64cd\u4f5c\u4e0d\u53ef\u64a4\u9500\u3002",
                            null, state.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131066);
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Icon.vectorIcon(NavigationIcons.arrowBack(), "\u8fd4\u56de", null, state.textPrimary, composer, 48, 4);
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // fillWidth starts both the column's modifier chain and the chain passed to
                    // FontSizeControls.
                    Modifier fillWidth = SizeModifiers.fillMaxWidth;
                    // Padding is applied before the background, so the card color begins 24 inside
                    // the full width instead of at its edges.
                    Modifier padded = modifiers.PaddingModifiers.padding(fillWidth, 24);
                    long background = state.cardBackground;
                    // 16 serves as the corner radius here and as the padding given to the title
                    // and the font controls.
                    float spacing = 16;
                    Modifier columnModifier = FoundationModifiers.background(padded, background, RoundedShapes.rounded(spacing));
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    // Children stack from the top and are centred horizontally.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment,
                            composer, 48);
                    // The compound key hash and the composition locals are read before the node is
                    // emitted, so they can be written onto it below.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Resolves composed modifiers in the chain against this composer before the
                    // chain is set on the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Emit the column layout node
                    composer.startReusableNode();
                    // On first composition the factory creates a new layout node; on recomposition
                    // the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals and modifier are set while the column node is
                    // current, before any child is emitted into it.
                    ComposerKt.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerKt.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when it differs from the
                    // value the composer remembered, so an unchanged hash causes no update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposerKt.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerKt.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Title text at 17 sp, bold, in textPrimary, with a padding built from
                    // spacing.
                    long fontSize = TextUnitKt.getSp(17);
                    FontWeight weight = FontWeight.Companion.getBold();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The title, the font controls and the spacer are emitted in this order as the
                    // column's children.
                    TextDisplay.text("\u8c03\u6574\u5b57\u4f53\u5927\u5c0f",
                            modifiers.PaddingModifiers.padding(modifierCompanion, 0.0F, spacing, 0.0F, spacing, 5),
                            state.textPrimary, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            199734, 0, 131024);
                    // The font controls also start from fillWidth, so they span the card's full
                    // inner width, padded by spacing.
                    FontSizeControls.render(modifiers.PaddingModifiers.padding(fillWidth, spacing, 0.0F, 2),
                            composer, 6, 0);
                    // A spacer 22 high ends the column's content below the controls.
                    Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 22));
                    // Closes the column node opened by startReusableNode.
                    composer.endNode();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Icon.vectorIcon(NavigationIcons.arrowBack(), "\u8fd4\u56de", null, state.textPrimary, composer, 48, 4);
                }
                return unit;
            }
        }
    }
}
