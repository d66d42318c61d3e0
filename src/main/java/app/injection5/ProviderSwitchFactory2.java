/*
 * Provider that returns a new factory on every get, all built around the FlightJourneyListInjector
 * given at construction.
 */
package app.injection5;

import javax.inject.Provider;

public final class ProviderSwitchFactory2 implements Provider {
   /**
    * Values 0 to 4 map to distinct factory classes; 5 and any other value, including negatives,
    * fall to LiveSupportInjectorFactory.
    */
   public final int caseIndex;
   public final FlightJourneyListInjector module;

   public ProviderSwitchFactory2(FlightJourneyListInjector module, int caseIndex) {
      super();
      this.caseIndex = caseIndex;
      this.module = module;
   }

   // Each caseIndex yields a different factory bound to the same injector.
   @Override
   public final Object get() {
         // Nothing is cached, so two get calls with the same caseIndex return two separate factory
         // objects.
         switch(this.caseIndex) {
            case 0:
               return new MembershipFragmentInjectorFactory6(this.module);
            case 1:
               return new ModuleSubcomponentBuilder(this.module);
            case 2:
               return new FlightForecastInjectorFactory(this.module);
            case 3:
               return new ActivityInjectorFactory4(this.module);
            case 4:
               return new ActivityInjectorFactory5(this.module);
            default:
               // Default covers index 5 and every out-of-range value.
               return new LiveSupportInjectorFactory(this.module);
         }

   }
}
