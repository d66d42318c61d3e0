/*
 * Holds a mutable promotion discount record and moves it through a Parcel. isProviderDiscount is
 * non-null and goes out as a bare 1 or 0 int with no flag. The strings rely on writeString for
 * null. Each of the three nullable Doubles gets an int presence flag, followed by the double only
 * when present. Creator reads the same sequence back, so both sides must change together.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class PromotionDiscounts  (var isProviderDiscount: Boolean,
                                var code: String?,
                                var title: String?,
                                var description: String?,
                                var discountType: Double?,
                                var value: Double?,
                                var discountAmount: Double?,
                                var name: String?):Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Any nonzero int reads back as true.
        out.writeInt(if (isProviderDiscount) 1 else 0)
        out.writeString(code)
        out.writeString(title)
        out.writeString(description)
        // Nullable values are written as a presence flag followed by the value
        val discountType = this.discountType
        if (discountType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(discountType)
        }
        val value = this.value
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(value)
        }
        val discountAmount = this.discountAmount
        if (discountAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(discountAmount)
        }
        // name is written last, after the flagged doubles, and must be read last as well.
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PromotionDiscounts> {
        /**
         * Expected sequence is one int, three strings, three flag/double pairs, then one string.
         * For example, value=null with discountAmount=2.5 reads int 0, then int 1 and double 2.5.
         */
        override fun createFromParcel(parcel: Parcel) = PromotionDiscounts(
            isProviderDiscount = parcel.readInt()!= 0,
            code = parcel.readString(),
            title = parcel.readString(),
            description = parcel.readString(),
            discountType = if (parcel.readInt() == 0) null else parcel.readDouble(),
            value = if (parcel.readInt() ==0) null else parcel.readDouble(),
            discountAmount = if (parcel.readInt() ==0) null else parcel.readDouble(),
            name = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PromotionDiscounts>(
            size
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionDiscounts> = Creator()
    }
}
