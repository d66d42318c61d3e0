/*
 * Fills one bus order card from a BusTicketOrderResponse: header, partner logo, route, departure,
 * next-day notice, prices, voucher block and a nested passenger list. The constructor builds the
 * passenger adapter once, and each bind refills it. Before handing the tickets to the adapter,
 * bind writes derived values into each BusTicket so the rows can read them: ticket count,
 * dynamic-cancellation flag, currency and single-ticket flag. Share, download, cancel, journey
 * detail and per-passenger open, change or cancel taps are passed to actionListener. The activity
 * taken from the item view supplies session config and the context for dialogs.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.app.Dialog;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.VoucherModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.payment.shared.common.VoucherNonRefundableDialog;
import com.cytavex.androidside.presentation.screen.payment.shared.common.VoucherRefundableDialog;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import common.helper.shared.util.PriceTextSetter;
import app.settings.RemoteConfigKeys;
import app.bus.BaseViewHolder;
import internal.client.app.ui.screen.payment.voucher.type.VoucherPaymentType;
import app.mobile.core.presentation.screen.tickets.adapter.PassengerTicketAdapter;
import app.ticket.StringClickListener;
import app.ticket.TicketConstants;
import com.cytavex.androidside.presentation.screen.tickets.listener.TicketActionListener;
import app.currency2.DateUtils2;
import app.currency2.UiUtils;
import app.currency2.ImageLoader;
import app.currency2.FormatUtils;
import app.currency2.CurrencyFormatter;
import util.StringResources;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BusTicketViewHolder extends BaseViewHolder<BusTicketOrderResponse> {

    @BindView(R.id.item_bus_ticket_partner_imageView)
    public CytavexImageView partnerImageView;

    @BindView(R.id.item_bus_ticket_header_textView)
    public CytavexTextView ticketHeaderTextView;

    @BindView(R.id.item_ticket_voucher_coupon)
    public CytavexTextView voucherDiscountAmount;

    @BindView(R.id.item_bus_ticket_journey_date_textView)
    public CytavexTextView journeyDateTextView;

    @BindView(R.id.item_bus_ticket_passengers_recyclerView)
    public CytavexRecyclerView passengersRecyclerView;

    @BindView(R.id.item_bus_ticket_warning_textView)
    public CytavexTextView warningTextView;

    @BindView(R.id.share_ticket_layout)
    public LinearLayout ticketShareLayout;

    @BindView(R.id.download_ticket_layout)
    public LinearLayout ticketDownloadLayout;

    @BindView(R.id.cancel_ticket_layout)
    public LinearLayout ticketCancelLayout;

    @BindView(R.id.share_tickets_layout)
    public LinearLayout bottomLayout;

    @BindView(R.id.item_divider_2)
    public View diviver2;

    /**
     * Its session provides remote config values for the logo URL and the tenant consumer id; it is
     * also the context for dialogs and the clipboard copy.
     */
    public CytavexActivity activity;
    /**
     * Created once per holder; bind only replaces its tickets and listeners.
     */
    public PassengerTicketAdapter passengerAdapter;

    /**
     * The click lambdas read this field when tapped, but bind hands its current value to the
     * adapter, so set it before bind to reach the passenger rows.
     */
    public TicketActionListener actionListener;

    @BindView(R.id.item_bust_ticket_journey_route_detail_layout)
    public LinearLayout journeyRouteDetailLayout;

    @BindView(R.id.item_bus_ticket_journey_route_textView)
    public CytavexTextView journeyRouteTextView;

    @BindView(R.id.item_bus_ticket_journey_detail_textview)
    public CytavexTextView journeyRouteDetailTextView;

    @BindView(R.id.item_bus_ticket_buy_from_textview)
    public CytavexTextView buyingFromTextView;

    @BindView(R.id.item_ticket_voucher_discounted_price)
    public CytavexTextView purchaseDiscountedPrice;

    @BindView(R.id.coupon_container)
    public LinearLayout couponContainer;

    @BindView(R.id.item_voucher_description_container)
    public RelativeLayout voucherDescriptionContainer;

    @BindView(R.id.item_voucher_coupon_type)
    public CytavexTextView voucherCouponType;

    @BindView(R.id.item_voucher_description_info_image)
    public CytavexImageView voucherDescriptionImg;

    @BindView(R.id.item_voucher_description_text)
    public CytavexTextView voucherDescription;

    @BindView(R.id.item_ticket_total_price)
    public CytavexTextView purchaseTotalPrice;

    @BindView(R.id.item_root_layout)
    public ConstraintLayout rootLayout;

    @BindView(R.id.item_bus_ticket_journey_next_day_info_layout)
    public LinearLayout nextDayInfoLayout;

    @BindView(R.id.item_bus_ticket_journey_next_day_info_textView)
    public CytavexTextView nextDayInfoTextView;

    @BindView(R.id.black_layout)
    public View blackLayout;

    public BusTicketViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The item view context must be an CytavexActivity; any other context fails this cast.
        activity = (CytavexActivity)itemView.getContext();

        passengerAdapter = new PassengerTicketAdapter(activity);
        // PNR taps in a passenger row come back to showPnr, which copies the code to the
        // clipboard.
        passengerAdapter.setPnrClickListener((StringClickListener) this::showPnr);
        passengersRecyclerView.setAdapter(passengerAdapter);
    }

    @Override
    public void bind(BusTicketOrderResponse ticketOrder) {

        List<BusTicket> tickets = ticketOrder.tickets;
        List<String> ticketStates = new ArrayList<>();

        for (BusTicket ticket : tickets){
            ticketStates.add(getTicketState(ticket));
        }

        /* BRANDED FARE */
        if (ticketOrder.hasDynamicCancellation
                && !TextUtils.isEmpty(ticketOrder.dradeLorName)) {

            if (ticketOrder.dradeLorName.equals("Standard")) {
                warningTextView.setText(StringResources.getString("distribution_bus_tickets_economy_branded_fare_text"));
            }
            else if(ticketOrder.dradeLorName.equals("Business")){
                warningTextView.setText(StringResources.getString("distribution_bus_tickets_business_branded_fare_text"));
            }

        } else {
            warningTextView.setText(ticketOrder.infoText);
        }

        // Logo
        String url = activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.PARTNER_SMALL);
        ImageLoader.loadImage(partnerImageView, url.replace("{id}", String.valueOf(ticketOrder.partner.id)));

        // banner, route, date
        warningTextView.setText(ticketOrder.infoText);
        journeyRouteTextView.setText(String.format("%s - %s", ticketOrder.origin, ticketOrder.destination));
        // Departure is read with pattern yyyy-MM-dd'T'HH:mm:ss and shown as day, full month name,
        // year, weekday, then hour and minute.
        journeyDateTextView.setText(DateUtils2.convertFormat(ticketOrder.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm"));

        showNextDayInfo(ticketOrder.departure);

        String consumerId = activity.session.getParameters(RemoteConfigKeys.TENANT).parameters.get(RemoteConfigKeys.CONSUMER_ID);

        // Route detail shows only when the configured tenant consumer id is non-empty and equals
        // the order's consumer id; Integer.valueOf throws NumberFormatException for a non-numeric
        // config value.
        if (!TextUtils.isEmpty(consumerId)
                && ticketOrder.consumerId == Integer.valueOf(consumerId)) {

            journeyRouteDetailLayout.setVisibility(View.VISIBLE);
            buyingFromTextView.setText(String.format(StringResources.getString("tickets_buying_from_company_label"), "tripseller.example"));

        } else {
            journeyRouteDetailLayout.setVisibility(View.GONE);
        }

        // These writes change the order's own ticket objects, so the values stay in the response
        // and are what the adapter rows read.
        for (BusTicket ticket : ticketOrder.tickets) {
            ticket.size = ticketOrder.tickets.size();
            ticket.isDynamic = ticketOrder.hasDynamicCancellation;
        }

        for (int i =0; i < ticketOrder.tickets.size(); i++){

            // Only RON and EUR orders mark their tickets isDradeLor; every ticket also takes the
            // order currency, which must be non-null here.
            if(ticketOrder.currency.equals("RON") || ticketOrder.currency.equals("EUR")){
                ticketOrder.tickets.get(i).isDradeLor = true;
            }
            ticketOrder.tickets.get(i).currency = ticketOrder.currency;
        }

        // A one-ticket order flags that ticket isJustOne; both branches give the adapter the same
        // list object.
        if (ticketOrder.tickets.size() == 1){

            for (int i =0; i < ticketOrder.tickets.size(); i++){
                ticketOrder.tickets.get(i).isJustOne = true;
            }
            passengerAdapter.setTickets(ticketOrder.tickets);

        }else {
            passengerAdapter.setTickets(ticketOrder.tickets);
        }

        // Passes the listener as it is at this moment; a later change reaches the rows only on the
        // next bind.
        passengerAdapter.setActionListener(actionListener);
        // Each passenger button forwards the whole order plus the tapped ticket, and does nothing
        // if no listener is set when tapped.
        passengerAdapter.setTicketButtonClickListener(new PassengerTicketAdapter.TicketButtonClickListener() {
            @Override
            public void onOpenClick(BusTicket ticket) {
                if (actionListener != null) {
                    actionListener.onOpenTicket(ticketOrder, ticket);
                }
            }

            @Override
            public void onChangeClick(BusTicket ticket) {
                if (actionListener != null) {
                    actionListener.onChangeTicket(ticketOrder, ticket);
                }
            }

            @Override
            public void onCancelClick(BusTicket ticket) {
                if (actionListener != null) {
                    actionListener.onCancelTicket(ticketOrder, ticket);
                }
            }
        });

        // Example: two tickets, one cancelled and one opened, count 2 closed of 2, so the journey
        // detail link is hidden.
        if (areAllTicketsClosed(ticketOrder.tickets)) {
            journeyRouteDetailTextView.setVisibility(View.GONE);
        }

        // The listener is attached even when the link is hidden; the journey id is sent as a
        // string.
        journeyRouteDetailTextView.setOnClickListener(view -> {
            if (actionListener != null) {
                actionListener.onAction(TicketConstants.ACTION_JOURNEY_DETAIL, String.valueOf(ticketOrder.journeyId), null, null, null);
            }
        });

        // The action bar needs the current time at or before departure and at least one open
        // ticket; with three tickets and one cancelled, 1 of 3 are closed, so the bar shows.
        if (System.currentTimeMillis() <= DateUtils2.parseDate(ticketOrder.departure, "yyyy-MM-dd'T'HH:mm:ss").getTime() && !areAllTicketsClosed(ticketOrder.tickets)) {

            bottomLayout.setVisibility(View.VISIBLE);

            // The cancel action is made visible only for orders with dynamic cancellation.
            if (ticketOrder.hasDynamicCancellation) {
                ticketCancelLayout.setVisibility(View.VISIBLE);
            }

            ticketShareLayout.setOnClickListener(view -> {
                if (actionListener != null) {
                    actionListener.onAction(TicketConstants.ACTION_SHARE_TICKET, null, ticketOrder, null, null);
                }
            });

            ticketDownloadLayout.setOnClickListener(view -> {
                if (actionListener != null) {
                    actionListener.onAction(TicketConstants.ACTION_DOWNLOAD_TICKET, null, ticketOrder, null, null);
                }
            });

            ticketCancelLayout.setOnClickListener(view -> {
                if (actionListener != null) {

                    // Open tickets are gathered when cancel is tapped, not at bind time, so flags
                    // changed on the ticket objects after bind are taken into account.
                    List<BusTicket> availableTickets = new ArrayList<>();
                    for (BusTicket ticket : ticketOrder.tickets) {
                        if (!isTicketClosed(ticket) ) {
                            availableTickets.add(ticket);
                        }
                    }
                    actionListener.onAction(TicketConstants.ACTION_CANCEL_TICKET, null, ticketOrder, null, availableTickets);
                }
            });

        } else {

            // Clearing the three listeners stops a recycled row from firing actions for the order
            // it showed before.
            bottomLayout.setVisibility(View.GONE);
            ticketShareLayout.setOnClickListener(null);
            ticketDownloadLayout.setOnClickListener(null);
            ticketCancelLayout.setOnClickListener(null);
        }

        // A null or empty title hides the header.
        if (StringResources.isNullOrEmpty(ticketOrder.title)) {
            ticketHeaderTextView.setVisibility(View.GONE);
        } else {

            ticketHeaderTextView.setVisibility(View.VISIBLE);
            ticketHeaderTextView.setText(ticketOrder.title);
        }

        // total price by currency

        if(ticketOrder.currency.equals("EUR")){
            purchaseTotalPrice.setText(CurrencyFormatter.formatEuroPrice(Double.valueOf(ticketOrder.price)));
        }else if(ticketOrder.currency.equals("RON")){
            purchaseTotalPrice.setText(CurrencyFormatter.formatRomanianLei(Double.valueOf(ticketOrder.price)));
        }else{
            purchaseTotalPrice.setText(CurrencyFormatter.formatCurrentPrice(ticketOrder.price));
        }

        // VOUCHER
        VoucherModel voucherModel = ticketOrder.usedCoupon;

        // With a used coupon the total shows the original price struck through, and the discounted
        // price goes in its own view.
        if(voucherModel != null) {
            couponContainer.setVisibility(View.VISIBLE);

            // Refundable vouchers hide the description and second divider and get the open-ticket
            // label; the info image opens a dialog that neither back press nor an outside touch
            // can dismiss.
            if(voucherModel.paymentType.equals(VoucherPaymentType.VOUCHER_REFUNDABLE)){
                PriceTextSetter.setPrice(voucherModel.discountAmount, voucherDiscountAmount);
                PriceTextSetter.setPrice(voucherModel.originalPrice, purchaseTotalPrice);
                // OR-ing the flag adds strike-through and keeps the view's other paint flags.
                purchaseTotalPrice.setPaintFlags(purchaseTotalPrice.getPaintFlags() |  Paint.STRIKE_THRU_TEXT_FLAG);
                PriceTextSetter.setPrice(voucherModel.discountedPrice, purchaseDiscountedPrice);
                voucherDescriptionContainer.setVisibility(View.GONE);
                diviver2.setVisibility(View.GONE);
                voucherCouponType.setText(StringResources.getString("voucher_coupon_type_open_ticket"));
                voucherDescriptionImg.setOnClickListener(view -> {
                    Dialog voucherRefundableDialog = new VoucherRefundableDialog(activity);
                    voucherRefundableDialog.setCancelable(false);
                    voucherRefundableDialog.setCanceledOnTouchOutside(false);
                    voucherRefundableDialog.show();

                });
            }else{
                PriceTextSetter.setPrice(voucherModel.discountAmount, voucherDiscountAmount);
                PriceTextSetter.setPrice(voucherModel.originalPrice, purchaseTotalPrice);
                purchaseTotalPrice.setPaintFlags(purchaseTotalPrice.getPaintFlags() |  Paint.STRIKE_THRU_TEXT_FLAG);
                PriceTextSetter.setPrice(voucherModel.discountedPrice, purchaseDiscountedPrice);
                voucherDescription.setText(voucherModel.successText);
                // Non-refundable vouchers show the success text and hide the info image.
                voucherDescriptionImg.setVisibility(View.GONE);
                // A zero discount counts as a gift: strike-through is removed because nothing was
                // taken off, and the header text takes the amount's place. For example,
                // discountAmount 0.0 gives the gift label and a plain original price.
                if(voucherModel.discountAmount == 0.0){
                    voucherCouponType.setText(StringResources.getString("voucher_coupon_type_gift"));
                    // Only the strike-through flag is cleared; the other paint flags are kept.
                    purchaseTotalPrice.setPaintFlags(purchaseTotalPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    voucherDiscountAmount.setText(voucherModel.headerText);
                    voucherDescription.setText(voucherModel.successText);
                }else{
                    voucherCouponType.setText(StringResources.getString("voucher_coupon_type_discount"));
                    voucherDescriptionImg.setOnClickListener(view -> {

                        Dialog voucherNonRefundableDialog = new VoucherNonRefundableDialog(activity);
                        voucherNonRefundableDialog.setCancelable(false);
                        voucherNonRefundableDialog.setCanceledOnTouchOutside(false);
                        voucherNonRefundableDialog.show();
                    });
                }
            }
        }

        // The overlay depends on the first ticket alone; the order must hold at least one ticket,
        // since get(0) throws on an empty list.
        BusTicket ticket = ticketOrder.tickets.get(0);

        // Overlay shows when the first ticket can be neither changed nor cancelled, unless its
        // state is exactly "Purchased". Example: both flags false with state "Cancelled" shows it,
        // both false with "Purchased" hides it, either flag true hides it.
        if(!ticket.changeTicketAvailable && !ticket.cancelTicketAvailable){
            blackLayout.setVisibility(View.VISIBLE);

            if(!ticket.state.equals("Purchased")){
                blackLayout.setVisibility(View.VISIBLE);
            }else {
                blackLayout.setVisibility(View.GONE);
            }
        }else {
            blackLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the raw state string unchanged; bind gathers one per ticket.
     */
    public static String getTicketState(BusTicket ticket) {
        return ticket.state;
    }

    /**
     * Called from passenger-row PNR taps; the localized PNR label becomes the clipboard entry's
     * title.
     */
    public void showPnr(String pnr) {
        String title = StringResources.getString("payment_result_ticket_pnr_label");
        UiUtils.copyPnrToClipboard(activity, pnr, title);
    }

    /**
     * Biletin iptal edilmiş, açığa alınmış veya aktarılmış olup olmadığı kontrol ediliyor.
     */
    public boolean isTicketClosed(BusTicket ticket) {
        // Any one flag is enough: a ticket that is only transferred counts as closed.
        return ticket.isCancelled || ticket.isOpened || ticket.isTransferred;
    }

    public boolean areAllTicketsClosed(List<BusTicket> ticketList) {

        // Example: three tickets with two cancelled give 2 against size 3, so false; an empty list
        // gives 0 equal to 0, so true.
        int closedTicket = 0;

        for (BusTicket busTicket : ticketList) {
            if (isTicketClosed(busTicket)) {
                closedTicket++;
            }
        }

        return closedTicket == ticketList.size();
    }

    /**
     * Sefer tarihi ertesi güne denk geliyorsa bilgi alanı gösteriliyor.
     */
    public void showNextDayInfo(String aktarimJourneyDate) {

        // Uses the same pattern as the departure date; isNextDay decides whether the layout shows,
        // and the text is built with the activity as context.
        Date aktarimDate = DateUtils2.parseDate(aktarimJourneyDate, "yyyy-MM-dd'T'HH:mm:ss");
        if (DateUtils2.isNextDay(aktarimDate)) {
            nextDayInfoLayout.setVisibility(View.VISIBLE);
            nextDayInfoTextView.setText(FormatUtils.formatNextDayInfo(aktarimDate, activity, true));
        } else {
            nextDayInfoLayout.setVisibility(View.GONE);
        }
    }
}
