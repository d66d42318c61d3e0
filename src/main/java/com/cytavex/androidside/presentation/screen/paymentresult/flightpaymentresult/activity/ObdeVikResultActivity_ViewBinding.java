/*
 * Looks up every view the flight payment result screen needs by resource id, stores each one in a
 * field of the target activity, and wires three clickable areas to the activity's share, download
 * and buy-return methods. The constructor must run once the activity's layout is in place, and
 * `unbind` reverses all of it. The superclass binding handles the views shared with the base
 * activity, so its constructor runs first and its `unbind` runs last. The three click views are
 * also kept in fields here, because the activity has no fields for them and `unbind` still needs
 * them to detach their listeners.
 */
package com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexBottomNavigationView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class ObdeVikResultActivity_ViewBinding extends CytavexActivity_ViewBinding {
  /**
   * Holds the activity while the binding is live; `unbind` sets it to null, and a null value is
   * how a second `unbind` call is detected.
   */
  public ObdeVikResultActivity target;

  /**
   * Kept only so `unbind` can remove the click listener from this view.
   */
  public View shareTicketView;
  public View downloadTicketView;
  public View buyReturnTicketView;

  public ObdeVikResultActivity_ViewBinding(final ObdeVikResultActivity target,
      View source) {
    // Lets the base binding attach its own views before this class adds the screen-specific ones.
    super(target, source);

    this.target = target;

    // Reused as a scratch reference for each of the three clickable views below.
    View view;
    // Finds the id inside `source` and casts it to the given class; if the view is missing or has
    // another type, it throws and uses the quoted text in the message. The layout must therefore
    // contain every id listed here.
    target.outboundJourneyRecyclerView = Utils.findRequiredViewAsType(source, R.id.outbound_journey_recyclerView, "field 'outboundJourneyRecyclerView'", CytavexRecyclerView.class);
    target.returnJourneyDetailLayout = Utils.findRequiredViewAsType(source, R.id.return_journey_detail_layout, "field 'returnJourneyDetailLayout'", MaterialCardView.class);
    target.returnJourneyRecyclerView = Utils.findRequiredViewAsType(source, R.id.return_journey_recyclerView, "field 'returnJourneyRecyclerView'", CytavexRecyclerView.class);
    target.ticketsRecyclerView = Utils.findRequiredViewAsType(source, R.id.purchased_flight_tickets_recyclerView, "field 'ticketsRecyclerView'", CytavexRecyclerView.class);
    target.promotionWarningTextView = Utils.findRequiredViewAsType(source, R.id.promotion_warning_textView, "field 'promotionWarningTextView'", CytavexTextView.class);
    target.paymentResultInfoCardView = Utils.findRequiredViewAsType(source, R.id.pricing_info_root_layout, "field 'paymentResultInfoCardView'", MaterialCardView.class);
    target.journeyPricingRecyclerView = Utils.findRequiredViewAsType(source, R.id.journey_pricing_recyclerView, "field 'journeyPricingRecyclerView'", CytavexRecyclerView.class);
    target.muttasPaymentResultInfoText = Utils.findRequiredViewAsType(source, R.id.muttas_pricing_payment_result_info_text, "field 'muttasPaymentResultInfoText'", CytavexTextView.class);
    target.muttasPaymentResultInfoPrice = Utils.findRequiredViewAsType(source, R.id.muttas_payment_result_info_price, "field 'muttasPaymentResultInfoPrice'", CytavexTextView.class);
    target.couponContainer = Utils.findRequiredViewAsType(source, R.id.voucher_coupon_container, "field 'couponContainer'", ConstraintLayout.class);
    // Uses the untyped lookup, so the view is stored as a plain `View` with no cast and any view
    // class passes.
    target.divider = Utils.findRequiredView(source, R.id.divider_second_result, "field 'divider'");
    target.passengersTotalPriceTitleTextView = Utils.findRequiredViewAsType(source, R.id.total_price_label_textView, "field 'passengersTotalPriceTitleTextView'", CytavexTextView.class);
    target.passengersTotalPriceTextView = Utils.findRequiredViewAsType(source, R.id.total_price_textView, "field 'passengersTotalPriceTextView'", CytavexTextView.class);
    target.couponTitleTextView = Utils.findRequiredViewAsType(source, R.id.voucher_coupon_title_textView, "field 'couponTitleTextView'", CytavexTextView.class);
    target.couponPriceDescTextView = Utils.findRequiredViewAsType(source, R.id.voucher_coupon_textView, "field 'couponPriceDescTextView'", CytavexTextView.class);
    target.payablePriceTitleTextView = Utils.findRequiredViewAsType(source, R.id.payable_price_title_textView, "field 'payablePriceTitleTextView'", CytavexTextView.class);
    target.payablePriceTextView = Utils.findRequiredViewAsType(source, R.id.payable_price_textView, "field 'payablePriceTextView'", CytavexTextView.class);
    target.descriptionCouponTextView = Utils.findRequiredViewAsType(source, R.id.description_voucher_coupon_textView, "field 'descriptionCouponTextView'", CytavexTextView.class);
    target.secondDividerVoucherView = Utils.findRequiredView(source, R.id.divider_third_result, "field 'secondDividerVoucherView'");
    target.voucherDescriptionImg = Utils.findRequiredViewAsType(source, R.id.item_voucher_description_info_image, "field 'voucherDescriptionImg'", CytavexImageView.class);
    target.returnTicketLayout = Utils.findRequiredViewAsType(source, R.id.buy_flight_return_ticket_layout, "field 'returnTicketLayout'", ConstraintLayout.class);
    target.returnTicketHeaderTextView = Utils.findRequiredViewAsType(source, R.id.buy_return_ticket_header_textView, "field 'returnTicketHeaderTextView'", CytavexTextView.class);
    target.travelInsuranceStatusLayout = Utils.findRequiredViewAsType(source, R.id.flight_travel_insurance_status_cardView, "field 'travelInsuranceStatusLayout'", MaterialCardView.class);
    target.travelInsuranceStatusHeaderTextView = Utils.findRequiredViewAsType(source, R.id.insurance_status_header_textView, "field 'travelInsuranceStatusHeaderTextView'", CytavexTextView.class);
    target.travelInsuranceStatusTextView = Utils.findRequiredViewAsType(source, R.id.travel_insurance_status_textView, "field 'travelInsuranceStatusTextView'", CytavexTextView.class);
    target.muttasPaymentLayout = Utils.findRequiredViewAsType(source, R.id.muttas_payment_result_layout, "field 'muttasPaymentLayout'", ConstraintLayout.class);
    target.muttasStatusHeaderTextView = Utils.findRequiredViewAsType(source, R.id.muttas_status_header_textView, "field 'muttasStatusHeaderTextView'", CytavexTextView.class);
    target.muttasStatusLayout = Utils.findRequiredViewAsType(source, R.id.flight_travel_muttas_status_cardView, "field 'muttasStatusLayout'", MaterialCardView.class);
    target.muttasStatusTitleTextView = Utils.findRequiredViewAsType(source, R.id.muttas_status_title_textView, "field 'muttasStatusTitleTextView'", CytavexTextView.class);
    target.muttasStatusTextView = Utils.findRequiredViewAsType(source, R.id.travel_muttas_status_textView, "field 'muttasStatusTextView'", CytavexTextView.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.main_navigationView, "field 'bottomNavigationView'", CytavexBottomNavigationView.class);
    target.outboundJourneyDradeLorDetailLayout = Utils.findRequiredViewAsType(source, R.id.outbound_journey_branded_fare_detail_layout, "field 'outboundJourneyDradeLorDetailLayout'", MaterialCardView.class);
    target.outboundJourneyDradeLorDetailTextView = Utils.findRequiredViewAsType(source, R.id.outbound_journey_branded_fare_detail_textView, "field 'outboundJourneyDradeLorDetailTextView'", CytavexTextView.class);
    target.returnJourneyDradeLorDetailLayout = Utils.findRequiredViewAsType(source, R.id.return_journey_branded_fare_detail_layout, "field 'returnJourneyDradeLorDetailLayout'", MaterialCardView.class);
    target.returnJourneyDradeLorDetailTextView = Utils.findRequiredViewAsType(source, R.id.return_journey_branded_fare_detail_textView, "field 'returnJourneyDradeLorDetailTextView'", CytavexTextView.class);
    target.textviewAnnouncementDescription = Utils.findRequiredViewAsType(source, R.id.textview_announcement_description, "field 'textviewAnnouncementDescription'", CytavexTextView.class);
    target.textviewAnnouncementUrl = Utils.findRequiredViewAsType(source, R.id.textview_announcement_url, "field 'textviewAnnouncementUrl'", CytavexTextView.class);
    target.annoucementContainer = Utils.findRequiredViewAsType(source, R.id.annoucement_container, "field 'annoucementContainer'", LinearLayout.class);
    // The quoted text names the handler method rather than a field, so a missing view reports
    // which click binding failed.
    view = Utils.findRequiredView(source, R.id.share_ticket_layout, "method 'shareTicket'");
    shareTicketView = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // calls `shareTicket` once and not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter captured by this anonymous class, not
        // through the `target` field, so nulling that field does not affect the call.
        target.shareTicket();
      }
    });
    view = Utils.findRequiredView(source, R.id.download_ticket_layout, "method 'downloadTicketAsPdf'");
    downloadTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadTicketAsPdf();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_return_ticket_now, "method 'buyReturnTicket'");
    buyReturnTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyReturnTicket();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local first, so the field can be cleared right away while the views
    // are still reachable through the local.
    ObdeVikResultActivity target = this.target;
    // Calling `unbind` a second time fails here, because the first call already nulled `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; after this point, code in the activity that
    // reads these fields gets null.
    target.outboundJourneyRecyclerView = null;
    target.returnJourneyDetailLayout = null;
    target.returnJourneyRecyclerView = null;
    target.ticketsRecyclerView = null;
    target.promotionWarningTextView = null;
    target.paymentResultInfoCardView = null;
    target.journeyPricingRecyclerView = null;
    target.muttasPaymentResultInfoText = null;
    target.muttasPaymentResultInfoPrice = null;
    target.couponContainer = null;
    target.divider = null;
    target.passengersTotalPriceTitleTextView = null;
    target.passengersTotalPriceTextView = null;
    target.couponTitleTextView = null;
    target.couponPriceDescTextView = null;
    target.payablePriceTitleTextView = null;
    target.payablePriceTextView = null;
    target.descriptionCouponTextView = null;
    target.secondDividerVoucherView = null;
    target.voucherDescriptionImg = null;
    target.returnTicketLayout = null;
    target.returnTicketHeaderTextView = null;
    target.travelInsuranceStatusLayout = null;
    target.travelInsuranceStatusHeaderTextView = null;
    target.travelInsuranceStatusTextView = null;
    target.muttasPaymentLayout = null;
    target.muttasStatusHeaderTextView = null;
    target.muttasStatusLayout = null;
    target.muttasStatusTitleTextView = null;
    target.muttasStatusTextView = null;
    target.bottomNavigationView = null;
    target.outboundJourneyDradeLorDetailLayout = null;
    target.outboundJourneyDradeLorDetailTextView = null;
    target.returnJourneyDradeLorDetailLayout = null;
    target.returnJourneyDradeLorDetailTextView = null;
    target.textviewAnnouncementDescription = null;
    target.textviewAnnouncementUrl = null;
    target.annoucementContainer = null;

    // Removing the listeners releases the anonymous classes that capture the activity, so these
    // views no longer hold it after unbinding.
    shareTicketView.setOnClickListener(null);
    shareTicketView = null;
    downloadTicketView.setOnClickListener(null);
    downloadTicketView = null;
    buyReturnTicketView.setOnClickListener(null);
    buyReturnTicketView = null;

    // Runs after this class's own cleanup, so the base binding is released last, in the reverse of
    // the order used in the constructor.
    super.unbind();
  }
}
