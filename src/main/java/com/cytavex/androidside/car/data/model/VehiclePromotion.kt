/*
 * Holds a promotion's title, subtitle and code as nullable strings and passes them through an
 * Android Parcel. The parcel constructor reads the three strings in the same order writeToParcel
 * writes them, so both sides must change together.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class VehiclePromotion(val title: String?, val subtitle: String?, val code: String?) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null string is written as null, and readString returns it as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<VehiclePromotion> {
        override fun createFromParcel(parcel: Parcel): VehiclePromotion {
            return VehiclePromotion(parcel)
        }

        override fun newArray(size: Int): Array<VehiclePromotion?> {
            return arrayOfNulls(size)
        }
    }
}
