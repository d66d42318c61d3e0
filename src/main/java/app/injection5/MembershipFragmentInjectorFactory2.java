/*
 * Creates the injector for a LoginFragment: create rejects a null argument (through getClass) or
 * one of another type (through the cast), then drops it and returns a new MultiScreenInjector over
 * the stored FavoriteActivityComponent with id 4.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LoginFragment;

import app.ui.injection.SubcomponentBuilderU;

public final class MembershipFragmentInjectorFactory2 implements SubcomponentBuilderU {
    public final FavoriteActivityComponent component;

    public MembershipFragmentInjectorFactory2(FavoriteActivityComponent favoriteActivityComponent) {
        this.component = favoriteActivityComponent;
    }

    @Override
    public dagger.android.AndroidInjector create(Object object) {
        ((LoginFragment) object).getClass();
        return new MultiScreenInjector(this.component, 4);
    }
}
