/*
 * Sorts CampaignsResponseNew items by getRentACarPriority, lowest first, matching
 * RentACarPriorityComparator; null priorities sort first and arguments of another type throw
 * ClassCastException.
 */
package app.campaign5;

import com.cytavex.androidside.domain.entity.campaign.CampaignsResponseNew;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RentACarPriorityFallbackComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(((CampaignsResponseNew) t1).getRentACarPriority(), ((CampaignsResponseNew) t2).getRentACarPriority());
    }
}
