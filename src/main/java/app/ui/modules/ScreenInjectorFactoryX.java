/*
 * Dagger factory binding the given instance into each injector its create builds.
 */
package app.ui.modules;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface ScreenInjectorFactoryX extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
}
