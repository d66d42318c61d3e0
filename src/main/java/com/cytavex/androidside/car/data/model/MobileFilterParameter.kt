package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One filter value a vehicle has (a filter type and the option's value), matched against the
 * options selected in the car list filters.
 */
data class MobileFilterParameter(
    val type: String? = null,
    val value: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobileFilterParameter> = object : Parcelable.Creator<MobileFilterParameter> {
            override fun createFromParcel(parcel: Parcel): MobileFilterParameter = MobileFilterParameter(parcel)

            override fun newArray(size: Int): Array<MobileFilterParameter?> = arrayOfNulls(size)
        }
    }
}
