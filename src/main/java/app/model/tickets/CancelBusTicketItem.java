/*
 * Mutable row state for a bus ticket offered for cancellation, with its selection flag and display
 * fields.
 */
package app.model.tickets;

import com.cytavex.androidside.domain.entity.CancelBusTicket;

public class CancelBusTicketItem {

    public boolean isSelected;
    public int seat;
    public String fullName;
    public String journeyDate;
    public String journeyRoute;
    public CancelBusTicket cancelBusTicket;
}
