/*
 * Produces the injector for a RentCarCancelFragment under one of three parent subcomponents,
 * chosen by the kind fixed at construction. The fragment is only checked for type and null; the
 * returned injector is built from the delegate and a fixed index.
 */
package app.injection5;

import app.rentcar.reservation.RentCarCancelFragment;

public final class ProviderSwitchFactory implements dagger.android.AndroidInjector.Factory {
    public final int kind;
    public final dagger.android.AndroidInjector delegate;

    public ProviderSwitchFactory(dagger.android.AndroidInjector injector, int i) {
        this.kind = i;
        this.delegate = injector;
    }

    // The kind tells which parent subcomponent the delegate is.
    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        // Kind 0 expects a CampaignsActivityComponent delegate (index 21) and kind 1 a
        // MainActivityInjector (index 7). Any other value, such as 2, takes the
        // TicketsActivitySubcomponentImpl branch (index 14). A mismatched delegate throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((RentCarCancelFragment) obj).getClass();
                return new SubcomponentInjector((CampaignsActivityComponent) this.delegate, 21);
            case 1:
                ((RentCarCancelFragment) obj).getClass();
                return new SwitchingInjector((MainActivityInjector) this.delegate, 7);
            default:
                ((RentCarCancelFragment) obj).getClass();
                return new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl) this.delegate, 14);
        }
    }
}
