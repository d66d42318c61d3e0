/*
 * Carries an optional list of vendor discounts across Android Parcel boundaries. The parcel
 * constructor reads the same layout that writeToParcel writes, so the two must change together.
 * The nested items are written and read by VendorDiscountModel's own parcel code.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class VehicleDiscountsModel(
        val vendorDiscounts: List<VendorDiscountModel>?
) : Parcelable {
    // A presence flag comes first, then the size and each item
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<VendorDiscountModel>(size)
                // Items are read back in the order they were written, so a flag of 1 and a size of
                // 2 reads two VendorDiscountModel records.
                repeat(size) { list.add(VendorDiscountModel.CREATOR.createFromParcel(parcel)) }
                list
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (vendorDiscounts == null) {
            parcel.writeInt(0)
            return
        }
        // An empty list writes 1 then 0, so it comes back as an empty list rather than null.
        parcel.writeInt(1)
        parcel.writeInt(vendorDiscounts.size)
        for (discount in vendorDiscounts) {
            discount.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleDiscountsModel> {
        override fun createFromParcel(parcel: Parcel): VehicleDiscountsModel {
            return VehicleDiscountsModel(parcel)
        }

        override fun newArray(size: Int): Array<VehicleDiscountsModel?> {
            return arrayOfNulls(size)
        }
    }
}
