/*
 * Asks for a hotel's comments by its id, which is sent as a string.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelCommentRequestModel {

    @SerializedName("hotelId")
    public String hotelId;
}
