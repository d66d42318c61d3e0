/*
 * Picks the injector for a CancellationDialog by kind, passing 3 either way. Kind 0 casts the
 * delegate to HotelReservationDetailSubcomponent and returns a ScreenInjector. Every other kind,
 * negatives included, casts it to HotelDetailedImagesListSubcomponent and returns a
 * FragmentInjector. The dialog is only cast and null-checked, and a delegate that does not match
 * the kind throws ClassCastException.
 */
package app.injection5;

import app.hotel.CancellationDialog;
import app.ui.modules.CancellationDialogFactory;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class HotelCancellationDialogInjectorFactory implements AndroidInjector.Factory<Object> {
  public final int kind;

  public final AndroidInjector delegate;

  public HotelCancellationDialogInjectorFactory(AndroidInjector delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public AndroidInjector create(Object dep) {
    // The kind tells which parent component this factory belongs to.
    switch (kind) {
      case 0 : {
        CancellationDialog dep2 = (CancellationDialog) dep;
        Objects.requireNonNull(dep2);

        HotelReservationDetailSubcomponent delegate2 = (HotelReservationDetailSubcomponent) delegate;
        return new ScreenInjector(delegate2, 3);
      }
      default : {
        CancellationDialog attrInjector = (CancellationDialog) dep;
        Objects.requireNonNull(attrInjector);

        HotelDetailedImagesListSubcomponent delegate2 = (HotelDetailedImagesListSubcomponent) delegate;
        return new FragmentInjector(delegate2, 3);
      }
    }
  }
}
