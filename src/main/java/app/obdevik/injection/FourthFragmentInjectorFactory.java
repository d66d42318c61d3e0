/*
 * Dagger injector factory interface whose create call binds the passed object into the injector it
 * builds.
 */
package app.obdevik.injection;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface FourthFragmentInjectorFactory
        extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
}
