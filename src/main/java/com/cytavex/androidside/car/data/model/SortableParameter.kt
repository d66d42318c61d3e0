/*
 * Parcels a sortable parameter as an int followed by two strings, and Creator must read the same
 * types in the same order because a Parcel carries no field names.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class SortableParameter(
    val dataType: Int,
    val value: String,
    val name: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(dataType)
        writeString(value)
        writeString(name)
    }

    class Creator : Parcelable.Creator<SortableParameter> {
        override fun createFromParcel(parcel: Parcel): SortableParameter {
            // readInt comes first to match writeInt(dataType); reordering either side shifts every
            // later read onto the wrong field.
            return SortableParameter(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SortableParameter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SortableParameter> = Creator()
    }
}
