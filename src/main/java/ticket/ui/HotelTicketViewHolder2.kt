/*
 * Binds one hotel reservation to a ticket card in a list and runs the card's buttons. bind casts
 * the item to a reservation model and fills in the labels, prices, dates, guests and policy rows.
 * It shows or hides sections based on the reservation state, the payment type and the refund info.
 * It also stores the model and its order code in fields. The click listeners that bind creates
 * call handleAction, shareTicket, openPaymentCompletedPage and showPaymentPolicyDialog, which read
 * those fields, so bind must run before any click is handled.
 */
package ticket.ui

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager

import app.bus.BaseViewHolder
import app.binding.HotelTicketItemBinding
import app.buslocation.CancelTicketListener
import app.currency2.ChatHelper
import app.currency2.CurrencyFormatter
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import app.currency2.ImageLoader
import app.currency2.LocaleHelper
import app.currency2.LocaleUtils
import app.currency2.ShareIntentFactory
import app.currency2.TextFormatter
import app.hotel.CancellationDialog
import app.hotel.filter2.HotelConstants
import app.settings.RemoteConfigKeys
import com.annimon.stream.Stream
import com.annimon.stream.Optional
import app.ticket.HotelActionListener
import app.ticket.TicketConstants
import app.ui.filter.ViewHelpersKt.fromHtmlFormat
import app.ui.filter.ViewHelpersKt.formatToSpanned
import app.ui.filter.ViewHelpersKt.setConcatenatedText
import app.runtime.tasks.ListUtils.joinUrl

import com.cytavex.androidside.CytavexApplication
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.hotel.HotelPassenger
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel
import com.cytavex.androidside.domain.model.HotelCancellationReasonsResponse
import com.cytavex.androidside.presentation.activity.CytavexActivity

import java.util.ArrayList

/**
 * The binding is kept for the holder's lifetime, and each bind call overwrites every view it
 * touches, so a recycled holder shows only the latest item.
 */
