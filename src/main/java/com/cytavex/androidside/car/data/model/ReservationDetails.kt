package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Where and when a rental-car reservation starts and ends: pickup and return location (id, name,
 * city, country), the dates as the server sends them ("yyyy-MM-dd'T'HH:mm:ss") and the number of
 * rental days. Read by the payment success screen, the reservation list and the success tracking.
 */
data class ReservationDetails(
    val pickupLocationId: Int = 0,
    val pickupLocationName: String? = null,
    val pickupLocationCity: String? = null,
    val pickupLocationCountry: String? = null,
    val returnLocationId: Int = 0,
    val returnLocationName: String? = null,
    val returnLocationCity: String? = null,
    val returnLocationCountry: String? = null,
    val pickupDate: String? = null,
    val returnDate: String? = null,
    val rentalDayCount: Int = 0
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pickupLocationId)
        parcel.writeString(pickupLocationName)
        parcel.writeString(pickupLocationCity)
        parcel.writeString(pickupLocationCountry)
        parcel.writeInt(returnLocationId)
        parcel.writeString(returnLocationName)
        parcel.writeString(returnLocationCity)
        parcel.writeString(returnLocationCountry)
        parcel.writeString(pickupDate)
        parcel.writeString(returnDate)
        parcel.writeInt(rentalDayCount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationDetails> = object : Parcelable.Creator<ReservationDetails> {
            override fun createFromParcel(parcel: Parcel): ReservationDetails = ReservationDetails(parcel)

            override fun newArray(size: Int): Array<ReservationDetails?> = arrayOfNulls(size)
        }
    }
}
