/*
 * Holds one campaign's data as mutable properties, covering timing, visibility, per-vertical
 * priorities, coupon details, display verticals and image pairs.
 */
package com.cytavex.androidside.domain.entity.campaign

import com.google.gson.annotations.SerializedName
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType

/**
 * Only partnerId has a SerializedName, so Gson reads it from the PartnerId key while every other
 * property maps by its own capitalized name; partnerId is also the only nullable property.
 */
data class CampaignsResponseNew(
		var Id: Int,
		var Name: String,
		var SeoName: String,
		var Summary: String,
		var CreationTime: String,
		var ActivationTime: String,
		var DeactivationTime: String,
		var IsActive: Boolean,
		var IsHidden: Boolean,
		var Status: Int,
		var Priority: Int,
		var FlightPriority: Int,
		var BusPriority: Int,
		var HotelPriority: Int,
		var RentACarPriority: Int,
		var SeaPriority: Int,
		var HighlightText: String,
		var AccommodationNote: String,
		var CountDownDisplayThreshold: Int,
		var HasCoupon: Boolean,
		var CouponCode: String,
		var PrimarySearchModule: String,
		var ActiveVerticalsWithFlowInfo: List<KeyValueModelTwoType<String, List<String>>>,
		var VerticalsForDisplay: List<String>,
		var Images: List<KeyValueModelTwoType<String, String>>,
		@SerializedName("PartnerId")
		val partnerId: Int?

)
