/*
 * One baggage option with amount, unit, unit of measure, dimension, unit price, passenger
 * references and a return flag, filled by Gson and read back through plain getters.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class ExtraBaggageItemModel {

    @SerializedName("amount")
    public int amount;
    @SerializedName("dimension")
    public String dimension;
    @SerializedName("passenger-refs")
    public String passengerRefs;
    @SerializedName("unit")
    public String unit;
    @SerializedName("unit-of-measure")
    public String unitOfMeasure;
    @SerializedName("unit-price")
    public double unitPrice;
    @SerializedName("is-return")
    public boolean isReturn;

    public int getAmount() {
        return amount;
    }

    public String getDimension() {
        return dimension;
    }

    public String getPassengerRefs() {
        return passengerRefs;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    /**
     * Getter sharing the field's name, which Java allows because fields and methods live in
     * separate namespaces.
     */
    public boolean isReturn() {
        return isReturn;
    }
}
