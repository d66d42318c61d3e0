/*
 * Builds the injector for a HotelRoomDetailFragment, and caseId, fixed at construction, picks
 * which one. A caseId of 0 casts the parent to HotelDetailedImagesListSubcomponent and wraps it in
 * a FragmentInjector. Any other value casts the parent to HotelReservationDetailSubcomponent and
 * wraps it in a ScreenInjector; both paths pass 17.
 */
package app.injection5;

import dagger.android.AndroidInjector;

import app.hotel.HotelRoomDetailFragment;
import app.ui.modules.ScreenInjectorFactoryF;

public final class ParentSwitchInjectorFactory implements ScreenInjectorFactoryF {
    public final int caseId;
    public final AndroidInjector parentInjector;

    public ParentSwitchInjectorFactory(AndroidInjector parentInjector, int caseId) {
        this.caseId = caseId;
        this.parentInjector = parentInjector;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        switch (caseId) {
            case 0:
                {
                    ((HotelRoomDetailFragment) instance).getClass();
                    // The parent's type is checked only here, at create time, so a parentInjector
                    // of the wrong subcomponent for this caseId throws ClassCastException on the
                    // first create call rather than at construction.
                    return new FragmentInjector((HotelDetailedImagesListSubcomponent) parentInjector, 17);
                }
            default:
                {
                    ((HotelRoomDetailFragment) instance).getClass();
                    return new ScreenInjector((HotelReservationDetailSubcomponent) parentInjector, 17);
                }
        }
    }
}
