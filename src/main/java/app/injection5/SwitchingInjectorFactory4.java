/*
 * For the index fixed at construction, hands out a new fragment injector factory built on the
 * hotel reservation detail subcomponent, together with the kind number that factory switches on.
 * Nothing is cached: every get() call builds a fresh factory object, and the index is only read,
 * never changed.
 */
package app.injection5;

import javax.inject.Provider;

/**
 * The hotel reservation detail screen's provider of fragment injector factories: the same index ->
 * factory table as FactoryProvider (the hotel image gallery's), with sub-index 1, which makes each
 * factory build its HotelReservationDetailSubcomponent injector.
 */
public final class SwitchingInjectorFactory4 implements Provider {
    /**
     * Values 0 to 16 pick a named factory; anything else, negative values included, falls through
     * to ModuleBindingFactory.
     */
    public final int index;
    /**
     * The subcomponent that every factory below is built on.
     */
    public final HotelReservationDetailSubcomponent module;

    public SwitchingInjectorFactory4(HotelReservationDetailSubcomponent component, int i) {
        this.index = i;
        this.module = component;
    }

    @Override
    public final Object get() {
        // The second argument is the kind number handed to each factory. Most cases pass 1, but
        // cases 3 and 5 pass 0, so editing a number here changes which injector that factory
        // builds.
        switch (this.index) {
            case 0:
                return new ProviderBindingFactory(this.module, 1);
            case 1:
                return new IndexedInjectorFactory(this.module, 1);
            case 2:
                return new ProviderInjectorFactory(this.module, 1);
            case 3:
                return new ValraFenLocationInjectorFactory(this.module, 0);
            case 4:
                return new ValraFenInjectorFactory(this.module, 1);
            case 5:
                return new HotelCancellationDialogInjectorFactory(this.module, 0);
            case 6:
                return new HotelDetailExtraFragmentInjectorFactory(this.module, 1);
            case 7:
                return new ParentSwitchInjectorFactory(this.module, 1);
            case 8:
                return new ProfileInjectorFactory(this.module, 1);
            case 9:
                return new ResultInjectorFactory2(this.module, 1);
            case 10:
                return new ScreenInjectorFactory(this.module, 1);
            case 11:
                return new MembershipLoginFragmentInjectorFactory(this.module, 1);
            case 12:
                return new MembershipFragmentInjectorFactory5(this.module, 1);
            case 13:
                return new MembershipInjectorFactory(this.module, 1);
            case 14:
                return new FragmentInjectorFactory5(this.module, 1);
            case 15:
                return new SwitchingInjectorFactory2(this.module, 1);
            case 16:
                return new AccountInjectorFactory2(this.module, 1);
            // Reached for index 17 and any other value outside the table, so a wrong index yields
            // a factory instead of an exception.
            default:
                return new ModuleBindingFactory(this.module, 1);
        }
    }
}
