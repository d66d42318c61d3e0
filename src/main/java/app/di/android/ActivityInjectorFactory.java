package app.di.android;

import dagger.BindsInstance;

/**
 * Dagger injector factory for activities; the instance passed in becomes bound inside the produced
 * component.
 */
public interface ActivityInjectorFactory extends dagger.android.b_2 {
    @Override
    dagger.android.c_2 a(@BindsInstance Object instance);
}
