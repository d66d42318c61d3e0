/*
 * Creates a FlightJourneyListInjector for each FlightJourneyListActivity passed in, with every
 * injector sharing the one AppComponent given at construction.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;

import app.loading.LoadingModule;
import app.cytavex.injection.ActivityInjectorBuilderB;
import app.subcomponent.FlightJourneyListActivityModule;
public final class FlightJourneyListInjectorFactory implements ActivityInjectorBuilderB {
   public final AppComponent component;

   public FlightJourneyListInjectorFactory(AppComponent component) {
      super();
      this.component = component;
   }

   @Override
   public final dagger.android.AndroidInjector create(Object instance) {
      // The cast throws ClassCastException for any other type, and the getClass() call below
      // throws NullPointerException on null, so a bad instance fails before the injector is built.
      FlightJourneyListActivity activity = (FlightJourneyListActivity)instance;
      activity.getClass();
      // Passes a fresh CytavexActivity and LoadingModule each time, so no module state is shared
      // between activities.
      return new FlightJourneyListInjector(this.component, new FlightJourneyListActivityModule(), new LoadingModule(), activity);
   }
}
