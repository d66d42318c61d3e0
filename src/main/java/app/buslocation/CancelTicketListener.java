package app.buslocation;

import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;

import app.ticket.HotelActionListener;

/**
 * Actions of the hotel reservation rows, handed to the hotel tickets tab that owns the list.
 */
public final class CancelTicketListener implements HotelActionListener {
    public final HotelTicketsFragment fragment;

    public CancelTicketListener(HotelTicketsFragment fragment) {
        this.fragment = fragment;
    }

    /** The PNR search row (and the empty list's search button) open the PNR search. */
    public final void onAskForTicket() {
        fragment.openPnrSearch();
    }

    /** Cancel on a past-style row. */
    public final void cancelHotelTickets(HotelReservationModel reservation) {
        fragment.showCancellationDialog(reservation);
    }

    /** Cancel on an upcoming reservation row. */
    public final void onCancel(HotelReservationModel reservation) {
        fragment.showCancellationDialog(reservation);
    }
}
