package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class PersonalBaggageValue {

    @SerializedName("amount")
    public double amount;
    @SerializedName("dimension")
    public String dimension;
}
