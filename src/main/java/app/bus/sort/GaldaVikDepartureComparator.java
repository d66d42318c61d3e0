/*
 * Sorts GaldaVik entries by departure time, earliest first. Each journey's departure text is
 * parsed with the pattern yyyy-MM-dd'T'HH:mm:ss. Ties on departure fall back to internetPrice, and
 * ties on both fall back to rank when both ranks are set.
 */
package app.bus.sort;

import app.currency2.DateUtils2;

import com.cytavex.androidside.domain.entity.GaldaVik;

import java.util.Comparator;
import java.util.Date;

/**
 ******************************************************************************
 * File Name          : GaldaVikDepartureComparator
 ******************************************************************************
 */

public class GaldaVikDepartureComparator implements Comparator {
    public GaldaVikDepartureComparator() {}

    @Override
    public int compare(Object o1, Object o2) {
        GaldaVik busGaldaVik1 = (GaldaVik)o1;
        GaldaVik busGaldaVik2 = (GaldaVik)o2;
        Date departureDate1 = DateUtils2.parseDateSafe(busGaldaVik1.journey.departure, "yyyy-MM-dd'T'HH:mm:ss");
        Date departureDate2 = DateUtils2.parseDateSafe(busGaldaVik2.journey.departure, "yyyy-MM-dd'T'HH:mm:ss");
        Double internetPrice1 = busGaldaVik1.journey.internetPrice;
        Double internetPrice2 = busGaldaVik2.journey.internetPrice;
        // Example: departures of 08:00 and 09:30 give a negative result whatever the prices. Equal
        // departures with prices 50.0 and 45.0 give a positive result.
        int compareResult = departureDate1.compareTo(departureDate2);
        if (compareResult == 0) {
            compareResult = internetPrice1.compareTo(internetPrice2);
            // If either rank is null, equal departure and equal price compare as 0.
            if (busGaldaVik1.rank != null && busGaldaVik2.rank != null && compareResult == 0) {
                return busGaldaVik1.rank.compareTo(busGaldaVik2.rank);
            }
        }
        return compareResult;
    }
}
