/*
 * Orders campaigns for sorting: invoke takes two Campaign objects and returns a boxed negative,
 * zero or positive Integer. Lower priority comes first, then campaigns without a deactivation
 * time, then earlier deactivation times. One shared INSTANCE is used, since the function holds no
 * state.
 */
package app.campaign3;

import android.text.TextUtils;

import app.currency2.DateUtils2;

import com.cytavex.androidside.domain.entity.campaign.Campaign;

import java.util.Date;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CampaignPriorityComparator extends Lambda implements Function2 {
    public static final CampaignPriorityComparator INSTANCE;

    static {
        INSTANCE = new CampaignPriorityComparator();
    }

    public CampaignPriorityComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Campaign campaign = (Campaign) obj;
        Campaign campaign2 = (Campaign) obj2;
        int i = campaign.priority;
        int i2 = campaign2.priority;
        // Priority decides first: a priority of 2 against 5 returns -1, and 5 against 2 falls
        // through to return 1 below.
        if (i <= i2) {
            if (i >= i2) {
                if (TextUtils.isEmpty(campaign.deactivationTime)) {
                    // At equal priority, a first campaign with no deactivation time sorts ahead of
                    // one that has a time, and ties with one that has none.
                    return Integer.valueOf(!TextUtils.isEmpty(campaign2.deactivationTime) ? -1 : 0);
                }
                if (!TextUtils.isEmpty(campaign2.deactivationTime)) {
                    Date parseDateSafe = DateUtils2.parseDateSafe(campaign.deactivationTime, "yyyy-MM-dd'T'HH:mm:ss");
                    Date parseDateSafe2 = DateUtils2.parseDateSafe(campaign2.deactivationTime, "yyyy-MM-dd'T'HH:mm:ss");
                    if (parseDateSafe != null && parseDateSafe2 != null) {
                        return Integer.valueOf(parseDateSafe.compareTo(parseDateSafe2));
                    }
                    // If either time fails to parse with the pattern, the two count as equal.
                    return 0;
                }
                return 1;
            }
            return -1;
        }
        return 1;
    }
}
