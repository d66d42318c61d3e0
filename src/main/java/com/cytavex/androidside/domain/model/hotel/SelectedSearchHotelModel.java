package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A hotel of the search results as the app keeps it once chosen or listed (the session's
 * selected hotel, the filter sheet's result list): the search answer's hotel plus its category
 * ids, type and score text.
 */
public class SelectedSearchHotelModel extends HotelSearchHotelResponseModel {

    @SerializedName("hotelCategoryIds")
    public String hotelCategoryIds;
    @SerializedName("hotelType")
    public HotelTypeModel hotelType;
    @SerializedName("score")
    public String score;
    /** The hotel filters (not the price) in force when the hotel was picked; kept on the app side only. */
    public transient List<?> allSelectedFilters;

    public String getHotelCategoryIds() {
        return hotelCategoryIds;
    }

    /** The name of the hotel's kind, as analytics report it. */
    public String getHotelType() {
        return hotelType != null ? hotelType.name : null;
    }

    public String getScore() {
        return score;
    }
}
