/*
 * Gson model whose only content is the "status" string of a JSON answer.
 */
package com.cytavex.androidside.domain.model.distribution;

import com.google.gson.annotations.SerializedName;

public class CancelBusOrderResponse {

    @SerializedName("status")
    public String status;
}
