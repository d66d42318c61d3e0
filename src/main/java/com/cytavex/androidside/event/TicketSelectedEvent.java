package com.cytavex.androidside.event;

import com.cytavex.androidside.models.Ticket;

/**
 * EventBus event of the older ticket screens: a ticket was found or chosen (the ticket search, the
 * saved tickets). Written from its posters and subscribers.
 */
public class TicketSelectedEvent {
    private final Ticket ticket;

    public TicketSelectedEvent(Ticket ticket) {
        this.ticket = ticket;
    }

    public Ticket getTicket() {
        return ticket;
    }
}
