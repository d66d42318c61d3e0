/*
 * The name and surname of a comment's author; it is Serializable because
 * HotelCommentDetailResponse holds one.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class HotelCommentUserResponseModel implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("surname")
    public String surname;
}
