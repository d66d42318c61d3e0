/*
 * Chooses the injector for an EditHotelReservationFragment from kind. With 0, the held injector is
 * treated as a HotelDetailedImagesListSubcomponent and wrapped in a FragmentInjector. With any
 * other value, it is treated as a HotelReservationDetailSubcomponent and wrapped in a
 * ScreenInjector. Both branches pass 6.
 */
package app.injection5;

import app.ui.modules.ScreenInjectorFactoryY;

public final class ProviderInjectorFactory implements ScreenInjectorFactoryY {
    public final dagger.android.AndroidInjector injector;
    public final int kind;

    public ProviderInjectorFactory(dagger.android.AndroidInjector injector, int kind) {
        this.kind = kind;
        this.injector = injector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        switch(this.kind) {
            case 0: {
                app.hotel.EditHotelReservationFragment fragment = (app.hotel.EditHotelReservationFragment)target;
                fragment.getClass();
                return new FragmentInjector((HotelDetailedImagesListSubcomponent)this.injector, 6);
            }
            // Every kind except 0 lands here, so the held injector must then be a
            // HotelReservationDetailSubcomponent, or this cast throws ClassCastException.
            default: {
                app.hotel.EditHotelReservationFragment fragment = (app.hotel.EditHotelReservationFragment)target;
                fragment.getClass();
                return new ScreenInjector((HotelReservationDetailSubcomponent)this.injector, 6);
            }
        }
    }
}
