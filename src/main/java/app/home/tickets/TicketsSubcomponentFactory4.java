package app.home.tickets;

import dagger.BindsInstance;

/**
 * Dagger factory; the object passed in is bound as an instance in the new component.
 */
public interface TicketsSubcomponentFactory4 extends dagger.android.b_2 {
    @Override // dagger.android.b_2
    dagger.android.c_2 a(@BindsInstance Object obj);
}
