/*
 * Composes the search row: a text field showing SearchState.searchText that takes the width left
 * over, followed by a 32-unit circular icon button. Edits go to an ActionDispatcher built on the
 * view model. The keyboard's search action and the icon click each use a callback built from the
 * same four inputs (state, keyboard controller, onSearch, view model). Each callback is
 * remembered, so it is rebuilt only when one of those inputs changes. submitQuery is a static
 * helper that reads the state three times while it hides the keyboard, reports to onSearch and
 * dispatches a SearchQuery.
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
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;



import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;

import kotlin.text.StringsKt;

import textstyle.TextStyleFactory;

import material.Icon;


import app.browser3.ActionDispatcher;
import app.browser3.ActionHandler;
import app.browser3.CookieClearAction;

import app.ui.compose.ComposeHelpers;

import app.theme.HomeColors;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

public final class SearchBar implements Function2 {

  public final HomeColors theme;
  /**
   * Expected to hold a SearchState; it is read during composition, so text changes recompose this
   * row, and it is handed to every remembered callback.
   */
  public final MutableState state;
  /**
   * May be null; submitQuery checks for null before hiding the keyboard.
   */
  public final SoftwareKeyboardController keyboardController;
  public final Function1 onSearch;
  public final SearchViewModel eventHandler;
  /**
   * Attached to the text field's modifier so focus can be requested on it from outside this row.
   */
  public final FocusRequester focusRequester;

  public SearchBar(
      HomeColors theme,
      MutableState state,
      SoftwareKeyboardController keyboardController,
      Function1 onSearch,
      SearchViewModel eventHandler,
      FocusRequester focusRequester) {
    this.theme = theme;
    this.state = state;
    this.keyboardController = keyboardController;
    this.onSearch = onSearch;
    this.eventHandler = eventHandler;
    this.focusRequester = focusRequester;
  }

  public final Object invoke(Object arg0, Object arg1) {
    Composer composer = (Composer) arg0;
    // Low two bits equal to 2 mean no input changed and recomposition isn't forced; if the
    // composer can also skip, the previous row is kept as it is.
    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier fillHeight = modifiers.PaddingModifiers.padding(modifierCompanion, 17, 0.0f, 2);
      // Children are packed from the start edge and centred vertically.
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
      int l = composer.getCompoundKeyHash();
      CompositionLocalMap composeLayoutNode = composer.getCurrentCompositionLocalMap();
      Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillHeight);

      ComposeUiNode.Companion.getClass();

      Function0 composeVirtualNodeFactory = ComposeUiNode.Companion.getConstructor();
      // First composition creates a new layout node; later passes reuse the existing one, and the
      // property setters below apply in both cases.
      composer.startReusableNode();

      if (composer.getInserting()) {
        composer.createNode(composeVirtualNodeFactory);
      } else {
        composer.useNode();
      }

      ComposerKt.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
      ComposerKt.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeLayoutNode);
      Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();

      // The key hash is written only on insertion or when it differs from the remembered value,
      // which avoids needless node updates.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), l)) {
        ComposerKt.applyKeyHash(composer, l, keyHashSetter);
      }

      ComposerKt.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);

      MutableState searchState = this.state;
      // The text is read during composition, so the field always shows the current state and edits
      // trigger recomposition.
      String searchText = ((SearchState) searchState.getValue()).searchText;
      TextStyle uiTextStyle = (TextStyle) composer.consume(TextKt.getLocalTextStyle());
      HomeColors homeColors = this.theme;

      long mainText = homeColors.mainText;
      long uiFontSmall = ComposeHelpers.packInt(14);
      // Copies the ambient text style with the theme's main text colour and a 14-unit font size;
      // the other arguments stay at their defaults.
      TextStyle textStyle = TextStyleFactory.copy(uiTextStyle, mainText, uiFontSmall, null, null, 0L, 0L, null, 16777212);

      KeyboardOptions inputFieldConfig = app.ui.InputFieldConfig.create(0, 3, 119);
      composer.startReplaceGroup(1056645026);

      boolean changedState = composer.changed(searchState);
      SoftwareKeyboardController keyboardController = this.keyboardController;
      // The non-short-circuit | makes every changed() call run, so each input is recorded in the
      // slot table for the next comparison.
      boolean updatedState = changedState | composer.changed(keyboardController);
      Function1 onSearchCallback = this.onSearch;
      boolean updatedSearch = updatedState | composer.changed(onSearchCallback);
      SearchViewModel eventHandler = this.eventHandler;
      boolean shouldUpdate = updatedSearch | composer.changedInstance(eventHandler);
      Object cached = composer.rememberedValue();
      Object EMPTY = Composer.Companion.getEmpty();
      // The submit handler is rebuilt only when an input changed or nothing is cached yet;
      // otherwise the same instance is reused, so the text field sees a stable lambda.
      if (shouldUpdate || cached == EMPTY) {
        cached = new ActionHandler(keyboardController, onSearchCallback, eventHandler, searchState, 2);
        composer.updateRememberedValue(cached);
      }
      Function1 onSubmit = (Function1) cached;
      composer.endReplaceGroup();

      // Only the fifth KeyboardActions slot, onSearch, is set, so the IME search key runs onSubmit
      // and other IME actions keep their defaults.
      KeyboardActions searchActions = new KeyboardActions(null, null, null, null, onSubmit, null);
      long cursorColor = homeColors.searchAlpha;
      // searchAlpha serves as both the cursor brush and the icon's circular background below.
      Brush solidBrush = graphics.Colors.solid(cursorColor);
      float fillWeight = 1.0f;
      // Same check Modifier.weight applies; with the constant 1.0 it cannot fail.
      if (!(fillWeight > 0.0f)) {
        throw new IllegalArgumentException("invalid weight; must be greater than zero");
      }

      // Weight 1 with fill makes the field take all width not used by the icon; focusRequester
      // comes before vertical centring in the chain.
      Modifier focusRequester = FocusRequesterModifierKt.focusRequester(new LayoutWeightElement(fillWeight, true), this.focusRequester).then(new VerticalAlignElement(Alignment.Companion.getCenterVertically()));

      // The text-change handler depends only on the view model instance, so edits to the state
      // don't rebuild it.
      composer.startReplaceGroup(1056629398);
      boolean shouldUpdate2 = composer.changedInstance(eventHandler);
      Object cached2 = composer.rememberedValue();
      if (shouldUpdate2 || cached2 == EMPTY) {
        cached2 = new ActionDispatcher(5, eventHandler);
        composer.updateRememberedValue(cached2);
      }
      Function1 onTextChanged = (Function1) cached2;
      composer.endReplaceGroup();

      boolean singleLine = false;
      // SearchUiContent kind 0 is the decoration box, which draws the placeholder behind the inner
      // field; its key and the composer are fixed so the lambda is remembered across
      // recompositions.
      BasicTextFieldKt.BasicTextField(searchText, onTextChanged, focusRequester, singleLine, false, textStyle, inputFieldConfig, searchActions, true, 0, 0, null, null, null, solidBrush,
          (Function3) ComposableLambdaKt.rememberComposableLambda(-1710506020, true, new SearchUiContent(0, searchState, homeColors), composer, 54), composer, 0, 0, 15896);

      Painter painter = PainterResources_androidKt.painterResource(2131165344, composer, 0);

      int fillSize = 32;
      // A 32-unit square gets a circular searchAlpha background, then 8 units of inner padding, so
      // the icon itself draws in about 16 units.
      Modifier iconModifier = modifiers.PaddingModifiers.padding(modifiers.FoundationModifiers.background(modifiers.SizeModifiers.size(modifierCompanion, fillSize), cursorColor, RoundedCornerShapeKt.getCircleShape()), 8);

      composer.startReplaceGroup(1056697770);
      boolean changedState2 = composer.changed(searchState);
      boolean changedController2 = composer.changed(keyboardController);
      boolean changedSearch2 = composer.changed(onSearchCallback);
      boolean changedHandler2 = composer.changedInstance(eventHandler);
      // Keyed on the same four inputs as the submit handler, so both callbacks are refreshed under
      // identical conditions.
      boolean shouldUpdate3 = changedState2 | changedController2 | changedSearch2 | changedHandler2;
      Object cached3 = composer.rememberedValue();
      if (shouldUpdate3 || cached3 == EMPTY) {
        cached3 = new CookieClearAction(keyboardController, onSearchCallback, eventHandler, searchState);
        composer.updateRememberedValue(cached3);
      }
      Function0 onClear = (Function0) cached3;
      composer.endReplaceGroup();

      // The click is enabled through the remembered onClear, and the icon is tinted with
      // textWhite.
      Icon.painterIcon(painter, "搜索", modifiers.FoundationModifiers.clickable(iconModifier, false, null, onClear, 7), homeColors.textWhite, composer, 48, 0);

      // Closes the Row node opened above; without it the nodes that follow would nest inside this
      // row.
      composer.endNode();
    }
    return Unit.INSTANCE;
  }

  /**
   * Does nothing when the current text is blank. Otherwise it runs three
   * steps in order: keyboard controller, onSearch, then the SearchQuery event.
   */
  public static final void submitQuery(
      SoftwareKeyboardController keyboardController,
      Function1 onSearch,
      SearchViewModel eventHandler,
      MutableState uiState) {

    SearchState state = (SearchState) uiState.getValue();
    if (!StringsKt.isBlank(state.searchText)) {
      if (keyboardController != null) {
        keyboardController.hide();
      }

      // The text is read again after the keyboard is hidden, rather than reusing state from the
      // blank check.
      String searchText = ((SearchState) uiState.getValue()).searchText;

      onSearch.invoke(searchText);

      // This is read once more after onSearch runs, so if onSearch changes the state, for example
      // turning "cats" into "", the SearchQuery event carries the new text.
      String searchText2 = ((SearchState) uiState.getValue()).searchText;
      eventHandler.handleEvent(new SearchQuery(searchText2));
    }
  }
}
