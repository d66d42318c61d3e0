/*
 * Gson model of an alert's date range; both ends stay as the backend's strings.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class AlertPeriod {

    @SerializedName("from-date")
    public String fromDate;
    @SerializedName("to-date")
    public String toDate;
}
