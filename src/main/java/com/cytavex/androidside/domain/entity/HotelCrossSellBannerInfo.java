/*
 * Gson fills the fields from the cross-sell reply, and each getter returns its field unchanged,
 * with no copying or defaults. A list getter therefore hands out the same list the field holds,
 * and returns null when the key was missing. showRule is the ShowRule type nested in
 * ListBannerResponseModel, which decides where banner rows go in a list.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The hotel offer of a cross-sell banner: the destination, the stay and the hotels to show. */
public class HotelCrossSellBannerInfo {

    /**
     * A single id, while locationIds below can list several; both are taken from the reply as they
     * are.
     */
    @SerializedName("location-id")
    public int locationId;
    @SerializedName("location-ids")
    public List<Integer> locationIds;
    @SerializedName("location-name")
    public String locationName;
    @SerializedName("adult-count")
    public int adultCount;
    /**
     * Night and adult counts read as 0 when missing.
     */
    @SerializedName("night-count")
    public int nightCount;
    @SerializedName("hotels")
    public List<ListBannerHotelItemModel> hotels;
    @SerializedName("is-hotel-campaign-active")
    public boolean isHotelCampaignActive;
    @SerializedName("show-rule")
    public ListBannerResponseModel.ShowRule showRule;
    @SerializedName("popup-campaig-hotel-lowest-price")
    public double popupCampaigHotelLowestPrice;

    /** The lowest hotel price the success popup starts from (like the car banner's). */
    public double getPopupCampaigHotelLowestPrice() {
        return popupCampaigHotelLowestPrice;
    }

    public int getLocationId() {
        return locationId;
    }

    public List<Integer> getLocationIds() {
        return locationIds;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getAdultCount() {
        return adultCount;
    }

    public int getNightCount() {
        return nightCount;
    }

    public List<ListBannerHotelItemModel> getHotels() {
        return hotels;
    }

    /**
     * A boolean getter in the "is" form, returning the same flag as the field.
     */
    public boolean isHotelCampaignActive() {
        return isHotelCampaignActive;
    }

    /**
     * Returns null when the reply has no "show-rule" key, so check before reading show, start or
     * repeat.
     */
    public ListBannerResponseModel.ShowRule getShowRule() {
        return showRule;
    }
}
