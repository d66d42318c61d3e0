/*
 * Models a filter with an order, type, icon, header and an optional list of Children as a
 * Parcelable. The scalars use the presence-marker pattern. The list is written as a marker, a
 * count and then each child's own parcel data, which createFromParcel reads back through
 * Children.CREATOR.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class Filter(
        val order: Int?,
        val type: String?,
        val icon: String?,
        val header: String?,
        val children : List<Children>?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Filter> {
            override fun createFromParcel(p: Parcel) = with(p) {
                Filter(if (readInt() == 0) null else readInt(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else {
                            // children are stored as a count followed by the items, without per-item markers
                            val size = readInt()
                            val list = ArrayList<Children>(size)
                            repeat(size) { list.add(Children.CREATOR.createFromParcel(this)) }
                            list
                        })
            }

            override fun newArray(size: Int): Array<Filter?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (order == null) writeInt(0) else {
                writeInt(1)
                writeInt(order)
            }
            writeString(type)
            writeString(icon)
            writeString(header)
            // For two children the Parcel gets 1, then 2, then both children's data. An empty list
            // gets 1 and 0, and it reads back as an empty list rather than null.
            if (children == null) writeInt(0) else {
                writeInt(1)
                writeInt(children.size)
                for (child in children) {
                    child.writeToParcel(this, flags)
                }
            }
        }
    }
}
