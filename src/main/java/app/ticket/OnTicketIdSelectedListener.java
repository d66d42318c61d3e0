/*
 * Callback given the selected ticket's id as a boxed Long.
 */
package app.ticket;

public interface OnTicketIdSelectedListener {
    void onTicketIdSelected(Long ticketId);
}
