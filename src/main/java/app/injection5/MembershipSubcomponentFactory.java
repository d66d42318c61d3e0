/*
 * Makes the injector for a LanguageCurrencySelectionFragment under the multi-language activity
 * component.
 */
package app.injection5;

import app.injection2.ActivityInjectorFactory;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LanguageCurrencySelectionFragment;

import dagger.android.AndroidInjector;

public final class MembershipSubcomponentFactory implements ActivityInjectorFactory {
    public final MultiLanguageActivityComponent component;

    public MembershipSubcomponentFactory(MultiLanguageActivityComponent multiLanguageActivityComponent) {
        this.component = multiLanguageActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((LanguageCurrencySelectionFragment) obj).getClass();
        // The fragment is only checked for type and null. The returned injector receives the
        // component and index 0, not the fragment itself.
        return new MainAccountFragmentMembersInjector(this.component, 0);
    }
}
