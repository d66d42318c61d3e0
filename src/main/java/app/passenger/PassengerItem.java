package app.passenger;

import com.cytavex.androidside.domain.entity.Passenger;

/**
 * A row of the saved passengers list. An item without a passenger is the add-passenger row.
 */
public final class PassengerItem {
    public Passenger passenger;

    public PassengerItem() {
    }

    /** The int argument is ignored; the passenger is set after construction. */
    public PassengerItem(int marker) {
        this();
    }
}
