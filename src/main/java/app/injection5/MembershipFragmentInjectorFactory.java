package app.injection5;

import app.ui.modules.SignUpFragmentSubcomponentFactory;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;

/**
 * Builds the SignUpFragment injector on a PelvoVelSubcomponent. Index 4 keeps it distinct
 * from the AccountScreenFragment injector, which uses 3.
 */
public final class MembershipFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final PelvoVelSubcomponent component;

    public MembershipFragmentInjectorFactory(PelvoVelSubcomponent pelvoVelSubcomponent) {
        this.component = pelvoVelSubcomponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((SignUpFragment) obj).getClass();
        return new FragmentMembersInjector2(this.component, 4);
    }
}
