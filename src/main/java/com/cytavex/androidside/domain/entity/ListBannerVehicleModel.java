/*
 * Holds car-rental banner data read from JSON by Gson: pickup and drop-off dates, times and
 * location ids, links, tracking tags, a vehicle list, a lowest price and a campaign-active flag.
 * Each field is bound to its kebab-case JSON key by @SerializedName, so a field can be renamed
 * freely but a changed key string no longer matches the server's JSON. The fields are public, and
 * the getters only return them.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ListBannerVehicleModel {

    @SerializedName("drop-date")
    public String dropDate;
    /**
     * Primitive int, so a missing key leaves 0, which looks the same as a real id of 0; the pickup
     * id behaves the same way.
     */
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
    /**
     * The key string must match the server's exactly, as spelled here, or the price stays 0.0.
     */
    @SerializedName("popup-campaig-car-rent-lowest-price")
    public double popupCampaigCarRentLowestPrice;
    @SerializedName("search-link")
    public String searchLink;
    /**
     * Reuses the nested ShowRule type of ListBannerResponseModel, so both models parse the same
     * rule shape.
     */
    @SerializedName("show-rule")
    public ListBannerResponseModel.ShowRule showRule;
    @SerializedName("utm-banner")
    public String utmBanner;
    @SerializedName("utm-popup")
    public String utmPopup;
    /**
     * Null when the key is absent, so check it before iterating.
     */
    @SerializedName("vehicles")
    public List<ListBannerVehicleItemModel> vehicles;
    @SerializedName("is-car-rent-campaign-active")
    public boolean isCarRentCampaignActive;

    public String getBaseLink() {
        return baseLink;
    }

    public double getPopupCampaigCarRentLowestPrice() {
        return popupCampaigCarRentLowestPrice;
    }

    public String getSearchLink() {
        return searchLink;
    }

    public ListBannerResponseModel.ShowRule getShowRule() {
        return showRule;
    }

    public String getUtmBanner() {
        return utmBanner;
    }

    public String getUtmPopup() {
        return utmPopup;
    }

    public List<ListBannerVehicleItemModel> getVehicles() {
        return vehicles;
    }

    public boolean isCarRentCampaignActive() {
        return isCarRentCampaignActive;
    }
}
