package app.browser;

import app.entity.BrowseHistory;
import app.entity.NavigationStackEntity;

import files.FileItem;

import model.SiteInfo;

import results.ResultKt;

import java.util.Comparator;
import java.util.Locale;

/**
 * kind picks the order: 0 newest updatedAt first, 1 position ascending, 2 file time ascending, 3
 * name ignoring case, 4 file time newest first, any other value newest visit first.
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
                return ResultKt.compareValues(((SiteInfo) second).updatedAt, ((SiteInfo) first).updatedAt);
            case 1:
                return ResultKt.compareValues(((NavigationStackEntity) first).position, ((NavigationStackEntity) second).position);
            case 2:
                return ResultKt.compareValues(((FileItem) first).time, ((FileItem) second).time);
            case 3:
                // Locale.ROOT keeps case folding the same whatever the device locale.
                String lowerCase = ((FileItem) first).name.toLowerCase(Locale.ROOT);
                String str = ((FileItem) second).name;
                String lowerCase2 = str.toLowerCase(Locale.ROOT);
                return ResultKt.compareValues(lowerCase, lowerCase2);
            case 4:
                return ResultKt.compareValues(((FileItem) second).time, ((FileItem) first).time);
            default:
                return ResultKt.compareValues(((BrowseHistory) second).visitedAt, ((BrowseHistory) first).visitedAt);
        }
    }
}
