/*
 * Fragment injector factory whose default create always throws UnsupportedOperationException, so
 * implementers have to override it.
 */
package app.injection5;

import dagger.BindsInstance;

public interface FragmentInjectorBuilder extends dagger.android.AndroidInjector.Factory {
   @Override
   default dagger.android.AndroidInjector create(@BindsInstance Object instance) { throw new UnsupportedOperationException(); }
}
