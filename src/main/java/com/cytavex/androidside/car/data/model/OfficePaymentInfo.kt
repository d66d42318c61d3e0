/*
 * Carries a total amount with its list of Details and flattens both into one Parcel. The list is
 * written as a count followed by each entry, and createFromParcel calls Details.CREATOR that many
 * times.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class OfficePaymentInfo(
    val totalAmount: Double,
    val details: List<Details> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalAmount)
        // size followed by each detail written inline
        parcel.writeInt(details.size)
        // Entries are written back to back with no separator, so Details.CREATOR must consume
        // exactly what Details.writeToParcel writes, or later entries misread.
        for (detail in details) {
            detail.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfficePaymentInfo> {
        override fun createFromParcel(parcel: Parcel): OfficePaymentInfo {
            val totalAmount = parcel.readDouble()
            val count = parcel.readInt()
            // The list is presized to count, and a count of 0 skips the loop and yields an empty
            // list.
            val list = ArrayList<Details>(count)
            var i = 0
            while (i != count) {
                list.add(Details.CREATOR.createFromParcel(parcel))
                i++
            }
            return OfficePaymentInfo(totalAmount, list)
        }

        override fun newArray(size: Int): Array<OfficePaymentInfo?> {
            return arrayOfNulls(size)
        }
    }

}
