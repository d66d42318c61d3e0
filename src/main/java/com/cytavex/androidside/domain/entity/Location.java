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

    /** The row that the country pickers' lists (ArrayAdapter) draw: the country's name. */
    @Override
    public String toString() {
        return name;
    }
}
