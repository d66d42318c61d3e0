/*
 * Holds a reservation condition with its id and an optional list of note strings, and flattens it
 * into a Parcel in the order id, condition, notes, which the Creator reads back in the same order.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReservationNotes(
    var id: Int,
    var condition: String,
    var notes: ArrayList<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(condition)
        parcel.writeStringList(notes)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReservationNotes> {
        override fun createFromParcel(parcel: Parcel): ReservationNotes {
            // A null notes list written by writeStringList comes back null here rather than empty,
            // while a null condition string would throw at the non-null assertion.
            return ReservationNotes(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ReservationNotes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationNotes> = ReservationNotes.Creator()
    }
}
