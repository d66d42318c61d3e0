/*
 * Hands each CarListMapFragment a new CarFragmentInjector on the rent-car activity component, with
 * index 2 routing inject to the CarListMapFragment branch.
 */
package app.injection5;

import app.navigation.InjectorBuilderFour;

import com.cytavex.androidside.car.ui.list.map.CarListMapFragment;

public final class CarListMapInjectorFactory implements InjectorBuilderFour {
    public final RentCarActivityInjector component;

    public CarListMapInjectorFactory(RentCarActivityInjector rentCarActivityInjector) {
        this.component = rentCarActivityInjector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((CarListMapFragment) obj).getClass();
        // A null or differently typed argument throws before the injector is built.
        return new CarFragmentInjector(this.component, 2);
    }
}
