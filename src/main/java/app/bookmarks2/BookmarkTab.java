package app.bookmarks2;

// 标签类型
public enum BookmarkTab {
    /**
     * The collector checks the tab to choose which filtered list to refresh.
     */
    BOOKMARK,    // 书签
    HISTORY;     // 历史记录

    BookmarkTab() {}
}
