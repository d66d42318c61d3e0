/*
 * One hotel shown in a cross-sell banner: name, address, photo, price, average score with its
 * colour, stars, location, geo-based locations and the adult and night counts.
 */
package com.cytavex.androidside.domain.entity;

import com.cytavex.androidside.domain.entity.hotel.GeoLocation;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ListBannerHotelItemModel {

    @SerializedName("address")
    public String address;
    @SerializedName("adult-count")
    public int adultCount;
    @SerializedName("average-score")
    public double averageScore;
    @SerializedName("average-score-color")
    public String averageScoreColor;
    @SerializedName("geo-based-locations")
    public List<GeoLocation> geoBasedLocations;
    /**
     * The hotel id is a String, while locationId is an int.
     */
    @SerializedName("id")
    public String id;
    /**
     * Read from the reply as sent; nothing here derives it from the other fields.
     */
    @SerializedName("is-empty")
    public boolean isEmpty;
    @SerializedName("is-hotel-campaign-active")
    public boolean isHotelCampaignActive;
    @SerializedName("location-id")
    public int locationId;
    @SerializedName("location-name")
    public String locationName;
    @SerializedName("name")
    public String name;
    @SerializedName("night-count")
    public int nightCount;
    @SerializedName("photo-url")
    public String photoUrl;
    @SerializedName("price")
    public double price;
    /**
     * A float read from the "starts" key, 0 when missing.
     */
    @SerializedName("starts")
    public float starts;
}
