/*
 * Callback receiving the CancelBusTicket confirmed in BusTicketCancelDialog.
 */
package app.ticket;

import com.cytavex.androidside.domain.entity.CancelBusTicket;

public interface BusTicketCancelListener {

    void onCancelBusTicket(CancelBusTicket cancelBusTicket);
}
