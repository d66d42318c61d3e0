/*
 * Carries one optional provider-discount flag through a Parcel, using a leading presence Int so
 * that null survives the round trip.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class VendorDiscountModel(
    val isProviderDiscount: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes 0 alone, true writes 1 then 1, and false writes 1 then 0; the constructor
        // reads the second Int only when the first is nonzero.
        if (isProviderDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isProviderDiscount) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VendorDiscountModel> {
        override fun createFromParcel(parcel: Parcel): VendorDiscountModel {
            return VendorDiscountModel(parcel)
        }

        override fun newArray(size: Int): Array<VendorDiscountModel?> {
            return arrayOfNulls(size)
        }
    }
}
