package app.dateoption.adapter;

import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;

/**
 * Told which branded fare (drade lor) card was chosen on a flight row: the row's position in the
 * flight list and the fare's details.
 */
public interface DradeLorSelectionListener {

    void onFlightSelected(int position, FlightJourneyDetailsResponse item);
}
