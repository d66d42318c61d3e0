/*
 * Acts as one Provider type for many injector factories over a shared
 * HotelDetailedImagesListSubcomponent. The index fixed at construction picks which factory class
 * get builds. Every branch constructs a new object, so each call returns a fresh factory and
 * nothing is cached here.
 */
package app.injection5;

import javax.inject.Provider;

public final class FactoryProvider implements Provider {
    /**
     * Set once in the constructor. Values 0 to 16 select the listed factories, and any other
     * value, negatives included, falls to ModuleBindingFactory.
     */
    public final int index;
    public final HotelDetailedImagesListSubcomponent module;

    public FactoryProvider(HotelDetailedImagesListSubcomponent hotelDetailedImagesListSubcomponent, int i) {
        this.index = i;
        this.module = hotelDetailedImagesListSubcomponent;
    }

    @Override
    public final Object get() {
        // Example: a provider made with index 5 returns a HotelCancellationDialogInjectorFactory
        // built with selector 1, while index 17 or -1 returns a ModuleBindingFactory.
        switch (this.index) {
            case 0:
                return new ProviderBindingFactory(this.module, 0);
            case 1:
                return new IndexedInjectorFactory(this.module, 0);
            case 2:
                return new ProviderInjectorFactory(this.module, 0);
            case 3:
                // Cases 3 and 5 pass 1 as the second argument where the other cases pass 0. Each
                // factory reads that number itself; this switch only forwards it.
                return new ValraFenLocationInjectorFactory(this.module, 1);
            case 4:
                return new ValraFenInjectorFactory(this.module, 0);
            case 5:
                return new HotelCancellationDialogInjectorFactory(this.module, 1);
            case 6:
                return new HotelDetailExtraFragmentInjectorFactory(this.module, 0);
            case 7:
                return new ParentSwitchInjectorFactory(this.module, 0);
            case 8:
                return new ProfileInjectorFactory(this.module, 0);
            case 9:
                return new ResultInjectorFactory2(this.module, 0);
            case 10:
                return new ScreenInjectorFactory(this.module, 0);
            case 11:
                return new MembershipLoginFragmentInjectorFactory(this.module, 0);
            case 12:
                return new MembershipFragmentInjectorFactory5(this.module, 0);
            case 13:
                return new MembershipInjectorFactory(this.module, 0);
            case 14:
                return new FragmentInjectorFactory5(this.module, 0);
            case 15:
                return new SwitchingInjectorFactory2(this.module, 0);
            case 16:
                return new AccountInjectorFactory2(this.module, 0);
            default:
                return new ModuleBindingFactory(this.module, 0);
        }
    }
}
