/*
 * Hands each CarListFragment a new CarFragmentInjector on the rent-car activity component, with
 * index 1 routing inject to the CarListFragment branch.
 */
package app.injection5;

import app.navigation.InjectorBuilderThree;

import com.cytavex.androidside.car.ui.list.CarListFragment;

public final class CarListInjectorFactory implements InjectorBuilderThree {
    public final RentCarActivityInjector component;

    public CarListInjectorFactory(RentCarActivityInjector rentCarActivityInjector) {
        this.component = rentCarActivityInjector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((CarListFragment) obj).getClass();
        // A null or non-CarListFragment argument throws before the injector is built.
        return new CarFragmentInjector(this.component, 1);
    }
}
