/*
 * Wraps a list of MokaSubDealerDetail entries with its own scenario and pool flags, which, unlike
 * each entry's, are nullable strings.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

data class MokaSubDealerDetails(
	@SerializedName("commissionScenario") val commissionScenario: String? = null,
	@SerializedName("isPoolPayment") val isPoolPayment: String? = null,
	@SerializedName("mokaSubDealerDetailList") val mokaSubDealerDetailList: List<MokaSubDealerDetail>? = null
)
