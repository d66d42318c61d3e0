/*
 * Makes a vehicle feature with all-nullable fields Parcelable. The parcel constructor must read
 * fields in exactly the order writeToParcel writes them: order, type, icon, value, text, info. The
 * nullable Ints and the nested info each get a 0/1 presence int before the value. The strings rely
 * on Parcel's own null handling.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class VehicleFeature(
        val order: Int?,
        val type: Int?,
        val icon: String?,
        val value: String?,
        val text: String?,
        val info: FeatureInfoModel?
) : Parcelable {
    /**
     * The second readInt runs only when the flag is nonzero, so a null order uses one int and
     * order = 5 uses two (1, 5).
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) FeatureInfoModel.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (order == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }

        if (type == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }

        parcel.writeString(icon)
        parcel.writeString(value)
        parcel.writeString(text)

        // FeatureInfoModel must read back exactly what its writeToParcel writes, or anything after
        // it in the parcel is misread.
        if (info == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleFeature> {
        override fun createFromParcel(parcel: Parcel): VehicleFeature {
            return VehicleFeature(parcel)
        }

        override fun newArray(size: Int): Array<VehicleFeature?> {
            return arrayOfNulls(size)
        }
    }
}
