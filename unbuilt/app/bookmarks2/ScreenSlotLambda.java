package app.bookmarks2;

import androidx.compose.foundation.layout.FillElement;
import app.browser.ui.BrowserUiHelpers;
import app.theme.HomeColors;
import arrange.Arrangements;
import arrange.RowMeasurePolicy;
import arrange.Rows;
import arrange.SpacerComposable;
import arrows.NavigationIcons;
import base.Unit;
import font.TextWeight;
import functions.Function2;
import graphics.ColorFilter;
import graphics.Colors;
import graphics.SolidColor;
import helpers.ComposerUpdater;
import iconcache.FilledIcons;
import image.ImageComposable;
import intrinsics.Checks;
import layout.ContentScale;
import layout.ContentScaleValues;
import material.Icon;
import material.TextDisplay;
import node.ComposeUiNodeSetters;
import node.ComposeVirtualNodeFactory;
import node.SetterFunction;
import painter.Painter;
import path.PathBuilder;
import runtime.Composer;
import runtime.LocalMap;
import runtime.Updater;
import settings.FontSizeControls;
import shape.RoundedShape;
import shape.Shapes;
import ui.Alignments;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import unit.TextUnits;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathDefaults;

import java.util.ArrayList;

// Composable slots of the bookmark, dialog and settings screens; slotIndex picks which one is drawn.
public final class ScreenSlotLambda implements Function2 {
    /**
     * Chosen once at construction. Values 0 through 11 select a case; any other value falls to the
     * default case, which draws the same back arrow as cases 0 and 10.
     */
    public final int slotIndex;
    public final HomeColors state;

    /**
     * The one-argument form always draws slot 11, the font size card.
     */
    public ScreenSlotLambda(HomeColors homeColors) {
        this.slotIndex = 11;
        this.state = homeColors;
    }

    public ScreenSlotLambda(HomeColors homeColors, int slotIndex) {
        this.slotIndex = slotIndex;
        this.state = homeColors;
    }

    /**
     * obj is the Composer and obj2 the boxed changed flags. Every case returns Unit and reads the
     * flags only for the skip test.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomeColors state = this.state;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.slotIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skip recomposition when nothing changed
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    // Low two bits equal to 2 on a skipping composer means the slot's inputs are
                    // unchanged. The group is then skipped and nothing new is emitted; every case
                    // below repeats this rule.
                    composer.skipToGroupEnd();
                } else {
                    Icon.vectorIcon(NavigationIcons.arrowBack(), "\u8fd4\u56de", null, state.textPrimary, composer, 48, 4);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Icon.painterIcon(BrowserUiHelpers.loadPainter(2131165288, composer, 0), "\u5173\u95ed\u6807\u7b7e",
                            androidx.compose.foundation.layout.c_2.f(modifier, 24), state.textPrimary, composer, 432, 0);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Painter painter = BrowserUiHelpers.loadPainter(2131165313, composer, 0);
                    ContentScale scale = ContentScaleValues.scaleMode;
                    ColorFilter colorFilter = new ColorFilter(5, state.textSecondary);
                    Modifier sized = androidx.compose.foundation.layout.c_2.g(modifier, 112, 36);
                    RoundedShape shape = Shapes.rounded(27);
                    ImageComposable.image(painter, "\u5173\u95ed",
                            androidx.compose.foundation.a_2.b(sized, state.buttonBackground, shape), null, scale, 0.0F,
                            colorFilter, composer, 24624, 40);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Painter painter = BrowserUiHelpers.loadPainter(2131165317, composer, 0);
                    ColorFilter colorFilter = new ColorFilter(5, state.textSecondary);
                    ImageComposable.image(painter, "\u9000\u51fa", androidx.compose.foundation.layout.c_2.f(modifier, 24),
                            null, null, 0.0F, colorFilter, composer, 432, 56);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector closeIcon = FilledIcons.close;
                    // Build the close icon once and cache it
                    if (closeIcon == null) {
                        // The 24 by 24 viewport matches the coordinate range of the path below.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F,
                                0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidColor fill = new SolidColor(Colors.black);
                        PathBuilder path = new PathBuilder(18);
                        // Twelve points trace an X. The arm tips sit at 5 and 19, a 14-unit square
                        // centred on 12, and the arms meet the centre at 10.59 and 13.41, which is
                        // 1.41 either side of 12.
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
                        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                        closeIcon = builder.build();
                        // The built vector is stored in the shared static, so later draws of this
                        // slot skip the path building.
                        FilledIcons.close = closeIcon;
                    }
                    Icon.vectorIcon(closeIcon, "\u5173\u95ed", null, state.textPrimary, composer, 48, 4);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike slots 0 and 10, this arrow is tinted with state.iconTint rather than
                    // textPrimary.
                    Icon.vectorIcon(NavigationIcons.arrowBack(), "\u8fd4\u56de", null, state.iconTint, composer, 48, 4);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title is 18 sp with emphasis weight; the body in slot 7 is 16 sp in
                    // textSecondary with no weight given.
                    long fontSize = TextUnits.sp(18);
                    TextWeight weight = TextWeight.emphasis;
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
                    long fontSize = TextUnits.sp(16);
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
                    // fillWidth starts both the row's modifier chain and the chain passed to
                    // FontSizeControls.
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    Modifier padded = androidx.compose.foundation.layout.b_2.g(fillWidth, 24);
                    long background = state.cardBackground;
                    // One value of 16 sets the card's corner radius, the title's padding on both
                    // sides, and the padding of the font controls.
                    float spacing = 16;
                    Modifier rowModifier = androidx.compose.foundation.a_2.b(padded, background, Shapes.rounded(spacing));
                    VerticalAlignment verticalAlignment = Alignments.rowAlignment;
                    RowMeasurePolicy measurePolicy = Rows.measurePolicy(Arrangements.rowArrangement, verticalAlignment,
                            composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, rowModifier);
                    ComposeVirtualNodeFactory factory = ComposeUiNodeSetters.constructor;
                    // Emit the row layout node
                    composer.startReusableNode();
                    // When inserting, this position is being composed for the first time, so a new
                    // node is created. Otherwise the existing node is reused and only the setters
                    // below update it.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals and modifier are set while the row node is
                    // current, before any child is emitted into it.
                    Updater.set(composer, ComposeUiNodeSetters.setMeasurePolicy, measurePolicy);
                    Updater.set(composer, ComposeUiNodeSetters.setLocalMap, localMap);
                    SetterFunction setKeyHash = ComposeUiNodeSetters.setKeyHash;
                    // The key hash is written on insert, or when it differs from the remembered
                    // value. An unchanged hash leaves the node untouched.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposerUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, ComposeUiNodeSetters.setModifier, materialized);
                    long fontSize = TextUnits.sp(17);
                    TextWeight weight = TextWeight.heading;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The title, the font controls and the spacer are emitted in this order as the
                    // row's children.
                    TextDisplay.text("\u8c03\u6574\u5b57\u4f53\u5927\u5c0f",
                            androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0.0F, spacing, 0.0F, spacing, 5),
                            state.textPrimary, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            199734, 0, 131024);
                    FontSizeControls.render(androidx.compose.foundation.layout.b_2.i(fillWidth, spacing, 0.0F, 2),
                            composer, 6, 0);
                    SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 22));
                    // Closes the row node opened by startReusableNode.
                    composer.end(true);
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
