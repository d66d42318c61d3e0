/*
 * Gson-mapped alternative bus route with origin and destination location lists, durations and
 * Double prices held as key-value models, and a journey count that reads 0 when the key is absent.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AlternateBusRoute {

    @SerializedName("destinations")
    public List<BusLocation> destinations;
    @SerializedName("durations")
    public KeyValueModel<String> durations;
    @SerializedName("journey-count")
    public int journeyCount;
    @SerializedName("origins")
    public List<BusLocation> origins;
    @SerializedName("prices")
    public KeyValueModelTwoType<Double, Double> prices;
}
