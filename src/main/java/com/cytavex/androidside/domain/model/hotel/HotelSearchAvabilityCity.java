/*
 * City of a search hotel or of a product info: a string id and a name.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelSearchAvabilityCity {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
}
