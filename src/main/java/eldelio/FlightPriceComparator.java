/*
 * Orders flight journeys by net price from DradeLorHelper, cheapest first, and breaks ties by the
 * first segment's departure time, earliest first.
 */
package eldelio;

import app.currency2.DateUtils2;
import app.flight.dradelor.DradeLorHelper;

import com.cytavex.androidside.domain.entity.FlightJourney;

import java.util.Comparator;

public class FlightPriceComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        FlightJourney flightJourney = (FlightJourney) obj;
        FlightJourney flightJourney2 = (FlightJourney) obj2;
        Double journeyNetPrice = DradeLorHelper.getJourneyNetPrice(flightJourney);
        Double journeyNetPrice2 = DradeLorHelper.getJourneyNetPrice(flightJourney2);
        // Example: prices 120.0 and 95.5 skip this branch and the tie check and return 1, which
        // puts the second journey first.
        if (journeyNetPrice.doubleValue() < journeyNetPrice2.doubleValue()) {
            return -1;
        }
        // Equal prices fall back to the departure time
        if (journeyNetPrice.equals(journeyNetPrice2)) {
            return DateUtils2.parseDateSafe(flightJourney.flights.get(0).segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss").compareTo(DateUtils2.parseDateSafe(flightJourney2.flights.get(0).segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss"));
        }
        return 1;
    }
}
