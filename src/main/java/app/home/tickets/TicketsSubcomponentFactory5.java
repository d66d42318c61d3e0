package app.home.tickets;

import dagger.BindsInstance;

/**
 * A Dagger AndroidInjector factory. create binds the passed object into the new subcomponent
 * graph.
 */
public interface TicketsSubcomponentFactory5 extends dagger.android.AndroidInjector.Factory {
    @Override // dagger.android.AndroidInjector.Factory
    dagger.android.AndroidInjector create(@BindsInstance Object obj);
}
