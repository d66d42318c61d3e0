package com.cytavex.androidside.domain.entity.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Basic hotel details on a reservation: the address parts, an int city value, the name and a
 * showcase photo string.
 */
public class HotelModel {

    @SerializedName("address")
    public List<HotelAddress> address;
    @SerializedName("city")
    public int city;
    @SerializedName("name")
    public String name;
    @SerializedName("showCasePhoto")
    public String showCasePhoto;
}
