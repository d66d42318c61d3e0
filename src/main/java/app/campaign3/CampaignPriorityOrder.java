package app.campaign3;

import com.cytavex.androidside.domain.entity.campaign.AllCampaignResponse;

import kotlin.jvm.functions.Function2;

/**
 * Order of the campaign cards: higher status (priority) first; equal ones keep the sooner-ending
 * campaign first, and campaigns without an end time last.
 */
public final class CampaignPriorityOrder implements Function2<Object, Object, Integer> {
    public static final CampaignPriorityOrder INSTANCE = new CampaignPriorityOrder();

    private CampaignPriorityOrder() {
    }

    @Override
    public Integer invoke(Object first, Object second) {
        AllCampaignResponse a = (AllCampaignResponse) first;
        AllCampaignResponse b = (AllCampaignResponse) second;
        if (a.status != b.status) {
            return Integer.compare(b.status, a.status);
        }
        if (a.deactivationTime == null || b.deactivationTime == null) {
            return a.deactivationTime == null ? (b.deactivationTime == null ? 0 : 1) : -1;
        }
        // The ISO date-time strings order the same way as the times they hold.
        return a.deactivationTime.compareTo(b.deactivationTime);
    }
}
