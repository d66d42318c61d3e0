package locationmodel;

import com.cytavex.androidside.domain.entity.FlightLocation;

import java.util.List;

/**
 * A row of the flight location picker: either a section header (header set, flightLocation null)
 * or one location (a city), with the airports under it in subFlightList.
 */
public class FlightLocationItem {

    public String header;
    public FlightLocation flightLocation;
    public List<FlightLocation> subFlightList;

    public FlightLocationItem() {
    }

    public FlightLocationItem(String header) {
        this.header = header;
    }

    public FlightLocationItem(FlightLocation flightLocation) {
        this.flightLocation = flightLocation;
    }
}
