/*
 * Gson-serialized request holding a vendor id and a mapped location id.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this request can be put in a Bundle.
 */
@Parcelize
data class GetCommentsRequestModel(
    @SerializedName("VendorId")
    val vendorId: Int,
    @SerializedName("MappedLocationId")
    val locationId: Int
):Parcelable
