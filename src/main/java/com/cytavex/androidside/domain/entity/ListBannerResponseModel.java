package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Cross-sell banners of a journey list or payment result: the rental car offer, the hotel offer and
 * the popup campaign. {@link #type} is set on the copies a list makes, one per banner row, to tell
 * which of the two offers the row shows.
 */
public class ListBannerResponseModel {

    /** Which offer a banner row shows. */
    public enum Type {
        HOTEL_TYPE,
        CAR_TYPE
    }

    /**
     * Where the banner rows go in a list: the first after journey number {@code start} and then
     * one every {@code repeat} journeys; nothing is shown unless {@code show} is set.
     */
    public static class ShowRule {
        @SerializedName("show")
        public boolean show;
        @SerializedName("start")
        public int start;
        @SerializedName("repeat")
        public int repeat;

        public boolean isShow() {
            return show;
        }

        public int getStart() {
            return start;
        }

        public int getRepeat() {
            return repeat;
        }
    }

    @SerializedName("cross-sell-banner-parameters")
    public CrossSellBannerParameters crossSellBannerParameters;
    @SerializedName("hotel-cross-sell-banner-info")
    public HotelCrossSellBannerInfo hotelCrossSellBannerInfo;
    @SerializedName("is-popup-campaign-active")
    public boolean isPopupCampaignActive;
    @SerializedName("list-banner-vehicle-model")
    public ListBannerVehicleModel listBannerVehicleModel;
    @SerializedName("location-name")
    public String locationName;
    /** Set on the row copies only; not part of the server's answer. */
    public transient Type type;

    /** A copy of the banners for one list row showing the offer of the given type. */
    public ListBannerResponseModel copy(Type type) {
        ListBannerResponseModel copy = new ListBannerResponseModel();
        copy.crossSellBannerParameters = crossSellBannerParameters;
        copy.hotelCrossSellBannerInfo = hotelCrossSellBannerInfo;
        copy.isPopupCampaignActive = isPopupCampaignActive;
        copy.listBannerVehicleModel = listBannerVehicleModel;
        copy.locationName = locationName;
        copy.type = type;
        return copy;
    }
}
