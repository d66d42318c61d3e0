/*
 * Picks one of eight parent components, by id, to build the injector for a CancellationDialog. Ids
 * 0 to 6 each name a fixed parent type, and any other value falls to
 * TicketsActivitySubcomponentImpl. The stored injector must be of that type, since each branch
 * casts it before use. Every call returns a new injector and keeps no cache.
 */
package app.injection5;

import app.hotel.CancellationDialog;

import dagger.android.AndroidInjector;
public final class SharedScreenInjectorFactory implements AndroidInjector.Factory<Object> {
    // The no-parent form (SharedFragment, a screen missing from the tree that no set file builds)
    // waits in OtherVersionSharedScreenInjectorFactoryCases.java.
    /*
     * The two-argument form (from the .2 piece): the CancellationDialog injector factory. This
     * mirrors FlightForecastFragmentInjectorFactory, with each inner id one higher: 5, 5, 25, 5,
     * 5, 6, 11 and 18.
     */
    public final int id;
    /**
     * Parent component whose concrete type must match id; it is stored untyped and cast only
     * inside create().
     */
    public final AndroidInjector injector;

    public SharedScreenInjectorFactory(AndroidInjector injector, int id) {
        this.id = id;
        this.injector = injector;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Example: id 5 casts the injector to HotelPaymentResultActivitySubcomponentImpl and
        // passes inner id 6, while id 9 reaches the default branch and passes 18.
        switch (this.id) {
            case 0:
                ((CancellationDialog) obj).getClass();
                return new ScreenModuleInjector((ZalmeFenActivityComponent) this.injector, 5);
            case 1:
                ((CancellationDialog) obj).getClass();
                return new SwitchInjector((GalriBexSubcomponent) this.injector, 5);
            case 2:
                ((CancellationDialog) obj).getClass();
                return new SubcomponentInjector((CampaignsActivityComponent) this.injector, 25);
            case 3:
                ((CancellationDialog) obj).getClass();
                return new SharedFragmentInjector((ObdeVikActivitySubcomponentImpl) this.injector, 5);
            case 4:
                ((CancellationDialog) obj).getClass();
                return new ObdeVikResultInjector((ObdeVikResultComponent) this.injector, 5);
            case 5:
                ((CancellationDialog) obj).getClass();
                return new HotelPaymentResultFragmentInjector((HotelPaymentResultActivitySubcomponentImpl) this.injector, 6);
            case 6:
                ((CancellationDialog) obj).getClass();
                return new SwitchingInjector((MainActivityInjector) this.injector, 11);
            // Any id outside 0 to 6, negative ones included, lands here.
            default:
                ((CancellationDialog) obj).getClass();
                return new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl) this.injector, 18);
        }
    }
}
