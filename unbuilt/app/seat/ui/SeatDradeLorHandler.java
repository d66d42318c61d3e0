package app.seat.ui;

import dradelor.DradeLorChangeListener;
import dradelor.DradeLorCloseListener;
import dradelor.DradeLorDetailListener;
import dradelor.DradeLorInfoListener;
import dradelor.DradeLorSelectionListener;

import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionDradeLorLayout;

/**
 * One handler that implements all five branded-fare listener interfaces for a single layout; it
 * declares no methods of its own.
 */
public final class SeatDradeLorHandler implements DradeLorSelectionListener, DradeLorDetailListener,
        DradeLorCloseListener, DradeLorInfoListener, DradeLorChangeListener {
    public final CytavexSeatSelectionDradeLorLayout layout;

    public SeatDradeLorHandler(CytavexSeatSelectionDradeLorLayout layout) {
        this.layout = layout;
    }
}
