/*
 * Connects HotelPNRSearchFragment to its inflated layout. The constructor finds each required view
 * by id, casts it to the field's type and assigns it to the fragment. It then attaches click
 * listeners that call the fragment's share, download, could-not-find and search handlers. The four
 * clickable views are kept in fields so unbind can detach their listeners, and unbind then clears
 * the fragment's view fields before running the base cleanup. The change and cancel rows get no
 * listener here; bindReservation sets those each time a reservation arrives.
 */
package com.cytavex.androidside.presentation.screen.home.pnrsearch;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelPNRSearchFragment_ViewBinding extends CytavexFragment_ViewBinding {

    /**
     * The fragment being bound. It becomes null in unbind, which is how a second unbind call is
     * detected.
     */
    public HotelPNRSearchFragment target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    public View view7f0a052b;
    public View view7f0a0529;
    public View view7f0a03fa;
    public View view7f0a040c;

    public HotelPNRSearchFragment_ViewBinding(final HotelPNRSearchFragment fragment, View source) {
        // The base binding runs first, before this class fills the fragment's own fields.
        super(fragment, source);
        this.target = fragment;

        // Each lookup throws IllegalStateException if the id is missing from the layout or its
        // view has another type. The quoted text names the field in that error.
        fragment.searchPnrNumber = Utils.findRequiredViewAsType(source, R.id.pnr_hotel_reservation_number_text, "field 'searchPnrNumber'", CytavexEditText.class);
        fragment.searchPhoneOrEmail = Utils.findRequiredViewAsType(source, R.id.content_email_and_phone_number_text, "field 'searchPhoneOrEmail'", CytavexEditText.class);

        fragment.rootLayout = Utils.findRequiredViewAsType(source, R.id.hotel_ticket_container, "field 'rootLayout'", ConstraintLayout.class);
        fragment.hotelTicketsRootLayout = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_root_layout, "field 'hotelTicketsRootLayout'", ConstraintLayout.class);

        fragment.hotelName = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_hotel_name, "field 'hotelName'", CytavexTextView.class);
        fragment.hotelLocation = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_hotel_location, "field 'hotelLocation'", CytavexTextView.class);
        fragment.ticketsReservationNo = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_reservation_no, "field 'ticketsReservationNo'", CytavexTextView.class);
        fragment.hotelImage = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_hotel_image, "field 'hotelImage'", CytavexImageView.class);

        fragment.ticketsCheckInDate = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_checkIn_date, "field 'ticketsCheckInDate'", CytavexTextView.class);
        fragment.ticketsCheckInDay = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_checkIn_day_hour, "field 'ticketsCheckInDay'", CytavexTextView.class);
        fragment.ticketsCheckOutDate = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_checkOut_date, "field 'ticketsCheckOutDate'", CytavexTextView.class);
        fragment.ticketsCheckOutDay = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_checkOut_day_hour, "field 'ticketsCheckOutDay'", CytavexTextView.class);

        fragment.travellersDetailTextView = Utils.findRequiredViewAsType(source, R.id.item_hotel_travellers_detail_textview, "field 'travellersDetailTextView'", CytavexTextView.class);
        fragment.nightsCountTextView = Utils.findRequiredViewAsType(source, R.id.item_hotel_night_count, "field 'nightsCountTextView'", CytavexTextView.class);

        fragment.hotelRoomTypeText = Utils.findRequiredViewAsType(source, R.id.item_hotel_room_type, "field 'hotelRoomTypeText'", CytavexTextView.class);
        fragment.hotelBoardNameText = Utils.findRequiredViewAsType(source, R.id.item_hotel_board_type, "field 'hotelBoardNameText'", CytavexTextView.class);

        fragment.policyLayout = Utils.findRequiredViewAsType(source, R.id.hotel_pnr_tickets_policy_layout, "field 'policyLayout'", LinearLayout.class);
        fragment.cancelOptionText = Utils.findRequiredViewAsType(source, R.id.item_hotel_cancel_option, "field 'cancelOptionText'", CytavexTextView.class);
        fragment.reservationOwnerTextView = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_reservation_owner_detail_text, "field 'reservationOwnerTextView'", CytavexTextView.class);

        fragment.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.item_hotel_tickets_total_price, "field 'totalPriceTextView'", CytavexTextView.class);
        fragment.ticketChangeLayout = Utils.findRequiredViewAsType(source, R.id.item_hotel_ticket_change_layout, "field 'ticketChangeLayout'", LinearLayout.class);
        fragment.ticketCancelLayout = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_cancel_layout, "field 'ticketCancelLayout'", LinearLayout.class);

        fragment.payHotelLayout = Utils.findRequiredViewAsType(source, R.id.pay_hotel_layout, "field 'payHotelLayout'", LinearLayout.class);

        // A plain View is enough here, since the view only needs a click listener and no cast.
        view7f0a052b = Utils.findRequiredView(source, R.id.item_hotel_ticket_share_layout, "method 'shareReservation'");
        // DebouncingOnClickListener ignores further debounced clicks until the next main-thread
        // frame, so a double tap shares once.
        view7f0a052b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.shareReservation();
            }
        });

        // Debouncing also keeps a double tap from opening the order link twice.
        view7f0a0529 = Utils.findRequiredView(source, R.id.item_hotel_ticket_download_layout, "method 'downloadReservationDetailAsPdf'");
        view7f0a0529.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.downloadReservationDetailAsPdf();
            }
        });

        // The debounce keeps a double tap from opening two live support sessions.
        view7f0a03fa = Utils.findRequiredView(source, R.id.hotel_pnr_search_forget_reservation_number_textView, "method 'onClickCouldNotFindPnr'");
        view7f0a03fa.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClickCouldNotFindPnr();
            }
        });

        // A double tap on search sends only one fetch, because the second click falls inside the
        // debounce window.
        view7f0a040c = Utils.findRequiredView(source, R.id.hotel_search_button, "method 'onClickSearch'");
        view7f0a040c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClickSearch();
            }
        });

    }

    @Override
    public void unbind() {
        HotelPNRSearchFragment fragment = this.target;

        // A second call finds target null and throws, so unbind may run only once per binding.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any fragment code that reads these view fields gets null and would throw if
        // it dereferenced them.
        fragment.searchPnrNumber = null;
        fragment.searchPhoneOrEmail = null;
        fragment.rootLayout = null;
        fragment.hotelTicketsRootLayout = null;
        fragment.hotelName = null;
        fragment.hotelLocation = null;
        fragment.ticketsReservationNo = null;
        fragment.hotelImage = null;
        fragment.ticketsCheckInDate = null;
        fragment.ticketsCheckInDay = null;
        fragment.ticketsCheckOutDate = null;
        fragment.ticketsCheckOutDay = null;
        fragment.travellersDetailTextView = null;
        fragment.nightsCountTextView = null;
        fragment.hotelRoomTypeText = null;
        fragment.hotelBoardNameText = null;
        fragment.policyLayout = null;
        fragment.cancelOptionText = null;
        fragment.reservationOwnerTextView = null;
        fragment.totalPriceTextView = null;
        fragment.ticketChangeLayout = null;
        fragment.ticketCancelLayout = null;
        fragment.payHotelLayout = null;

        // Each listener is removed before its reference is dropped, so the view no longer holds
        // the anonymous class that points back at the fragment.
        this.view7f0a052b.setOnClickListener(null);
        this.view7f0a052b = null;
        this.view7f0a0529.setOnClickListener(null);
        this.view7f0a0529 = null;
        this.view7f0a03fa.setOnClickListener(null);
        this.view7f0a03fa = null;
        this.view7f0a040c.setOnClickListener(null);
        this.view7f0a040c = null;

        // Base cleanup runs last, the reverse of the constructor, which bound the base first.
        super.unbind();
    }
}
