/*
 * Creates a ComponentInjector2 on the hotel payment result activity subcomponent, with case index
 * 3, for each HotelPaymentResultFragment. A null or differently typed argument throws before
 * construction.
 */
package app.injection5;

import homebuilders.HotelPaymentResultInjectorBuilder;
import app.banner.HotelPaymentResultFragment;

public final class FragmentInjectorFactory6 implements dagger.android.AndroidInjector.Factory {
    public final HotelPaymentResultActivitySubcomponentImpl component;

    public FragmentInjectorFactory6(HotelPaymentResultActivitySubcomponentImpl hotelPaymentResultActivitySubcomponentImpl) {
        this.component = hotelPaymentResultActivitySubcomponentImpl;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((HotelPaymentResultFragment) obj).getClass();
        return new ComponentInjector2(this.component, 3);
    }
}
