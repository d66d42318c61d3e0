/*
 * Returns the injector for a FlightForecastFragment. The fixed id chosen at construction decides
 * which parent injector type to expect and which index to pass on. Every branch first checks that
 * the argument is a non-null FlightForecastFragment. The id and the injector's type must agree, or
 * the cast of injector throws ClassCastException.
 */
package app.injection5;

import app.flight.filter.FlightForecastFragment;
import com.cytavex.androidside.presentation.screen.shared.FlightForecastFragmentFactory;

import dagger.android.AndroidInjector;

public final class FlightForecastFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final int id;
    public final AndroidInjector injector;

    public FlightForecastFragmentInjectorFactory(AndroidInjector injector, int id) {
        this.id = id;
        this.injector = injector;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Ids 0 to 6 are listed. Any other id, negatives included, takes the default branch: for
        // example, id 9 casts the injector to TicketsActivitySubcomponentImpl and returns
        // FragmentInjectorSubcomponent with index 17.
        switch (this.id) {
            case 0:
                ((FlightForecastFragment) obj).getClass();
                return new ScreenModuleInjector((ZalmeFenActivityComponent) this.injector, 4);
            case 1:
                ((FlightForecastFragment) obj).getClass();
                return new SwitchInjector((GalriBexSubcomponent) this.injector, 4);
            case 2:
                ((FlightForecastFragment) obj).getClass();
                return new SubcomponentInjector((CampaignsActivityComponent) this.injector, 24);
            case 3:
                ((FlightForecastFragment) obj).getClass();
                return new SharedFragmentInjector((ObdeVikActivitySubcomponentImpl) this.injector, 4);
            case 4:
                ((FlightForecastFragment) obj).getClass();
                return new ObdeVikResultInjector((ObdeVikResultComponent) this.injector, 4);
            case 5:
                ((FlightForecastFragment) obj).getClass();
                return new HotelPaymentResultFragmentInjector((HotelPaymentResultActivitySubcomponentImpl) this.injector, 5);
            case 6:
                ((FlightForecastFragment) obj).getClass();
                return new SwitchingInjector((MainActivityInjector) this.injector, 10);
            default:
                ((FlightForecastFragment) obj).getClass();
                return new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl) this.injector, 17);
        }
    }
}
