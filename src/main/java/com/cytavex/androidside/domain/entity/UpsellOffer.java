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
    /** Placement of the upsell card in the bus checkout. */
    @SerializedName("positions")
    public UpsellPositions positions;
    /** Lower slot of the card when it is not placed up: rank 1 is the first lower slot. */
    @SerializedName("upsell-position-rank")
    public int upsellPositionRank;
    /** Whether leaving the checkout without the upsell shows the upsell pop-up. */
    @SerializedName("enable-upsell-popup")
    public boolean enableUpsellPopup;
}
