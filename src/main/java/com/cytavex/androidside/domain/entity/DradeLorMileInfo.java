/*
 * Mile info of a fare: an amount, a percentage flag and a has-mile flag, all nullable.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class DradeLorMileInfo {

    @SerializedName("amount")
    public Double amount;
    @SerializedName("is-percentage")
    public Boolean isPercentage;
    @SerializedName("has-mile")
    public Boolean hasMile;
}
