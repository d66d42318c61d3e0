/*
 * Creates the injector for a HotelMapFragment; caseId decides which hotel subcomponent the stored
 * delegate is treated as.
 */
package app.injection5;

import dagger.android.AndroidInjector;

import app.hotel.HotelMapFragment;

import java.util.Objects;

public final class ProviderBindingFactory implements AndroidInjector.Factory<Object> {

  public final AndroidInjector delegate;
  public final int caseId;

  public ProviderBindingFactory(AndroidInjector injector, int caseId) {
    this.caseId = caseId;
    this.delegate = injector;
  }

  @Override
  public final AndroidInjector create(Object instance) {
      // Case 0 yields a FragmentInjector over HotelDetailedImagesListSubcomponent, and every other
      // caseId yields a ScreenInjector over HotelReservationDetailSubcomponent. Both use case 16,
      // and a delegate of the other type throws ClassCastException.
      switch (caseId) {
          case 0:
              Objects.requireNonNull((HotelMapFragment) instance);
              return new FragmentInjector((HotelDetailedImagesListSubcomponent) delegate, 16);
          default:
              Objects.requireNonNull((HotelMapFragment) instance);
              return new ScreenInjector((HotelReservationDetailSubcomponent) delegate, 16);
      }
  }
}
