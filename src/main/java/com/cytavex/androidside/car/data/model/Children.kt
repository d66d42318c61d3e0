package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A sub-option of a rental-car filter. No screen reads its fields; it only travels inside its parent through a Parcel.
 */
class Children() : Parcelable {

    @Suppress("UNUSED_PARAMETER")
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
