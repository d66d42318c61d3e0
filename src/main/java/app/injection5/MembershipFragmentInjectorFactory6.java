/*
 * Makes the injector for a FilterListFragment. The cast throws ClassCastException for any other
 * type and getClass() throws NullPointerException for null; otherwise it returns a new
 * ComponentInjector over the stored component, built with 3.
 */
package app.injection5;

import app.flight.filter.FilterListFragment;
import app.cytavex.injection.ActivityInjectorBuilderF;

import dagger.android.AndroidInjector;

public final class MembershipFragmentInjectorFactory6 implements ActivityInjectorBuilderF {
    public final FlightJourneyListInjector component;

    public MembershipFragmentInjectorFactory6(FlightJourneyListInjector component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((FilterListFragment) instance).getClass();
        return new ComponentInjector(component, 3);
    }
}
