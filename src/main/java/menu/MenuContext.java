package menu;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import app.browser.TabManager;
import app.events.EventBus;
import app.theme.ThemeState;
import page.SearchContext;

/**
 * What the browser overflow menu acts on (app/browser3/ActionDispatcher kind 0): the tab's navigation manager,
 * the theme, the launcher of the secondary screens, the tab manager and the menu's dialog flags.
 */
public final class MenuContext {
    public final EventBus navigationManager;
    public final Context context;
    public final ThemeState themeState;
    public final ActivityResultLauncher launcher;
    public final MutableState menuVisible;
    public final TabManager tabManager;
    public final SearchContext searchContext;
    public final MutableState pageDialogVisible;
    public final MutableState extraDialogVisible;

    public MenuContext(EventBus navigationManager, Context context, ThemeState themeState, ActivityResultLauncher launcher,
            MutableState menuVisible, TabManager tabManager, SearchContext searchContext, MutableState pageDialogVisible,
            MutableState extraDialogVisible) {
        this.navigationManager = navigationManager;
        this.context = context;
        this.themeState = themeState;
        this.launcher = launcher;
        this.menuVisible = menuVisible;
        this.tabManager = tabManager;
        this.searchContext = searchContext;
        this.pageDialogVisible = pageDialogVisible;
        this.extraDialogVisible = extraDialogVisible;
    }
}
