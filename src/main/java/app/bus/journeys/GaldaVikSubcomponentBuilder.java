/*
 * A factory whose create binds the given instance and returns an AndroidInjector for it.
 */
package app.bus.journeys;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface GaldaVikSubcomponentBuilder extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
}
