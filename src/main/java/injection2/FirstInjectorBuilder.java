/*
 * Dagger Android injector factory whose create binds the passed screen object as an instance.
 */
package injection2;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface FirstInjectorBuilder extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object screen);
}
