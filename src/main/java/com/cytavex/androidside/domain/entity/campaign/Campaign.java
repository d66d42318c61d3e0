/*
 * Gson data holder for one campaign, read from JSON with hyphenated keys. It carries the
 * campaign's coupon details, its activation and display flags, images, its partner and the list of
 * per-order campaign entries.
 */
package com.cytavex.androidside.domain.entity.campaign;

import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Campaign {

    @SerializedName("action-required")
    public Boolean actionRequired;
    @SerializedName("active-verticals-with-flow-info")
    public List<KeyValueModelTwoType<String, List<String>>> activeVerticalsWithFlowInfo;
    @SerializedName("coupon-code")
    public String couponCode;
    @SerializedName("deactivation-time")
    public String deactivationTime;
    @SerializedName("has-coupon")
    public Boolean hasCoupon;
    @SerializedName("images")
    public List<KeyValueModelTwoType<String, String>> images;
    @SerializedName("is-active")
    public boolean isActive;
    @SerializedName("is-coupon-recuring")
    public Boolean isCouponRecuring;
    @SerializedName("is-empty")
    public boolean isEmpty;
    @SerializedName("is-passed")
    public boolean isPassed;
    @SerializedName("is-showed")
    public boolean isShowed;
    @SerializedName("order-campaigns")
    public List<OrderCampaign> orderCampaigns;
    @SerializedName("partner")
    public Partner partner;
    @SerializedName("priority")
    public int priority;
    @SerializedName("seo-name")
    public String seoName;
}
