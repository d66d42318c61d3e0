/*
 * Board of a search offer: its name, the board category it belongs to, and the showOnCard flag.
 * boardCategoryId is boxed, so it is null when absent.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelSearchAvabilityBoardItemResponseModel {

    @SerializedName("boardCategoryId")
    public Integer boardCategoryId;
    @SerializedName("boardCategoryName")
    public String boardCategoryName;
    @SerializedName("name")
    public String name;
    @SerializedName("showOnCard")
    public boolean showOnCard;
}
