/*
 * Marker interface with no methods; DataSenderComponent implements it.
 */
package app.analytics;

public interface SenderHandle {
}
