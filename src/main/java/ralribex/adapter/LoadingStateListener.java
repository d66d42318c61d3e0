package ralribex.adapter;

/** The journey list screen's listener for a row's seat layout state. */
public interface LoadingStateListener extends SeatSelectionOpenListener {
}
