/*
 * A callback whose behaviour is picked by kind. Kind 0 stores a received Offset into the
 * MutableState held in value. Kind 1 writes false to a stored boolean flag for the HomeShortcut
 * held in value. Any other kind forwards a boolean to the PointerInteropFilter held in value, if
 * one is set.
 */
package app.browser2;

import androidx.compose.ui.geometry.Offset;

import androidx.compose.ui.input.pointer.PointerInteropFilter;

import app.shortcut.HomeShortcut;
import app.storage.StorageStore;
import app.storage.StorageUtils;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryAction implements Function1 {
  public final int kind;
  public Object value;

  /**
   * Kind 2 with value left null, so invoke only reaches the null check and does nothing.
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
    Unit unit = Unit.INSTANCE;
    if (kind == 0) {
      // The offset arrives as a boxed Offset, is unpacked to its long form and boxed again before
      // it is stored.
      long packed = ((Offset) var1).getPackedValue();

      Offset offset = graphics.Offsets.box(packed);
      MutableState eventGroup = (MutableState)value;
      eventGroup.setValue(offset);
      return unit;
    }
    if (kind == 1) {
      // The id argument is checked for null but not used further.
      Intrinsics.checkNotNullParameter((String)var1, "id");
      StorageStore settings = StorageUtils.instance;
      String title = ((HomeShortcut)value).title;
      Intrinsics.checkNotNullParameter(title, "title");
      // The key is "home_entry_" followed by the shortcut's title, so shortcuts with equal titles
      // share one flag.
      StorageUtils.putBoolean("home_entry_".concat(title), false, null);
      return unit;
    }

    boolean checkedEnabled = (Boolean)var1;
    PointerInteropFilter targetValue = (PointerInteropFilter)value;
    // With no filter set, the boolean is ignored.
    if (targetValue != null) {
      targetValue.setDisallowIntercept$ui_release(checkedEnabled);
    }
    return unit;
  }
}
