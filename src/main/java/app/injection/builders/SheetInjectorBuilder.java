/*
 * A Dagger AndroidInjector factory; create binds the passed instance into the injector's graph.
 */
package app.injection.builders;

import dagger.BindsInstance;

public interface SheetInjectorBuilder extends dagger.android.AndroidInjector.Factory {

    @Override
    dagger.android.AndroidInjector create(@BindsInstance Object instance);
}
