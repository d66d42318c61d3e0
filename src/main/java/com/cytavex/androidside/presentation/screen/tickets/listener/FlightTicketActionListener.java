package com.cytavex.androidside.presentation.screen.tickets.listener;

import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.Passenger;

/**
 * Told by the older flight ticket rows which action the user picked (a TicketConstants action),
 * with the ticket, order code or passenger it concerns; the rest are null.
 */
public interface FlightTicketActionListener {
    void onAction(int action, FlightTicket flightTicket, String orderCode, Passenger passenger);
}
