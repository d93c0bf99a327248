/*
 * A single shared factory that converts the requested Kotlin class to its Java class and has
 * BrowserComposables.instantiateViewModel create the view model. The creation extras are ignored,
 * and the result is cast to the requested type without a check.
 */
package app.scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.browser.BrowserComposables;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public final <T extends ViewModel> T create(KClass<T> kClass, CreationExtras extras) {
        return (T) BrowserComposables.instantiateViewModel(JvmClassMappingKt.getJavaClass(kClass));
    }
}
