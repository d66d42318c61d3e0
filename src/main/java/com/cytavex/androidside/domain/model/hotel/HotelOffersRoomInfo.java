/*
 * Gson-read room of an offer: its id and name, its facilities, and its media files, which use the
 * season media type.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class HotelOffersRoomInfo {

    @SerializedName("facilities")
    public List<HotelOffersFacilities> facilities;
    @SerializedName("id")
    public String id;
    @SerializedName("mediaFiles")
    public List<HotelSeasonsMediaFiles> mediaFiles;
    @SerializedName("name")
    public String name;
}
