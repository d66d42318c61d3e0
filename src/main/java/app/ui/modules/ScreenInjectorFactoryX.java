package app.ui.modules;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

/**
 * Dagger factory; the object passed to create is bound into the new injector.
 */
public interface ScreenInjectorFactoryX extends AndroidInjector.Factory {
    @Override
    default AndroidInjector create(@BindsInstance Object instance) { return a(instance); }
    /** The shortened name of the factory method (as in dagger.android.b_2); implementers override create or a. */
    default dagger.android.c_2 a(Object instance) { throw new UnsupportedOperationException(); }
}
