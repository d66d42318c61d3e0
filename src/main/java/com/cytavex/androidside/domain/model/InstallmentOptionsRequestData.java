/*
 * Body of an installment-options query. It holds the card number as a long, the amount, and, where
 * they apply, a journey id, a bus flag and a flight installment detail. Each constructor covers
 * one combination of these. A field a constructor does not take keeps its default of 0, false or
 * null. Gson still writes the zeros and the false flag, but it leaves out a null
 * flightInstallmentDetail.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class InstallmentOptionsRequestData {

    @SerializedName("amount")
    public double amount;
    @SerializedName("flight-installment-detail")
    public FlightInstallmentDetail flightInstallmentDetail;
    @SerializedName("card-number")
    public long cardNumber;
    @SerializedName("journey-id")
    public long journeyId;
    @SerializedName("is-bus")
    public boolean isBus;

    /**
     * Leaves isBus false and flightInstallmentDetail null, so the request goes out with is-bus
     * false.
     */
    public InstallmentOptionsRequestData(long cardNumber, double amount, long journeyId) {
        this.cardNumber = cardNumber;
        this.amount = amount;
        this.journeyId = journeyId;
    }

    /**
     * Same as the three-argument form, but sets isBus explicitly, for example true for a bus
     * journey.
     */
    public InstallmentOptionsRequestData(boolean isBus, long cardNumber, double amount, long journeyId) {
        this.isBus = isBus;
        this.cardNumber = cardNumber;
        this.amount = amount;
        this.journeyId = journeyId;
    }

    /**
     * Carries the flight detail but leaves isBus false.
     */
    public InstallmentOptionsRequestData(long cardNumber, double amount, long journeyId, FlightInstallmentDetail flightInstallmentDetail) {
        this.cardNumber = cardNumber;
        this.amount = amount;
        this.journeyId = journeyId;
        this.flightInstallmentDetail = flightInstallmentDetail;
    }

    /**
     * Sets all five fields, so it is the only constructor that leaves nothing at its default.
     */
    public InstallmentOptionsRequestData(boolean isBus, long cardNumber, double amount, long journeyId, FlightInstallmentDetail flightInstallmentDetail) {
        this.isBus = isBus;
        this.cardNumber = cardNumber;
        this.amount = amount;
        this.journeyId = journeyId;
        this.flightInstallmentDetail = flightInstallmentDetail;
    }

    /** A hotel's request (hotel/gethotelinstallmentoptions): the card's first digits and the room price. */
    public InstallmentOptionsRequestData(long cardNumber, double amount) {
        this.cardNumber = cardNumber;
        this.amount = amount;
    }

    /** A request without a flight id (journeyId stays 0). */
    public InstallmentOptionsRequestData(long cardNumber, double amount, FlightInstallmentDetail flightInstallmentDetail) {
        this.cardNumber = cardNumber;
        this.amount = amount;
        this.flightInstallmentDetail = flightInstallmentDetail;
    }
}
