/*
 * Represents a cancellation reason and makes it Parcelable. Each nullable field except reason is
 * written as a 0/1 presence marker, then its value only when present, while reason goes through
 * writeString. createFromParcel must read in the exact write order of id, reason,
 * descriptionRequired and providerReasonId, or every later field shifts.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class RentCarCancellationReasonItemModel(val id: Int?, val reason: String?, val descriptionRequired: Boolean?,val providerReasonId: Int?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        dest.writeString(reason)
          // When descriptionRequired is set it takes two ints, the marker 1 and then 1 for true or
          // 0 for false, so false writes 1 and then 0.
          if (descriptionRequired == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
              descriptionRequired?.let {
                dest.writeInt(if (descriptionRequired!!) 1 else 0)
            }
        }

        // For example, providerReasonId 7 writes 1 and then 7, while null writes a single 0, and
        // reading that 0 yields null without consuming a value.
        if (providerReasonId == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(providerReasonId!!)
        }
    }
    companion object CREATOR : Parcelable.Creator<RentCarCancellationReasonItemModel> {
        override fun createFromParcel(parcel: Parcel): RentCarCancellationReasonItemModel {
            return RentCarCancellationReasonItemModel(
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
            )
        }

        override fun newArray(size: Int): Array<RentCarCancellationReasonItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
