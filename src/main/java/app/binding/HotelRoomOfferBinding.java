/*
 * Holds a ConstraintLayout root and eighteen views from one room-offer layout, each in a final
 * public field so callers reach them without id lookups. The class never inflates or searches a
 * view tree; the constructor stores what it is given, so a correct binding depends wholly on the
 * caller passing views from one inflated layout. The root is exposed twice, as a ConstraintLayout
 * through getRootLayout and as a plain View through getRoot for the ViewBinding interface.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelRoomOfferBinding implements ViewBinding {
  /**
   * Private, so it is reached only through the two getters, which both return this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexTextView hotelDetailQuotaInfo;

  @NonNull
  public final CytavexTextView irrevocableDateText;

  @NonNull
  public final CytavexTextView irrevocableText;

  @NonNull
  public final LinearLayout llRoomInfoContainer;

  @NonNull
  public final CytavexImageView mealIcon;

  @NonNull
  public final CytavexTextView numberOfDayText;

  @NonNull
  public final ConstraintLayout offerCard;

  @NonNull
  public final CytavexTextView pensionChooiceText;

  @NonNull
  public final CytavexTextView pensionPayAtHotel;

  @NonNull
  public final CytavexTextView pricePerNightText;

  @NonNull
  public final CytavexTextView priceWithoutDiscountText;

  @NonNull
  public final MaterialRadioButton radioButtonSelectedOffer;

  /**
   * A LinearLayout rather than a button type, so any click handling has to be set on the layout
   * itself.
   */
  @NonNull
  public final LinearLayout selectRoomButton;

  @NonNull
  public final CytavexTextView timeAccommodationRestrictionText;

  @NonNull
  public final CytavexTextView titleSelectRoomButton;

  @NonNull
  public final LinearLayout totalPriceLinearLayout;

  @NonNull
  public final LinearLayout totalPriceRoomLayout;

  @NonNull
  public final CytavexTextView totalPriceText;

  /**
   * Arguments are stored in declaration order. Many share the CytavexTextView type, so a misordered
   * call still compiles and silently binds the wrong text view.
   */
  public HotelRoomOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexTextView hotelDetailQuotaInfo, @NonNull CytavexTextView irrevocableDateText,
      @NonNull CytavexTextView irrevocableText, @NonNull LinearLayout llRoomInfoContainer,
      @NonNull CytavexImageView mealIcon, @NonNull CytavexTextView numberOfDayText,
      @NonNull ConstraintLayout offerCard, @NonNull CytavexTextView pensionChooiceText,
      @NonNull CytavexTextView pensionPayAtHotel, @NonNull CytavexTextView pricePerNightText,
      @NonNull CytavexTextView priceWithoutDiscountText,
      @NonNull MaterialRadioButton radioButtonSelectedOffer,
      @NonNull LinearLayout selectRoomButton,
      @NonNull CytavexTextView timeAccommodationRestrictionText,
      @NonNull CytavexTextView titleSelectRoomButton,
      @NonNull LinearLayout totalPriceLinearLayout,
      @NonNull LinearLayout totalPriceRoomLayout, @NonNull CytavexTextView totalPriceText) {
    // Fields are final and set only here, so one binding keeps pointing at the same view objects;
    // a freshly inflated layout needs a new binding.
    this.rootView = rootView;
    this.hotelDetailQuotaInfo = hotelDetailQuotaInfo;
    this.irrevocableDateText = irrevocableDateText;
    this.irrevocableText = irrevocableText;
    this.llRoomInfoContainer = llRoomInfoContainer;
    this.mealIcon = mealIcon;
    this.numberOfDayText = numberOfDayText;
    this.offerCard = offerCard;
    this.pensionChooiceText = pensionChooiceText;
    this.pensionPayAtHotel = pensionPayAtHotel;
    this.pricePerNightText = pricePerNightText;
    this.priceWithoutDiscountText = priceWithoutDiscountText;
    this.radioButtonSelectedOffer = radioButtonSelectedOffer;
    this.selectRoomButton = selectRoomButton;
    this.timeAccommodationRestrictionText = timeAccommodationRestrictionText;
    this.titleSelectRoomButton = titleSelectRoomButton;
    this.totalPriceLinearLayout = totalPriceLinearLayout;
    this.totalPriceRoomLayout = totalPriceRoomLayout;
    this.totalPriceText = totalPriceText;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout so callers can use its layout API without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Satisfies ViewBinding; callers that only need a View, such as code adding the root to a
   * container, use this one.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