class HotelTicketViewHolder2(private val viewBinding: HotelTicketItemBinding) :
    BaseViewHolder<Any>(viewBinding.rootLayout) {

    /**
     * Taken from the item view's context in init. It is used for the session, for starting
     * activities and for the dialog fragment manager.
     */
    private val activity: CytavexActivity<*>?
    private var actionListener: HotelActionListener? = null

    private var cancellationReasons: List<HotelCancellationReasonsResponse> =
        ArrayList()
    /**
     * Holds the most recently bound model so that showPaymentPolicyDialog can read its policies
     * after bind has returned.
     */
    private var hotelReservationModelX: HotelReservationModel? = null
    /**
     * Set to true in bind only when the payment type is "PayLater". It is then used to hide the
     * policy layout.
     */
    private var isPayHotel = false

    /**
     * The order code of the bound item. It becomes the last path segment of the payment-completed
     * page URL used by both share and download.
     */
    private var orderCode = ""

    init {
        // The cast requires the holder to be inflated inside that activity type, because any other
        // context makes the cast fail at construction time.
        activity = this.itemView.context as CytavexActivity<*>
    }

    /**
     * The item arrives as Any and is cast straight to a reservation model, so callers must pass
     * only that type to this holder.
     */
    override fun bind(item: Any) {
        val itemContent = item as HotelReservationModel

        // The static labels are refreshed from localized HTML strings on every bind, so a language
        // change shows up on the next rebind.
        viewBinding.checkinTitleTextview.text = FlightTextUtils.getLocalizedHtml("hotel_reservation_tickets_checkIn_text")
        viewBinding.checkoutTitleTextview.text = FlightTextUtils.getLocalizedHtml("hotel_reservation_tickets_checkOut_text")

        viewBinding.payHotelText.text = FlightTextUtils.getLocalizedHtml("will_be_paid_on_hotel")
        viewBinding.totalPriceTitleTextview.text = FlightTextUtils.getLocalizedHtml("hotel_reservation_tickets_total_price_text")
        viewBinding.discountCouponTitleTextview.text = FlightTextUtils.getLocalizedHtml("voucher_coupon_type_discount")
        viewBinding.amountYouTitleTextview.text = FlightTextUtils.getLocalizedHtml("amount_you_pay")
        viewBinding.itemHotelTicketsCancelledTicketsTextView.text = FlightTextUtils.getLocalizedHtml("hotel_reservation_tickets_cancelled_reservation_text")
        viewBinding.ticketChangeText.text = FlightTextUtils.getLocalizedHtml("tickets_change_label")
        viewBinding.ticketCancelText.text = FlightTextUtils.getLocalizedHtml("tickets_cancel_label")
        viewBinding.reservationNoTextview.text = FlightTextUtils.getLocalizedHtml("hotel_reservation_tickets_reservation_number_label_long_text")

        viewBinding.ticketChangeText.text = FlightTextUtils.getLocalizedHtml("tickets_change_label")
        viewBinding.ticketCancelText.text = FlightTextUtils.getLocalizedHtml("tickets_cancel_label")
        viewBinding.itemHotelTicketHeaderTextView.text = FlightTextUtils.getLocalizedHtml("hotel_reservation_tickets_incoming_reservation_header_text")
        viewBinding.operationCodeLabel.text = FlightTextUtils.getLocalizedHtml("hotel_ticket_operation_code_label_text")

        // Saved before any click listener is attached, so that the policy dialog reads the same
        // item that is on screen.
        hotelReservationModelX = itemContent
        // The coupon rows appear only when a coupon exists. The amount to pay is the total minus
        // the discount. For example, a price of 1000 plus an installment delta of 50, minus a
        // discount of 100, gives 950.
        if (itemContent.coupon != null) {
            viewBinding.discountCouponContainerLayout.visibility = View.VISIBLE
            viewBinding.amountPayContainerLayout.visibility = View.VISIBLE

            viewBinding.titleDiscountCoupon.text = CurrencyFormatter.formatWithSymbolRounded(itemContent.coupon.discountAmount)

            // For a refunded purchase the base is the order price, not the reservation price. This
            // matches the total price set further below.
            if (itemContent.reservation.state == "PurchaseRefunded") {
                viewBinding.titleAmountPay.text = CurrencyFormatter.formatWithSymbolRounded(
                    itemContent.order.price + itemContent.reservation.installmentDelta - itemContent.coupon.discountAmount
                )
            } else {
                viewBinding.titleAmountPay.text = CurrencyFormatter.formatWithSymbolRounded(
                    itemContent.reservation.price + itemContent.reservation.installmentDelta - itemContent.coupon.discountAmount
                )
            }
        } else {
            // Both coupon rows are hidden together, so a card without a coupon shows no discount
            // and no separate amount to pay.
            viewBinding.discountCouponContainerLayout.visibility = View.GONE
            viewBinding.amountPayContainerLayout.visibility = View.GONE
        }
        // The cancel button is shown only for refundable reservations. Its click listener is still
        // attached further below.
        viewBinding.itemBusTicketCancelLayout.visibility =
            if (itemContent.reservation.isRefundable) View.VISIBLE else View.GONE
        orderCode = itemContent.order.code
        ImageLoader.loadImageWithThumbnail(
            viewBinding.itemHotelTicketsHotelImage,
            itemContent.hotel.showCasePhoto,
            RemoteConfigKeys.HOTEL_GALLERY_COVER_URL
        )
        viewBinding.itemHotelTicketsHotelName.text = itemContent.hotel.name
        // All address parts are appended one after another with no separator between them.
        val address = StringBuilder()
        for (i in itemContent.hotel.address.indices) {
            address.append(itemContent.hotel.address[i].address)
        }
        viewBinding.itemHotelTicketsHotelLocation.text = address
        // The first non-empty value among the reservation code, booking number and rez number
        // becomes the shown reservation number.
        viewBinding.itemHotelTicketsReservationNo.text = FlightTextUtils.firstNonEmpty(
            itemContent.reservation.reservationCode,
            itemContent.reservation.bkgNumber,
            itemContent.reservation.rezNumber
        )
        viewBinding.itemHotelTicketsOperationCodeTextview.text =
            FlightTextUtils.resolveCode(
                itemContent.reservation.operationCode,
                itemContent.reservation.bkgNumber
            )

        // Display notes are joined one per line. For example, notes "A" and "B" become "A\nB". The
        // row is hidden when there are no notes.
        if (itemContent.displayNotes.isNotEmpty()) {
            val restrictions =
                StringBuilder()

            itemContent.displayNotes.joinTo(restrictions, "\n")
            val notes = restrictions.toString()
            viewBinding.itemHotelRestrictionDescription.text = notes
            viewBinding.itemHotelRestrictionDescription.visibility = View.VISIBLE
        } else {
            viewBinding.itemHotelRestrictionDescription.visibility = View.GONE
        }

        // An empty check-in or check-out time is written back into the model as a default. A later
        // bind of the same model then sees the filled-in value.
        if (TextUtils.isEmpty(itemContent.reservation.checkInTime)) {
            itemContent.reservation.checkInTime = "14:00"
        }
        if (TextUtils.isEmpty(itemContent.reservation.checkOutTime)) {
            itemContent.reservation.checkOutTime = "12:00"
        }

        // Dates are expected in yyyy-MM-dd'T'HH:mm:ss form. They are shown as a day-month-year
        // date on one line and as the weekday plus time on the next.
        viewBinding.itemHotelTicketsCheckInDate.text = DateUtils2.reformatDateString(
            itemContent.reservation.checkInDate,
            "yyyy-MM-dd'T'HH:mm:ss",
            "dd MMM yyyy"
        )
        setConcatenatedText(
            DateUtils2.reformatDateString(
                itemContent.reservation.checkInDate,
                "yyyy-MM-dd'T'HH:mm:ss",
                "EEE"
            ),
            " ",
            itemContent.reservation.checkInTime,
            viewBinding.itemHotelTicketsCheckInDayHour
        )

        viewBinding.itemHotelTicketsCheckOutDate.text = DateUtils2.reformatDateString(
            itemContent.reservation.checkOutDate,
            "yyyy-MM-dd'T'HH:mm:ss",
            "dd MMM yyyy"
        )
        setConcatenatedText(
            DateUtils2.reformatDateString(
                itemContent.reservation.checkOutDate,
                "yyyy-MM-dd'T'HH:mm:ss",
                "EEE"
            ),
            " ",
            itemContent.reservation.checkOutTime,
            viewBinding.itemHotelTicketsCheckOutDayHour
        )

        // The template is chosen by the child count. With 0 children, only the adult count fills a
        // one-argument template. Otherwise adults and children fill a two-argument template. For
        // example, 2 adults and 1 child pass [2, 1].
        viewBinding.itemHotelTravellersDetailTextview.text =
            if (itemContent.reservation.childCount == 0) {
                formatToSpanned(
                    arrayOf(itemContent.reservation.adultCount.toInt()), 1,
                    FlightTextUtils.getLocalizedHtml("hotel_travellers_passenger_no_children_detail_text")
                )
            } else formatToSpanned(
                arrayOf(
                    itemContent.reservation.adultCount.toInt(),
                    itemContent.reservation.childCount
                ), 2,
                FlightTextUtils.getLocalizedHtml("hotel_travellers_passenger_with_children_detail_text")
            )

        // The night count is formatted into a localized HTML template and then parsed into styled
        // text.
        viewBinding.itemHotelNightCount.text = Html.fromHtml(
            java.lang.String.format(
                FlightTextUtils.getLocalizedHtml("hotel_travellers_night_count"),
                itemContent.reservation.night
            )
        )

        val reservation = itemContent.reservation

        var roomName = reservation.originalRoomName

        // roomCount is text that is parsed as a number. With a value of "2", the room name
        // "Deluxe" becomes "2 x Deluxe". A single room keeps the plain name.
        if (reservation.roomCount != null && reservation.roomCount.toInt() > 1) {
            roomName = reservation.roomCount + " x " + reservation.originalRoomName
        }
        // When the room size is empty or equals the zero-size constant, the size is left out.
        // Otherwise the size goes into the room title template next to the name.
        val formatRoomSize = FlightTextUtils.isNullOrEmpty(reservation.roomSize) || reservation.roomSize.equals(HotelConstants.HOTEL_ROOM_SIZE_ZERO_VALUE.toString())
        if (formatRoomSize) {
            viewBinding.itemHotelRoomType.text = roomName!!
        } else {
            viewBinding.itemHotelRoomType.text = String.format(
                FlightTextUtils.getLocalizedHtml("hotel_offer_room_title_with_size"),
                roomName, reservation.roomSize
            )
        }

        viewBinding.itemHotelBoardType.text = itemContent.reservation.boardName

        // Only the exact value "PayLater" counts as pay-at-hotel. A null, empty or any other value
        // hides the pay-at-hotel row.
        if (itemContent.reservation.paymentType != null && itemContent.reservation.paymentType.isNotEmpty()
            && itemContent.reservation.paymentType == "PayLater"
        ) {
            viewBinding.payHotelLayout.visibility = View.VISIBLE
            isPayHotel = true
        } else {
            viewBinding.payHotelLayout.visibility = View.GONE
            isPayHotel = false
        }

        val refundableInfo: Int? = itemContent.refundableInfo
        // The refundable look (green icon, the first policy's due date, a clickable date row)
        // needs refundableInfo equal to 1 and at least one policy. Anything else shows the red
        // non-refundable text and hides the date row.
        if (itemContent.policies != null && refundableInfo != null && refundableInfo == 1 && itemContent.policies.isNotEmpty()
        ) {
            viewBinding.policyLayoutIconContainer.setImageResource(R.drawable.ic_information_green)
            viewBinding.cancellationOptionDateCheckout.visibility = View.VISIBLE
            viewBinding.cancelOptionCheckout.text =
                FlightTextUtils.getLocalizedHtml("cancel_option_hotel_checkout_text")
            val date = DateUtils2.reformatDateString(
                itemContent.policies[0].dueDate,
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMMM yyyy"
            )
            // The date row is the only view wired to showPaymentPolicyDialog. It is visible only
            // in this branch, where policies[0] is known to exist.
            viewBinding.cancellationOptionDateCheckout.text =
                fromHtmlFormat(
                    arrayOf(date),
                    1,
                    FlightTextUtils.getLocalizedHtml("hotel_payment_result_cancellation_policy_text")
                )
        } else {
            viewBinding.policyLayoutIconContainer.setImageResource(R.drawable.ic_cancel_red)
            viewBinding.cancellationOptionDateCheckout.visibility = View.GONE
            viewBinding.cancelOptionCheckout.text =
                FlightTextUtils.getLocalizedHtml("hotel_detail_is_not_refundable_text")
        }

        // The policy layout is hidden for pay-at-hotel bookings and for cancelled bookings.
        viewBinding.hotelPnrTicketsPolicyLayout.visibility =
            if (!isPayHotel && itemContent.reservation.state != "BookingCancelled") View.VISIBLE else View.GONE

        // A cancelled booking hides the action container and shows the cancelled label, the
        // divider and the overlay. Any other state reverses all four views.
        if (itemContent.reservation.state == "BookingCancelled") {
            viewBinding.itemHotelTicketConfigContainer.visibility = View.GONE
            viewBinding.itemHotelTicketsCancelledTicketsTextView.visibility = View.VISIBLE
            viewBinding.cancelledTicketDivider.visibility = View.VISIBLE
            viewBinding.blackLayout!!.visibility = View.VISIBLE
        } else {
            viewBinding.itemHotelTicketConfigContainer.visibility = View.VISIBLE
            viewBinding.itemHotelTicketsCancelledTicketsTextView.visibility = View.GONE
            viewBinding.cancelledTicketDivider.visibility = View.GONE
            viewBinding.blackLayout!!.visibility = View.GONE
        }

        // Every non-leader guest is appended as "first last" followed by ", ". For example, guests
        // C D and E F give "C D, E F, ".
        var travelers = StringBuilder()
        var userName: String
        // The leader is shown by name, the other guests are listed after it
        val leader: Optional<HotelPassenger> = Stream.of(itemContent.reservation.guests)
            .filter { guest: HotelPassenger -> guest.isLeader }.findFirst()

        // With no leader guest, the name slot in the template gets an empty string.
        userName = if (leader.isPresent) {
            leader.get().firstName + " " + leader.get().lastName
        } else {
            ""
        }

        for (i in itemContent.reservation.guests.indices) {
            if (!itemContent.reservation.guests[i].isLeader) {
                travelers.append(itemContent.reservation.guests[i].firstName)
                travelers.append(" ")
                travelers.append(itemContent.reservation.guests[i].lastName)
                travelers.append(", ")
            }
        }

        // The count shown is adults plus children from the reservation, not the length of the
        // guest list.
        val totalPassenger =
            itemContent.reservation.adultCount.toInt() + itemContent.reservation.childCount

        viewBinding.itemHotelTicketsReservationOwnerDetailText.text =
            Html.fromHtml(
                String.format(
                    FlightTextUtils.getLocalizedHtml("hotel_reservation_tickets_two_traveller_text"),
                    userName, travelers, totalPassenger
                )
            )

        // When the item has a title, that title replaces the localized header text set at the top
        // of bind.
        if (FlightTextUtils.isNullOrEmpty(itemContent.title)) {
            viewBinding.itemHotelTicketHeaderTextView.visibility = View.GONE
        } else {
            viewBinding.itemHotelTicketHeaderTextView.visibility = View.VISIBLE
            viewBinding.itemHotelTicketHeaderTextView.text = itemContent.title
        }

        // Each listener captures this item at bind time, so a click acts on the reservation that
        // was bound when the listener was set.
        viewBinding.itemHotelTicketChangeLayout.setOnClickListener(
            ChangeTicketClickListener(
                itemContent,
                TicketConstants.ACTION_CHANGE_TICKET
            )
        )
        viewBinding.itemBusTicketCancelLayout.setOnClickListener(
            ChangeTicketClickListener(
                itemContent,
                TicketConstants.ACTION_CANCEL_TICKET
            )
        )
        // Uses the same base price choice as the coupon branch. For example, a refunded order with
        // a price of 800 and a delta of 0 shows 800.
        viewBinding.itemHotelTicketsTotalPrice.text =
            if (itemContent.reservation.state == "PurchaseRefunded") {
                CurrencyFormatter.formatWithSymbolRounded(itemContent.order.price + itemContent.reservation.installmentDelta)
            } else {
                CurrencyFormatter.formatWithSymbolRounded(itemContent.reservation.price + itemContent.reservation.installmentDelta)
            }

        // The note text depends on the provider code and whether accommodation tax is included.
        // Its container is shown only when the text is non-empty.
        val accommodationNote = TextFormatter.buildAccommodationNote(
            itemContent.providerCode,
            itemContent.reservation.isAccommodationTaxIncluded
        )
        if (accommodationNote.isNotEmpty()) {
            viewBinding.hotelAccommodationNoteContainer.visibility = View.VISIBLE
        } else {
            viewBinding.hotelAccommodationNoteContainer.visibility = View.GONE
        }
        viewBinding.hotelAccommodationNoteTextView.text = accommodationNote

        // The purpose codes map in TicketActionClickListener: 0 shares, 1 opens the
        // payment-completed page, 2 shows the cancellation policy dialog.
        viewBinding.itemHotelTicketShareLayout.setOnClickListener(TicketActionClickListener(0))
        viewBinding.itemHotelTicketDownloadLayout.setOnClickListener(
            TicketActionClickListener(
                1
            )
        )
        viewBinding.cancellationOptionDateCheckout.setOnClickListener(
            TicketActionClickListener(
                2
            )
        )
    }

    /**
     * Holds the item and an action constant, and forwards both to handleAction on click.
     */
    internal inner class ChangeTicketClickListener(
        private val item: Any?,
        private val purpose: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            handleAction(
                purpose, item as HotelReservationModel?
            )
        }


    }


    /**
     * Dispatches on a TicketConstants action. Change opens live support, and cancel is passed to
     * the action listener. Any other value does nothing.
     */
    fun handleAction(it: Int, item: HotelReservationModel?) {
        when (it) {
            TicketConstants.ACTION_CHANGE_TICKET -> {
                var userFullName: String? = null
                var userEmail: String? = null
                // The user's name and email are read only when the session is logged in. Otherwise
                // they stay null.
                if (activity!!.session.isLogin) {
                    userFullName = activity.session.user.fullName
                    userEmail = activity.session.user.email
                }
                val preInfoStrBuilder = ChatHelper.buildHotelTicketNote(item)
                // With a user present, the support chat gets the name, the email and a note built
                // from the item. Without a user, every optional field is passed as null.
                if (activity.session.user != null) {
                    ChatHelper.openLiveSupport(
                        activity,
                        userFullName,
                        null,
                        userEmail,
                        preInfoStrBuilder,
                        "android-otelrezervasyondegisimwebview"
                    )
                } else {
                    ChatHelper.openLiveSupport(
                        activity,
                        null,
                        null,
                        null,
                        null,
                        "android-otelrezervasyondegisimwebview"
                    )
                }
            }
            // Requires setActionListener to have been called earlier with a listener that also
            // implements CancelTicketListener. Otherwise the forced unwrap or the cast fails here.
            TicketConstants.ACTION_CANCEL_TICKET -> (actionListener!! as CancelTicketListener).onCancel(
                item

            )
        }
    }


    /**
     * The int purpose selects the action on click. Codes other than 0, 1 and 2 are ignored.
     */
    internal inner class TicketActionClickListener(private val purpose: Int) :
        View.OnClickListener {
        override fun onClick(v: View) {
            when (purpose) {
                0 -> shareTicket()
                1 -> openPaymentCompletedPage()
                2 -> showPaymentPolicyDialog()
            }
        }
    }

    /**
     * Opens the payment-completed page for orderCode in an external viewer. The saved language
     * "tr" picks one path form, and every other language picks the other.
     */
    fun openPaymentCompletedPage() {
        val url: String
        if (LocaleHelper.getSavedLanguage(activity) == "tr") {
            url = joinUrl(
LocaleUtils.getBaseUrl(),
                "otel/odemetamamlandi/{orderCode}".replace("{orderCode}", orderCode)
            )
        } else {
            url = joinUrl(
LocaleUtils.getBaseUrl(),
                "hotel/paymentcompleted/{orderCode}".replace("{orderCode}", orderCode)
            )
        }
        // The URL is handed to whichever app handles ACTION_VIEW for it.
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity!!.startActivity(i)
    }

    /**
     * Reads the first policy of the stored model. It is reached only from the date row, which bind
     * makes visible only when policies is non-empty.
     */
    fun showPaymentPolicyDialog() {
        val date = DateUtils2.reformatDateString(
            hotelReservationModelX!!.policies[0].dueDate,
            "yyyy-MM-dd'T'HH:mm:ss",
            "dd MMMM yyyy"
        )
        val cancellationDialog = CancellationDialog()
        // The dialog cannot be dismissed by back press or outside touch, so it closes only through
        // its own controls.
        cancellationDialog.isCancelable = false
        cancellationDialog.setCancellationDetails(
            date,
            CurrencyFormatter.formatWithSymbolRounded(
                hotelReservationModelX!!.policies[0].price.amount!!
            )
        )
        cancellationDialog.show(
            activity!!.supportFragmentManager,
            cancellationDialog.tag
        )
    }


    /**
     * Shares the same payment-completed URL that the download action opens, after setting currency
     * and culture cookies from the application session.
     */
    fun shareTicket() {
        val url: String
        if (LocaleHelper.getSavedLanguage(activity) == "tr") {
            url = joinUrl(
LocaleUtils.getBaseUrl(),
                "otel/odemetamamlandi/{orderCode}".replace("{orderCode}", orderCode)
            )
        } else {
            url = joinUrl(
LocaleUtils.getBaseUrl(),
                "hotel/paymentcompleted/{orderCode}".replace("{orderCode}", orderCode)
            )
        }

        // Pass the session currency and culture on to the web page
        val cookieSyncMngr =
            CookieSyncManager.createInstance(activity)
        val cookieManager = CookieManager.getInstance()

        cookieManager.setAcceptCookie(true)
        // Session cookies are cleared before the two new cookies are set, so they are not mixed
        // with earlier session values.
        cookieManager.removeSessionCookie()
        cookieManager.setCookie(
            "https://www.travel-site.example/",
            "ob:Currency=" + CytavexApplication.sInstance
                .session.currencyReferenceCode
        )
        cookieManager.setCookie(
            "https://www.travel-site.example/",
            "ob:Culture=" + CytavexApplication.sInstance
                .session.selectedAppLanguage
        )
        // Sync runs after both cookies are set, so both are stored before the share intent starts.
        cookieSyncMngr.sync()
        activity!!.startActivity(
            ShareIntentFactory.createShareIntent(
                FlightTextUtils.getLocalizedHtml("app_name"),
                url,
                FlightTextUtils.getLocalizedHtml("hotel_payment_result_share_ticket_label")
            )
        )
    }

    /**
     * Must be called before a cancel click, because handleAction forcibly unwraps this listener.
     */
    fun setActionListener(actionListener: HotelActionListener?) {
        this.actionListener = actionListener
    }
}
