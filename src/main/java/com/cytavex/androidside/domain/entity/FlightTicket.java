/*
 * Holds a purchased flight booking as Gson reads it: the journey, the issued tickets, prices per
 * passenger type and the passenger fare entries, upsell state, the coupon used, the order ids, and
 * flags for online cancellation and check-in, plus airline and airport entries keyed by String.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FlightTicket {

    @SerializedName("airlines")
    public List<KeyValueModelTwoType<String, Airline>> airlines;
    @SerializedName("airports")
    public List<KeyValueModelTwoType<String, Airport>> airports;
    @SerializedName("consumer-id")
    public int consumerId;
    /**
     * Boxed, so a missing final price reads as null rather than 0.0; check it before unboxing.
     */
    @SerializedName("final-price")
    public Double finalPrice;
    @SerializedName("has-upsell")
    public boolean hasUpsell;
    @SerializedName("is-online-cancellation-availability")
    public boolean isOnlineCancellationAvailability;
    /**
     * Check-in is flagged separately for the outbound and return legs, each false when its key is
     * missing.
     */
    @SerializedName("is-outbound-checkin-available")
    public boolean isOutboundCheckinAvailable;
    @SerializedName("is-return-checkin-available")
    public boolean isReturnCheckinAvailable;
    @SerializedName("journey")
    public FlightJourney journey;
    @SerializedName("order-code")
    public String orderCode;
    /**
     * An int here, while FlightOpenTicketRequest sends the order id as a String.
     */
    @SerializedName("order-id")
    public int orderId;
    @SerializedName("passenger-branded-fares")
    public List<PassengerDradeLor> passengerBrandedFares;
    @SerializedName("prices")
    public List<TypeValueModel<String, FlightPassengerPrice>> prices;
    @SerializedName("tickets")
    public List<PurchasedFlightTicket> tickets;
    @SerializedName("upsell-summaries")
    public List<UpsellSummaries> upsellSummaries;
    @SerializedName("used-coupon")
    public VoucherModel usedCoupon;
}
