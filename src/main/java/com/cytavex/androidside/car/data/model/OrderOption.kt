package com.cytavex.androidside.car.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The isSelected constructor argument is overwritten by default in init, so copy() also resets
 * selection to default.
 */
@Parcelize
data class OrderOption (
        val order : Int,
        val sortType : Int,
        val iconPath : String?,
        val valueName : String,
        val name : String,
        val default : Boolean,
        var isSelected : Boolean = false
) :
        Parcelable {
    init {
        // The selection always starts from the default flag, whatever was passed in
        isSelected = default
    }
}
