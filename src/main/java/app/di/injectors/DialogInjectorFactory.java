/*
 * Dagger factory for dialog injectors; @BindsInstance makes the passed object bindable inside the
 * created injector.
 */
package app.di.injectors;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface DialogInjectorFactory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
}
