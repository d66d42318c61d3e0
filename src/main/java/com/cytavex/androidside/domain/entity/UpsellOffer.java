package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class UpsellOffer {

    @SerializedName("additional-price")
    public double additionalPrice;
    @SerializedName("code")
    public String code;
    @SerializedName("data")
    public List<KeyValueModel<String>> data;
    @SerializedName("partner-code")
    public String partnerCode;
    @SerializedName("passenger-prices")
    public List<TypeValueModel<String, Double>> passengerPrices;
    @SerializedName("show-price-decimal")
    public boolean showPriceDecimal;
    @SerializedName("upsell-checked")
    public boolean upsellChecked;
}
