/*
 * Request body naming one hotel product by its int id, which is given to the constructor.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class ProductRequest {

    @SerializedName("productId")
    public int productId;

    public ProductRequest(int productId) {
        this.productId = productId;
    }
}
