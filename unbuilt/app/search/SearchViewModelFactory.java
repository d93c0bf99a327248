package app.search;

import app.bookmarks.SearchRepository;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.a0_2;

public final class SearchViewModelFactory implements a0_2 {
    public final SearchRepository historyRepository;

    public SearchViewModelFactory(SearchRepository historyRepository) {
        super();
        Z3.k.f(historyRepository, "historyRepository");
        this.historyRepository = historyRepository;
    }

    /**
     * Accepts SearchViewModel or any supertype of it, and each call builds a new view model
     * sharing the one repository. Any other class throws IllegalArgumentException.
     */
    @Override
    public final Y_2 a(final Class clazz) {
        if (clazz.isAssignableFrom(SearchViewModel.class)) {
            return new SearchViewModel(this.historyRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
