/*
 * Carries an order code, a URI and a list of KeyValueModel entries. Gson maps the order code to a
 * hyphenated key, and the class writes itself to a Parcel by hand. The list goes into the Parcel
 * as its size followed by each entry, in order.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Request(
    @SerializedName("order-code")
    val orderCode: String,
    val uri: String,
    val data: List<KeyValueModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderCode)
        parcel.writeString(uri)
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Request> {
        override fun createFromParcel(parcel: Parcel): Request {
            val orderCode = parcel.readString()!!
            val uri = parcel.readString()!!
            // The count written by writeToParcel tells how many entries to read; for example, a
            // size of 2 reads two entries, and 0 gives an empty list.
            val size = parcel.readInt()
            val list = ArrayList<KeyValueModel>(size)
            for (i in 0 until size) {
                list.add(KeyValueModel.CREATOR.createFromParcel(parcel))
            }
            return Request(orderCode, uri, list)
        }

        override fun newArray(size: Int): Array<Request?> {
            return arrayOfNulls(size)
        }
    }
}
