/*
 * Sorts CampaignsResponseNew items by getFlightPriority, lowest first, matching
 * FlightPriorityComparator; null priorities sort first and arguments of another type throw
 * ClassCastException.
 */
package app.campaign5;

import com.cytavex.androidside.domain.entity.campaign.CampaignsResponseNew;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FlightPriorityFallbackComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(((CampaignsResponseNew) t1).getFlightPriority(), ((CampaignsResponseNew) t2).getFlightPriority());
    }
}
