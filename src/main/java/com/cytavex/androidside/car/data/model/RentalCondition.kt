/*
 * Describes one rental condition with an optional id, code, name, sequence and icon path, and
 * writes it to a Parcel by hand. writeToParcel and createFromParcel must handle the fields in the
 * same order: id, code, name, sequence, icon path. A change to one method needs the matching
 * change in the other.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class RentalCondition(
    val conditionId: Int?,
    val conditionCode: String?,
    val conditionName : String?,
    val conditionSequence : Int?,
    val iconPath : String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable ints are written as a presence flag followed by the value
        conditionId.let {
            if(it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(conditionCode)
        parcel.writeString(conditionName)
        conditionSequence.let {
            if(it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(iconPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentalCondition> {
        /**
         * Each flag read decides whether a second readInt follows; for example, a written 1 then 7
         * gives conditionId 7, while a single 0 gives null and reads no value.
         */
        override fun createFromParcel(parcel: Parcel): RentalCondition {
            return RentalCondition(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RentalCondition?> {
            return arrayOfNulls(size)
        }
    }
}
