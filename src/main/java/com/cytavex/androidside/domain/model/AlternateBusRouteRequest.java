/*
 * Request body wrapping a BusJourneysRequestDataModel under the key data. It has the same shape as
 * BusJourneysRequest.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.BusJourneysRequestDataModel;
import com.google.gson.annotations.SerializedName;

public class AlternateBusRouteRequest {

    @SerializedName("data")
    public BusJourneysRequestDataModel data;

    public AlternateBusRouteRequest(BusJourneysRequestDataModel data) {
        this.data = data;
    }
}
