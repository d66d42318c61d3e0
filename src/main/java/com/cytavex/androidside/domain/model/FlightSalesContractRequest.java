/*
 * Asks for the sales contract of an order by its order code, contact email and passengers, which
 * Gson sends with hyphenated keys.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.Passenger;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightSalesContractRequest {

    @SerializedName("order-code")
    public String orderCode;
    @SerializedName("contact-email")
    public String contactEmail;
    @SerializedName("passengers")
    public List<Passenger> passengers;
}
