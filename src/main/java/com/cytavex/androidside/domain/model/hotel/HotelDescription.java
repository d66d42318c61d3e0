package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

/** The hotel's description in its product info: an HTML text. */
public class HotelDescription {

    @SerializedName("text")
    public String text;
}
