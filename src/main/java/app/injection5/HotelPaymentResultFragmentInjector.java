package app.injection5;

/**
 * The hotel payment result activity's fragment injector under the name the shared fragment
 * factories build it by: ComponentInjector2 (same kinds: 2 flight tickets, 4 hotel tickets,
 * 5 flight forecast, 6 hotel cancellation dialog, ...).
 */
public final class HotelPaymentResultFragmentInjector extends ComponentInjector2 {
    public HotelPaymentResultFragmentInjector(HotelPaymentResultActivitySubcomponentImpl component, int injectorIndex) {
        super(component, injectorIndex);
    }
}
