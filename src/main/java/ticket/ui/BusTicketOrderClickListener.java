/*
 * Handles clicks on the controls of one bus ticket order card, picking the action by the kind
 * fixed at construction. Each branch passes data from the order response to the owning
 * BusTicketViewHolder's actionListener and does nothing while that listener is null. Kinds 0, 3
 * and 4 and the default go through onTicketsUpdated with different action constants. Kind 1
 * selects the order and records a tracking event, and kind 2 reports the order code.
 */
package ticket.ui;

import android.view.View;

import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;

import app.ticket.BusTicketActionListener;

import app.ticket.TicketConstants;

import java.util.ArrayList;

public final class BusTicketOrderClickListener implements android.view.View.OnClickListener {
    public final BusTicketOrderResponse response;
    public final int kind;
    public final BusTicketViewHolder owner;

    public BusTicketOrderClickListener(BusTicketViewHolder owner, BusTicketOrderResponse response, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BusTicketActionListener busTicketActionListener = owner.actionListener;
                if (busTicketActionListener != null) {
                    // Only the journey id is sent, converted to a string; the order and ticket
                    // list arguments are null.
                    busTicketActionListener.onTicketsUpdated(TicketConstants.ACTION_JOURNEY_DETAIL, String.valueOf(response.journeyId), null, null);
                }
                break;
            }
            case 1: {
                BusTicketViewHolder busTicketViewHolder = owner;
                if (busTicketViewHolder.actionListener != null) {
                    busTicketViewHolder.actionListener.onOrderSelected(response);
                    // The event is recorded after the order is selected, and only when a listener
                    // exists.
                    busTicketViewHolder.activity.trackEvent("Membership", "My Bus Tickets", "Clicked on Where is My Vehicle");
                }
                break;
            }
            case 2: {
                BusTicketActionListener busTicketActionListener = owner.actionListener;
                if (busTicketActionListener != null) {
                    // The order code is handed to onErrorMessage unchanged.
                    busTicketActionListener.onErrorMessage(response.orderCode);
                }
                break;
            }
            case 3: {
                BusTicketActionListener busTicketActionListener = owner.actionListener;
                if (busTicketActionListener != null) {
                    // Share here and download in kind 4 both pass the whole response and no ticket
                    // list.
                    busTicketActionListener.onTicketsUpdated(TicketConstants.ACTION_SHARE_TICKET, null, response, null);
                }
                break;
            }
            case 4: {
                BusTicketActionListener busTicketActionListener = owner.actionListener;
                if (busTicketActionListener != null) {
                    busTicketActionListener.onTicketsUpdated(TicketConstants.ACTION_DOWNLOAD_TICKET, null, response, null);
                }
                break;
            }
            default: {
                BusTicketViewHolder busTicketViewHolder = owner;
                if (busTicketViewHolder.actionListener != null) {
                    BusTicketOrderResponse busTicketOrderResponse = response;
                    ArrayList<BusTicket> busTickets = new ArrayList<>();
                    // Only tickets that are not cancelled, opened or transferred are kept. For
                    // example, an order with three tickets, one of them transferred, sends two.
                    // Each kept ticket object in the response gets the order's departure written
                    // onto it, and if no ticket qualifies an empty list is still sent.
                    for (BusTicket busTicket : busTicketOrderResponse.tickets) {
                        if (!busTicket.isCancelled && !busTicket.isOpened && !busTicket.isTransferred) {
                            busTicket.departure = busTicketOrderResponse.departure;
                            busTickets.add(busTicket);
                        }
                    }
                    busTicketViewHolder.actionListener.onTicketsUpdated(TicketConstants.ACTION_CANCEL_TICKET, null, busTicketOrderResponse, busTickets);
                }
            }
        }
    }
}
