/*
 * One text part of a hotel comment, marked positive or not; it is Serializable because
 * HotelCommentDetailResponse keeps a list of these.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class HotelCommentContentsResponseModel implements Serializable {

    @SerializedName("positive")
    public boolean positive;
    @SerializedName("content")
    public String content;

    public String getContent() {
        return content;
    }
}
