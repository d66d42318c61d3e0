package app.di.injectors;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

/**
 * Binds the given object into the graph it creates, so it can be injected like any other
 * dependency.
 */
public interface ServiceInjectorFactory extends AndroidInjector.Factory {
    @Override
    default AndroidInjector create(@BindsInstance Object instance) { return createInjector(instance); }
    /** Another name of create (implemented by some factories). */
    default AndroidInjector createInjector(Object instance) { return a(instance); }
    /** The shortened name of the factory method (as in dagger.android.b_2); implementers override create or a. */
    default dagger.android.c_2 a(Object instance) { throw new UnsupportedOperationException(); }
}
