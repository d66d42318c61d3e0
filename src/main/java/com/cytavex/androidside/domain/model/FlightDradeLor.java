package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class FlightDradeLor {

    @SerializedName("background")
    public String Background;
    @SerializedName("fare-index")
    public int FareIndex;
    @SerializedName("background")
    public String background;
}
