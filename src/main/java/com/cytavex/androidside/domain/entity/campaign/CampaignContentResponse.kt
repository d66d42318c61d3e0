/*
 * Pairs one key model with one value model as a campaign content entry.
 */
package com.cytavex.androidside.domain.entity.campaign

data class CampaignContentResponse(
		var Key: KeyResponseModel,
		var Value: ValueResponseModel
)
