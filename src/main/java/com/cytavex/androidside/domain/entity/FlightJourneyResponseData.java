/*
 * Holds the result of a flight search: outbound and return journeys, the request sent back with
 * the answer, and airline and airport entries keyed by String.
 */
package com.cytavex.androidside.domain.entity;

import com.cytavex.androidside.domain.model.FlightJourneyRequestData;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FlightJourneyResponseData {

    @SerializedName("airlines")
    public List<KeyValueModelTwoType<String, Airline>> airlines;
    @SerializedName("airports")
    public List<KeyValueModelTwoType<String, Airport>> airports;
    @SerializedName("outbound-journeys")
    public List<FlightJourney> outboundJourneys;
    @SerializedName("request")
    public FlightJourneyRequestData request;
    /**
     * Gson leaves this null when the reply has no "return-journeys" key.
     */
    @SerializedName("return-journeys")
    public List<FlightJourney> returnJourneys;
}
