package app.injection5;

import com.cytavex.androidside.car.ui.detail.RentCarDetailFragment;

/**
 * Builds RentCarDetailFragment injectors on the rent-car activity component (SwitchingFactory's entry for it).
 */
public final class RentCarInjectorFactoryNine implements dagger.android.AndroidInjector.Factory {
    public final RentCarActivityInjector component;

    public RentCarInjectorFactoryNine(RentCarActivityInjector rentCarActivityInjector) {
        this.component = rentCarActivityInjector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((RentCarDetailFragment) obj).getClass();
        // Index 13 is the RentCarDetailFragment branch in CarFragmentInjector; the two must stay in step.
        return new CarFragmentInjector(this.component, 13);
    }
}
