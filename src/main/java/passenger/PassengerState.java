/*
 * Pairs a Passenger with a selected page index; both fields are public and mutable, and the index
 * stays -1 until something assigns it.
 */
package passenger;

import com.cytavex.androidside.domain.entity.Passenger;

public final class PassengerState {

    public Passenger passenger;

    public int selectedPageIndex = -1;

    public PassengerState(Passenger passenger) {
        this.passenger = passenger;
    }

}
