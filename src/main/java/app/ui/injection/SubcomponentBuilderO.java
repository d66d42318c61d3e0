/*
 * Dagger injector factory whose default create just delegates to bindInstance, which throws
 * UnsupportedOperationException unless an implementation overrides it.
 */
package app.ui.injection;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface SubcomponentBuilderO extends AndroidInjector.Factory {

    @Override
    default AndroidInjector create(@BindsInstance Object instance) { return bindInstance(instance); }
    /** Another name of the factory method (StubInjectorFactory). */
    default AndroidInjector bindInstance(Object instance) { throw new UnsupportedOperationException(); }
}
