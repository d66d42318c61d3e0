/*
 * Groups the header and body text views of a traveller detail card with the card container, under
 * a root held as View. The constructor alone fills the fields and getRoot returns the root;
 * nothing here inflates or looks views up.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelPaymentTravellerDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CytavexTextView hotelPaymentResultTravellerDetailHeaderTextView;

  @NonNull
  public final CytavexTextView hotelPaymentResultTravellerDetailTextview;

  @NonNull
  public final MaterialCardView hotelPaymentResultTravellersDetailRootLayout;

  /**
   * Parameter order differs from field order: the card comes right after the root, before the
   * header and detail texts, so callers must follow this signature, not the field list. The root
   * parameter is a ConstraintLayout, stored widened to View.
   */
  public HotelPaymentTravellerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView hotelPaymentResultTravellersDetailRootLayout,
      @NonNull CytavexTextView hotelPaymentResultTravellerDetailHeaderTextView,
      @NonNull CytavexTextView hotelPaymentResultTravellerDetailTextview) {
    this.rootView = rootView;
    this.hotelPaymentResultTravellerDetailHeaderTextView = hotelPaymentResultTravellerDetailHeaderTextView;
    this.hotelPaymentResultTravellerDetailTextview = hotelPaymentResultTravellerDetailTextview;
    this.hotelPaymentResultTravellersDetailRootLayout = hotelPaymentResultTravellersDetailRootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
