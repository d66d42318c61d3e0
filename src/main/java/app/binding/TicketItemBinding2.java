/*
 * Collects the views of a bus ticket list item in one object with a ConstraintLayout root: journey
 * date, route and detail text, a partner image, a passenger recycler list, price, coupon and
 * voucher text, rate-trip and where-is-my-passenger controls built from LinearLayouts, dividers,
 * and a nested TicketActionsBinding. The constructor stores each reference as given, and callers
 * then use the public final fields. getRoot and getRootView return the same root object, typed as
 * View and as ConstraintLayout respectively.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class TicketItemBinding2 implements ViewBinding {
  /**
   * Kept private and exposed only by the two getters; itemRootLayout, itemBusTicketRootLayout and
   * itemBusTicketInnerRootLayout are separate fields that this class does not tie to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the dividers and view8, declared as plain View, so only base View methods apply without a
   * cast.
   */
  @NonNull
  public final View blackLayout;

  /**
   * A LinearLayout rather than a button widget despite its name; click handling goes through
   * View.setOnClickListener, which LinearLayout inherits.
   */
  @NonNull
  public final LinearLayout btnRateMyTrip;

  @NonNull
  public final LinearLayout couponContainer;

  @NonNull
  public final View firstDividerView;

  @NonNull
  public final CytavexTextView itemBusTicketBuyFromTextview;

  @NonNull
  public final CytavexTextView itemBusTicketHeaderTextView;

  @NonNull
  public final ConstraintLayout itemBusTicketInnerRootLayout;

  @NonNull
  public final CytavexTextView itemBusTicketJourneyDateTextView;

  @NonNull
  public final CytavexTextView itemBusTicketJourneyDetailTextview;

  @NonNull
  public final LinearLayout itemBusTicketJourneyNextDayInfoLayout;

  @NonNull
  public final CytavexTextView itemBusTicketJourneyNextDayInfoTextView;

  @NonNull
  public final CytavexTextView itemBusTicketJourneyRouteTextView;

  @NonNull
  public final CytavexImageView itemBusTicketPartnerImageView;

  @NonNull
  public final CytavexRecyclerView itemBusTicketPassengersRecyclerView;

  @NonNull
  public final LinearLayout itemBusTicketRootLayout;

  @NonNull
  public final CytavexTextView itemBusTicketTotalPriceTitleTextView;

  @NonNull
  public final CytavexTextView itemBusTicketWarningTextView;

  @NonNull
  public final LinearLayout itemBustTicketJourneyRouteDetailLayout;

  /**
   * itemDivider, itemDivider2, firstDividerView, secondDividerView and view8 are all plain View
   * fields scattered through the alphabetical list, so their order gives no hint of screen
   * position.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final View itemDivider2;

  @NonNull
  public final ConstraintLayout itemRootLayout;

  /**
   * The price-related text views (itemTicketAmountPay, itemTicketTotalPrice,
   * itemTicketVoucherDiscountedPrice and the total price title) all share CytavexTextView, so
   * setting amounts depends on naming the right field.
   */
  @NonNull
  public final CytavexTextView itemTicketAmountPay;

  @NonNull
  public final CytavexTextView itemTicketTotalPrice;

  @NonNull
  public final CytavexTextView itemTicketVoucherCoupon;

  @NonNull
  public final CytavexTextView itemTicketVoucherDiscountedPrice;

  @NonNull
  public final CytavexTextView itemVoucherCouponType;

  /**
   * The only RelativeLayout here; the voucher description image and text are separate fields, so
   * each must be updated on its own.
   */
  @NonNull
  public final RelativeLayout itemVoucherDescriptionContainer;

  @NonNull
  public final CytavexImageView itemVoucherDescriptionInfoImage;

  @NonNull
  public final CytavexTextView itemVoucherDescriptionText;

  @NonNull
  public final LinearLayout llOrderedShuttleContainer;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final LinearLayout routeDetailAndWhereIsPassengerLinear;

  @NonNull
  public final View secondDividerView;

  /**
   * Its type is not imported and so lives in this same package; it is the only field not declared
   * with a view class from the imports, and its own views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final TicketActionsBinding shareTicketsConst;

  @NonNull
  public final CytavexTextView txtOrderedShuttleText;

  @NonNull
  public final CytavexTextView txtRateYourBusTrip;

  @NonNull
  public final View view8;

  /**
   * Like btnRateMyTrip, declared as a LinearLayout; its text sits in the separate
   * whereIsMyPassengerButtonLabel field, so changing the label means using that field.
   */
  @NonNull
  public final LinearLayout whereIsMyPassengerButton;

  @NonNull
  public final CytavexTextView whereIsMyPassengerButtonLabel;

  /**
   * Forty-one parameters in alphabetical field order; same-typed neighbours such as itemDivider
   * and itemDivider2, or the many CytavexTextViews, can be swapped without a compile error.
   */
  public TicketItemBinding2(@NonNull ConstraintLayout rootView, @NonNull View blackLayout,
      @NonNull LinearLayout btnRateMyTrip, @NonNull LinearLayout couponContainer,
      @NonNull View firstDividerView, @NonNull CytavexTextView itemBusTicketBuyFromTextview,
      @NonNull CytavexTextView itemBusTicketHeaderTextView,
      @NonNull ConstraintLayout itemBusTicketInnerRootLayout,
      @NonNull CytavexTextView itemBusTicketJourneyDateTextView,
      @NonNull CytavexTextView itemBusTicketJourneyDetailTextview,
      @NonNull LinearLayout itemBusTicketJourneyNextDayInfoLayout,
      @NonNull CytavexTextView itemBusTicketJourneyNextDayInfoTextView,
      @NonNull CytavexTextView itemBusTicketJourneyRouteTextView,
      @NonNull CytavexImageView itemBusTicketPartnerImageView,
      @NonNull CytavexRecyclerView itemBusTicketPassengersRecyclerView,
      @NonNull LinearLayout itemBusTicketRootLayout,
      @NonNull CytavexTextView itemBusTicketTotalPriceTitleTextView,
      @NonNull CytavexTextView itemBusTicketWarningTextView,
      @NonNull LinearLayout itemBustTicketJourneyRouteDetailLayout, @NonNull View itemDivider,
      @NonNull View itemDivider2, @NonNull ConstraintLayout itemRootLayout,
      @NonNull CytavexTextView itemTicketAmountPay, @NonNull CytavexTextView itemTicketTotalPrice,
      @NonNull CytavexTextView itemTicketVoucherCoupon,
      @NonNull CytavexTextView itemTicketVoucherDiscountedPrice,
      @NonNull CytavexTextView itemVoucherCouponType,
      @NonNull RelativeLayout itemVoucherDescriptionContainer,
      @NonNull CytavexImageView itemVoucherDescriptionInfoImage,
      @NonNull CytavexTextView itemVoucherDescriptionText,
      @NonNull LinearLayout llOrderedShuttleContainer, @NonNull LinearLayout priceContainer,
      @NonNull LinearLayout routeDetailAndWhereIsPassengerLinear,
      @NonNull View secondDividerView, @NonNull TicketActionsBinding shareTicketsConst,
      @NonNull CytavexTextView txtOrderedShuttleText, @NonNull CytavexTextView txtRateYourBusTrip,
      @NonNull View view8, @NonNull LinearLayout whereIsMyPassengerButton,
      @NonNull CytavexTextView whereIsMyPassengerButtonLabel) {
    // Assignments match parameters to fields by name, so their order here is free; the caller's
    // argument order is what must match the declaration.
    this.rootView = rootView;
    this.blackLayout = blackLayout;
    this.btnRateMyTrip = btnRateMyTrip;
    this.couponContainer = couponContainer;
    this.firstDividerView = firstDividerView;
    this.itemBusTicketBuyFromTextview = itemBusTicketBuyFromTextview;
    this.itemBusTicketHeaderTextView = itemBusTicketHeaderTextView;
    this.itemBusTicketInnerRootLayout = itemBusTicketInnerRootLayout;
    this.itemBusTicketJourneyDateTextView = itemBusTicketJourneyDateTextView;
    this.itemBusTicketJourneyDetailTextview = itemBusTicketJourneyDetailTextview;
    this.itemBusTicketJourneyNextDayInfoLayout = itemBusTicketJourneyNextDayInfoLayout;
    this.itemBusTicketJourneyNextDayInfoTextView = itemBusTicketJourneyNextDayInfoTextView;
    this.itemBusTicketJourneyRouteTextView = itemBusTicketJourneyRouteTextView;
    this.itemBusTicketPartnerImageView = itemBusTicketPartnerImageView;
    this.itemBusTicketPassengersRecyclerView = itemBusTicketPassengersRecyclerView;
    this.itemBusTicketRootLayout = itemBusTicketRootLayout;
    this.itemBusTicketTotalPriceTitleTextView = itemBusTicketTotalPriceTitleTextView;
    this.itemBusTicketWarningTextView = itemBusTicketWarningTextView;
    this.itemBustTicketJourneyRouteDetailLayout = itemBustTicketJourneyRouteDetailLayout;
    this.itemDivider = itemDivider;
    this.itemDivider2 = itemDivider2;
    this.itemRootLayout = itemRootLayout;
    this.itemTicketAmountPay = itemTicketAmountPay;
    this.itemTicketTotalPrice = itemTicketTotalPrice;
    this.itemTicketVoucherCoupon = itemTicketVoucherCoupon;
    this.itemTicketVoucherDiscountedPrice = itemTicketVoucherDiscountedPrice;
    this.itemVoucherCouponType = itemVoucherCouponType;
    this.itemVoucherDescriptionContainer = itemVoucherDescriptionContainer;
    this.itemVoucherDescriptionInfoImage = itemVoucherDescriptionInfoImage;
    this.itemVoucherDescriptionText = itemVoucherDescriptionText;
    this.llOrderedShuttleContainer = llOrderedShuttleContainer;
    this.priceContainer = priceContainer;
    this.routeDetailAndWhereIsPassengerLinear = routeDetailAndWhereIsPassengerLinear;
    this.secondDividerView = secondDividerView;
    this.shareTicketsConst = shareTicketsConst;
    this.txtOrderedShuttleText = txtOrderedShuttleText;
    this.txtRateYourBusTrip = txtRateYourBusTrip;
    this.view8 = view8;
    this.whereIsMyPassengerButton = whereIsMyPassengerButton;
    this.whereIsMyPassengerButtonLabel = whereIsMyPassengerButtonLabel;
  }

  /**
   * Returns the stored root widened to View, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot but keeps the ConstraintLayout type, so callers can use
   * constraint-specific methods without a cast.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }
}
