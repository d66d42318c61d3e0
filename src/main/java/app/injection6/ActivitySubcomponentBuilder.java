/*
 * Dagger AndroidInjector factory that binds the instance passed to create into the subcomponent
 * graph.
 */
package app.injection6;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface ActivitySubcomponentBuilder extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
}
