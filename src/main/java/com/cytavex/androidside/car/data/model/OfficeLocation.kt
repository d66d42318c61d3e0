/*
 * Holds an office's coordinates, link, short address and icon, and moves them through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order, because a
 * Parcel is read back by position with no field names.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class OfficeLocation(
    val latitude: Double?,
    val longitude: Double?,
    val googleLink: String?,
    val shortAddress: String?,
    val icon: String?
) : Parcelable {

    /**
     * Writes latitude, longitude, googleLink, shortAddress and icon in that order. For example, a
     * null latitude becomes int 0, and a longitude of 2.5 becomes int 1 followed by double 2.5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each nullable number is preceded by a 0/1 presence flag
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeString(googleLink)
        parcel.writeString(shortAddress)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfficeLocation> {
        override fun createFromParcel(parcel: Parcel): OfficeLocation {
            // Reads fields in the exact write order. A flag of 0 yields null without reading a
            // double, and any other flag reads the double after it.
            return OfficeLocation(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OfficeLocation?> {
            return arrayOfNulls(size)
        }
    }
}
