/*
 * Composes a theme mode picker. A full-size clickable layer, moved by an offset of -50, runs a
 * ThunkAction over $onClose when tapped. It holds a rounded panel at its bottom centre with three
 * equal options: day, night and follow-system. The fifth MenuItem argument is true for exactly one
 * option: follow-system when the ThemeState says so, otherwise day or night according to
 * $isNightMode. Each option reports through an ActionDispatcher built from $onClose, $onModeChange
 * and the code 1, 2 or 3. Nodes nest as root box, panel row and option boxes, and they close in
 * reverse order.
 */
package app.bookmark.edit;

import modifiers.FoundationModifiers;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import app.browser3.ThunkAction;
import app.theme.AppTheme;
import app.ui.compose.ComposeHelpers;
import app.theme.HomeColors;
import app.theme.ThemeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shapes.RoundedShapes;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ThemeModeSelector implements Function2 {
    /**
     * Read together with the ThemeState's follow-system flag; on its own it does not decide which
     * option gets true.
     */
    public final boolean $isNightMode;
    public final ThemeState $themeState;
    /**
     * A holder shared by the backdrop's ThunkAction and every ActionDispatcher, so all of them see
     * the same element.
     */
    public final Ref.ObjectRef $onClose;
    /**
     * Passed into every ActionDispatcher, each of which is built with a different code.
     */
    public final Function1 $onModeChange;

    public ThemeModeSelector(Ref.ObjectRef onClose, boolean isNightMode, ThemeState themeState, Function1 onModeChange) {
        this.$onClose = onClose;
        this.$isNightMode = isNightMode;
        this.$themeState = themeState;
        this.$onModeChange = onModeChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The body runs unless the low two flag bits equal 2 and the composer may skip; flags 2
        // while skipping keep the earlier output.
        if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier offsetModifier = modifiers.PaddingModifiers.offset(modifiers.SizeModifiers.fillMaxSize, 0.0f, -50, 1);
            Ref.ObjectRef onClose = this.$onClose;
            // Taps on this full-size layer run ThunkAction(4, onClose); the options sit inside it.
            Modifier clickableModifier = modifiers.FoundationModifiers.clickable(offsetModifier, false, null, new ThunkAction(4, onClose), 7);
            // The root box places children at top-start by default; the panel overrides this with
            // its own bottom-centre alignment.
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int rootKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the root box; its endNode is the last of the closing calls at the end.
            composer.startReusableNode();
            // A new node is made only on first composition; later passes reuse it and refresh its
            // policy, locals, key hash and modifier.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rootPolicy);
            ComposerKt.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rootLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered value;
            // the same setter is reused for every node below.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rootKeyHash))) {
                ComposerKt.applyKeyHash(composer, rootKeyHash, setKeyHash);
            }
            ComposerKt.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), rootModifier);
            // Rounded row panel holding the three mode options
            Modifier panelModifier = modifiers.FoundationModifiers.background(modifiers.PaddingModifiers.padding(modifiers.SizeModifiers.height(BoxScopeInstance.INSTANCE.align(modifierCompanion, Alignment.Companion.getBottomCenter()), 90), 29, 0.0f, 2), ((HomeColors) composer.consume(AppTheme.LocalHomeColors)).menuBackground, shapes.RoundedShapes.rounded(12));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Options flow from the start and are centred vertically in the panel row.
            MeasurePolicy panelPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int panelKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap panelLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
            // Opens the panel row inside the root box; it closes at the second-to-last endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), panelPolicy);
            ComposerKt.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), panelLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(panelKeyHash))) {
                ComposerKt.applyKeyHash(composer, panelKeyHash, setKeyHash);
            }
            ComposerKt.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), panelMaterialized);
            // Each option box takes weight 1 with fill, so the three split the row width equally;
            // for example, a row 300 wide gives each box 100 before padding.
            Modifier dayModifier = modifiers.PaddingModifiers.padding(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 4, 0.0f, 2);
            // Centres the option inside its box.
            MeasurePolicy dayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int dayKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap dayLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier dayMaterialized = ComposedModifierKt.materializeModifier(composer, dayModifier);
            // Opens the day box, which closes right after its OptionItem.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), dayPolicy);
            ComposerKt.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), dayLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(dayKeyHash))) {
                ComposerKt.applyKeyHash(composer, dayKeyHash, setKeyHash);
            }
            ComposerKt.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), dayMaterialized);
            // Day gets true only when neither night mode nor follow-system is on. Example:
            // isNightMode false with follow-system false gives true; any other pair gives false.
            // Its dispatcher carries code 1.
            ComposeHelpers.OptionItem(new MenuItem("1", "日间模式", 2131165315, MenuAction.DAY_MODE, (this.$isNightMode || this.$themeState.isFollowSystem()) ? false : true, false), new ActionDispatcher(onClose, this.$onModeChange, 1), composer, 0);
            // Closes the day box before the night box opens, so the boxes stay siblings inside the
            // row.
            composer.endNode();
            Modifier nightModifier = modifiers.PaddingModifiers.padding(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 4, 0.0f, 2);
            MeasurePolicy nightPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int nightKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap nightLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier nightMaterialized = ComposedModifierKt.materializeModifier(composer, nightModifier);
            // The same open, fill and close sequence as the day box, for the night option.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), nightPolicy);
            ComposerKt.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), nightLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(nightKeyHash))) {
                ComposerKt.applyKeyHash(composer, nightKeyHash, setKeyHash);
            }
            ComposerKt.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), nightMaterialized);
            // Night gets true when isNightMode is true and follow-system is off. Example: night
            // true with follow-system true gives false, because the follow-system option takes
            // precedence. Code 2.
            ComposeHelpers.OptionItem(new MenuItem("1", "夜间模式", 2131165320, MenuAction.NIGHT_MODE, this.$isNightMode && !this.$themeState.isFollowSystem(), false), new ActionDispatcher(onClose, this.$onModeChange, 2), composer, 0);
            composer.endNode();
            Modifier systemModifier = modifiers.PaddingModifiers.padding(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 4, 0.0f, 2);
            MeasurePolicy systemPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int systemKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap systemLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier systemMaterialized = ComposedModifierKt.materializeModifier(composer, systemModifier);
            // The third sibling box, for follow-system.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), systemPolicy);
            ComposerKt.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), systemLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(systemKeyHash))) {
                ComposerKt.applyKeyHash(composer, systemKeyHash, setKeyHash);
            }
            ComposerKt.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), systemMaterialized);
            // Gets true whenever the ThemeState follows the system, whatever isNightMode is; code
            // 3. Together with the other two conditions, this leaves exactly one true for every
            // combination.
            ComposeHelpers.OptionItem(new MenuItem("1", "跟随系统", 2131165318, MenuAction.FOLLOW_SYSTEM, this.$themeState.isFollowSystem(), false), new ActionDispatcher(onClose, this.$onModeChange, 3), composer, 0);
            composer.endNode();
            // These two calls close the panel row and then the root box; dropping or reordering
            // them would leave nodes open or nest them wrongly.
            composer.endNode();
            composer.endNode();
        } else {
            // On a skipped pass the earlier output stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
