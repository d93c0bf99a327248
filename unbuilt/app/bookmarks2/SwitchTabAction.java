package app.bookmarks2;

import Z3.k;
import browser.BrowserUiState;

public final class SwitchTabAction extends BrowserUiState {
    public final BookmarkType tab;

    public SwitchTabAction(BookmarkType tab) {
        k.f(tab, "tab");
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
        // Reference comparison, so two actions are equal only when both hold the same BookmarkType
        // constant.
        return this.tab == ((SwitchTabAction) other).tab;
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads SwitchTab, not the class name.
        return "SwitchTab(tab=" + this.tab + ")";
    }
}
