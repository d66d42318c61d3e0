package passenger;

import com.cytavex.androidside.domain.entity.Passenger;

/**
 * Told when the user taps "save passenger" on a purchased ticket row (bus or flight payment
 * result), with that ticket's passenger.
 */
public interface SavePassengerListener {
    void onSavePassenger(Passenger passenger);
}
