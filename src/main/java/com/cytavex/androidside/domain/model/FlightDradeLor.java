/*
 * Colour values for a fare at fare-index; Gson binds Background and background to two keys that
 * differ only in letter case.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class FlightDradeLor {

    @SerializedName("Background")
    public String Background;
    @SerializedName("fare-index")
    public int FareIndex;
    @SerializedName("background")
    public String background;
}
