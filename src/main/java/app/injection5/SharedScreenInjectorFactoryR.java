/*
 * Builds the injector for a SignUpFragment from whichever of eight parent injector types this
 * factory was made with, chosen by caseIndex. Each branch passes its own number to the new
 * injector: 8 for four parents, and 28, 9, 14 or 21 for the rest. Every value is one above its
 * counterpart in the MembershipFragment factory.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;
import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder9;

public final class SharedScreenInjectorFactoryR implements SharedScreenBuilder9 {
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

   public SharedScreenInjectorFactoryR(dagger.android.AndroidInjector injector, int caseIndex) {
      super();
      this.caseIndex = caseIndex;
      this.injector = injector;
   }

   // caseIndex tells which parent component the injector is.
   @Override
   public final dagger.android.AndroidInjector create(Object instance) {
         // Each branch first casts instance to SignUpFragment and calls getClass(), throwing
         // ClassCastException for another type and NullPointerException for null.
         switch(this.caseIndex) {
            case 0:
               ((SignUpFragment)instance).getClass();
               return new ScreenModuleInjector((ZalmeFenActivityComponent) this.injector, 8);
            case 1:
               ((SignUpFragment)instance).getClass();
               return new SwitchInjector((GalriBexSubcomponent) this.injector, 8);
            case 2:
               ((SignUpFragment)instance).getClass();
               // CampaignsActivityComponent takes 28 here, unlike the 8 used by the parents in
               // cases 0, 1, 3 and 4.
               return new SubcomponentInjector((CampaignsActivityComponent) this.injector, 28);
            case 3:
               ((SignUpFragment)instance).getClass();
               return new SharedFragmentInjector((ObdeVikActivitySubcomponentImpl) this.injector, 8);
            case 4:
               ((SignUpFragment)instance).getClass();
               return new ObdeVikResultInjector((ObdeVikResultComponent) this.injector, 8);
            case 5:
               ((SignUpFragment)instance).getClass();
               return new ComponentInjector2((HotelPaymentResultActivitySubcomponentImpl) this.injector, 9);
            case 6:
               ((SignUpFragment)instance).getClass();
               return new SwitchingInjector((MainActivityInjector) this.injector, 14);
            default:
               ((SignUpFragment)instance).getClass();
               // Default also catches negative and out-of-range caseIndex values.
               return new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl) this.injector, 21);
         }

   }
}
