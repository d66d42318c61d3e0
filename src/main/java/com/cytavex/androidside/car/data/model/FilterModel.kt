/*
 * Groups a titled list of FilterItemModel entries with five display flags and converts them to and
 * from a Parcel. The list is written as a count followed by each item in FilterItemModel's own
 * format, then the flags as 1/0 ints, and createFromParcel reads the same sequence back.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class FilterModel(
    val title: String,
    val list: List<FilterItemModel>,
    val showLine: Boolean = false,
    var isCollapsable: Boolean = false,
    var isExpanded: Boolean = false,
    var isSelectedFilters: Boolean = false,
    var isLoadMore: Boolean = true
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Item count followed by each item's own parcel data
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (showLine) 1 else 0)
        parcel.writeInt(if (isCollapsable) 1 else 0)
        parcel.writeInt(if (isExpanded) 1 else 0)
        parcel.writeInt(if (isSelectedFilters) 1 else 0)
        parcel.writeInt(if (isLoadMore) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterModel> {
        override fun createFromParcel(parcel: Parcel): FilterModel {
            // title is a non-null String, so writeToParcel always writes a real string here, and
            // the !! depends on that.
            val title = parcel.readString()!!
            // Items carry no length of their own, so each must be read fully in turn before the
            // trailing flags; a count of 0 gives an empty list and goes straight to the flags.
            val size = parcel.readInt()
            val list = ArrayList<FilterItemModel>(size)
            repeat(size) {
                list.add(FilterItemModel.CREATOR.createFromParcel(parcel))
            }
            return FilterModel(
                title,
                list,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FilterModel?> {
            return arrayOfNulls(size)
        }
    }
}
