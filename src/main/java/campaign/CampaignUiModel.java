/*
 * Display model for one campaign. It holds the name, partner, seo name, active verticals with
 * their flow info, images, coupon details, deactivation time and order campaigns, plus three
 * flags. Every field is fixed at construction except isSelected, which starts false and can only
 * be turned on through markSelected. equals, hashCode and toString cover all twelve fields, the
 * flags included, so selecting a model changes its identity.
 */
package campaign;

import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

public final class CampaignUiModel {
    /**
     * Each entry pairs a String with a list of Strings through KeyValueModelTwoType.
     */
    private final List<KeyValueModelTwoType<String, List<String>>> activeVerticalsWithFlowInfo;
    private boolean actionRequired;
    private final String couponCode;
    private final String deactivationTime;
    private final Boolean hasCoupon;
    private final List<KeyValueModelTwoType<String, String>> images;
    private final String name;
    private final List<OrderCampaign> orderCampaigns;
    private final Integer partnerId;
    private final String seoName;
    private boolean isSelected;
    private boolean isCouponRecuring;

    /**
     * The list parameters are raw, so their element types are not checked when they are stored
     * into the typed fields. A wrong element type only shows up where an element is read as the
     * declared type. The lists are kept as passed, not copied, and isSelected always starts false.
     */
    public CampaignUiModel(String name, Integer partnerId, String seoName, List activeVerticalsWithFlowInfo, List images, Boolean hasCoupon, String couponCode, String deactivationTime, List orderCampaigns, boolean actionRequired, boolean isCouponRecuring) {
        this.name = name;
        this.partnerId = partnerId;
        this.seoName = seoName;
        this.activeVerticalsWithFlowInfo = activeVerticalsWithFlowInfo;
        this.images = images;
        this.hasCoupon = hasCoupon;
        this.couponCode = couponCode;
        this.deactivationTime = deactivationTime;
        this.orderCampaigns = orderCampaigns;
        this.isSelected = false;
        this.actionRequired = actionRequired;
        this.isCouponRecuring = isCouponRecuring;
    }

    public final boolean isActionRequired() {
        return this.actionRequired;
    }

    /**
     * The list getters return raw List, so callers cast the elements themselves.
     */
    public final List getActiveVerticalsWithFlowInfo() {
        return this.activeVerticalsWithFlowInfo;
    }

    public final String getCouponCode() {
        return this.couponCode;
    }

    public final String getDeactivationTime() {
        return this.deactivationTime;
    }

    public final Boolean getHasCoupon() {
        return this.hasCoupon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignUiModel)) {
            return false;
        }
        CampaignUiModel other = (CampaignUiModel) obj;
        // Intrinsics.areEqual treats null as equal to null, and the lists compare element by
        // element in order.
        return Intrinsics.areEqual(this.name, other.name)
                && Intrinsics.areEqual(this.partnerId, other.partnerId)
                && Intrinsics.areEqual(this.seoName, other.seoName)
                && Intrinsics.areEqual(this.activeVerticalsWithFlowInfo, other.activeVerticalsWithFlowInfo)
                && Intrinsics.areEqual(this.images, other.images)
                && Intrinsics.areEqual(this.hasCoupon, other.hasCoupon)
                && Intrinsics.areEqual(this.couponCode, other.couponCode)
                && Intrinsics.areEqual(this.deactivationTime, other.deactivationTime)
                && Intrinsics.areEqual(this.orderCampaigns, other.orderCampaigns)
                && this.isSelected == other.isSelected
                && this.actionRequired == other.actionRequired
                && this.isCouponRecuring == other.isCouponRecuring;
    }

    public final List getImages() {
        return this.images;
    }

    public final String getName() {
        return this.name;
    }

    public final List getOrderCampaigns() {
        return this.orderCampaigns;
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0, and each step multiplies by 31 before adding the next field,
        // with int overflow simply wrapping. For example, with every field null or false except
        // isSelected, the result is 1 after the isSelected step, 31 after actionRequired and 961
        // at the end.
        int result = this.name == null ? 0 : this.name.hashCode();
        result = result * 31 + (this.partnerId == null ? 0 : this.partnerId.hashCode());
        result = result * 31 + (this.seoName == null ? 0 : this.seoName.hashCode());
        result = result * 31 + (this.activeVerticalsWithFlowInfo == null ? 0 : this.activeVerticalsWithFlowInfo.hashCode());
        result = result * 31 + (this.images == null ? 0 : this.images.hashCode());
        result = result * 31 + (this.hasCoupon == null ? 0 : this.hasCoupon.hashCode());
        result = result * 31 + (this.couponCode == null ? 0 : this.couponCode.hashCode());
        result = result * 31 + (this.deactivationTime == null ? 0 : this.deactivationTime.hashCode());
        result = result * 31 + (this.orderCampaigns == null ? 0 : this.orderCampaigns.hashCode());
        result = result * 31 + (this.isSelected ? 1 : 0);
        result = result * 31 + (this.actionRequired ? 1 : 0);
        return result * 31 + (this.isCouponRecuring ? 1 : 0);
    }

    public final Integer getPartnerId() {
        return this.partnerId;
    }

    public final String getSeoName() {
        return this.seoName;
    }

    public final boolean isCouponRecuring() {
        return this.isCouponRecuring;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Nothing clears the flag once it is set. Because equals and hashCode read isSelected, a model
     * must be taken out of any hash-based set, or removed as a map key, before this call and put
     * back after it.
     */
    public final void markSelected() {
        this.isSelected = true;
    }

    @Override
    public final String toString() {
        String name = this.name;
        Integer partnerId = this.partnerId;
        String seoName = this.seoName;
        List activeVerticalsWithFlowInfo = this.activeVerticalsWithFlowInfo;
        List images = this.images;
        Boolean hasCoupon = this.hasCoupon;
        String couponCode = this.couponCode;
        String deactivationTime = this.deactivationTime;
        List orderCampaigns = this.orderCampaigns;
        boolean isSelected = this.isSelected;
        boolean actionRequired = this.actionRequired;
        boolean isCouponRecuring = this.isCouponRecuring;
        StringBuilder sb = new StringBuilder();
        // The output is labelled NewCampaignUiModel rather than with the class name.
        sb.append("NewCampaignUiModel(name=");
        sb.append(name);
        sb.append(", partnerId=");
        sb.append(partnerId);
        sb.append(", seoName=");
        sb.append(seoName);
        sb.append(", activeVerticalsWithFlowInfo=");
        sb.append(activeVerticalsWithFlowInfo);
        sb.append(", images=");
        sb.append(images);
        sb.append(", hasCoupon=");
        sb.append(hasCoupon);
        sb.append(", couponCode=");
        // couponCode, the deactivationTime label and value, and the orderCampaigns label are
        // chained on the one builder, which gives the same text as separate appends.
        sb.append(couponCode).append(", deactivationTime=").append(deactivationTime).append(", orderCampaigns=");
        sb.append(orderCampaigns);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(", actionRequired=");
        sb.append(actionRequired);
        sb.append(", isCouponRecuring=");
        sb.append(isCouponRecuring);
        sb.append(")");
        return sb.toString();
    }
}
