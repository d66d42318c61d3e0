/*
 * One exchange rate between the from and to currency codes, read by Gson from a backend answer.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class CurrencyResponseModel {

    @SerializedName("from")
    public String from;
    @SerializedName("rate")
    public double rate;
    @SerializedName("to")
    public String to;
}
