package app.browser2;

import C.d_2;

import app.data.Folder;
import app.entity.BrowseHistory;
import app.theme.HomeColors;
import app.ui.browser.BrowserComposables;

import P.p0_2;

import S.o_2;

import Z3.l_2;

import java.util.List;
import java.util.Set;

/**
 * Row content for a lazy list. Kind 0 draws folders from groups and kind 1 draws history entries.
 * The constructor chosen fixes the kind and the type onClick must have.
 */
public final class HistoryItemContent extends l_2 implements Y3.g {
  public final int kind;
  public final boolean selectable;

  public final Y3.c_2 onSelect;
  public final L3.c_2 onClick;

  public final List groups;
  public final Set selectedIds;
  public final HomeColors selectedState;

  public HistoryItemContent(List groups,
   boolean selectable, Set selectedIds, Y3.c_2 onSelect, Y3.c_2 onClick,
   HomeColors selectedState) {
    super(4);
    this.kind = 0;
    this.groups = groups;
    this.selectable = selectable;
    this.selectedIds = selectedIds;
    this.onSelect = onSelect;
    this.onClick = onClick;
    this.selectedState = selectedState;
  }

  /**
   * Here onClick must take the url and the title, since kind 1 casts it to Y3.e_2.
   */
  public HistoryItemContent(Y3.c_2 onSelect, Y3.e_2 onClick, HomeColors selectedState,
       List groups, Set selectedIds, boolean selectable) {
    super(4);
    this.kind = 1;
    this.groups = groups;

     this.selectable = selectable;
     this.selectedIds = selectedIds;
     this.onSelect = onSelect;
     this.onClick = onClick;
     this.selectedState = selectedState;
  }

  @Override
  public final Object f(Object var1, Object var2, Object var3, Object var4) {
    if(kind == 1) {
      d_2 $this$LazyColumn = (d_2)var1;
      int index = ((Number)var2).intValue();
      o_2 $composer = (o_2)var3;
      int $changed = ((Number)var4).intValue();
      int $dirty = $changed;
      // An argument adds its bits only when the caller left its slot, mask 6 or 48, at zero;
      // otherwise the incoming bits are kept.
      if (($changed & 6) == 0) {
        $dirty |= $composer.g($this$LazyColumn) ? 4 : 2;
      }

      if (($changed & 48) == 0) {
        $dirty |= $composer.e(index) ? 32 : 16;
      }
      // composer.K receives bit 1 and whether the flags masked by 147 differ from 146. The row is
      // drawn only when it returns true.
      if ($composer.K($dirty & 1, ($dirty & 147) != 146)) {
        BrowseHistory h = (BrowseHistory)groups.get(index);
        $composer.T(-387090156);
        Long key = h.id;
        // History selection uses the raw id, unlike folders.
        boolean isSelected = selectedIds.contains(key);

        $composer.T(-1813596166);
        boolean invalid$iv = $composer.h(selectable) | $composer.g(onSelect) | $composer.g(h);
        Y3.e_2 clickHandler = (Y3.e_2)onClick;
        invalid$iv |= $composer.g(clickHandler);
        Object it$iv = $composer.H();
        // A new ItemClickAction is built only when one of the four checks reports a change or the
        // stored slot equals S.k.a. Otherwise the stored instance is reused across recompositions.
        if (invalid$iv || it$iv == S.k.a) {
          // Kind 2 makes the action treat the item as a BrowseHistory.
          it$iv = new ItemClickAction(selectable, onSelect, h, clickHandler, 2);
          $composer.e0(it$iv);
        }

        Y3.a_2 onClick = (Y3.a_2)it$iv;
        $composer.p(false);

        BrowserComposables.HistoryItem(selectable, isSelected, h, onClick, selectedState, $composer, 0);
        p0_2.d(androidx.compose.foundation.layout.b_2.k(e0.m_2.a, 39, 0.0F, 0.0F, 0.0F, 14), 1, selectedState.divider, $composer, 54, 0);
        $composer.p(false);
      } else {
        $composer.N();
      }
      return L3.n_2.a;
    }else {

      d_2 $this$LazyColumn = (d_2)var1;
      int index = ((Number)var2).intValue();
      o_2 $composer = (o_2)var3;
      int $changed = ((Number)var4).intValue();
      int $dirty = $changed;
      if (($changed & 6) == 0) {
        $dirty |= $composer.g($this$LazyColumn) ? 4 : 2;
      }

      if (($changed & 48) == 0) {
        $dirty |= $composer.e(index) ? 32 : 16;
      }
      if ($composer.K($dirty & 1, ($dirty & 147) != 146)) {
        Folder h = (Folder)groups.get(index);
        $composer.T(2062291446);
        // Folder keys are the id times 9, matching ItemClickAction kind 0, so id 4 is looked up as
        // 36.
        Long localKey = h.id * 9;
        boolean isSelected = selectedIds.contains(localKey);

        $composer.T(-1457489266);
        boolean invalid$iv = $composer.h(selectable) | $composer.g(onSelect) | $composer.g(h);
        Y3.c_2 onClick1 = (Y3.c_2)onClick;
        boolean invalid$iv2 = invalid$iv | $composer.g(onClick1);
        Object it$iv = $composer.H();
        if (invalid$iv2 || it$iv == S.k.a) {
          // The four-argument constructor gives kind 0, which treats the item as a Folder.
          it$iv = new ItemClickAction(selectable, onSelect, h, onClick1);
          $composer.e0(it$iv);
        }

        Y3.a_2 itemAction = (Y3.a_2)it$iv;
        $composer.p(false);
        v0.c_2.c(h, selectable, isSelected, itemAction, selectedState, $composer, 0);
        p0_2.d(androidx.compose.foundation.layout.b_2.k(e0.m_2.a, 39, 0.0F, 20, 0.0F, 10), 1, selectedState.divider, $composer, 54, 0);
        $composer.p(false);
      } else {
        $composer.N();
      }

      return L3.n_2.a;

    }
  }
}
