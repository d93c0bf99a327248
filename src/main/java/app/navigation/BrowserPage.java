package app.navigation;

/** The page a tab shows: its home page or a web page. */
public enum BrowserPage {
    HOME,
    WEB
}
