package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class Passengers {

    @SerializedName("type")
    public int type;
    @SerializedName("value")
    public String value;
}
