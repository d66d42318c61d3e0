/*
 * Builds the injector for a FlightTicketsFragment under the parent component that created this
 * factory. delegate holds that parent as a plain AndroidInjector, and kind selects the concrete
 * type it is cast to and the injector class returned, using the same kind-to-type mapping as the
 * HotelTicketsFragment factory.
 */
package app.injection5;

import app.buslocation.FlightTicketsFragment;
import dagger.android.AndroidInjector;

public final class SwitchInjectorFactory implements AndroidInjector.Factory<Object> {

    // Selects which parent component the injector is built from.
    public final int kind;
    /**
     * Its runtime type must match kind, for example GalriBexSubcomponent for kind 1 and
     * TicketsActivitySubcomponentImpl for any kind above 6 or below 0; otherwise create throws
     * ClassCastException.
     */
    public final AndroidInjector delegate;

    public SwitchInjectorFactory(AndroidInjector delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // Only the second constructor argument differs from the hotel-tickets factory; kind 6, for
        // example, passes 21 here instead of 26.
        switch (this.kind) {
            case 0:
                ((FlightTicketsFragment) instance).getClass();
                return new ScreenModuleInjector((ZalmeFenActivityComponent) this.delegate, 2);
            case 1:
                ((FlightTicketsFragment) instance).getClass();
                return new SwitchInjector((GalriBexSubcomponent) this.delegate, 2);
            case 2:
                ((FlightTicketsFragment) instance).getClass();
                return new SubcomponentInjector((CampaignsActivityComponent) this.delegate, 14);
            case 3:
                ((FlightTicketsFragment) instance).getClass();
                return new SharedFragmentInjector((ObdeVikActivitySubcomponentImpl) this.delegate, 2);
            case 4:
                ((FlightTicketsFragment) instance).getClass();
                return new ObdeVikResultInjector((ObdeVikResultComponent) this.delegate, 2);
            case 5:
                ((FlightTicketsFragment) instance).getClass();
                return new HotelPaymentResultFragmentInjector((HotelPaymentResultActivitySubcomponentImpl) this.delegate, 2);
            case 6:
                ((FlightTicketsFragment) instance).getClass();
                return new MainActivityFragmentInjector((MainActivityInjector) this.delegate, 21);
            default:
                ((FlightTicketsFragment) instance).getClass();
                return new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl) this.delegate, 7);
        }
    }
}
