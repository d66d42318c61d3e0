/*
 * Builds the injector for a LoginFragment from whichever of eight parent injector types this
 * factory was made with, chosen by caseIndex. Each branch passes its own number to the new
 * injector: 6 for four parents, and 26, 7, 12 or 19 for the rest.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LoginFragment;
import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder7;

public final class SharedScreenInjectorFactory2 implements SharedScreenBuilder7 {
   /**
    * Values 0 to 6 select a specific parent type; any other value falls to
    * TicketsActivitySubcomponentImpl.
    */
   public final int caseIndex;
   /**
    * Held as a plain AndroidInjector and cast in create, so it must be the type that caseIndex
    * names or create throws ClassCastException.
    */
   public final dagger.android.AndroidInjector injector;

   public SharedScreenInjectorFactory2(dagger.android.AndroidInjector injector, int caseIndex) {
      super();
      this.caseIndex = caseIndex;
      this.injector = injector;
   }

   // caseIndex tells which parent component the injector is.
   @Override
   public final dagger.android.AndroidInjector create(Object instance) {
         // Each branch first casts instance to LoginFragment and calls getClass(), throwing
         // ClassCastException for another type and NullPointerException for null.
         switch(this.caseIndex) {
            case 0:
               ((LoginFragment)instance).getClass();
               return new ScreenModuleInjector((ZalmeFenActivityComponent) this.injector, 6);
            case 1:
               ((LoginFragment)instance).getClass();
               return new SwitchInjector((GalriBexSubcomponent) this.injector, 6);
            case 2:
               ((LoginFragment)instance).getClass();
               // CampaignsActivityComponent takes 26 here, unlike the 6 used by the parents in
               // cases 0, 1, 3 and 4.
               return new SubcomponentInjector((CampaignsActivityComponent) this.injector, 26);
            case 3:
               ((LoginFragment)instance).getClass();
               return new SharedFragmentInjector((ObdeVikActivitySubcomponentImpl) this.injector, 6);
            case 4:
               ((LoginFragment)instance).getClass();
               return new ObdeVikResultInjector((ObdeVikResultComponent) this.injector, 6);
            case 5:
               ((LoginFragment)instance).getClass();
               return new ComponentInjector2((HotelPaymentResultActivitySubcomponentImpl) this.injector, 7);
            case 6:
               ((LoginFragment)instance).getClass();
               return new SwitchingInjector((MainActivityInjector) this.injector, 12);
            default:
               ((LoginFragment)instance).getClass();
               // Default also catches negative and out-of-range caseIndex values.
               return new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl) this.injector, 19);
         }

   }
}
