package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Details of a rental-car reservation. No screen reads its fields; it only travels inside its parent through a Parcel.
 */
class ReservationDetails() : Parcelable {

    @Suppress("UNUSED_PARAMETER")
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
