/*
 * Carries one required-document entry (parameter, value, icon path and order) and flattens it into
 * a Parcel so Android components can pass it between them. writeToParcel and the nested Creator
 * must use the same field order, and CREATOR gives the framework that Creator.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class RequiredDocumentsOnDelivery(
    val parameter: String,
    val value: String,
    val iconPath: String,
    val order: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parameter)
        parcel.writeString(value)
        parcel.writeString(iconPath)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RequiredDocumentsOnDelivery> {
        override fun createFromParcel(parcel: Parcel): RequiredDocumentsOnDelivery {
            // Fields are read back in write order; a null string read here throws, so every string
            // field must be non-null when written.
            return RequiredDocumentsOnDelivery(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RequiredDocumentsOnDelivery?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequiredDocumentsOnDelivery> = RequiredDocumentsOnDelivery.Creator()
    }
}
