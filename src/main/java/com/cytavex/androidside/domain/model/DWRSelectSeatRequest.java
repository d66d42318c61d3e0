/*
 * A seat selection for a journey together with its passengers; journeyId is an Integer, so a null
 * id drops the key from the JSON.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.DWRPassenger;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class DWRSelectSeatRequest {

    @SerializedName("journey-id")
    public Integer journeyId;
    @SerializedName("passengers")
    public ArrayList<DWRPassenger> passengers;
}
