/*
 * Request body for a hotel availability search, the type that
 * HotelSearchAvailabilityRequestBuilder.build() fills. It says what to search (term, type, geo
 * areas, location, hotel ids, name, themes), for which dates, for which rooms, and in which
 * currency and culture.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class HotelSearchAvabilityRequestModel {

    @SerializedName("checkInDate")
    public String checkInDate;
    @SerializedName("checkOutDate")
    public String checkOutDate;
    @SerializedName("culture")
    public String culture;
    @SerializedName("currency")
    public String currency;
    @SerializedName("findRecommendation")
    public boolean findRecommendation;
    @SerializedName("geoBasedParams")
    public ArrayList<HotelSearchAvabilityGeoBasedParams> geoBasedParams;
    @SerializedName("hotelIds")
    public List<String> hotelIds;
    @SerializedName("locationBasedSearchParams")
    public LocationBasedSearchParams locationBasedSearchParams;
    @SerializedName("multipleRoomParams")
    public ArrayList<HotelSearchAvabilityRoomParamsRequestModel> multipleRoomParams;
    @SerializedName("name")
    public String name;
    @SerializedName("priceCalculationType")
    public int priceCalculationType;
    /**
     * A single-room form alongside multipleRoomParams. build() never assigns it, so requests from
     * the builder leave this null and carry their rooms only in multipleRoomParams.
     */
    @SerializedName("roomParams")
    public HotelSearchAvabilityRoomParamsRequestModel roomParams;
    @SerializedName("searchTermItem")
    public SearchTermItem searchTermItem;
    @SerializedName("searchType")
    public int searchType;
    @SerializedName("themeIds")
    public List<Integer> themeIds;
    @SerializedName("travelType")
    public String travelType;
}
