package ralribex.adapter;

/** Told which fare (and how many of its tickets) was chosen in a journey row. */
public interface DradeLorWithSeatSelectionExpandListener {
    void setDradeLorSelection(int adapterPosition, int dradeLorAdapterPosition, int ticketCount);
}
