/*
 * Orders flight journeys by the duration text of their first flight, parsing each into a Calendar
 * and comparing those values in ascending order.
 */
package eldelio;

import app.currency2.DateUtils2;

import com.cytavex.androidside.domain.entity.FlightJourney;

import java.util.Comparator;

public class FlightDurationComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        FlightJourney flightJourney = (FlightJourney) obj;
        FlightJourney flightJourney2 = (FlightJourney) obj2;
        return DateUtils2.parseTimeToCalendar(flightJourney.flights.get(0).duration).compareTo(DateUtils2.parseTimeToCalendar(flightJourney2.flights.get(0).duration));
    }
}
