package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.PassengerCount;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class UpsellOfferRequestData {

    @SerializedName("product-type")
    public String productType;
    @SerializedName("product-code")
    public String productCode;
    @SerializedName("passenger-counts")
    public List<PassengerCount> passengerCounts;

    public UpsellOfferRequestData(String productType, String productCode, List<PassengerCount> passengerCounts) {
        this.productType = productType;
        this.productCode = productCode;
        this.passengerCounts = passengerCounts;
    }
}
