package app.ticket;

import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.Passenger;

/**
 * Callback reporting a chosen passenger with its list position, flight ticket and fare type.
 */
public interface PassengerSelectionListener {
    void onPassengerSelected(int position, FlightTicket flightTicket, String fareType, Passenger passenger);
}
