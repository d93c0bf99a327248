/*
 * Sort orders for bookmarks; sortByType picks a comparator for each by its ordinal.
 */
package app.bookmarks2;

public enum SortType {
    NEWEST_FIRST,
    OLDEST_FIRST,
    NAME_FIRST
}
