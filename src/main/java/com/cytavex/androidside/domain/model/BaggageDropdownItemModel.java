package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class BaggageDropdownItemModel {

    @SerializedName("amount")
    public int amount;
    @SerializedName("price")
    public int price;
    @SerializedName("price-text")
    public String priceText;
    @SerializedName("text")
    public String text;

    public int getAmount() {
        return amount;
    }

    public int getPrice() {
        return price;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getText() {
        return text;
    }
}
