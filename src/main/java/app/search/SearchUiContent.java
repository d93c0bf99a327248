/*
 * Composable body with two modes chosen by kind. Kind 0 is the text field's decoration box: a
 * full-size Box aligned to the centre-start, which draws a placeholder when the search text is
 * empty and then the inner text field on top. Other kinds render card content: a full-width row
 * with a weighted label and a 42 by 24 toggle switch bound to the state. The state object holds a
 * different type in each mode.
 */
package app.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;






import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.text.font.FontWeight;

import app.browser3.StateSetter;

import app.browser.ui2.BrowserUiUtils2;

import app.ui.compose.ComposeHelpers;

import app.theme.HomeColors;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class SearchUiContent implements Function3 {

  public final int kind;
  public final HomeColors theme;
  /**
   * Holds a SearchState for kind 0 and a Boolean for other kinds; a mismatch fails the cast in
   * invoke.
   */
  public final MutableState state;

  public SearchUiContent(int kind, MutableState state, HomeColors theme) {
    this.kind = kind;
    this.theme = theme;
    this.state = state;
  }

  public Object invoke(Object arg0, Object arg1, Object arg2) {
    switch (this.kind) {
      case 0:
        Function2 innerTextField = (Function2) arg0;
        Composer composer = (Composer) arg1;
        int i = ((Number) arg2).intValue();

        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");

        // When the caller leaves innerTextField's change bits unset, they are computed here: 4
        // means changed and 2 means unchanged.
        if ((i & 6) == 0) {
          i |= composer.changedInstance(innerTextField) ? 4 : 2;
        }

        // Skipping needs innerTextField unchanged (bit 2), bit 16 set and no force bit (bit 1); a
        // new innerTextField, giving bit 4, always recomposes.
        if ((i & 19) == 18 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          Modifier fillElement = modifiers.SizeModifiers.fillMaxSize;
          // Children are aligned to the vertical centre at the start edge, and false keeps the Box
          // from passing its minimum constraints to them.
          MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
          int l = composer.getCompoundKeyHash();
          CompositionLocalMap composeLayoutNode = composer.getCurrentCompositionLocalMap();
          Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillElement);

          ComposeUiNode.Companion.getClass();

          Function0 composeVirtualNodeFactory = ComposeUiNode.Companion.getConstructor();
          composer.startReusableNode();

          if (composer.getInserting()) {
            composer.createNode(composeVirtualNodeFactory);
          } else {
            composer.useNode();
          }

          ComposerKt.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
          ComposerKt.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeLayoutNode);
          Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();

          // The key hash is updated only on insertion or when it changed, which saves redundant
          // node writes.
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), l)) {
            ComposerKt.applyKeyHash(composer, l, keyHashSetter);
          }

          ComposerKt.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
          // A replace group wraps the conditional placeholder, so adding or removing it doesn't
          // disturb the slots that follow.
          composer.startReplaceGroup(908422579);

          // Placeholder text while the search box is empty
          if (((SearchState) this.state.getValue()).searchText.length() == 0) {
            HomeColors homeColors = this.theme;
            // 14-unit font size for the placeholder, coloured with the theme's subTitle.
            long subTitle = ComposeHelpers.packInt(14);
            long subTitle2 = homeColors.subTitle;
            material.TextDisplay.text(
                "搜索或输入网址", null, subTitle2, subTitle,
                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
          }

          composer.endReplaceGroup();

          // Mask 14 keeps only innerTextField's three change bits, so the inner field can skip
          // when nothing changed.
          int i2 = i & 14;
          // Drawn after the placeholder, so the editable text sits above it inside the Box.
          innerTextField.invoke(composer, Integer.valueOf(i2));

          composer.endNode();
        }

        return Unit.INSTANCE;
      default:
        // This branch expects the Card's ColumnScope receiver; any other argument fails the cast.
        ColumnScope cardScope = (ColumnScope) arg0;
        Composer composer2 = (Composer) arg1;
        int i3 = ((Number) arg2).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");

        // When the flags report no change and recomposition isn't forced, the whole row is
        // skipped.
        if ((i3 & 17) == 16 && composer2.getSkipping()) {
          composer2.skipToGroupEnd();
        } else {
          Modifier.Companion modifierCompanion = Modifier.Companion;
          // The row fills the card's width with padding applied through the helper.
          Modifier padded = modifiers.PaddingModifiers.padding(modifiers.SizeModifiers.fillMaxWidth, 0, 16);
          Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
          MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
          int l2 = composer2.getCompoundKeyHash();
          CompositionLocalMap composeLayoutNode2 = composer2.getCurrentCompositionLocalMap();
          Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, padded);

          ComposeUiNode.Companion.getClass();

          Function0 composeVirtualNodeFactory2 = ComposeUiNode.Companion.getConstructor();
          composer2.startReusableNode();

          if (composer2.getInserting()) {
            composer2.createNode(composeVirtualNodeFactory2);
          } else {
            composer2.useNode();
          }

          ComposerKt.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
          ComposerKt.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeLayoutNode2);
          Function2 keyHashSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();

          if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), l2)) {
            ComposerKt.applyKeyHash(composer2, l2, keyHashSetter2);
          }

          ComposerKt.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifier2);

          HomeColors homeColors2 = this.theme;
          long uiFont = ComposeHelpers.packInt(14);
          FontWeight uiTextStyle = FontWeight.Companion.getNormal();
          long mainText = homeColors2.mainText;
          // Guard on a constant weight that always passes; it mirrors the check Modifier.weight
          // makes.
          if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
          }
          Modifier weight = new LayoutWeightElement(1.0f, true);

          // Weight 1 lets the label take the leftover width, which pushes the switch to the end of
          // the row.
          material.TextDisplay.text("字号大小跟随系统", weight, mainText, uiFont, uiTextStyle,
              null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199686, 0, 131024);

          Modifier switchSize = modifiers.SizeModifiers.size(modifierCompanion, 42, 24);

          // Unboxing the state's value; a null or non-Boolean value throws here.
          boolean isChecked = (Boolean) this.state.getValue();

          composer2.startReplaceGroup(632058102);
          MutableState state = this.state;
          Object next = composer2.rememberedValue();
          // Remembered with no change keys, so the setter keeps the state object captured at first
          // composition.
          if (next == Composer.Companion.getEmpty()) {
            next = new StateSetter(17, state);
            composer2.updateRememberedValue(next);
          }
          composer2.endReplaceGroup();
          // The switch reflects isChecked, and toggling it goes through the remembered
          // StateSetter.
          BrowserUiUtils2.ToggleSwitch(isChecked, (Function1) next, switchSize, false, composer2, 432);
          composer2.endNode();
        }

        return Unit.INSTANCE;
    }
  }
}
