package app.injection5;

import app.bus.cancel.HotelTicketFragment;

/**
 * One factory type serves three parent components; switchId selects the matching injector and
 * cast.
 */
public final class HotelTicketInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final int switchId;
    public final dagger.android.AndroidInjector delegate;

    /**
     * The delegate must be of the type matching switchId, or the cast in create() fails.
     */
    public HotelTicketInjectorFactory(dagger.android.AndroidInjector delegate, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
    }

    @Override // app.home.tickets.HotelTicketSubcomponentFactory
    public final dagger.android.AndroidInjector create(Object obj) {
        // switchId tells which parent component this factory was created for.
        switch (this.switchId) {
            case 0:
                ((HotelTicketFragment) obj).getClass();
                // The trailing number picks this fragment's entry inside the parent injector.
                return new SubcomponentInjector((CampaignsActivityComponent) this.delegate, 17);
            case 1:
                ((HotelTicketFragment) obj).getClass();
                return new MainActivityFragmentInjector((MainActivityInjector) this.delegate, 25);
            default:
                ((HotelTicketFragment) obj).getClass();
                return new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl) this.delegate, 10);
        }
    }
}
