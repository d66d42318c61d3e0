/*
 * Value object describing one private campaign: its SEO name, type, image URL, priority, an
 * optional deactivation time kept as raw text and an optional countdown threshold. The constructor
 * requires the three string identifiers to be non-null and leaves the last two nullable. equals
 * compares all six fields. hashCode folds the required strings through ListUtils.combineHash
 * before adding the priority and the nullable values.
 */
package app.campaign4;

import app.runtime.tasks.ListUtils;

import kotlin.jvm.internal.Intrinsics;


public final class PrivateCampaignsModel {
    /**
     * Boxed so that a missing threshold stays null rather than defaulting to zero.
     */
    private Integer countDownDisplayThreshold;
    /**
     * Held as a string; this class never parses it into a time value.
     */
    private String deactivationTime;
    private String imageUrl;
    private int priority;
    private String seoName;
    private String type;

    /**
     * Argument order differs from field order: priority comes first and the threshold second, then
     * seoName, type and imageUrl, with deactivationTime last.
     */
    public PrivateCampaignsModel(int i, Integer num, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "seoName");
        Intrinsics.checkNotNullParameter(str2, "type");
        Intrinsics.checkNotNullParameter(str3, "imageUrl");
        this.seoName = str;
        this.type = str2;
        this.imageUrl = str3;
        this.priority = i;
        this.deactivationTime = str4;
        this.countDownDisplayThreshold = num;
    }

    public final Integer getCountDownDisplayThreshold() {
        return this.countDownDisplayThreshold;
    }

    public final String getDeactivationTime() {
        return this.deactivationTime;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getSeoName() {
        return this.seoName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivateCampaignsModel)) {
            return false;
        }
        PrivateCampaignsModel privateCampaignsModel = (PrivateCampaignsModel) obj;
        if (!Intrinsics.areEqual(this.seoName, privateCampaignsModel.seoName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, privateCampaignsModel.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, privateCampaignsModel.imageUrl)) {
            return false;
        }
        if (this.priority != privateCampaignsModel.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deactivationTime, privateCampaignsModel.deactivationTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countDownDisplayThreshold, privateCampaignsModel.countDownDisplayThreshold)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from seoName's hash times 31 and passes it with 31 and type, then with 31 and
        // imageUrl, to ListUtils.combineHash; priority is added to that result and the sum is
        // multiplied by 31.
        int c = (ListUtils.combineHash(ListUtils.combineHash(this.seoName.hashCode() * 31, 31, this.type), 31, this.imageUrl) + this.priority) * 31;
        String str = this.deactivationTime;
        // deactivationTime and countDownDisplayThreshold contribute 0 when null, matching equals,
        // which accepts null on both sides.
        int hashCode = (c + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.countDownDisplayThreshold;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.seoName;
        String str2 = this.type;
        String str3 = this.imageUrl;
        int i = this.priority;
        String str4 = this.deactivationTime;
        Integer num = this.countDownDisplayThreshold;
        StringBuilder r = new StringBuilder("PrivateCampaignsModel(seoName=").append(str).append(", type=").append(str2).append(", imageUrl=");
        r.append(str3);
        r.append(", priority=");
        r.append(i);
        r.append(", deactivationTime=");
        r.append(str4);
        r.append(", countDownDisplayThreshold=");
        r.append(num);
        r.append(")");
        return r.toString();
    }
}
