/*
 * Packs thirteen different two-argument callbacks into one Function2 class. The kind chosen at
 * construction picks a branch of invoke, and the captured objects first and second are cast to
 * whatever that branch needs. Most branches treat the arguments as a Compose Composer and an int
 * and call one composable with the captured values. The others update MutableState holders,
 * forward to a captured function, or launch a coroutine on a captured scope. Nothing is checked at
 * construction, so a wrong pairing of kind and captured objects only shows up as a
 * ClassCastException when invoke runs.
 */
package app.bookmarks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import coroutines.BlockingRunner;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import app.browser.util.BrowserUtilsKt;
import browser.tab.TabState;

import app.ui.browser.BrowserComposables;
import app.browser.ui.BrowserUiHelpers;
import app.ui.compose.ComposeHelpers;
import app.theme.HomeColors;
import app.download2.DownloadState;
import app.browser.FaviconCache;
import tasks.CreateFolderCoroutine;
import tasks.FaviconCoroutine;
import app.data.dao.FolderDao;
import app.bookmark.edit.MenuItem;
import app.bookmark.edit.ActionDispatcher;
import features.FeatureFlags;
import app.shortcut.HomeShortcut;

public final class ActionFunctionInvoker implements Function2 {
    /**
     * Its meaning depends on kind, and it is cast only inside the matching branch. It may be, for
     * example, a list of breadcrumb items, a drag callback, an icon string, a Modifier, download
     * state, a MutableState, a coroutine scope, a menu item or a home shortcut.
     */
    public final Object first;

    // Selects which action or composable is run.
    public final int kind;
    /**
     * Second captured value, also cast per branch. For kinds 1, 5 and 9 it is a MutableState that
     * the branch writes to.
     */
    public final Object second;

    public ActionFunctionInvoker(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    public ActionFunctionInvoker(int i, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Any kind value not listed, including negatives, reaches the default branch, which renders a
     * HomeShortcut with HomeColors.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                Object items = this.first;
                // Each composable branch passes its flag value through updateChangedFlags before
                // handing it on, together with the Composer received as p1.
                BrowserComposables.BookmarkBreadcrumb((List) items, (HomeColors) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                // Drag handler: p1 is the pointer change and p2 is the drag amount, a boxed Offset
                // whose packed long is read with getPackedValue.
                PointerInputChange change = (PointerInputChange) p1;
                long dragAmount = ((Offset) p2).getPackedValue();
                // Throws NullPointerException if the pointer change is null, before any state is
                // touched.
                Intrinsics.checkNotNullParameter(change, "<unused var>");
                MutableState offsetState = (MutableState) this.second;
                // The stored offset is replaced by Offsets.plus of the old packed value and the
                // drag amount, so successive drags build up in the state. The callback then reads
                // the updated state, so it receives the combined offset rather than the single
                // drag step.
                offsetState.setValue(graphics.Offsets.box(graphics.Offsets.plus(((Offset) offsetState.getValue()).getPackedValue(), dragAmount)));
                ((Function1) this.first).invoke(graphics.Offsets.box(((Offset) offsetState.getValue()).getPackedValue()));
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                BrowserUiHelpers.BookmarkIcon((String) this.first, (Modifier) this.second, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                Object modifier = this.first;
                Object onChange = this.second;
                BrowserUtilsKt.TabScreen((Modifier) modifier, (Function1) onChange, composer3, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                BrowserComposables.DownloadManagerScreen((DownloadState) this.first, (Function0) this.second, composer4, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 5:
                // Receives the two permission callbacks and rejects either being null. It stores
                // them as a Pair in first, then raises the flag in second; because the Pair is
                // written first, code reacting to the flag finds the callbacks already set.
                Function0 action = (Function0) p1;
                Function0 action2 = (Function0) p2;
                Intrinsics.checkNotNullParameter(action, "onGrantPermission");
                Intrinsics.checkNotNullParameter(action2, "onCancel");
                ((MutableState) this.first).setValue(new Pair(action, action2));
                ((MutableState) this.second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                Object tabTitle = this.first;
                BrowserUiHelpers.TabTitleRow((String) tabTitle, (TabState) this.second, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                String folderName = (String) p1;
                // The Long argument is not null-checked, so a null is passed on to
                // CreateFolderCoroutine as it is.
                Long l = (Long) p2;
                Intrinsics.checkNotNullParameter(folderName, "folderName");
                Object scope = this.first;
                Object dao = this.second;
                // first is the CoroutineScope and second is the FolderDao handed to the new
                // CreateFolderCoroutine, together with the folder name and the Long.
                BlockingRunner.launch((CoroutineScope) scope, null, new CreateFolderCoroutine((FolderDao) dao, folderName, l, null), 3);
                return Unit.INSTANCE;
            case 8:
                String title = (String) p1;
                // Unboxing throws NullPointerException if p2 is null.
                boolean booleanValue = ((Boolean) p2).booleanValue();
                Intrinsics.checkNotNullParameter(title, "title");
                Object faviconScope = this.first;
                Object cache = this.second;
                // Follows the same pattern as kind 7: first is the scope, second is the
                // FaviconCache, and the title and flag go into a FaviconCoroutine.
                BlockingRunner.launch((CoroutineScope) faviconScope, null, new FaviconCoroutine(title, booleanValue, (FaviconCache) cache, null), 3);
                return Unit.INSTANCE;
            case 9:
                // Forwards the folder name and Long to the captured Function2 before setting the
                // second state to false. If the forwarded call throws, the flag keeps its value.
                String newFolderName = (String) p1;
                Long l2 = (Long) p2;
                Intrinsics.checkNotNullParameter(newFolderName, "folderName");
                ((Function2) this.first).invoke(newFolderName, l2);
                ((MutableState) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                Composer composer6 = (Composer) p1;
                ((Number) p2).intValue();
                Object optionItem = this.first;
                ComposeHelpers.OptionItem((MenuItem) optionItem, (Function1) this.second, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer7 = (Composer) p1;
                ((Number) p2).intValue();
                ComposeHelpers.SwitchItem((MenuItem) this.first, (ActionDispatcher) this.second, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) p1;
                ((Number) p2).intValue();
                Object itemState = this.first;
                FeatureFlags.render((HomeShortcut) itemState, (HomeColors) this.second, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
