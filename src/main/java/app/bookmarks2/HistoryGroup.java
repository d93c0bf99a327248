/*
 * Groups browse history entries under a date key and a display label. Value equality covers all
 * three fields and checks them in order: date, then displayDate, then histories. The histories
 * lists are compared element by element through List.equals, and Intrinsics.areEqual treats two
 * null dates or two null labels as equal.
 */
package app.bookmarks2;

import kotlin.jvm.internal.Intrinsics;

import hash.HashUtil;
import app.entity.BrowseHistory;
import java.util.List;

public final class HistoryGroup {
    public final String date;
    public final String displayDate;
    public final List<BrowseHistory> histories;

    public HistoryGroup(String date, String displayDate, List histories) {
        // Only histories is null-checked; date and displayDate are stored exactly as given.
        Intrinsics.checkNotNullParameter(histories, "histories");
        this.date = date;
        this.displayDate = displayDate;
        this.histories = histories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryGroup)) {
            return false;
        }
        HistoryGroup historyGroup = (HistoryGroup) obj;
        if (!Intrinsics.areEqual(this.date, historyGroup.date)) {
            return false;
        }
        return Intrinsics.areEqual(this.displayDate, historyGroup.displayDate) && Intrinsics.areEqual(this.histories, historyGroup.histories);
    }

    @Override
    public final int hashCode() {
        // displayDate goes through HashUtil.hashString together with 31 times the date hash,
        // then the hash of histories is added.
        return this.histories.hashCode() + HashUtil.hashString(this.date.hashCode() * 31, this.displayDate, 31);
    }

    @Override
    public final String toString() {
        return "HistoryGroup(date=" + this.date + ", displayDate=" + this.displayDate + ", histories="
                + this.histories + ")";
    }
}
