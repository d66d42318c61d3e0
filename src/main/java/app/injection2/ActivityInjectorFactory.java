package app.injection2;

import dagger.BindsInstance;

/**
 * Injector factory for activities; the argument is bound into the graph.
 */
public interface ActivityInjectorFactory extends dagger.android.b_2 {

    @Override
    default dagger.android.c_2 a(@BindsInstance Object arg) { throw new UnsupportedOperationException(); }
}
