/*
 * Dagger AndroidInjector factory that binds the given instance into the created graph.
 */
package app.web;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface InjectorBuilderFive extends AndroidInjector.Factory {
   @Override
   AndroidInjector create(@BindsInstance Object instance);
}
