package ralribex.adapter;

/** The journey list screen's listener for validated passenger drafts. */
public interface DraftsValidatedListener extends SeatSelectionConfirmListener {
}
