/*
 * Makes an id, name and level triple Parcelable by writing and reading its fields in one fixed
 * order.
 */
package com.cytavex.androidside.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class ParentModel(val id: Int, val name: String, val level: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order of id, name, level must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(level)
    }

    companion object CREATOR : Parcelable.Creator<ParentModel> {
        override fun createFromParcel(parcel: Parcel): ParentModel {
            // Reads the fields back in write order, and the name read throws if it yields null.
            return ParentModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ParentModel?> {
            return arrayOfNulls(size)
        }
    }
}
