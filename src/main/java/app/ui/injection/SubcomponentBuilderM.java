/*
 * Dagger injector factory whose create binds the passed object into the subcomponent.
 */
package app.ui.injection;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface SubcomponentBuilderM extends AndroidInjector.Factory {

    @Override
    AndroidInjector create(@BindsInstance Object instance);
}
