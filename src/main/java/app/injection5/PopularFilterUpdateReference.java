package app.injection5;

import javax.inject.Provider;

/**
 * Provider of the flight journey list activity's fragment injector factories, picked by the index
 * FlightJourneyListInjector gives it: 0 filter list, 1 price filter, 2 filter tabs, 3 banner
 * (information) slider, 4 price forecast chart, 5 duration filter. Each get() returns a new
 * factory; each factory builds a ComponentInjector on the same component.
 */
public final class PopularFilterUpdateReference implements Provider {
    public final int index;
    public final FlightJourneyListInjector component;

    public PopularFilterUpdateReference(FlightJourneyListInjector component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new MembershipFragmentInjectorFactory6(this.component);
            case 1:
                return new ModuleSubcomponentBuilder(this.component);
            case 2:
                return new FlightForecastInjectorFactory(this.component);
            case 3:
                return new ActivityInjectorFactory4(this.component);
            case 4:
                return new ActivityInjectorFactory5(this.component);
            default:
                return new LiveSupportInjectorFactory(this.component);
        }
    }
}
