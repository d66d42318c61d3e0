/*
 * Gson holder for a campaign coupon: the code, a validity date string and a nullable validity
 * flag.
 */
package com.cytavex.androidside.domain.entity.campaign;

import com.google.gson.annotations.SerializedName;

public class CampaignCode {

    @SerializedName("code")
    public String code;
    @SerializedName("coupon-valid-date")
    public String couponValidDate;
    @SerializedName("is-valid")
    public Boolean isValid;
}
