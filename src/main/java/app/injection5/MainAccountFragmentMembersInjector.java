/*
 * Injects one of two account fragments, chosen by caseIndex: 0 handles a
 * LanguageCurrencySelectionFragment and any other value a MainAccountFragment. Both branches give
 * the fragment the activity component's injector. Only the language branch also builds a
 * LanguageViewModelFactory.
 */
package app.injection5;


import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LanguageCurrencySelectionFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MainAccountFragment;

import app.api.LanguageRequests;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.language.LanguageRepository;
import app.language.data.LanguageApiDataStore;
import app.language2.ActiveLanguageUseCase;
import app.language.viewmodel.LanguageViewModelFactory;

public final class MainAccountFragmentMembersInjector implements dagger.android.AndroidInjector {
   /**
    * Fixed at construction. With 0, inject must receive a LanguageCurrencySelectionFragment,
    * otherwise a MainAccountFragment, or the cast throws ClassCastException.
    */
   public final int caseIndex;
   public final MultiLanguageActivityComponent component;

   public MainAccountFragmentMembersInjector(MultiLanguageActivityComponent component, int caseIndex) {
      super();
      this.caseIndex = caseIndex;
      this.component = component;
   }

   @Override
   public final void inject(Object callbacks) {
         switch(this.caseIndex) {
            case 0:
               LanguageCurrencySelectionFragment fragment = (LanguageCurrencySelectionFragment)callbacks;
               dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.component.activityInjector());
               // The app-level component is reached through the activity component and supplies
               // the seed instance, Retrofit service and network utils.
               AppComponent appComponent = this.component.appComponent;
               // The use case wraps two LanguageRepository layers, app.language over
               // app.language.data, above an API store. The whole chain is rebuilt on every
               // inject.
               fragment.languageViewModelFactory = new LanguageViewModelFactory(AppComponent.getSeedInstance(appComponent), new ActiveLanguageUseCase(new app.language.LanguageRepository(new app.language.data.LanguageRepository(new LanguageApiDataStore(new LanguageRequests(AppComponent.getProvideRetrofitServiceProvider(appComponent).get(), appComponent.createNetworkUtils()))))), new SecondaryHelper(), new NoOpHelper());
               return;
            default:
               // MainAccountFragment receives nothing beyond its dispatching injector.
               dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((MainAccountFragment)callbacks, this.component.activityInjector());
               return;
         }


   }
}
