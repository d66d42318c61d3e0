package app.ticket.list;

/**
 * Marker interface with no methods for the button click owner of the bus ticket rows; the row
 * click listener casts it to the callback that carries the row's holder and order.
 */
public interface ButtonClickListener {
}
