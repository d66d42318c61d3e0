/*
 * Provider that constructs one activity-level injector factory or builder from the shared
 * AppComponent, chosen by the caseIndex fixed at construction. Each get call allocates a new
 * instance, so a caller that needs a single factory must keep the result. The return type is
 * Object, so callers cast it to the factory type they expect. The order of the switch cases is the
 * only link between an index and the activity its factory serves.
 */
package app.injection5;

import javax.inject.Provider;

public final class ComponentProvider implements Provider {
    /**
     * Fixed at construction; for example, index 24 yields a RentCarActivityInjectorFactory on
     * every get, and index 10 a MainActivityInjectorFactory.
     */
    public final int caseIndex;
    /**
     * Passed unchanged to every factory constructor, so all of them resolve app-wide bindings from
     * this one component.
     */
    public final AppComponent component;

    public ComponentProvider(AppComponent appComponent, int i9) {
        this.caseIndex = i9;
        this.component = appComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Indexes 0 to 28 map to fixed factories; any other value, including negatives, yields the
        // ObdeVikResultSubcomponentFactory.
        switch (this.caseIndex) {
            case 0:
                return new UserInfoActivityComponentBuilderImpl(this.component);
            case 1:
                return new AboutUsInjectorFactory(this.component);
            case 2:
                return new AboutUsStaticActivitySubcomponentFactory(this.component);
            case 3:
                return new FavoriteInjectorFactory(this.component);
            case 4:
                return new TordeLinInjectorFactory(this.component);
            case 5:
                return new SavedPassengerDetailActivityInjectorFactory(this.component);
            case 6:
                return new TicketsActivityInjectorFactory(this.component);
            case 7:
                return new FerryJourneyListInjectorFactory(this.component);
            case 8:
                return new BillingInfoInjectorFactory(this.component);
            case 9:
                return new BillingInfoDetailInjectorFactory(this.component);
            case 10:
                return new MainActivityInjectorFactory(this.component);
            case 11:
                return new PaymentInfoActivitySubcomponentFactory(this.component);
            case 12:
                return new CampaignsActivitySubcomponentBuilder(this.component);
            case 13:
                return new AlertsActivityInjectorFactory(this.component);
            case 14:
                return new RentCarListActivityInjectorFactory(this.component);
            case 15:
                return new HotelReservationDetailActivitySubcomponentFactory(this.component);
            case 16:
                return new HotelDetailedImagesInjectorFactory(this.component);
            case 17:
                return new PelvoVelActivityInjectorFactory(this.component);
            case 18:
                return new MultiLanguageActivityInjectorFactory(this.component);
            case 19:
                return new ProfileActivitySubcomponentFactory(this.component);
            case 20:
                return new WebViewActivityInjectorFactory(this.component);
            case 21:
                return new RalriBexInjectorFactory(this.component);
            case 22:
                return new YouTubeViewPlayerActivityInjectorFactory(this.component);
            case 23:
                return new GaldaVikActivityInjectorFactory(this.component);
            case 24:
                return new RentCarActivityInjectorFactory(this.component);
            case 25:
                return new SplashScreenInjectorFactory(this.component);
            case 26:
                return new ZalmeFenActivityComponentBuilderImpl(this.component);
            case 27:
                return new ObdeVikActivityInjectorFactory(this.component);
            case 28:
                return new GalriBexActivitySubcomponentFactory(this.component);
            default:
                return new ObdeVikResultSubcomponentFactory(this.component);
        }
    }
}
