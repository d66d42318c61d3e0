/*
 * Builds the injector for the membership LoginFragment from a parent component held as a generic
 * AndroidInjector; kind decides which concrete parent type delegate is cast to and which injector
 * class wraps it.
 */
package app.injection5;

import app.ui.modules.MembershipLoginFragmentSubcomponentFactory;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LoginFragment;
import dagger.android.AndroidInjector;

public final class MembershipLoginFragmentInjectorFactory implements AndroidInjector.Factory<Object> {

    // Selects which parent component the injector is built from.
    public final int kind;
    /**
     * Must be a HotelDetailedImagesListSubcomponent when kind is 0 and a
     * HotelReservationDetailSubcomponent otherwise, or create throws ClassCastException.
     */
    public final AndroidInjector delegate;

    public MembershipLoginFragmentInjectorFactory(AndroidInjector delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public AndroidInjector create(Object instance) {
        switch (this.kind) {
            case 0:
                ((LoginFragment) instance).getClass();
                return new FragmentInjector((HotelDetailedImagesListSubcomponent) this.delegate, 8);
            default:
                ((LoginFragment) instance).getClass();
                return new ScreenInjector((HotelReservationDetailSubcomponent) this.delegate, 8);
        }
    }
}
