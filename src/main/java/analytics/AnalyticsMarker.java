/*
 * Empty interface with no methods; implementing it only adds the type.
 */
package analytics;

public interface AnalyticsMarker {}
