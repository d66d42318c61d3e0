/*
 * A partner-list request body; Gson leaves product-type out of the JSON when productType is null.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class PartnersRequestModel {

    @SerializedName("product-type")
    public Integer productType;

    public PartnersRequestModel(Integer productType) {
        this.productType = productType;
    }
}
