/*
 * Describes a location with id, country id, name and country as mutable strings whose JSON keys
 * match the property names.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class SearchLocation(
	@SerializedName("id")
	var id: String,

	@SerializedName("countryId")
	var countryId: String,

	@SerializedName("name")
	var name: String,

	@SerializedName("country")
	var country: String
)
