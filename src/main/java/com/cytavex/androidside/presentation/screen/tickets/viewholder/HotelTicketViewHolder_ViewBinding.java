/*
 * Connects HotelTicketViewHolder's view fields and tap handlers to the views of one row layout,
 * and undoes that in unbind. The constructor looks up each field's view by id in source and
 * assigns it to the target. It also attaches debounced listeners to the share and download views
 * that call the holder's handlers. unbind clears the target's fields and detaches both listeners,
 * and it can succeed only once per instance.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelTicketViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind sets it to null, and that null is what marks the bindings as
     * already cleared.
     */
    public HotelTicketViewHolder target;

    /**
     * The share view is kept so unbind can remove its listener; view7f0a0529 does the same for the
     * download view.
     */
    public View view7f0a052b;
    public View view7f0a0529;

    public HotelTicketViewHolder_ViewBinding(final HotelTicketViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view has the wrong type; the quoted field description becomes part of that
        // message.
        target.hotelTicketsRootLayout = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_root_layout, "field 'hotelTicketsRootLayout'", ConstraintLayout.class);
        target.hotelName = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_hotel_name, "field 'hotelName'", CytavexTextView.class);
        target.hotelLocation = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_hotel_location, "field 'hotelLocation'", CytavexTextView.class);
        target.ticketsReservationNo = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_reservation_no, "field 'ticketsReservationNo'", CytavexTextView.class);
        target.hotelImage = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_hotel_image, "field 'hotelImage'", CytavexImageView.class);
        target.ticketsCheckInDate = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_checkIn_date, "field 'ticketsCheckInDate'", CytavexTextView.class);
        target.ticketsCheckInDay = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_checkIn_day_hour, "field 'ticketsCheckInDay'", CytavexTextView.class);
        target.ticketsCheckOutDate = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_checkOut_date, "field 'ticketsCheckOutDate'", CytavexTextView.class);
        target.ticketsCheckOutDay = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_checkOut_day_hour, "field 'ticketsCheckOutDay'", CytavexTextView.class);
        target.hotelTicketContainer = Utils.findRequiredViewAsType(source, R.id.hotel_ticket_container, "field 'hotelTicketContainer'", ConstraintLayout.class);
        target.travellersDetailTextView = Utils.findRequiredViewAsType(source, R.id.item_hotel_travellers_detail_textview, "field 'travellersDetailTextView'", CytavexTextView.class);
        target.nightsCountTextView = Utils.findRequiredViewAsType(source, R.id.item_hotel_night_count, "field 'nightsCountTextView'", CytavexTextView.class);
        target.hotelRoomTypeText = Utils.findRequiredViewAsType(source, R.id.item_hotel_room_type, "field 'hotelRoomTypeText'", CytavexTextView.class);
        target.hotelBoardNameText = Utils.findRequiredViewAsType(source, R.id.item_hotel_board_type, "field 'hotelBoardNameText'", CytavexTextView.class);
        target.policyLayout = Utils.findRequiredViewAsType(source, R.id.hotel_pnr_tickets_policy_layout, "field 'policyLayout'", LinearLayout.class);
        target.configContainer = Utils.findRequiredViewAsType(source, R.id.item_hotel_ticket_config_container, "field 'configContainer'", LinearLayout.class);
        target.cancelOptionText = Utils.findRequiredViewAsType(source, R.id.item_hotel_cancel_option, "field 'cancelOptionText'", CytavexTextView.class);
        target.reservationOwnerTextView = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_reservation_owner_detail_text, "field 'reservationOwnerTextView'", CytavexTextView.class);
        target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_total_price, "field 'totalPriceTextView'", CytavexTextView.class);
        target.cancelledText = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_cancelled_tickets_textView, "field 'cancelledText'", CytavexTextView.class);
        target.ticketHeaderTextView = Utils.findRequiredViewAsType(source, R.id.item_hotel_ticket_header_textView, "field 'ticketHeaderTextView'", CytavexTextView.class);
        target.ticketChangeLayout = Utils.findRequiredViewAsType(source, R.id.item_hotel_ticket_change_layout, "field 'ticketChangeLayout'", LinearLayout.class);
        target.ticketCancelLayout = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_cancel_layout, "field 'ticketCancelLayout'", LinearLayout.class);
        target.discountContainerLayout = Utils.findRequiredViewAsType(source, R.id.discount_coupon_container_layout, "field 'discountContainerLayout'", LinearLayout.class);
        target.titleDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.title_discount_coupon, "field 'titleDiscountCoupon'", CytavexTextView.class);
        target.amountPayContainerLayout = Utils.findRequiredViewAsType(source, R.id.amount_pay_container_layout, "field 'amountPayContainerLayout'", LinearLayout.class);
        target.titleAmountPay = Utils.findRequiredViewAsType(source, R.id.title_amount_pay, "field 'titleAmountPay'", CytavexTextView.class);
        target.contentDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.content_discount_coupon, "field 'contentDiscountCoupon'", CytavexTextView.class);
        target.payHotelLayout = Utils.findRequiredViewAsType(source, R.id.pay_hotel_layout, "field 'payHotelLayout'", LinearLayout.class);
        // Unlike the other fields, blackLayout uses a plain findViewById, so a layout without this
        // id leaves the field null here instead of throwing.
        target.blackLayout = source.findViewById(R.id.black_layout);
        // A required lookup again, so the layout must contain the share view; the method
        // description names the handler in any error message.
        view7f0a052b = Utils.findRequiredView(source, R.id.item_hotel_ticket_share_layout, "method 'shareIncomingTicket'");
        // DebouncingOnClickListener drops taps that arrive before its posted re-enable runs, so a
        // quick double tap starts a single share intent.
        view7f0a052b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareIncomingTicket();
            }
        });
        // Same pattern for the download view: a required lookup, then a debounced call to
        // downloadIncomingTicket.
        view7f0a0529 = Utils.findRequiredView(source, R.id.item_hotel_ticket_download_layout, "method 'downloadIncomingTicket'");
        view7f0a0529.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadIncomingTicket();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so its views can still be
        // nulled through the copy.
        HotelTicketViewHolder target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references keeps a holder that outlives its layout from holding those
        // views.
        target.hotelTicketsRootLayout = null;
        target.hotelName = null;
        target.hotelLocation = null;
        target.ticketsReservationNo = null;
        target.hotelImage = null;
        target.ticketsCheckInDate = null;
        target.ticketsCheckInDay = null;
        target.ticketsCheckOutDate = null;
        target.ticketsCheckOutDay = null;
        target.hotelTicketContainer = null;
        target.travellersDetailTextView = null;
        target.nightsCountTextView = null;
        target.hotelRoomTypeText = null;
        target.hotelBoardNameText = null;
        target.policyLayout = null;
        target.configContainer = null;
        target.cancelOptionText = null;
        target.reservationOwnerTextView = null;
        target.totalPriceTextView = null;
        target.cancelledText = null;
        target.ticketHeaderTextView = null;
        target.ticketChangeLayout = null;
        target.ticketCancelLayout = null;
        target.discountContainerLayout = null;
        target.titleDiscountCoupon = null;
        target.amountPayContainerLayout = null;
        target.titleAmountPay = null;
        target.contentDiscountCoupon = null;
        target.payHotelLayout = null;
        target.blackLayout = null;

        // Listeners are detached so the two views no longer call into the holder after unbind; the
        // stored views are then released.
        view7f0a052b.setOnClickListener(null);
        view7f0a052b = null;
        view7f0a0529.setOnClickListener(null);
        view7f0a0529 = null;
    }
}
