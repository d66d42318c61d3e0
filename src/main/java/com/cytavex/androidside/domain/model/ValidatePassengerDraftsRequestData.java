/*
 * A Gson body that pairs a journey id and code with its passenger list, the branded-fares
 * passenger type and the seat selection method. journeyId is an int here and seatSelectionMethod a
 * string, while VoucherRequestModel sends journeyId as a string and seatSelectionMethod as an int.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.GaldaVikBrandedFaresPassengerType;
import com.cytavex.androidside.domain.entity.Passenger;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class ValidatePassengerDraftsRequestData {

    @SerializedName("branded-fares-passenger-type")
    public GaldaVikBrandedFaresPassengerType brandedFaresPassengerType;
    @SerializedName("drade-lor-code")
    public String dradeLorCode;
    @SerializedName("journey-id")
    public int journeyId;
    @SerializedName("passengers")
    public ArrayList<Passenger> passengers;
    @SerializedName("seat-selection-method")
    public String seatSelectionMethod;
}
