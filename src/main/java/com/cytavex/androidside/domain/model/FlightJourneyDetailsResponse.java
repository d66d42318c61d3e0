/*
 * Fare details of one flight as the backend returns them. Most perks are StatusValueModel wrappers
 * around a Boolean or a detail object. Alongside them come baggage allowances, per-passenger
 * prices, policies and the total price. Gson fills every field that carries @SerializedName.
 * endDatesConverted is transient, so Gson neither reads nor writes it, and it starts false on each
 * parsed object. departureDate and position can also be set after parsing through their setters,
 * which lets the app stamp a date and a list position onto an object it has already received.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.CabinBaggageModel;
import com.cytavex.androidside.domain.entity.DradeLorMealInfo;
import com.cytavex.androidside.domain.entity.DradeLorMileInfo;
import com.cytavex.androidside.domain.entity.DradeLorOnlineCheckIn;
import com.cytavex.androidside.domain.entity.DradeLorPolicy;
import com.cytavex.androidside.domain.entity.Features;
import com.cytavex.androidside.domain.entity.FlightPassengerPrice;
import com.cytavex.androidside.domain.entity.PassengerBaggage;
import com.cytavex.androidside.domain.entity.PersonalBaggageValue;
import com.cytavex.androidside.domain.entity.SeatReservationInfo;
import com.cytavex.androidside.domain.entity.StatusValueModel;
import com.cytavex.androidside.domain.entity.TypeValueModel;
import com.cytavex.androidside.domain.entity.Value;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FlightJourneyDetailsResponse {

    /**
     * Each StatusValueModel here pairs a value with a status, so a perk such as check-in can be
     * present but marked unavailable; a null wrapper means the key was absent.
     */
    @SerializedName("airport-check-in")
    public StatusValueModel<Boolean> airportCheckIn;
    @SerializedName("brand-name")
    public String brandName;
    @SerializedName("cabin-baggages")
    public List<StatusValueModel<CabinBaggageModel>> cabinBaggages;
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
    /**
     * The colour block reuses FlightDradeLor, which carries its own fare index separate from the
     * index field below.
     */
    @SerializedName("color")
    public FlightDradeLor color;
    @SerializedName("departure-date")
    public String departureDate;
    @SerializedName("drade-lor-code")
    public String dradeLorCode;
    @SerializedName("drade-lor-online-check-in")
    public StatusValueModel<DradeLorOnlineCheckIn> dradeLorOnlineCheckIn;
    @SerializedName("fast-transition")
    public StatusValueModel<Boolean> fastTransition;
    @SerializedName("features")
    public List<Features> features;
    @SerializedName("has-golf-equipment-baggage")
    public StatusValueModel<Boolean> hasGolfEquipmentBaggage;
    /**
     * index is a primitive int, so it reads as 0 when the key is missing; position, by contrast,
     * is an Integer and stays null.
     */
    @SerializedName("index")
    public int index;
    @SerializedName("is-entertainment")
    public StatusValueModel<Boolean> isEntertainment;
    @SerializedName("meal-info")
    public StatusValueModel<DradeLorMealInfo> mealInfo;
    @SerializedName("mile-info")
    public StatusValueModel<DradeLorMileInfo> mileInfo;
    @SerializedName("neighbour-free-seat")
    public StatusValueModel<Boolean> neighbourFreeSeat;
    /**
     * Three levels of wrapping: each element has a status around a TypeValueModel, which pairs a
     * String with that passenger's PassengerBaggage.
     */
    @SerializedName("passenger-baggages")
    public List<StatusValueModel<TypeValueModel<String, PassengerBaggage>>> passengerBaggages;
    /**
     * This is the same element type that FlightJourneyDetailsRequest sends, so prices read here
     * can be passed back unchanged.
     */
    @SerializedName("passenger-prices")
    public List<TypeValueModel<String, FlightPassengerPrice>> passengerPrices;
    @SerializedName("personal-baggage")
    public List<StatusValueModel<PersonalBaggageValue>> personalBaggage;
    @SerializedName("policies")
    public List<StatusValueModel<DradeLorPolicy>> policies;
    /** Set once the policies' end dates have been rewritten in Istanbul time, so that they are rewritten only once. */
    public transient boolean endDatesConverted;
    @SerializedName("position")
    public Integer position;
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
    /**
     * Unlike the per-passenger baggage, the total is a plain PassengerBaggage with no status
     * wrapper.
     */
    @SerializedName("total-baggage")
    public PassengerBaggage totalBaggage;
    /**
     * A Value object, not a number, so its currency or format is whatever Value holds.
     */
    @SerializedName("total-price")
    public Value totalPrice;
    @SerializedName("upgrade")
    public StatusValueModel<Boolean> upgrade;
    @SerializedName("x-leg-seat")
    public StatusValueModel<Boolean> xLegSeat;

    /**
     * Overwrites the date that was parsed from the JSON.
     */
    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    /**
     * The int is autoboxed into the Integer field, so after this call position is never null.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
