/*
 * Binds a ticket summary view under a constraint-layout root: origin, destination and date texts,
 * next-day info, coupon and voucher rows, price and total texts, dividers, a partner image,
 * platform and shuttle rows, a ticket recycler list and a nested ticket-actions binding. The
 * static bind method is the entry point. It searches the given root for each of 33 children in a
 * fixed order, stops at the first absent id and throws with that id's resource name. Otherwise it
 * passes them all to the constructor, which only stores them, and getRoot hands back the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class GalriBexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexTextView amountYouPayTextview;

  /**
   * Filled from the view with id bus_journey_date_text_view; this field, the other galdaVik fields
   * and galriBexRouteDetailLabelTextview are named differently from the ids they are looked up by,
   * so trace them to the layout by id rather than by field name.
   */
  @NonNull
  public final CytavexTextView galdaVikDateTextView;

  @NonNull
  public final CytavexTextView galdaVikDestinationTextView;

  @NonNull
  public final LinearLayout galdaVikNextDayInfoLayout;

  @NonNull
  public final CytavexTextView galdaVikNextDayInfoTextView;

  @NonNull
  public final CytavexTextView galdaVikOriginTextView;

  @NonNull
  public final LinearLayout galdaVikRouteDetailLayout;

  @NonNull
  public final CytavexTextView galriBexRouteDetailLabelTextview;

  @NonNull
  public final LinearLayout couponContainer;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final View itemDivider2;

  @NonNull
  public final CytavexTextView itemTicketTotalPrice;

  @NonNull
  public final CytavexTextView itemTicketVoucherCoupon;

  @NonNull
  public final CytavexTextView itemTicketVoucherDiscountedPrice;

  @NonNull
  public final CytavexTextView itemVoucherCouponType;

  @NonNull
  public final RelativeLayout itemVoucherDescriptionContainer;

  @NonNull
  public final CytavexImageView itemVoucherDescriptionInfoImage;

  @NonNull
  public final CytavexTextView itemVoucherDescriptionText;

  @NonNull
  public final CytavexImageView ivShowBusPlatformInfo;

  @NonNull
  public final View journeyDetailDividerBackground;

  @NonNull
  public final LinearLayout llBusPlatformLayout;

  @NonNull
  public final LinearLayout llOrderedShuttleContainer;

  /**
   * A nested ConstraintLayout found by its own id; it is distinct from the root, which is also a
   * ConstraintLayout but is never looked up.
   */
  @NonNull
  public final ConstraintLayout originDestinationLayout;

  @NonNull
  public final CytavexImageView originImageView;

  @NonNull
  public final View partnerImageDivider;

  @NonNull
  public final CytavexImageView partnerImageView;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final View secondDividerViewBackground;

  /**
   * Unlike the other fields, this is a nested binding over the included view with id
   * ticket_share_container; the views inside that container are held by this nested binding, not
   * by fields here.
   */
  @NonNull
  public final TicketActionsBinding ticketShareContainer;

  @NonNull
  public final CytavexRecyclerView ticketsRecyclerView;

  @NonNull
  public final CytavexTextView totalAmountTextview;

  @NonNull
  public final CytavexTextView txtBusPlatformTextview;

  @NonNull
  public final CytavexTextView txtOrderedShuttleText;

  /**
   * Arguments must follow this parameter order, which matches the field order. Many share a type
   * (text views, image views, linear layouts, plain views), so a misordered call compiles and
   * silently binds the wrong views; bind passes them in the right order.
   */
  public GalriBexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexTextView amountYouPayTextview, @NonNull CytavexTextView galdaVikDateTextView,
      @NonNull CytavexTextView galdaVikDestinationTextView,
      @NonNull LinearLayout galdaVikNextDayInfoLayout,
      @NonNull CytavexTextView galdaVikNextDayInfoTextView,
      @NonNull CytavexTextView galdaVikOriginTextView,
      @NonNull LinearLayout galdaVikRouteDetailLayout,
      @NonNull CytavexTextView galriBexRouteDetailLabelTextview,
      @NonNull LinearLayout couponContainer, @NonNull View itemDivider, @NonNull View itemDivider2,
      @NonNull CytavexTextView itemTicketTotalPrice,
      @NonNull CytavexTextView itemTicketVoucherCoupon,
      @NonNull CytavexTextView itemTicketVoucherDiscountedPrice,
      @NonNull CytavexTextView itemVoucherCouponType,
      @NonNull RelativeLayout itemVoucherDescriptionContainer,
      @NonNull CytavexImageView itemVoucherDescriptionInfoImage,
      @NonNull CytavexTextView itemVoucherDescriptionText,
      @NonNull CytavexImageView ivShowBusPlatformInfo,
      @NonNull View journeyDetailDividerBackground, @NonNull LinearLayout llBusPlatformLayout,
      @NonNull LinearLayout llOrderedShuttleContainer,
      @NonNull ConstraintLayout originDestinationLayout, @NonNull CytavexImageView originImageView,
      @NonNull View partnerImageDivider, @NonNull CytavexImageView partnerImageView,
      @NonNull LinearLayout priceContainer, @NonNull View secondDividerViewBackground,
      @NonNull TicketActionsBinding ticketShareContainer,
      @NonNull CytavexRecyclerView ticketsRecyclerView,
      @NonNull CytavexTextView totalAmountTextview,
      @NonNull CytavexTextView txtBusPlatformTextview,
      @NonNull CytavexTextView txtOrderedShuttleText) {
    // Values are stored without checks; @NonNull is not enforced at runtime, so the fields are
    // guaranteed non-null only when the object comes from bind.
    this.rootView = rootView;
    this.amountYouPayTextview = amountYouPayTextview;
    this.galdaVikDateTextView = galdaVikDateTextView;
    this.galdaVikDestinationTextView = galdaVikDestinationTextView;
    this.galdaVikNextDayInfoLayout = galdaVikNextDayInfoLayout;
    this.galdaVikNextDayInfoTextView = galdaVikNextDayInfoTextView;
    this.galdaVikOriginTextView = galdaVikOriginTextView;
    this.galdaVikRouteDetailLayout = galdaVikRouteDetailLayout;
    this.galriBexRouteDetailLabelTextview = galriBexRouteDetailLabelTextview;
    this.couponContainer = couponContainer;
    this.itemDivider = itemDivider;
    this.itemDivider2 = itemDivider2;
    this.itemTicketTotalPrice = itemTicketTotalPrice;
    this.itemTicketVoucherCoupon = itemTicketVoucherCoupon;
    this.itemTicketVoucherDiscountedPrice = itemTicketVoucherDiscountedPrice;
    this.itemVoucherCouponType = itemVoucherCouponType;
    this.itemVoucherDescriptionContainer = itemVoucherDescriptionContainer;
    this.itemVoucherDescriptionInfoImage = itemVoucherDescriptionInfoImage;
    this.itemVoucherDescriptionText = itemVoucherDescriptionText;
    this.ivShowBusPlatformInfo = ivShowBusPlatformInfo;
    this.journeyDetailDividerBackground = journeyDetailDividerBackground;
    this.llBusPlatformLayout = llBusPlatformLayout;
    this.llOrderedShuttleContainer = llOrderedShuttleContainer;
    this.originDestinationLayout = originDestinationLayout;
    this.originImageView = originImageView;
    this.partnerImageDivider = partnerImageDivider;
    this.partnerImageView = partnerImageView;
    this.priceContainer = priceContainer;
    this.secondDividerViewBackground = secondDividerViewBackground;
    this.ticketShareContainer = ticketShareContainer;
    this.ticketsRecyclerView = ticketsRecyclerView;
    this.totalAmountTextview = totalAmountTextview;
    this.txtBusPlatformTextview = txtBusPlatformTextview;
    this.txtOrderedShuttleText = txtOrderedShuttleText;
  }

  /**
   * Returns the same ConstraintLayout passed as the first constructor argument, typed as View as
   * ViewBinding requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child under rootView and builds the binding, or throws
   * NullPointerException naming the first absent id. rootView must be an existing view tree that
   * contains these ids; this method neither inflates nor attaches anything.
   */
  @NonNull
  public static GalriBexBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id that was
    // being searched, which the code after the block turns into the error message.
    int id;
    // The labeled block serves as a single failure exit: each failed lookup breaks out of it,
    // skipping the remaining lookups and the return. The success path always returns from inside
    // the block, so reaching the lines after it means a view was missing.
    missingId: {
      id = R.id.amount_you_pay_textview;
      // findChildViewById searches below rootView for the id and returns null when no view has it.
      // Because its return type is generic, a view of the wrong class fails with
      // ClassCastException on this assignment rather than with the missing-view error.
      CytavexTextView amountYouPayTextview = ViewBindings.findChildViewById(rootView, id);
      // Checking stops at the first failure: if amount_you_pay_textview and coupon_container were
      // both absent, the message would name only amount_you_pay_textview.
      if (amountYouPayTextview == null) {
        break missingId;
      }

      id = R.id.bus_journey_date_text_view;
      CytavexTextView galdaVikDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (galdaVikDateTextView == null) {
        break missingId;
      }

      id = R.id.bus_journey_destination_text_view;
      CytavexTextView galdaVikDestinationTextView = ViewBindings.findChildViewById(rootView, id);
      if (galdaVikDestinationTextView == null) {
        break missingId;
      }

      id = R.id.bus_journey_next_day_info_layout;
      LinearLayout galdaVikNextDayInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (galdaVikNextDayInfoLayout == null) {
        break missingId;
      }

      id = R.id.bus_journey_next_day_info_text_view;
      CytavexTextView galdaVikNextDayInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (galdaVikNextDayInfoTextView == null) {
        break missingId;
      }

      id = R.id.bus_journey_origin_text_view;
      CytavexTextView galdaVikOriginTextView = ViewBindings.findChildViewById(rootView, id);
      if (galdaVikOriginTextView == null) {
        break missingId;
      }

      id = R.id.bus_journey_route_detail_layout;
      LinearLayout galdaVikRouteDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (galdaVikRouteDetailLayout == null) {
        break missingId;
      }

      id = R.id.bus_payment_result_route_detail_label_textview;
      CytavexTextView galriBexRouteDetailLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (galriBexRouteDetailLabelTextview == null) {
        break missingId;
      }

      id = R.id.coupon_container;
      LinearLayout couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // item_divider2 is a separate id from item_divider, and both dividers are required, so
      // removing either from the layout makes bind throw.
      id = R.id.item_divider2;
      View itemDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider2 == null) {
        break missingId;
      }

      id = R.id.item_ticket_total_price;
      CytavexTextView itemTicketTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketTotalPrice == null) {
        break missingId;
      }

      id = R.id.item_ticket_voucher_coupon;
      CytavexTextView itemTicketVoucherCoupon = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketVoucherCoupon == null) {
        break missingId;
      }

      id = R.id.item_ticket_voucher_discounted_price;
      CytavexTextView itemTicketVoucherDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketVoucherDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.item_voucher_coupon_type;
      CytavexTextView itemVoucherCouponType = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherCouponType == null) {
        break missingId;
      }

      id = R.id.item_voucher_description_container;
      RelativeLayout itemVoucherDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.item_voucher_description_info_image;
      CytavexImageView itemVoucherDescriptionInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherDescriptionInfoImage == null) {
        break missingId;
      }

      id = R.id.item_voucher_description_text;
      CytavexTextView itemVoucherDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherDescriptionText == null) {
        break missingId;
      }

      id = R.id.iv_show_bus_platform_info;
      CytavexImageView ivShowBusPlatformInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBusPlatformInfo == null) {
        break missingId;
      }

      id = R.id.journey_detail_divider_background;
      View journeyDetailDividerBackground = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailDividerBackground == null) {
        break missingId;
      }

      id = R.id.ll_bus_platform_layout;
      LinearLayout llBusPlatformLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBusPlatformLayout == null) {
        break missingId;
      }

      id = R.id.ll_ordered_shuttle_container;
      LinearLayout llOrderedShuttleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderedShuttleContainer == null) {
        break missingId;
      }

      id = R.id.origin_destination_layout;
      ConstraintLayout originDestinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (originDestinationLayout == null) {
        break missingId;
      }

      id = R.id.origin_image_view;
      CytavexImageView originImageView = ViewBindings.findChildViewById(rootView, id);
      if (originImageView == null) {
        break missingId;
      }

      id = R.id.partner_image_divider;
      View partnerImageDivider = ViewBindings.findChildViewById(rootView, id);
      if (partnerImageDivider == null) {
        break missingId;
      }

      id = R.id.partner_image_view;
      CytavexImageView partnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (partnerImageView == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.second_divider_view_background;
      View secondDividerViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (secondDividerViewBackground == null) {
        break missingId;
      }

      // The included container is checked for null like any other child before being handed on, so
      // a missing container produces this method's own error naming ticket_share_container.
      id = R.id.ticket_share_container;
      View ticketShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketShareContainer == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups. Anything it throws is
      // not caught here and ends bind before tickets_recycler_view and the later ids are checked.
      TicketActionsBinding binding_ticketShareContainer = TicketActionsBinding.bind(ticketShareContainer);

      id = R.id.tickets_recycler_view;
      CytavexRecyclerView ticketsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerView == null) {
        break missingId;
      }

      id = R.id.total_amount_textview;
      CytavexTextView totalAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextview == null) {
        break missingId;
      }

      id = R.id.txt_bus_platform_textview;
      CytavexTextView txtBusPlatformTextview = ViewBindings.findChildViewById(rootView, id);
      if (txtBusPlatformTextview == null) {
        break missingId;
      }

      id = R.id.txt_ordered_shuttle_text;
      CytavexTextView txtOrderedShuttleText = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderedShuttleText == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of another class passes
      // all the lookups and then fails here with ClassCastException. The arguments follow the
      // constructor's parameter order, with the nested binding in place of the raw container view.
      return new GalriBexBinding((ConstraintLayout) rootView, amountYouPayTextview,
          galdaVikDateTextView, galdaVikDestinationTextView, galdaVikNextDayInfoLayout,
          galdaVikNextDayInfoTextView, galdaVikOriginTextView, galdaVikRouteDetailLayout,
          galriBexRouteDetailLabelTextview, couponContainer, itemDivider, itemDivider2,
          itemTicketTotalPrice, itemTicketVoucherCoupon, itemTicketVoucherDiscountedPrice,
          itemVoucherCouponType, itemVoucherDescriptionContainer, itemVoucherDescriptionInfoImage,
          itemVoucherDescriptionText, ivShowBusPlatformInfo, journeyDetailDividerBackground,
          llBusPlatformLayout, llOrderedShuttleContainer, originDestinationLayout,
          originImageView, partnerImageDivider, partnerImageView, priceContainer,
          secondDividerViewBackground, binding_ticketShareContainer, ticketsRecyclerView,
          totalAmountTextview, txtBusPlatformTextview, txtOrderedShuttleText);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, for example one
    // ending in id/coupon_container. The message then reads "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
