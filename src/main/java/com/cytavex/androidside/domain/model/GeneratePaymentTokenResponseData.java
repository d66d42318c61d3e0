/*
 * Payment token answer: token, session and user strings, plus masterpassDcSelected, which stays
 * false when its key is absent.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class GeneratePaymentTokenResponseData {

    @SerializedName("masterpass-dc-selected")
    public boolean masterpassDcSelected;
    @SerializedName("session")
    public String session;
    @SerializedName("token")
    public String token;
    @SerializedName("user")
    public String user;
}
