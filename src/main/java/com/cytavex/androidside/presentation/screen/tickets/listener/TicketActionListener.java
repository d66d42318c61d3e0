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
    /** The open, change and cancel buttons of one passenger's ticket in the order's row. */
    void onOpenTicket(BusTicketOrderResponse orderResponse, BusTicket ticket);
    void onChangeTicket(BusTicketOrderResponse orderResponse, BusTicket ticket);
    void onCancelTicket(BusTicketOrderResponse orderResponse, BusTicket ticket);
}
