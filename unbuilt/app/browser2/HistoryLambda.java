package app.browser2;

import app.data.Folder;
import app.entity.BrowseHistory;
import app.home.HomeEntry;
import app.theme.HomeColors;
import app.ui.browser.BrowserComposables;

import j4.y_2;

import S.o_2;

/**
 * One class serves three kinds of row. The constructor used fixes kind, which decides how subject
 * and extra are cast.
 */
public final class HistoryLambda implements Y3.e_2 {
    public final int kind;
    public final Object subject;
    public final boolean selectable;
    public final boolean selected;
    public final Y3.a_2 onClick;
    public final Object extra;

    public HistoryLambda(Folder folder, boolean selectable, boolean selected, Y3.a_2 onClick, HomeColors colors, int i) {
        this.kind = 0;
        this.subject = folder;
        this.selectable = selectable;
        this.selected = selected;
        this.onClick = onClick;
        this.extra = colors;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Kind 0 draws a folder, kind 1 a history entry, and any other kind a home entry. A
        // subject or extra of the wrong type throws ClassCastException here.
        switch (kind) {
            case 0:
                {
                    o_2 composer = (o_2) o;
                    int changed = S.b_2.y(1);
                    Folder folder = (Folder) subject;
                    HomeColors colors = (HomeColors) extra;
                    v0.c_2.c(folder, selectable, selected, onClick, colors, composer, changed);
                    return L3.n_2.a;
                }
            case 1:
                {
                    o_2 composer = (o_2) o;
                    int changed = S.b_2.y(1);
                    BrowseHistory history = (BrowseHistory) subject;
                    HomeColors colors = (HomeColors) extra;
                    BrowserComposables.HistoryItem(selectable, selected, history, onClick, colors, composer, changed);
                    return L3.n_2.a;
                }
            default:
                {
                    o_2 composer = (o_2) o;
                    // This kind passes 49 rather than 1 to S.b_2.y.
                    int changed = S.b_2.y(49);
                    y_2 scope = (y_2) subject;
                    HomeEntry entry = (HomeEntry) extra;
                    // The argument order differs from the constructor: onClick comes before the
                    // scope here.
                    BrowserComposables.HomeEntryItem(selectable, onClick, scope, selected, entry, composer, changed);
                    return L3.n_2.a;
                }
        }
    }

    /**
     * Kind 2 keeps the scope in subject and the home entry in extra.
     */
    public HistoryLambda(boolean selectable, Y3.a_2 onClick, y_2 scope, boolean selected, HomeEntry entry, int i) {
        this.kind = 2;
        this.selectable = selectable;
        this.onClick = onClick;
        this.subject = scope;
        this.selected = selected;
        this.extra = entry;
    }

    /**
     * Kind 1 keeps the history entry in subject and the colors in extra.
     */
    public HistoryLambda(boolean selectable, boolean selected, BrowseHistory browseHistory, Y3.a_2 onClick, HomeColors colors, int i) {
        this.kind = 1;
        this.selectable = selectable;
        this.selected = selected;
        this.subject = browseHistory;
        this.onClick = onClick;
        this.extra = colors;
    }
}
