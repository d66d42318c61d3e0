/*
 * User data for a payment token request: the msisdn and an optional bank id.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class GeneratePaymentTokenUserData {

    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("bank-id")
    public Integer bankId;

    /**
     * Leaves bankId null, so under Gson's default settings the "bank-id" key is left out of the
     * JSON.
     */
    public GeneratePaymentTokenUserData(String msisdn) {
        this.msisdn = msisdn;
    }

    public GeneratePaymentTokenUserData(String msisdn, Integer bankId) {
        this.msisdn = msisdn;
        this.bankId = bankId;
    }
}
