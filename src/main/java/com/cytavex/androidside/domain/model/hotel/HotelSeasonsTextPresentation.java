package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

/**
 * One paragraph of a hotel's descriptive texts.
 */
public class HotelSeasonsTextPresentation {

    @SerializedName("text")
    public String text;
}
