/*
 * Parcels a special advantage as three strings followed by an int order, and Creator rebuilds it
 * by reading them back in that sequence through the static CREATOR.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class SpecialAdvantage(
    val parameter: String,
    val value: String,
    val iconPath: String,
    val order: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(parameter)
        writeString(value)
        writeString(iconPath)
        // order is written last, so createFromParcel must call readInt only after its three
        // readString calls.
        writeInt(order)
    }

    class Creator : Parcelable.Creator<SpecialAdvantage> {
        override fun createFromParcel(parcel: Parcel): SpecialAdvantage {
            return SpecialAdvantage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SpecialAdvantage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialAdvantage> = Creator()
    }
}
