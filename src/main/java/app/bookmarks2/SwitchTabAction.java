/*
 * Immutable intent that asks the bookmarks view model to show a given tab. TypedEventEmitter and
 * TabSwitchCoroutine build it, and two instances are equal when they hold the same tab.
 */
package app.bookmarks2;

import app.browser.util.BrowserUtilsKt;
import kotlin.jvm.internal.Intrinsics;


public final class SwitchTabAction extends BrowserUtilsKt {
    public final BookmarkTab tab;

    public SwitchTabAction(BookmarkTab tab) {
        // A null tab throws NullPointerException here, so equals, hashCode and toString can rely
        // on tab being set.
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchTabAction)) {
            return false;
        }
        // Reference comparison, so two actions are equal only when both hold the same BookmarkTab
        // constant.
        return this.tab == ((SwitchTabAction) other).tab;
    }

    @Override
    public final int hashCode() {
        // Uses the tab's own hash, which agrees with equals because equals compares the tab alone.
        return this.tab.hashCode();
    }

    @Override
    public final String toString() {
        return "SwitchTab(tab=" + this.tab + ")";
    }
}
