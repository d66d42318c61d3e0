/*
 * Builds MembershipFragment injectors on a parent injector: id 0 gives a FragmentInjector on a
 * HotelDetailedImagesListSubcomponent, any other id a ScreenInjector on a
 * HotelReservationDetailSubcomponent, both with case 9.
 */
package app.injection5;

import app.ui.modules.MembershipFragmentFactory;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;

import dagger.android.AndroidInjector;

public final class MembershipFragmentInjectorFactory5 implements AndroidInjector.Factory<Object> {
    public final int id;
    public final AndroidInjector injector;

    /**
     * The injector must be the subcomponent type that id selects, or create() throws
     * ClassCastException.
     */
    public MembershipFragmentInjectorFactory5(AndroidInjector injector, int id) {
        this.id = id;
        this.injector = injector;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Each branch casts the target first, so a null or non-MembershipFragment argument throws
        // before any injector is built.
        switch (this.id) {
            case 0:
                ((MembershipFragment) obj).getClass();
                return new FragmentInjector((HotelDetailedImagesListSubcomponent) this.injector, 9);
            default:
                ((MembershipFragment) obj).getClass();
                return new ScreenInjector((HotelReservationDetailSubcomponent) this.injector, 9);
        }
    }
}
