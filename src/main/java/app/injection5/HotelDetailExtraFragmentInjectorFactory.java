/*
 * Returns the injector for an ErrorDialogFragment, choosing the parent by id. 0 selects the
 * detailed-images component and any other value selects the reservation-detail component, both
 * with index 10.
 */
package app.injection5;

import app.hotel.ErrorDialogFragment;
import app.ui.modules.HotelDetailExtraFragmentFactory;

import dagger.android.AndroidInjector;

public final class HotelDetailExtraFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final int id;
    public final AndroidInjector injector;

    public HotelDetailExtraFragmentInjectorFactory(AndroidInjector injector, int id) {
        this.id = id;
        this.injector = injector;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // The id fixes which cast is applied, so a factory built with the other component type
        // fails here with ClassCastException.
        switch (this.id) {
            case 0:
                ((ErrorDialogFragment) obj).getClass();
                return new FragmentInjector((HotelDetailedImagesListSubcomponent) this.injector, 10);
            default:
                ((ErrorDialogFragment) obj).getClass();
                return new ScreenInjector((HotelReservationDetailSubcomponent) this.injector, 10);
        }
    }
}
