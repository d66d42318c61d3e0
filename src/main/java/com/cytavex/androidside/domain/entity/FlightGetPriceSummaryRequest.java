/*
 * Request with String ids and dates; it has only the implicit no-arg constructor, so callers set
 * the public fields directly.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class FlightGetPriceSummaryRequest {

    @SerializedName("origin-id")
    public String originId;
    @SerializedName("destination-id")
    public String destinationId;
    @SerializedName("departure-date")
    public String departureDate;
    @SerializedName("return-date")
    public String returnDate;
}
