/*
 * Dagger injector factory whose create forwards to createInjector, which throws
 * UnsupportedOperationException unless an implementation overrides it or create.
 */
package app.ui.modules;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface ScreenInjectorFactoryR extends AndroidInjector.Factory {
    @Override
    default AndroidInjector create(@BindsInstance Object instance) { return createInjector(instance); }
    /** Another name of create (implemented by some factories). */
    default AndroidInjector createInjector(Object instance) { throw new UnsupportedOperationException(); }
}
