package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The model of a reserved vehicle. No screen reads its fields; it only travels inside its parent through a Parcel.
 */
class Model() : Parcelable {

    @Suppress("UNUSED_PARAMETER")
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Model> = object : Parcelable.Creator<Model> {
            override fun createFromParcel(parcel: Parcel): Model = Model(parcel)

            override fun newArray(size: Int): Array<Model?> = arrayOfNulls(size)
        }
    }
}
