/*
 * Creates injectors for LoginFragment under the membership activity's component, each a new
 * MembershipFragmentInjector bound to the parent with id 1.
 */
package app.injection5;

import app.ui.modules.LoginSubcomponentFactory;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LoginFragment;

public final class LoginInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final MembershipActivityInjector parent;

    public LoginInjectorFactory(MembershipActivityInjector membershipActivityInjector) {
        this.parent = membershipActivityInjector;
    }

    @Override // app.ui.modules.LoginSubcomponentFactory
    public final dagger.android.AndroidInjector create(Object obj) {
        ((LoginFragment) obj).getClass();
        // The preceding cast and getClass() throw for another type or for null.
        return new MembershipFragmentInjector(this.parent, 1);
    }
}
