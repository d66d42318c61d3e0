package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The stay a hotel comment is about: the dates and the reason of the trip.
 */
public class HotelCommentAccommodation implements Serializable {

    @SerializedName("checkInDate")
    public String checkInDate;
    @SerializedName("checkOutDate")
    public String checkOutDate;
    @SerializedName("reason")
    public String reason;
}
