/*
 * Hands out an injector for a HotelReservationFragment, choosing the injector class by the id
 * given at construction.
 */
package app.injection5;

import app.hotel.HotelReservationFragment;
import app.ui.modules.ScreenInjectorFactoryB;

public final class FragmentInjectorFactory5 implements ScreenInjectorFactoryB {
    public final int id;
    public final dagger.android.AndroidInjector injector;

    public FragmentInjectorFactory5(dagger.android.AndroidInjector injector, int id) {
        this.id = id;
        this.injector = injector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object fragment) {
        // id 0 yields a FragmentInjector and every other id a ScreenInjector; each branch casts
        // the stored injector to a different subcomponent type, so a mismatched pair throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                {
                    ((HotelReservationFragment) fragment).getClass();
                    return new FragmentInjector((HotelDetailedImagesListSubcomponent) this.injector, 14);
                }
            default:
                {
                    ((HotelReservationFragment) fragment).getClass();
                    return new ScreenInjector((HotelReservationDetailSubcomponent) this.injector, 14);
                }
        }
    }
}
