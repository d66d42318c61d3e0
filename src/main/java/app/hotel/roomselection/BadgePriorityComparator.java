/*
 * Sorts hotel availability badges by their priority field in ascending order, using Kotlin's
 * compareValues so that a null priority would sort first.
 */
package app.hotel.roomselection;

import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityBadges;

import java.util.Comparator;

public final class BadgePriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((HotelSearchAvabilityBadges) obj).priority, ((HotelSearchAvabilityBadges) obj2).priority);
    }
}
