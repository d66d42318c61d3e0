/*
 * Dagger AndroidInjector factory whose create binds the given instance into the graph.
 */
package app.injection.builders;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface InjectorBuilderThree extends AndroidInjector.Factory {
   @Override
   AndroidInjector create(@BindsInstance Object instance);
}
