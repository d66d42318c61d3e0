/*
 * Forwards a click on a hotel reservation to the owning HotelTicketViewHolder2's handleAction.
 * Kind 0 requests a change of the captured reservation, and any other kind requests its
 * cancellation.
 */
package ticket.ui;

import android.view.View;

import app.ticket.TicketConstants;

import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;

import kotlin.jvm.internal.Intrinsics;

public final class HotelReservationActionListener implements android.view.View.OnClickListener {
    public final HotelReservationModel reservation;
    public final HotelTicketViewHolder2 owner;
    public final int kind;

    public HotelReservationActionListener(HotelTicketViewHolder2 owner, HotelReservationModel reservation, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.reservation = reservation;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                HotelReservationModel reservation = this.reservation;
                // The Kotlin runtime check throws when the reservation is null, so handleAction
                // never receives null.
                Intrinsics.checkNotNullParameter(reservation, "$hotelReservationModel");
                owner.handleAction(TicketConstants.ACTION_CHANGE_TICKET, reservation);
                break;
            }
            default: {
                HotelReservationModel reservation = this.reservation;
                Intrinsics.checkNotNullParameter(reservation, "$hotelReservationModel");
                owner.handleAction(TicketConstants.ACTION_CANCEL_TICKET, reservation);
                break;
            }
        }
    }
}
