package app.bookmark.edit;

import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import app.browser3.ThunkAction;
import app.theme.AppTheme;
import app.ui.compose.ComposeHelpers;
import app.theme.HomeColors;
import app.theme.ThemeState;

import core.Unit;
import functions.Callback1;
import functions.Function2;
import helpers.CompositeKeyHelper;
import intrinsics.Checks;
import intrinsics.ObjectRef;
import layout.Arrangement;
import layout.BoxMeasurePolicy;
import layout.ColumnMeasurePolicy;
import layout.RowItemModifiers;
import layout.RowMeasurePolicyFactory;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.ComposeVirtualNodeFactory;
import node.SetterFunction;
import runtime.ComposeLayoutNode;
import runtime.Composer;
import runtime.ComposerKt;
import shape.RoundedShapes;
import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

/**
 * Theme mode popup: a full-size tappable backdrop with a bottom panel of three equal-width options
 * for day, night and follow-system.
 */
public final class ThemeModeSelector implements Function2 {
    public final boolean $isNightMode;
    public final ThemeState $themeState;
    public final ObjectRef $onClose;
    public final Callback1 $onModeChange;

    public ThemeModeSelector(ObjectRef onClose, boolean isNightMode, ThemeState themeState, Callback1 onModeChange) {
        this.$onClose = onClose;
        this.$isNightMode = isNightMode;
        this.$themeState = themeState;
        this.$onModeChange = onModeChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping.
        if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.isSkipping()) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The backdrop fills the whole size and is shifted up by 50.
            Modifier offsetModifier = androidx.compose.foundation.layout.PaddingKt.offset(SizeKt.FillWholeMaxSize, 0.0f, -50, 1);
            ObjectRef onClose = this.$onClose;
            // A tap anywhere on the backdrop runs the close thunk built from $onClose.
            Modifier clickableModifier = FoundationModifiers.clickable(offsetModifier, false, null, new ThunkAction(4, onClose), 7);
            MeasurePolicy rootPolicy = BoxMeasurePolicy.of(Alignment.topStart, false);
            int rootKeyHash = composer.compoundKeyHash;
            ComposeLayoutNode rootLocalMap = composer.currentLocalMap();
            Modifier rootModifier = ComposedModifier.materialize(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            ComposeVirtualNodeFactory nodeFactory = ComposeUiNodeSetters.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, ComposeUiNodeSetters.setMeasurePolicy, rootPolicy);
            ComposerKt.setNodeValue(composer, ComposeUiNodeSetters.setLocalMap, rootLocalMap);
            SetterFunction setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(rootKeyHash))) {
                CompositeKeyHelper.applyCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            ComposerKt.setNodeValue(composer, ComposeUiNodeSetters.setModifier, rootModifier);
            // Rounded row panel holding the three mode options
            Modifier panelModifier = FoundationModifiers.background(androidx.compose.foundation.layout.PaddingKt.paddingSymmetric(SizeKt.height(BoxScopeInstance.INSTANCE.align(modifierCompanion, Alignment.bottomCenter), 90), 29, 0.0f, 2), ((HomeColors) composer.consume(AppTheme.LocalHomeColors)).menuBackground, RoundedShapes.rounded(12));
            VerticalAlignment centerVertically = Alignment.centerVertically;
            ColumnMeasurePolicy panelPolicy = RowMeasurePolicyFactory.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            int panelKeyHash = composer.compoundKeyHash;
            ComposeLayoutNode panelLocalMap = composer.currentLocalMap();
            Modifier panelMaterialized = ComposedModifier.materialize(composer, panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, ComposeUiNodeSetters.setMeasurePolicy, panelPolicy);
            ComposerKt.setNodeValue(composer, ComposeUiNodeSetters.setLocalMap, panelLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(panelKeyHash))) {
                CompositeKeyHelper.applyCompositeKeyHash(panelKeyHash, composer, panelKeyHash, setKeyHash);
            }
            ComposerKt.setNodeValue(composer, ComposeUiNodeSetters.setModifier, panelMaterialized);
            // Each option box takes an equal weight of the row width, has 4 horizontal padding and
            // centres its content. All three boxes are built the same way.
            Modifier dayModifier = androidx.compose.foundation.layout.PaddingKt.paddingSymmetric(RowItemModifiers.weighted(), 4, 0.0f, 2);
            MeasurePolicy dayPolicy = BoxMeasurePolicy.of(Alignment.center, false);
            int dayKeyHash = composer.compoundKeyHash;
            ComposeLayoutNode dayLocalMap = composer.currentLocalMap();
            Modifier dayMaterialized = ComposedModifier.materialize(composer, dayModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, ComposeUiNodeSetters.setMeasurePolicy, dayPolicy);
            ComposerKt.setNodeValue(composer, ComposeUiNodeSetters.setLocalMap, dayLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(dayKeyHash))) {
                CompositeKeyHelper.applyCompositeKeyHash(dayKeyHash, composer, dayKeyHash, setKeyHash);
            }
            ComposerKt.setNodeValue(composer, ComposeUiNodeSetters.setModifier, dayMaterialized);
            // Follow-system wins. Otherwise the night flag picks night and its absence picks day,
            // so exactly one option is ever marked. Each option passes onClose and $onModeChange
            // with its own code: 1, 2 or 3.
            ComposeHelpers.OptionItem(new MenuItem("1", "日间模式", 2131165315, ThemeMode.DAY_MODE, (this.$isNightMode || this.$themeState.isFollowSystem()) ? false : true, false), new ActionDispatcher(onClose, this.$onModeChange, 1), composer, 0);
            // Closes the day box before the night box opens, so the three boxes are siblings
            // inside the panel row.
            composer.end(true);
            Modifier nightModifier = androidx.compose.foundation.layout.PaddingKt.paddingSymmetric(RowItemModifiers.weighted(), 4, 0.0f, 2);
            MeasurePolicy nightPolicy = BoxMeasurePolicy.of(Alignment.center, false);
            int nightKeyHash = composer.compoundKeyHash;
            ComposeLayoutNode nightLocalMap = composer.currentLocalMap();
            Modifier nightMaterialized = ComposedModifier.materialize(composer, nightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, ComposeUiNodeSetters.setMeasurePolicy, nightPolicy);
            ComposerKt.setNodeValue(composer, ComposeUiNodeSetters.setLocalMap, nightLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(nightKeyHash))) {
                CompositeKeyHelper.applyCompositeKeyHash(nightKeyHash, composer, nightKeyHash, setKeyHash);
            }
            ComposerKt.setNodeValue(composer, ComposeUiNodeSetters.setModifier, nightMaterialized);
            ComposeHelpers.OptionItem(new MenuItem("1", "夜间模式", 2131165320, ThemeMode.NIGHT_MODE, this.$isNightMode && !this.$themeState.isFollowSystem(), false), new ActionDispatcher(onClose, this.$onModeChange, 2), composer, 0);
            composer.end(true);
            Modifier systemModifier = androidx.compose.foundation.layout.PaddingKt.paddingSymmetric(RowItemModifiers.weighted(), 4, 0.0f, 2);
            MeasurePolicy systemPolicy = BoxMeasurePolicy.of(Alignment.center, false);
            int systemKeyHash = composer.compoundKeyHash;
            ComposeLayoutNode systemLocalMap = composer.currentLocalMap();
            Modifier systemMaterialized = ComposedModifier.materialize(composer, systemModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, ComposeUiNodeSetters.setMeasurePolicy, systemPolicy);
            ComposerKt.setNodeValue(composer, ComposeUiNodeSetters.setLocalMap, systemLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(systemKeyHash))) {
                CompositeKeyHelper.applyCompositeKeyHash(systemKeyHash, composer, systemKeyHash, setKeyHash);
            }
            ComposerKt.setNodeValue(composer, ComposeUiNodeSetters.setModifier, systemMaterialized);
            // This option is marked whenever follow-system is on, whatever the night flag holds.
            ComposeHelpers.OptionItem(new MenuItem("1", "跟随系统", 2131165318, ThemeMode.FOLLOW_SYSTEM, this.$themeState.isFollowSystem(), false), new ActionDispatcher(onClose, this.$onModeChange, 3), composer, 0);
            // These three ends close the system box, then the panel, then the backdrop, in that
            // order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
