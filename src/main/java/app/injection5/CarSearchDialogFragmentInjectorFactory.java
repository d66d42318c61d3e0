/*
 * Builds injectors for CarSearchDialogFragment. seedInstance only casts and null-checks the
 * fragment, then returns the same CarFragmentInjector type as the car locations factory, but with
 * selector 4.
 */
package app.injection5;

import com.cytavex.androidside.car.ui.detail.CarSearchDialogFragment;

import app.navigation.CarSearchDialogFragmentFactory;

public final class CarSearchDialogFragmentInjectorFactory implements CarSearchDialogFragmentFactory {
    public final RentCarActivityInjector component;

    public CarSearchDialogFragmentInjectorFactory(RentCarActivityInjector rentCarActivityInjector) {
        this.component = rentCarActivityInjector;
    }

    @Override
    public final dagger.android.AndroidInjector seedInstance(Object obj) {
        ((CarSearchDialogFragment) obj).getClass();
        return new CarFragmentInjector(this.component, 4);
    }
}
