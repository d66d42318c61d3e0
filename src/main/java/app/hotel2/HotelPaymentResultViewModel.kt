/*
 * Backs a hotel payment-result screen. readArguments stores the session, the reservation number,
 * the begin-transaction code and a HotelPaymentResultModel from a Bundle. setReservation stores a
 * HotelReservationModel with its order code and bkgNumber. Most getters build display text, prices
 * and dates from that reservation and return empty text, null or zero while it is unset. Two
 * RxJava requests, one for success banners and one for a sales contract, run on the io scheduler
 * and deliver on the main thread into single-event LiveData the screen observes; errors go to the
 * base class's processExceptionMessage. Getters that also read hotelPaymentResultModel need
 * readArguments to have run first.
 */
package app.hotel2

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.Html
import app.bus.SingleEventLiveData
import base.BaseViewModel
import app.currency2.CurrencyFormatter
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import app.currency2.LocaleUtils
import app.currency2.ShareIntentFactory
import app.currency2.TextFormatter
import app.favorites.HotelSuccessBannerUseCase
import app.hotel.filter2.HotelConstants
import usecase.HotelSalesContractUseCase
import app.model.VoucherType
import app.common.model.IntentKeys
import app.ui.filter.formatToSpanned
import analytics.AnalyticsBundles
import com.cytavex.androidside.R
import com.cytavex.androidside.data.common.CytavexSession
import com.cytavex.androidside.domain.entity.HotelSuccessBannerRequestModel
import com.cytavex.androidside.domain.entity.hotel.Coupon
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel
import com.cytavex.androidside.domain.model.hotel.HotelBookingDetailRequest
import com.cytavex.androidside.domain.model.hotel.HotelPaymentResultModel
import com.cytavex.androidside.domain.model.hotel.HotelSalesContractRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * Takes the two use cases whose streams feed hotelSalesContract and hotelBannerResponse; each
 * subscription is added to the base class's disposables.
 */
