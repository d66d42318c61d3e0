/*
 * Names the banners listed and the banners selected for an origin, a destination and a departure
 * date. Gson writes both id lists as JSON arrays and leaves out a list that is null.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class DWRBannerSelectRequest {

    @SerializedName("departure-date")
    public String departureDate;
    @SerializedName("destination-id")
    public int destinationId;
    @SerializedName("listed-banner-id-list")
    public ArrayList<Integer> listedBannerIdList;
    @SerializedName("origin-id")
    public int originId;
    @SerializedName("selected-banner-id-list")
    public ArrayList<Integer> selectedBannerIdList;
}
