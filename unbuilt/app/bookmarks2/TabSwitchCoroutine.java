package app.bookmarks2;

public final class TabSwitchCoroutine extends R3.j_2 implements Y3.e_2 {
    public final BookmarkType tab;
    public final BookmarksViewModel navigator;

    public TabSwitchCoroutine(BookmarksViewModel bookmarksViewModel, BookmarkType bookmarkType, P3.d_2 continuation) {
        super(2, continuation);
        this.navigator = bookmarksViewModel;
        this.tab = bookmarkType;
    }

    @Override
    public final P3.d_2 create(Object value, P3.d_2 continuation) {
        // The scope argument is ignored, and every copy switches to the same tab captured here.
        return new TabSwitchCoroutine(this.navigator, this.tab, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TabSwitchCoroutine coroutine = (TabSwitchCoroutine) create((j4.y_2) p1, (P3.d_2) p2);
        L3.n_2 unit = L3.n_2.a;
        // The body runs within invoke. Its result is discarded and the constant is returned
        // instead.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v0.c_2.X(result);
        this.navigator.handleIntent(new SwitchTabAction(this.tab));
        return L3.n_2.a;
    }
}
