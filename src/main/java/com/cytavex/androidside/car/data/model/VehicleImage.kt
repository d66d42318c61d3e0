/*
 * Wraps a single non-null image URL as a Parcelable that is stored as one string.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class VehicleImage(
        val url: String
) : Parcelable {
    /**
     * The !! throws a NullPointerException if the parcel holds a null string at this position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleImage> {
        override fun createFromParcel(parcel: Parcel): VehicleImage {
            return VehicleImage(parcel)
        }

        override fun newArray(size: Int): Array<VehicleImage?> {
            return arrayOfNulls(size)
        }
    }
}
