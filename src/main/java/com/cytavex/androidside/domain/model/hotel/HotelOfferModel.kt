/*
 * Holds one hotel offer as received, with price, board, cancellation, supplier and traveller
 * details, and lets it be shown as a list item and passed on through Java serialization. Three
 * fields are vars and can change after construction; being part of the data class, they also
 * change equals and hashCode.
 */
package com.cytavex.androidside.domain.model.hotel

import app.ui.modules.ListItemKind2
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType
import java.io.Serializable

/**
 * Tarafımıza servis üzerinden gelen offer verisinin modeli
 */
data class HotelOfferModel(
    val id: String,
    val availability: Int,
    val expiresOn: String?,
    val isAvailable: Boolean,
    val isRefundable: Boolean,
    val boardItem: HotelOffersBoardItem?,
    val price: HotelOffersPrice?,
    val cancellationPolicies: List<HotelOffersCancellationPolicies>?,
    val supplier: HotelOffersSupplier?,
    val refundableInfo: Int,
    val dailyPrice: Double,
    val dailyRoomPrice: Double,
    val handicaps: List<HotelOffersHandicap>?,
    val paymentOptions: List<PaymentOptions>?,
    val quota: Int,

    var campaignCouponCode: String?,
    var isSelectedByUser: Boolean,
    val travellers: List<HotelOfferRoomTravellerModel> = arrayListOf(),
    val roomDivedTravellers: Map<Int, List<HotelOfferRoomTravellerModel>>?,
    var isMinimum: Boolean?,
    val additionalInfo: List<KeyValueModelTwoType<String, Any>>?
) : ListItemKind2, Serializable {
    /**
     * Returns 0 for every offer, whatever its fields hold.
     */
    override fun getItemType(): Int {
        return 0
    }
}
