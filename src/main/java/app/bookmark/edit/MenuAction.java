package app.bookmark.edit;

/**
 * The browser overflow-menu actions (MenuItem.on_click). app/browser3/ActionDispatcher kind 0 switches on the
 * ordinal, so the order is fixed: 4 to 6 are the theme choices of the night-mode popup.
 */
public enum MenuAction {
    TRACELESS,
    BOOKMARKS,
    DOWNLOADS,
    HISTORY,
    FOLLOW_SYSTEM,
    DAY_MODE,
    NIGHT_MODE,
    PAGE_INFO,
    FONT_SIZE,
    DESKTOP_MODE,
    SETTINGS,
    REFRESH,
    SHARE,
    DISMISS,
    EXIT
}
