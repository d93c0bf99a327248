/*
 * Immutable holder for the top search bar's click handlers and theme colors, with value equality:
 * two instances are equal when all four fields are equal, and hashCode and toString use the same
 * four fields in the same order.
 */
package app.browser3;

import app.theme.HomeColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TopSearchBarProps {
    public final Function0 onSearchBoxClick;
    public final HomeColors themeColors;
    public final StateUpdater onSafetyClick;
    public final Function0 onRefreshClick;

    /**
     * onSafetyClick is not null-checked here, yet equals and hashCode call methods on it, so it
     * must be non-null as well.
     */
    public TopSearchBarProps(Function0 onSearchBoxClick, HomeColors themeColors, StateUpdater onSafetyClick, Function0 onRefreshClick) {
        Intrinsics.checkNotNullParameter(onSearchBoxClick, "onSearchBoxClick");
        Intrinsics.checkNotNullParameter(themeColors, "themeColors");
        Intrinsics.checkNotNullParameter(onRefreshClick, "onRefreshClick");
        this.onSearchBoxClick = onSearchBoxClick;
        this.themeColors = themeColors;
        this.onSafetyClick = onSafetyClick;
        this.onRefreshClick = onRefreshClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopSearchBarProps)) {
            return false;
        }
        TopSearchBarProps props = (TopSearchBarProps) other;
        if (!Intrinsics.areEqual(this.onSearchBoxClick, props.onSearchBoxClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeColors, props.themeColors)) {
            return false;
        }
        if (!this.onSafetyClick.equals(props.onSafetyClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onRefreshClick, props.onRefreshClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four hashes as ((a*31 + b)*31 + c)*31 + d in field order, so equal
        // instances give equal codes; hashes 1, 2, 3 and 4 give ((31 + 2)*31 + 3)*31 + 4 = 31810.
        return this.onRefreshClick.hashCode() + ((this.onSafetyClick.hashCode() + ((this.themeColors.hashCode() + this.onSearchBoxClick.hashCode() * 0x1F) * 0x1F)) * 0x1F);
    }

    @Override
    public final String toString() {
        return "TopSearchBarProps(onSearchBoxClick=" + this.onSearchBoxClick + ", themeColors=" + this.themeColors + ", onSafetyClick=" + this.onSafetyClick + ", onRefreshClick=" + this.onRefreshClick + ")";
    }
}
