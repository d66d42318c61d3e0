/*
 * Declares an empty interface; implementers take on no methods.
 */
package app.ticket.list;

public interface TicketListCallback {
}
