package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

/** The hotel's video in its product info: the id of the video on YouTube. */
public class HotelVideoItem {

    @SerializedName("id")
    public String id;
}
