/*
 * Creates the injector for a HotelReservationListFragment; caseId decides which hotel subcomponent
 * the stored delegate is treated as.
 */
package app.injection5;

import dagger.android.AndroidInjector;

import app.hotel.HotelReservationListFragment;

import java.util.Objects;

public final class ModuleBindingFactory implements AndroidInjector.Factory<Object> {

  public final AndroidInjector delegate;
  public final int caseId;

  public ModuleBindingFactory(AndroidInjector injector, int caseId) {
    this.caseId = caseId;
    this.delegate = injector;
  }

  @Override
  public final AndroidInjector create(Object instance) {
      // Case 0 casts delegate to HotelDetailedImagesListSubcomponent and returns a
      // FragmentInjector. Any other caseId casts it to HotelReservationDetailSubcomponent and
      // returns a ScreenInjector. A delegate of the other type throws ClassCastException, and both
      // branches pass 15 as the injector's case.
      switch (caseId) {
          case 0:
              Objects.requireNonNull((HotelReservationListFragment) instance);
              return new FragmentInjector((HotelDetailedImagesListSubcomponent) delegate, 15);
          default:
              Objects.requireNonNull((HotelReservationListFragment) instance);
              return new ScreenInjector((HotelReservationDetailSubcomponent) delegate, 15);
      }
  }
}
