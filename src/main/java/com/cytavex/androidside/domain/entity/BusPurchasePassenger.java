/*
 * One passenger line of a bus purchase, holding the passenger, journey, seat, contact, price data
 * and applied modifiers.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class BusPurchasePassenger {

    @SerializedName("applied-modifiers")
    public List<AppliedModifier> appliedModifiers;
    @SerializedName("email")
    public String email;
    @SerializedName("name")
    public String name;
    @SerializedName("passenger")
    public Passenger passenger;
    @SerializedName("price")
    public double price;
    /** Price after discounts; absent (null) when no discount applied, then price is what was paid. */
    @SerializedName("final-price")
    public Double finalPrice;
    @SerializedName("seat")
    public int seat;
    @SerializedName("shuttle-info")
    public String shuttleInfo;
    @SerializedName("journey-id")
    public int journeyId;

    /**
     * Sets only passenger and journeyId, so seat and price stay 0 and the strings and modifier
     * list stay null until assigned. With no no-arg constructor, Gson reading this type skips the
     * constructor entirely.
     */
    public BusPurchasePassenger(Passenger passenger, int journeyId) {
        this.passenger = passenger;
        this.journeyId = journeyId;
    }
}
