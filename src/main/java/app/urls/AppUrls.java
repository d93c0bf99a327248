package app.urls;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/** The app's internal pages, opened in GenericComposeActivity instead of the WebView. */
public final class AppUrls {
    public static final Collection<String> urls =
            Collections.unmodifiableList(Arrays.asList("ak://downloads", "ak://bookmarks", "ak://history"));

    private AppUrls() {
    }
}
