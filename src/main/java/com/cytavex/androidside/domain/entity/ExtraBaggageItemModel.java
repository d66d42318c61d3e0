package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class ExtraBaggageItemModel {

    @SerializedName("amount")
    public double amount;
    @SerializedName("passenger-refs")
    public String passengerRefs;
    @SerializedName("unit-of-measure")
    public String unitOfMeasure;
    @SerializedName("unit-price")
    public double unitPrice;
    @SerializedName("is-return")
    public boolean isReturn;

    public double getAmount() {
        return amount;
    }

    public String getPassengerRefs() {
        return passengerRefs;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public boolean isReturn() {
        return isReturn;
    }
}