class HotelPaymentResultViewModel(
    application: Application,
    private val hotelSalesContractUseCase: HotelSalesContractUseCase,
    private val hotelBannerResponseUseCase: HotelSuccessBannerUseCase
) : BaseViewModel(application) {

    /**
     * Null until setReservation receives a non-null model, after which a null argument never
     * clears it.
     */
    private var reservationModel: HotelReservationModel? = null
    private val hotelSalesContract = SingleEventLiveData<Any>()
    private val hotelBannerResponse = SingleEventLiveData<Any>()
    /**
     * Fills the share and payment-completed URLs, the analytics transaction id and the
     * sales-contract request, and stays empty until setReservation runs.
     */
    private var orderCode = ""
    lateinit var session: CytavexSession
    /**
     * Comes from the arguments and is sent as the bkgNumber of createBookingDetailRequest.
     */
    private var reservationNo = ""
    private var bkgNumber = ""
    /**
     * Passed unchanged, possibly null, into every sales-contract request.
     */
    private var beginTransactionCode: String? = null

    /**
     * Set only by readArguments, so reading it before that throws because it is lateinit.
     */
    lateinit var hotelPaymentResultModel: HotelPaymentResultModel

    /**
     * Posts the fetched banners to hotelBannerResponse, which getHotelBannerResponse,
     * getHotelOffers and bannerEvent all expose.
     */
    fun loadBannerResponse(model: HotelSuccessBannerRequestModel) {
        disposables.add(
            hotelBannerResponseUseCase.getSuccessBanner(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    hotelBannerResponse::setValue
                ) { error ->
                    super.processExceptionMessage(error as Throwable)
                }
        )
    }

    /** Otele giriş gününü, ayını ve yılını döndürür.*/
    val formattedCheckInDate: String
        get() = reservationModel?.let {
            // Reparses the timestamp pattern into day, full month name and four-digit year; with
            // no reservation the null result becomes an empty string.
            DateUtils2.reformatDateString(
                it.reservation.checkInDate,
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMMM yyyy"
            )
        }.orEmpty()

    /** Otele giriş gününü ve saatini döndürür.*/
    val checkInDayAndTime: String
        get() {
            reservationModel?.let {
                // The EEEE pattern keeps only the weekday name, and hotelCheckInTime supplies the
                // hour, so both the reservation and the arguments must be set.
                val checkInDate = DateUtils2.reformatDateString(
                    it.reservation.checkInDate,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "EEEE"
                )

                return "$checkInDate ${hotelPaymentResultModel.hotelCheckInTime}"
            }
            return ""
        }

    /** Otelden çıkış gününü, ayını ve yılını döndürür.*/
    val formattedCheckOutDate: String
        get() = reservationModel?.let {
            DateUtils2.reformatDateString(
                it.reservation.checkOutDate,
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMMM yyyy"
            )
        }.orEmpty()

    /** Otelden çıkış gününü ve saatini döndürür.*/
    val checkOutDayAndTime: String
        get() {
            reservationModel?.let {
                val checkOutDate = DateUtils2.reformatDateString(
                    it.reservation.checkOutDate,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "EEEE"
                )

                // The checkout hour comes from hotelPaymentResultModel.pelvoVelTime and is joined
                // to the weekday name with one space.
                return "$checkOutDate ${hotelPaymentResultModel.pelvoVelTime}"
            }
            return ""
        }

    /** Rezervasyondaki kupon indirimi miktarını döndürür.
     * Eğer kupon uygulanmışsa indirim miktarı, aksi takdirde null döner.*/
    val couponDiscountAmount: Double?
        get() {
            // Returns null both with no reservation and with no coupon, so callers can tell a
            // missing coupon apart from a zero discount.
            val reservationModel = reservationModel ?: return null
            val coupon: Coupon = reservationModel.coupon ?: return null
            return coupon.discountAmount
        }

    /** Rezervasyon için seçilen ödeme türünü belirler.*/
    val selectedPaymentType: VoucherType
        get() {
            // Compares the coupon's paymentType with each VoucherType.all() entry. No reservation,
            // no coupon, a null type or no match all fall back to VoucherType.DEFAULT.
            val paymentType = reservationModel?.coupon?.paymentType
            val found = paymentType?.let {
                VoucherType.all().firstOrNull { vt -> vt.paymentType == it }
            }
            return found ?: VoucherType.DEFAULT
        }

    /** Rezervasyondaki indirim miktarını döndürür. Eğer indirim varsa indirim değeri, aksi takdirde 0.0 döner.*/
    val discount: Double
        get() = reservationModel?.discount ?: 0.0

    /**
     * 0.0f with no reservation; totalPrice reads this value to choose between fakePrice and price.
     */
    val discountRatio: Float
        get() = reservationModel?.discountRatio ?: 0.0f

    /**
     * Only the first policy's due date is shown. A null or empty policy list and a null date all
     * give an empty string.
     */
    val formattedDueDate: String
        get() = reservationModel?.policies
            ?.firstOrNull()
            ?.dueDate
            ?.let {
                DateUtils2.reformatDateString(
                    it,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMMM yyyy"
                )
            }.orEmpty()

    /** Rezervasyon fiyatını döndürür. İndirim oranı sıfırdan büyükse fakePrice, aksi takdirde price değerini döner.*/
    val totalPrice: Double
        get() = (if (discountRatio > 0.0f) reservationModel?.fakePrice else reservationModel?.price)
            ?: 0.0


    fun createShareIntent(): Intent {
        // The placeholder is replaced inside the path before the base URL is prepended, so the
        // link ends with the order code, or with nothing before setReservation.
        val shareTicketLinkUrl = LocaleUtils.getBaseUrl() + "otel/odemetamamlandi/{orderCode}".replace(
            "{orderCode}",
            orderCode
        )
        // Passes the app name, the link and the share label, in that order.
        return ShareIntentFactory.createShareIntent(
            FlightTextUtils.getString(R.string.app_name),
            shareTicketLinkUrl,
            FlightTextUtils.getString(R.string.hotel_payment_result_share_ticket_label)
        )
    }

    val hotelAddress: String
        get() {
            // Joins every address entry in list order with no separator, so entries "A" and "B"
            // give "AB".
            reservationModel ?: return ""
            return buildString {
                for (i in 0 until reservationModel!!.hotel.address.size) {
                    append(reservationModel!!.hotel.address[i].address)
                }
            }
        }

    val boardName: String
        get() = reservationModel?.reservation?.boardName.orEmpty()

    val contactText: String
        get() {
            val reservationModel = reservationModel ?: return ""

            // The template is filled with the reservation's email first and its phone second, then
            // passed through asHtml and flattened back to plain text.
            val text = FlightTextUtils.getString(R.string.hotel_payment_result_success_reservation_contact_text)
            return TextFormatter.asHtml(
                String.format(
                    text,
                    reservationModel.reservation.email,
                    reservationModel.reservation.phone
                )
            ).toString()
        }

    fun getHotelBannerResponse(): SingleEventLiveData<Any> {
        return hotelBannerResponse
    }

    /** The older result callback's name for the banner response event. */
    fun getHotelOffers(): SingleEventLiveData<Any> = hotelBannerResponse

    /**
     * Uses reservationNo from the arguments, not the bkgNumber stored by setReservation.
     */
    fun createBookingDetailRequest(): HotelBookingDetailRequest {
        val request = HotelBookingDetailRequest()
        request.bkgNumber = reservationNo
        return request
    }

    /** Misafir isimlerini döndürür.*/
    val guestNames: String
        get() {
            // With no leader among the guests, the leader part of the template stays empty. The
            // first leader is the lead guest; the other rooms' leaders follow in the guests' order.
            var roomLeaderName = ""
            reservationModel?.reservation?.let { res ->
                val guestCount = res.adultCount.toInt() + res.childCount
                val others = StringBuilder()
                res.guests.forEach { guest ->
                    if (guest.isLeader && roomLeaderName.isEmpty()) {
                        roomLeaderName = "${guest.firstName} ${guest.lastName}"
                    } else {
                        others.apply {
                            append(guest.firstName)
                            append(" ")
                            append(guest.lastName)
                            // A guest equal to the list's last guest is followed by a space and
                            // every other guest by ", ", so three guests give "A, B, C ".
                            if (guest == res.guests.last()) append(" ") else append(", ")
                        }
                    }
                }
                val text = FlightTextUtils.getString(R.string.hotel_reservation_tickets_two_traveller_text)
                // Collapsing each whitespace run to one space after formatting removes doubled or
                // trailing gaps left by empty parts.
                return formatToSpanned(
                    roomLeaderName, others, guestCount,
                    template = text
                ).replace(Regex("\\s+"), " ")
            }
            return ""
        }


    fun getHotelSalesContract(): SingleEventLiveData<Any> {
        return hotelSalesContract
    }

    fun isPayAtHotel(): Boolean {
        // True only when a reservation is set and its paymentType equals
        // HotelConstants.PAY_HOTEL_PAYMENT_TYPE.
        return reservationModel?.reservation?.paymentType == HotelConstants.PAY_HOTEL_PAYMENT_TYPE
    }

    /** Rezervasyonun operasyon kodunu döndürür.
     * Eğer rezervasyon bilgisi varsa, operasyon kodunu veya numarasını döndürür, aksi takdirde boş bir değer döner.*/
    val operationCodeText: String
        get() {
            reservationModel?.let {
                // Passes operationCode first and bkgNumber second to resolveCode, and a null
                // result becomes an empty string.
                return FlightTextUtils.resolveCode(it.reservation.operationCode, it.reservation.bkgNumber).orEmpty()
            }
            return ""
        }

    val roomDescription: String
        get() {
            var roomString = reservationModel?.reservation?.originalRoomName.orEmpty()

            // A room count above 1 prefixes the name, so count 2 and name "Deluxe" give "2 x
            // Deluxe"; a count of 1 or null leaves the name alone.
            reservationModel?.reservation?.roomCount?.let {
                if (it.toInt() > 1) roomString = "$it x $roomString"
            }
            return roomString
        }

    val formattedOrderPrice: String
        get() = reservationModel?.order?.price?.let {
            // Converts the order price to Double and formats it rounded with the currency symbol;
            // any null along the chain gives an empty string.
            CurrencyFormatter.formatWithSymbolRounded(
                it.toDouble()
            )
        }.orEmpty()

    val reservationCodes: String
        get() = reservationModel?.let {
            // Candidates are passed in the order reservationCode, bkgNumber, rezNumber.
            FlightTextUtils.firstNonEmpty(
                it.reservation.reservationCode,
                it.reservation.bkgNumber,
                it.reservation.rezNumber
            )
        }.orEmpty()

    fun getReservationModel(): HotelReservationModel? {
        return reservationModel
    }

    val passengerDetail: String
        get() {

            reservationModel?.let {
                // Zero children selects the adults-only template with a single argument; otherwise
                // the template takes the adult count and then the child count.
                val detail: String = if (it.reservation.childCount == 0) {
                    String.format(
                        FlightTextUtils.getString(R.string.hotel_travellers_passenger_no_children_detail_text),
                        it.reservation.adultCount.toInt()
                    )
                } else {
                    String.format(
                        FlightTextUtils.getString(R.string.hotel_travellers_passenger_with_children_detail_text),
                        it.reservation.adultCount.toInt(),
                        it.reservation.childCount
                    )
                }
                // Html.fromHtml turns the template's markup into styled text, and toString keeps
                // only its characters.
                return Html.fromHtml(detail).toString()
            }
            return ""
        }

    /**
     * The provider code and the tax-inclusion flag are passed even when they are null because no
     * reservation is set.
     */
    val accommodationTaxText: String
        get() = TextFormatter.formatAccommodationTax(
            reservationModel?.providerCode,
            reservationModel?.reservation?.isAccommodationTaxIncluded
        )

    fun readArguments(session: CytavexSession, arguments: Bundle?) {
        this.session = session
        reservationNo = arguments?.getString(IntentKeys.RESERVATION_NO).orEmpty()
        beginTransactionCode = arguments?.getString(IntentKeys.BEGIN_TRANSACTION_CODE)
        // The Bundle must hold a HotelPaymentResultModel under this key, because the non-null cast
        // throws otherwise.
        hotelPaymentResultModel = arguments?.getSerializable("HotelPaymentResultModel") as HotelPaymentResultModel
    }

    fun hasHotelPaymentType(): Boolean {
        // Same comparison as isPayAtHotel.
        return reservationModel?.reservation?.paymentType == HotelConstants.PAY_HOTEL_PAYMENT_TYPE
    }


    fun isRefundable(): Boolean {
        // Needs a reservation with a non-null policy list, but the result comes from
        // hotelPaymentResultModel.refundableInfo, where only 1 counts as refundable.
        return if (reservationModel != null && reservationModel!!.policies != null) {
            hotelPaymentResultModel.refundableInfo == 1
        } else {
            false
        }
    }

    val nightCount: Int?
        get() = reservationModel?.reservation?.night

    /** The reservation's accommodation amount (0.0 when there is none). */
    val accommodationAmount: Double
        get() = reservationModel?.reservation?.accommodationAmount ?: 0.0

    /** The coupon (voucher) discount amount, as couponDiscountAmount. */
    val voucherAmount: Double?
        get() = couponDiscountAmount

    /** The voucher's type, as selectedPaymentType. */
    val voucherType: VoucherType
        get() = selectedPaymentType

    /** The success banners' event, as getHotelBannerResponse(). */
    val bannerEvent: SingleEventLiveData<Any>
        get() = hotelBannerResponse

    /** Rezervasyon tamamlanma URL'ini döndürür.*/
    fun getPaymentCompletedUrl(country: String?): String {
        // A null country gives an empty string. "tr" selects the first path and any other value
        // the second, and both end with the order code.
        return if (country != null) {
            if (country == "tr"){
                LocaleUtils.getBaseUrl() + "otel/odemetamamlandi/{orderCode}".replace(
                    "{orderCode}",
                    orderCode
                )
            } else {
                LocaleUtils.getBaseUrl() + "hotel/paymentcompleted/{orderCode}".replace(
                    "{orderCode}",
                    orderCode
                )
            }
        } else ""
    }

    /** İlk politikanın fiyatını formatlanmış olarak döndürür.*/
    val formattedPrice: String
        get() = reservationModel?.policies
            ?.firstOrNull()
            ?.price
            ?.amount
            ?.let { CurrencyFormatter.formatWithSymbolRounded(it.toDouble()) }
            .orEmpty()

    /** Satın alma işlemi için gerekli analitik verilerini hazırlar.
     * Eğer rezervasyon bilgisi varsa, analitik parametrelerini döndürür, aksi takdirde null döner.*/
    fun buildAnalyticsParams(): Bundle? {
        // Returns null before setReservation, and the !! reads below depend on this check.
        reservationModel ?: return null

        // Java method, positional: productName, productBrand, transactionId, currency, value, price.
        return AnalyticsBundles.buildPurchaseBundle(
            reservationModel?.reservation?.hotelName.orEmpty(),
            "Hotel",
            orderCode,
            reservationModel!!.order.currency,
            reservationModel!!.price,
            reservationModel?.reservation?.price ?: 0.0
        )
    }

    fun requestSalesContract(documentType: Int) {
        // The request carries documentType as text, the stored orderCode and beginTransactionCode,
        // and the current time in the reservation timestamp pattern; the response arrives through
        // getHotelSalesContract.
        val request = HotelSalesContractRequest()
        request.documentType = documentType.toString()
        request.hotelOrderCode = orderCode
        request.orderDate = DateUtils2.formatDate(
            "yyyy-MM-dd'T'HH:mm:ss",
            Date()
        )
        request.beginTransactionCode = beginTransactionCode
        disposables.add(
            hotelSalesContractUseCase.getSalesContract(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    hotelSalesContract::setValue
                ) { error ->
                    super.processExceptionMessage(error as Throwable)
                }
        )
    }

    fun setReservation(reservationModel: HotelReservationModel?) {
        // A null argument is ignored, so any earlier reservation, order code and bkgNumber stay in
        // place.
        reservationModel?.let {
            this.reservationModel = it
            this.orderCode = it.order.code
            this.bkgNumber = it.reservation.bkgNumber
        }
    }

    fun getFakeAmountText(): String {
        val reservation = reservationModel?.reservation ?: return ""
        // Adds installmentDelta, null counted as 0.0, to the inner reservation's price, so 1000.0
        // and 50.0 format as 1050.0 with the currency symbol.
        val total = reservation.price + (reservation.installmentDelta ?: 0.0)
        val formatted = CurrencyFormatter.formatWithSymbolRounded(total)
        return Html.fromHtml(
            String.format(
                FlightTextUtils.getString(R.string.fake_amount_title),
                formatted
            )
        ).toString()
    }

    fun getTotalPriceWithInstallment(): Double? {
        val reservation = reservationModel ?: return null
        // Starts from the outer model's price instead of the inner reservation's price and returns
        // null when that price is null; the delta still comes from the inner reservation.
        val total = reservation.price ?: return null
        return total + (reservation.reservation?.installmentDelta ?: 0.0)

    }
}
