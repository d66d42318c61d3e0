/*
 * Lets vendor address data travel in an Android Parcel. writeToParcel writes the strings directly
 * and writes the two nullable ids as a 1 or 0 flag, followed by the value when present. Creator
 * reads them back in the same order, which both sides must keep.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class VendorAddress(
    val phone: String?,
    val centerCity: String?,
    val centerDistrict: String?,
    val id: Int?,
    val shortAddress: String?,
    val centerCountry: String?,
    val email: String?,
    val centerDistrictId: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(centerCity)
        parcel.writeString(centerDistrict)
        // For null only the 0 flag is written, so the reader reads no value after it, e.g. id =
        // null yields a lone 0.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } ?: parcel.writeInt(0)
        parcel.writeString(shortAddress)
        parcel.writeString(centerCountry)
        parcel.writeString(email)
        centerDistrictId?.let {
            parcel.writeInt(1)
            parcel.writeInt(centerDistrictId)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VendorAddress> {
        override fun createFromParcel(parcel: Parcel): VendorAddress {
            // Arguments are read in the same sequence writeToParcel wrote them.
            return VendorAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VendorAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field for the Parcelable lookup.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VendorAddress> = Creator()
    }
}
