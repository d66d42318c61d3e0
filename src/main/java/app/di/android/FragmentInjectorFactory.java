package app.di.android;

import dagger.BindsInstance;

/**
 * Dagger injector factory for fragments; the instance passed in becomes bound inside the produced
 * component.
 */
public interface FragmentInjectorFactory extends dagger.android.b_2 {
    @Override
    dagger.android.c_2 a(@BindsInstance Object instance);
}
