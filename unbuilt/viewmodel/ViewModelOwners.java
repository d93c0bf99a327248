/*
 * Looks up an owner through composer.k, keyed by viewModelStoreOwnerLocal. When that returns null,
 * it takes an owner from S_2.f applied to the View read the same way. Each branch calls T with its
 * own number, then calls p(false), and only then returns.
 */
package viewmodel;

import app.storage.SupplierLambda;

import S.o_2;
import S.y_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.S_2;
import androidx.lifecycle.f0_2;

public abstract class ViewModelOwners {
  /**
   * Built once at class load from SupplierLambda(3). The lookup below passes it to composer.k.
   */
  public static final y_2 viewModelStoreOwnerLocal =
      new y_2(new SupplierLambda(3));

  public static f0_2 currentViewModelStoreOwner(o_2 composer) {
    f0_2 current = (f0_2)
        composer.k(viewModelStoreOwnerLocal);

    if (current == null) {
      // Nothing provided: fall back to the owner attached to the current view.
      composer.T(1260197609);
      f0_2 defaultOwner =
          S_2.f(
              (View)composer.k(
                  AndroidCompositionLocals_androidKt.f));
      composer.p(false);
      return defaultOwner;
    } else {
      // This branch uses a different number from the fallback branch, and each branch pairs its T
      // call with p(false).
      composer.T(1260196493);
      composer.p(false);
      return current;
    }
  }
}
