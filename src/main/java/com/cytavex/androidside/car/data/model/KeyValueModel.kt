package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One key and value of a payment redirect request (the form fields posted to the 3-D Secure page).
 */
data class KeyValueModel(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValueModel> = object : Parcelable.Creator<KeyValueModel> {
            override fun createFromParcel(parcel: Parcel): KeyValueModel =
                KeyValueModel(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<KeyValueModel?> = arrayOfNulls(size)
        }
    }
}
