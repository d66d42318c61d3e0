/*
 * Creates the injector for a RentCar3DSecureBottomSheetFragment as a CarFragmentInjector at index
 * 8 over the held RentCarActivityInjector. The instance is checked for type and null but not
 * passed on.
 */
package app.injection5;

import com.cytavex.androidside.car.ui.payment.RentCar3DSecureBottomSheetFragment;

import dagger.android.AndroidInjector;
import rentcar.RentCar3DSecureFragmentSubcomponentFactory;

public final class RentCar3DSecureFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final RentCarActivityInjector parentComponent;

    public RentCar3DSecureFragmentInjectorFactory(RentCarActivityInjector parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((RentCar3DSecureBottomSheetFragment) instance).getClass();
        return new CarFragmentInjector(this.parentComponent, 8);
    }
}
