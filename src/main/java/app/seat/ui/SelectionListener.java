/*
 * Callback that receives a list of selected cells.
 */
package app.seat.ui;

import java.util.ArrayList;

public interface SelectionListener {
    void onSelectionChanged(ArrayList selectedCells);
}
