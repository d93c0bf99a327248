/*
 * Captures the arguments of one of three composables and replays them when Compose calls invoke
 * with a Composer. Each constructor sets kind itself, so the constructor chosen decides the
 * branch: 0 for the bookmark and history content, 1 for the top bar, 2 for the search bar. The
 * values sit in untyped slots first, second and third, plus callback and an int. Each branch casts
 * them back to the types its constructor took.
 */
package app.bookmarks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import app.ui.browser.BrowserComposables;
import app.browser.ui.BrowserUiHelpers;
import app.search.SearchViewModel;
import app.ui.compose.ComposeHelpers;

public final class DeferredActionInvoker implements Function2 {
    /**
     * Passed unchanged to each composable as its Function0 argument.
     */
    public final Function0 callback;
    public final Object first;

    // Selects which composable is rendered.
    public final int kind;
    public final Object second;
    public final Object third;
    /**
     * Int forwarded to the composable. Kinds 0 and 1 OR it with 1 before updateChangedFlags, while
     * kind 2 passes it unchanged as a separate last argument.
     */
    public final int useFilledStar;

    public DeferredActionInvoker(BookmarkTab bookmarkType, Function0 action, Function2 primary, Function2 secondary, int i) {
        this.kind = 0;
        this.first = bookmarkType;
        this.callback = action;
        this.second = primary;
        this.third = secondary;
        this.useFilledStar = i;
    }

    public DeferredActionInvoker(String text, String secondText, Function0 action, Modifier modifier, int i) {
        this.kind = 1;
        this.first = text;
        this.second = secondText;
        this.callback = action;
        this.third = modifier;
        this.useFilledStar = i;
    }

    public DeferredActionInvoker(SearchViewModel viewModel, String str, Function0 action, Function1 listener, int i, int flags) {
        this.kind = 2;
        this.first = viewModel;
        this.second = str;
        this.callback = action;
        this.third = listener;
        this.useFilledStar = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                Object trailing = this.third;
                // Example: a captured value of 6 becomes 6 | 1 = 7 before updateChangedFlags,
                // while a value that already has bit 0 set, such as 5, stays 5.
                BrowserComposables.BookmarkHistoryContent((BookmarkTab) this.first, this.callback, (Function2) this.second, (Function2) trailing, composer, RecomposeScopeImplKt.updateChangedFlags(this.useFilledStar | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                BrowserUiHelpers.BrowserTopBar((String) this.first, (String) this.second, this.callback, (Modifier) this.third, composer2, RecomposeScopeImplKt.updateChangedFlags(this.useFilledStar | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                Object listener = this.third;
                // Here updateChangedFlags gets a constant 1, and the stored int follows as an
                // extra argument, unlike the other two branches.
                ComposeHelpers.SearchBar((SearchViewModel) this.first, (String) this.second, this.callback, (Function1) listener, composer3, RecomposeScopeImplKt.updateChangedFlags(1), this.useFilledStar);
                return Unit.INSTANCE;
        }
    }
}
