package com.cytavex.androidside.domain.entity.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SearchTerm {

    @SerializedName("externalId")
    public String externalId;
    @SerializedName("geoLocation")
    public List<GeoLocation> geoLocation;
    @SerializedName("hotelName")
    public String hotelName;
    @SerializedName("id")
    public String id;
    @SerializedName("isCityCenter")
    public boolean isCityCenter;
    @SerializedName("isRecent")
    public boolean isRecent;
    @SerializedName("itemGroup")
    public int itemGroup;
    @SerializedName("latitude")
    public float latitude;
    @SerializedName("level")
    public int level;
    @SerializedName("longitude")
    public float longitude;
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public int type;
    @SerializedName("url")
    public int url;
}
