package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class HotelProductInfoResponseModel {

    @SerializedName("address")
    public HotelAddress address;
    @SerializedName("city")
    public HotelSearchAvabilityCity city;
    @SerializedName("geoBasedLocations")
    public List<HotelProductInfoGeoBaseLocationsResponseModel> geoBasedLocations;
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("rating")
    public String rating;
    @SerializedName("seasons")
    public List<HotelSeasons> seasons;
    @SerializedName("stars")
    public Double stars;
}
