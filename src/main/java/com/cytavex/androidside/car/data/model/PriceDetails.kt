/*
 * Carries a rental price breakdown (duration, daily price, one-way fee, extras, total and
 * currency) between Android components through a Parcel. writeToParcel writes the fields in a
 * fixed order, and the nested Creator reads them back in that same order, so the two lists must
 * stay aligned.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class PriceDetails(val header:String?,
                        val rentalDuration:Int,
                        val dailyPrice:Double,
                        val oneWayFee:Double,
                        val extraPrice:Double,
                        val totalPrice:Double,
                        val currencyCode:String
                        ):Parcelable{
    /**
     * header may be null because writeString carries null itself, while the numbers are written as
     * raw primitives.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(header)
        out.writeInt(rentalDuration)
        out.writeDouble(dailyPrice)
        out.writeDouble(oneWayFee)
        out.writeDouble(extraPrice)
        out.writeDouble(totalPrice)
        out.writeString(currencyCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PriceDetails> {
        /**
         * Named arguments are evaluated in source order, so reads follow the write order; the !!
         * on currencyCode holds because the non-null property was written.
         */
        override fun createFromParcel(parcel: Parcel) = PriceDetails(
            header =parcel.readString(),
            rentalDuration = parcel.readInt(),
            dailyPrice = parcel.readDouble(),
            oneWayFee = parcel.readDouble(),
            extraPrice = parcel.readDouble(),
            totalPrice = parcel.readDouble(),
            currencyCode =  parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<PriceDetails>(
            size
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceDetails> = Creator()
    }
}
