package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A filter parameter attached to a vehicle for the app's filters. No screen reads its fields; it only travels inside its parent through a Parcel.
 */
class MobileFilterParameter() : Parcelable {

    @Suppress("UNUSED_PARAMETER")
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
