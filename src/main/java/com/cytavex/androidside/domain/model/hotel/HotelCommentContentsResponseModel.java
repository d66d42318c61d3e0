package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelCommentContentsResponseModel {

    @SerializedName("positive")
    public boolean positive;
    @SerializedName("content")
    public String content;

    public String getContent() {
        return content;
    }
}
