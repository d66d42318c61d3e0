/*
 * Chooses, by switchId, the parent component that builds the injector for a
 * HomeTicketsPagerFragment: 0 uses a CampaignsActivityComponent, 1 a MainActivityInjector, and any
 * other value a TicketsActivitySubcomponentImpl.
 */
package app.injection5;

import app.bus.cancel.HomeTicketsPagerFragment;

public final class HomeTicketsPagerInjectorFactory implements dagger.android.AndroidInjector.Factory {
    /**
     * Must agree with the runtime type of delegate. For example, switchId 1 with a
     * CampaignsActivityComponent delegate throws ClassCastException in create().
     */
    public final int switchId;
    public final dagger.android.AndroidInjector delegate;

    public HomeTicketsPagerInjectorFactory(dagger.android.AndroidInjector delegate, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
    }

    @Override // app.home.tickets.HomeTicketsPagerSubcomponentFactory
    public final dagger.android.AndroidInjector create(Object obj) {
        // switchId tells which parent component this factory was created for.
        switch (this.switchId) {
            case 0:
                ((HomeTicketsPagerFragment) obj).getClass();
                return new SubcomponentInjector((CampaignsActivityComponent) this.delegate, 19);
            case 1:
                ((HomeTicketsPagerFragment) obj).getClass();
                return new SwitchingInjector((MainActivityInjector) this.delegate, 5);
            // Takes every value other than 0 and 1, negatives included, so no switchId is rejected
            // up front.
            default:
                ((HomeTicketsPagerFragment) obj).getClass();
                return new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl) this.delegate, 12);
        }
    }
}
