/*
 * Times, route, prices and stops of one journey as Gson reads them; arrival, departure and
 * duration stay strings and are not parsed here.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Journey {

    @SerializedName("arrival")
    public String arrival;
    @SerializedName("currency")
    public String currency;
    @SerializedName("departure")
    public String departure;
    @SerializedName("description")
    public String description;
    @SerializedName("destination")
    public String destination;
    @SerializedName("duration")
    public String duration;
    /**
     * Internet, original and sorting prices are boxed, so each is null when missing rather than 0.
     */
    @SerializedName("internet-price")
    public Double internetPrice;
    @SerializedName("is-segmented")
    public boolean isSegmented;
    @SerializedName("origin")
    public String origin;
    @SerializedName("original-price")
    public Double originalPrice;
    @SerializedName("peron-no")
    public String peronNo;
    @SerializedName("policy")
    public JourneyPolicy policy;
    @SerializedName("sorting-price")
    public Double sortingPrice;
    /**
     * JourneyStop entries, whose isOrigin and isDestination flags mark the two ends.
     */
    @SerializedName("stops")
    public List<JourneyStop> stops;
}
