package ralribex.adapter;

/** Told whether the passenger picks seats (1) or lets them be assigned (0). */
public interface SeatAssignmentClickListener {
    void setSeatSelection(int seatAssignmentValue);
}
