package app.bookmarks2;

/**
 * Base of the one-shot events of the bookmark and history screen: NavigateToUrl, ShowToast and EmptyEvent.
 */
public abstract class BookmarkUiEvent {
}
