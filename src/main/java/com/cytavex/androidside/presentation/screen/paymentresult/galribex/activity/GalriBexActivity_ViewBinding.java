/*
 * Connects a GalriBexActivity to its layout. After the superclass binds its own views, the
 * constructor looks up the journey, ticket list, insurance, announcement, coupon and voucher views
 * by id and stores them in the activity's fields, then wires four layouts to activity methods
 * through debouncing click listeners. Unbind undoes this in turn: it nulls the activity's view
 * fields, detaches and drops the four listener views it keeps itself, and finally lets the
 * superclass unbind. The binding holds the activity in target until unbind, which may run only
 * once.
 */
package com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexBottomNavigationView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class GalriBexActivity_ViewBinding extends CytavexActivity_ViewBinding {
    public GalriBexActivity target;

    /**
     * These four views are kept here rather than on the activity, because unbind has to reach them
     * again to remove their click listeners.
     */
    public View routeDetailLayoutView;
    public View shareTicketLayoutView;
    public View downloadTicketLayoutView;
    public View buyReturnTicketView;

    public GalriBexActivity_ViewBinding(final GalriBexActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails at once if its id is missing from the layout or the view found has
        // another type, so a layout change that drops one of these ids breaks the screen when it
        // is created rather than later.
        target.partnerImageView = Utils.findRequiredViewAsType(source, R.id.partner_imageView, "field 'partnerImageView'", CytavexImageView.class);
        target.originTextView = Utils.findRequiredViewAsType(source, R.id.bus_journey_origin_textView, "field 'originTextView'", CytavexTextView.class);
        target.destinationTextView = Utils.findRequiredViewAsType(source, R.id.bus_journey_destination_textView, "field 'destinationTextView'", CytavexTextView.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.bus_journey_date_textView, "field 'dateTextView'", CytavexTextView.class);
        target.nextDayInfoLayout = Utils.findRequiredViewAsType(source, R.id.bus_journey_next_day_info_layout, "field 'nextDayInfoLayout'", LinearLayout.class);
        target.nextDayInfoTextView = Utils.findRequiredViewAsType(source, R.id.bus_journey_next_day_info_textView, "field 'nextDayInfoTextView'", CytavexTextView.class);
        target.ticketsRecyclerView = Utils.findRequiredViewAsType(source, R.id.tickets_recyclerView, "field 'ticketsRecyclerView'", CytavexRecyclerView.class);
        target.travelInsuranceStatusCardView = Utils.findRequiredViewAsType(source, R.id.bus_travel_insurance_cardView, "field 'travelInsuranceStatusCardView'", MaterialCardView.class);
        target.travelInsuranceStatusHeaderTextView = Utils.findRequiredViewAsType(source, R.id.bus_travel_insurance_status_header_textView, "field 'travelInsuranceStatusHeaderTextView'", CytavexTextView.class);
        target.travelInsuranceStatusTextView = Utils.findRequiredViewAsType(source, R.id.travel_insurance_status_textView, "field 'travelInsuranceStatusTextView'", CytavexTextView.class);
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.main_navigationView, "field 'bottomNavigationView'", CytavexBottomNavigationView.class);
        target.textviewAnnouncementDescription = Utils.findRequiredViewAsType(source, R.id.textview_announcement_description, "field 'textviewAnnouncementDescription'", CytavexTextView.class);
        target.textviewAnnouncementUrl = Utils.findRequiredViewAsType(source, R.id.textview_announcement_url, "field 'textviewAnnouncementUrl'", CytavexTextView.class);
        target.annoucementContainer = Utils.findRequiredViewAsType(source, R.id.annoucement_container, "field 'annoucementContainer'", LinearLayout.class);
        target.couponContainer = Utils.findRequiredViewAsType(source, R.id.coupon_container, "field 'couponContainer'", LinearLayout.class);

        // The price and voucher views are bound unconditionally as well, so each of these ids must
        // be present in the layout the activity uses.
        target.purchaseTotalPrice = Utils.findRequiredViewAsType(source, R.id.item_ticket_total_price, "field 'purchaseTotalPrice'", CytavexTextView.class);
        target.voucherDiscountAmount = Utils.findRequiredViewAsType(source, R.id.item_ticket_voucher_coupon, "field 'voucherDiscountAmount'", CytavexTextView.class);
        target.voucherCouponType = Utils.findRequiredViewAsType(source, R.id.item_voucher_coupon_type, "field 'voucherCouponType'", CytavexTextView.class);
        target.purchaseDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.item_ticket_voucher_discounted_price, "field 'purchaseDiscountedPrice'", CytavexTextView.class);
        target.voucherDescriptionContainer = Utils.findRequiredViewAsType(source, R.id.item_voucher_description_container, "field 'voucherDescriptionContainer'", RelativeLayout.class);
        target.voucherDescription = Utils.findRequiredViewAsType(source, R.id.item_voucher_description_text, "field 'voucherDescription'", CytavexTextView.class);
        target.voucherDescriptionImg = Utils.findRequiredViewAsType(source, R.id.item_voucher_description_info_image, "field 'voucherDescriptionImg'", CytavexImageView.class);
        // findRequiredView returns a plain View, unlike the typed lookups, so divider2 gets no
        // type check.
        target.divider2 = Utils.findRequiredView(source, R.id.item_divider_2, "field 'divider2'");

        // The quoted method name describes this view in the lookup's error if the id is absent;
        // the view itself is stored so that unbind can detach its listener.
        routeDetailLayoutView = Utils.findRequiredView(source, R.id.bus_journey_route_detail_layout, "method 'openDetailInfoBottomSheet'");
        // DebouncingOnClickListener drops a click that follows another before the main thread has
        // moved on, so a fast double tap calls the activity method once.
        routeDetailLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the final constructor parameter, not the field,
                // so it keeps calling the activity until unbind removes the listener.
                target.openDetailInfoBottomSheet();
            }
        });

        shareTicketLayoutView = Utils.findRequiredView(source, R.id.share_ticket_layout, "method 'shareTicket'");
        shareTicketLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareTicket();
            }
        });

        downloadTicketLayoutView = Utils.findRequiredView(source, R.id.download_ticket_layout, "method 'downloadTicketAsPdf'");
        downloadTicketLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.downloadTicketAsPdf();
            }
        });

        // The return-ticket button follows the same pattern and is the last of the four views
        // whose listener unbind must detach.
        buyReturnTicketView = Utils.findRequiredView(source, R.id.buy_return_ticket_now, "method 'buyReturnTicket'");
        buyReturnTicketView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buyReturnTicket();
            }
        });
    }

    @Override
    public void unbind() {
        GalriBexActivity target = this.target;
        // A second unbind throws here before touching any view, so the listener views below are
        // never dereferenced after they were nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every activity view field drops the activity's references to the views once
        // unbound; any later use of these fields in the activity will see null.
        target.partnerImageView = null;
        target.originTextView = null;
        target.destinationTextView = null;
        target.dateTextView = null;
        target.nextDayInfoLayout = null;
        target.nextDayInfoTextView = null;
        target.ticketsRecyclerView = null;
        target.travelInsuranceStatusCardView = null;
        target.travelInsuranceStatusHeaderTextView = null;
        target.travelInsuranceStatusTextView = null;
        target.bottomNavigationView = null;
        target.textviewAnnouncementDescription = null;
        target.textviewAnnouncementUrl = null;
        target.annoucementContainer = null;
        target.couponContainer = null;
        target.purchaseTotalPrice = null;
        target.voucherDiscountAmount = null;
        target.voucherCouponType = null;
        target.purchaseDiscountedPrice = null;
        target.voucherDescriptionContainer = null;
        target.voucherDescription = null;
        target.voucherDescriptionImg = null;
        target.divider2 = null;

        // Each listener is removed before its field is nulled, since the view may outlive the
        // binding and would otherwise keep calling into the activity.
        routeDetailLayoutView.setOnClickListener(null);
        routeDetailLayoutView = null;
        shareTicketLayoutView.setOnClickListener(null);
        shareTicketLayoutView = null;
        downloadTicketLayoutView.setOnClickListener(null);
        downloadTicketLayoutView = null;
        buyReturnTicketView.setOnClickListener(null);
        buyReturnTicketView = null;

        // super.unbind comes last, after this class has cleared its own fields, mirroring the
        // constructor where the superclass bound first.
        super.unbind();
    }
}
