package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What a rental-car range filter bounds: the total price, the daily price, the deposit or the
 * total kilometre limit. Written to a Parcel by name.
 */
enum class RangeType : Parcelable {
    CAR_PRICE, DAILY_PRICE, DEPOSIT_PRICE, TOTAL_KM_LIMIT;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RangeType> = object : Parcelable.Creator<RangeType> {
            override fun createFromParcel(parcel: Parcel): RangeType = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<RangeType?> = arrayOfNulls(size)
        }
    }
}
