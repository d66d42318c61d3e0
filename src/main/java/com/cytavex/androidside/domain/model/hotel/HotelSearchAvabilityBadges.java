/*
 * A hotel badge from the search answer; id is boxed, and priority arrives as a String.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelSearchAvabilityBadges {

    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    @SerializedName("priority")
    public String priority;
}
