/*
 * Holds an optional type id and id, plus a type name and name, and moves them through an Android
 * Parcel in the fixed order typeId, id, typeName, name.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class VehicleProperty(val typeId: Int?, val id: Int?, val typeName: String?, val name: String?) : Parcelable {
    /**
     * Each nullable Int is preceded by a presence int. A 0 means null and no value follows;
     * otherwise the next int is the value. For example, a null typeId and an id of 5 are read from
     * 0, 1, 5.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (typeId == null) writeInt(0) else {
                writeInt(1)
                writeInt(typeId)
            }
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeInt(id)
            }
            writeString(typeName)
            writeString(name)
        }
    }

    companion object CREATOR : Parcelable.Creator<VehicleProperty> {
        override fun createFromParcel(parcel: Parcel) = VehicleProperty(parcel)

        override fun newArray(size: Int) = arrayOfNulls<VehicleProperty?>(size)
    }
}
