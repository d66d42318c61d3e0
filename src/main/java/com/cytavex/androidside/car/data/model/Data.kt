package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An applied rental-car coupon: its code and the amount it takes off. Passed between the detail
 * and checkout screens, so it is Parcelable.
 */
data class Data(
    val couponCode: String?,
    val discountAmount: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponCode)
        parcel.writeDouble(discountAmount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data =
            Data(parcel.readString(), parcel.readDouble())

        override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }
}
