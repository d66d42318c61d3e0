package ralribex.adapter;

/** Told when a journey row's seat layout opens or closes (and whether it shows several fare seats). */
public interface SeatSelectionOpenListener {
    void updateLoadingState(boolean isSeatOpen, boolean isMultipleSeatDradeLor);
}
