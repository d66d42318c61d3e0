package com.cytavex.androidside.presentation.screen.tickets.listener;

import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.Passenger;

import java.util.List;

/**
 * Told by the older bus ticket rows which action the user picked (a TicketConstants action), with
 * whatever the row has for it; the rest are null.
 */
public interface TicketActionListener {
    void onAction(int action, String journeyCode, BusTicketOrderResponse orderResponse, Passenger passenger, List<BusTicket> tickets);

    void onPassengerAction(int action, String journeyCode, BusTicketOrderResponse orderResponse, Passenger passenger, List<BusTicket> tickets);
}
