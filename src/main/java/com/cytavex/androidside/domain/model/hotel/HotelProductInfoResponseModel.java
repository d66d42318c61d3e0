/*
 * Gson-read product info of one hotel: its address, city and descriptions, its type, its location
 * list, the nearest city centre, its rating, per-season content, themes and video. stars is a
 * boxed Double and stays null when the answer omits it, while id is an int and reads 0 in that
 * case; rating arrives as a String.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class HotelProductInfoResponseModel {

    @SerializedName("address")
    public HotelAddress address;
    @SerializedName("city")
    public HotelSearchAvabilityCity city;
    @SerializedName("description")
    public HotelDescription description;
    @SerializedName("documentNumber")
    public String documentNumber;
    @SerializedName("geoBasedLocations")
    public List<HotelProductInfoGeoBaseLocationsResponseModel> geoBasedLocations;
    @SerializedName("hotelType")
    public HotelTypeModel hotelType;
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("nearestCityCenter")
    public NearestCityCenter nearestCityCenter;
    @SerializedName("rating")
    public String rating;
    @SerializedName("seasons")
    public List<HotelSeasons> seasons;
    @SerializedName("stars")
    public Double stars;
    @SerializedName("themes")
    public List<HotelProductInfoThemesResponseModel> themes;
    @SerializedName("videoItem")
    public HotelVideoItem videoItem;
}
