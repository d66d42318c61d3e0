package app.campaign5;

import com.cytavex.androidside.domain.entity.campaign.CampaignsResponseNew;

import java.util.Comparator;

import comparisons.ComparisonHelper;

public final class RentACarPriorityFallbackComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        // Uses the same rent-a-car priority key as RentACarPriorityComparator, so both give the
        // same ordering.
        return ComparisonHelper.compare(((CampaignsResponseNew) t1).getRentACarPriority(), ((CampaignsResponseNew) t2).getRentACarPriority());
    }
}
