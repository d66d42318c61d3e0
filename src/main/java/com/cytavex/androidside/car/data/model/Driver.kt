/*
 * Carries a reservation's driver between screens in a Parcel: writeToParcel writes the seven
 * strings in field order and CREATOR reads them back in that same order.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The driver of a car reservation: contact details, date of birth and identity (national id,
 * masked for display, or passport number).
 */
data class Driver(
    val fullName: String?,
    val email: String?,
    val phone: String?,
    val birthday: String?,
    val govId: String?,
    val maskedGovId: String?,
    val passportNumber: String?
) : Parcelable {

    /**
     * The write order is the contract with createFromParcel; reordering or adding a field here
     * without the same change there shifts later values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(birthday)
        parcel.writeString(govId)
        parcel.writeString(maskedGovId)
        parcel.writeString(passportNumber)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Driver> = object : Parcelable.Creator<Driver> {
            // Null strings come back as null, since every field is nullable.
            override fun createFromParcel(parcel: Parcel): Driver = Driver(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Driver?> = arrayOfNulls(size)
        }
    }
}
