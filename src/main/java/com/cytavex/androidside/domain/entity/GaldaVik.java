/*
 * Holds one bus trip offer as Gson reads it: the partner, the bus type and its features, the
 * origin and destination stations, the nested Journey with its times and prices, the seat count
 * and the fares listed for the detail view. Many boolean keys switch sales rules on or off, such
 * as seat or gender selection, shuttle selection, sales to foreign passengers and whether a sale
 * needs a date of birth, a government id or a passport expiry date. Every primitive field reads as
 * 0 or false when its key is missing, so an absent switch counts as off; among the numbers only
 * markupFee and rank are boxed and read as null.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GaldaVik {

    /**
     * The three offsets read as 0 when missing, which cannot be told apart from a real zero
     * offset.
     */
    @SerializedName("open-offset")
    public int openOffset;
    @SerializedName("cancellation-offset")
    public int cancellationOffset;
    @SerializedName("change-offset")
    public int changeOffset;
    @SerializedName("cancellation-offset-info-text")
    public String cancellationOffsetInfoText;
    @SerializedName("is-time-zone-not-equal")
    public boolean isTimeZoneNotEqual;
    @SerializedName("has-bus-shuttle")
    public boolean hasBusShuttle;
    @SerializedName("disable-single-seat-selection")
    public boolean disableSingleSeatSelection;
    @SerializedName("allow-sales-foreign-passenger")
    public boolean allowSalesForeignPassenger;
    /**
     * Reads as 0 when missing, the same value a trip with no free seats would have.
     */
    @SerializedName("available-seats")
    public int availableSeats;
    /**
     * GaldaVikDetails carries its own branded-fares list, separate from this one.
     */
    @SerializedName("branded-fares-for-detail")
    public List<GaldaVikBrandedFares> brandedFaresForDetail;
    @SerializedName("bus-type")
    public String busType;
    @SerializedName("bus-type-name")
    public String busTypeName;
    @SerializedName("destination-location")
    public String destinationLocation;
    @SerializedName("destination-station-id")
    public int destinationStationId;
    @SerializedName("disable-sales-without-date-of-birth")
    public boolean disableSalesWithoutDateOfBirth;
    @SerializedName("disable-sales-without-gov-id")
    public boolean disableSalesWithoutGovId;
    @SerializedName("disable-sales-without-passport-exp-date")
    public boolean disableSalesWithoutPassportExpDate;
    @SerializedName("display-coupon-code")
    public boolean displayCouponCode;
    @SerializedName("features")
    public List<BusFeature> features;
    @SerializedName("has-dynamic-pricing")
    public boolean hasDynamicPricing;
    @SerializedName("has-gender-selection")
    public boolean hasGenderSelection;
    @SerializedName("has-seat-selection-detail")
    public boolean hasSeatSelectionDetail;
    @SerializedName("has-seat-selection-method")
    public boolean hasSeatSelectionMethod;
    @SerializedName("has-shuttle-selection")
    public boolean hasShuttleSelection;
    @SerializedName("id")
    public int id;
    @SerializedName("is-cheapest")
    public boolean isCheapest;
    @SerializedName("is-disable-sales-without-hes-code")
    public boolean isDisableSalesWithoutHesCode;
    @SerializedName("is-domestic-route")
    public boolean isDomesticRoute;
    @SerializedName("is-fastest")
    public boolean isFastest;
    @SerializedName("is-print-ticket-before-journey-badge")
    public boolean isPrintTicketBeforeJourneyBadge;
    @SerializedName("is-upsell-active")
    public boolean isUpsellActive;
    /**
     * Times, prices, policy and stops sit in this nested Journey, not in this class.
     */
    @SerializedName("journey")
    public Journey journey;
    /**
     * Boxed, so a missing markup fee is null and must be checked before unboxing.
     */
    @SerializedName("markup-fee")
    public Double markupFee;
    @SerializedName("order-code")
    public String orderCode;
    @SerializedName("order-status")
    public String orderStatus;
    @SerializedName("origin-location")
    public String originLocation;
    @SerializedName("origin-station-id")
    public int originStationId;
    @SerializedName("partner-id")
    public long partnerId;
    @SerializedName("partner-name")
    public String partnerName;
    @SerializedName("partner-nationality")
    public String partnerNationality;
    @SerializedName("pos-status")
    public String posStatus;
    /**
     * Null when absent, unlike the int fields here, which read as 0.
     */
    @SerializedName("rank")
    public Integer rank;
    @SerializedName("redirect-to-checkout")
    public boolean redirectToCheckout;
    @SerializedName("require-foreign-gov-id")
    public boolean requireForeignGovId;
    @SerializedName("selected-drade-lor-code")
    public String selectedDradeLorCode;
    @SerializedName("show-shuttle-stops-by-passenger")
    public boolean showShuttleStopsByPassenger;
    @SerializedName("ticket-count-drade-lor")
    public int ticketCountDradeLor;
    /**
     * A direct trip and a missing key both give 0.
     */
    @SerializedName("transfer-count")
    public int transferCount;
}
