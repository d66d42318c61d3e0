package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class ListBannerResponseModel {

    @SerializedName("type")
    public int Type;
    @SerializedName("cross-sell-banner-parameters")
    public CrossSellBannerParameters crossSellBannerParameters;
    @SerializedName("hotel-cross-sell-banner-info")
    public String hotelCrossSellBannerInfo;
    @SerializedName("is-popup-campaign-active")
    public boolean isPopupCampaignActive;
    @SerializedName("list-banner-vehicle-model")
    public ListBannerVehicleModel listBannerVehicleModel;
    @SerializedName("location-name")
    public String locationName;
    @SerializedName("type")
    public int type;
}
