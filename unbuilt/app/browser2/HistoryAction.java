package app.browser2;

import k0.b_2;

import x0.w_2;

import app.home.HomeEntry;
import app.storage.StorageStore;
import app.storage.StorageUtils;

import S.W_2;

/**
 * Kind 0 stores an offset, kind 1 hides a home entry, and any other kind writes a flag onto value.
 */
public final class HistoryAction implements Y3.c_2 {
  public final int kind;
  public Object value;

  /**
   * Leaves value null, so invoke does nothing until value is assigned.
   */
  public HistoryAction() {
    kind = 2;
  }

  public HistoryAction(int kind, Object value) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Object invoke(Object var1) {
    L3.n_2 unit = L3.n_2.a;
    if (kind == 0) {
      long packed = ((b_2)var1).a;

      b_2 offset = new b_2(packed);
      W_2 eventGroup = (W_2)value;
      eventGroup.setValue(offset);
      return unit;
    }
    if (kind == 1) {
      Z3.k.f((String)var1, "id");
      StorageStore settings = StorageUtils.instance;
      String title = ((HomeEntry)value).title;
      Z3.k.f(title, "title");
      // Hides the entry by storing false under "home_entry_" followed by its title. The id
      // argument is only null-checked.
      StorageUtils.setBoolean("home_entry_".concat(title), false);
      return unit;
    }

    boolean checkedEnabled = (Boolean)var1;
    w_2 targetValue = (w_2)value;
    if (targetValue != null) {
      targetValue.c = checkedEnabled;
    }
    return unit;
  }
}
