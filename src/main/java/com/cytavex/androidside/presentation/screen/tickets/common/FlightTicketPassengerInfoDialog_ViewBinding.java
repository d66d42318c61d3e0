/*
 * Binds the eleven view fields of a FlightTicketPassengerInfoDialog to views found by id under the
 * source view, and nulls them on unbind. Each lookup is required, so the dialog layout must hold
 * every id with the expected widget type, or construction fails. The coupon views are bound
 * whether or not the dialog later shows a voucher, so they must be present in the layout even when
 * no voucher is used. unbind clears the target reference first and then every bound field, and a
 * second call throws.
 */
package com.cytavex.androidside.presentation.screen.tickets.common;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightTicketPassengerInfoDialog_ViewBinding implements Unbinder {

  public FlightTicketPassengerInfoDialog_ViewBinding(FlightTicketPassengerInfoDialog target, View source) {
    // The target is stored before the lookups, so a failed lookup leaves a binding that still
    // references the dialog.
    this.target = target;

    target.passengerInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.passenger_info_recyclerView, "field 'passengerInfoRecyclerView'", CytavexRecyclerView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", CytavexButton.class);
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.close_imageView, "field 'closeImageView'", CytavexImageView.class);
    target.journeyPricingRecyclerView = Utils.findRequiredViewAsType(source, R.id.journey_pricing_recyclerView, "field 'journeyPricingRecyclerView'", CytavexRecyclerView.class);
    target.passengersTotalPriceTextView = Utils.findRequiredViewAsType(source, R.id.total_price_textView, "field 'passengersTotalPriceTextView'", CytavexTextView.class);
    target.couponContainer = Utils.findRequiredViewAsType(source, R.id.voucher_coupon_container, "field 'couponContainer'", ConstraintLayout.class);
    target.couponTitleTextView = Utils.findRequiredViewAsType(source, R.id.voucher_coupon_title_textView, "field 'couponTitleTextView'", CytavexTextView.class);
    target.couponPriceDescTextView = Utils.findRequiredViewAsType(source, R.id.voucher_coupon_textView, "field 'couponPriceDescTextView'", CytavexTextView.class);
    target.payablePriceTextView = Utils.findRequiredViewAsType(source, R.id.payable_price_textView, "field 'payablePriceTextView'", CytavexTextView.class);
    target.descriptionCouponTextView = Utils.findRequiredViewAsType(source, R.id.description_voucher_coupon_textView, "field 'descriptionCouponTextView'", CytavexTextView.class);
    // The field is a plain View, so the untyped lookup is used here instead of a cast. The id
    // differs in wording from the field name.
    target.secondDividerVoucherView = Utils.findRequiredView(source, R.id.divider_third_result, "field 'secondDividerVoucherView'");
  }

  @Override
  public void unbind() {
    FlightTicketPassengerInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first makes a second unbind reach the exception above.
    this.target = null;

    target.passengerInfoRecyclerView = null;
    target.closeButton = null;
    target.closeImageView = null;
    target.journeyPricingRecyclerView = null;
    target.passengersTotalPriceTextView = null;
    target.couponContainer = null;
    target.couponTitleTextView = null;
    target.couponPriceDescTextView = null;
    target.payablePriceTextView = null;
    target.descriptionCouponTextView = null;
    target.secondDividerVoucherView = null;
  }

  /**
   * Declared last but assigned first in the constructor, and null once unbind has run.
   */
  public FlightTicketPassengerInfoDialog target;
}
