/*
 * Creates the member injector for a FlightForecastFragment: create checks the instance, then
 * returns a ComponentInjector in case 1 built over the shared FlightJourneyListInjector.
 */
package app.injection5;

import dagger.android.AndroidInjector;

import app.flight.filter.FlightForecastFragment;
import app.injection5.FlightForecastInjectorFactory;
import java.util.Objects;

public final class ActivityInjectorFactory5 implements AndroidInjector.Factory<Object> {

  public final FlightJourneyListInjector component;

  public ActivityInjectorFactory5(FlightJourneyListInjector flightJourneyComponent) {
    this.component = flightJourneyComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
      // Another object type throws ClassCastException at the cast; null passes the cast and then
      // makes requireNonNull throw NullPointerException.
      Objects.requireNonNull((FlightForecastFragment) instance);
      return new ComponentInjector(component, 1);
  }
}
