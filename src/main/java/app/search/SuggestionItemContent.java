/*
 * Draws one lazy-list row from items[index]: an ActionButton with the entry's text, the current
 * search text, an icon, and click and delete actions. Both actions are remembered and rebuilt only
 * when the view model, the entry or, for clicks, the callback changes. History rows always end
 * with an inset divider. Suggestion rows get a divider only before the last index of the state's
 * networkSuggestions.
 */
package app.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import material.MaterialParts;


import app.browser3.CloseTabAction;

import search.SearchSuggestion;

import app.files.ui.CallbackAction;

import app.entity.SearchHistory;

import app.ui.compose.ComposeHelpers;

import app.theme.HomeColors;

import java.util.List;

/**
 * Content for one list row. Kind 0 expects items to hold SearchHistory entries, and other kinds
 * expect SearchSuggestion entries; a mismatched list fails the cast.
 */
public final class SuggestionItemContent extends Lambda implements Function4 {
  /**
   * 0 gives the history branch; any other value gives the suggestion branch.
   */
  public final int kind;
  /**
   * Indexed by the position the lazy list passes, so it must contain at least as many entries as
   * the count given to items.
   */
  public final List items;
  public final HomeColors theme;
  public final SearchViewModel eventHandler;
  public final Function1 onSuggestionSelected;
  /**
   * Holds a SearchState; reading it during composition makes rows recompose when the search text
   * or suggestions change.
   */
  public final MutableState state;

  public SuggestionItemContent(List items, HomeColors theme, SearchViewModel eventHandler, Function1 onSuggestionSelected, MutableState searchState, int kind) {
    super(4);
    this.kind = kind;
    this.items = items;
    this.theme = theme;
    this.eventHandler = eventHandler;
    this.onSuggestionSelected = onSuggestionSelected;
    this.state = searchState;
  }

