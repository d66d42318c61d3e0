package app.injection5;

import app.rentcar.reservation.RentCarPnrSearchFragment;

/**
 * One factory type serves three parent components; switchId chooses which injector and cast apply.
 */
public final class RentCarPnrSearchInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final int switchId;
    public final dagger.android.AndroidInjector delegate;

    /**
     * The delegate must be of the type that matches switchId, or create() fails on the cast.
     */
    public RentCarPnrSearchInjectorFactory(dagger.android.AndroidInjector delegate, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
    }

    @Override // app.home.tickets.RentCarPnrSearchSubcomponentFactory
    public final dagger.android.AndroidInjector create(Object obj) {
        // switchId tells which parent component this factory was created for.
        switch (this.switchId) {
            case 0:
                ((RentCarPnrSearchFragment) obj).getClass();
                return new SubcomponentInjector((CampaignsActivityComponent) this.delegate, 20);
            case 1:
                ((RentCarPnrSearchFragment) obj).getClass();
                // This case uses SwitchingInjector, while the other two cases use their parents'
                // fragment injectors.
                return new SwitchingInjector((MainActivityInjector) this.delegate, 6);
            default:
                ((RentCarPnrSearchFragment) obj).getClass();
                return new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl) this.delegate, 13);
        }
    }
}
