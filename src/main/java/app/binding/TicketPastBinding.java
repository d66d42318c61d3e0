/*
 * Holds final references to a ConstraintLayout root and a large set of descendant views: text
 * views, image views, LinearLayout containers, four nested ConstraintLayouts, plain Views and
 * three Guidelines. The class performs no lookup, inflation, checks or listener wiring; a caller
 * gathers every view and passes it to the constructor, after which the references never change.
 * Callers then work on the public fields directly and reach the root only through getRoot, which
 * returns it as ConstraintLayout so no cast is needed.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class TicketPastBinding implements ViewBinding {
  /**
   * Kept private and apart from the four public ConstraintLayout fields; getRoot is the only way
   * to read it, and nothing here checks that the other fields are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The LinearLayout fields are ViewGroups, so setting one to GONE also removes all of its
   * children from layout without touching each child field.
   */
  @NonNull
  public final LinearLayout amountPayContainerLayout;

  @NonNull
  public final CytavexTextView amountYouTitleTextview;

  /**
   * Declared as plain View, so only View methods such as setVisibility and setBackgroundColor
   * apply without a cast.
   */
  @NonNull
  public final View blackLayout;

  @NonNull
  public final CytavexTextView cancelOptionCheckout;

  @NonNull
  public final CytavexTextView cancellationOptionDateCheckout;

  /**
   * Also a plain View, like the divider fields; the parameter type is View too, so any view
   * subclass can be passed for it.
   */
  @NonNull
  public final View cancelledTicketDivider;

  @NonNull
  public final CytavexTextView checkinTitleTextview;

  @NonNull
  public final CytavexTextView checkoutTitleTextview;

  @NonNull
  public final CytavexTextView contentDiscountCoupon;

  /**
   * Guideline is a ConstraintLayout helper that is never drawn and only marks a position for
   * constraints; it can be moved at run time with setGuidelineBegin, setGuidelineEnd or
   * setGuidelinePercent, which update its layout params.
   */
  @NonNull
  public final Guideline dateGuideline1;

  /**
   * Independent of dateGuideline1; moving one guideline does not move the others.
   */
  @NonNull
  public final Guideline dateGuideline2;

  @NonNull
  public final Guideline dateGuideline3;

  @NonNull
  public final LinearLayout discountCouponContainerLayout;

  @NonNull
  public final CytavexTextView discountCouponTitleTextview;

  /**
   * The divider fields are plain Views; the binding never changes their visibility or size, so
   * each stays as the layout left it until a caller changes it.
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
  public final CytavexTextView downloadInvoiceTextview;

  @NonNull
  public final LinearLayout hotelAccommodationNoteContainer;

  @NonNull
  public final CytavexTextView hotelAccommodationNoteTextView;

  @NonNull
  public final LinearLayout hotelPnrTicketsPolicyLayout;

  /**
   * hotelTicketContainer and the other nested ConstraintLayout fields are separate references from
   * rootView; if a caller passed the root object for one of them, both would point at the same
   * view, and nothing here prevents that.
   */
  @NonNull
  public final ConstraintLayout hotelTicketContainer;

  @NonNull
  public final LinearLayout itemBusTicketCancelLayout;

  @NonNull
  public final CytavexTextView itemHotelAccommodationDoneTextview;

  @NonNull
  public final CytavexTextView itemHotelBoardType;

  @NonNull
  public final LinearLayout itemHotelDownloadInvoiceLayout;

  /**
   * Pass a CharSequence here; an int given to setText is taken as a string resource id and throws
   * Resources.NotFoundException if no such string exists.
   */
  @NonNull
  public final CytavexTextView itemHotelNightCount;

  @NonNull
  public final LinearLayout itemHotelReservationDetailsLayout;

  @NonNull
  public final CytavexTextView itemHotelRestrictionDescription;

  @NonNull
  public final CytavexTextView itemHotelRoomType;

  @NonNull
  public final LinearLayout itemHotelTicketChangeLayout;

  @NonNull
  public final LinearLayout itemHotelTicketConfigContainer;

  @NonNull
  public final LinearLayout itemHotelTicketDownloadLayout;

  @NonNull
  public final CytavexTextView itemHotelTicketHeaderTextView;

  @NonNull
  public final LinearLayout itemHotelTicketShareLayout;

  @NonNull
  public final CytavexTextView itemHotelTicketsCancelledTicketsTextView;

  /**
   * Another nested ConstraintLayout; constraints declared on its own children resolve against it,
   * not against rootView.
   */
  @NonNull
  public final ConstraintLayout itemHotelTicketsCheckInCheckOutRootLayout;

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

  /**
   * One of six CytavexImageView fields; the binding sets no image on any of them, so each shows
   * what the layout or a caller supplies.
   */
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

  @NonNull
  public final CytavexTextView itemHotelTicketsOperationCodeTextview;

  @NonNull
  public final CytavexTextView itemHotelTicketsReservationNo;

  @NonNull
  public final LinearLayout itemHotelTicketsReservationNoLayout;

  @NonNull
  public final CytavexTextView itemHotelTicketsReservationOwnerDetailText;

  /**
   * Despite the word Root, this is a public field separate from rootView, which getRoot returns;
   * work on this field affects the view from getRoot only if the caller passed the same object for
   * both.
   */
  @NonNull
  public final ConstraintLayout itemHotelTicketsRootLayout;

  @NonNull
  public final CytavexTextView itemHotelTicketsTotalPrice;

  @NonNull
  public final LinearLayout itemHotelTicketsTotalPriceLayout;

  @NonNull
  public final CytavexTextView itemHotelTravellersDetailTextview;

  /**
   * A separate text view from itemHotelTicketsOperationCodeTextview; setting text on one leaves
   * the other unchanged.
   */
  @NonNull
  public final CytavexTextView operationCodeLabel;

  @NonNull
  public final LinearLayout payHotelLayout;

  @NonNull
  public final CytavexTextView payHotelText;

  /**
   * policyLayoutIconContainer is an CytavexImageView, not a ViewGroup, so children cannot be added
   * to it.
   */
  @NonNull
  public final CytavexImageView policyLayoutIconContainer;

  /**
   * Independent of itemHotelTicketsReservationNo; each must be updated on its own.
   */
  @NonNull
  public final CytavexTextView reservationNoTextview;

  /**
   * The cancel, change, download and share image and text views are independent fields with no
   * listeners set here; a caller wires each one it needs.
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
   * ticketDownloadText holds an CytavexImageView, so it offers image methods rather than text ones.
   */
  @NonNull
  public final CytavexImageView ticketDownloadText;

  /**
   * Share has only this image field plus itemHotelTicketShareLayout, with no text field of its
   * own.
   */
  @NonNull
  public final CytavexImageView ticketShareImg;

  @NonNull
  public final CytavexTextView titleAmountPay;

  @NonNull
  public final CytavexTextView titleDiscountCoupon;

  @NonNull
  public final CytavexTextView totalPriceTitleTextview;

  /**
   * Takes the root, then all 74 children in the same order as the field declarations. Many
   * parameters share a type (CytavexTextView, LinearLayout, View), so a misplaced argument still
   * compiles and silently binds the wrong view. When adding or removing a view, change the field,
   * this parameter list and the assignments together, keeping their order aligned.
   */
  public TicketPastBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amountPayContainerLayout,
      @NonNull CytavexTextView amountYouTitleTextview, @NonNull View blackLayout,
      @NonNull CytavexTextView cancelOptionCheckout,
      @NonNull CytavexTextView cancellationOptionDateCheckout, @NonNull View cancelledTicketDivider,
      @NonNull CytavexTextView checkinTitleTextview, @NonNull CytavexTextView checkoutTitleTextview,
      @NonNull CytavexTextView contentDiscountCoupon, @NonNull Guideline dateGuideline1,
      @NonNull Guideline dateGuideline2, @NonNull Guideline dateGuideline3,
      @NonNull LinearLayout discountCouponContainerLayout,
      @NonNull CytavexTextView discountCouponTitleTextview, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider6, @NonNull View divider8,
      @NonNull CytavexTextView downloadInvoiceTextview,
      @NonNull LinearLayout hotelAccommodationNoteContainer,
      @NonNull CytavexTextView hotelAccommodationNoteTextView,
      @NonNull LinearLayout hotelPnrTicketsPolicyLayout,
      @NonNull ConstraintLayout hotelTicketContainer,
      @NonNull LinearLayout itemBusTicketCancelLayout,
      @NonNull CytavexTextView itemHotelAccommodationDoneTextview,
      @NonNull CytavexTextView itemHotelBoardType,
      @NonNull LinearLayout itemHotelDownloadInvoiceLayout,
      @NonNull CytavexTextView itemHotelNightCount,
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
    // Every field is final, so the compiler rejects this constructor if an assignment is missing
    // or repeated; a new field cannot silently stay null through a forgotten line here.
    this.rootView = rootView;
    // Each assignment pairs a parameter with the field of the same name, so reordering these lines
    // changes nothing for callers.
    this.amountPayContainerLayout = amountPayContainerLayout;
    this.amountYouTitleTextview = amountYouTitleTextview;
    this.blackLayout = blackLayout;
    this.cancelOptionCheckout = cancelOptionCheckout;
    this.cancellationOptionDateCheckout = cancellationOptionDateCheckout;
    this.cancelledTicketDivider = cancelledTicketDivider;
    this.checkinTitleTextview = checkinTitleTextview;
    this.checkoutTitleTextview = checkoutTitleTextview;
    this.contentDiscountCoupon = contentDiscountCoupon;
    // @NonNull adds no runtime check, so a null passed for any parameter, the guidelines included,
    // is stored and surfaces only as a NullPointerException when that field is first used.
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
    this.downloadInvoiceTextview = downloadInvoiceTextview;
    this.hotelAccommodationNoteContainer = hotelAccommodationNoteContainer;
    this.hotelAccommodationNoteTextView = hotelAccommodationNoteTextView;
    this.hotelPnrTicketsPolicyLayout = hotelPnrTicketsPolicyLayout;
    this.hotelTicketContainer = hotelTicketContainer;
    this.itemBusTicketCancelLayout = itemBusTicketCancelLayout;
    this.itemHotelAccommodationDoneTextview = itemHotelAccommodationDoneTextview;
    this.itemHotelBoardType = itemHotelBoardType;
    this.itemHotelDownloadInvoiceLayout = itemHotelDownloadInvoiceLayout;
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
    // The last assignment; the constructor does nothing else, such as setting text or visibility,
    // so every view keeps the state it had when passed in.
    this.totalPriceTitleTextview = totalPriceTitleTextview;
  }

  /**
   * Returns the root typed as ConstraintLayout, a narrower type than ViewBinding's View, so
   * callers get ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
