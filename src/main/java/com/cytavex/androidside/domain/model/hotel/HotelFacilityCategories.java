/*
 * A named facility category with its icon and the facilities in it, which Gson reads into an
 * ArrayList.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class HotelFacilityCategories {

    @SerializedName("facilities")
    public ArrayList<HotelPopularFacilities> facilities;
    @SerializedName("icon")
    public String icon;
    @SerializedName("name")
    public String name;
}
