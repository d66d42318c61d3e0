/*
 * Acts as one Provider type for many injector factories over a single
 * TicketsActivitySubcomponentImpl. The index fixed at construction picks which factory get
 * creates. Every branch uses new, so two get calls never return the same object, though all
 * results share the same component.
 */
package app.injection5;

import javax.inject.Provider;

public final class SubcomponentProvider implements Provider {
    public final int index;
    public final TicketsActivitySubcomponentImpl component;

    public SubcomponentProvider(TicketsActivitySubcomponentImpl ticketsActivitySubcomponentImpl, int i) {
        this.index = i;
        this.component = ticketsActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        // Indices 0 to 21 map to named factories, and any other value, including negatives, yields
        // RentCarPnrSearchInjectorFactory. Example: index 10 gives a
        // HomeTicketsFragmentSwitchInjectorFactory built with 2, and index 30 gives
        // RentCarPnrSearchInjectorFactory.
        switch (this.index) {
            case 0:
                return new ProviderSwitchFactory(this.component, 2);
            case 1:
                return new ProviderSwitchFactoryV2(this.component, 2);
            case 2:
                return new SwitchingInjectorFactory3(this.component, 2);
            case 3:
                return new HotelTicketInjectorFactory(this.component, 2);
            case 4:
                return new SwitchingInjectorFactory(this.component, 2);
            case 5:
                // Cases 5 to 9 and 11 to 14 pass 7 as the second argument, while all the others
                // pass 2. Each factory interprets that number itself.
                return new SharedScreenInjectorFactory2(this.component, 7);
            case 6:
                return new SharedScreenInjectorFactoryR(this.component, 7);
            case 7:
                return new SharedScreenInjectorFactoryQ(this.component, 7);
            case 8:
                return new ScreenInjectorFactory22(this.component, 7);
            case 9:
                return new SwitchInjectorFactory(this.component, 7);
            case 10:
                return new HomeTicketsFragmentSwitchInjectorFactory(this.component, 2);
            case 11:
                return new DispatchInjectorFactory(this.component, 7);
            case 12:
                return new ScreenInjectorFactory2(this.component, 7);
            case 13:
                return new SharedScreenInjectorFactory(this.component, 7);
            case 14:
                return new ScreenInjectorFactory3(this.component, 7);
            case 15:
                return new SwitchingSubcomponentFactory(this.component, 2);
            case 16:
                return new FragmentInjectorFactory8(this.component, 2);
            case 17:
                return new HomeTicketsPagerInjectorFactory(this.component, 2);
            case 18:
                return new InjectorFactory(this.component, 2);
            case 19:
                return new ThreeWaySwitchInjectorFactory(this.component, 2);
            case 20:
                return new ViewSwitchInjectorFactory(this.component, 2);
            case 21:
                return new AltSwitchingInjectorFactory(this.component, 2);
            default:
                return new RentCarPnrSearchInjectorFactory(this.component, 2);
        }
    }
}
