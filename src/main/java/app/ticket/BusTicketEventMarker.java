package app.ticket;

/**
 * Empty interface declaring no methods, usable only as a type tag.
 */
public interface BusTicketEventMarker {
}
