package collections;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

/** R8 shape of lifecycle-viewmodel-compose's get(owner, modelClass, key, factory, extras) with the key (null) dropped. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static ViewModel getViewModel(ViewModelStoreOwner owner, KClass modelClass, ViewModelProvider.Factory factory,
            CreationExtras extras) {
        return ViewModelKt.get(owner, modelClass, null, factory, extras);
    }
}
