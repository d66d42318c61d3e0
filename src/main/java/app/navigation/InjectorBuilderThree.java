/*
 * Dagger Android factory whose create call binds the given instance into the injector.
 */
package app.navigation;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface InjectorBuilderThree extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
}
