/*
 * Produces the injector for a PriceFilterFragment by returning a new ComponentInjector over the
 * held FlightJourneyListInjector with index 5.
 */
package app.injection5;

import app.flight.filter.PriceFilterFragment;
import app.cytavex.injection.PriceFilterFragmentSubcomponentFactory;

public final class ModuleSubcomponentBuilder implements dagger.android.AndroidInjector.Factory {
    public final FlightJourneyListInjector module;

    public ModuleSubcomponentBuilder(FlightJourneyListInjector flightJourneyListInjector) {
        this.module = flightJourneyListInjector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        PriceFilterFragment priceFilterFragment = (PriceFilterFragment) obj;
        // getClass() throws NullPointerException for a null fragment; the fragment itself is not
        // passed on.
        priceFilterFragment.getClass();
        return new ComponentInjector(this.module, 5);
    }
}
