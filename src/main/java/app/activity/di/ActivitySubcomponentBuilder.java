/*
 * Dagger injector factory whose create call binds its argument into the graph it builds.
 */
package app.activity.di;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface ActivitySubcomponentBuilder extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object variant);
}
