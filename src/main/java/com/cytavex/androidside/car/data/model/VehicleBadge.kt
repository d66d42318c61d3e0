/*
 * Parcels a badge's text, colours and icon path, all nullable, as five strings in field order, and
 * Creator rebuilds the badge by reading them back in the same order.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class VehicleBadge(
    val text: String?,
    val borderColor: String?,
    val backgroundColor: String?,
    val textColor: String?,
    val iconPath: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(text)
        writeString(borderColor)
        writeString(backgroundColor)
        writeString(textColor)
        writeString(iconPath)
    }

    class Creator : Parcelable.Creator<VehicleBadge> {
        override fun createFromParcel(parcel: Parcel): VehicleBadge {
            // Unlike the other models here, no !! is applied, so a null written for any field
            // comes back as null rather than throwing.
            return VehicleBadge(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VehicleBadge?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleBadge> = Creator()
    }
}
