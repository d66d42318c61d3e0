package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One option of a rental-car filter (e.g. one fuel type under the fuel filter): the filter sheet
 * and the fast filter chips show its title, and a vehicle matches it when the vehicle's mobile
 * filter parameters hold the same type and value.
 */
data class Children(
    val title: String? = null,
    val value: String? = null,
    val icon: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Children> = object : Parcelable.Creator<Children> {
            override fun createFromParcel(parcel: Parcel): Children = Children(parcel)

            override fun newArray(size: Int): Array<Children?> = arrayOfNulls(size)
        }
    }
}
