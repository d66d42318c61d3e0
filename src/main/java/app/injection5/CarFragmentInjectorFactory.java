/*
 * Builds injectors for CarLocationsDialogFragment. seedInstance only casts and null-checks the
 * fragment, then returns a CarFragmentInjector over the stored rent-car component with selector 3.
 */
package app.injection5;

import app.rentcar.location.CarLocationsDialogFragment;
import app.navigation.CarLocationsDialogFragmentFactory;

public final class CarFragmentInjectorFactory implements CarLocationsDialogFragmentFactory {
    public final RentCarActivityInjector component;

    public CarFragmentInjectorFactory(RentCarActivityInjector rentCarActivityInjector) {
        this.component = rentCarActivityInjector;
    }

    @Override
    public final dagger.android.AndroidInjector seedInstance(Object obj) {
        ((CarLocationsDialogFragment) obj).getClass();
        return new CarFragmentInjector(this.component, 3);
    }
}
