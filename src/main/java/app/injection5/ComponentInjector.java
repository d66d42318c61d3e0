/*
 * Injects members into one of six fragment types, chosen by caseId, all drawing from one
 * FlightJourneyListInjector. inject casts the object to that case's fragment type and sets its
 * Android injector from the component. For the forecast fragment it also sets the view model
 * factory.
 */
package app.injection5;


import app.flight.filter.DurationFilterFragment;
import app.flight.filter.FilterListFragment;
import app.flight.filter.FilterTabsFragment;
import app.flight.filter.FlightForecastFragment;
import app.flight.filter.PriceFilterFragment;
import ui.banner.InformationFragment;
public final class ComponentInjector implements dagger.android.AndroidInjector {
  public final FlightJourneyListInjector component;

  // selects which fragment type this injector handles
  public final int caseId;

  public ComponentInjector(FlightJourneyListInjector component, int caseId) {
    this.caseId = caseId;
    this.component = component;
  }

  @Override
  public final void inject(Object callbacks) {
      // Case 0 is InformationFragment, 1 FlightForecastFragment, 2 DurationFilterFragment, 3
      // FilterListFragment and 4 FilterTabsFragment; an object of a different type throws
      // ClassCastException at the cast.
      switch (caseId) {
          case 0:
              InformationFragment informationFragment = (InformationFragment) callbacks;
              dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(informationFragment, component.createActivityInjector());
              return;
          case 1:
              FlightForecastFragment forecastFragment = (FlightForecastFragment) callbacks;
              dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(forecastFragment, component.createActivityInjector());
              // Only case 1 sets a view model factory; every other case returns right after
              // setting the injector.
              forecastFragment.viewModelFactory = component.createViewModelFactory();
              return;
          case 2:
              dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((DurationFilterFragment) callbacks, component.createActivityInjector());
              return;
          case 3:
              dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((FilterListFragment) callbacks, component.createActivityInjector());
              return;
          case 4:
              dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((FilterTabsFragment) callbacks, component.createActivityInjector());
              return;
          // Every caseId outside 0 to 4, negative values included, lands here and the object is
          // treated as a PriceFilterFragment.
          default:
              dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((PriceFilterFragment) callbacks, component.createActivityInjector());
              return;
      }
  }
}
