/*
 * Holds a fee record of six nullable fields and makes it Parcelable by hand: writeToParcel
 * flattens the fields, the nested Creator rebuilds them in the same order, and the CREATOR
 * companion hands that Creator to Android.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalServiceFee(

    val id: Int?,

    val reservationId: Int?,

    val extraId: Int?,

    val name: String?,

    val price: Double?,

    val rentalType: Int?

) : Parcelable {
    /**
     * Each nullable number is written as a flag int, 0 for null or 1 followed by the value, so id
     * = 7 writes 1 then 7 and a null id writes only 0; writeString encodes a null name itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (reservationId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(reservationId)
        }
        if (extraId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(extraId)
        }
        parcel.writeString(name)
        if (price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        if (rentalType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(rentalType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AdditionalServiceFee> {
        override fun createFromParcel(parcel: Parcel): AdditionalServiceFee {
            // Named arguments are evaluated in written order, which matches writeToParcel; each
            // flag is read first, and only a nonzero flag consumes the value, so reordering either
            // method misaligns every later field.
            return AdditionalServiceFee(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                reservationId = if (parcel.readInt() == 0) null else parcel.readInt(),
                extraId = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                price = if (parcel.readInt() == 0) null else parcel.readDouble(),
                rentalType = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<AdditionalServiceFee?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdditionalServiceFee> by Creator()
}
