/*
 * Prepares a hotel offers response for the detail screen and publishes the results through the
 * view model. Each room gets a combined list of its attributes followed by its facilities. Each
 * room is then wrapped in a HotelOfferRoomSelection with a payment-type flag. The list, the
 * minimum price and the cheapest offer are stored before onOffersReady runs on the main
 * dispatcher. A banner and document-number state is then built in a Ref, which
 * UpdateDocumentFieldAction updates and loadOffers finally receives.
 */
package app.hotel.detail

import app.currency2.CurrencyFormatter
import app.currency2.FlightTextUtils
import app.favorite.HotelOfferRoomSelection
import app.hotel.filter2.RoomAttributeType
import app.currency2.TextFormatter.formatToSpanned
import com.cytavex.androidside.CytavexApplication
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType
import com.cytavex.androidside.domain.entity.hotel.HotelValidCouponModel
import com.cytavex.androidside.domain.model.hotel.HotelOffersResponseModel
import com.cytavex.androidside.domain.model.hotel.RoomAttributes
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.hotel.detail.HotelDetailViewModel.HotelProductInfoResultState
import app.hotel.detail.HotelDetailViewModel.DetailViewAction

internal class HotelOffersSetupJob(
    private val response: HotelOffersResponseModel,
    private val viewModel: HotelDetailViewModel
) {
    suspend fun run() {
        for (room in response.rooms) {
            val attributesWithFacilities = ArrayList<RoomAttributes>()
            // The list is attached before it is filled, so the additions below show up through
            // room.attributesWithFacilities. Each facility adds an entry that carries only its
            // name.
            room.attributesWithFacilities = attributesWithFacilities
            attributesWithFacilities.addAll(room.attributes)
            if (!room.facilities.isEmpty()) {
                val facilityCount = room.facilities.size
                for (i in 0 until facilityCount) {
                    attributesWithFacilities.add(
                        RoomAttributes(
                            "",
                            room.facilities[i].name,
                            "",
                            -1,
                            false,
                            RoomAttributeType.DEFAULT.value
                        )
                    )
                }
            }
        }

        val groupedItems = mutableListOf<HotelOfferRoomSelection>().apply {
            var i: Int
            for (room in response.rooms) {
                val selection = HotelOfferRoomSelection()
                selection.paymentType = -1
                selection.offerRoomModel = room
                selection.night = response.night

                // Counts the offers of the room that carry at least one payment option of type 6
                var count = 0
                if (room.offers != null) {
                    i = 0
                    while (i < room.offers.size) {
                        val offer = room.offers[i]
                        if (offer != null && offer.paymentOptions != null) {
                            for (j in 0 until offer.paymentOptions.size) {
                                if (offer.paymentOptions[j].paymentType == 6) {
                                    count++
                                    break
                                }
                            }
                        }
                        i++
                    }
                }

                // All offers carrying a type-6 option gives 0, none gives -1, some gives 1; each
                // offer is counted once however many such options it has.
                if (count == 0) {
                    selection.paymentType = -1
                } else if (count == room.offers.size) {
                    selection.paymentType = 0
                } else {
                    selection.paymentType = 1
                }

                add(selection)
            }
        }

        viewModel.hotelOffers = groupedItems
        // In the minimum below, rooms with null or empty offers add nothing, and with none left
        // the result is 0.0. For example, prices [120, missing] and [90] give 0.0.
        viewModel.session.isOfferFound = true

        // Lowest offer price over all rooms; a missing price counts as 0
        viewModel.session.minAmount = viewModel.hotelOffers.mapNotNull { selection ->
            selection.offerRoomModel.offers?.minOfOrNull { offer -> offer.price?.amount ?: 0.0 }
        }.minOrNull() ?: 0.0

        for (selection in viewModel.hotelOffers) {
            val offers = selection.offerRoomModel.offers
            if (offers != null) {
                for (offer in offers) {
                    // Exact Double equality matches because minAmount came from these same amounts
                    // with the same null-to-0 rule. Each room flags at most one offer, but several
                    // rooms can match, and cheapestHotelOffer keeps the last.
                    if ((offer.price?.amount ?: 0.0) == viewModel.session.minAmount) {
                        offer.isMinimum = true
                        viewModel.session.cheapestHotelOffer = offer
                        break
                    }
                }
            }
        }

        // withContext suspends until onOffersReady returns, so it sees hotelOffers and minAmount
        // already set.
        withContext(Dispatchers.Main) {
            onOffersReady(viewModel = viewModel)
        }

        val priceList = viewModel.hotelOffers.flatMap { selection ->
            selection.offerRoomModel?.offers.orEmpty()
        }.map { offer -> offer.dailyPrice }

        // A mutable holder lets UpdateDocumentFieldAction replace the state. The result goes to
        // loadOffers and is not written back to the flow here.
        val stateRef = Ref.ObjectRef<HotelProductInfoResultState>()
        if (priceList.isNotEmpty()) {
            val priceText = FlightTextUtils.getLocalizedText(
                CytavexApplication.sInstance,
                "hotel_detailed_image_bottom_banner_room_price_text",
                false
            )
            // The !! relies on the isNotEmpty check. The lowest daily price, rounded with its
            // currency symbol, is the single argument formatted into the localized banner text.
            stateRef.element = viewModel.getMutableHotelProductInfoResult().value.copy(
                txtRoomBottomPriceBanner = formatToSpanned(
                    arrayOf<Any?>(CurrencyFormatter.formatWithSymbolRounded(priceList.minOrNull()!!)),
                    1,
                    priceText
                )
            )
        } else {
            stateRef.element = viewModel.getMutableHotelProductInfoResult().value
        }

        if (viewModel.getMutableHotelProductInfoResult().value.productInfoDocumentNo.isEmpty()) {
            val documentFieldRef = Ref.ObjectRef<KeyValueModelTwoType<*, *>?>()
            // Scans rooms, offers and additional-info entries in order and takes the first key
            // containing CertificateNumber. DocumentNumber is tried only when none is found.
            documentFieldRef.element = response.rooms.asSequence()
                .filter { it.offers != null }
                .flatMap { it.offers.asSequence() }
                .filter { it.additionalInfo != null }
                .flatMap { it.additionalInfo!!.asSequence() }
                .find { it.key.contains("CertificateNumber") }

            if (documentFieldRef.element == null) {
                documentFieldRef.element = response.rooms.asSequence()
                    .filter { it.offers != null }
                    .flatMap { it.offers.asSequence() }
                    .filter { it.additionalInfo != null }
                    .flatMap { it.additionalInfo!!.asSequence() }
                    .find { it.key.contains("DocumentNumber") }
            }

            // When neither key matched, the action leaves stateRef unchanged.
            viewModel.runSafely(UpdateDocumentFieldAction(documentFieldRef, stateRef))
        }

        with(viewModel) { DetailViewAction.HideIndicator.postAction() }

        val coupon = response.coupon
        if (coupon != null) {
            viewModel.onCouponValidated(HotelValidCouponModel().apply { code = coupon })
        }

        withContext(Dispatchers.Main) {
            // stateRef carries the banner and any document number set above.
            loadOffers(
                viewModel = viewModel,
                stateRef = stateRef,
                response = response
            )
        }
    }
}
