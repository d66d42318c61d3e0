/*
 * Holds the reply to a car rental payment, read from hyphenated JSON keys, and flattens it into a
 * Parcel so it can pass between Android components.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RentCarPaymentResponseModel(
        val request: Request,
        @SerializedName("terminal-id")
        val terminalId: Int,
        val currency: String?,
        @SerializedName("final-price")
        val finalPrice: Double
) : Parcelable {

    /**
     * Order matters here: nested request, then terminal id, currency and price; createFromParcel
     * reads in this same order, so any change must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        request.writeToParcel(parcel, flags)
        parcel.writeInt(terminalId)
        parcel.writeString(currency)
        parcel.writeDouble(finalPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentCarPaymentResponseModel> {
        override fun createFromParcel(parcel: Parcel): RentCarPaymentResponseModel {
            // Request.CREATOR consumes the request's own fields first, leaving the read position
            // at terminalId.
            return RentCarPaymentResponseModel(
                    Request.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readDouble())
        }

        override fun newArray(size: Int): Array<RentCarPaymentResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
