/*
 * Makes the injector for a DurationFilterFragment. The cast throws ClassCastException for any
 * other type and getClass() throws NullPointerException for null; otherwise it returns a new
 * ComponentInjector over the stored component, built with 2.
 */
package app.injection5;

import app.flight.filter.DurationFilterFragment;
import app.cytavex.injection.ActivityInjectorBuilderE;

import dagger.android.AndroidInjector;

public final class LiveSupportInjectorFactory implements ActivityInjectorBuilderE {
    public final FlightJourneyListInjector component;

    public LiveSupportInjectorFactory(FlightJourneyListInjector component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((DurationFilterFragment) instance).getClass();
        return new ComponentInjector(component, 2);
    }
}
