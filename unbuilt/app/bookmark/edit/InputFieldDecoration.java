package app.bookmark.edit;

import layout.BoxLayout;

import measure.MeasurePolicy;

import material.TextDisplay;

import runtime.ComposeLayoutNode;
import runtime.Composer;
import runtime.ComposerKt;

import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.ComposeVirtualNodeFactory;
import node.SetterFunction;

import ui.Alignment;
import ui.ComposedModifier;

import support.ComposeSupport;

/**
 * Decoration box for a text field that shows a placeholder behind the inner field while the text
 * is empty. Kind 0 also requires a non-empty placeholder. Any other kind draws the placeholder
 * even when it is empty.
 */
public final class InputFieldDecoration implements functions.Function3 {
    public final int kind;
    public final String text;
    public final String placeholder;
    public final app.theme.HomeColors colors;

    /**
     * text and placeholder are read with length(), so neither may be null.
     */
    public InputFieldDecoration(String text, String placeholder, app.theme.HomeColors homeColors, int kind) {
        this.kind = kind;
        this.text = text;
        this.placeholder = placeholder;
        this.colors = homeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                functions.Function2 innerTextField = (functions.Function2) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                internal.Checks.checkNotNullParameter(innerTextField, "innerTextField");
                // Bits 1–2 both clear means the caller did not know whether innerTextField
                // changed. In that case it is compared by instance, and 4 (changed) or 2 (same) is
                // recorded.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changedInstance(innerTextField) ? 4 : 2;
                }
                // Mask 19 checks bit 0 (forced) plus the "same" bits of the slots starting at bits
                // 1 and 4. Only the value 18 (not forced, both slots unchanged) allows skipping.
                if ((changedFlags & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return core.Unit.INSTANCE;
                }
                ui.Modifier boxSize = androidx.compose.foundation.layout.c_2.k().then(androidx.compose.foundation.layout.c_2.a);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.centerStart, false);
                int keyHash = composer.compoundKeyHash;
                ComposeLayoutNode locals = composer.currentCompositionLocalMap();
                ui.Modifier boxModifier = ComposedModifier.materialize(composer, boxSize);
                ComposeUiNode.Companion.getClass();
                ComposeVirtualNodeFactory composeVirtualNodeFactory = ComposeUiNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeVirtualNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, ComposeUiNodeSetters.setMeasurePolicy, boxPolicy);
                ComposerKt.set(composer, ComposeUiNodeSetters.setLocals, locals);
                SetterFunction setterFunction = ComposeUiNodeSetters.setKeyHash;
                if (composer.inserting || !internal.Checks.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setterFunction);
                }
                ComposerKt.set(composer, ComposeUiNodeSetters.setModifier, boxModifier);
                composer.startReplaceGroup(1969612327);
                // The placeholder is emitted before the inner field, so the input is placed above
                // it in the box.
                if (this.text.length() == 0 && this.placeholder.length() > 0) {
                    TextDisplay.text(this.placeholder, null, this.colors.subTitle, app.ui.compose.ComposeHelpers.packInt(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                }
                composer.end(false);
                // Forwards only bits 1–3, the innerTextField slot, as the inner field's changed
                // flags.
                innerTextField.invoke(composer, Integer.valueOf(changedFlags & 14));
                composer.end(true);
                return core.Unit.INSTANCE;
            default:
                functions.Function2 innerTextField2 = (functions.Function2) obj;
                Composer composer2 = (Composer) obj2;
                int changedFlags2 = ((Number) obj3).intValue();
                internal.Checks.checkNotNullParameter(innerTextField2, "innerTextField");
                if ((changedFlags2 & 6) == 0) {
                    changedFlags2 |= composer2.changedInstance(innerTextField2) ? 4 : 2;
                }
                if ((changedFlags2 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return core.Unit.INSTANCE;
                }
                ui.Modifier boxSize2 = androidx.compose.foundation.layout.c_2.k().then(androidx.compose.foundation.layout.c_2.a);
                MeasurePolicy boxPolicy2 = BoxLayout.boxMeasurePolicy(Alignment.centerStart, false);
                int keyHash2 = composer2.compoundKeyHash;
                ComposeLayoutNode locals2 = composer2.currentCompositionLocalMap();
                ui.Modifier boxModifier2 = ComposedModifier.materialize(composer2, boxSize2);
                ComposeUiNode.Companion.getClass();
                ComposeVirtualNodeFactory composeVirtualNodeFactory2 = ComposeUiNodeSetters.constructor;
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(composeVirtualNodeFactory2);
                } else {
                    composer2.useNode();
                }
                ComposerKt.set(composer2, ComposeUiNodeSetters.setMeasurePolicy, boxPolicy2);
                ComposerKt.set(composer2, ComposeUiNodeSetters.setLocals, locals2);
                SetterFunction setterFunction2 = ComposeUiNodeSetters.setKeyHash;
                if (composer2.inserting || !internal.Checks.areEqual(composer2.rememberedValue(), keyHash2)) {
                    ComposeSupport.updateCompositeKeyHash(keyHash2, composer2, keyHash2, setterFunction2);
                }
                ComposerKt.set(composer2, ComposeUiNodeSetters.setModifier, boxModifier2);
                composer2.startReplaceGroup(1206498400);
                // Unlike kind 0, this branch does not check the placeholder's length.
                if (this.text.length() == 0) {
                    long subTitle = this.colors.subTitle;
                    long textSize = app.ui.compose.ComposeHelpers.packInt(14);
                    TextDisplay.text(this.placeholder, null, subTitle, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                }
                composer2.end(false);
                innerTextField2.invoke(composer2, Integer.valueOf(changedFlags2 & 14));
                composer2.end(true);
                return core.Unit.INSTANCE;
        }
    }
}
