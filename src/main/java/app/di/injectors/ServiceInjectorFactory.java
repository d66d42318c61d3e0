/*
 * Dagger factory for service injectors whose create forwards to createInjector.
 */
package app.di.injectors;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface ServiceInjectorFactory extends AndroidInjector.Factory {
    /**
     * Implementers must override create or createInjector; if neither is overridden, create throws
     * UnsupportedOperationException.
     */
    @Override
    default AndroidInjector create(@BindsInstance Object instance) { return createInjector(instance); }
    /** Another name of create (implemented by some factories). */
    default AndroidInjector createInjector(Object instance) { throw new UnsupportedOperationException(); }
}
