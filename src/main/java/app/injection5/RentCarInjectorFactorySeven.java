package app.injection5;

import app.carui.InstallmentOptionsDialogFragment;

/**
 * Builds InstallmentOptionsDialogFragment injectors on the rent-car activity component (SwitchingFactory's entry for it).
 */
public final class RentCarInjectorFactorySeven implements dagger.android.AndroidInjector.Factory {
    public final RentCarActivityInjector component;

    public RentCarInjectorFactorySeven(RentCarActivityInjector rentCarActivityInjector) {
        this.component = rentCarActivityInjector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((InstallmentOptionsDialogFragment) obj).getClass();
        // Index 14 is the InstallmentOptionsDialogFragment branch in CarFragmentInjector; the two must stay in step.
        return new CarFragmentInjector(this.component, 14);
    }
}
