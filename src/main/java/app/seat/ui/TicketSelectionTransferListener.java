package app.seat.ui;

import com.cytavex.androidside.domain.entity.Passenger;

import java.util.List;

/**
 * What the branded-fare (DradeLor) panel of a journey row hands back to the row: either the
 * passengers of a fare sold without seat choice (one adult per ticket, at the fare's unit price),
 * or the fare picked (its position in the panel and its code) when seats must be chosen next.
 */
public interface TicketSelectionTransferListener {
    void onPassengersSelected(List<Passenger> passengers);

    void onDradeLorSelected(int fareIndex, String code);
}
