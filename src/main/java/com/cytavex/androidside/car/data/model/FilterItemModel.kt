/*
 * Holds one filter option, optionally with a numeric range and the user's chosen bounds, and
 * converts it to and from an Android Parcel. writeToParcel and createFromParcel share one fixed
 * field order. Each nullable Int and the RangeType is preceded by an int flag (1 present, 0
 * absent), so both sides must change together or every later field shifts.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * selectedMin and selectedMax default to min and max only on a constructor call that omits them;
 * createFromParcel passes every argument, so a parceled null stays null.
 */
data class FilterItemModel(
    val type: String? = null,
    val value: String? = null,
    var icon: String? = null,
    var itemCount: Int = 0,
    val title: String? = null,
    var isSelected: Boolean = false,

    // Range Filter
    var rangeType: RangeType? = null,
    var min: Int? = null,
    var max: Int? = null,
    var selectedMin: Int? = min,
    var selectedMax: Int? = max
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeString(icon)
        parcel.writeInt(itemCount)
        parcel.writeString(title)
        parcel.writeInt(if (isSelected) 1 else 0)
        // The flag tells the reader whether RangeType's own data follows, since nothing else marks
        // a null rangeType.
        parcel.writeInt(if (rangeType != null) 1 else 0)
        rangeType?.writeToParcel(parcel, flags)
        if (min != null) {
            parcel.writeInt(1)
            parcel.writeInt(min!!)
        } else {
            parcel.writeInt(0)
        }
        if (max != null) {
            parcel.writeInt(1)
            parcel.writeInt(max!!)
        } else {
            parcel.writeInt(0)
        }
        if (selectedMin != null) {
            parcel.writeInt(1)
            parcel.writeInt(selectedMin!!)
        } else {
            parcel.writeInt(0)
        }
        if (selectedMax != null) {
            parcel.writeInt(1)
            parcel.writeInt(selectedMax!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterItemModel> {
        override fun createFromParcel(parcel: Parcel): FilterItemModel {
            // Arguments are evaluated left to right, so the reads consume the parcel in exactly
            // the order writeToParcel wrote it; for example, an absent min is a single 0, and the
            // next readInt is max's flag.
            return FilterItemModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) RangeType.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<FilterItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
