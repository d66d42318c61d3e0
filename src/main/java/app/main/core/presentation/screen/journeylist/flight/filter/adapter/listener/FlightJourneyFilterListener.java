package app.main.core.presentation.screen.journeylist.flight.filter.adapter.listener;

/** The older flight filter rows' listener: the switch of the row at this adapter position changed. */
public interface FlightJourneyFilterListener {
    void onFilterCheckedChanged(int position);
}
