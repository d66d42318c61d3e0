/*
 * Dagger factory whose create binds the supplied object into the returned AndroidInjector
 * instance.
 */
package app.cytavex.injection;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface ActivityInjectorBuilderE extends AndroidInjector.Factory {

  @Override public abstract AndroidInjector create(@BindsInstance Object activity);
}
