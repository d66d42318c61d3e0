/*
 * Carries a brand's optional id and name through Android Parcels; the Parcel constructor must read
 * the fields in the same order that writeToParcel writes them.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Brand(
        val id: Int?,
        val name: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0/1 flag comes before the id because a Parcel int cannot be null; id 5 is written as 1
        // then 5, and the constructor reads it back that way.
        if (id == null)
            out.writeInt(0)
        else{
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            return Brand(parcel)
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }
}
