/*
 * Wrapper that nests the banner data under a data key, so the JSON body is an object with that
 * single key.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class BusSuccessBannerRequestModel {

    @SerializedName("data")
    public BusSuccessBannerRequestDataModel data;

    public BusSuccessBannerRequestModel(BusSuccessBannerRequestDataModel data) {
        this.data = data;
    }
}
