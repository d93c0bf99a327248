/*
 * Fills a lazy container with search rows in one of two modes, chosen by which constructor was
 * used. Kind 0 adds one grid cell per recent query, using FileTypeListContent for each cell's
 * content. Kind 1 adds filtered suggestions and then network suggestions to a column, each through
 * SuggestionItemContent. A section whose list is empty adds nothing. Every section passes an
 * ItemIndexGetter over its own list as the content type.
 */
package app.search;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;


import app.browser2.ItemIndexGetter;

import app.files.ui.FileTypeListContent;

import app.theme.HomeColors;

import java.util.List;

public final class SearchResultsContent implements Function1 {

  /**
   * Only 0 or 1 is ever assigned; invoke treats anything other than 0 like 1.
   */
  public final int kind;
  public final MutableState state;
  public final SearchViewModel eventHandler;
  public final Function1 onItemSelected;
  public final HomeColors theme;

  /**
   * This overload, with the handler before the theme, gives the grid mode; the other overload
   * swaps that order and gives the list mode.
   */
  public SearchResultsContent(
      MutableState searchState, SearchViewModel eventHandler, Function1 onItemSelected, HomeColors theme) {
    this.kind = 0;
    this.state = searchState;
    this.eventHandler = eventHandler;
    this.onItemSelected = onItemSelected;
    this.theme = theme;
  }

  public SearchResultsContent(
      MutableState searchState, HomeColors theme, SearchViewModel eventHandler, Function1 onItemSelected) {
    this.kind = 1;
    this.state = searchState;
    this.theme = theme;
    this.eventHandler = eventHandler;
    this.onItemSelected = onItemSelected;
  }

  /**
   * The argument must be a LazyGridScope in kind 0 and a LazyListScope otherwise; the wrong scope
   * fails the cast.
   */
  public Object invoke(Object object) {
    Object unit = Unit.INSTANCE;
    switch (kind) {
      case 0:
        LazyGridScope lazyGridScope = (LazyGridScope) object;
        Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
        // Read once per invocation; later changes to the list only take effect when the grid
        // content lambda runs again.
        List recentQueries = ((SearchState) this.state.getValue()).recentQueries;
        // One cell per recent query; an empty list adds zero cells but still calls items.
        int absoluteElevation = recentQueries.size();
        // Passed as the contentType function, built over the same list that the cells render.
        ItemIndexGetter itemIndexGetter = new ItemIndexGetter(7, recentQueries);

        SearchViewModel searchViewModel = this.eventHandler;
        HomeColors homeColors = this.theme;
        Function1 callbackFunction0 = this.onItemSelected;
        // The cell content receives the same list object, so index i in the content matches index
        // i used for the content type.
        FileTypeListContent fileTypeListContent = new FileTypeListContent(recentQueries, searchViewModel, callbackFunction0, homeColors, 2);

        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(699646206, true, fileTypeListContent);
        // The key and span arguments are null, so cells use default positional keys and
        // single-cell spans.
        lazyGridScope.items(absoluteElevation, null, null, itemIndexGetter, (Function4) composableLambda);
        return unit;
      default:
        LazyListScope lazyListScope = (LazyListScope) object;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The tag given to the network section's ItemIndexGetter below.
        int absoluteElevation2 = 9;

        MutableState state = this.state;
        // Filtered suggestions go first because their items call runs before the network
        // section's.
        if (!((SearchState) state.getValue()).filteredSuggestions.isEmpty()) {
          List filteredSuggestions = ((SearchState) state.getValue()).filteredSuggestions;
          int absoluteElevation3 = filteredSuggestions.size();
          ItemIndexGetter itemIndexGetter2 = new ItemIndexGetter(8, filteredSuggestions);

          SearchViewModel searchViewModel2 = this.eventHandler;
          HomeColors homeColors2 = this.theme;
          Function1 callbackFunction0_2 = this.onItemSelected;
          // Kind 0 casts each element to SearchHistory, so this list must hold history entries.
          SuggestionItemContent suggestionContent = new SuggestionItemContent(filteredSuggestions, homeColors2, searchViewModel2, callbackFunction0_2, state, 0);

          ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-632812321, true, suggestionContent);
          lazyListScope.items(absoluteElevation3, null, itemIndexGetter2, (Function4) composableLambda2);
        }

        // Checked separately, so the network section can appear even when there are no filtered
        // suggestions.
        if (!((SearchState) state.getValue()).networkSuggestions.isEmpty()) {
          List networkSuggestions = ((SearchState) state.getValue()).networkSuggestions;
          int absoluteElevation4 = networkSuggestions.size();
          ItemIndexGetter itemIndexGetter3 = new ItemIndexGetter(absoluteElevation2, networkSuggestions);

          HomeColors homeColors3 = this.theme;
          SearchViewModel searchViewModel3 = this.eventHandler;
          Function1 callbackFunction0_3 = this.onItemSelected;
          // Kind 1 casts elements to SearchSuggestion and takes its divider cutoff from the
          // state's networkSuggestions, which is this same list.
          SuggestionItemContent networkContent = new SuggestionItemContent(networkSuggestions, homeColors3, searchViewModel3, callbackFunction0_3, state, 1);

          ComposableLambda networkComposable = ComposableLambdaKt.composableLambdaInstance(-1091073711, true, networkContent);
          lazyListScope.items(absoluteElevation4, null, itemIndexGetter3, (Function4) networkComposable);
        }

        return unit;
    }
  }
}
