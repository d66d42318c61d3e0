package app.injection5;

import com.cytavex.androidside.car.ui.list.filter.FiltersBottomSheetFragment;

/**
 * Builds FiltersBottomSheetFragment injectors on the rent-car activity component (SwitchingFactory's entry for it).
 */
public final class RentCarInjectorFactoryTen implements dagger.android.AndroidInjector.Factory {
    public final RentCarActivityInjector component;

    public RentCarInjectorFactoryTen(RentCarActivityInjector rentCarActivityInjector) {
        this.component = rentCarActivityInjector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((FiltersBottomSheetFragment) obj).getClass();
        // Index 5 is the FiltersBottomSheetFragment branch in CarFragmentInjector; the two must stay in step.
        return new CarFragmentInjector(this.component, 5);
    }
}
