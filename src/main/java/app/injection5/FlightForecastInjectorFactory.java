/*
 * Creates the injector for a FilterTabsFragment. The cast throws ClassCastException for any other
 * type, and a new ComponentInjector is then returned over the held component with the fixed
 * argument 4.
 */
package app.injection5;

import app.flight.filter.FilterTabsFragment;
import injection.FragmentInjectorFactory;

public final class FlightForecastInjectorFactory implements FragmentInjectorFactory {
   public final FlightJourneyListInjector component;

   public FlightForecastInjectorFactory(FlightJourneyListInjector component) {
      this.component = component;
   }

   @Override
   public final dagger.android.AndroidInjector createInjector(Object fragment) {
      ((FilterTabsFragment)fragment).getClass();
      return new ComponentInjector(this.component, 4);
   }
}
