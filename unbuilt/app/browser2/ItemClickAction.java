package app.browser2;

import app.data.Bookmark;
import app.data.Folder;
import app.entity.BrowseHistory;

/**
 * Click handler for one list row. In selection mode it reports the row's selection key; otherwise
 * it calls the open callback.
 */
public final class ItemClickAction implements Y3.a_2 {
  public final boolean selectable;
  public final Y3.c_2 onSelect;
  // Kind 0: the folder; other kinds: the click callback.
  public final Object payload;
  // Kind 0: the click callback; other kinds: the bookmark or history entry.
  public final Object extra;

  public final int kind;

  public ItemClickAction(boolean selectable, Y3.c_2 onSelect, Folder item, Y3.c_2 onClick) {
    this.kind = 0;
    this.selectable = selectable;
    this.onSelect = onSelect;
    this.payload = item;
    this.extra = onClick;
  }

  /**
   * Kind 1 expects a Bookmark and any other kind a BrowseHistory. onClick receives the url, then
   * the title.
   */
  public ItemClickAction(boolean selectable, Y3.c_2 onSelect, Object item, Y3.e_2 onClick, int kind) {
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
      Folder folder = (Folder)payload;
      if (z) {
        // Folder selection keys are the id times 9, so id 5 gives 45. HistoryItemContent checks
        // selectedIds with the same product, so both must change together.
        Long id = folder.id * 9;
        onSelect.invoke(id);
      } else {
        // A plain folder click passes the unscaled id.
        Long id = folder.id;
        ((Y3.c_2)extra).invoke(id);
      }

      return L3.n_2.a;
    } else if (kind == 1) {
      boolean z = selectable;
      Bookmark fa = (Bookmark)extra;
      if (z) {
        Long id = fa.id;
        onSelect.invoke(id);
      } else {
        Y3.e_2 function2 = (Y3.e_2)payload;
        function2.invoke(fa.url, fa.title);
      }

      return L3.n_2.a;
    } else {
      boolean z = selectable;
      BrowseHistory fa = (BrowseHistory)extra;
      if (z) {
        Long id = fa.id;
        onSelect.invoke(id);
      } else {
        Y3.e_2 function2 = (Y3.e_2)payload;
        function2.invoke(fa.url, fa.title);
      }

      return L3.n_2.a;
    }
  }
}
