package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Which cross-sell banners to show after a purchase: one set of switches for the hotel result
 * screen, one for the flight result screen, one for the bus result screen.
 */
public class CrossSellBannerParameters {

    @SerializedName("hotel")
    public HotelCrossSellBannerParameters hotel;
    @SerializedName("flight")
    public FlightCrossSellBannerParameters flight;
    @SerializedName("bus")
    public BusCrossSellBannerParameters bus;
}
