/*
 * Orders campaigns as CampaignPriorityComparator does, with lower priority first and undated
 * campaigns ahead of dated ones at the same priority. The one difference is that two parsed
 * deactivation times compare in reverse, so the later time sorts first. It is a stateless function
 * used through its shared INSTANCE.
 */
package app.campaign3;

import android.text.TextUtils;

import app.currency2.DateUtils2;

import com.cytavex.androidside.domain.entity.campaign.Campaign;

import java.util.Date;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CampaignPriorityDescComparator extends Lambda implements Function2 {
    public static final CampaignPriorityDescComparator INSTANCE;

    static {
        INSTANCE = new CampaignPriorityDescComparator();
    }

    public CampaignPriorityDescComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Campaign campaign = (Campaign) obj;
        Campaign campaign2 = (Campaign) obj2;
        int i = campaign.priority;
        int i2 = campaign2.priority;
        if (i <= i2) {
            if (i >= i2) {
                if (TextUtils.isEmpty(campaign.deactivationTime)) {
                    return Integer.valueOf(!TextUtils.isEmpty(campaign2.deactivationTime) ? -1 : 0);
                }
                if (!TextUtils.isEmpty(campaign2.deactivationTime)) {
                    Date parseDateSafe = DateUtils2.parseDateSafe(campaign.deactivationTime, "yyyy-MM-dd'T'HH:mm:ss");
                    Date parseDateSafe2 = DateUtils2.parseDateSafe(campaign2.deactivationTime, "yyyy-MM-dd'T'HH:mm:ss");
                    if (parseDateSafe != null && parseDateSafe2 != null) {
                        // The arguments are swapped compared with the ascending comparator: with
                        // times of 10:00 and 12:00, the 12:00 campaign comes first.
                        return Integer.valueOf(parseDateSafe2.compareTo(parseDateSafe));
                    }
                    // A time that fails to parse makes the pair equal, so Kotlin's stable sortWith
                    // keeps their input order.
                    return 0;
                }
                return 1;
            }
            return -1;
        }
        return 1;
    }
}
