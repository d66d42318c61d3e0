/*
 * Models an extra as a Parcelable so it can be passed inside an Android Parcel. A Parcel stores no
 * field names, so writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order. Each nullable number or flag is preceded by a presence int: 0 means null and 1 means a
 * value follows. Strings rely on the Parcel's own null handling. isAdded is the only mutable
 * field, and it survives the round trip.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class Extra(
        val id: Int?,
        val externalId: Int?,
        val name: String?,
        val description: String?,
        val icon: String?,
        val type: Int?,
        val providerId: Int?,
        val priority: Int?,
        val isActive: Boolean?,
    val extraRentalType: Int?,
    val isValsanixRequired: Boolean,
    val price: Double?,
    val unitPrice: Double?,
    var isAdded: Boolean = false) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Extra> {
            override fun createFromParcel(p: Parcel) = with(p) {
                // Kotlin evaluates arguments left to right, so each readInt takes the next value
                // in write order. For id = 5 the Parcel holds 1 then 5, so the marker test passes
                // and 5 is read. For null it holds only 0, and the inner read is skipped.
                Extra(if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt(),
                    readInt() != 0,
                    if (readInt() == 0) null else readDouble(), if (readInt() == 0) null else readDouble(),
                    readInt() != 0)
            }

            override fun newArray(size: Int): Array<Extra?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeInt(id)
            }
            if (externalId == null) writeInt(0) else {
                writeInt(1)
                writeInt(externalId)
            }
            writeString(name)
            writeString(description)
            writeString(icon)
            if (type == null) writeInt(0) else {
                writeInt(1)
                writeInt(type)
            }
            if (providerId == null) writeInt(0) else {
                writeInt(1)
                writeInt(providerId)
            }
            if (priority == null) writeInt(0) else {
                writeInt(1)
                writeInt(priority)
            }
            if (isActive == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isActive) 1 else 0)
            }
            if (extraRentalType == null) writeInt(0) else {
                writeInt(1)
                writeInt(extraRentalType!!)
            }
            // isValsanixRequired is non-null, so it is written as a single int with no presence
            // marker.
            writeInt(if (isValsanixRequired) 1 else 0)
            if (price == null) writeInt(0) else {
                writeInt(1)
                writeDouble(price!!)
            }
            if (unitPrice == null) writeInt(0) else {
                writeInt(1)
                writeDouble(unitPrice!!)
            }
            // isAdded comes last with no presence marker, matching the final readInt() != 0 in
            // createFromParcel.
            writeInt(if (isAdded) 1 else 0)
        }
    }
}
