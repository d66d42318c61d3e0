/*
 * Gson model of an alert's contact points: an email address and a phone number.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class AlertOption {

    @SerializedName("email")
    public String email;
    @SerializedName("phone")
    public String phone;
}
