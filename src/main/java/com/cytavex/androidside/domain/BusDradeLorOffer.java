package com.cytavex.androidside.domain;

import com.google.gson.annotations.SerializedName;

/**
 * One bus fare offer from payment/GetBusDradeLorOfferings. The display price is filled in on the
 * client from the offer price and the passengers' prices.
 */
public class BusDradeLorOffer {

    @SerializedName("fare-code")
    private String fareCode;
    @SerializedName("order")
    private Integer order;
    @SerializedName("price")
    private Double price;

    private transient String displayPrice;

    public String getFareCode() {
        return fareCode;
    }

    public Integer getOrder() {
        return order;
    }

    public Double getPrice() {
        return price;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }
}
