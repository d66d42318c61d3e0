/*
 * Listener pair for a bus ticket's primary and secondary actions.
 */
package app.busticket;

import com.cytavex.androidside.domain.entity.BusTicket;

public interface BusTicketListener {
    void onPrimaryAction(BusTicket busTicket);

    void onSecondaryAction(BusTicket busTicket);
}
