/*
 * Picks the injector for a LocationPickerFragment by kind, passing 2 either way. Kind 0 casts the
 * delegate to HotelReservationDetailSubcomponent and returns a ScreenInjector. Every other kind,
 * negatives included, casts it to HotelDetailedImagesListSubcomponent and returns a
 * FragmentInjector. The fragment is only cast and null-checked, and a delegate that does not match
 * the kind throws ClassCastException.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.LocationPickerFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ValraFenLocationInjectorFactory implements AndroidInjector.Factory<Object> {
  public final int kind;

  public final AndroidInjector delegate;

  public ValraFenLocationInjectorFactory(AndroidInjector delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public AndroidInjector create(Object dep) {
    // The kind tells which parent component this factory belongs to.
    switch (kind) {
      case 0 : {
        LocationPickerFragment dep2 = (LocationPickerFragment) dep;
        Objects.requireNonNull(dep2);

        HotelReservationDetailSubcomponent delegate2 = (HotelReservationDetailSubcomponent) delegate;
        return new ScreenInjector(delegate2, 2);
      }
      default : {
        LocationPickerFragment attrInjector = (LocationPickerFragment) dep;
        Objects.requireNonNull(attrInjector);

        HotelDetailedImagesListSubcomponent delegate2 = (HotelDetailedImagesListSubcomponent) delegate;
        return new FragmentInjector(delegate2, 2);
      }
    }
  }
}
