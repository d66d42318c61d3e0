package app.injection5;

import app.rentcar.reservation.RentCarReservationFragment;

/**
 * Builds injectors for RentCarReservationFragment in three activity subcomponents. The kind, fixed at construction,
 * decides which concrete parent type the delegate is cast to.
 */
public final class SwitchingInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final int kind;
    public final dagger.android.AndroidInjector delegate;

    public SwitchingInjectorFactory(dagger.android.AndroidInjector injector, int kind) {
        this.kind = kind;
        this.delegate = injector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        // 0: campaigns activity, 1: main activity, any other kind: tickets activity.
        switch (this.kind) {
            case 0:
                ((RentCarReservationFragment) obj).getClass();
                return new SubcomponentInjector((CampaignsActivityComponent) this.delegate, 23);
            case 1:
                ((RentCarReservationFragment) obj).getClass();
                return new SwitchingInjector((MainActivityInjector) this.delegate, 9);
            default:
                ((RentCarReservationFragment) obj).getClass();
                return new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl) this.delegate, 16);
        }
    }
}
