/*
 * Describes an office's optional coordinates, map link, short address and icon, and converts them
 * to and from a Parcel in one fixed field order.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class VendorOfficeLocation(
        val latitude: Double?,
        val longitude: Double?,
        val googleLink: String?,
        val shortAddress: String?,
        val icon: String?
) : Parcelable {
        /**
         * Latitude and longitude each take a presence Int, followed by the Double only when that
         * Int is 1; the three nullable Strings follow without flags.
         */
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() != 0) {
                        parcel.readDouble()
                } else {
                        null
                },
                if (parcel.readInt() != 0) {
                        parcel.readDouble()
                } else {
                        null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The flag is needed because writeDouble has no null form, and the reader must
                // know whether a Double follows or the next String reads would start at the wrong
                // position.
                if(latitude == null ){
                        parcel.writeInt(0)
                }else{
                        parcel.writeInt(1)
                        parcel.writeDouble(latitude)
                }

                if(longitude == null ){
                        parcel.writeInt(0)
                }else{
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

        /**
         * CREATOR is the entry point that Parcel APIs use to rebuild instances; createFromParcel
         * delegates to the Parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<VendorOfficeLocation> {
                override fun createFromParcel(parcel: Parcel): VendorOfficeLocation {
                        return VendorOfficeLocation(parcel)
                }

                override fun newArray(size: Int): Array<VendorOfficeLocation?> {
                        return arrayOfNulls(size)
                }
        }
}
