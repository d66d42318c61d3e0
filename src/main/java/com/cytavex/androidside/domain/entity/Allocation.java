/*
 * Gson-mapped allocation result with a code, its passengers, and two-level lists of flight baggage
 * and flight cabin baggage items, each list null when its key is absent.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Allocation {

    @SerializedName("code")
    public String code;
    @SerializedName("flight-baggages")
    public List<List<ExtraBaggageItemModel>> flightBaggages;
    @SerializedName("flight-cabin-baggages")
    public List<List<ExtraBaggageItemModel>> flightCabinBaggages;
    @SerializedName("passengers")
    public List<AllocatePassenger> passengers;
}
