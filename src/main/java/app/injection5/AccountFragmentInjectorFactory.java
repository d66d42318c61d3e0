/*
 * Creates the injector for a MembershipFragment: create rejects a null argument (through getClass)
 * or one of another type (through the cast), then drops it and returns a new MultiScreenInjector
 * over the stored FavoriteActivityComponent with id 5.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;

import app.ui.injection.SubcomponentBuilderV;

public final class AccountFragmentInjectorFactory implements SubcomponentBuilderV {
    public final FavoriteActivityComponent component;

    public AccountFragmentInjectorFactory(FavoriteActivityComponent favoriteActivityComponent) {
        this.component = favoriteActivityComponent;
    }

    @Override
    public dagger.android.AndroidInjector create(Object object) {
        ((MembershipFragment) object).getClass();
        return new MultiScreenInjector(this.component, 5);
    }
}
