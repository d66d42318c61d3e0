package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("name")
    public String name;
    @SerializedName("id")
    public int id;
    @SerializedName("reference-code")
    public String referenceCode;
    @SerializedName("has-phone")
    public boolean hasPhone;
}
