package app.search;

import S.W_2;

import app.browser2.ItemIndexGetter;

import app.files.ui.FileTypeListContent;

import app.theme.HomeColors;

import java.util.List;

/**
 * List content for the search screen. The constructor overload picks kind, and kind picks the
 * branch in invoke.
 */
public final class SearchResultsContent implements Y3.c_2 {

  public final int kind;
  public final W_2 state;
  public final SearchViewModel eventHandler;
  public final Y3.c_2 onItemSelected;
  public final HomeColors theme;

  /**
   * This parameter order sets kind 0, which renders recent queries in a LazyVerticalGrid.
   */
  public SearchResultsContent(
      W_2 searchState, SearchViewModel eventHandler, Y3.c_2 onItemSelected, HomeColors theme) {
    this.kind = 0;
    this.state = searchState;
    this.eventHandler = eventHandler;
    this.onItemSelected = onItemSelected;
    this.theme = theme;
  }

  /**
   * Same parameters in a different order; this overload sets kind 1, which renders suggestions in
   * a LazyColumn.
   */
  public SearchResultsContent(
      W_2 searchState, HomeColors theme, SearchViewModel eventHandler, Y3.c_2 onItemSelected) {
    this.kind = 1;
    this.state = searchState;
    this.theme = theme;
    this.eventHandler = eventHandler;
    this.onItemSelected = onItemSelected;
  }

  public Object invoke(Object object) {
    Object unit = L3.n_2.a;
    switch (kind) {
      case 0:
        D.i_2 lazyGridScope = (D.i_2) object;
        Z3.k.f(lazyGridScope, "$this$LazyVerticalGrid");
        // The item count and the index getter share one list read, so they stay in step.
        List recentQueries = ((SearchState) this.state.getValue()).recentQueries;
        int absoluteElevation = recentQueries.size();
        ItemIndexGetter itemIndexGetter = new ItemIndexGetter(7, recentQueries);

        SearchViewModel searchViewModel = this.eventHandler;
        HomeColors homeColors = this.theme;
        Y3.c_2 callbackFunction0 = this.onItemSelected;
        FileTypeListContent fileTypeListContent = new FileTypeListContent(recentQueries, searchViewModel, callbackFunction0, homeColors, 2);

        a0.d_2 composableLambda = new a0.d_2(699646206, fileTypeListContent, true);
        lazyGridScope.n(absoluteElevation, itemIndexGetter, composableLambda);
        return unit;
      default:
        C.j_2 lazyListScope = (C.j_2) object;
        Z3.k.f(lazyListScope, "$this$LazyColumn");
        // First argument for the network list's ItemIndexGetter, just as 7 and 8 are for the other
        // two lists.
        int absoluteElevation2 = 9;

        W_2 state = this.state;
        // An empty list adds no section, so an empty state renders no items.
        if (!((SearchState) state.getValue()).filteredSuggestions.isEmpty()) {
          List filteredSuggestions = ((SearchState) state.getValue()).filteredSuggestions;
          int absoluteElevation3 = filteredSuggestions.size();
          ItemIndexGetter itemIndexGetter2 = new ItemIndexGetter(8, filteredSuggestions);

          SearchViewModel searchViewModel2 = this.eventHandler;
          HomeColors homeColors2 = this.theme;
          Y3.c_2 callbackFunction0_2 = this.onItemSelected;
          SuggestionItemContent suggestionContent = new SuggestionItemContent(filteredSuggestions, homeColors2, searchViewModel2, callbackFunction0_2, state, 0);

          a0.d_2 composableLambda2 = new a0.d_2(-632812321, suggestionContent, true);
          lazyListScope.o(absoluteElevation3, null, itemIndexGetter2, composableLambda2);
        }

        // Added after the filtered suggestions, so network suggestions appear below them.
        if (!((SearchState) state.getValue()).networkSuggestions.isEmpty()) {
          List networkSuggestions = ((SearchState) state.getValue()).networkSuggestions;
          int absoluteElevation4 = networkSuggestions.size();
          ItemIndexGetter itemIndexGetter3 = new ItemIndexGetter(absoluteElevation2, networkSuggestions);

          HomeColors homeColors3 = this.theme;
          SearchViewModel searchViewModel3 = this.eventHandler;
          Y3.c_2 callbackFunction0_3 = this.onItemSelected;
          SuggestionItemContent networkContent = new SuggestionItemContent(networkSuggestions, homeColors3, searchViewModel3, callbackFunction0_3, state, 1);

          a0.d_2 networkComposable = new a0.d_2(-1091073711, networkContent, true);
          lazyListScope.o(absoluteElevation4, null, itemIndexGetter3, networkComposable);
        }

        return unit;
    }
  }
}
