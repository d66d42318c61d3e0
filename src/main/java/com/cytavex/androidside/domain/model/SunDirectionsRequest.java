/*
 * Wraps the sun-directions data under a top-level data key in the Gson body; the constructor is
 * the only place that sets it.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.SunDirectionsRequestDataModel;
import com.google.gson.annotations.SerializedName;

public class SunDirectionsRequest {

    @SerializedName("data")
    public SunDirectionsRequestDataModel data;

    public SunDirectionsRequest(SunDirectionsRequestDataModel data) {
        this.data = data;
    }
}
