/*
 * Injector factory for CarFeatureInfoDialogFragment that hands every fragment a new
 * CarFragmentInjector over the shared RentCarActivityInjector.
 */
package app.injection5;

import com.cytavex.androidside.car.ui.list.popup.CarFeatureInfoDialogFragment;

import java.util.Objects;

import app.navigation.InjectorBuilderTwo;

public final class CarFeatureInfoDialogFragmentInjectorFactory implements InjectorBuilderTwo {
    public final RentCarActivityInjector component;

    public CarFeatureInfoDialogFragmentInjectorFactory(RentCarActivityInjector injector) {
        this.component = injector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object fragment) {
        CarFeatureInfoDialogFragment dialogFragment = (CarFeatureInfoDialogFragment) fragment;
        // A null passes the cast, so this check is what throws NullPointerException; any other
        // type fails the cast first.
        Objects.requireNonNull(dialogFragment);
        return new CarFragmentInjector(this.component, 0);
    }
}
