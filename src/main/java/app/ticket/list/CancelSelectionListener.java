package app.ticket.list;

/**
 * Marker interface with no methods for the selection owner of the passenger rows in the bus ticket
 * cancel dialog; the row's check box listener casts it to the dialog's callback.
 */
public interface CancelSelectionListener {
}
