/*
 * Dagger factory whose create call binds the passed instance into a new injector.
 */
package app.di.activity;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface AndroidInjectorBuilderE extends AndroidInjector.Factory  {

    @Override
    AndroidInjector create(@BindsInstance Object instance);
}
