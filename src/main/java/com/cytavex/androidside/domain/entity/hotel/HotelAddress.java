package com.cytavex.androidside.domain.entity.hotel;

import com.google.gson.annotations.SerializedName;

/** One part of a hotel's address; the screens join the parts in order. */
public class HotelAddress {

    @SerializedName("address")
    public String address;
}
