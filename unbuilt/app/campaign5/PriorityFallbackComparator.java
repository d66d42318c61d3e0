package app.campaign5;

import com.cytavex.androidside.domain.entity.campaign.CampaignsResponseNew;

import java.util.Comparator;

import comparisons.ComparisonHelper;

public final class PriorityFallbackComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        // Uses the same general priority key as PriorityComparator, so both give the same
        // ordering.
        return ComparisonHelper.compare(((CampaignsResponseNew) t1).getPriority(), ((CampaignsResponseNew) t2).getPriority());
    }
}
