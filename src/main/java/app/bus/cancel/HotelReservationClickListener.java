/*
 * Click handler for a hotel reservation's action buttons. It forwards the reservation to the
 * fragment's ticket action handler, picking change or cancel by the kind given at construction.
 */
package app.bus.cancel;

import app.ticket.TicketConstants;

import android.view.View;

import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;

import kotlin.jvm.internal.Intrinsics;
public final class HotelReservationClickListener implements View.OnClickListener {
    public final int kind;
    public final HotelTicketFragment fragment;
    public final HotelReservationModel reservation;

    public HotelReservationClickListener(HotelTicketFragment hotelTicketFragment, HotelReservationModel hotelReservationModel, int i) {
        this.kind = i;
        this.fragment = hotelTicketFragment;
        this.reservation = hotelReservationModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 requests a change; any other value, not only 1, requests cancellation.
        switch (this.kind) {
            case 0: {
                HotelTicketFragment hotelTicketFragment = this.fragment;
                // Both branches assert that the fragment and the reservation are non-null before
                // acting. A listener built with nulls therefore throws on click rather than at
                // construction.
                Intrinsics.checkNotNullParameter(hotelTicketFragment, "this$0");
                HotelReservationModel orderResponse = this.reservation;
                Intrinsics.checkNotNullParameter(orderResponse, "$orderResponse");
                hotelTicketFragment.handleTicketAction(TicketConstants.ACTION_CHANGE_TICKET, orderResponse);
                break;
            }
            default: {
                HotelTicketFragment hotelTicketFragment = this.fragment;
                Intrinsics.checkNotNullParameter(hotelTicketFragment, "this$0");
                HotelReservationModel orderResponse = this.reservation;
                Intrinsics.checkNotNullParameter(orderResponse, "$orderResponse");
                hotelTicketFragment.handleTicketAction(TicketConstants.ACTION_CANCEL_TICKET, orderResponse);
                break;
            }
        }
    }
}
