package app.hotel.roomselection;

import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityBadges;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders a hotel's badges by their priority (ascending, nulls first); the card shows the first. */
public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((HotelSearchAvabilityBadges) first).priority, ((HotelSearchAvabilityBadges) second).priority);
    }
}
