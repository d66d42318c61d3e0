package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One line of a rental price breakdown: its name, a description (for example daily price times
 * days) and its amount.
 */
data class Details(
    val name: String,
    val description: String,
    val amount: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Details> = object : Parcelable.Creator<Details> {
            override fun createFromParcel(parcel: Parcel): Details =
                Details(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readDouble())

            override fun newArray(size: Int): Array<Details?> = arrayOfNulls(size)
        }
    }
}
