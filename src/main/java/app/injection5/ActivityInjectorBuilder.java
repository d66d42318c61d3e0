/*
 * Declares a Dagger injector factory whose create binds the given instance into the component.
 */
package app.injection5;

import dagger.BindsInstance;

public interface ActivityInjectorBuilder extends dagger.android.AndroidInjector.Factory {
   @Override
   dagger.android.AndroidInjector create(@BindsInstance Object instance);
}
