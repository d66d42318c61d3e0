/*
 * Carries a version number and a vertical number for a campaign request.
 */
package com.cytavex.androidside.domain.entity.campaign

data class CampaignRequestNew(
		var version:Int,
		var vertical:Int
)
