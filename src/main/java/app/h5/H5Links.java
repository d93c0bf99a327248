package app.h5;

import android.content.Context;
import android.content.Intent;

import app.bookmarks2.BookmarkTab;

import com.ak.browser.ui.common.GenericComposeActivity;

/** Intents that open a GenericComposeActivity route (the same factory is written screens.ScreenIntents). */
public final class H5Links {
    private H5Links() {
    }

    /** GenericComposeActivity reads "route" with ComposeRoute.valueOf and the BridgeParams in "params". */
    public static Intent routeIntent(Context context, ComposeRoute route, BridgeParams params) {
        Intent intent = new Intent(context, GenericComposeActivity.class);
        intent.putExtra("route", route.name());
        if (params != null) {
            intent.putExtra("params", params);
        }
        return intent;
    }

    public static Intent bookmarkIntent(Context context, BookmarkTab tab) {
        return routeIntent(context, tab == BookmarkTab.HISTORY ? ComposeRoute.HISTORY : ComposeRoute.BOOKMARKS, null);
    }

    public static Intent downloadsIntent(Context context) {
        return routeIntent(context, ComposeRoute.DOWNLOADS, null);
    }
}
