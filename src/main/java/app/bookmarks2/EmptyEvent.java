/*
 * Defines a UI event that carries no data and is shared through the single INSTANCE.
 */
package app.bookmarks2;

// UI 事件
public final class EmptyEvent extends BookmarkUiEvent {
    public static final EmptyEvent INSTANCE = new EmptyEvent();
}
