/*
 * One of a hotel type's popular facilities: its numeric id, its name, its icon and the isPriced
 * flag.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelPopularFacilities {

    @SerializedName("icon")
    public String icon;
    @SerializedName("id")
    public int id;
    @SerializedName("isPriced")
    public boolean isPriced;
    @SerializedName("name")
    public String name;
}
