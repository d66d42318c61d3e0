package app.injection5;

import app.home.tickets.GuestTicketsFragment;

/**
 * Builds injectors for GuestTicketsFragment in three activity subcomponents. The kind, fixed at construction,
 * decides which concrete parent type the delegate is cast to.
 */
public final class FragmentInjectorFactory8 implements dagger.android.AndroidInjector.Factory {
    public final int kind;
    public final dagger.android.AndroidInjector delegate;

    public FragmentInjectorFactory8(dagger.android.AndroidInjector injector, int kind) {
        this.kind = kind;
        this.delegate = injector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        // 0: campaigns activity, 1: main activity, any other kind: tickets activity.
        switch (this.kind) {
            case 0:
                ((GuestTicketsFragment) obj).getClass();
                return new SubcomponentInjector((CampaignsActivityComponent) this.delegate, 16);
            case 1:
                ((GuestTicketsFragment) obj).getClass();
                return new ComponentInjector3((MainActivityInjector) this.delegate, 24);
            default:
                ((GuestTicketsFragment) obj).getClass();
                return new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl) this.delegate, 9);
        }
    }
}
