/*
 * Holds typed references to the views of one hotel card, set once through its constructor and
 * exposed as final public fields. The private root is returned by getRootView, typed as
 * LinearLayout, and by getRoot, typed as View, and both give the same object. Nothing here
 * inflates a layout or looks up views, so every view arrives through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexCheckBoxView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

@SuppressWarnings({"All"})
public final class HotelCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView comment;

  @NonNull
  public final CytavexTextView disableHotelText;

  // favButton is a CytavexCheckBoxView, a different class from the CytavexCheckBox used on the
  // checkout screen, and starRating is the platform RatingBar. Neither gets a listener or a value
  // from this class.
  @NonNull
  public final CytavexCheckBoxView favButton;

  @NonNull
  public final CytavexImageView hotelImageContainer;

  @NonNull
  public final CytavexTextView hotelNameText;

  @NonNull
  public final LinearLayout hotelRatingLayout;

  @NonNull
  public final LinearLayout hotelReservationDetailContainer;

  @NonNull
  public final LinearLayout hotelReservationPriceContainer;

  @NonNull
  public final MaterialCardView listCard;

  @NonNull
  public final CytavexTextView locationName;

  @NonNull
  public final CytavexTextView numberOfDayText;

  @NonNull
  public final CytavexTextView pricePerNightText;

  // ratingHotelText and ratingHotelValue are neighbouring CytavexTextView parameters, as are
  // pricePerNightText and priceWithoutDiscountText. These pairs are where a swap is easiest to
  // make, so pass each argument by matching its name.
  @NonNull
  public final CytavexTextView priceWithoutDiscountText;

  @NonNull
  public final CytavexTextView ratingHotelText;

  @NonNull
  public final CytavexTextView ratingHotelValue;

  @NonNull
  public final RatingBar starRating;

  @NonNull
  public final CytavexTextView totalPriceText;

  // Most parameters share the type CytavexTextView, so passing two of them in swapped order still
  // compiles and quietly wires the wrong view. Callers must follow this exact parameter order. The
  // @NonNull marks are annotations only: this constructor performs no null check, so a null
  // argument is stored as is and fails later, where the field is first used.
  public HotelCardBinding(@NonNull LinearLayout rootView, @NonNull CytavexTextView comment,
      @NonNull CytavexTextView disableHotelText, @NonNull CytavexCheckBoxView favButton,
      @NonNull CytavexImageView hotelImageContainer, @NonNull CytavexTextView hotelNameText,
      @NonNull LinearLayout hotelRatingLayout,
      @NonNull LinearLayout hotelReservationDetailContainer,
      @NonNull LinearLayout hotelReservationPriceContainer, @NonNull MaterialCardView listCard,
      @NonNull CytavexTextView locationName, @NonNull CytavexTextView numberOfDayText,
      @NonNull CytavexTextView pricePerNightText, @NonNull CytavexTextView priceWithoutDiscountText,
      @NonNull CytavexTextView ratingHotelText, @NonNull CytavexTextView ratingHotelValue,
      @NonNull RatingBar starRating, @NonNull CytavexTextView totalPriceText) {
    this.rootView = rootView;
    this.comment = comment;
    this.disableHotelText = disableHotelText;
    this.favButton = favButton;
    this.hotelImageContainer = hotelImageContainer;
    this.hotelNameText = hotelNameText;
    this.hotelRatingLayout = hotelRatingLayout;
    this.hotelReservationDetailContainer = hotelReservationDetailContainer;
    this.hotelReservationPriceContainer = hotelReservationPriceContainer;
    this.listCard = listCard;
    this.locationName = locationName;
    this.numberOfDayText = numberOfDayText;
    this.pricePerNightText = pricePerNightText;
    this.priceWithoutDiscountText = priceWithoutDiscountText;
    this.ratingHotelText = ratingHotelText;
    this.ratingHotelValue = ratingHotelValue;
    this.starRating = starRating;
    this.totalPriceText = totalPriceText;
  }

  // Not View.getRootView, since the binding is not a View. It returns the same object as getRoot,
  // typed as LinearLayout.
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
