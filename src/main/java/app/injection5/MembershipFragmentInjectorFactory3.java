/*
 * Supplies injectors for SignUpFragment targets. Each create() call wraps the held
 * FavoriteActivityComponent in a new MultiScreenInjector created with the value 6.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;

import app.ui.injection.SubcomponentBuilderW;

public final class MembershipFragmentInjectorFactory3 implements dagger.android.AndroidInjector.Factory {
    public final FavoriteActivityComponent component;

    public MembershipFragmentInjectorFactory3(FavoriteActivityComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        // A target that is not a SignUpFragment throws ClassCastException here, and a null target
        // throws NullPointerException on the getClass() call below.
        SignUpFragment fragment = (SignUpFragment)target;
        fragment.getClass();
        return new MultiScreenInjector(this.component, 6);
    }
}
