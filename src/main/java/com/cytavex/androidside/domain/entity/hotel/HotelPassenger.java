package com.cytavex.androidside.domain.entity.hotel;

import com.google.gson.annotations.SerializedName;

/**
 * One guest on a hotel reservation: first name, last name and a nullable leader flag.
 */
public class HotelPassenger {

    @SerializedName("firstName")
    public String firstName;
    @SerializedName("isLeader")
    public Boolean isLeader;
    @SerializedName("lastName")
    public String lastName;
}
