/*
 * Holds an icon path and a text, either of which may be null, as a Parcelable written and read
 * back in this order.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class FeatureInfoModel(
        val iconPath: String?,
        val text: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeatureInfoModel> {
            override fun createFromParcel(p: Parcel) = with(p) {
                FeatureInfoModel(readString(),
                        readString())
            }

            override fun newArray(size: Int): Array<FeatureInfoModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // This order must match createFromParcel, which reads iconPath first and text second,
            // because the Parcel stores no field names.
            writeString(iconPath)
            writeString(text)
        }
    }
}
