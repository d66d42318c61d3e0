/*
 * Builds FlightTicketsFragment injectors, using the FlightTicketsFragment class from
 * app.bus.cancel as imported, for one of three parent component kinds chosen by id. The parent is
 * cast to its concrete type only inside create, so a mismatched id and parent fail there.
 */
package app.injection5;

import app.bus.cancel.FlightTicketsFragment;
import app.home.tickets.TicketsSubcomponentFactory4;

public final class ViewSwitchInjectorFactory
        implements TicketsSubcomponentFactory4 {
    public final int id;
    public final dagger.android.AndroidInjector parentInjector;

    public ViewSwitchInjectorFactory(dagger.android.AndroidInjector parentInjector, int id) {
        this.id = id;
        this.parentInjector = parentInjector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // 0 gives a SubcomponentInjector with 13, 1 a ComponentInjector3 with 20, and every other
        // id a FragmentInjectorSubcomponent with 6. ScreenProviderSwitch builds this factory with
        // 1 on a MainActivityInjector.
        switch (id) {
            case 0:
                ((FlightTicketsFragment) instance).getClass();
                return new SubcomponentInjector(
                        (CampaignsActivityComponent)
                                parentInjector,
                        13);
            case 1:
                ((FlightTicketsFragment) instance).getClass();
                return new ComponentInjector3(
                        (MainActivityInjector) parentInjector, 20);
            default:
                ((FlightTicketsFragment) instance).getClass();
                return new FragmentInjectorSubcomponent(
                        (TicketsActivitySubcomponentImpl)
                                parentInjector,
                        6);
        }
    }
}
