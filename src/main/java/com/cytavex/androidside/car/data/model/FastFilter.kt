/*
 * Wraps a filter index, a child index and an optional icon as a Parcelable, written and read back
 * in one fixed order.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class FastFilter(val filterIndex: Int, val childIndex: Int, val icon: String?): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FastFilter> {
            override fun createFromParcel(p: Parcel) = with(p) {
                FastFilter(readInt(), readInt(), readString())
            }

            override fun newArray(size: Int): Array<FastFilter?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Both indexes are non-null and written without presence markers. createFromParcel
            // reads them back in this same order.
            writeInt(filterIndex)
            writeInt(childIndex)
            writeString(icon)
        }
    }
}
