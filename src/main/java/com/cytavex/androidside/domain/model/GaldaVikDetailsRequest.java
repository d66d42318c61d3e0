/*
 * Asks for the details of one journey by its int id, which is sent under the key journey-id.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class GaldaVikDetailsRequest {

    @SerializedName("journey-id")
    public int journeyId;

    public GaldaVikDetailsRequest(int journeyId) {
        this.journeyId = journeyId;
    }
}
