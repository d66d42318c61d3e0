/*
 * Holds one vendor's details and lets them cross process or component boundaries as a Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Each element of the nested locations list writes
 * and reads its own fields through VendorLocations.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class VendorDetails(
    val id: Int,
    val name: String,
    val externalId: Int,
    val vendorProviderId: Int,
    val logo: String,
    val isActive: Boolean,
    val score: Double,
    val commentCount: Int,
    val vendorAddress: String?,
    val vendorLocations: List<VendorLocations?>?
) : Parcelable {
    /**
     * Reads must mirror writeToParcel field by field; adding or reordering a field on only one
     * side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString(),
        // Presence flag, then size, then each element with its own presence flag
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<VendorLocations?>(size)
            for (index in 0 until size) {
                list.add(if (parcel.readInt() == 0) null else VendorLocations.CREATOR.createFromParcel(parcel))
            }
            list
        } else {
            null
        })

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(externalId)
        dest.writeInt(vendorProviderId)
        dest.writeString(logo)
        // Booleans travel as an Int, 1 for true and 0 for false, and the constructor decodes them
        // with the != 0 test.
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeDouble(score)
        dest.writeInt(commentCount)
        dest.writeString(vendorAddress)
        // A null list writes only the single 0 flag, while an empty list writes flag 1 and then
        // size 0, so the two stay distinct after the round trip.
        if (vendorLocations == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(vendorLocations.size)
        for (location in vendorLocations) {
            if (location == null) {
                dest.writeInt(0)
                continue
            }
            dest.writeInt(1)
            location.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<VendorDetails> {
        override fun createFromParcel(parcel: Parcel): VendorDetails {
            return VendorDetails(parcel)
        }

        override fun newArray(size: Int): Array<VendorDetails?> {
            return arrayOfNulls(size)
        }
    }


}
