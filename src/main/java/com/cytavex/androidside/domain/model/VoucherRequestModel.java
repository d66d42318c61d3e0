/*
 * A coupon request for a journey: the coupon code, the passengers and the contact details.
 * journeyId is a string and seatSelectionMethod an int here, the reverse of the types that
 * ValidatePassengerDraftsRequestData uses for the same keys.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.Passenger;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class VoucherRequestModel {

    @SerializedName("coupon-code")
    public String couponCode;
    @SerializedName("drade-lor-code")
    public String dradeLorCode;
    @SerializedName("email")
    public String email;
    @SerializedName("journey-id")
    public String journeyId;
    @SerializedName("passengers")
    public List<Passenger> passengers;
    @SerializedName("phone")
    public String phone;
    @SerializedName("seat-selection-method")
    public int seatSelectionMethod;
}
