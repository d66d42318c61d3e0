/*
 * Wraps a GetBannersRequestDataModel under the data key, the same shape that CytavexRequestModel
 * produces.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.GetBannersRequestDataModel;
import com.google.gson.annotations.SerializedName;

public class GetBannersRequest {

    @SerializedName("data")
    public GetBannersRequestDataModel data;

    public GetBannersRequest(GetBannersRequestDataModel data) {
        this.data = data;
    }
}
