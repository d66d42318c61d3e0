/*
 * Gson-mapped handicap whose raw action strings are turned into checkout and detail enum values on
 * each access.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HotelOffersHandicap(
    @JvmField @SerializedName("type") val type: Int,
    @SerializedName("value") val value: String = "",
   @JvmField @SerializedName("description") val description: String = "",
    @SerializedName("handicapType") val handicapType:Int,
    @SerializedName("handicapAction") val handicapAction: HandicapAction,
) : Serializable {
    /**
     * Returns the first HandicapCheckoutAction whose text equals handicapAction.checkoutAction, or
     * DEFAULT when nothing matches. With no backing field, Gson does not serialize it.
     */
    val checkoutAction: HandicapCheckoutAction
        get() = HandicapCheckoutAction.entries
            .firstOrNull { it.text == handicapAction.checkoutAction } ?: HandicapCheckoutAction.DEFAULT

    /**
     * Same lookup for detailAction, with DEFAULT as the fallback for unmatched values.
     */
    val detailAction: HandicapDetailAction
        get() = HandicapDetailAction.entries
            .firstOrNull { it.text == handicapAction.detailAction } ?: HandicapDetailAction.DEFAULT
}
