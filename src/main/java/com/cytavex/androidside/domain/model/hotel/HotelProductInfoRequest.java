/*
 * Request body for a hotel's product info: the product, its numeric type, its numeric owner
 * provider, and the culture.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelProductInfoRequest {

    @SerializedName("culture")
    public String culture;
    @SerializedName("ownerProvider")
    public int ownerProvider;
    @SerializedName("product")
    public String product;
    @SerializedName("productType")
    public int productType;
}
