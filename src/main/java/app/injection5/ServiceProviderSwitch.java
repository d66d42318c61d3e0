/*
 * Provider for a second set of fragment injector factories on a MainActivityInjector, chosen by id
 * and built anew on each get. Only cases 0 and 1 and the default pass a number along; the others
 * take the parent alone.
 */
package app.injection5;

import javax.inject.Provider;

// A switch-based provider
public final class ServiceProviderSwitch implements Provider {
    public final int id;
    public final MainActivityInjector parentComponent;

    public ServiceProviderSwitch(MainActivityInjector parentComponent, int id) {
        this.id = id;
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        // Ids outside 0 to 14 fall to the default, a HomeTicketsFragmentSwitchInjectorFactory
        // given 1. Its create then casts this MainActivityInjector parent in its id 1 branch.
        switch (id) {
            case 0:
                return new SharedScreenInjectorFactory(parentComponent, 6);
            case 1:
                return new ScreenInjectorFactory3(parentComponent, 6);
            case 2:
                return new ActivityInjectorFactory(parentComponent);
            case 3:
                return new DialogInjectorFactory(parentComponent);
            case 4:
                return new ViewModelFragmentInjectorFactory(parentComponent);
            case 5:
                return new SearchComponentHolder(parentComponent);
            case 6:
                return new HotelInjectorFactory(parentComponent);
            case 7:
                return new SubcomponentInjectorFactory(parentComponent);
            case 8:
                return new FeatureComponentHolder(parentComponent);
            case 9:
                return new HotelInjectorFactory2(parentComponent);
            case 10:
                return new FragmentInjectorFactory2(parentComponent);
            case 11:
                return new FerryInjectorFactory(parentComponent);
            case 12:
                return new ValraFenFragmentInjectorFactory2(parentComponent);
            case 13:
                return new ValraFenFragmentInjectorFactory(parentComponent);
            case 14:
                return new RentCarInjectorFactory(parentComponent);
            default:
                return new HomeTicketsFragmentSwitchInjectorFactory(parentComponent, 1);
        }
    }
}
