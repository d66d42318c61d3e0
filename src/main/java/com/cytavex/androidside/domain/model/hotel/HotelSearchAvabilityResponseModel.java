/*
 * Gson-read answer of a hotel availability search: the searchId and its expiry, the stay dates and
 * nights, the hotels found and those unavailable, and lists of board categories, badges,
 * facilities, themes and highlight tags, together with price filters and recommended dates.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class HotelSearchAvabilityResponseModel {

    @SerializedName("boardCategories")
    public List<BoardCategoryModel> boardCategories;
    @SerializedName("calculatePriceFilters")
    public PriceDynamicFilters calculatePriceFilters;
    @SerializedName("checkInDate")
    public String checkInDate;
    @SerializedName("checkOut")
    public String checkOut;
    @SerializedName("checkOutDate")
    public String checkOutDate;
    @SerializedName("highlightTags")
    public List<HighLightTagModel> highlightTags;
    @SerializedName("hotelBadges")
    public List<HotelSearchAvabilityBadges> hotelBadges;
    @SerializedName("hotelFacilities")
    public List<HotelFacilities> hotelFacilities;
    /**
     * This element type is the one HotelSearchHotelResponseModel.getHotelCategoryNames takes to
     * turn a hotel's theme ids into names.
     */
    @SerializedName("hotelThemes")
    public List<HotelSearchAvabilityThemes> hotelThemes;
    @SerializedName("isRecommendation")
    public boolean isRecommendation;
    @SerializedName("locationType")
    public int locationType;
    @SerializedName("nearByHotelBannerIndex")
    public int nearByHotelBannerIndex;
    @SerializedName("night")
    public int night;
    @SerializedName("searchAvailableDates")
    public HotelRecommendedDateItem searchAvailableDates;
    @SerializedName("searchExpireOn")
    public String searchExpireOn;
    /**
     * Both the found and the unavailable hotels are read as SelectedSearchHotelModel, so each also
     * carries the category ids, the type and the score fields.
     */
    @SerializedName("searchHotel")
    public List<SelectedSearchHotelModel> searchHotel;
    @SerializedName("searchId")
    public int searchId;
    @SerializedName("unavailableSearchHotel")
    public List<SelectedSearchHotelModel> unavailableSearchHotel;
}
