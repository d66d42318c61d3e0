/*
 * Builds injectors for LanguageCurrencySelectionFragment under the main activity's component,
 * always as a MainActivityFragmentInjector with id 2.
 */
package app.injection5;

import app.ui.injection.LanguageCurrencySelectionSubcomponentFactory;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LanguageCurrencySelectionFragment;

public final class HomeAccountInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final MainActivityInjector parent;

    public HomeAccountInjectorFactory(MainActivityInjector mainActivityInjector) {
        this.parent = mainActivityInjector;
    }

    @Override // app.ui.injection.LanguageCurrencySelectionSubcomponentFactory
    public final dagger.android.AndroidInjector create(Object obj) {
        ((LanguageCurrencySelectionFragment) obj).getClass();
        // Each call returns a new injector bound to the same parent; the cast and getClass() above
        // have already rejected other types and null.
        return new MainActivityFragmentInjector(this.parent, 2);
    }
}
