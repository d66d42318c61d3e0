/*
 * Gson model of an allocation answer for a flight journey: the allocation, the available and
 * selected payment options, and the chosen branded fares.
 */
package com.cytavex.androidside.domain.entity;

import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AllocateData {

    @SerializedName("allocation")
    public Allocation allocation;
    @SerializedName("available-terminals")
    public List<PaymentOption> availableTerminals;
    @SerializedName("journey")
    public FlightJourney journey;
    @SerializedName("payment-option")
    public String paymentOption;
    @SerializedName("required-new-allocation")
    public String requiredNewAllocation;
    /**
     * Each entry pairs a String with a FlightJourneyDetailsResponse.
     */
    @SerializedName("selected-branded-fares")
    public List<KeyValueModelTwoType<String, FlightJourneyDetailsResponse>> selectedBrandedFares;
    @SerializedName("selected-payment-option")
    public PaymentOption selectedPaymentOption;
    /**
     * Because this is an int, an absent key leaves it at 0, and that 0 cannot be told apart from a
     * real zero wait.
     */
    @SerializedName("waiting-time-before-new-allocation")
    public int waitingTimeBeforeNewAllocation;
}
