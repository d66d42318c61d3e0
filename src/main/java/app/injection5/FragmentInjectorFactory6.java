package app.injection5;

import homebuilders.HotelPaymentResultInjectorBuilder;
import app.banner.HotelPaymentResultFragment;

public final class FragmentInjectorFactory6 implements dagger.android.b_2 {
    public final HotelPaymentResultActivitySubcomponentImpl component;

    public FragmentInjectorFactory6(HotelPaymentResultActivitySubcomponentImpl hotelPaymentResultActivitySubcomponentImpl) {
        this.component = hotelPaymentResultActivitySubcomponentImpl;
    }

    @Override
    public final dagger.android.c_2 a(Object obj) {
        ((HotelPaymentResultFragment) obj).getClass();
        // Index 3 selects the HotelPaymentResultFragment branch in the returned injector.
        return new ComponentInjector2(this.component, 3);
    }
}
