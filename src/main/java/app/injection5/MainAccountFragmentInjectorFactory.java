/*
 * Makes the injector for a MainAccountFragment, bound to the activity component given at
 * construction.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MainAccountFragment;

import app.injection2.FragmentInjectorFactory;

public final class MainAccountFragmentInjectorFactory implements FragmentInjectorFactory {
   public final MultiLanguageActivityComponent component;

   public MainAccountFragmentInjectorFactory(MultiLanguageActivityComponent component) {
      super();
      this.component = component;
   }

   @Override
   public final dagger.android.AndroidInjector create(Object instance) {
      ((MainAccountFragment)instance).getClass();
      // Index 1 selects the default branch of MainAccountFragmentMembersInjector, which only sets
      // the fragment's dispatching injector.
      return new MainAccountFragmentMembersInjector(this.component, 1);
   }
}
