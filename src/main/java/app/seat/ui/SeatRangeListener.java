/*
 * Callback that receives a start and an end index when a range changes.
 */
package app.seat.ui;

public interface SeatRangeListener {
    void onRangeChanged(int startIndex, int endIndex);
}
