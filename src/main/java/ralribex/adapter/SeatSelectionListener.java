package ralribex.adapter;

/** Marker of the journey list's SeatSelection callbacks; declares no methods. */
public interface SeatSelectionListener {
}
