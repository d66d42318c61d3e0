package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class HotelSearchAvabilityResponseModel {

    @SerializedName("boardCategories")
    public List<BoardCategoryModel> boardCategories;
    @SerializedName("checkInDate")
    public String checkInDate;
    @SerializedName("checkOutDate")
    public String checkOutDate;
    @SerializedName("highlightTags")
    public List<HighLightTags> highlightTags;
    @SerializedName("hotelFacilities")
    public List<HotelFacilities> hotelFacilities;
    @SerializedName("hotelThemes")
    public List<HotelSearchAvabilityThemes> hotelThemes;
    @SerializedName("isRecommendation")
    public boolean isRecommendation;
    @SerializedName("locationType")
    public int locationType;
    @SerializedName("night")
    public int night;
    @SerializedName("searchHotel")
    public List<HotelSearchHotelResponseModel> searchHotel;
    @SerializedName("unavailableSearchHotel")
    public List<HotelSearchHotelResponseModel> unavailableSearchHotel;
}
