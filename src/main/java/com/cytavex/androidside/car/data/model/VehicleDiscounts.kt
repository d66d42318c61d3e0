/*
 * Parcels an optional list of promotion discounts by writing a presence flag, a count and then
 * each item, and Creator mirrors that sequence to rebuild either the list or null. Each item
 * serialises itself and is decoded by PromotionDiscounts.CREATOR, so both sides must stay in step.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class VehicleDiscounts(
    val promotionDiscounts: ArrayList<PromotionDiscounts>? = arrayListOf()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // A leading 0 marks a null list, 1 a list followed by its size and items
        if (promotionDiscounts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(promotionDiscounts.size)
            promotionDiscounts.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<VehicleDiscounts> {
        override fun createFromParcel(parcel: Parcel): VehicleDiscounts {
            return VehicleDiscounts(
                if (parcel.readInt() == 0)
                    null
                else {
                    // The count read here sizes the list and fixes how many items are pulled; an
                    // empty list writes a count of 0 and reads back as an empty, non-null list.
                    val count = parcel.readInt()
                    ArrayList<PromotionDiscounts>(count).apply {
                        (0 until count).forEach { _ ->
                            add(PromotionDiscounts.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<VehicleDiscounts?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleDiscounts> = Creator()
    }
}
