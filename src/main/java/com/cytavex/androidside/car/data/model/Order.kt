/*
 * Models an order whose JSON names are mapped through Gson's SerializedName, and moves it through
 * an Android Parcel. writeToParcel emits the fifteen constructor values in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order straight into the constructor.
 * Adding or reordering a field therefore means changing both sides together. Nullable numbers and
 * nested coupons each carry a leading presence flag, while strings go through writeString
 * directly.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Order(
    val id: Int?,
    @SerializedName("vehicle-id")
    val vehicleId: Int?,
    @SerializedName("vendor-id")
    val vendorId: Int?,
    @SerializedName("terminal-id")
    val terminalId: Int?,
    val coupon: ReservationCoupon?,
    val price: Double?,
    val installmentDelta: Int?,
    @SerializedName("Email")
    val email: String?,
    val phone: String?,
    val reservationId: Int?,
    @SerializedName("billing-information")
    val state: Int?,
    val code: String?,
    val currency :  String?,
    val priceModifierCoupon: PriceModifierCoupon?,
    val installmentCount: Int?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each nullable value is preceded by a 0/1 presence flag
        writeNullableInt(parcel, id)
        writeNullableInt(parcel, vehicleId)
        writeNullableInt(parcel, vendorId)
        writeNullableInt(parcel, terminalId)
        // After flag 1, the nested coupon writes its own fields inline. ReservationCoupon.CREATOR
        // must read back exactly that many values, or every later field here shifts.
        if (coupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coupon.writeToParcel(parcel, flags)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        writeNullableInt(parcel, installmentDelta)
        parcel.writeString(email)
        parcel.writeString(phone)
        writeNullableInt(parcel, reservationId)
        writeNullableInt(parcel, state)
        parcel.writeString(code)
        parcel.writeString(currency)
        if (priceModifierCoupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceModifierCoupon.writeToParcel(parcel, flags)
        }
        writeNullableInt(parcel, installmentCount)
    }

    /**
     * Writes 0 for null, otherwise 1 and then the value. For example, 42 becomes the ints 1 and
     * 42, which createFromParcel turns back into 42, while null becomes a single 0.
     */
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            // Arguments are evaluated left to right, so each flag read is followed at once by its
            // value read. A flag of 0 gives null and consumes no value, and any nonzero flag means
            // the value is present.
            return Order(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ReservationCoupon.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PriceModifierCoupon.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
