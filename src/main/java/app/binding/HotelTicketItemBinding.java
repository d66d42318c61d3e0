/*
 * Holds the views of one hotel ticket item: a header, the hotel image, name and location, check-in
 * and check-out dates, reservation and operation codes, prices, a discount coupon, a pay block, a
 * policy note, and action rows for cancel, change, download and share. Every view is handed in
 * through the constructor. The class has no inflate or bind of its own, so the caller must find
 * each view and pass it in field order. getRoot and getRootLayout both return the private root,
 * typed once as View for the ViewBinding interface and once as ConstraintLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelTicketItemBinding implements ViewBinding {
  /**
   * Not the same field as itemHotelTicketsRootLayout or hotelTicketContainer. Those are separate
   * ConstraintLayout references, and nothing in this class links them to this root, so don't use
   * them in its place.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amountPayContainerLayout;

  @NonNull
  public final CytavexTextView amountYouTitleTextview;

  /**
   * Typed as a plain View even though its name says Layout, so without a cast only View methods
   * apply.
   */
  @NonNull
  public final View blackLayout;

  @NonNull
  public final CytavexTextView cancelOptionCheckout;

  /**
   * cancelOptionCheckout and cancellationOptionDateCheckout are both CytavexTextView and sit next
   * to each other in the constructor, so swapping them compiles without any warning.
   */
  @NonNull
  public final CytavexTextView cancellationOptionDateCheckout;

  /**
   * With blackLayout and the six numbered dividers, this makes eight plain View arguments. Any two
   * of them can be swapped without a compile error.
   */
  @NonNull
  public final View cancelledTicketDivider;

  @NonNull
  public final CytavexTextView checkinTitleTextview;

  /**
   * checkinTitleTextview and checkoutTitleTextview are adjacent CytavexTextView arguments, so only
   * their order keeps check-in and check-out apart.
   */
  @NonNull
  public final CytavexTextView checkoutTitleTextview;

  @NonNull
  public final CytavexTextView contentDiscountCoupon;

  /**
   * Guideline views draw nothing. In a ConstraintLayout, other views are positioned against them,
   * so moving a guideline moves whatever is constrained to it.
   */
  @NonNull
  public final Guideline dateGuideline1;

  @NonNull
  public final Guideline dateGuideline2;

  @NonNull
  public final Guideline dateGuideline3;

  @NonNull
  public final LinearLayout discountCouponContainerLayout;

  @NonNull
  public final CytavexTextView discountCouponTitleTextview;

  /**
   * The numbers in these divider names are not contiguous (1, 2, 3, 4, 6, 8), so they can't serve
   * as a loop index. Each is a plain View of the same type, which hides any misordering in the
   * constructor from the compiler.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider8;

  @NonNull
  public final LinearLayout hotelAccommodationNoteContainer;

  @NonNull
  public final CytavexTextView hotelAccommodationNoteTextView;

  @NonNull
  public final LinearLayout hotelPnrTicketsPolicyLayout;

  /**
   * One of five ConstraintLayout references in this class, along with rootView,
   * itemHotelTicketsCheckInCheckOutRootLayout, itemHotelTicketsNameLocationRootLayout and
   * itemHotelTicketsRootLayout. All five share a type, so their argument slots must not be mixed
   * up.
   */
  @NonNull
  public final ConstraintLayout hotelTicketContainer;

  @NonNull
  public final LinearLayout itemBusTicketCancelLayout;

  @NonNull
  public final CytavexTextView itemHotelBoardType;

  @NonNull
  public final CytavexTextView itemHotelNightCount;

  @NonNull
  public final LinearLayout itemHotelReservationDetailsLayout;

  @NonNull
  public final CytavexTextView itemHotelRestrictionDescription;

  @NonNull
  public final CytavexTextView itemHotelRoomType;

  /**
   * itemHotelTicketChangeLayout, itemHotelTicketConfigContainer and itemHotelTicketDownloadLayout
   * are three LinearLayout arguments in a row, so only their position tells them apart.
   */
  @NonNull
  public final LinearLayout itemHotelTicketChangeLayout;

  @NonNull
  public final LinearLayout itemHotelTicketConfigContainer;

  @NonNull
  public final LinearLayout itemHotelTicketDownloadLayout;

  /**
   * This name uses itemHotelTicket, while most nearby fields use itemHotelTickets. The names
   * differ by that one letter, so check the spelling when wiring.
   */
  @NonNull
  public final CytavexTextView itemHotelTicketHeaderTextView;

  @NonNull
  public final LinearLayout itemHotelTicketShareLayout;

  @NonNull
  public final CytavexTextView itemHotelTicketsCancelledTicketsTextView;

  @NonNull
  public final ConstraintLayout itemHotelTicketsCheckInCheckOutRootLayout;

  /**
   * Check-in and check-out come as matching sets: a Date text view, a DayHour text view and a
   * LinearLayout, with the same types in the same order. Swapping the two sets still compiles but
   * puts check-in views into the check-out fields.
   */
  @NonNull
  public final CytavexTextView itemHotelTicketsCheckInDate;

  @NonNull
  public final CytavexTextView itemHotelTicketsCheckInDayHour;

  @NonNull
  public final LinearLayout itemHotelTicketsCheckInLayout;

  @NonNull
  public final CytavexTextView itemHotelTicketsCheckOutDate;

  @NonNull
  public final CytavexTextView itemHotelTicketsCheckOutDayHour;

  @NonNull
  public final LinearLayout itemHotelTicketsCheckOutLayout;

  @NonNull
  public final CytavexImageView itemHotelTicketsHotelImage;

  @NonNull
  public final CytavexTextView itemHotelTicketsHotelLocation;

  @NonNull
  public final CytavexTextView itemHotelTicketsHotelName;

  @NonNull
  public final LinearLayout itemHotelTicketsHotelNameLocationLayout;

  @NonNull
  public final ConstraintLayout itemHotelTicketsNameLocationRootLayout;

  @NonNull
  public final LinearLayout itemHotelTicketsOperationCodeLayout;

  /**
   * This field is not operationCodeLabel, and likewise itemHotelTicketsReservationNo is not
   * reservationNoTextview. All four are CytavexTextView, so each name must go to its own slot.
   */
  @NonNull
  public final CytavexTextView itemHotelTicketsOperationCodeTextview;

  @NonNull
  public final CytavexTextView itemHotelTicketsReservationNo;

  @NonNull
  public final LinearLayout itemHotelTicketsReservationNoLayout;

  @NonNull
  public final CytavexTextView itemHotelTicketsReservationOwnerDetailText;

  /**
   * Despite RootLayout in its name, this is not the object that getRoot or getRootLayout return;
   * those return rootView.
   */
  @NonNull
  public final ConstraintLayout itemHotelTicketsRootLayout;

  @NonNull
  public final CytavexTextView itemHotelTicketsTotalPrice;

  @NonNull
  public final LinearLayout itemHotelTicketsTotalPriceLayout;

  @NonNull
  public final CytavexTextView itemHotelTravellersDetailTextview;

  @NonNull
  public final CytavexTextView operationCodeLabel;

  @NonNull
  public final LinearLayout payHotelLayout;

  @NonNull
  public final CytavexTextView payHotelText;

  /**
   * Typed as CytavexImageView even though its name says Container; treat it as an image, as with
   * ticketDownloadText below.
   */
  @NonNull
  public final CytavexImageView policyLayoutIconContainer;

  @NonNull
  public final CytavexTextView reservationNoTextview;

  /**
   * Cancel and change come as image and text pairs. Swapping the two image arguments, or the two
   * text arguments, still compiles and wires the wrong action.
   */
  @NonNull
  public final CytavexImageView ticketCancelImg;

  @NonNull
  public final CytavexTextView ticketCancelText;

  @NonNull
  public final CytavexImageView ticketChangeImg;

  @NonNull
  public final CytavexTextView ticketChangeText;

  /**
   * ticketDownloadText is typed as an CytavexImageView, not a text view. Use it as an image
   * whatever its name says.
   */
  @NonNull
  public final CytavexImageView ticketDownloadText;

  @NonNull
  public final CytavexImageView ticketShareImg;

  @NonNull
  public final CytavexTextView titleAmountPay;

  @NonNull
  public final CytavexTextView titleDiscountCoupon;

  @NonNull
  public final CytavexTextView totalPriceTitleTextview;

  /**
   * There are about seventy arguments, matched by position, and most share a type with their
   * neighbours: CytavexTextView, LinearLayout, View or ConstraintLayout. Two of them swapped would
   * still compile and wire the wrong views, so keep this order exactly in line with the field
   * list.
   */
  public HotelTicketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amountPayContainerLayout,
      @NonNull CytavexTextView amountYouTitleTextview, @NonNull View blackLayout,
      @NonNull CytavexTextView cancelOptionCheckout,
      @NonNull CytavexTextView cancellationOptionDateCheckout, @NonNull View cancelledTicketDivider,
      @NonNull CytavexTextView checkinTitleTextview, @NonNull CytavexTextView checkoutTitleTextview,
      @NonNull CytavexTextView contentDiscountCoupon, @NonNull Guideline dateGuideline1,
      @NonNull Guideline dateGuideline2, @NonNull Guideline dateGuideline3,
      @NonNull LinearLayout discountCouponContainerLayout,
      @NonNull CytavexTextView discountCouponTitleTextview, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull View divider6,
      @NonNull View divider8, @NonNull LinearLayout hotelAccommodationNoteContainer,
      @NonNull CytavexTextView hotelAccommodationNoteTextView,
      @NonNull LinearLayout hotelPnrTicketsPolicyLayout,
      @NonNull ConstraintLayout hotelTicketContainer, @NonNull LinearLayout itemBusTicketCancelLayout,
      @NonNull CytavexTextView itemHotelBoardType, @NonNull CytavexTextView itemHotelNightCount,
      @NonNull LinearLayout itemHotelReservationDetailsLayout,
      @NonNull CytavexTextView itemHotelRestrictionDescription,
      @NonNull CytavexTextView itemHotelRoomType, @NonNull LinearLayout itemHotelTicketChangeLayout,
      @NonNull LinearLayout itemHotelTicketConfigContainer,
      @NonNull LinearLayout itemHotelTicketDownloadLayout,
      @NonNull CytavexTextView itemHotelTicketHeaderTextView,
      @NonNull LinearLayout itemHotelTicketShareLayout,
      @NonNull CytavexTextView itemHotelTicketsCancelledTicketsTextView,
      @NonNull ConstraintLayout itemHotelTicketsCheckInCheckOutRootLayout,
      @NonNull CytavexTextView itemHotelTicketsCheckInDate,
      @NonNull CytavexTextView itemHotelTicketsCheckInDayHour,
      @NonNull LinearLayout itemHotelTicketsCheckInLayout,
      @NonNull CytavexTextView itemHotelTicketsCheckOutDate,
      @NonNull CytavexTextView itemHotelTicketsCheckOutDayHour,
      @NonNull LinearLayout itemHotelTicketsCheckOutLayout,
      @NonNull CytavexImageView itemHotelTicketsHotelImage,
      @NonNull CytavexTextView itemHotelTicketsHotelLocation,
      @NonNull CytavexTextView itemHotelTicketsHotelName,
      @NonNull LinearLayout itemHotelTicketsHotelNameLocationLayout,
      @NonNull ConstraintLayout itemHotelTicketsNameLocationRootLayout,
      @NonNull LinearLayout itemHotelTicketsOperationCodeLayout,
      @NonNull CytavexTextView itemHotelTicketsOperationCodeTextview,
      @NonNull CytavexTextView itemHotelTicketsReservationNo,
      @NonNull LinearLayout itemHotelTicketsReservationNoLayout,
      @NonNull CytavexTextView itemHotelTicketsReservationOwnerDetailText,
      @NonNull ConstraintLayout itemHotelTicketsRootLayout,
      @NonNull CytavexTextView itemHotelTicketsTotalPrice,
      @NonNull LinearLayout itemHotelTicketsTotalPriceLayout,
      @NonNull CytavexTextView itemHotelTravellersDetailTextview,
      @NonNull CytavexTextView operationCodeLabel, @NonNull LinearLayout payHotelLayout,
      @NonNull CytavexTextView payHotelText, @NonNull CytavexImageView policyLayoutIconContainer,
      @NonNull CytavexTextView reservationNoTextview, @NonNull CytavexImageView ticketCancelImg,
      @NonNull CytavexTextView ticketCancelText, @NonNull CytavexImageView ticketChangeImg,
      @NonNull CytavexTextView ticketChangeText, @NonNull CytavexImageView ticketDownloadText,
      @NonNull CytavexImageView ticketShareImg, @NonNull CytavexTextView titleAmountPay,
      @NonNull CytavexTextView titleDiscountCoupon,
      @NonNull CytavexTextView totalPriceTitleTextview) {
    // Each argument is stored as given, with no lookup, check or copy. @NonNull here is an
    // annotation for tools, so a null passed in is kept and fails only when that field is used.
    this.rootView = rootView;
    this.amountPayContainerLayout = amountPayContainerLayout;
    this.amountYouTitleTextview = amountYouTitleTextview;
    this.blackLayout = blackLayout;
    this.cancelOptionCheckout = cancelOptionCheckout;
    this.cancellationOptionDateCheckout = cancellationOptionDateCheckout;
    this.cancelledTicketDivider = cancelledTicketDivider;
    this.checkinTitleTextview = checkinTitleTextview;
    this.checkoutTitleTextview = checkoutTitleTextview;
    this.contentDiscountCoupon = contentDiscountCoupon;
    this.dateGuideline1 = dateGuideline1;
    this.dateGuideline2 = dateGuideline2;
    this.dateGuideline3 = dateGuideline3;
    this.discountCouponContainerLayout = discountCouponContainerLayout;
    this.discountCouponTitleTextview = discountCouponTitleTextview;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider6 = divider6;
    this.divider8 = divider8;
    this.hotelAccommodationNoteContainer = hotelAccommodationNoteContainer;
    this.hotelAccommodationNoteTextView = hotelAccommodationNoteTextView;
    this.hotelPnrTicketsPolicyLayout = hotelPnrTicketsPolicyLayout;
    this.hotelTicketContainer = hotelTicketContainer;
    this.itemBusTicketCancelLayout = itemBusTicketCancelLayout;
    this.itemHotelBoardType = itemHotelBoardType;
    this.itemHotelNightCount = itemHotelNightCount;
    this.itemHotelReservationDetailsLayout = itemHotelReservationDetailsLayout;
    this.itemHotelRestrictionDescription = itemHotelRestrictionDescription;
    this.itemHotelRoomType = itemHotelRoomType;
    this.itemHotelTicketChangeLayout = itemHotelTicketChangeLayout;
    this.itemHotelTicketConfigContainer = itemHotelTicketConfigContainer;
    this.itemHotelTicketDownloadLayout = itemHotelTicketDownloadLayout;
    this.itemHotelTicketHeaderTextView = itemHotelTicketHeaderTextView;
    this.itemHotelTicketShareLayout = itemHotelTicketShareLayout;
    this.itemHotelTicketsCancelledTicketsTextView = itemHotelTicketsCancelledTicketsTextView;
    this.itemHotelTicketsCheckInCheckOutRootLayout = itemHotelTicketsCheckInCheckOutRootLayout;
    this.itemHotelTicketsCheckInDate = itemHotelTicketsCheckInDate;
    this.itemHotelTicketsCheckInDayHour = itemHotelTicketsCheckInDayHour;
    this.itemHotelTicketsCheckInLayout = itemHotelTicketsCheckInLayout;
    this.itemHotelTicketsCheckOutDate = itemHotelTicketsCheckOutDate;
    this.itemHotelTicketsCheckOutDayHour = itemHotelTicketsCheckOutDayHour;
    this.itemHotelTicketsCheckOutLayout = itemHotelTicketsCheckOutLayout;
    this.itemHotelTicketsHotelImage = itemHotelTicketsHotelImage;
    this.itemHotelTicketsHotelLocation = itemHotelTicketsHotelLocation;
    this.itemHotelTicketsHotelName = itemHotelTicketsHotelName;
    this.itemHotelTicketsHotelNameLocationLayout = itemHotelTicketsHotelNameLocationLayout;
    this.itemHotelTicketsNameLocationRootLayout = itemHotelTicketsNameLocationRootLayout;
    this.itemHotelTicketsOperationCodeLayout = itemHotelTicketsOperationCodeLayout;
    this.itemHotelTicketsOperationCodeTextview = itemHotelTicketsOperationCodeTextview;
    this.itemHotelTicketsReservationNo = itemHotelTicketsReservationNo;
    this.itemHotelTicketsReservationNoLayout = itemHotelTicketsReservationNoLayout;
    this.itemHotelTicketsReservationOwnerDetailText = itemHotelTicketsReservationOwnerDetailText;
    this.itemHotelTicketsRootLayout = itemHotelTicketsRootLayout;
    this.itemHotelTicketsTotalPrice = itemHotelTicketsTotalPrice;
    this.itemHotelTicketsTotalPriceLayout = itemHotelTicketsTotalPriceLayout;
    this.itemHotelTravellersDetailTextview = itemHotelTravellersDetailTextview;
    this.operationCodeLabel = operationCodeLabel;
    this.payHotelLayout = payHotelLayout;
    this.payHotelText = payHotelText;
    this.policyLayoutIconContainer = policyLayoutIconContainer;
    this.reservationNoTextview = reservationNoTextview;
    this.ticketCancelImg = ticketCancelImg;
    this.ticketCancelText = ticketCancelText;
    this.ticketChangeImg = ticketChangeImg;
    this.ticketChangeText = ticketChangeText;
    this.ticketDownloadText = ticketDownloadText;
    this.ticketShareImg = ticketShareImg;
    this.titleAmountPay = titleAmountPay;
    this.titleDiscountCoupon = titleDiscountCoupon;
    this.totalPriceTitleTextview = totalPriceTitleTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout, so callers can use layout
   * methods without a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }
}
