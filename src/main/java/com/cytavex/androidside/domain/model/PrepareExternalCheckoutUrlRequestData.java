/*
 * A Gson body that describes a journey booking for an external checkout: the journey and its code,
 * the passengers and their count, the currency, the language and the total. totalPrice is sent as
 * a string, not as a JSON number.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.Passenger;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PrepareExternalCheckoutUrlRequestData {

    @SerializedName("currency")
    public String currency;
    @SerializedName("drade-lor-code")
    public String dradeLorCode;
    @SerializedName("journey-id")
    public int journeyId;
    @SerializedName("language")
    public String language;
    @SerializedName("passenger-count")
    public int passengerCount;
    @SerializedName("passengers")
    public List<Passenger> passengers;
    @SerializedName("total-price")
    public String totalPrice;
}
