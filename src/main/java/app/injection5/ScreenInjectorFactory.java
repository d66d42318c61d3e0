/*
 * Picks, by the id fixed at construction, which injector to build for a PopularFacilitiesFragment.
 * Both branches demand that fragment type and pass 5, and they differ only in the injector class
 * and in what the stored component is cast to.
 */
package app.injection5;

import app.hotel.PopularFacilitiesFragment;
import app.ui.modules.ScreenInjectorFactoryW;

public final class ScreenInjectorFactory implements ScreenInjectorFactoryW {
    public final int id;
    public final dagger.android.AndroidInjector component;

    public ScreenInjectorFactory(dagger.android.AndroidInjector component, int id) {
        this.id = id;
        this.component = component;
    }

    @Override
    public dagger.android.AndroidInjector create(Object object) {
        switch (this.id) {
            // Id 0 needs the stored component to be a HotelDetailedImagesListSubcomponent, or the
            // cast throws ClassCastException.
            case 0:
                ((PopularFacilitiesFragment) object).getClass();
                return new FragmentInjector((HotelDetailedImagesListSubcomponent) this.component, 5);
            // Every id other than 0, negative ones included, lands here and needs a
            // HotelReservationDetailSubcomponent.
            default:
                ((PopularFacilitiesFragment) object).getClass();
                return new ScreenInjector((HotelReservationDetailSubcomponent) this.component, 5);
        }
    }
}
