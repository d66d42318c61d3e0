/*
 * Dagger Android injector factory whose create binds the passed activity object into the graph.
 */
package app.injection4;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface ActivityInjectorFactory extends AndroidInjector.Factory {

  @Override
  AndroidInjector create(@BindsInstance Object activity);
}
