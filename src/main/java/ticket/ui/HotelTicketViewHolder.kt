package ticket.ui

import app.ticket.HotelActionListener
import app.ticket.TicketConstants
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.lifecycle.viewModelScope
import app.bus.BaseViewHolder
import com.cytavex.androidside.CytavexApplication
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.hotel.HotelPassenger
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel
import com.cytavex.androidside.domain.model.HotelCancellationReasonsResponse
import com.cytavex.androidside.domain.model.accounting.GetHotelInvoiceRequest
import com.cytavex.androidside.presentation.activity.CytavexActivity
import app.settings.RemoteConfigKeys
import app.hotel.filter2.HotelConstants
import app.binding.TicketPastBinding
import app.hotel.CancellationDialog
import app.ui.filter.ViewHelpersKt.formatToSpanned
import app.ui.filter.ViewHelpersKt.fromHtmlFormat
import app.ui.filter.ViewHelpersKt.setConcatenatedText
import app.buslocation.CancelTicketListener
import java.util.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.runtime.tasks.ListUtils.joinUrl
import app.currency2.ChatHelper
import app.currency2.CurrencyFormatter
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import app.currency2.ImageLoader
import app.currency2.LocaleHelper
import app.currency2.LocaleUtils
import app.currency2.ShareIntentFactory
import app.currency2.TextFormatter

/**
 * Binds one hotel reservation into the past-ticket card and handles the card's share, open,
 * deadline, change, cancel and invoice buttons. It relies on per-holder state that bind()
 * refreshes each time.
 */
