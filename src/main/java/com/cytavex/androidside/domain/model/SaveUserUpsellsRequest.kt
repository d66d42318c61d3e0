/*
 * Carries an order code and a mutable list of upsell strings that Gson serializes as order-code
 * and upsells.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class SaveUserUpsellsRequest(
	@SerializedName("order-code")
	val orderCode: String,

	@SerializedName("upsells")
	val upsells: MutableList<String>
)
