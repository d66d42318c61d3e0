/*
 * Holds one adult-type int, 0 when the key is missing.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class GaldaVikBrandedFaresPassengerType {

    @SerializedName("adult-type")
    public int adultType;
}
