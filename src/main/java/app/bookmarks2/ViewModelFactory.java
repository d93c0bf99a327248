/*
 * Builds view models for ViewModelProvider from a kind selector and two untyped dependencies. Kind
 * 0 builds a BookmarksViewModel from a BookmarkRepository and a SearchRepository, and every other
 * kind builds a DownloadViewModel from a DownloadManager and a DownloadController. The
 * dependencies are cast only inside create, so passing the wrong type shows up as a
 * ClassCastException when the view model is first requested, not when the factory is constructed.
 */
package app.bookmarks2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.bookmarks.BookmarkRepository;
import app.bookmarks.SearchRepository;
import app.download.DownloadController;
import app.download.DownloadManager;
import app.download2.DownloadViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * 0 selects bookmarks; any other value, negatives included, selects downloads.
     */
    public final int kind;
    public final Object dependency1;
    public final Object dependency2;

    public ViewModelFactory(int kind, Object dependency1, Object dependency2) {
        this.kind = kind;
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        switch (kind) {
            case 0: {
                // isAssignableFrom accepts the requested class itself or any of its supertypes,
                // ViewModel included; any unrelated class throws IllegalArgumentException.
                if (modelClass.isAssignableFrom(BookmarksViewModel.class)) {
                    @SuppressWarnings("unchecked")
                    T viewModel = (T) new BookmarksViewModel(
                            (BookmarkRepository) dependency1,
                            (SearchRepository) dependency2
                    );
                    return viewModel;
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
            default: {
                if (modelClass.isAssignableFrom(DownloadViewModel.class)) {
                    @SuppressWarnings("unchecked")
                    T viewModel = (T) new DownloadViewModel(
                            (DownloadManager) dependency1,
                            (DownloadController) dependency2
                    );
                    return viewModel;
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
        }
    }
}
