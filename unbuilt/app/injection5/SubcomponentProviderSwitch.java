/*
 * Provider of fragment injector factories bound to one PelvoVelSubcomponent and chosen by id. Each
 * get builds a new factory, and none of them is given an id of its own.
 */
package app.injection5;

import javax.inject.Provider;

// A switch-based provider
public final class SubcomponentProviderSwitch implements Provider {
    public final int id;
    public final PelvoVelSubcomponent parentComponent;

    public SubcomponentProviderSwitch(PelvoVelSubcomponent parentComponent, int id) {
        this.id = id;
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        // Ids 0 to 7 map to distinct factories. Any other value, negatives included, yields a
        // ModuleInjectorFactory, so an unknown id never throws here.
        switch (id) {
            case 0:
                return new ZoneSubcomponentFactory(parentComponent);
            case 1:
                return new CheckOutInjectorFactory(parentComponent);
            case 2:
                return new ZoneInjectorFactory(parentComponent);
            case 3:
                return new CheckOutInjectorFactory2(parentComponent);
            case 4:
                return new MembershipInjectorFactory(parentComponent);
            case 5:
                return new MembershipInjectorFactory2(parentComponent);
            case 6:
                return new MembershipFragmentInjectorFactory(parentComponent);
            case 7:
                return new HotelCancellationDialogInjectorFactory(parentComponent);
            default:
                return new ModuleInjectorFactory(parentComponent);
        }
    }
}
