package app.ticket;

/**
 * Marker interface with no methods for the action owner of the hotel reservation rows; the rows
 * cast it to the hotel tickets tab's CancelTicketListener.
 */
public interface HotelActionListener {
}
