/*
 * One baggage dropdown option: a label, an amount, a unit price and the formatted price text.
 * Values can be read through the getters or the public fields.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class BaggageDropdownItemModel {

    @SerializedName("amount")
    public int amount;
    @SerializedName("price")
    public double price;
    @SerializedName("price-text")
    public String priceText;
    @SerializedName("text")
    public String text;

    /**
     * Leaves text and priceText null, and price and amount 0, for Gson or for callers that fill
     * fields later.
     */
    public BaggageDropdownItemModel() {
    }

    /** One dropdown row: its label, the formatted price (null for none), unit price and amount. */
    public BaggageDropdownItemModel(String text, String priceText, double price, int amount) {
        this.text = text;
        this.priceText = priceText;
        this.price = price;
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getText() {
        return text;
    }
}
