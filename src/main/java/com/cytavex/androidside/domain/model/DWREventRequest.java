/*
 * An event with a category, action, label and numeric value, sent as JSON; value is a long that
 * defaults to 0.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class DWREventRequest {

    @SerializedName("action")
    public String action;
    @SerializedName("category")
    public String category;
    @SerializedName("label")
    public String label;
    @SerializedName("value")
    public long value;
}
