/*
 * Banner request body for a route and date: origin and destination ids as strings, a product type
 * number and the departure date as a string.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class GetBannersRequestDataModel {

    @SerializedName("origin-id")
    public String originId;
    @SerializedName("destination-id")
    public String destinationId;
    @SerializedName("product-type")
    public int productType;
    @SerializedName("departure-date")
    public String departureDate;

    /**
     * Sets all four fields as given; productType is a primitive, so it always appears in the JSON,
     * even as 0.
     */
    public GetBannersRequestDataModel(String originId, String destinationId, int productType, String departureDate) {
        this.originId = originId;
        this.destinationId = destinationId;
        this.productType = productType;
        this.departureDate = departureDate;
    }
}
