package app.injection5;

import javax.inject.Provider;

/**
 * The hotel-payment-result activity component's provider of fragment injector factories under the name
 * HotelPaymentResultActivitySubcomponentImpl uses: each get() hands on to SwitchingProvider3 (same index table).
 */
public final class HotelPaymentResultFactoryProvider implements Provider {
    public final int index;
    public final HotelPaymentResultActivitySubcomponentImpl component;

    public HotelPaymentResultFactoryProvider(HotelPaymentResultActivitySubcomponentImpl component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SwitchingProvider3(this.component, this.index).get();
    }
}
