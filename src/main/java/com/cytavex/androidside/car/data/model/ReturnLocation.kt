/*
 * Carries a return location's country, city and name across Android Parcels: writeToParcel writes
 * the three strings in field order, and Creator, exposed through CREATOR, reads them back in that
 * same order.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReturnLocation(
    val country: String,
    val city: String,
    val name: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(country)
        writeString(city)
        writeString(name)
    }

    class Creator : Parcelable.Creator<ReturnLocation> {
        override fun createFromParcel(parcel: Parcel): ReturnLocation {
            // Each read is asserted non-null, so a parcel holding a null string in any slot throws
            // here.
            return ReturnLocation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReturnLocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReturnLocation> = Creator()
    }
}
