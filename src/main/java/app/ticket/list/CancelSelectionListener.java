package app.ticket.list;

/**
 * Receives the row picked in the bus ticket cancel list (CheckBoxAdapter / CancelPassengerViewHolder):
 * its adapter position and its item (an app.model.tickets.CancelBusTicketItem).
 */
public interface CancelSelectionListener {
    void onSelect(int position, Object item);
}
