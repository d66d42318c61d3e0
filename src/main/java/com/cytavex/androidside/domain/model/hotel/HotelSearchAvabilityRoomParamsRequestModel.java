package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelSearchAvabilityRoomParamsRequestModel {

    @SerializedName("adult")
    public String adult;
    @SerializedName("child")
    public String child;

    public HotelSearchAvabilityRoomParamsRequestModel() {
    }

    public HotelSearchAvabilityRoomParamsRequestModel(String adult, String child) {
        this.adult = adult;
        this.child = child;
    }
}
