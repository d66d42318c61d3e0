/*
 * Uses BusJourneysRequestDataModel as the payload of a flight summary call, nested under the data
 * key.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.BusJourneysRequestDataModel;
import com.google.gson.annotations.SerializedName;

public class FlightJourneySummaryRequest {

    @SerializedName("data")
    public BusJourneysRequestDataModel data;

    public FlightJourneySummaryRequest(BusJourneysRequestDataModel data) {
        this.data = data;
    }
}
