package app.cytavex.analytics;

/**
 * Marker interface with no methods for the click owner of the saved passenger rows; the row click
 * listener casts it to the dispatcher that forwards to the saved passengers screen.
 */
public interface SavedPassengerActionListener {
}
