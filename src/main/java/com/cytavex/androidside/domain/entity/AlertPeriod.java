package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class AlertPeriod {

    @SerializedName("to-date")
    public String toDate;
}
