/*
 * A type label paired with an int value; a missing value reads as 0.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class Passengers {

    @SerializedName("type")
    public String type;
    @SerializedName("value")
    public int value;
}
