package app.injection5;

import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.LocationPickerFragment;

/**
 * Builds LocationPickerFragment injectors on the rent-car activity component (SwitchingFactory's entry for it).
 */
public final class RentCarInjectorFactoryThirteen implements dagger.android.AndroidInjector.Factory {
    public final RentCarActivityInjector component;

    public RentCarInjectorFactoryThirteen(RentCarActivityInjector rentCarActivityInjector) {
        this.component = rentCarActivityInjector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((LocationPickerFragment) obj).getClass();
        // Index 7 is the LocationPickerFragment branch in CarFragmentInjector; the two must stay in step.
        return new CarFragmentInjector(this.component, 7);
    }
}
