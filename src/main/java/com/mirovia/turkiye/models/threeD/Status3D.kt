/*
 * Gson-mapped 3D verification status that pairs an mdStatus code with its mdMessage text.
 */
package com.mirovia.turkiye.models.threeD

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Status3D(
    @SerializedName("mdStatus")
    val mdStatus: String,
    @SerializedName("mdMessage")
    val mdMessage: String
)
