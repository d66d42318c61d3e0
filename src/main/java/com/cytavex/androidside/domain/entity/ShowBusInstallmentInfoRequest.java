/*
 * Request body with origin and destination location ids (long), the partner id and the Journey.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class ShowBusInstallmentInfoRequest {

    @SerializedName("destination-location-id")
    public long destinationLocationId;
    @SerializedName("journey")
    public Journey journey;
    @SerializedName("origin-location-id")
    public long originLocationId;
    @SerializedName("partner-id")
    public int partnerId;
}
