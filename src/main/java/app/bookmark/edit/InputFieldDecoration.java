/*
 * Decoration lambda for a text field that places an optional gray placeholder and the field's
 * inner text in a full-width Box aligned center-start. Both kinds share the layout and differ only
 * in when the placeholder appears. Kind 0 shows it only when text is empty and placeholder is
 * non-empty; any other kind shows it whenever text is empty. The placeholder is emitted before
 * innerTextField, so the field's own content is stacked on top.
 */
package app.bookmark.edit;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.layout.MeasurePolicy;

import material.TextDisplay;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class InputFieldDecoration implements Function3 {
    /**
     * Selects the placeholder rule. 0 takes the stricter branch; every other value takes the
     * default branch.
     */
    public final int kind;
    public final String text;
    public final String placeholder;
    /**
     * Supplies subTitle, the placeholder color.
     */
    public final app.theme.HomeColors colors;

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
                Function2 innerTextField = (Function2) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                // When the incoming flags carry no state for innerTextField (both bits of 6
                // clear), the composer is asked directly: 4 marks a new lambda instance, 2 the
                // same one.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changedInstance(innerTextField) ? 4 : 2;
                }
                // Skips the whole body when the flags report innerTextField unchanged and the
                // composer allows skipping.
                if ((changedFlags & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier boxSize = modifiers.SizeModifiers.wrapContentSize().then(modifiers.SizeModifiers.fillMaxWidth);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxSize);
                ComposeUiNode.Companion.getClass();
                Function0 composeVirtualNodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeVirtualNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                ComposerKt.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Function2 setterFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposerKt.applyKeyHash(composer, keyHash, setterFunction);
                }
                ComposerKt.set(composer, ComposeUiNode.Companion.getSetModifier(), boxModifier);
                // The replace group surrounds the conditional placeholder. It lets the composer
                // insert or drop that text as text switches between empty and non-empty without
                // disturbing innerTextField's slots.
                composer.startReplaceGroup(1969612327);
                // Example: text "" with placeholder "URL" shows the hint; text "a", or an empty
                // placeholder, shows nothing here.
                if (this.text.length() == 0 && this.placeholder.length() > 0) {
                    material.TextDisplay.text(this.placeholder, null, this.colors.subTitle, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                }
                composer.endReplaceGroup();
                // Only the bits under mask 14, innerTextField's own slot, are passed on. If
                // changedInstance returned true, 4 & 14 = 4 tells it that it changed.
                innerTextField.invoke(composer, Integer.valueOf(changedFlags & 14));
                composer.endNode();
                return Unit.INSTANCE;
            default:
                Function2 innerTextField2 = (Function2) obj;
                Composer composer2 = (Composer) obj2;
                int changedFlags2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(innerTextField2, "innerTextField");
                if ((changedFlags2 & 6) == 0) {
                    changedFlags2 |= composer2.changedInstance(innerTextField2) ? 4 : 2;
                }
                if ((changedFlags2 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier boxSize2 = modifiers.SizeModifiers.wrapContentSize().then(modifiers.SizeModifiers.fillMaxWidth);
                MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                int keyHash2 = composer2.getCompoundKeyHash();
                CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                Modifier boxModifier2 = ComposedModifierKt.materializeModifier(composer2, boxSize2);
                ComposeUiNode.Companion.getClass();
                Function0 composeVirtualNodeFactory2 = ComposeUiNode.Companion.getConstructor();
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(composeVirtualNodeFactory2);
                } else {
                    composer2.useNode();
                }
                ComposerKt.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy2);
                ComposerKt.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals2);
                Function2 setterFunction2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash2)) {
                    ComposerKt.applyKeyHash(composer2, keyHash2, setterFunction2);
                }
                ComposerKt.set(composer2, ComposeUiNode.Companion.getSetModifier(), boxModifier2);
                composer2.startReplaceGroup(1206498400);
                // This branch shows the placeholder whenever text is empty, even when the
                // placeholder itself is empty, in which case it emits an empty Text.
                if (this.text.length() == 0) {
                    long subTitle = this.colors.subTitle;
                    long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                    material.TextDisplay.text(this.placeholder, null, subTitle, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                }
                composer2.endReplaceGroup();
                innerTextField2.invoke(composer2, Integer.valueOf(changedFlags2 & 14));
                composer2.endNode();
                return Unit.INSTANCE;
        }
    }
}
