/*
 * Orders flight journeys by the departure time of the first segment of their first flight, parsed
 * from yyyy-MM-dd'T'HH:mm:ss text, earliest first. A journey with no flights or no segments throws
 * when indexed.
 */
package eldelio;

import app.currency2.DateUtils2;

import com.cytavex.androidside.domain.entity.FlightJourney;

import java.util.Comparator;

public class FlightDepartureComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        FlightJourney flightJourney = (FlightJourney) obj;
        FlightJourney flightJourney2 = (FlightJourney) obj2;
        return DateUtils2.parseDateSafe(flightJourney.flights.get(0).segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss").compareTo(DateUtils2.parseDateSafe(flightJourney2.flights.get(0).segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss"));
    }
}
