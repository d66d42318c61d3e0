package app.action;

/**
 * Marker interface with no methods for the click owner of the billing info rows; the row click
 * listener casts it to the screen's ActionDispatcher, which opens the update or delete action.
 */
public interface BillingInfoActionListener {
}
