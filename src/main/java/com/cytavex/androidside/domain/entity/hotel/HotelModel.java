package com.cytavex.androidside.domain.entity.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelModel {

    @SerializedName("name")
    public String name;
    @SerializedName("showCasePhoto")
    public String showCasePhoto;
}
