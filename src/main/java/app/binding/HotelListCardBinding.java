/*
 * Gathers the views of one card layout, such as hotelNameText, bookingPrice and a date list, into
 * public final fields under a ConstraintLayout root, so callers reach each view by field name
 * instead of looking it up by id. The constructor is the only way to fill the object, and it
 * stores each argument as given. After that nothing changes, because every field is final. Callers
 * read the fields directly. The root comes back in two forms: typed as ConstraintLayout through
 * getRootView, and widened to View through getRoot for the ViewBinding interface.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelListCardBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRootView and getRoot, which both return this same
   * object.
   */
  private final ConstraintLayout rootView;

  public final CytavexTextView bookingPrice;

  /**
   * A second ConstraintLayout besides the root. Both share a type, so putting one in the other's
   * constructor slot compiles and shows up only when layout code acts on the wrong view.
   */
  public final ConstraintLayout containerListCard;

  public final CytavexTextView dayText;

  public final CytavexTextView disableHotelText;

  /**
   * Typed as plain View, so only the base View API, such as visibility or background, is available
   * on it without a cast.
   */
  public final View divider1;

  public final CytavexTextView fakeAmountPrice;

  /**
   * A LinearLayout container, while hotelBadgeTextView below is a text view. The shared name
   * prefix does not make the two interchangeable, and their types differ.
   */
  public final LinearLayout hotelBadge;

  public final CytavexTextView hotelBadgeTextView;

  public final CytavexImageView hotelBoardItemImageView;

  public final LinearLayout hotelBoardItemLayout;

  public final CytavexTextView hotelBoardItemTextView;

  public final CytavexTextView hotelCommentCount;

  public final CytavexTextView hotelDetailQuotaInfo;

  public final LinearLayout hotelDiscountLayout;

  public final CytavexTextView hotelDiscountText;

  public final LinearLayout hotelFirstFacilitiesBadgeContainer;

  public final CytavexImageView hotelFirstFacilitiesImageView;

  public final CytavexTextView hotelFirstFacilitiesTextView;

  public final CytavexTextView hotelFreeCancellationBadgeTextview;

  public final CytavexImageView hotelImageContainer;

  /**
   * One of the two MaterialCardView fields, along with listCard. Card-specific calls such as
   * corner radius or stroke settings work on either of them without a cast.
   */
  public final MaterialCardView hotelImageRootLayout;

  public final CytavexTextView hotelLocationDetail;

  public final CytavexTextView hotelNameText;

  public final LinearLayout hotelPayLaterItemLayout;

  public final CytavexTextView hotelPayLaterLabelTextview;

  public final CytavexTextView hotelPointBadge;

  public final LinearLayout hotelRatingLayout;

  public final CytavexTextView hotelRatingTagTextView;

  public final LinearLayout hotelRefundableBadge;

  public final LinearLayout hotelReservationDetailContainer;

  public final LinearLayout hotelReservationPriceContainer;

  public final LinearLayout itemHotelPriceLayout;

  public final MaterialCardView listCard;

  public final CytavexTextView numberOfOvernightStays;

  public final CytavexTextView pricePerNightText;

  public final LinearLayout recommendedDateLayout;

  /**
   * The only CytavexRecyclerView field. The binding only stores the reference, so whatever the
   * list shows is configured by the code that uses this field.
   */
  public final CytavexRecyclerView recommendedDateRecyclerview;

  public final CytavexTextView restrictionTitleSecondText;

  public final CytavexTextView restrictionTitleText;

  /**
   * Parameters are in field order, and most share the CytavexTextView or LinearLayout type. A swap
   * between two of them still compiles but binds the wrong view, so the order has to be kept as
   * written.
   */
  public HotelListCardBinding(ConstraintLayout rootView, CytavexTextView bookingPrice,
      ConstraintLayout containerListCard, CytavexTextView dayText, CytavexTextView disableHotelText,
      View divider1, CytavexTextView fakeAmountPrice, LinearLayout hotelBadge,
      CytavexTextView hotelBadgeTextView, CytavexImageView hotelBoardItemImageView,
      LinearLayout hotelBoardItemLayout, CytavexTextView hotelBoardItemTextView,
      CytavexTextView hotelCommentCount, CytavexTextView hotelDetailQuotaInfo,
      LinearLayout hotelDiscountLayout, CytavexTextView hotelDiscountText,
      LinearLayout hotelFirstFacilitiesBadgeContainer, CytavexImageView hotelFirstFacilitiesImageView,
      CytavexTextView hotelFirstFacilitiesTextView,
      CytavexTextView hotelFreeCancellationBadgeTextview, CytavexImageView hotelImageContainer,
      MaterialCardView hotelImageRootLayout, CytavexTextView hotelLocationDetail,
      CytavexTextView hotelNameText, LinearLayout hotelPayLaterItemLayout,
      CytavexTextView hotelPayLaterLabelTextview, CytavexTextView hotelPointBadge,
      LinearLayout hotelRatingLayout, CytavexTextView hotelRatingTagTextView,
      LinearLayout hotelRefundableBadge, LinearLayout hotelReservationDetailContainer,
      LinearLayout hotelReservationPriceContainer, LinearLayout itemHotelPriceLayout,
      MaterialCardView listCard, CytavexTextView numberOfOvernightStays,
      CytavexTextView pricePerNightText, LinearLayout recommendedDateLayout,
      CytavexRecyclerView recommendedDateRecyclerview, CytavexTextView restrictionTitleSecondText,
      CytavexTextView restrictionTitleText) {
    // No argument is checked, so a null passed in stays in its public field and fails only when a
    // caller dereferences it. Every field is final, so these assignments are the only ones the
    // object ever gets.
    this.rootView = rootView;
    this.bookingPrice = bookingPrice;
    this.containerListCard = containerListCard;
    this.dayText = dayText;
    this.disableHotelText = disableHotelText;
    this.divider1 = divider1;
    this.fakeAmountPrice = fakeAmountPrice;
    this.hotelBadge = hotelBadge;
    this.hotelBadgeTextView = hotelBadgeTextView;
    this.hotelBoardItemImageView = hotelBoardItemImageView;
    this.hotelBoardItemLayout = hotelBoardItemLayout;
    this.hotelBoardItemTextView = hotelBoardItemTextView;
    this.hotelCommentCount = hotelCommentCount;
    this.hotelDetailQuotaInfo = hotelDetailQuotaInfo;
    this.hotelDiscountLayout = hotelDiscountLayout;
    this.hotelDiscountText = hotelDiscountText;
    this.hotelFirstFacilitiesBadgeContainer = hotelFirstFacilitiesBadgeContainer;
    this.hotelFirstFacilitiesImageView = hotelFirstFacilitiesImageView;
    this.hotelFirstFacilitiesTextView = hotelFirstFacilitiesTextView;
    this.hotelFreeCancellationBadgeTextview = hotelFreeCancellationBadgeTextview;
    this.hotelImageContainer = hotelImageContainer;
    this.hotelImageRootLayout = hotelImageRootLayout;
    this.hotelLocationDetail = hotelLocationDetail;
    this.hotelNameText = hotelNameText;
    this.hotelPayLaterItemLayout = hotelPayLaterItemLayout;
    this.hotelPayLaterLabelTextview = hotelPayLaterLabelTextview;
    this.hotelPointBadge = hotelPointBadge;
    this.hotelRatingLayout = hotelRatingLayout;
    this.hotelRatingTagTextView = hotelRatingTagTextView;
    this.hotelRefundableBadge = hotelRefundableBadge;
    this.hotelReservationDetailContainer = hotelReservationDetailContainer;
    this.hotelReservationPriceContainer = hotelReservationPriceContainer;
    this.itemHotelPriceLayout = itemHotelPriceLayout;
    this.listCard = listCard;
    this.numberOfOvernightStays = numberOfOvernightStays;
    this.pricePerNightText = pricePerNightText;
    this.recommendedDateLayout = recommendedDateLayout;
    this.recommendedDateRecyclerview = recommendedDateRecyclerview;
    this.restrictionTitleSecondText = restrictionTitleSecondText;
    this.restrictionTitleText = restrictionTitleText;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers can use that class's API without the
   * cast that getRoot's View return type would require.
   */
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * The same object as getRootView, widened to View to satisfy the ViewBinding interface.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

}
