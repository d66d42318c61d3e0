/*
 * Provider that returns a fragment injector factory tied to one MainActivityInjector, with id
 * choosing the factory type. Every get call constructs a new factory, so nothing is shared between
 * calls. The factories in cases 0 to 9 and 11 to 13 are given 1; cases 23 onward and the default
 * are given 6; the rest take only the parent.
 */
package app.injection5;

import javax.inject.Provider;

// A switch-based provider
public final class ScreenProviderSwitch implements Provider {
    /**
     * Fixed at construction; ids 0 to 28 each map to their own factory type.
     */
    public final int id;
    public final MainActivityInjector parentComponent;

    public ScreenProviderSwitch(MainActivityInjector parentComponent, int id) {
        this.id = id;
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        // Any id above 28 or below 0 falls to the default and yields a ScreenInjectorFactory2, so
        // an out-of-range id returns a factory instead of failing.
        switch (id) {
            case 0:
                return new SwitchingSubcomponentFactory(parentComponent, 1);
            case 1:
                return new FragmentInjectorFactory8(parentComponent, 1);
            case 2:
                return new HomeTicketsPagerInjectorFactory(parentComponent, 1);
            case 3:
                return new InjectorFactory(parentComponent, 1);
            case 4:
                // With 1, ThreeWaySwitchInjectorFactory reaches its branch that casts the parent
                // to MainActivityInjector, which matches the parent passed here;
                // ViewSwitchInjectorFactory in case 5 behaves the same way.
                return new ThreeWaySwitchInjectorFactory(parentComponent, 1);
            case 5:
                return new ViewSwitchInjectorFactory(parentComponent, 1);
            case 6:
                return new AltSwitchingInjectorFactory(parentComponent, 1);
            case 7:
                return new RentCarPnrSearchInjectorFactory(parentComponent, 1);
            case 8:
                return new ProviderSwitchFactory(parentComponent, 1);
            case 9:
                return new ProviderSwitchFactoryV2(parentComponent, 1);
            case 10:
                return new ValraFenFragmentInjectorFactory3(parentComponent);
            case 11:
                return new SwitchingInjectorFactory3(parentComponent, 1);
            case 12:
                return new HotelTicketInjectorFactory(parentComponent, 1);
            case 13:
                return new SwitchingInjectorFactory(parentComponent, 1);
            case 14:
                return new LiveSupportInjector(parentComponent);
            case 15:
                return new AccountInjectorFactory(parentComponent);
            case 16:
                return new FragmentInjectorFactory(parentComponent);
            case 17:
                return new MainAccountInjectorFactory(parentComponent);
            case 18:
                return new HomeAccountInjectorFactory(parentComponent);
            case 19:
                // ConfigFragmentInjectorFactory takes no id and always builds a ComponentInjector3
                // on this parent.
                return new ConfigFragmentInjectorFactory(parentComponent);
            case 20:
                return new ComponentInjectorFactory(parentComponent);
            case 21:
                return new ContentInjectorFactory(parentComponent);
            case 22:
                return new DialogInjectorFactory2(parentComponent);
            case 23:
                return new SharedScreenInjectorFactory2(parentComponent, 6);
            case 24:
                return new SharedScreenInjectorFactoryR(parentComponent, 6);
            case 25:
                return new SharedScreenInjectorFactoryQ(parentComponent, 6);
            case 26:
                return new ScreenInjectorFactory22(parentComponent, 6);
            case 27:
                return new SwitchInjectorFactory(parentComponent, 6);
            case 28:
                return new DispatchInjectorFactory(parentComponent, 6);
            default:
                return new ScreenInjectorFactory2(parentComponent, 6);
        }
    }
}
