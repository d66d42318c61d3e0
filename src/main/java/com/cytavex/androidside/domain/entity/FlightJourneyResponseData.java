package com.cytavex.androidside.domain.entity;

import com.cytavex.androidside.domain.model.FlightJourneyRequestData;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FlightJourneyResponseData {

    @SerializedName("airlines")
    public List<Object> airlines;
    @SerializedName("airports")
    public List<Object> airports;
    @SerializedName("outbound-journeys")
    public List<Object> outboundJourneys;
    @SerializedName("request")
    public FlightJourneyRequestData request;
    @SerializedName("return-journeys")
    public List<Object> returnJourneys;
}
