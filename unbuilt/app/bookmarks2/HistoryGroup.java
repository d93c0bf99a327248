package app.bookmarks2;

import helpers.ComposerUpdater;
import java.util.List;
import util.Checks;

/**
 * One group of history entries.
 */
public final class HistoryGroup {
    public final String date;
    public final String displayDate;
    public final List histories;

    public HistoryGroup(String date, String displayDate, List histories) {
        // Only histories is null-checked. hashCode calls date.hashCode(), so it needs a non-null
        // date.
        Checks.checkNotNullParameter(histories, "histories");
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
        if (!Checks.areEqual(this.date, historyGroup.date)) {
            return false;
        }
        return Checks.areEqual(this.displayDate, historyGroup.displayDate) && Checks.areEqual(this.histories, historyGroup.histories);
    }

    @Override
    public final int hashCode() {
        // displayDate goes through ComposerUpdater.combine together with 31 times the date hash,
        // then the hash of histories is added.
        return this.histories.hashCode() + ComposerUpdater.combine(this.date.hashCode() * 31, this.displayDate, 31);
    }

    @Override
    public final String toString() {
        return "HistoryGroup(date=" + this.date + ", displayDate=" + this.displayDate + ", histories="
                + this.histories + ")";
    }
}
