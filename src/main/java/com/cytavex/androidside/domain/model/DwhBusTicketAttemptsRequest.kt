/*
 * Wraps a ticket attempt record under the JSON key "data" for Gson.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class DwhBusTicketAttemptsRequest(
    @SerializedName("data")
    val data: DwhTicketAttemptModel

)
