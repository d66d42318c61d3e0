/*
 * Gson request body carrying only the vertical string under the key vertical.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class LastInstallmentDataRequest(
    @SerializedName("vertical")
    val vertical: String
)
