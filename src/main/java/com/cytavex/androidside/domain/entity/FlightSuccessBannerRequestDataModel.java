/*
 * Inner data of a flight success banner request, carrying only the PNR.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class FlightSuccessBannerRequestDataModel {

    @SerializedName("pnr")
    public String pnr;

    public FlightSuccessBannerRequestDataModel(String pnr) {
        this.pnr = pnr;
    }
}
