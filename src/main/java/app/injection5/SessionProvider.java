/*
 * Provider yielding a new hotel payment result subcomponent builder for caseIndex 0, and a new
 * flight journey list injector factory for any other index.
 */
package app.injection5;

import javax.inject.Provider;

public final class SessionProvider implements Provider {
    public final int caseIndex;
    public final AppComponent component;

    public SessionProvider(AppComponent appComponent, int i9) {
        this.caseIndex = i9;
        this.component = appComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                return new HotelPaymentResultSubcomponentBuilder(this.component);
            default:
                return new FlightJourneyListInjectorFactory(this.component);
        }
    }
}
