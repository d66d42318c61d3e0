/*
 * Callbacks through which bus-ticket screens report user choices and results to a host. Most calls
 * carry the BusTicketOrderResponse involved, and ticket-level ones add the chosen BusTicket. List
 * updates and passenger edits also pass an int request type or error code, whose values caller and
 * implementer must agree on.
 */
package app.ticket;

import app.common.model.MessageStyle;

import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.Passenger;

import java.util.ArrayList;

public interface BusTicketActionListener {

    void onOrderSelected(BusTicketOrderResponse orderResponse);

    void onTicketSelected(BusTicketOrderResponse orderResponse, BusTicket ticket);

    void onTicketsUpdated(int requestType, String message, BusTicketOrderResponse orderResponse, ArrayList<BusTicket> tickets);

    void onTicketCancelRequested(BusTicketOrderResponse orderResponse, BusTicket selectedTicket);

    void onTicketRefundRequested(BusTicketOrderResponse result, BusTicket mTicket);

    void onOptionSelected(String title, MessageStyle messageStyle);

    void onPassengerEdited(int errorCode, Passenger passenger);

    void onErrorMessage(String message);
}
