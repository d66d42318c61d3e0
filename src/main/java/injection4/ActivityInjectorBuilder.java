/*
 * Dagger injector factory whose create binds the passed Object instance into the injector's graph.
 */
package injection4;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface ActivityInjectorBuilder extends AndroidInjector.Factory<Object> {
    @Override
    AndroidInjector<Object> create(@BindsInstance Object instance);
}
