/*
 * Wraps the user data sent under user-data when asking for a payment token; each Masterpass
 * request holds one of these as tokenRequestData.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.GeneratePaymentTokenUserData;
import com.google.gson.annotations.SerializedName;

public class GeneratePaymentTokenRequestData {

    @SerializedName("user-data")
    public GeneratePaymentTokenUserData userData;

    public GeneratePaymentTokenRequestData(GeneratePaymentTokenUserData userData) {
        this.userData = userData;
    }
}
