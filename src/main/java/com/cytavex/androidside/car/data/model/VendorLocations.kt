/*
 * Pairs an optional phone number and email address and parcels them as two Strings, read back in
 * the order they were written; VendorDetails writes these inline for each element of its list.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class VendorLocations(
    val phoneNumber: String?,
    val emailAddress: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order here must match the constructor's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(emailAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VendorLocations> {
        override fun createFromParcel(parcel: Parcel): VendorLocations {
            return VendorLocations(parcel)
        }

        override fun newArray(size: Int): Array<VendorLocations?> {
            return arrayOfNulls(size)
        }
    }
}
