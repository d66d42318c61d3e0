package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelSearchAvabilityBoardItemResponseModel {

    @SerializedName("boardCategoryName")
    public String boardCategoryName;
    @SerializedName("showOnCard")
    public boolean showOnCard;
}
