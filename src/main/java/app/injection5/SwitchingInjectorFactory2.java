/*
 * Picks, by the id fixed at construction, which injector to build for a HotelDetailFragment. Both
 * branches demand that fragment type and pass 4, and they differ only in the injector class and in
 * the subcomponent type the stored component must have.
 */
package app.injection5;

import app.hotel.HotelDetailFragment;
import app.ui.modules.ScreenInjectorFactoryV;

public final class SwitchingInjectorFactory2 implements ScreenInjectorFactoryV {
    public final int id;
    public final dagger.android.AndroidInjector component;

    public SwitchingInjectorFactory2(dagger.android.AndroidInjector component, int id) {
        this.id = id;
        this.component = component;
    }

    @Override
    public dagger.android.AndroidInjector create(Object object) {
        switch (this.id) {
            case 0:
                ((HotelDetailFragment) object).getClass();
                // Id 0 needs a HotelDetailedImagesListSubcomponent; any other id needs a
                // HotelReservationDetailSubcomponent, or the cast throws.
                return new FragmentInjector((HotelDetailedImagesListSubcomponent) this.component, 4);
            default:
                ((HotelDetailFragment) object).getClass();
                return new ScreenInjector((HotelReservationDetailSubcomponent) this.component, 4);
        }
    }
}
