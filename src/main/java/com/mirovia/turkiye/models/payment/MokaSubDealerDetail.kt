/*
 * Holds one sub-dealer's entry of a payment, mapped by Gson to the JSON keys in the annotations;
 * amounts and rates stay as strings, so callers must parse them before doing arithmetic.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

data class MokaSubDealerDetail(
	@SerializedName("amount") val amount: String? = null,
	@SerializedName("amountToBeCommissioned") val amountToBeCommissioned: String? = null,
	@SerializedName("commissionScenario") val commissionScenario: Long? = null,
	@SerializedName("dealerCommissionAmount") val dealerCommissionAmount: String? = null,
	@SerializedName("dealerCommissionFixedAmount") val dealerCommissionFixedAmount: String? = null,
	@SerializedName("dealerCommissionRate") val dealerCommissionRate: String? = null,
	@SerializedName("dealerId") val dealerId: String? = null,
	@SerializedName("groupRevenueAmount") val groupRevenueAmount: String? = null,
	@SerializedName("groupRevenueRate") val groupRevenueRate: String? = null,
	@SerializedName("isIncludedFixedAmount") val isIncludedFixedAmount: String? = null,
	@SerializedName("isPoolPayment") val isPoolPayment: Int = 0
)
