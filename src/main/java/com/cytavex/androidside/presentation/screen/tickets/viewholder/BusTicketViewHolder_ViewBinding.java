/*
 * Binds each view field of a BusTicketViewHolder to its child of the item view by resource id, and
 * later clears those fields. The constructor does all lookups at once and assigns straight into
 * the holder's fields, so those fields must stay non-private. unbind then drops the holder
 * reference and sets the same fields to null. The two methods must cover the same field list, and
 * unbind may run only once per instance.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Instances of this class are what ButterKnife returns as the Unbinder for this holder, and unbind
 * undoes the constructor's work.
 */
public class BusTicketViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields this binding fills; unbind sets it to null and uses that null to detect
     * a second call.
     */
    public BusTicketViewHolder target;

    /**
     * Each lookup searches the given view's hierarchy by id and throws IllegalStateException if
     * the id is missing or the view has a different class; the quoted text names the field in that
     * error. So a layout lacking any of these ids fails when the holder is built, not later at
     * bind time.
     */
    public BusTicketViewHolder_ViewBinding(BusTicketViewHolder target, View view) {
        this.target = target;

        target.rootLayout = Utils.findRequiredViewAsType(view, R.id.item_root_layout, "field 'rootLayout'", ConstraintLayout.class);
        target.partnerImageView = Utils.findRequiredViewAsType(view, R.id.item_bus_ticket_partner_imageView, "field 'partnerImageView'", CytavexImageView.class);
        target.warningTextView = Utils.findRequiredViewAsType(view, R.id.item_bus_ticket_warning_textView, "field 'warningTextView'", CytavexTextView.class);
        target.journeyRouteTextView = Utils.findRequiredViewAsType(view, R.id.item_bus_ticket_journey_route_textView, "field 'journeyRouteTextView'", CytavexTextView.class);
        target.journeyDateTextView = Utils.findRequiredViewAsType(view, R.id.item_bus_ticket_journey_date_textView, "field 'journeyDateTextView'", CytavexTextView.class);
        target.nextDayInfoLayout = Utils.findRequiredViewAsType(view, R.id.item_bus_ticket_journey_next_day_info_layout, "field 'nextDayInfoLayout'", LinearLayout.class);
        target.nextDayInfoTextView = Utils.findRequiredViewAsType(view, R.id.item_bus_ticket_journey_next_day_info_textView, "field 'nextDayInfoTextView'", CytavexTextView.class);
        target.passengersRecyclerView = Utils.findRequiredViewAsType(view, R.id.item_bus_ticket_passengers_recyclerView, "field 'passengersRecyclerView'", CytavexRecyclerView.class);
        target.journeyRouteDetailLayout = Utils.findRequiredViewAsType(view, R.id.item_bust_ticket_journey_route_detail_layout, "field 'journeyRouteDetailLayout'", LinearLayout.class);
        target.journeyRouteDetailTextView = Utils.findRequiredViewAsType(view, R.id.item_bus_ticket_journey_detail_textview, "field 'journeyRouteDetailTextView'", CytavexTextView.class);
        target.buyingFromTextView = Utils.findRequiredViewAsType(view, R.id.item_bus_ticket_buy_from_textview, "field 'buyingFromTextView'", CytavexTextView.class);
        // bottomLayout uses the share_tickets_layout id while ticketShareLayout uses
        // share_ticket_layout; these are separate ids, so the two fields refer to separate views
        // in the layout.
        target.bottomLayout = Utils.findRequiredViewAsType(view, R.id.share_tickets_layout, "field 'bottomLayout'", LinearLayout.class);
        target.ticketShareLayout = Utils.findRequiredViewAsType(view, R.id.share_ticket_layout, "field 'ticketShareLayout'", LinearLayout.class);
        target.ticketDownloadLayout = Utils.findRequiredViewAsType(view, R.id.download_ticket_layout, "field 'ticketDownloadLayout'", LinearLayout.class);
        target.ticketCancelLayout = Utils.findRequiredViewAsType(view, R.id.cancel_ticket_layout, "field 'ticketCancelLayout'", LinearLayout.class);
        target.ticketHeaderTextView = Utils.findRequiredViewAsType(view, R.id.item_bus_ticket_header_textView, "field 'ticketHeaderTextView'", CytavexTextView.class);
        target.couponContainer = Utils.findRequiredViewAsType(view, R.id.coupon_container, "field 'couponContainer'", LinearLayout.class);
        target.purchaseTotalPrice = Utils.findRequiredViewAsType(view, R.id.item_ticket_total_price, "field 'purchaseTotalPrice'", CytavexTextView.class);
        target.voucherDiscountAmount = Utils.findRequiredViewAsType(view, R.id.item_ticket_voucher_coupon, "field 'voucherDiscountAmount'", CytavexTextView.class);
        target.voucherCouponType = Utils.findRequiredViewAsType(view, R.id.item_voucher_coupon_type, "field 'voucherCouponType'", CytavexTextView.class);
        target.purchaseDiscountedPrice = Utils.findRequiredViewAsType(view, R.id.item_ticket_voucher_discounted_price, "field 'purchaseDiscountedPrice'", CytavexTextView.class);
        target.voucherDescriptionContainer = Utils.findRequiredViewAsType(view, R.id.item_voucher_description_container, "field 'voucherDescriptionContainer'", RelativeLayout.class);
        target.voucherDescription = Utils.findRequiredViewAsType(view, R.id.item_voucher_description_text, "field 'voucherDescription'", CytavexTextView.class);
        target.voucherDescriptionImg = Utils.findRequiredViewAsType(view, R.id.item_voucher_description_info_image, "field 'voucherDescriptionImg'", CytavexImageView.class);
        // These two use findRequiredView without a type, so the fields receive a plain View; the
        // missing-id check still applies, but there is no class check.
        target.diviver2 = Utils.findRequiredView(view, R.id.item_divider_2, "field 'diviver2'");
        target.blackLayout = Utils.findRequiredView(view, R.id.black_layout, "field 'blackLayout'");
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the nulling below still
        // has the holder.
        BusTicketViewHolder target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind each
        // binding at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder no longer references the item view's children; any later use of
        // these fields by the holder hits a NullPointerException.
        target.rootLayout = null;
        target.partnerImageView = null;
        target.warningTextView = null;
        target.journeyRouteTextView = null;
        target.journeyDateTextView = null;
        target.nextDayInfoLayout = null;
        target.nextDayInfoTextView = null;
        target.passengersRecyclerView = null;
        target.journeyRouteDetailLayout = null;
        target.journeyRouteDetailTextView = null;
        target.buyingFromTextView = null;
        target.bottomLayout = null;
        target.ticketShareLayout = null;
        target.ticketDownloadLayout = null;
        target.ticketCancelLayout = null;
        target.ticketHeaderTextView = null;
        target.couponContainer = null;
        target.purchaseTotalPrice = null;
        target.voucherDiscountAmount = null;
        target.voucherCouponType = null;
        target.purchaseDiscountedPrice = null;
        target.voucherDescriptionContainer = null;
        target.voucherDescription = null;
        target.voucherDescriptionImg = null;
        target.diviver2 = null;
        target.blackLayout = null;
    }
}
