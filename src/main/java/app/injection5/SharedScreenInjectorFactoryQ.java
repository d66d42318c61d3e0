/*
 * Builds the injector for a MembershipFragment from whichever of eight parent injector types this
 * factory was made with, chosen by caseIndex. Each branch passes its own number to the new
 * injector: 7 for four parents, and 27, 8, 13 or 20 for the rest. Every value is one above its
 * counterpart in the LoginFragment factory.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder8;

public final class SharedScreenInjectorFactoryQ implements SharedScreenBuilder8 {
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

   public SharedScreenInjectorFactoryQ(dagger.android.AndroidInjector injector, int caseIndex) {
      super();
      this.caseIndex = caseIndex;
      this.injector = injector;
   }

   // caseIndex tells which parent component the injector is.
   @Override
   public final dagger.android.AndroidInjector create(Object instance) {
         // Each branch first casts instance to MembershipFragment and calls getClass(), throwing
         // ClassCastException for another type and NullPointerException for null.
         switch(this.caseIndex) {
            case 0:
               ((MembershipFragment)instance).getClass();
               return new ScreenModuleInjector((ZalmeFenActivityComponent) this.injector, 7);
            case 1:
               ((MembershipFragment)instance).getClass();
               return new SwitchInjector((GalriBexSubcomponent) this.injector, 7);
            case 2:
               ((MembershipFragment)instance).getClass();
               // CampaignsActivityComponent takes 27 here, unlike the 7 used by the parents in
               // cases 0, 1, 3 and 4.
               return new SubcomponentInjector((CampaignsActivityComponent) this.injector, 27);
            case 3:
               ((MembershipFragment)instance).getClass();
               return new SharedFragmentInjector((ObdeVikActivitySubcomponentImpl) this.injector, 7);
            case 4:
               ((MembershipFragment)instance).getClass();
               return new ObdeVikResultInjector((ObdeVikResultComponent) this.injector, 7);
            case 5:
               ((MembershipFragment)instance).getClass();
               return new ComponentInjector2((HotelPaymentResultActivitySubcomponentImpl) this.injector, 8);
            case 6:
               ((MembershipFragment)instance).getClass();
               return new SwitchingInjector((MainActivityInjector) this.injector, 13);
            default:
               ((MembershipFragment)instance).getClass();
               // Default also catches negative and out-of-range caseIndex values.
               return new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl) this.injector, 20);
         }

   }
}
