package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("name")
    public String name;
    @SerializedName("reference-code")
    public String referenceCode;
}
