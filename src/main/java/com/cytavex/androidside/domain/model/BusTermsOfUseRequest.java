package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.BusPassengersForTerms;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Request for the bus checkout's terms-of-use text: which document, the chosen payment type's
 * display name, and the journey with its first passenger.
 */
public class BusTermsOfUseRequest {

    @SerializedName("document-type")
    public String documentType;
    @SerializedName("payment-type-name")
    public String paymentTypeName;
    @SerializedName("bus-passengers")
    public List<BusPassengersForTerms> busPassengers = new ArrayList<>();
}
