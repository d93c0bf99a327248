package app.browser2;

import app.data.Bookmark;

// Supplies the lazy list key of a bookmark row.
public final class BookmarkIdSelector implements Y3.e_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj).intValue();
        Bookmark bookmark = (Bookmark) obj2;
        Z3.k.f(bookmark, "bookmark");
        return bookmark.id;
    }
}
