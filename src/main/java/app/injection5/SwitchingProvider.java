package app.injection5;

import javax.inject.Provider;

/**
 * Provider that picks what to build by a fixed integer id; each get() returns a new instance,
 * never a cached one.
 */
public final class SwitchingProvider implements Provider {
    public final int id;

    /**
     * The component argument is not stored; only the id decides the result.
     */
    public SwitchingProvider(dagger.android.AndroidInjector component, int i) {
        this.id = i;
    }

    @Override
    public final Object get() {
        // Ids 0 to 14 map to specific factories; every other id, including negative ones, falls to
        // the fallback factory. Renumbering changes what each caller receives.
        // Ids 5 and 7 (bill address dialog and another screen this tree does not hold) wait in
        // OtherVersionSwitchingProviderCases.java.
        switch (this.id) {
            case 0:
                return new LiveSupportFragmentInjectorFactory3();
            case 1:
                return new LiveSupportFragmentInjectorFactory2();
            case 2:
                return new StubInjectorFactory();
            case 3:
                return new ConstantInjectorFactory(0);
            case 4:
                return new LiveSupportFragmentInjectorFactory3();
            case 6:
                return new LiveSupportFragmentInjectorFactory4();
            case 8:
                // The same class is built with argument 0 here and 1 under id 12; the same pairing
                // holds for ids 9/13 and 10/14.
                return new SwitchInjectorFactory2(0);
            case 9:
                return new ResultInjectorFactory(0);
            case 10:
                return new ConstantInjectorFactory(0);
            case 11:
                return new LiveSupportInjectorFactory2();
            case 12:
                return new SwitchInjectorFactory2(1);
            case 13:
                return new ResultInjectorFactory(1);
            case 14:
                return new ConstantInjectorFactory(1);
            default:
                return new PopupDialogInjectorFactory();
        }
    }
}
