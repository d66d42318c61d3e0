package app.injection5;

import app.injection5.MembershipSubcomponentFactory;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;

/**
 * Builds MembershipFragment injectors on the membership activity component.
 */
public final class MembershipInjectorFactory implements dagger.android.b_2 {
    public final MembershipActivityInjector parent;

    public MembershipInjectorFactory(MembershipActivityInjector membershipActivityInjector) {
        this.parent = membershipActivityInjector;
    }

    @Override // app.ui.modules.MembershipSubcomponentFactory
    public final dagger.android.c_2 a(Object obj) {
        ((MembershipFragment) obj).getClass();
        // Index 2 selects this fragment's entry in MembershipFragmentInjector.
        return new MembershipFragmentInjector(this.parent, 2);
    }
}
