/*
 * Holds an optional header and text and writes them to a Parcel by hand, header first.
 * createFromParcel reads the two strings back in that same order, so reordering either side would
 * swap them.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class RentalConditions(
    val header: String?,
    val text: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentalConditions> {
        override fun createFromParcel(parcel: Parcel): RentalConditions {
            return RentalConditions(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RentalConditions?> {
            return arrayOfNulls(size)
        }
    }
}
