package app.injection5;

import app.home.tickets.HomeTicketsPagerFragment;

/**
 * Builds injectors for HomeTicketsPagerFragment in three activity subcomponents. The kind, fixed at construction,
 * decides which concrete parent type the delegate is cast to.
 */
public final class SwitchingSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
    public final int kind;
    public final dagger.android.AndroidInjector delegate;

    public SwitchingSubcomponentFactory(dagger.android.AndroidInjector injector, int kind) {
        this.kind = kind;
        this.delegate = injector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        // 0: campaigns activity, 1: main activity, any other kind: tickets activity.
        switch (this.kind) {
            case 0:
                ((HomeTicketsPagerFragment) obj).getClass();
                return new SubcomponentInjector((CampaignsActivityComponent) this.delegate, 29);
            case 1:
                ((HomeTicketsPagerFragment) obj).getClass();
                return new SwitchingInjector((MainActivityInjector) this.delegate, 15);
            default:
                ((HomeTicketsPagerFragment) obj).getClass();
                return new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl) this.delegate, 22);
        }
    }
}
