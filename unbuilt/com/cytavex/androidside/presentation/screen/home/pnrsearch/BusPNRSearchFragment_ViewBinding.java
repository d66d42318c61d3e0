/*
 * Connects a BusPNRSearchFragment's fields to the views of its search form and ticket layout, and
 * wires four click sources to its handlers. The constructor binds the base class first. It then
 * looks up each required view by id, failing if a view is absent or of the wrong type, and keeps
 * the four clickable views in its own fields. unbind clears every target field in the order they
 * were bound, detaches the four listeners and calls the base unbind last. A binding may be unbound
 * only once.
 */
package com.cytavex.androidside.presentation.screen.home.pnrsearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class BusPNRSearchFragment_ViewBinding extends CytavexFragment_ViewBinding {
    /**
     * Cleared on unbind; null means the binding has been released.
     */
    public BusPNRSearchFragment target;

    /**
     * These four hold the clickable views so their listeners can be removed on unbind, even after
     * the matching target fields are nulled.
     */
    public View searchPartnerNameView;
    public View fromWhereLayoutView;
    public View couldNotFindPnrView;
    public View searchButtonView;

    public BusPNRSearchFragment_ViewBinding(final BusPNRSearchFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The partner text view is both a field and a click source; the assignment inside the call
        // keeps the view for the listener below and also passes it to the cast.
        target.searchPartnerName = Utils.castView(view = Utils.findRequiredView(source, R.id.ticket_search_partner_textview, "field 'searchPartnerName' and method 'clickFromWhere'"), R.id.ticket_search_partner_textview, "field 'searchPartnerName'", CytavexTextView.class);
        searchPartnerNameView = view;
        // Debouncing collapses rapid repeat taps into one call; the same listener type is used for
        // all four click sources.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same handler as the from-where layout below, so tapping either the partner text
                // or that layout runs clickFromWhere.
                target.clickFromWhere();
            }
        });
        // The remaining lookups only store views and set no listeners; they cover the search
        // inputs, ticket detail texts, voucher and price texts, and the share, download and cancel
        // layouts.
        target.searchPnrNumber = Utils.findRequiredViewAsType(source, R.id.ticket_search_pnr_number, "field 'searchPnrNumber'", CytavexInputLayout.class);
        target.searchPhoneOrPnr = Utils.findRequiredViewAsType(source, R.id.ticket_search_phone_or_email, "field 'searchPhoneOrPnr'", CytavexInputLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.ticket_container, "field 'rootLayout'", ConstraintLayout.class);
        target.partnerImageView = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_partner_imageView, "field 'partnerImageView'", CytavexImageView.class);
        target.warningTextView = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_warning_textView, "field 'warningTextView'", CytavexTextView.class);
        target.journeyRouteTextView = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_journey_route_textView, "field 'journeyRouteTextView'", CytavexTextView.class);
        target.journeyDateTextView = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_journey_date_textView, "field 'journeyDateTextView'", CytavexTextView.class);
        target.nextDayInfoLayout = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_journey_next_day_info_layout, "field 'nextDayInfoLayout'", LinearLayout.class);
        target.nextDayInfoTextView = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_journey_next_day_info_textView, "field 'nextDayInfoTextView'", CytavexTextView.class);
        target.passengersRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_passengers_recyclerView, "field 'passengersRecyclerView'", CytavexRecyclerView.class);
        target.journeyRouteDetailLayout = Utils.findRequiredViewAsType(source, R.id.item_bust_ticket_journey_route_detail_layout, "field 'journeyRouteDetailLayout'", LinearLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.share_tickets_layout, "field 'bottomLayout'", LinearLayout.class);
        target.buyingFromTextView = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_buy_from_textview, "field 'buyingFromTextView'", CytavexTextView.class);
        target.ticketShareLayout = Utils.findRequiredViewAsType(source, R.id.share_ticket_layout, "field 'ticketShareLayout'", LinearLayout.class);
        target.ticketDownloadLayout = Utils.findRequiredViewAsType(source, R.id.download_ticket_layout, "field 'ticketDownloadLayout'", LinearLayout.class);
        target.ticketCancelLayout = Utils.findRequiredViewAsType(source, R.id.cancel_ticket_layout, "field 'ticketCancelLayout'", LinearLayout.class);
        target.ticketHeaderTextView = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_header_textView, "field 'ticketHeaderTextView'", CytavexTextView.class);
        target.openTicketRules = Utils.findRequiredViewAsType(source, R.id.open_rules_detail_textview, "field 'openTicketRules'", CytavexTextView.class);
        target.cancellationRulesDetail = Utils.findRequiredViewAsType(source, R.id.cancellation_rules_detail_textview, "field 'cancellationRulesDetail'", CytavexTextView.class);
        target.onlineCheckinDescription = Utils.findRequiredViewAsType(source, R.id.change_rules_detail_textview, "field 'onlineCheckinDescription'", CytavexTextView.class);
        target.couponContainer = Utils.findRequiredViewAsType(source, R.id.coupon_container, "field 'couponContainer'", LinearLayout.class);
        target.purchaseTotalPrice = Utils.findRequiredViewAsType(source, R.id.item_ticket_total_price, "field 'purchaseTotalPrice'", CytavexTextView.class);
        target.voucherDiscountAmount = Utils.findRequiredViewAsType(source, R.id.item_ticket_voucher_coupon, "field 'voucherDiscountAmount'", CytavexTextView.class);
        target.voucherCouponType = Utils.findRequiredViewAsType(source, R.id.item_voucher_coupon_type, "field 'voucherCouponType'", CytavexTextView.class);
        target.purchaseDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.item_ticket_voucher_discounted_price, "field 'purchaseDiscountedPrice'", CytavexTextView.class);
        target.voucherDescriptionContainer = Utils.findRequiredViewAsType(source, R.id.item_voucher_description_container, "field 'voucherDescriptionContainer'", RelativeLayout.class);
        target.voucherDescription = Utils.findRequiredViewAsType(source, R.id.item_voucher_description_text, "field 'voucherDescription'", CytavexTextView.class);
        target.voucherDescriptionImg = Utils.findRequiredViewAsType(source, R.id.item_voucher_description_info_image, "field 'voucherDescriptionImg'", CytavexImageView.class);
        // Plain View lookups with no cast, so any view type with these ids is accepted.
        target.diviver2 = Utils.findRequiredView(source, R.id.item_divider_2, "field 'diviver2'");
        target.blackLayout = Utils.findRequiredView(source, R.id.black_layout, "field 'blackLayout'");
        // Bound only for its click; no target field receives this view.
        view = Utils.findRequiredView(source, R.id.find_bus_journey_from_where_layout, "method 'clickFromWhere'");
        fromWhereLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickFromWhere();
            }
        });
        // Click-only view whose taps go to onClickCouldnotFindPnr.
        view = Utils.findRequiredView(source, R.id.couldnot_find_pnr_textview, "method 'onClickCouldnotFindPnr'");
        couldNotFindPnrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCouldnotFindPnr();
            }
        });
        // Click-only view; the search itself is handled in onClickSearch.
        view = Utils.findRequiredView(source, R.id.search_button, "method 'onClickSearch'");
        searchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSearch();
            }
        });
    }

    @Override
    public void unbind() {
        BusPNRSearchFragment target = this.target;
        // A repeat unbind throws rather than clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // These clears follow the constructor's order; a field added there needs a matching null
        // here.
        target.searchPartnerName = null;
        target.searchPnrNumber = null;
        target.searchPhoneOrPnr = null;
        target.rootLayout = null;
        target.partnerImageView = null;
        target.warningTextView = null;
        target.journeyRouteTextView = null;
        target.journeyDateTextView = null;
        target.nextDayInfoLayout = null;
        target.nextDayInfoTextView = null;
        target.passengersRecyclerView = null;
        target.journeyRouteDetailLayout = null;
        target.bottomLayout = null;
        target.buyingFromTextView = null;
        target.ticketShareLayout = null;
        target.ticketDownloadLayout = null;
        target.ticketCancelLayout = null;
        target.ticketHeaderTextView = null;
        target.openTicketRules = null;
        target.cancellationRulesDetail = null;
        target.onlineCheckinDescription = null;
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

        // Listeners are removed before the references are dropped, because once these fields are
        // nulled nothing here can reach the views.
        searchPartnerNameView.setOnClickListener(null);
        searchPartnerNameView = null;
        fromWhereLayoutView.setOnClickListener(null);
        fromWhereLayoutView = null;
        couldNotFindPnrView.setOnClickListener(null);
        couldNotFindPnrView = null;
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;

        // Base bindings are released after this class's own.
        super.unbind();
    }
}