class HotelTicketViewHolder(private val viewBinding: TicketPastBinding) :
    BaseViewHolder<HotelReservationModel>(viewBinding.root) {

    /**
     * The item view's context must be an CytavexActivity; any other host makes this cast throw when
     * the holder is created.
     */
    private var activity: CytavexActivity<*> = itemView!!.context as CytavexActivity<*>
    /**
     * Set only through setActionListener. The cancel and invoice handlers cast it to
     * CancelTicketListener and assert it non-null, so it must be set before those buttons are
     * pressed.
     */
    private var actionListener: HotelActionListener? = null
    private var cancellationReasons: List<HotelCancellationReasonsResponse> = ArrayList()
    /**
     * The model from the most recent bind. showPaymentDeadlineDialog reads it because the static
     * companion entry points pass only the holder, not the model.
     */
    private var hotelReservationModelX: HotelReservationModel? = null
    /**
     * Reflects whether the last bound reservation's paymentType was exactly "PayLater".
     */
    private var isPayHotel: Boolean = false
    /**
     * Empty until bind() runs. shareTicket and openPaymentPage build their URLs from it, so
     * calling them before a bind yields a path with an empty order code.
     */
    private var orderCode: String = ""

    /**
     * Fills every label, then sets visibilities and texts from the reservation, and finally
     * attaches click listeners that capture this model. Recycled holders depend on each view's
     * visibility being set explicitly on every path, so the card never keeps state from a previous
     * item.
     */
    override fun bind(hotelReservationModel: HotelReservationModel) {
        viewBinding.itemHotelTicketHeaderTextView.text =
            FlightTextUtils.getString("hotel_reservation_tickets_past_reservation_header_text")
        viewBinding.checkinTitleTextview.text = FlightTextUtils.getString("hotel_reservation_tickets_checkIn_text")
        viewBinding.checkoutTitleTextview.text = FlightTextUtils.getString("hotel_reservation_tickets_checkOut_text")
        viewBinding.payHotelText.text = FlightTextUtils.getString("will_be_paid_on_hotel")
        viewBinding.totalPriceTitleTextview.text =
            FlightTextUtils.getString("hotel_reservation_tickets_total_price_text")
        viewBinding.discountCouponTitleTextview.text =
            FlightTextUtils.getString("voucher_coupon_type_discount")
        viewBinding.amountYouTitleTextview.text = FlightTextUtils.getString("amount_you_pay")
        viewBinding.itemHotelTicketsCancelledTicketsTextView.text =
            FlightTextUtils.getString("hotel_reservation_tickets_cancelled_reservation_text")
        viewBinding.ticketChangeText.text = FlightTextUtils.getString("tickets_change_label")
        viewBinding.ticketCancelText.text = FlightTextUtils.getString("tickets_cancel_label")
        viewBinding.reservationNoTextview.text =
            FlightTextUtils.getString("hotel_reservation_tickets_reservation_number_label_long_text")
        viewBinding.ticketChangeText.text = FlightTextUtils.getString("tickets_change_label")
        viewBinding.ticketCancelText.text = FlightTextUtils.getString("tickets_cancel_label")
        viewBinding.operationCodeLabel.text =
            FlightTextUtils.getString("hotel_ticket_operation_code_label_text")
        viewBinding.downloadInvoiceTextview.text =
            FlightTextUtils.getString("hotel_download_invoice")
        viewBinding.itemHotelAccommodationDoneTextview.text =
            FlightTextUtils.getString("hotel_accommodation_done")
        // Stored before anything else is read, so the deadline dialog always sees the model this
        // card currently shows.
        hotelReservationModelX = hotelReservationModel
        // A coupon shows two extra rows. Amount to pay is price plus installmentDelta minus
        // discount; for example, 1000 + 50 - 100 gives 950. installmentDelta is asserted non-null
        // here and again for the total price.
        if (hotelReservationModel.coupon != null) {
            viewBinding.discountCouponContainerLayout.visibility = View.VISIBLE
            viewBinding.amountPayContainerLayout.visibility = View.VISIBLE
            viewBinding.titleDiscountCoupon.text =
                CurrencyFormatter.formatWithSymbolRounded(hotelReservationModel.coupon.discountAmount)
            viewBinding.titleAmountPay.text = CurrencyFormatter.formatWithSymbolRounded(
                hotelReservationModel.reservation.price + hotelReservationModel.reservation.installmentDelta!!.toDouble() - hotelReservationModel.coupon.discountAmount
            )
        } else {
            // Without a coupon both rows are hidden, so a recycled card never shows a previous
            // reservation's discount.
            viewBinding.discountCouponContainerLayout.visibility = View.GONE
            viewBinding.amountPayContainerLayout.visibility = View.GONE
        }

        // The cancel button appears only for refundable reservations, and its click listener is
        // attached further down regardless.
        viewBinding.itemBusTicketCancelLayout.visibility =
            if (hotelReservationModel.reservation.isRefundable) View.VISIBLE else View.GONE

        // Captured here so the share and open actions use this reservation's order code.
        orderCode = hotelReservationModel.order.code

        ImageLoader.loadImageWithThumbnail(
            viewBinding.itemHotelTicketsHotelImage,
            hotelReservationModel.hotel.showCasePhoto,
            RemoteConfigKeys.HOTEL_GALLERY_COVER_URL
        )
        viewBinding.itemHotelTicketsHotelName.text = hotelReservationModel.hotel.name

        val completeHotelLocation = StringBuilder()
        // Address parts are appended with no separator, so parts "A" and "B" become "AB".
        for (i in hotelReservationModel.hotel.address.indices) {
            completeHotelLocation.append(hotelReservationModel.hotel.address[i].address)
        }

        viewBinding.itemHotelTicketsHotelLocation.text = completeHotelLocation
        // The three candidate numbers are passed in priority order: reservationCode, then
        // bkgNumber, then rezNumber.
        viewBinding.itemHotelTicketsReservationNo.text = FlightTextUtils.firstNonEmpty(
            hotelReservationModel.reservation.reservationCode,
            hotelReservationModel.reservation.bkgNumber,
            hotelReservationModel.reservation.rezNumber
        )

        // bkgNumber is passed as the second argument alongside operationCode.
        viewBinding.itemHotelTicketsOperationCodeTextview.text = FlightTextUtils.resolveCode(
            hotelReservationModel.reservation.operationCode,
            hotelReservationModel.reservation.bkgNumber
        )

        viewBinding.itemHotelRestrictionDescription.visibility = View.GONE

        // Default check-in / check-out times when the reservation has none
        if (TextUtils.isEmpty(hotelReservationModel.reservation.checkInTime)) {
            // The defaults are written back into the model, not just into the view. Later reads of
            // this model, such as a rebind of the same item, see "14:00" and "12:00" as if they
            // had come with the reservation.
            hotelReservationModel.reservation.checkInTime = "14:00"
        }
        if (TextUtils.isEmpty(hotelReservationModel.reservation.checkOutTime)) {
            hotelReservationModel.reservation.checkOutTime = "12:00"
        }

        // The same source pattern is parsed twice: once as "dd MMM yyyy" for the date line, and
        // once as "EEE" (abbreviated weekday) joined with the time, giving a weekday, a space and,
        // for example, "14:00".
        viewBinding.itemHotelTicketsCheckInDate.text = DateUtils2.reformatDateString(
            hotelReservationModel.reservation.checkInDate,
            "yyyy-MM-dd'T'HH:mm:ss",
            "dd MMM yyyy"
        )
        setConcatenatedText(
            DateUtils2.reformatDateString(
                hotelReservationModel.reservation.checkInDate,
                "yyyy-MM-dd'T'HH:mm:ss",
                "EEE"
            ),
            " ",
            hotelReservationModel.reservation.checkInTime,
            viewBinding.itemHotelTicketsCheckInDayHour
        )


        // Check-out uses the same two-step formatting as check-in, with its own date and its
        // defaulted time.
        viewBinding.itemHotelTicketsCheckOutDate.text = DateUtils2.reformatDateString(
            hotelReservationModel.reservation.checkOutDate,
            "yyyy-MM-dd'T'HH:mm:ss",
            "dd MMM yyyy"
        )
        setConcatenatedText(
            DateUtils2.reformatDateString(
                hotelReservationModel.reservation.checkOutDate,
                "yyyy-MM-dd'T'HH:mm:ss",
                "EEE"
            ),
            " ",
            hotelReservationModel.reservation.checkOutTime,
            viewBinding.itemHotelTicketsCheckOutDayHour
        )

        // A child count of zero selects the one-placeholder string with adults only. Otherwise the
        // two-placeholder string receives adults and children, in that order.
        viewBinding.itemHotelTravellersDetailTextview.text =
            if (hotelReservationModel.reservation.childCount == 0)
                formatToSpanned(
                    arrayOf<Any>(hotelReservationModel.reservation.adultCount.toInt()),
                    1,
                    FlightTextUtils.getString(
                        "hotel_travellers_passenger_no_children_detail_text"
                    )
                )
            else
                formatToSpanned(
                    arrayOf<Any>(
                        hotelReservationModel.reservation.adultCount.toInt(),
                        hotelReservationModel.reservation.childCount
                    ),
                    2,
                    FlightTextUtils.getString(
                        "hotel_travellers_passenger_with_children_detail_text"
                    )
                )

        // The night count is substituted into an HTML-capable string, and the result is parsed so
        // the string's markup is rendered.
        viewBinding.itemHotelNightCount.text = Html.fromHtml(
            String.format(
                FlightTextUtils.getString("hotel_travellers_night_count"),
                hotelReservationModel.reservation.night
            )
        )

        // With roomCount 2 and room name "Double", the name becomes "2 x Double". A null or 1
        // roomCount leaves the original name unchanged.
        var roomName: String? = hotelReservationModel.reservation.originalRoomName

        if (hotelReservationModel.reservation.roomCount != null && hotelReservationModel.reservation.roomCount.toInt() > 1) {
            roomName =
                hotelReservationModel.reservation.roomCount.toString() + " x " + hotelReservationModel.reservation.originalRoomName
        }

        // Size is shown only when roomSize is non-empty and differs from the zero-size constant's
        // string form. Otherwise the bare room name is used and asserted non-null.
        viewBinding.itemHotelRoomType.text = if (!FlightTextUtils.isNullOrEmpty(
                hotelReservationModel.reservation.roomSize
            )
            && hotelReservationModel.reservation.roomSize
            != HotelConstants.HOTEL_ROOM_SIZE_ZERO_VALUE.toString()
        ) {
            String.format(
                FlightTextUtils.getString("hotel_offer_room_title_with_size"),
                roomName,
                hotelReservationModel.reservation.roomSize
            )
        } else {
            roomName!!
        }

        viewBinding.itemHotelBoardType.text = hotelReservationModel.reservation.boardName

        // Only the exact value "PayLater" shows the pay-at-hotel row; null, empty or any other
        // value hides it.
        if (hotelReservationModel.reservation.paymentType != null && hotelReservationModel.reservation.paymentType.length != 0 && hotelReservationModel.reservation.paymentType == "PayLater") {
            viewBinding.payHotelLayout.visibility = View.VISIBLE
            isPayHotel = true
        } else {
            viewBinding.payHotelLayout.visibility = View.GONE
            isPayHotel = false
        }

        val refundableInfo = hotelReservationModel.refundableInfo
        val policies = hotelReservationModel.policies

        // The refundable display needs refundableInfo equal to 1 and at least one policy. The
        // first policy's dueDate becomes the "dd MMMM yyyy" date in the cancellation text, which
        // is the same policy the deadline dialog reads.
        if (policies != null && refundableInfo != null && refundableInfo == 1 && !policies.isEmpty()) {
            viewBinding.policyLayoutIconContainer.setImageResource(R.drawable.ic_cancellation_success)
            viewBinding.cancelOptionCheckout.text = FlightTextUtils.getString(
                "cancel_option_hotel_checkout_text"
            )
            val formattedDate =
                DateUtils2.reformatDateString(
                    policies[0].dueDate,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMMM yyyy"
                )
            val cancelDetailText = fromHtmlFormat(
                arrayOf<Any>(formattedDate),
                1,
                FlightTextUtils.getString("hotel_payment_result_cancellation_policy_text")
            )
            viewBinding.cancellationOptionDateCheckout.text = cancelDetailText
            viewBinding.cancellationOptionDateCheckout.visibility = View.VISIBLE
        } else {
            // Hidden here; the refundable branch shows it again when a recycled holder binds a
            // refundable reservation.
            viewBinding.policyLayoutIconContainer.setImageResource(R.drawable.ic_cancellation_failed)
            // Because this view stays hidden when the reservation is not refundable, the deadline
            // dialog's listener on it can only be triggered for a refundable reservation with at
            // least one policy.
            viewBinding.cancellationOptionDateCheckout.visibility = View.GONE
            viewBinding.cancelOptionCheckout.text =
                FlightTextUtils.getString("hotel_detail_is_not_refundable_text")
        }

        // These resets establish a known baseline before the state check below, which only turns
        // views on. Any state other than the two handled keeps this baseline.
        viewBinding.hotelPnrTicketsPolicyLayout.visibility = View.GONE

        viewBinding.itemHotelTicketConfigContainer.visibility = View.GONE
        viewBinding.itemHotelTicketsCancelledTicketsTextView.visibility = View.GONE
        viewBinding.blackLayout!!.visibility = View.VISIBLE
        viewBinding.cancelledTicketDivider.visibility = View.GONE
        viewBinding.itemHotelDownloadInvoiceLayout.visibility = View.GONE
        viewBinding.itemHotelAccommodationDoneTextview.visibility = View.GONE

        // A cancelled booking shows the cancelled label and divider. "Booked" shows the invoice
        // download and accommodation-done rows instead.
        if (hotelReservationModel.reservation.state == "BookingCancelled") {
            viewBinding.itemHotelTicketConfigContainer.visibility = View.GONE
            viewBinding.itemHotelTicketsCancelledTicketsTextView.visibility = View.VISIBLE
            viewBinding.cancelledTicketDivider.visibility = View.VISIBLE
            viewBinding.blackLayout!!.visibility = View.VISIBLE
        } else if (hotelReservationModel.reservation.state == "Booked") {
            viewBinding.itemHotelDownloadInvoiceLayout.visibility = View.VISIBLE
            viewBinding.itemHotelAccommodationDoneTextview.visibility = View.VISIBLE
        }

        val ticketOwnerName: String
        var otherPassengersNames = StringBuilder()
        // The first guest flagged as leader becomes the owner, and an empty name is used if none
        // is flagged. Every non-leader is appended as "first last, ", so guests A B (leader), C D
        // and E F give owner "A B" and others "C D, E F, ".
        val mainPassenger: Optional<HotelPassenger> =
            hotelReservationModel.reservation.guests.stream()
                .filter { obj: HotelPassenger ->
                    obj.isLeader
                }
                .findFirst()

        if (mainPassenger
                .isPresent()
        ) ticketOwnerName =
            mainPassenger.get().firstName + " " + mainPassenger.get().lastName
        else ticketOwnerName = ""

        for (j in hotelReservationModel.reservation.guests.indices) {
            if (!hotelReservationModel.reservation.guests[j].isLeader) {
                otherPassengersNames.append(hotelReservationModel.reservation.guests[j].firstName)
                    .append(" ").append(hotelReservationModel.reservation.guests[j].lastName)
                    .append(", ")
            }
        }

        // The count shown comes from adultCount plus childCount, not from the size of the guests
        // list.
        val totalPassengerCount = hotelReservationModel.reservation.adultCount.toInt() +
                hotelReservationModel.reservation.childCount
        viewBinding.itemHotelTicketsReservationOwnerDetailText.text = Html.fromHtml(
            java.lang.String.format(
                FlightTextUtils.getString("hotel_reservation_tickets_two_traveller_text"),
                ticketOwnerName,
                otherPassengersNames,
                totalPassengerCount
            )
        )

        // A non-empty title replaces the header text set at the top of bind. An empty or null
        // title hides the header entirely.
        if (FlightTextUtils.isNullOrEmpty(hotelReservationModel.title)) {
            viewBinding.itemHotelTicketHeaderTextView.visibility = View.GONE
        } else {
            viewBinding.itemHotelTicketHeaderTextView.visibility = View.VISIBLE
            viewBinding.itemHotelTicketHeaderTextView.text = hotelReservationModel.title
        }
        // Both listeners capture this bind's model, and rebinding replaces them so a recycled card
        // acts on its current reservation.
        viewBinding.itemHotelTicketChangeLayout.setOnClickListener { view: View? ->
            onActionClick(
                TicketConstants.ACTION_CHANGE_TICKET,
                hotelReservationModel
            )
        }
        viewBinding.itemBusTicketCancelLayout.setOnClickListener { view: View? ->
            onActionClick(
                TicketConstants.ACTION_CANCEL_TICKET,
                hotelReservationModel
            )
        }
        // The total excludes the coupon: it is price plus installmentDelta only. The
        // coupon-adjusted figure appears in the amount-to-pay row.
        viewBinding.itemHotelTicketsTotalPrice.text = CurrencyFormatter.formatWithSymbolRounded(
            hotelReservationModel.reservation.price + hotelReservationModel.reservation.installmentDelta!!.toDouble()
        )
        // The note depends on the provider code and the tax-included flag. An empty result hides
        // its container.
        val accommodationNoteText = TextFormatter.accommodationNote(
            hotelReservationModel.providerCode,
            hotelReservationModel.reservation.isAccommodationTaxIncluded
        )
        viewBinding.hotelAccommodationNoteContainer.visibility =
            if (accommodationNoteText.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.hotelAccommodationNoteTextView.text = accommodationNoteText

        viewBinding.itemHotelTicketShareLayout.setOnClickListener { shareTicket() }

        viewBinding.itemHotelTicketDownloadLayout.setOnClickListener { openPaymentPage() }

        // Opens the dialog built from hotelReservationModelX and its first policy.
        viewBinding.cancellationOptionDateCheckout.setOnClickListener {
            showPaymentDeadlineDialog()
        }

        // Attached on every bind, but the layout is visible only for "Booked" reservations.
        viewBinding.itemHotelDownloadInvoiceLayout.setOnClickListener {
            downloadInvoice(hotelReservationModel)
        }
    }

    /** The share button: the payment-completed page of the last bound order, with the app's currency and language cookies. */
    private fun shareTicket() {

        // A saved language of "tr" selects the localized path segment. Every other language uses
        // the "hotel/paymentcompleted" path, and both substitute orderCode into the placeholder.
        val sharedUrl: String =
            if (LocaleHelper.getSavedLanguage(activity) == "tr")
                joinUrl(
                    LocaleUtils.getBaseUrl(),
                    "otel/odemetamamlandi/{orderCode}".replace("{orderCode}", orderCode)
                )
            else
                joinUrl(
                    LocaleUtils.getBaseUrl(),
                    "hotel/paymentcompleted/{orderCode}".replace("{orderCode}", orderCode)
                )

        // The sync manager is created before any cookie changes so that sync() at the end can
        // flush them.
        val cookieSyncManager: CookieSyncManager =
            CookieSyncManager
                .createInstance(activity)

        val cookieManager: CookieManager =
            CookieManager.getInstance()

        cookieManager.setAcceptCookie(true)
        // Session cookies are cleared first, so only the currency and culture cookies set next
        // accompany the page.
        cookieManager.removeSessionCookie()
        // Currency and culture come from the application session and are written for the booking
        // site's root, ahead of the share intent.
        cookieManager.setCookie(
            "https://www.bookingsite.example/",
            "ob:Currency=" + CytavexApplication.sInstance.session.currencyReferenceCode
        )
        cookieManager.setCookie(
            "https://www.bookingsite.example/",
            "ob:Culture=" + CytavexApplication.sInstance.session.selectedAppLanguage
        )

        cookieSyncManager.sync()

        // The share intent carries the app name, the page URL and a localized label. Cookie setup
        // finishes before this call.
        activity.startActivity(
            ShareIntentFactory.createShareIntent(
                FlightTextUtils.getString("app_name"),
                sharedUrl,
                FlightTextUtils.getString("hotel_payment_result_share_ticket_label")
            )
        )
    }

    /** The download button: the payment-completed page in an external viewer. */
    private fun openPaymentPage() {

        // Builds the same URL as shareTicket, but sets no cookies and opens it through ACTION_VIEW
        // instead of sharing it.
        val baseUrl: String
        val resultPath: String

        if (LocaleHelper.getSavedLanguage(activity) == "tr") {
            baseUrl = LocaleUtils.getBaseUrl()
            resultPath = "otel/odemetamamlandi/{orderCode}".replace("{orderCode}", orderCode)
        } else {
            baseUrl = LocaleUtils.getBaseUrl()
            resultPath = "hotel/paymentcompleted/{orderCode}".replace("{orderCode}", orderCode)
        }

        val detailUrl = joinUrl(baseUrl, resultPath)

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(detailUrl))
        activity.startActivity(intent)
    }

    /**
     * Static entry points that let outside callers trigger the private button actions on a given
     * holder.
     */
    companion object {
        // The buttons' actions, for HotelReservationActionClickListener
        @JvmStatic
        fun shareTicket(holder: HotelTicketViewHolder) = holder.shareTicket()

        @JvmStatic
        fun openPaymentPage(holder: HotelTicketViewHolder) = holder.openPaymentPage()

        @JvmStatic
        fun showPaymentDeadlineDialog(holder: HotelTicketViewHolder) = holder.showPaymentDeadlineDialog()
    }

    /**
     * Requires a prior bind, a non-empty policies list and a non-null amount on the first policy.
     * Because dialog.isCancelable is false below, it can only be closed through its own controls.
     */
    private fun showPaymentDeadlineDialog() {

        val model = hotelReservationModelX!!
        val date = DateUtils2.reformatDateString(
            model.policies[0].dueDate,
            "yyyy-MM-dd'T'HH:mm:ss",
            "dd MMMM yyyy"
        )

        val dialog = CancellationDialog()
        dialog.isCancelable = false
        dialog.setCancellationDetails(
            date,
            CurrencyFormatter.formatWithSymbolRounded(
                model.policies[0].price.amount!!
            )
        )
        dialog.show(
            activity.supportFragmentManager, dialog.tag
        )

    }

    /**
     * The change action opens live support. The cancel action hands the reservation to the
     * listener, which must be a CancelTicketListener. Any other constant does nothing.
     */
    fun onActionClick(actionConstant: Int, hotelReservationModel: HotelReservationModel) {
        if (actionConstant == TicketConstants.ACTION_CHANGE_TICKET) {
            var fullName: String? = null
            var email: String? = null

            // Name and email are filled only for a logged-in session.
            if (activity.session.isLogin) {
                fullName = activity.session.user!!.fullName
                email = activity.session.user!!.email
            }

            val message = ChatHelper.buildHotelTicketNote(hotelReservationModel)

            // The ticket note from ChatHelper is passed only when a user object exists. Otherwise
            // support opens with every contact and message field null, and both paths use the same
            // source tag.
            if (activity.session.user != null) {
                ChatHelper.openLiveSupport(
                    activity, fullName, null, email,
                    message, "android-otelrezervasyondegisimwebview"
                )
            } else {
                ChatHelper.openLiveSupport(activity, null, null, null, null, "android-otelrezervasyondegisimwebview")
            }
        } else if (actionConstant == TicketConstants.ACTION_CANCEL_TICKET) {
            (actionListener!! as CancelTicketListener).cancelHotelTickets(
                hotelReservationModel
            )
        }
    }

    /**
     * Must be called before the cancel or invoice buttons are used, and accepts null.
     */
    fun setActionListener(actionListener: HotelActionListener?) {
        this.actionListener = actionListener
    }

    /**
     * Runs only for a logged-in session, read from the listener's fragment. It builds the invoice
     * request from provider id, order id, bkgNumber and order code, then calls refreshOrder and
     * asks for the invoice URL on the IO dispatcher. No result is read here; any outcome is left
     * to the view model.
     */
    fun downloadInvoice(hotelReservationModel: HotelReservationModel) {
        val fragment = (actionListener!! as CancelTicketListener).fragment
        if (fragment.session.isLogin) {
            val request = GetHotelInvoiceRequest(
                hotelReservationModel.reservation.providerId.toInt(),
                hotelReservationModel.order.id.toInt(),
                hotelReservationModel.reservation.bkgNumber,
                hotelReservationModel.order.code
            )
            val hotelReservationVm = fragment.getHotelReservationViewModel()
            hotelReservationVm.refreshOrder()
            hotelReservationVm.viewModelScope.launch(Dispatchers.IO) {
                hotelReservationVm.getHotelInvoiceUrl(request)
            }
        }
    }
}
