package app.injection.builders;

import dagger.BindsInstance;

/**
 * Builder that binds the given instance into its injector.
 */
public interface DialogInjectorBuilder extends dagger.android.b_2 {

    @Override
    dagger.android.c_2 a(@BindsInstance Object instance);
}
