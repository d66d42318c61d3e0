/*
 * Gson-mapped bus location with short and long names, a country id, a reference code, and long ids
 * (own, location, parent) that read 0 when absent.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class BusLocation {

    @SerializedName("country-id")
    public String countryId;
    @SerializedName("id")
    public long id;
    @SerializedName("location-id")
    public long locationId;
    @SerializedName("long-name")
    public String longName;
    @SerializedName("name")
    public String name;
    @SerializedName("reference-code")
    public String referenceCode;
    @SerializedName("parent-id")
    public long parentID;
}
