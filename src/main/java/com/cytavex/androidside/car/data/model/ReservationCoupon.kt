/*
 * Holds the identifiers and amounts of a coupon applied to a reservation, filled from JSON by Gson
 * using the mapped keys and flattened into a Parcel for passing between Android components. Every
 * field may be null, so writeToParcel emits a flag before each value, and the Creator reads those
 * flags back field by field in the same order.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys decide which JSON members Gson maps to each property; amount has no
 * annotation, so Gson matches it by its own property name.
 */
data class ReservationCoupon(
    @SerializedName("coupon-id")
    val couponId: Int?,
    val amount: Double?,
    @SerializedName("discount-amount")
    val discountAmount: Double?,
    @SerializedName("refunded-amount")
    val refundedAmount: Double?,
    @SerializedName("payment-type")
    val paymentType: Int?,
    @SerializedName("couponUsedAmount")
    val couponUsedAmount: Double?
) : Parcelable {

    // Each nullable field is preceded by a presence flag: 0 = null, 1 = value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (couponId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(couponId)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        if (discountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discountAmount)
        }
        if (refundedAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(refundedAmount)
        }
        if (paymentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentType)
        }
        if (couponUsedAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(couponUsedAmount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReservationCoupon> {
        override fun createFromParcel(parcel: Parcel): ReservationCoupon {
            // Each argument reads a flag first and only then the value. For couponId = 5 the
            // parcel holds 1 then 5, while a null couponId holds only 0, so the next read is the
            // amount flag. Kotlin evaluates the arguments left to right, which matches the write
            // order.
            return ReservationCoupon(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ReservationCoupon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationCoupon> = ReservationCoupon.Creator()
    }
}
