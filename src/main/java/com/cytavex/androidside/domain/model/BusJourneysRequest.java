package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.BusJourneysRequestDataModel;
import com.google.gson.annotations.SerializedName;

/**
 * Request body wrapping a BusJourneysRequestDataModel under the key data.
 */
public class BusJourneysRequest {

    @SerializedName("data")
    public BusJourneysRequestDataModel data;

    public BusJourneysRequest(BusJourneysRequestDataModel data) {
        this.data = data;
    }
}
