/*
 * Creates the injector for a RentCarBillingAddressBottomSheetFragment as a CarFragmentInjector at
 * index 9 over the held RentCarActivityInjector. It differs from the 3D Secure factory only in
 * fragment type and index.
 */
package app.injection5;

import com.cytavex.androidside.car.ui.payment.RentCarBillingAddressBottomSheetFragment;

import dagger.android.AndroidInjector;
import rentcar.RentCarBillingAddressFragmentSubcomponentFactory;

public final class RentCarBillingAddressFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final RentCarActivityInjector parentComponent;

    public RentCarBillingAddressFragmentInjectorFactory(RentCarActivityInjector parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((RentCarBillingAddressBottomSheetFragment) instance).getClass();
        return new CarFragmentInjector(this.parentComponent, 9);
    }
}
