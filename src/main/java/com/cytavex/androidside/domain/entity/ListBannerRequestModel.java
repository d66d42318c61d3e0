/*
 * Wraps banner request data under a "data" key, as the other banner requests do.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class ListBannerRequestModel {

    @SerializedName("data")
    public ListBannerRequestDataModel data;

    public ListBannerRequestModel(ListBannerRequestDataModel data) {
        this.data = data;
    }
}
