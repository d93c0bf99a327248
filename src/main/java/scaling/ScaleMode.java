package scaling;

/** How BrowserUiUtils2.computeScaleFactor fits a source into a destination: FILL covers it, FIT fits inside. */
public enum ScaleMode {
    FILL,
    FIT
}
