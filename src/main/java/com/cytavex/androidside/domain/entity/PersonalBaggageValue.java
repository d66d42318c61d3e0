/*
 * A personal baggage allowance: a boxed amount, null when absent, and a dimension text.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class PersonalBaggageValue {

    @SerializedName("amount")
    public Double amount;
    @SerializedName("dimension")
    public String dimension;
}
