/*
 * Holds one seat-selection layout reference, passed in through the constructor, and declares five
 * listener interfaces. The class body adds no methods of its own.
 */
package app.seat.ui;

import dradelor.DradeLorWithSeatSelectionExpandForDetailListener;
import dradelor.SeatSelectionListener;
import dradelor.SelectDradeLorListener;
import dradelor.SelectIncreaseListener;
import dradelor.SelectOtherFaresListener;

import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionDradeLorLayout;

public final class SeatDradeLorHandler implements SelectDradeLorListener, DradeLorWithSeatSelectionExpandForDetailListener,
        SeatSelectionListener, SelectIncreaseListener, SelectOtherFaresListener {
    /**
     * The layout that the listener callbacks act on, fixed at construction.
     */
    public final CytavexSeatSelectionDradeLorLayout layout;

    public SeatDradeLorHandler(CytavexSeatSelectionDradeLorLayout layout) {
        this.layout = layout;
    }
}
