/*
 * Builds the home-shortcut list from a bookmark list and three visibility flags. Enabled system
 * pages come first, in the order bookmarks, history, downloads, followed by one shortcut per
 * bookmark in list order. As a five-argument suspend lambda, invoke copies the four inputs into a
 * fresh instance and runs its body at once. The body has no suspension point, so the finished list
 * is returned directly. The same opener callback drives both the system-page openers and the
 * bookmark actions, and the bookmark actions also pass the FaviconCache on to icon storing.
 */
package app.browser;

import app.entity.Bookmark;
import app.shortcut.HomeShortcut;

import com.ak.browser.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import java.util.ArrayList;
import java.util.List;

public final class SystemTabListBuilder extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {

    public List items;
    public boolean showBookmarks;
    public boolean showHistory;
    public boolean showDownloads;
    public final FaviconCache owner;
    public final Function2 callback;

    public SystemTabListBuilder(FaviconCache faviconCache, Function2 function2, Continuation continuation) {
        super(5, continuation);
        this.owner = faviconCache;
        this.callback = function2;
    }

    /** The combine transform: one fresh frame per call, with the four values as its fields. */
    @Override
    public final Object invoke(Object items, Object showBookmarks, Object showHistory, Object showDownloads, Object continuation) {
        // A new instance per call keeps the inputs of separate invocations apart.
        SystemTabListBuilder builder = new SystemTabListBuilder(this.owner, this.callback, (Continuation) continuation);
        builder.items = (List) items;
        builder.showBookmarks = ((Boolean) showBookmarks).booleanValue();
        builder.showHistory = ((Boolean) showHistory).booleanValue();
        builder.showDownloads = ((Boolean) showDownloads).booleanValue();
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any list is built.
        ResultKt.throwOnFailure(result);
        Iterable bookmarks = this.items;
        boolean showBookmarks = this.showBookmarks;
        boolean showHistory = this.showHistory;
        boolean showDownloads = this.showDownloads;
        ArrayList arrayList = new ArrayList();
        FaviconCache faviconCache = this.owner;
        ArrayList systemPages = new ArrayList();
        Function2 function2 = this.callback;
        if (showBookmarks) {
            // System shortcut ids are 'system_' followed by the title, and the opener index
            // chooses which page address is opened.
            systemPages.add(new HomeShortcut("system_书签", "书签", R.drawable.ic_book_ai_24, null, null, new SystemPageOpener(function2, 0)));
        }
        if (showHistory) {
            systemPages.add(new HomeShortcut("system_历史", "历史", R.drawable.ic_history_clock_24, null, null, new SystemPageOpener(function2, 1)));
        }
        if (showDownloads) {
            systemPages.add(new HomeShortcut("system_下载管理", "下载管理", R.drawable.ic_download, null, null, new SystemPageOpener(function2, 2)));
        }
        arrayList.addAll(systemPages);
        for (Bookmark bookmark : (Iterable<Bookmark>) bookmarks) {
            String str = bookmark.url;
            Integer valueOf = new Integer(str.hashCode() != -2117897285 ? str.hashCode() != -1393414963 ? (str.hashCode() == 11633508 && str.equals("ak://history")) ? R.drawable.ic_history_clock_24 : R.drawable.ic_globe_glass_24 : str.equals("ak://bookmarks") ? R.drawable.ic_book_ai_24 : R.drawable.ic_globe_glass_24 : str.equals("ak://downloads") ? R.drawable.ic_download : R.drawable.ic_globe_glass_24);
            // Bookmark shortcuts are keyed by the numeric id. Their ActionLambda of kind 0 opens
            // the URL and then stores its icon.
            arrayList.add(new HomeShortcut(String.valueOf(bookmark.id), bookmark.title, valueOf.intValue(), bookmark.iconUrl, bookmark.url, new ActionLambda(function2, bookmark, faviconCache, 0)));
        }
        return arrayList;
    }
}
