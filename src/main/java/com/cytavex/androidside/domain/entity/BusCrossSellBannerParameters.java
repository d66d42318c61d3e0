/*
 * Gson-mapped switches, one boolean per banner kind, each false when its key is absent. The keys
 * are PascalCase strings identical to the field names.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Cross-sell banner switches of the bus payment result screen.
 */
public class BusCrossSellBannerParameters {

    @SerializedName("CrossSellPopup")
    public boolean CrossSellPopup;
    @SerializedName("HotelBlueRibbon")
    public boolean HotelBlueRibbon;
    @SerializedName("HotelCrosssell")
    public boolean HotelCrosssell;
    @SerializedName("RentCarBlueRibbon")
    public boolean RentCarBlueRibbon;
    @SerializedName("RentCarCrossSell")
    public boolean RentCarCrossSell;
}
