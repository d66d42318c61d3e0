/*
 * Request body asking for one hotel product's offers, with each field written to JSON by Gson
 * under its SerializedName key.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class HotelOffersRequestModel {

    @SerializedName("checkInDate")
    public String checkInDate;
    @SerializedName("checkOutDate")
    public String checkOutDate;
    @SerializedName("culture")
    public String culture;
    @SerializedName("currency")
    public String currency;
    @SerializedName("getRoomInfo")
    public boolean getRoomInfo;
    @SerializedName("offerId")
    public String offerId;
    @SerializedName("productId")
    public String productId;
    /**
     * Uses the same room type as the availability search: each entry holds an adult count and the
     * children's ages.
     */
    @SerializedName("roomParams")
    public ArrayList<HotelSearchAvabilityRoomParamsRequestModel> roomParams;
    @SerializedName("searchId")
    public int searchId;
}
