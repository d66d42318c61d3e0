package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Cross-sell banner switches of the hotel payment result screen.
 */
public class HotelCrossSellBannerParameters {

    @SerializedName("RentCarBlueRibbon")
    public boolean RentCarBlueRibbon;
    @SerializedName("RentCarCrossSell")
    public boolean RentCarCrossSell;
    @SerializedName("FlightCrossSell")
    public boolean FlightCrossSell;
}