  public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
    switch (this.kind) {
      case 0: {
        LazyItemScope item = (LazyItemScope) arg0;
        int index = ((Number) arg1).intValue();
        Composer composer = (Composer) arg2;
        int i2 = ((Number) arg3).intValue();

        // Change bits for the item scope (4 or 2) and the index (32 or 16) are filled in when the
        // caller left them unset.
        if ((i2 & 6) == 0) {
          i2 |= composer.changed(item) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
          i2 |= composer.changed(index) ? 32 : 16;
        }

        // The masked value 146 means scope and index unchanged with no force bit; the composer
        // then may skip, and bit 1 still forces execution.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {

          Object item2 = this.items.get(index);
          SearchHistory history = (SearchHistory) item2;
          composer.startReplaceGroup(-1607811743);

          String query = history.query;
          String searchText;
          // The current search text is passed to each row, so all rows recompose when it changes.
          searchText = ((SearchState) this.state.getValue()).searchText;

          composer.startReplaceGroup(1056523073);
          SearchViewModel eventHandler = this.eventHandler;
          // The non-short-circuit | makes all three changed() checks record their inputs, even
          // when an earlier one already reports a change.
          boolean changedItem = composer.changedInstance(eventHandler) | composer.changed(history);
          Function1 onSuggestionSelected = this.onSuggestionSelected;
          boolean changedCallback = changedItem | composer.changed(onSuggestionSelected);
          Object cached = composer.rememberedValue();
          Object EMPTY = Composer.Companion.getEmpty();
          if (changedCallback || cached == EMPTY) {
            cached = new CloseTabAction(eventHandler, history, onSuggestionSelected, 2);
            composer.updateRememberedValue(cached);
          }
          Function0 onClick = (Function0) cached;
          composer.endReplaceGroup();

          composer.startReplaceGroup(1056530980);
          // The delete action depends only on the view model and the entry, so a new
          // onSuggestionSelected does not rebuild it.
          boolean changedDelete = composer.changedInstance(eventHandler) | composer.changed(history);
          Object deleteCached = composer.rememberedValue();
          if (changedDelete || deleteCached == EMPTY) {
            deleteCached = new CallbackAction(2, eventHandler, history);
            composer.updateRememberedValue(deleteCached);
          }
          Function0 onDelete = (Function0) deleteCached;
          composer.endReplaceGroup();

          // Drawable resource for history rows; the suggestion branch uses a different id.
          int iconHistory = 2131165328;
          HomeColors homeColors = this.theme;

          ComposeHelpers.ActionButton(
              query, searchText, iconHistory,
              homeColors, onClick, onDelete, composer, 0);

          long dividerColor = homeColors.divider;
          // Drawn after every history row, including the last one.
          MaterialParts.horizontalDivider(
              modifiers.PaddingModifiers.padding(Modifier.Companion, 20, 0.0f, 2),
              1, dividerColor, composer, 54, 0);
          composer.endReplaceGroup();
        } else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      default: {
        LazyItemScope item = (LazyItemScope) arg0;
        int index = ((Number) arg1).intValue();
        Composer composer = (Composer) arg2;
        int i2 = ((Number) arg3).intValue();

        if ((i2 & 6) == 0) {
          i2 |= composer.changed(item) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
          i2 |= composer.changed(index) ? 32 : 16;
        }

        // Same skip rule as the history branch: 146 after masking with 147 means nothing relevant
        // changed.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {

          Object engineItem = this.items.get(index);
          SearchSuggestion engine = (SearchSuggestion) engineItem;
          composer.startReplaceGroup(-1606630736);

          String name;
          name = engine.name;

          String searchText;
          MutableState searchState = this.state;
          searchText = ((SearchState) searchState.getValue()).searchText;

          composer.startReplaceGroup(1056560961);
          SearchViewModel eventHandler = this.eventHandler;
          // The click action is rebuilt when the view model, this suggestion or the callback
          // changes; tag 3 selects the suggestion behaviour instead of 2.
          boolean changedEngine = composer.changedInstance(eventHandler) | composer.changed(engine);
          Function1 onSuggestionSelected = this.onSuggestionSelected;
          boolean changedCallback = changedEngine | composer.changed(onSuggestionSelected);
          Object cached = composer.rememberedValue();
          Object EMPTY = Composer.Companion.getEmpty();
          if (changedCallback || cached == EMPTY) {
            cached = new CloseTabAction(eventHandler, engine, onSuggestionSelected, 3);
            composer.updateRememberedValue(cached);
          }
          Function0 onClick = (Function0) cached;
          composer.endReplaceGroup();

          composer.startReplaceGroup(1056568868);
          // The delete action is keyed on the view model and the suggestion only.
          boolean changedDelete = composer.changedInstance(eventHandler) | composer.changed(engine);
          Object deleteCached = composer.rememberedValue();
          if (changedDelete || deleteCached == EMPTY) {
            deleteCached = new CallbackAction(3, eventHandler, engine);
            composer.updateRememberedValue(deleteCached);
          }
          Function0 onDelete = (Function0) deleteCached;
          composer.endReplaceGroup();

          int iconSearch = 2131165329;
          HomeColors homeColors = this.theme;

          ComposeHelpers.ActionButton(
              name, searchText, iconSearch, homeColors, onClick, onDelete, composer, 0);

          composer.startReplaceGroup(1056575357);
          int index2 = index;
          // The cutoff comes from the state's networkSuggestions, not items; with 3 suggestions
          // the last index is 2, so rows 0 and 1 get a divider and row 2 does not.
          int i3 = CollectionsKt.getLastIndex(((SearchState) searchState.getValue()).networkSuggestions);

          // No divider after the last entry
          if (index2 < i3) {
            long dividerColor = homeColors.divider;
            MaterialParts.horizontalDivider(
                modifiers.PaddingModifiers.padding(Modifier.Companion, 20, 0.0f, 2),
                1, dividerColor, composer, 54, 0);
          }

          // Closes the divider group first and then the row group, in the reverse order of
          // opening, to keep the slot table balanced.
          composer.endReplaceGroup();

          composer.endReplaceGroup();
        } else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
    }
  }
}
