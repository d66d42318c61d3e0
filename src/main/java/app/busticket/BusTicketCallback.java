/*
 * Callback pair reporting a bus ticket's primary and secondary actions.
 */
package app.busticket;

import com.cytavex.androidside.domain.entity.BusTicket;

public interface BusTicketCallback {
    void onPrimaryAction(BusTicket ticket);
    void onSecondaryAction(BusTicket ticket);
}
