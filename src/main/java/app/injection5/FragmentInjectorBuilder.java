package app.injection5;

import dagger.BindsInstance;

/**
 * Builder contract whose argument is bound as an instance for the created fragment injector.
 */
public interface FragmentInjectorBuilder extends dagger.android.b_2 {
   @Override
   default dagger.android.c_2 a(@BindsInstance Object instance) { throw new UnsupportedOperationException(); }
}
