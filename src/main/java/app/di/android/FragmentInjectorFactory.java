/*
 * Dagger factory that creates an AndroidInjector, binding the given instance into it.
 */
package app.di.android;

import dagger.BindsInstance;

public interface FragmentInjectorFactory extends dagger.android.AndroidInjector.Factory {
    @Override
    dagger.android.AndroidInjector create(@BindsInstance Object instance);
}
