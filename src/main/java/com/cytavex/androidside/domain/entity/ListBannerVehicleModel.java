package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class ListBannerVehicleModel {

    @SerializedName("drop-date")
    public String dropDate;
    @SerializedName("drop-location-id")
    public int dropLocationId;
    @SerializedName("drop-time")
    public String dropTime;
    @SerializedName("pickup-date")
    public String pickupDate;
    @SerializedName("pickup-location-id")
    public int pickupLocationId;
    @SerializedName("pickup-time")
    public String pickupTime;
    @SerializedName("base-link")
    public String baseLink;
    @SerializedName("search-link")
    public String searchLink;
    @SerializedName("utm-banner")
    public String utmBanner;

    public String getBaseLink() {
        return baseLink;
    }

    public String getSearchLink() {
        return searchLink;
    }

    public String getUtmBanner() {
        return utmBanner;
    }
}
