/*
 * Pairs a purchased flight ticket with a flag saying whether that passenger is already saved.
 */
package app.flight.ticket;

import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;

public final class PassengerTicketItem {
    public boolean isPassengerAlreadySaved;
    public PurchasedFlightTicket purchasedFlightTicket;
}
