package app.ui.injection;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

/**
 * Dagger factory; the passed instance is bound into the created injector.
 */
public interface SubcomponentBuilderO extends AndroidInjector.Factory {

    @Override
    default AndroidInjector create(@BindsInstance Object instance) { return a(instance); }
    /** The shortened name of the factory method (as in dagger.android.b_2); implementers override create or a. */
    default dagger.android.c_2 a(Object instance) { return bindInstance(instance); }
    /** Another name of the factory method (StubInjectorFactory). */
    default dagger.android.c_2 bindInstance(Object instance) { throw new UnsupportedOperationException(); }
}
