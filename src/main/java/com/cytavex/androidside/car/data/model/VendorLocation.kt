/*
 * Holds a vendor's identifier, name, optional coordinates and optional icon, and flattens them
 * into a Parcel that CREATOR rebuilds in the same field order.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class VendorLocation(
        val vendorId: Int,
        val vendorName: String,
        val latitude: Double?,
        val longitude: Double?,
        val icon: String?
) : Parcelable {
        /**
         * Each nullable Double is preceded by a presence Int, so the reader consumes either a
         * single 0 (null) or a 1 followed by the Double. For example, a null latitude and a
         * longitude of 29.5 read as 0, then 1, then 29.5.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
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
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(vendorId)
                parcel.writeString(vendorName)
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
                // icon needs no flag because Parcel's writeString and readString pair carry a null
                // String themselves.
                parcel.writeString(icon)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * createFromParcel delegates to the Parcel constructor, and newArray returns an all-null
         * array of the requested size for the caller to fill.
         */
        companion object CREATOR : Parcelable.Creator<VendorLocation> {
                override fun createFromParcel(parcel: Parcel): VendorLocation {
                        return VendorLocation(parcel)
                }

                override fun newArray(size: Int): Array<VendorLocation?> {
                        return arrayOfNulls(size)
                }
        }
}
