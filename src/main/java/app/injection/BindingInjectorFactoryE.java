/*
 * Dagger Android injector factory whose create binds the given object as an instance.
 */
package app.injection;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface BindingInjectorFactoryE extends AndroidInjector.Factory<Object> {
    @Override
    AndroidInjector<Object> create(@BindsInstance Object object);
}
