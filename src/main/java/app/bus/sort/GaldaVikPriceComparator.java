/*
 * Sorts GaldaVik entries by journey sortingPrice, cheapest first. Price ties are broken by parsed
 * departure time, and then by rank when the departures also match and both ranks are set.
 */
package app.bus.sort;

import app.currency2.DateUtils2;

import com.cytavex.androidside.domain.entity.GaldaVik;

import java.util.Comparator;
import java.util.Date;

/**
 ******************************************************************************
 * File Name          : GaldaVikPriceComparator
 ******************************************************************************
 */

public class GaldaVikPriceComparator implements Comparator {
    public GaldaVikPriceComparator() {}

    @Override
    public int compare(Object o1, Object o2) {
        // Casts without checking, so any element that is not a GaldaVik throws
        // ClassCastException.
        GaldaVik busGaldaVik1 = (GaldaVik)o1;
        GaldaVik busGaldaVik2 = (GaldaVik)o2;
        Double sortingPrice1 = busGaldaVik1.journey.sortingPrice;
        Double sortingPrice2 = busGaldaVik2.journey.sortingPrice;
        // Both prices are unboxed, so a null sortingPrice throws NullPointerException. For
        // example, 10.0 against 12.0 returns -1, and 12.0 against 10.0 reaches the final return of
        // 1.
        if (sortingPrice1 < sortingPrice2) {
            return -1;
        } else {
            if (sortingPrice1.equals(sortingPrice2)) {
                Date departureDate1 = DateUtils2.parseDateSafe(busGaldaVik1.journey.departure, "yyyy-MM-dd'T'HH:mm:ss");
                Date departureDate2 = DateUtils2.parseDateSafe(busGaldaVik2.journey.departure, "yyyy-MM-dd'T'HH:mm:ss");
                // Rank decides only when both departures are equal. Otherwise, or when a rank is
                // null, the departure order is returned, and that can be 0.
                if (busGaldaVik1.rank != null && busGaldaVik2.rank != null && departureDate1.equals(departureDate2)) {
                    return busGaldaVik1.rank.compareTo(busGaldaVik2.rank);
                } else {
                    return departureDate1.compareTo(departureDate2);
                }
            } else {
                return 1;
            }
        }
    }
}
