/*
 * Wraps the PNR data under a "data" key, giving JSON such as {"data":{"pnr":"ABC123"}}.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class FlightSuccessBannerRequestModel {

    @SerializedName("data")
    public FlightSuccessBannerRequestDataModel data;

    public FlightSuccessBannerRequestModel(FlightSuccessBannerRequestDataModel data) {
        this.data = data;
    }
}
