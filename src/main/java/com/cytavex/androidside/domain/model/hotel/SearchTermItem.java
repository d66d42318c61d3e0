/*
 * The search term an availability search is run for, whether a hotel, a place or coordinates: its
 * ids, name, grouping, level, type and the city-centre flag.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class SearchTermItem {

    @SerializedName("externalId")
    public String externalId;
    @SerializedName("hotelId")
    public String hotelId;
    @SerializedName("hotelName")
    public String hotelName;
    @SerializedName("id")
    public String id;
    /** Set from the chosen search term (SearchTerm.isCityCenter): a city-centre search. */
    @SerializedName("isCityCenter")
    public boolean isCityCenter;
    @SerializedName("itemGroupType")
    public int itemGroupType;
    /**
     * latitude and longitude read 0.0 when the term carries no coordinates.
     */
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("level")
    public int level;
    @SerializedName("locationId")
    public int locationId;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("name")
    public String name;
    @SerializedName("newHotelSearchListing")
    public boolean newHotelSearchListing;
    /**
     * type is boxed and may be null, unlike itemGroupType, level and locationId, which read 0 when
     * absent.
     */
    @SerializedName("type")
    public Integer type;
    @SerializedName("url")
    public int url;
}
