package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class HotelOffersRoomInfo {

    @SerializedName("facilities")
    public List<Object> facilities;
}
