/*
 * Produces the injector for a RentCarSuccessFragment under one of three parent subcomponents,
 * chosen by the kind fixed at construction. The fragment is only checked for type and null; the
 * returned injector is built from the delegate and a fixed index.
 */
package app.injection5;

import app.rentcar.reservation.RentCarSuccessFragment;

public final class ProviderSwitchFactoryV2 implements dagger.android.AndroidInjector.Factory {
    public final int kind;
    public final dagger.android.AndroidInjector delegate;

    public ProviderSwitchFactoryV2(dagger.android.AndroidInjector injector, int i) {
        this.kind = i;
        this.delegate = injector;
    }

    // The kind tells which parent subcomponent the delegate is.
    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        // Kind 0 expects a CampaignsActivityComponent delegate (index 22) and kind 1 a
        // MainActivityInjector (index 8). Any other value, such as 2, takes the
        // TicketsActivitySubcomponentImpl branch (index 15). A mismatched delegate throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((RentCarSuccessFragment) obj).getClass();
                return new SubcomponentInjector((CampaignsActivityComponent) this.delegate, 22);
            case 1:
                ((RentCarSuccessFragment) obj).getClass();
                return new SwitchingInjector((MainActivityInjector) this.delegate, 8);
            default:
                ((RentCarSuccessFragment) obj).getClass();
                return new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl) this.delegate, 15);
        }
    }
}
