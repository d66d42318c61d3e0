package ralribex.adapter;

/** Asked to validate the passenger drafts of the open journey row. */
public interface ValidatePassengerListener {
    void validatePassengers();
}
