/*
 * Builds SearchViewModel instances with the given repository for a ViewModelProvider.
 */
package app.search;

import app.bookmarks.SearchRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModelFactory implements ViewModelProvider.Factory {
    public final SearchRepository historyRepository;

    public SearchViewModelFactory(SearchRepository historyRepository) {
        super();
        Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");
        this.historyRepository = historyRepository;
    }

    @Override
    public final ViewModel create(final Class clazz) {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel.class gets a
        // SearchViewModel as well; any unrelated class throws.
        if (clazz.isAssignableFrom(SearchViewModel.class)) {
            return new SearchViewModel(this.historyRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
