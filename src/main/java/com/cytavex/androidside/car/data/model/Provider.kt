/*
 * Carries a provider's id, name and cancelable flag between Android components as a Parcelable.
 * Each nullable Int or Boolean is written as a 0/1 presence marker, followed by its value only
 * when present. The CREATOR reads the fields back in the same order, so any change to the write
 * sequence must be matched in createFromParcel.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class Provider(
    val id: Int?,
    val name: String?,
    val isCancelable: Boolean? ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id writes only the 0 marker, and createFromParcel then reads no value for it.
        if (id == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        dest.writeString(name)
        if (isCancelable == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            isCancelable?.let {
                // The flag is stored as an int, with true written as 1, and reading treats any
                // nonzero int as true.
                dest.writeInt(if (isCancelable!!) 1 else 0)
            }
        }
    }
    companion object CREATOR : Parcelable.Creator<Provider> {
        override fun createFromParcel(parcel: Parcel): Provider {
            return Provider(
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<Provider?> {
            return arrayOfNulls(size)
        }
    }
}
