/*
 * Chooses the injector for a HotelCategoryFragment from kind. With 0, the held injector is cast to
 * HotelDetailedImagesListSubcomponent and wrapped in a FragmentInjector. With any other value, it
 * is cast to HotelReservationDetailSubcomponent and wrapped in a ScreenInjector. Both branches
 * pass 7.
 */
package app.injection5;

import app.ui.modules.ScreenInjectorFactoryA;

public final class ResultInjectorFactory2 implements ScreenInjectorFactoryA {
    public final dagger.android.AndroidInjector injector;
    public final int kind;

    public ResultInjectorFactory2(dagger.android.AndroidInjector injector, int kind) {
        this.kind = kind;
        this.injector = injector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        switch(this.kind) {
            case 0: {
                app.hotel.HotelCategoryFragment fragment = (app.hotel.HotelCategoryFragment)target;
                fragment.getClass();
                return new FragmentInjector((HotelDetailedImagesListSubcomponent)this.injector, 7);
            }
            // Covers every kind except 0, so the held injector must be a
            // HotelReservationDetailSubcomponent here, or the cast throws ClassCastException.
            default: {
                app.hotel.HotelCategoryFragment fragment = (app.hotel.HotelCategoryFragment)target;
                fragment.getClass();
                return new ScreenInjector((HotelReservationDetailSubcomponent)this.injector, 7);
            }
        }
    }
}
