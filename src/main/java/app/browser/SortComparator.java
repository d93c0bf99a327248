/*
 * Compares two objects by one field chosen by kind, covering tabs, navigation stack entries,
 * bookmarks and history entries. Callers must pass objects of the type their kind expects, or the
 * casts throw ClassCastException.
 */
package app.browser;

import app.entity.BrowseHistory;
import app.entity.NavigationStackEntity;

import app.entity.Bookmark;

import app.browser.model.SiteInfo;


import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

/**
 * kind picks the order: 0 newest lastAccessTime first, 1 stackIndex ascending, 2 creation time ascending, 3
 * name ignoring case, 4 newest created first, any other value newest visit first.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Passing second before first reverses compareValues and gives descending order.
                // For example, first=10 and second=20 returns a positive value, so 20 sorts first.
                return ComparisonsKt.compareValues(((SiteInfo) second).lastAccessTime, ((SiteInfo) first).lastAccessTime);
            case 1:
                return ComparisonsKt.compareValues(((NavigationStackEntity) first).stackIndex, ((NavigationStackEntity) second).stackIndex);
            case 2:
                return ComparisonsKt.compareValues(((Bookmark) first).createdTime, ((Bookmark) second).createdTime);
            case 3:
                // Lowercasing with Locale.ROOT gives the same result on any device locale, so
                // 'apple' sorts before 'Banana'.
                String lowerCase = ((Bookmark) first).title.toLowerCase(Locale.ROOT);
                String str = ((Bookmark) second).title;
                String lowerCase2 = str.toLowerCase(Locale.ROOT);
                return ComparisonsKt.compareValues(lowerCase, lowerCase2);
            case 4:
                return ComparisonsKt.compareValues(((Bookmark) second).createdTime, ((Bookmark) first).createdTime);
            default:
                return ComparisonsKt.compareValues(((BrowseHistory) second).visitTime, ((BrowseHistory) first).visitTime);
        }
    }
}
