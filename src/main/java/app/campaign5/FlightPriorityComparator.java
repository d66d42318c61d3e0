/*
 * Orders CampaignsResponseNew items ascending by getFlightPriority; through Kotlin compareValues a
 * null priority comes before any number and two nulls compare equal.
 */
package app.campaign5;

import com.cytavex.androidside.domain.entity.campaign.CampaignsResponseNew;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FlightPriorityComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(((CampaignsResponseNew) t1).getFlightPriority(), ((CampaignsResponseNew) t2).getFlightPriority());
    }
}
