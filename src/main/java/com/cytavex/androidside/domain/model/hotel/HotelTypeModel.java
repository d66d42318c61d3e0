package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The kind of accommodation a hotel is (its product info's "hotelType"): its name and the
 * facilities most asked for in hotels of that kind, shown first on the detail screen.
 */
public class HotelTypeModel {

    @SerializedName("name")
    public String name;
    @SerializedName("popularFacilities")
    public List<HotelPopularFacilities> popularFacilities;
}
