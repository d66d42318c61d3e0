package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelCommentUserResponseModel {

    @SerializedName("name")
    public String name;
    @SerializedName("surname")
    public String surname;
}
