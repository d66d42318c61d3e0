/*
 * Describes what a branded fare gives one passenger on one leg, as Gson reads it: checked, cabin
 * and personal baggage amounts, units, dimensions and statuses, many perks, a meal type, mile
 * info, seat reservation info, policies and a feature list. Most perks are wrapped in
 * StatusValueModel, so each carries a status code beside its value. The index and isReturn fields
 * say which leg the entry belongs to.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PassengerDradeLor {

    /**
     * Each StatusValueModel field is null when its key is absent, and its status or value can also
     * be null on its own, so check both levels before reading.
     */
    @SerializedName("airport-check-in")
    public StatusValueModel<Boolean> airportCheckIn;
    /**
     * Primitive amount and unit, 0 when absent, while the matching status is boxed and stays null
     * when absent.
     */
    @SerializedName("baggage-amount")
    public int baggageAmount;
    @SerializedName("baggage-dimension")
    public String baggageDimension;
    @SerializedName("baggage-status")
    public Integer baggageStatus;
    /**
     * The unit is an int code here, while PassengerBaggage.unit is text.
     */
    @SerializedName("baggage-unit")
    public int baggageUnit;
    @SerializedName("brand-name")
    public String brandName;
    @SerializedName("cabin-baggage-amount")
    public int cabinBaggageAmount;
    @SerializedName("cabin-baggage-dimension")
    public String cabinBaggageDimension;
    @SerializedName("cabin-baggage-status")
    public Integer cabinBaggageStatus;
    @SerializedName("cabin-baggage-unit")
    public int cabinBaggageUnit;
    @SerializedName("can-internet-package-wifi")
    public StatusValueModel<Boolean> canInternetPackageWifi;
    @SerializedName("can-seat-selection-front-airplane")
    public StatusValueModel<Boolean> canSeatSelectionFrontAirplane;
    @SerializedName("can-select-seat")
    public StatusValueModel<Boolean> canSelectSeat;
    @SerializedName("can-unlimited-messaging-wifi")
    public StatusValueModel<Boolean> canUnlimitedMessagingWifi;
    @SerializedName("can-use-business-lounge")
    public StatusValueModel<Boolean> canUseBusinessLounge;
    @SerializedName("can-use-chauffeur-drive")
    public StatusValueModel<Boolean> canUseChauffeurDrive;
    @SerializedName("can-use-lounge")
    public StatusValueModel<Boolean> canUseLounge;
    @SerializedName("departure-date")
    public String departureDate;
    @SerializedName("drade-lor-code")
    public String dradeLorCode;
    /**
     * A separate type, not wrapped in StatusValueModel like the other perks.
     */
    @SerializedName("drade-lor-online-check-in")
    public DradeLorOnlineCheckIn dradeLorOnlineCheckIn;
    @SerializedName("fast-transition")
    public StatusValueModel<Boolean> fastTransition;
    @SerializedName("features")
    public List<Features> features;
    @SerializedName("has-golf-equipment-baggage")
    public StatusValueModel<Boolean> hasGolfEquipmentBaggage;
    /**
     * Primitive, so an entry without an index key gets 0, the same as the first one.
     */
    @SerializedName("index")
    public int index;
    @SerializedName("is-entertainment")
    public StatusValueModel<Boolean> isEntertainment;
    /**
     * False for the outbound leg and also when the key is absent.
     */
    @SerializedName("is-return")
    public boolean isReturn;
    /**
     * Unlike the Boolean perks, this wrapper holds a String value.
     */
    @SerializedName("meal-type")
    public StatusValueModel<String> mealType;
    @SerializedName("mile-info")
    public StatusValueModel<DradeLorMileInfo> mileInfo;
    @SerializedName("neighbour-free-seat")
    public StatusValueModel<Boolean> neighbourFreeSeat;
    /**
     * A float amount, while the checked and cabin amounts are ints.
     */
    @SerializedName("personel-baggage-amount")
    public float personelBaggageAmount;
    @SerializedName("personel-baggage-dimension")
    public String personelBaggageDimension;
    @SerializedName("personel-baggage-status")
    public Integer personelBaggageStatus;
    /**
     * A list of wrapped policies; null when the key is absent.
     */
    @SerializedName("policies")
    public List<StatusValueModel<DradeLorPolicy>> policies;
    /** Set once the policies' end dates have been rewritten in Istanbul time, so that they are rewritten only once. */
    public transient boolean endDatesConverted;
    @SerializedName("priority-baggage")
    public StatusValueModel<Boolean> priorityBaggage;
    @SerializedName("priority-boarding")
    public StatusValueModel<Boolean> priorityBoarding;
    @SerializedName("priority-check-in")
    public StatusValueModel<Boolean> priorityCheckIn;
    @SerializedName("priority-security")
    public StatusValueModel<Boolean> prioritySecurity;
    @SerializedName("same-day-change-available")
    public StatusValueModel<Boolean> sameDayChangeAvailable;
    @SerializedName("seat-reservation-info")
    public StatusValueModel<SeatReservationInfo> seatReservationInfo;
    @SerializedName("upgrade")
    public StatusValueModel<Boolean> upgrade;
    @SerializedName("x-leg-seat")
    public StatusValueModel<Boolean> xLegSeat;
}
