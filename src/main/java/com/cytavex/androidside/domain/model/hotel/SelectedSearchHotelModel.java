package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SelectedSearchHotelModel {

    @SerializedName("checkInDate")
    public String checkInDate;
    @SerializedName("checkOutDate")
    public String checkOutDate;
    @SerializedName("id")
    public String id;
    @SerializedName("isSearchHotel")
    public boolean isSearchHotel;
    @SerializedName("name")
    public String name;
    @SerializedName("night")
    public String night;
    @SerializedName("offers")
    public List<HotelSearchAvabilityOffersResponseModel> offers;
    @SerializedName("photoUrl")
    public String photoUrl;
    @SerializedName("rank")
    public int rank;
    @SerializedName("themes")
    public List<Integer> themes;
    @SerializedName("hotelCategoryIds")
    public String hotelCategoryIds;
    @SerializedName("hotelType")
    public String hotelType;
    @SerializedName("score")
    public String score;

    public String getHotelCategoryIds() {
        return hotelCategoryIds;
    }

    public String getHotelType() {
        return hotelType;
    }

    public String getScore() {
        return score;
    }
}
