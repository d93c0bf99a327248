/*
 * Runs when a row is tapped. If selectable is set, it reports the row's selection id to onSelect.
 * Otherwise it opens the item. A folder is opened by passing its id to a Function1. A bookmark or
 * history entry is opened by passing its url and title to a Function2. Because the two
 * constructors store the item and the callback in swapped fields, payload and extra mean different
 * things per kind.
 */
package app.browser2;

import app.entity.Bookmark;
import app.entity.BookmarkFolder;
import app.entity.BrowseHistory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemClickAction implements Function0 {
  public final boolean selectable;
  public final Function1 onSelect;
  // Kind 0: the folder; other kinds: the click callback.
  public final Object payload;
  // Kind 0: the click callback; other kinds: the bookmark or history entry.
  public final Object extra;

  public final int kind;

  /**
   * Kind 0 for folders. HistoryItemContent builds this one for folder rows.
   */
  public ItemClickAction(boolean selectable, Function1 onSelect, BookmarkFolder item, Function1 onClick) {
    this.kind = 0;
    this.selectable = selectable;
    this.onSelect = onSelect;
    this.payload = item;
    this.extra = onClick;
  }

  /**
   * kind 1 expects a Bookmark and any higher kind a BrowseHistory. HistoryItemContent passes 2 for
   * history rows.
   */
  public ItemClickAction(boolean selectable, Function1 onSelect, Object item, Function2 onClick, int kind) {
    this.kind = kind;
    this.selectable = selectable;
    this.onSelect = onSelect;
    this.extra = item;
    this.payload = onClick;
  }

  @Override
  public final Object invoke() {

    if (kind == 0) {
      boolean z = selectable;
      BookmarkFolder folder = (BookmarkFolder)payload;
      if (z) {
        // For example, folder 7 is selected as 63, the same key HistoryItemContent checks, while
        // opening passes 7 unchanged.
        Long id = folder.id * 9;
        onSelect.invoke(id);
      } else {
        Long id = folder.id;
        ((Function1)extra).invoke(id);
      }

      return Unit.INSTANCE;
    } else if (kind == 1) {
      boolean z = selectable;
      Bookmark fa = (Bookmark)extra;
      if (z) {
        // Bookmarks are selected by their raw id.
        Long id = fa.id;
        onSelect.invoke(id);
      } else {
        Function2 function2 = (Function2)payload;
        // url is passed first and title second.
        function2.invoke(fa.url, fa.title);
      }

      return Unit.INSTANCE;
    } else {
      boolean z = selectable;
      BrowseHistory fa = (BrowseHistory)extra;
      if (z) {
        Long id = fa.id;
        onSelect.invoke(id);
      } else {
        Function2 function2 = (Function2)payload;
        function2.invoke(fa.url, fa.title);
      }

      return Unit.INSTANCE;
    }
  }
}
