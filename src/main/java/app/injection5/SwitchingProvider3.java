/*
 * One provider class serving several bindings of the HotelPaymentResultActivity subcomponent: each
 * instance is fixed to an index at construction, and get() builds a new injector factory for that
 * index on every call, never caching one.
 */
package app.injection5;

import javax.inject.Provider;

public final class SwitchingProvider3 implements Provider {
    public final int providerId;

    public final HotelPaymentResultActivitySubcomponentImpl module;

    public SwitchingProvider3(HotelPaymentResultActivitySubcomponentImpl module, int id) {
        this.providerId = id;
        this.module = module;
    }

    // Builds the injector factory bound to this provider's index
    @Override
    public final Object get() {
        // Ids 0 through 8 each pick a distinct factory; any other id, negative or above 8, falls
        // to the default. Every factory except FragmentInjectorFactory6 also receives 5.
        switch (this.providerId) {
            case 0:
                return new ScreenInjectorFactory3(this.module, 5);
            case 1:
                return new FragmentInjectorFactory6(this.module);
            case 2:
                return new SharedScreenInjectorFactory2(this.module, 5);
            case 3:
                return new SharedScreenInjectorFactoryR(this.module, 5);
            case 4:
                return new SharedScreenInjectorFactoryQ(this.module, 5);
            case 5:
                return new ScreenInjectorFactory22(this.module, 5);
            case 6:
                return new SwitchInjectorFactory(this.module, 5);
            case 7:
                return new DispatchInjectorFactory(this.module, 5);
            case 8:
                return new ScreenInjectorFactory2(this.module, 5);
            default:
                return new SharedScreenInjectorFactory(this.module, 5);
        }
    }
}
