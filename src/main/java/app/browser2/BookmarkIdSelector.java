package app.browser2;

import app.entity.Bookmark;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Supplies the lazy list key of a bookmark row.
public final class BookmarkIdSelector implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj).intValue();
        Bookmark bookmark = (Bookmark) obj2;
        Intrinsics.checkNotNullParameter(bookmark, "bookmark");
        return bookmark.id;
    }
}
