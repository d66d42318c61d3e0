/*
 * Callback for a loaded cell list and for typed text messages.
 */
package app.seat.ui;

import java.util.ArrayList;

public interface SeatDataListener {
    void onCellsLoaded(ArrayList cells);
    void showMessage(int type, String message);
}
