/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package app.seat.ui;

public interface SeatLayoutMarker {
}
