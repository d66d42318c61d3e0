/*
 * Carries one rental car reservation's details from a JSON response, decoded by Gson, into screens
 * that pass it between components as a Parcelable. Two keys, "ExtraTotalPrice" and "device-type",
 * differ from their property names, so they are mapped explicitly.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so every nested type must also
 * be parcelable.
 */
@Parcelize
data class RentCarReservationDetailResponseModel(

    val additionalServiceFees: List<AdditionalServiceFee>?,
    val reservationToken: String?,
    val paymentType: String?,
    @SerializedName("ExtraTotalPrice")
    val extraTotalPrice: Double?,
    val driver: Driver?,
    val installmentDelta: Double?,
    val updateTime: String?,
    val oneWayFee: Double?,
    val currency: String?,
    val locationFee: Int?,
    val vendor: ReservationVendor?,
    val vehicleId: Int?,
    val reservationCode: String?,
    val creationTime: String?,
    val vehicle: ReservationVehicle?,
    val providerStatus: Int?,
    val dailyPrice: Double,
    val state: String?,
    val details: ReservationDetails,
    val id: Int?,
    val providerId: Int?,
    val addressId: Int?,
    val vendorId: Int?,
    @SerializedName("device-type")
    val deviceType: String?,
    val price: Double,
    val order: Order?,
    val orderId: Int?,
    val isPast: Boolean?,
    val reservationStatus: String?
) : Parcelable
