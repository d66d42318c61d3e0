/*
 * Gson-mapped bus order holding its tickets, the partner, route and station map links, price, the
 * coupon used and cancellation policy texts. Flags switch features such as the e-ticket, the
 * survey, vehicle tracking and cancellation. Each BusTicket in tickets carries its own, partly
 * overlapping flags, such as isOrderCancellable and isSinglePassengerCancelAllowed.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class BusTicketOrderResponse {

    /**
     * Null rather than empty when absent, as with the tickets list.
     */
    @SerializedName("cancellation-policies-desc")
    public List<CancellationPolicyDescription> cancellationPoliciesDesc;
    @SerializedName("consumer-id")
    public int consumerId;
    @SerializedName("currency")
    public String currency;
    @SerializedName("departure")
    public String departure;
    @SerializedName("destination")
    public String destination;
    @SerializedName("destination-station-map-url")
    public String destinationStationMapUrl;
    @SerializedName("drade-lor-name")
    public String dradeLorName;
    @SerializedName("e-ticket-manuel")
    public boolean eTicketManuel;
    @SerializedName("enable-cancellation-conditions")
    public boolean enableCancellationConditions;
    @SerializedName("has-dynamic-cancellation")
    public boolean hasDynamicCancellation;
    @SerializedName("has-system-terminal")
    public boolean hasSystemTerminal;
    /**
     * id and journeyId are Integer and stay null when absent, while consumerId is an int and reads
     * 0.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("info-text")
    public String infoText;
    @SerializedName("is-arrival-time-plus-forty-eight-hours")
    public boolean isArrivalTimePlusFortyEightHours;
    /**
     * isETicketFeature and isPast are Boolean, so null marks an absent key; the other flags are
     * primitive and read false.
     */
    @SerializedName("is-eticket-feature")
    public Boolean isETicketFeature;
    @SerializedName("is-installment")
    public boolean isInstallment;
    @SerializedName("is-order-cancellable")
    public boolean isOrderCancellable;
    @SerializedName("is-past")
    public Boolean isPast;
    @SerializedName("is-single-passenger-cancel-allowed")
    public boolean isSinglePassengerCancelAllowed;
    @SerializedName("is-survey-active")
    public boolean isSurveyActive;
    @SerializedName("is-ticket-active")
    public boolean isTicketActive;
    @SerializedName("is-trip-be-evaluated")
    public boolean isTripBeEvaluated;
    @SerializedName("journey-id")
    public Integer journeyId;
    @SerializedName("order-code")
    public String orderCode;
    @SerializedName("origin")
    public String origin;
    @SerializedName("origin-station-map-url")
    public String originStationMapUrl;
    @SerializedName("partner")
    public Partner partner;
    @SerializedName("peron-no")
    public String peronNo;
    /**
     * Order price as a Double, null when absent, unlike the primitive price of each BusTicket.
     */
    @SerializedName("price")
    public Double price;
    @SerializedName("promotion-button-state")
    public int promotionButtonState;
    @SerializedName("redirect-to-zendesk-for-cancellation")
    public boolean redirectToZendeskForCancellation;
    @SerializedName("show-eticket")
    public boolean showETicket;
    @SerializedName("show-partner-cancellation-policies")
    public boolean showPartnerCancellationPolicies;
    @SerializedName("show-shuttle-stops-by-passenger")
    public boolean showShuttleStopsByPassenger;
    @SerializedName("symbol-on-right")
    public String symbolOnRight;
    /**
     * Null, not an empty list, when the JSON has no tickets key, since the field has no
     * initializer.
     */
    @SerializedName("tickets")
    public List<BusTicket> tickets;
    @SerializedName("title")
    public String title;
    /**
     * Null when the JSON carries no used-coupon object.
     */
    @SerializedName("used-coupon")
    public VoucherModel usedCoupon;
    @SerializedName("vehicle-tracking")
    public boolean vehicleTracking;
}
