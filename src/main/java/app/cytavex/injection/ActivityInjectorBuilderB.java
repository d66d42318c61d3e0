/*
 * Dagger factory whose create call binds the given object into the built AndroidInjector.
 */
package app.cytavex.injection;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface ActivityInjectorBuilderB extends AndroidInjector.Factory {

  @Override AndroidInjector create(@BindsInstance Object activity);
}
