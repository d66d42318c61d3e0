/*
 * Holds one passenger or guest for bookings across travel kinds, which Gson reads and writes with
 * kebab-case keys: identity, contact and passport data, baggage amounts and prices per direction,
 * seat, room and hotel details, prices, and bus checkout draft fields. Gson builds it with the
 * no-arg constructor, so the field initializers run on parse. Each other constructor fills only
 * the fields for one use, such as a counted type, a bus seat or a hotel guest, and leaves the rest
 * at their defaults.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class Passenger {

    /**
     * Several birth-date keys exist (birth-date, birth-date-from, birthday, date-of-birth); each
     * one fills only its own field, and none is copied into another.
     */
    @SerializedName("birth-date")
    public String birthDate;
    @SerializedName("birth-date-from")
    public String birthDateFrom;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("child-order")
    public Integer childOrder;
    @SerializedName("date-of-birth")
    public String dateOfBirth;
    /**
     * Starts at 0.0 rather than null, so unboxing it on a passenger made by any constructor does
     * not throw; the return baggage amount starts the same way.
     */
    @SerializedName("departure-baggage-amount")
    public Double departureBaggageAmount = 0.0;
    @SerializedName("departure-baggage-price")
    public double departureBaggagePrice;
    @SerializedName("departure-cabin-baggage")
    public CabinBaggageModel departureCabinBaggage;
    @SerializedName("email")
    public String email;
    @SerializedName("final-price")
    public double finalPrice;
    @SerializedName("first-name")
    public String firstName;
    @SerializedName("foreign-gov-id")
    public String foreignGovId;
    /**
     * Boxed Boolean, so null means no value was given; the bus seat constructor treats true as a
     * male seat.
     */
    @SerializedName("gender")
    public Boolean gender;
    @SerializedName("gov-id")
    public String govId;
    @SerializedName("hes-code")
    public String hesCode;
    /**
     * Primitive int, so a passenger built locally has id 0 until one is set.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("is-hotel")
    public Boolean isHotel;
    @SerializedName("last-name")
    public String lastName;
    @SerializedName("loyalty-number")
    public String loyaltyNumber;
    @SerializedName("name")
    public String name;
    @SerializedName("nationality")
    public String nationality;
    /**
     * Primitive boolean, false unless the key says otherwise.
     */
    @SerializedName("not-tc-citizen")
    public boolean notTcCitizen;
    @SerializedName("original-room-name")
    public String originalRoomName;
    @SerializedName("passport-duration")
    public String passportDuration;
    @SerializedName("passport-expiration-date")
    public String passportExpirationDate;
    @SerializedName("passport-no")
    public String passportNo;
    @SerializedName("phone")
    public String phone;
    @SerializedName("phone-country-code")
    public String phoneCountryCode;
    @SerializedName("phone-national-number")
    public String phoneNationalNumber;
    @SerializedName("price")
    public double price;
    @SerializedName("return-baggage-amount")
    public Double returnBaggageAmount = 0.0;
    @SerializedName("return-baggage-price")
    public double returnBaggagePrice;
    @SerializedName("return-cabin-baggage")
    public CabinBaggageModel returnCabinBaggage;
    @SerializedName("room-name")
    public String roomName;
    @SerializedName("room-number")
    public String roomNumber;
    /**
     * Boxed, so a passenger with no seat keeps null rather than seat 0.
     */
    @SerializedName("seat")
    public Integer seat;
    @SerializedName("show-guest-type")
    public boolean showGuestType;
    @SerializedName("show-order-number")
    public boolean showOrderNumber;
    @SerializedName("shuttle-info")
    public String shuttleInfo;
    // Bus checkout draft fields (set on each passenger of the bus purchase):
    /** The journey id, as text. */
    @SerializedName("journey")
    public String journey;
    /** The journey's service fee per passenger (GaldaVik.markupFee). */
    @SerializedName("service-fee")
    public Double serviceFee;
    /** Code of the branded fare chosen for the journey, when one was chosen. */
    @SerializedName("drade-lor-code")
    public String dradeLorCode;
    /**
     * Primitive int, 0 when it is not set.
     */
    @SerializedName("seat-selection-method")
    public int seatSelectionMethod;
    @SerializedName("title")
    public String title;
    @SerializedName("traveller-age")
    public String travellerAge;
    @SerializedName("two-letter-code")
    public String twoLetterCode;
    @SerializedName("type")
    public String type;

    /**
     * Used by Gson when parsing, so the 0.0 baggage initializers still apply to parsed passengers.
     */
    public Passenger() {
    }

    /**
     * Sets only the type, for example to count or list passengers by type before their details are
     * known.
     */
    public Passenger(String type) {
        this.type = type;
    }

    /**
     * Sets the type and the hotel flag; every other field stays at its default.
     */
    public Passenger(String type, Boolean isHotel) {
        this.type = type;
        this.isHotel = isHotel;
    }

    /** A bus seat's passenger: seat number, gender flag (true = male seat), price and type. */
    public Passenger(Integer seat, Boolean gender, Double price, String type) {
        this.seat = seat;
        this.gender = gender;
        // price is a primitive double, so passing a null Double here throws a NullPointerException
        // on unboxing.
        this.price = price;
        this.type = type;
    }

    /**
     * Sets a price and a type only; seat and gender stay null.
     */
    public Passenger(double price, String type) {
        this.price = price;
        this.type = type;
    }

    /**
     * Builds a guest entry for a room: type, age, birth-date lower bound, hotel flag, room number
     * and names, child order, and two display flags. Contact and identity fields stay null until
     * they are filled in.
     */
    public Passenger(String type, String travellerAge, String birthDateFrom, Boolean isHotel, String roomNumber, Integer childOrder, String roomName, String originalRoomName, boolean showGuestType, boolean showOrderNumber) {
        this.type = type;
        this.travellerAge = travellerAge;
        this.birthDateFrom = birthDateFrom;
        this.isHotel = isHotel;
        this.roomNumber = roomNumber;
        this.childOrder = childOrder;
        this.roomName = roomName;
        this.originalRoomName = originalRoomName;
        this.showGuestType = showGuestType;
        this.showOrderNumber = showOrderNumber;
    }
}
