package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class GaldaVikFeatures {

    @SerializedName("allowed")
    public boolean allowed;
    @SerializedName("description")
    public String description;
    @SerializedName("has-cutoff-fee")
    public boolean hasCutoffFee;
    @SerializedName("is-refund")
    public boolean isRefund;
    @SerializedName("name")
    public String name;
    /** Kind of rule the feature describes (1 is the cancellation rule shown at checkout). */
    @SerializedName("policy-type")
    public int policyType;
}
