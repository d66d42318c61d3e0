/*
 * Shows the confirmation screen after a bus ticket purchase. It reads the purchased tickets and
 * the order code from the intent and the selected journey from the session. From these it fills
 * the ticket list, total price and voucher block, platform and shuttle info, upsell status,
 * announcement and cross-sell banners. onCreate does all setup in one pass and must run first,
 * because totalPrice, the voucher display and every click handler read ticketList and the bindings
 * it sets. LiveData from GalriBexViewModel and AccountViewModel, PaymentResultTimer instances and
 * PaymentResultClickListener objects are each wired with a small integer code, and what each code
 * does is defined in those helper classes. The same pass also sends several purchase analytics
 * events and may offer a rate-us dialog.
 */
package com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity

import com.cytavex.androidside.R
import app.hotel.filter.ViewActionListener
import analytics.InsiderEventTracker
import analytics.AnalyticsEvent
import analytics.AnalyticsBundles
import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import adapters.VehicleBannerAdapter2
import adapters.HotelBannerAdapter
import app.galribex.PaymentResultClickListener
import app.galribex.PaymentResultTimer
import app.galribex.PaymentResultCallbacks
import app.galribex.PaymentResultCallback
import app.galribex.FunctionObserver
import app.galribex.BannerClickListener
import app.galribex.SeatComparator
import app.galribex.TicketToItemMapper
import app.hotel.CallbackDispatcher
import android.widget.RatingBar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cytavex.androidside.presentation.screen.home.MainActivity
import com.cytavex.androidside.CytavexApplication
import com.cytavex.androidside.domain.entity.BusSuccessBannerRequestDataModel
import com.cytavex.androidside.domain.entity.BusSuccessBannerRequestModel
import com.cytavex.androidside.domain.entity.ListBannerHotelItemModel
import com.cytavex.androidside.domain.entity.ListBannerResponseModel
import com.cytavex.androidside.domain.entity.ListBannerVehicleItemModel
import com.cytavex.androidside.domain.entity.ListBannerVehicleModel
import com.cytavex.androidside.domain.entity.Passenger
import com.cytavex.androidside.domain.entity.PurchasedBusTicket
import com.cytavex.androidside.domain.entity.hotel.SearchTerm
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity
import com.cytavex.androidside.presentation.screen.shared.LoginFragment
import com.cytavex.androidside.presentation.widget.CytavexButton
import com.cytavex.androidside.presentation.widget.CytavexImageView
import com.cytavex.androidside.presentation.widget.CytavexTextView
import app.banner2.PaymentSuccessBannerDialog
import app.binding.ResultsBinding
import app.binding.BuyReturnTicketBinding
import app.binding.BusTravelInsuranceBinding
import app.binding.PaymentStatusBinding
import app.binding.GalriBexBinding
import app.binding.TicketActionsBinding
import app.binding.VipSupportUpsellBinding
import app.seat.ui.DatePickerFragment as DatePickerBottomSheet
import app.seat.ui.DateSelectListener as DateSelectedListener
import extensions.show
import app.common.model.IntentKeys
import java.text.ParseException
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import javax.inject.Inject
import account.viewmodel.AccountViewModel
import account.viewmodel.AccountViewModelFactory
import app.settings.RemoteConfigKeys
import app.model.VoucherType as PaymentType
import paymentresult.GalriBexViewModel
import paymentresult.GalriBexViewModelFactory
import app.navigation.RentCarIntentFactory
import app.bus.seat.BusSeatConstants
import app.insurance.BusInfoPagerFragment
import app.localstorage.StorageKeys
import app.ticket.adapter.PurchasedTicketAdapter
import app.purchase.state.PurchaseState
import app.currency2.LocaleUtils
import app.currency2.DateUtils2
import app.currency2.FormatUtils
import app.currency2.ImageLoader
import app.currency2.CurrencyFormatter
import app.currency2.ShareIntentFactory
import app.currency2.FlightTextUtils

/**
 * Implements DateSelectedListener so the date picker opened by showReturnTicketDatePicker reports
 * the chosen day to onDateSelected; most other callbacks reach this activity through helper
 * listener objects that are given this instance.
 */
class GalriBexActivity : CytavexActivity<ResultsBinding>(), DateSelectedListener {

    // The older screen's views, set by its _ViewBinding.
    @JvmField var partnerImageView: com.cytavex.androidside.presentation.widget.CytavexImageView? = null
    @JvmField var originTextView: com.cytavex.androidside.presentation.widget.CytavexTextView? = null
    @JvmField var destinationTextView: com.cytavex.androidside.presentation.widget.CytavexTextView? = null
    @JvmField var dateTextView: com.cytavex.androidside.presentation.widget.CytavexTextView? = null
    @JvmField var nextDayInfoLayout: android.widget.LinearLayout? = null
    @JvmField var nextDayInfoTextView: com.cytavex.androidside.presentation.widget.CytavexTextView? = null
    @JvmField var ticketsRecyclerView: com.cytavex.androidside.presentation.widget.CytavexRecyclerView? = null
    @JvmField var travelInsuranceStatusCardView: com.google.android.material.card.MaterialCardView? = null
    @JvmField var travelInsuranceStatusHeaderTextView: com.cytavex.androidside.presentation.widget.CytavexTextView? = null
    @JvmField var travelInsuranceStatusTextView: com.cytavex.androidside.presentation.widget.CytavexTextView? = null
    @JvmField var bottomNavigationView: com.cytavex.androidside.presentation.widget.CytavexBottomNavigationView? = null
    @JvmField var textviewAnnouncementDescription: com.cytavex.androidside.presentation.widget.CytavexTextView? = null
    @JvmField var textviewAnnouncementUrl: com.cytavex.androidside.presentation.widget.CytavexTextView? = null
    @JvmField var annoucementContainer: android.widget.LinearLayout? = null
    @JvmField var couponContainer: android.widget.LinearLayout? = null
    @JvmField var purchaseTotalPrice: com.cytavex.androidside.presentation.widget.CytavexTextView? = null
    @JvmField var voucherDiscountAmount: com.cytavex.androidside.presentation.widget.CytavexTextView? = null
    @JvmField var voucherCouponType: com.cytavex.androidside.presentation.widget.CytavexTextView? = null
    @JvmField var purchaseDiscountedPrice: com.cytavex.androidside.presentation.widget.CytavexTextView? = null
    @JvmField var voucherDescriptionContainer: android.widget.RelativeLayout? = null
    @JvmField var voucherDescription: com.cytavex.androidside.presentation.widget.CytavexTextView? = null
    @JvmField var voucherDescriptionImg: com.cytavex.androidside.presentation.widget.CytavexImageView? = null
    @JvmField var divider2: android.view.View? = null

    // The older binding's clicks: as the built listeners on the same controls (route detail,
    // download, buy return ticket); shareTicket is the built one.
    fun openDetailInfoBottomSheet() = showRouteDetails()

    fun downloadTicketAsPdf() = downloadTicket()

    fun buyReturnTicket() = showReturnTicketDatePicker()

    /**
     * Both factories are lateinit and must be injected before onCreate hands them to
     * ViewModelProvider; reading either one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var membershipViewModelFactory: AccountViewModelFactory

    @Inject
    lateinit var viewModelFactory: GalriBexViewModelFactory
    /**
     * Set once in onCreate; every method below dereferences it with !!, so none of them may run
     * before onCreate has finished that step.
     */
    var galriBexViewModel: GalriBexViewModel? = null
        private set
    private var busReturnTicketBinding: BuyReturnTicketBinding? = null
    /**
     * Set in onDateSelected and kept only so onDestroy can cancel the timer.
     */
    private var countDownTimer: CountDownTimer? = null
    var counter = INITIAL_COUNT
    private var datePickerBottomSheet: DatePickerBottomSheet? = null
    var insuranceStatusBinding: BusTravelInsuranceBinding? = null
        private set
    /**
     * Guards showReturnTicketDatePicker against opening a second picker: it is set when the picker
     * opens and cleared only in onReturnTicketPopupClosed, so while it is true every further tap
     * does nothing.
     */
    private var isDatePickerClicked = false
    /**
     * Both upsell flags come from intent extras and default to false; when either one is true,
     * onCreate observes both upsell statuses and starts the status timer.
     */
    private var isUpsellInclude = false
    private var isVipUpsellInclude = false
    private var layoutPaymentStatusBinding: PaymentStatusBinding? = null
    var layoutVipSupportUpsellBinding: VipSupportUpsellBinding? = null
        private set
    private var membershipViewModel: AccountViewModel? = null
    /**
     * Order code from the intent; downloadTicket and shareTicket build the print URL from it with
     * !!, so they throw when the extra was missing.
     */
    var purchaseOrderCode: String? = null
        private set
    private var purchasedBusTicketsBinding: GalriBexBinding? = null
    var tordeLin: List<Passenger>? = null
    var selectedPassengerForSaving: Passenger? = null
        private set
    /**
     * Overwritten as a side effect on every read of totalPrice with the passenger count times the
     * journey markup fee; it keeps 0.0 until totalPrice is first read.
     */
    private var serviceFeePrice = 0.0
    private var shareTicketsBinding: TicketActionsBinding? = null
    private var successBannerHotelAdapter: HotelBannerAdapter? = null
    /**
     * Built in onCreate by Arrays.asList over the parsed array, so it is a fixed-size list:
     * Collections.sort can reorder it in place, but add or remove throws
     * UnsupportedOperationException.
     */
    var ticketList: List<PurchasedBusTicket>? = null
        private set
    var ticketListAdapter: PurchasedTicketAdapter? = null
        private set
    /**
     * Timer started by startUpsellStatusTimer, held so onDestroy can cancel it.
     */
    private var upsellCountDownTimer: CountDownTimer? = null

    fun getLayoutId(): Int {
        return R.raw.user_loading
    }

    override fun getThemeResId(): Int = R.style.AppThemeNoActionBar

    override fun inflateBinding(): ResultsBinding {
        return ResultsBinding.inflate(layoutInflater)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The section bindings are bound onto the root of the one inflated ResultsBinding rather
        // than inflated on their own, so they all point at views of the same tree; this needs
        // binding to exist, which is why it comes after super.onCreate.
        insuranceStatusBinding =
            BusTravelInsuranceBinding.bind((binding as ResultsBinding).root)
        purchasedBusTicketsBinding =
            GalriBexBinding.bind((binding as ResultsBinding).root)
        shareTicketsBinding = TicketActionsBinding.bind((binding as ResultsBinding).root)
        busReturnTicketBinding = BuyReturnTicketBinding.bind((binding as ResultsBinding).root)
        layoutVipSupportUpsellBinding =
            VipSupportUpsellBinding.bind((binding as ResultsBinding).root)
        layoutPaymentStatusBinding = PaymentStatusBinding.bind((binding as ResultsBinding).root)
        // ViewModelProvider scopes both view models to this activity, so the same instances come
        // back after a configuration change.
        galriBexViewModel =
            ViewModelProvider(this, viewModelFactory).get(GalriBexViewModel::class.java)
        membershipViewModel =
            ViewModelProvider(this, membershipViewModelFactory).get(AccountViewModel::class.java)
        // The tickets arrive as a JSON array string; gson parses it into an array, and
        // Arrays.asList wraps that array without copying it.
        val ticketsListJson = intent.getStringExtra(IntentKeys.PURCHASED_BUS_TICKETS)
        val tickets = gson.fromJson(ticketsListJson, Array<PurchasedBusTicket>::class.java)
        ticketList = Arrays.asList(*tickets)
        // journey is read from the session's selected journey; the analytics block further down
        // writes internetPrice, isUpsellActive and orderCode onto it before the Insider event.
        val journey = session.selectedGaldaVik
        purchaseOrderCode = intent.getStringExtra(IntentKeys.ORDER_CODE)
        isUpsellInclude = intent.getBooleanExtra(IntentKeys.IS_TRAVEL_INSURANCE_INCLUDED, false)
        isVipUpsellInclude = intent.getBooleanExtra("OBPrioritizedSupportUpsell", false)
        // Static labels take their text from localized text keys rather than from layout strings,
        // before any data-driven view is filled.
        shareTicketsBinding!!.paymentResultShareTicketLabelTextview.setText(FlightTextUtils.getLocalizedHtml("payment_result_share_ticket_label"))
        shareTicketsBinding!!.paymentResultDownloadTicketLabelTextview.setText(FlightTextUtils.getLocalizedHtml("payment_result_download_ticket_label"))
        shareTicketsBinding!!.itemSeatCancelAlertButtonTextview.setText(FlightTextUtils.getLocalizedHtml("item_seat_cancel_alert_button_text"))
        busReturnTicketBinding!!.returnTicketTitleTextView.text =
            FlightTextUtils.getLocalizedHtml("payment_result_buy_return_ticket_title")
        busReturnTicketBinding!!.returnTicketDetailTextView.text =
            FlightTextUtils.getLocalizedText(
                CytavexApplication.sInstance,
                "bus_payment_result_buy_return_ticket_detail_text",
                true
            )
        busReturnTicketBinding!!.buyReturnTicketNow.text =
            FlightTextUtils.getLocalizedHtml("payment_result_buy_return_ticket_buy_now_label")
        busReturnTicketBinding!!.buyReturnTicketHeaderTextView.text =
            FlightTextUtils.getLocalizedHtml("payment_result_buy_return_ticket_header")
        insuranceStatusBinding!!.busTravelInsuranceStatusHeaderTextView.text =
            FlightTextUtils.getLocalizedHtml("payment_result_travel_insurance_header")
        layoutVipSupportUpsellBinding!!.vipSupportUpsellHeaderLabel.text =
            FlightTextUtils.getLocalizedHtml("vip_support_upsell_header_text")
        purchasedBusTicketsBinding!!.totalAmountTextview.text = FlightTextUtils.getLocalizedHtml("total_amount")
        purchasedBusTicketsBinding!!.itemVoucherCouponType.text =
            FlightTextUtils.getLocalizedHtml("item_voucher_coupon_type_text")
        purchasedBusTicketsBinding!!.amountYouPayTextview.text = FlightTextUtils.getLocalizedHtml("amount_you_pay")
        purchasedBusTicketsBinding!!.galriBexRouteDetailLabelTextview.text =
            FlightTextUtils.getLocalizedHtml("bus_payment_result_route_detail_label")
        layoutPaymentStatusBinding!!.resultStatusTextView.text =
            FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "payment_result_status_success_text", true)
        // Both upsell sections start hidden here. In the upsell case the observers below decide
        // later what appears; otherwise the else branch also hides the loader and the insurance
        // status text.
        insuranceStatusBinding!!.busTravelInsuranceCardView.visibility = View.GONE
        insuranceStatusBinding!!.busTravelInsuranceStatusHeaderTextView.visibility = View.GONE
        layoutVipSupportUpsellBinding!!.vipSupportStatusText.visibility = View.GONE
        layoutVipSupportUpsellBinding!!.vipSupportUpsellCardView.visibility = View.GONE
        layoutVipSupportUpsellBinding!!.vipSupportUpsellHeaderLabel.visibility = View.GONE
        if (isUpsellInclude || isVipUpsellInclude) {
            // Observers are bound to this activity's lifecycle and stop with it. Each
            // PaymentResultCallback gets its own integer code, and what each code does is defined
            // in that class, not here.
            galriBexViewModel!!.getInsuranceUpsellStatus()
                .observe(this, FunctionObserver(PaymentResultCallback(this, 4)))
            galriBexViewModel!!.getVipSupportUpsellStatus()
                .observe(this, FunctionObserver(PaymentResultCallback(this, 5)))
            // The timer started here is kept in upsellCountDownTimer so onDestroy can cancel it.
            startUpsellStatusTimer()
        } else {
            insuranceStatusBinding!!.loadingGalriBex.hide()
            insuranceStatusBinding!!.busTravelInsuranceStatusHeaderTextView.visibility = View.GONE
            insuranceStatusBinding!!.busTravelInsuranceCardView.visibility = View.GONE
            insuranceStatusBinding!!.travelInsuranceStatusTextView.visibility = View.GONE
            layoutVipSupportUpsellBinding!!.vipSupportUpsellHeaderLabel.visibility = View.GONE
            layoutVipSupportUpsellBinding!!.vipSupportUpsellCardView.visibility = View.GONE
            layoutVipSupportUpsellBinding!!.vipSupportStatusText.visibility = View.GONE
        }
        val busPassengers = session.busPassengers
        // Passenger count for the banner request falls back to 2 when the session holds no bus
        // passengers; three session passengers send 3.
        val passengerCount =
            if (busPassengers != null && !busPassengers.isEmpty()) session.busPassengers.size else 2
        val arrival: String? = session.selectedGaldaVik?.journey?.arrival
        // arrivalTimeStamp is optional: a missing arrival or a ParseException yields null, and the
        // banner request below is still built with that null value.
        val arrivalTimeStamp: String? = if (arrival != null) {
            try {
                val arrivalDate = DateUtils2.parseDate(arrival, "yyyy-MM-dd'T'HH:mm:ss")
                val arrivalCalendar = Calendar.getInstance(LocaleUtils.getCurrentLocale())
                arrivalCalendar.time = arrivalDate
                DateUtils2.formatIsoCalendar(arrivalCalendar)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        // The banner fetch and the partner logo share one try. A departure parse failure or a
        // missing destination skips both, while a failure in the logo step leaves the banner fetch
        // already sent. Every exception goes to Crashlytics instead of ending the screen.
        try {
            val departureDate = DateUtils2.parseDate(
                session.selectedGaldaVik.journey.departure,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
            // Departure and arrival both pass through a Calendar in the current app locale before
            // formatIsoCalendar, so the two timestamps share one format.
            val departureCalendar = Calendar.getInstance(LocaleUtils.getCurrentLocale())
            departureCalendar.time = departureDate
            val departureTimeStamp = DateUtils2.formatIsoCalendar(departureCalendar)
            val destinationLocation = session.lastSearchedDestinationBusLocation
            val requestData = BusSuccessBannerRequestDataModel(
                departureTimeStamp,
                arrivalTimeStamp,
                true,
                true,
                destinationLocation.id,
                destinationLocation.name,
                passengerCount
            )
            galriBexViewModel!!.fetchSuccessBanners(BusSuccessBannerRequestModel(requestData))
            // The partner logo URL comes from the remote config image parameters; a missing entry
            // fails the !! and lands in the catch below.
            val sessionPartnerLogoUrl =
                session.getParameters(RemoteConfigKeys.IMAGES).parameters[RemoteConfigKeys.PARTNER_SMALL]
            ImageLoader.load(
                purchasedBusTicketsBinding!!.partnerImageView,
                sessionPartnerLogoUrl!!.replace("", journey.partnerId.toString())
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Order detail data is observed with code 6; this registration runs even when the try
        // above failed.
        galriBexViewModel!!.getOrderDetailData()
            .observe(this, FunctionObserver(PaymentResultCallback(this, 6)))
        // Route header: origin and destination names, then the departure day and time formatted
        // from the departure string.
        purchasedBusTicketsBinding!!.galdaVikOriginTextView.text = journey.journey.origin
        purchasedBusTicketsBinding!!.galdaVikDestinationTextView.text = journey.journey.destination
        val departure = DateUtils2.parse(
            journey.journey.departure,
            "yyyy-MM-dd'T'HH:mm:ss"
        )
        val dayName = DateUtils2.format("dd MMMM yyyy EEEE", departure)
        val duration = DateUtils2.formatHourMinute(departure)
        purchasedBusTicketsBinding!!.galdaVikDateTextView.text = String.format("", dayName, duration)
        // Departure is parsed a second time for the next-day check; the !! throws when the journey
        // has no departure.
        val departureTime = journey.journey.departure!!
        val departureDate = DateUtils2.parse(departureTime, "yyyy-MM-dd'T'HH:mm:ss")
        // When DateUtils2 reports the departure as falling on the next day, the info row shows
        // text from FormatUtils.formatNextDayInfo; otherwise the row is removed from layout with
        // GONE.
        if (DateUtils2.isNextDay(departureDate)) {
            purchasedBusTicketsBinding!!.galdaVikNextDayInfoLayout.visibility = View.VISIBLE
            purchasedBusTicketsBinding!!.galdaVikNextDayInfoTextView.text =
                FormatUtils.formatNextDayInfo(departureDate, this, true)
        } else {
            purchasedBusTicketsBinding!!.galdaVikNextDayInfoLayout.visibility = View.GONE
        }
        // One PaymentResultCallbacks instance handles passenger saving for the adapter; a second
        // one is made for ticket actions further down, and the adapter is attached only after
        // both.
        ticketListAdapter = PurchasedTicketAdapter(this)
        ticketListAdapter!!.setOnSavePassengerListener(PaymentResultCallbacks(this))
        // Reads ticketList[0], so an empty ticket list throws here. Only the first passenger's
        // seat is checked before the whole list is sorted with SeatComparator.
        if (ticketList!![0].passenger.seat != null) {
            Collections.sort(
                ticketList as MutableList<PurchasedBusTicket>,
                Comparator { first, second -> SeatComparator.INSTANCE.invoke(first, second) as Int }
            )
        }
        // Each ticket becomes an adapter item through TicketToItemMapper after the sort, so the
        // items keep seat order.
        ticketListAdapter!!.setItems(ticketList!!.map { TicketToItemMapper.INSTANCE.invoke(it) as PurchaseState })
        // Total price text: the first branches choose a CurrencyFormatter style by the journey
        // currency; the last two put session.currencySymbol after or before the amount according
        // to the active currency and the app language, the same rule formatWithCurrencySymbol
        // applies. totalPrice is recomputed on each read here.
        if (session.selectedGaldaVik.journey.currency == "") {
            purchasedBusTicketsBinding!!.itemTicketTotalPrice.text = CurrencyFormatter.formatCurrentPrice(totalPrice)
        } else if (session.selectedGaldaVik.journey.currency == "") {
            purchasedBusTicketsBinding!!.itemTicketTotalPrice.text =
                CurrencyFormatter.formatWithCurrencyCode(
                    totalPrice,
                    session.selectedGaldaVik.journey.currency
                )
        } else if (session.selectedGaldaVik.journey.currency == "") {
            purchasedBusTicketsBinding!!.itemTicketTotalPrice.text = CurrencyFormatter.formatWithSymbol(totalPrice)
        } else if (journey.journey.currency != "" &&
            journey.journey.currency != ""
        ) {
            purchasedBusTicketsBinding!!.itemTicketTotalPrice.text = CurrencyFormatter.formatWithCurrencyCode(
                totalPrice,
                session.selectedGaldaVik.journey.currency
            )
        } else if ((session.activeCurrencyOptional.get() as ActiveCurrencyResponse).symbolOnRight &&
            session.selectedAppLanguage != ""
        ) {
            purchasedBusTicketsBinding!!.itemTicketTotalPrice.text =
                String.format("", CurrencyFormatter.formatOptionalSymbol(totalPrice, true), session.currencySymbol)
        } else {
            purchasedBusTicketsBinding!!.itemTicketTotalPrice.text =
                String.format("", session.currencySymbol, CurrencyFormatter.formatOptionalSymbol(totalPrice, true))
        }
        // The platform row is shown only for a non-null, non-empty platform number other than "0";
        // in every other case no branch touches the row, so it keeps the visibility the layout
        // gives it.
        val peronNo: String? = journey.journey.peronNo
        if (peronNo != null && peronNo.length != 0 && journey.journey.peronNo != "0") {
            purchasedBusTicketsBinding!!.llBusPlatformLayout.visibility = View.VISIBLE
            // The localized text is a format string with a placeholder for the platform number,
            // rendered through Html.fromHtml.
            val platformInfoFormat = FlightTextUtils.getLocalizedText(
                CytavexApplication.sInstance,
                "bus_payment_success_bus_platform_number_info_text",
                false
            )
            purchasedBusTicketsBinding!!.txtBusPlatformTextview.text =
                Html.fromHtml(String.format(platformInfoFormat, journey.journey.peronNo))
        }
        // Ticket actions get their own PaymentResultCallbacks instance; the adapter is attached
        // only after both of its listeners are set.
        ticketListAdapter!!.setOnTicketActionListener(PaymentResultCallbacks(this))
        purchasedBusTicketsBinding!!.ticketsRecyclerView.adapter = ticketListAdapter
        purchasedBusTicketsBinding!!.ticketsRecyclerView.isNestedScrollingEnabled = true
        // setHasFixedSize tells the RecyclerView that adapter content changes do not change its
        // own size.
        purchasedBusTicketsBinding!!.ticketsRecyclerView.setHasFixedSize(true)
        // Shuttle info is shown once for the whole order, only when the journey does not list
        // shuttle stops per passenger and the first ticket carries shuttle info. The format
        // receives the ticket count and that text: two tickets fill the first placeholder with
        // "2".
        if (!session.selectedGaldaVik.showShuttleStopsByPassenger && ticketList!![0].passenger.shuttleInfo != null) {
            purchasedBusTicketsBinding!!.llOrderedShuttleContainer.show()
            val shuttleInfo: String = ticketList!![0].passenger.shuttleInfo
            val shuttleInfoText = shuttleInfo
            val shuttleInfoFormat = FlightTextUtils.getLocalizedText(
                CytavexApplication.sInstance,
                "bus_payment_shuttle_info_ordered_text",
                false
            )
            purchasedBusTicketsBinding!!.txtOrderedShuttleText.text = Html.fromHtml(
                String.format(
                    shuttleInfoFormat,
                    ticketList!!.size.toString(),
                    shuttleInfoText
                )
            )
        }
        (binding as ResultsBinding).mainNavigationView.menu.getItem(0).isCheckable = false
        (binding as ResultsBinding).mainNavigationView
            .setOnNavigationItemSelectedListener {
                // Any bottom navigation selection leaves for home and returns true so the
                // selection counts as handled; item 0 was made non-checkable above so it is not
                // marked as the current tab.
                openHome()
                true
            }
        // The voucher block is drawn at once from session.voucherResponse by setVoucherInfo, right
        // after the code-7 observer on voucher data is registered.
        galriBexViewModel!!.getVoucherData().observe(this, FunctionObserver(PaymentResultCallback(this, 7)))
        setVoucherInfo()
        // Results of storePassenger arrive on these two LiveData: success with code 2, error with
        // code 3.
        galriBexViewModel!!.getStorePassengerResult()
            .observe(this, FunctionObserver(PaymentResultCallback(this, 2)))
        galriBexViewModel!!.getStorePassengerError()
            .observe(this, FunctionObserver(PaymentResultCallback(this, 3)))
        // For a logged-in user, user data and the ticket list are refreshed right after purchase;
        // savePassengerAfterLogin repeats the same two calls.
        if (session.isLogin) {
            galriBexViewModel!!.refreshUserData()
            session.updateTickets(true)
        }
        trackScreen("Bus Payment Result")
        // Share and download controls are made visible for every purchase, without a condition.
        purchasedBusTicketsBinding!!.ticketShareContainer.root.visibility = View.VISIBLE
        shareTicketsBinding!!.shareTicketLayout.visibility = View.VISIBLE
        shareTicketsBinding!!.downloadTicketLayout.visibility = View.VISIBLE
        trackEventNoLabel("Funnel", "purchase")
        val eventParams = Bundle()
        eventParams.putDouble("value", totalPrice)
        eventParams.putString("currency", "")
        // internetPrice on the journey is reset and rebuilt as the sum of each ticket passenger's
        // price: tickets at 50 and 70 leave 120, which the purchase bundle below reports next to
        // totalPrice.
        journey.journey.internetPrice = 0.0
        for (ticket in ticketList!!) {
            val journeyInfo = journey.journey
            val internetPrice = journeyInfo.internetPrice
            val price: Number = ticket.passenger.price
            journeyInfo.internetPrice = price.toDouble() + internetPrice
        }

        // The upsell flag and the order code are written onto the journey before the Insider
        // event, which receives the whole journey object.
        journey.isUpsellActive = isUpsellInclude
        journey.orderCode = purchaseOrderCode
        InsiderEventTracker.trackGaldaVik(journey, AnalyticsEvent.PURCHASE, session.busPassengers)
        trackFirebaseEvent(
            "purchase",
            AnalyticsBundles.buildPurchaseBundle(
                AnalyticsBundles.mergeLabels(journey.originLocation, journey.destinationLocation, ""),
                "Bus",
                purchaseOrderCode,
                journey.journey.currency,
                totalPrice,
                journey.journey.internetPrice
            )
        )
        // convertedPrice converts session.finalPrice from the journey currency only when that
        // currency differs from the session reference code, otherwise it is finalPrice unchanged;
        // referencePrice is derived from it, and both are unwrapped with !! further down.
        val convertedPrice: Double? =
            if (session.selectedGaldaVik.journey.currency != session.currencyReferenceCode) {
                CurrencyFormatter.convertFromCode(session.finalPrice, session.selectedGaldaVik.journey.currency)
            } else {
                session.finalPrice
            }
        val referencePrice: Double? = if (session.selectedGaldaVik.journey.currency != "") {
            CurrencyFormatter.convertFromCode(convertedPrice, session.currencyReferenceCode)
        } else {
            session.finalPrice
        }
        val productName = AnalyticsBundles.mergeLabels(
            session.selectedGaldaVik.originLocation,
            session.selectedGaldaVik.destinationLocation,
            ""
        )
        val dateIn = DateUtils2.convert(journey.journey.departure, "yyyy-MM-dd'T'HH:mm:ss", "")
        val timeIn = DateUtils2.formatTime(journey.journey.departure)
        // The bus type label prefers busType and falls back to busTypeName when busType is null or
        // empty.
        val busTypeLabel =
            if (FlightTextUtils.isNullOrEmpty(journey.busType)) journey.busTypeName else journey.busType
        val peopleCount = session.busPassengers.size.toString()
        val genders = FlightTextUtils.formatGenderCounts(session.busPassengers)
        val finalPrice = session.finalPrice
        val selectedCurrencyValue: Double = convertedPrice!!
        val referenceCurrencyValue: Double = referencePrice!!
        // purchase_bus reports three amounts: the reference-converted price, the converted price,
        // and the unconverted session finalPrice together with the journey currency.
        val purchaseBusParams = Bundle()
        purchaseBusParams.putString("transaction_id", purchaseOrderCode)
        purchaseBusParams.putString("product_name", productName)
        purchaseBusParams.putString("product_brand", journey.partnerName)
        purchaseBusParams.putString("origin_location", journey.journey.origin)
        purchaseBusParams.putString("destination_location", journey.journey.destination)
        purchaseBusParams.putString("date_in", dateIn)
        purchaseBusParams.putString("time_in", timeIn)
        purchaseBusParams.putString("origin", journey.originLocation)
        purchaseBusParams.putString("destination", journey.destinationLocation)
        purchaseBusParams.putString("cd_category_1", busTypeLabel)
        purchaseBusParams.putString("cd_category_2", session.selectedSeatsForEvents)
        purchaseBusParams.putString("people_count", peopleCount)
        purchaseBusParams.putString("gender", genders)
        purchaseBusParams.putString("cd_value", referenceCurrencyValue.toString())
        purchaseBusParams.putString("cd_currency", "")
        purchaseBusParams.putString("selectedcur_value", selectedCurrencyValue.toString())
        purchaseBusParams.putString("selectedcur_currency", session.currencyReferenceCode)
        purchaseBusParams.putString("original_value", finalPrice.toString())
        purchaseBusParams.putString("original_currency", session.selectedGaldaVik.journey.currency)
        trackFirebaseEvent("purchase_bus", purchaseBusParams)
        // This second purchase event uses the ids of the last searched bus locations for origin
        // and destination and totalPrice as value; quantity is the literal "1" whatever the
        // passenger count.
        try {
            val purchasedJourney = session.selectedGaldaVik
            val originLocation = purchasedJourney.originLocation
            val destinationLocation = purchasedJourney.destinationLocation
            val departureDay = DateUtils2.convert(
                purchasedJourney.journey.departure,
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd"
            )
            val purchaseParams = Bundle()
            purchaseParams.putString("quantity", "1")
            purchaseParams.putString("currency", "")
            purchaseParams.putString("location", purchasedJourney.journey.origin)
            purchaseParams.putString("start_date", departureDay)
            purchaseParams.putString("origin", session.lastSearchedOriginBusLocation.id.toString())
            purchaseParams.putString("destination", session.lastSearchedDestinationBusLocation.id.toString())
            purchaseParams.putString("transaction_id", purchaseOrderCode)
            purchaseParams.putString("number_of_passengers", session.busPassengers.size.toString())
            purchaseParams.putDouble("value", totalPrice)
            trackFirebaseEvent("purchase", purchaseParams)
        } catch (e: Exception) {
            // Tracking failures must not affect the result screen.
        }

        // The membership check uses the first ticket's email. Its answer is observed with code 0
        // after the request is sent, which still works because LiveData hands its latest value to
        // a newly active observer.
        membershipViewModel!!.isUser(ticketList!![0].passenger.email)
        membershipViewModel!!.getIsUserResponse().observe(this, FunctionObserver(PaymentResultCallback(this, 0)))
        setupAnnouncement()
        // Shown while no rating is stored. Close and cancel only dismiss without storing anything,
        // so the dialog is offered again on a later purchase until the send button is used.
        if (localStorage.getObject(null, Float::class.java, StorageKeys.USER_RATING) == null) {
            val ratingView = layoutInflater.inflate(R.layout.galri_bex_activity, null, false)
            val closeImageView = ratingView.findViewById<CytavexImageView>(R.id.close_image_view_2)!!
            val ratingBar = ratingView.findViewById<AppCompatRatingBar>(R.id.rating_bar_2)!!
            val sendButton = ratingView.findViewById<CytavexButton>(R.id.send_button)!!
            val cancelButton = ratingView.findViewById<CytavexButton>(R.id.cancel_button_2)!!
            val titleTextView = ratingView.findViewById<CytavexTextView>(R.id.title_text_view_2)!!
            // setCancelable(false) stops back presses and outside taps from dismissing it, leaving
            // close, cancel and send as the only exits.
            val ratingDialog = Dialog(this, R.style.dialog_theme_dialog)
            ratingDialog.setCancelable(false)
            ratingDialog.setContentView(ratingView)
            ratingDialog.window!!.decorView.systemUiVisibility = 1280
            // The platform title divider is looked up by name; when the dialog has one it is made
            // transparent, and when it has none titleDivider stays null and nothing changes.
            val titleDivider: View? =
                ratingDialog.findViewById(
                    ratingDialog.context.resources
                        .getIdentifier("android:id/titleDivider", null, null)
                )
            if (titleDivider != null) {
                titleDivider.setBackgroundColor(
                    ContextCompat.getColor(this, android.R.color.transparent)
                )
            }
            titleTextView.text = FlightTextUtils.getLocalizedHtml("about_us_rate_us_label")
            sendButton.text = FlightTextUtils.getLocalizedHtml("")
            cancelButton.text = FlightTextUtils.getLocalizedHtml("cancel")
            closeImageView.setOnClickListener { ratingDialog.dismiss() }
            cancelButton.setOnClickListener { ratingDialog.dismiss() }
            sendButton.setOnClickListener { onRateConfirmed(ratingBar, ratingDialog) }
            ratingDialog.show()
        }

        // Each listener carries a code into PaymentResultClickListener, which decides what that
        // code does; the controls get their listeners only here, at the end of onCreate.
        purchasedBusTicketsBinding!!.galdaVikRouteDetailLayout.setOnClickListener(PaymentResultClickListener(this, 5))
        shareTicketsBinding!!.shareTicketLayout.setOnClickListener(PaymentResultClickListener(this, 6))
        shareTicketsBinding!!.downloadTicketLayout.setOnClickListener(PaymentResultClickListener(this, 7))
        busReturnTicketBinding!!.buyBusReturnTicketLayout.setOnClickListener(PaymentResultClickListener(this, 8))
        purchasedBusTicketsBinding!!.galdaVikRouteDetailLayout.setOnClickListener(PaymentResultClickListener(this, 0))
        purchasedBusTicketsBinding!!.ivShowBusPlatformInfo.setOnClickListener(PaymentResultClickListener(this, 3))
        busReturnTicketBinding!!.buyReturnTicketNow.setOnClickListener(PaymentResultClickListener(this, 4))

    }

    /**
     * OK on the rate-us dialog: the rating is stored (so the dialog is not offered again) and
     * tracked; four stars or more opens the app's store page.
     */
    private fun onRateConfirmed(ratingBar: RatingBar, dialog: Dialog) {
        val rating = ratingBar.rating
        localStorage.putObject(rating, StorageKeys.USER_RATING)
        trackEvent("Payment Success - Bus", "Rate Us", rating.toString())
        // The threshold is inclusive: 3.5 stars is stored and the user stays in the app, while 4.0
        // opens the store page through a market: URI.
        if (rating >= 4) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: android.content.ActivityNotFoundException) {
                // No store app on the device: the rating is still stored.
            }
        }
        dialog.dismiss()
    }

    /**
     * First or last part of a passenger's full name: the last word is the last name, everything
     * before it the first name (a one-word name is all first name).
     */
    private fun splitName(fullName: String?, firstName: Boolean): String {
        // Splits at the last space, so only the final word is the last name: "Ann Marie Lee" gives
        // "Ann Marie" and "Lee", "Ann  Lee" gives "Ann" after trimming, and a single word such as
        // "Lee" is all first name with no last name.
        val name = fullName?.trim() ?: return ""
        val lastSpace = name.lastIndexOf(' ')
        if (lastSpace < 0) return if (firstName) name else ""
        return if (firstName) name.substring(0, lastSpace).trim() else name.substring(lastSpace + 1)
    }

    /**
     * Any bottom navigation tab leaves the result screen (the purchase is done) for the home
     * screen, which opens on its default tab.
     */
    private fun openHome() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP brings back an existing MainActivity in the task and drops the activities
        // above it; finish() also ends this screen, so back cannot return to the result.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Records the passenger in selectedPassengerForSaving and refreshes user data and tickets, the
     * same two calls onCreate makes for a logged-in user.
     */
    fun savePassengerAfterLogin(passenger: Passenger) {
        selectedPassengerForSaving = passenger
        galriBexViewModel!!.refreshUserData()
        session.updateTickets(true)
    }

    fun downloadTicket() {
        trackEventNoLabel("Payment Success - Bus", "Clicked on Download")
        // The print URL is the locale base URL followed by print/ and the order code, so order
        // ABC123 appends print/ABC123; it opens in whichever app handles ACTION_VIEW.
        val ticketUrl = LocaleUtils.getBaseUrl() + "print/{orderCode}".replace("{orderCode}", purchaseOrderCode!!)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ticketUrl)))
    }

    fun shareTicket() {
        trackEventNoLabel("Payment Success - Bus", "Clicked on Share")
        // Sharing sends the same print URL as downloadTicket, wrapped in the share intent built by
        // ShareIntentFactory with the app name and share label.
        val ticketUrl = LocaleUtils.getBaseUrl() + "print/{orderCode}".replace("{orderCode}", purchaseOrderCode!!)
        startActivity(
            ShareIntentFactory.createShareIntent(
                FlightTextUtils.getLocalizedHtml("app_name"),
                ticketUrl,
                FlightTextUtils.getLocalizedHtml("payment_result_share_ticket_label")
            )
        )
    }

    fun trackHepstarEvent(label: String) {
        // Sends the label under the Hepstar action of the bus payment-success category.
        trackEvent("Payment Success - Bus", "Hepstar", label)
        Bundle().putString("label", label)
    }

    /**
     * Recomputed on every read, refreshing serviceFeePrice as it goes. Per ticket it takes
     * finalPrice, else price, else 0, then adds every applied modifier without a couponId.
     * Example: two session passengers, markupFee 5, one ticket with finalPrice 100 and one with
     * only price 80, plus a coupon-less modifier of -10: fares 100 + 80 - 10 = 170, fee 2 × 5 =
     * 10, total 180. The fee counts session.busPassengers, not ticketList.
     */
    val totalPrice: Double
        get() {
            serviceFeePrice = session.busPassengers.size * session.selectedGaldaVik.markupFee
            var fareSum = 0.0
            for (ticket in ticketList!!) {
                val passenger = ticket.passenger
                var finalPrice: Number? = passenger.finalPrice
                if (finalPrice == null) {
                    finalPrice = passenger.price
                    if (finalPrice == null) {
                        finalPrice = 0.0
                    }
                }
                fareSum += finalPrice.toDouble()
                val appliedModifiers = ticket.passenger.appliedModifiers
                // Modifiers with a couponId are skipped; only those without one change the sum.
                if (appliedModifiers != null && !appliedModifiers.isEmpty()) {
                    val size = ticket.passenger.appliedModifiers.size
                    for (i in 0 until size) {
                        if (ticket.passenger.appliedModifiers[i].couponId == null) {
                            fareSum += ticket.passenger.appliedModifiers[i].amount
                        }
                    }
                }
            }
            return fareSum + serviceFeePrice
        }

    /**
     * Adds to price the same coupon-less modifiers totalPrice includes, summed over all tickets,
     * with no fare or service fee: modifiers of 15 and -5 turn an original price of 200 into 210.
     * setVoucherInfo uses it for the symbol-formatted original and discounted prices.
     */
    fun addAppliedModifiers(price: Double): Double {
        var total = price
        for (ticket in ticketList!!) {
            val appliedModifiers = ticket.passenger.appliedModifiers
            if (appliedModifiers != null && !appliedModifiers.isEmpty()) {
                val size = ticket.passenger.appliedModifiers.size
                for (i in 0 until size) {
                    if (ticket.passenger.appliedModifiers[i].couponId == null) {
                        total += ticket.passenger.appliedModifiers[i].amount
                    }
                }
            }
        }
        return total
    }

    /**
     * Places session.currencySymbol after the amount when the active currency keeps its symbol on
     * the right and the app language check passes, and before it otherwise; the amount text comes
     * from CurrencyFormatter.formatOptionalSymbol.
     */
    fun formatWithCurrencySymbol(amount: Double): String {
        if ((session.activeCurrencyOptional.get() as ActiveCurrencyResponse).symbolOnRight &&
            session.selectedAppLanguage != ""
        ) {
            return String.format("", CurrencyFormatter.formatOptionalSymbol(amount, true), session.currencySymbol)
        }
        return String.format("", session.currencySymbol, CurrencyFormatter.formatOptionalSymbol(amount, true))
    }

    /**
     * Records the list size on every item and flags items whose passenger matches a saved
     * passenger. A match needs the saved first and last name, joined by a space and lowercased in
     * a locale-neutral way, to equal the ticket name lowercased, then the same check uppercased
     * with trimming; the first hit ends the inner loop. Example: saved "ann" and "LEE" match a
     * ticket named "Ann Lee". The ticket name is not trimmed for the lowercase test, so spaces
     * around it prevent a match.
     */
    fun markAlreadyTordeLin(tickets: List<PurchaseState>, favoritePassengers: List<Passenger>) {
        for (ticket in tickets) {
            ticket.size = tickets.size
            for (savedPassenger in favoritePassengers) {
                val name: String = ticket.busTicket.passenger.name
                val locale = Locale("", "")
                val fullName = "${savedPassenger.firstName} ${savedPassenger.lastName}"
                val lowerFullName = fullName.lowercase(locale).trim { it <= ' ' }
                if (lowerFullName == name.lowercase(locale)) {
                    val upperFullName = fullName.uppercase(locale).trim { it <= ' ' }
                    if (upperFullName == name.uppercase(locale).trim { it <= ' ' }) {
                        ticket.isPassengerAlreadySaved = true
                        break
                    }
                }
            }
        }
    }

    /**
     * Without a login it opens LoginFragment and returns at once, storing nothing yet. With a
     * login it builds a new Passenger carrying only the split name, the two ids, nationality and
     * gender, and passes it to the view model; the outcome comes back on the LiveData observed in
     * onCreate with codes 2 and 3. The success event is tracked before either path runs.
     */
    fun storePassenger(passenger: Passenger) {
        trackEvent("Payment Success - Bus", "Membership", "Store Passenger Succeeded")
        Bundle().putString("label", "store_passenger_succeeded")
        if (!session.isLogin) {
            val loginDialog = LoginFragment()
            // After login, CallbackDispatcher stores the passenger again (selectPassengerForSaving).
            loginDialog.setLoginListener(CallbackDispatcher(this, 16, passenger))
            loginDialog.show(supportFragmentManager, loginDialog.tag)
            return
        }
        val passengerPayload = Passenger()
        passengerPayload.firstName = splitName(passenger.name, true)
        passengerPayload.lastName = splitName(passenger.name, false)
        passengerPayload.govId = passenger.govId
        passengerPayload.passportNo = passenger.passportNo
        passengerPayload.nationality = passenger.nationality
        passengerPayload.gender = passenger.gender
        galriBexViewModel!!.storePassenger(passengerPayload)
    }

    /**
     * Does nothing without session.voucherResponse; otherwise shows the coupon block in one of
     * three modes. An open-ticket voucher (VOUCHER_REFUNDABLE) and a discount voucher strike
     * through the original total, while a discount of exactly 0.0 is shown as a gift without that
     * strike. Each mode sets its coupon type label, and only the open-ticket and discount modes
     * give the info image a click listener, code 1 and code 2.
     */
    fun setVoucherInfo() {
        val voucherResponse = session.voucherResponse
        if (voucherResponse != null) {
            purchasedBusTicketsBinding!!.couponContainer.visibility = View.VISIBLE
            val paymentType: String = voucherResponse.paymentType
            // The payment type code is matched against the PaymentType entries; an unknown code
            // falls back to DEFAULT before the comparison with VOUCHER_REFUNDABLE.
            val voucherPaymentType = PaymentType.entries.firstOrNull { it.code == paymentType }
            if ((voucherPaymentType ?: PaymentType.DEFAULT) == PaymentType.VOUCHER_REFUNDABLE) {
                // Formatter choice follows the pattern of the total price in onCreate:
                // CurrencyFormatter variants keyed by the journey currency, or
                // formatWithCurrencySymbol in the last branch.
                if (session.selectedGaldaVik.journey.currency != "" &&
                    session.selectedGaldaVik.journey.currency != ""
                ) {
                    if (session.selectedGaldaVik.journey.currency == "") {
                        purchasedBusTicketsBinding!!.itemTicketVoucherCoupon.text = CurrencyFormatter.formatWithCurrencyCode(
                            voucherResponse.discountAmount,
                            session.selectedGaldaVik.journey.currency
                        )
                        purchasedBusTicketsBinding!!.itemTicketTotalPrice.text = CurrencyFormatter.formatWithCurrencyCode(
                            voucherResponse.originalPrice,
                            session.selectedGaldaVik.journey.currency
                        )
                        purchasedBusTicketsBinding!!.itemTicketVoucherDiscountedPrice.text =
                            CurrencyFormatter.formatWithCurrencyCode(
                                voucherResponse.discountedPrice,
                                session.selectedGaldaVik.journey.currency
                            )
                    } else if (session.selectedGaldaVik.journey.currency == "") {
                        purchasedBusTicketsBinding!!.itemTicketVoucherCoupon.text =
                            CurrencyFormatter.formatWithSymbol(voucherResponse.discountAmount)
                        purchasedBusTicketsBinding!!.itemTicketTotalPrice.text =
                            CurrencyFormatter.formatWithSymbol(voucherResponse.originalPrice)
                        purchasedBusTicketsBinding!!.itemTicketVoucherDiscountedPrice.text =
                            CurrencyFormatter.formatWithSymbol(voucherResponse.discountedPrice)
                    } else {
                        purchasedBusTicketsBinding!!.itemTicketVoucherCoupon.text = CurrencyFormatter.formatWithCurrencyCode(
                            voucherResponse.discountAmount,
                            session.selectedGaldaVik.journey.currency
                        )
                        purchasedBusTicketsBinding!!.itemTicketTotalPrice.text = CurrencyFormatter.formatWithCurrencyCode(
                            voucherResponse.originalPrice,
                            session.selectedGaldaVik.journey.currency
                        )
                        purchasedBusTicketsBinding!!.itemTicketVoucherDiscountedPrice.text =
                            CurrencyFormatter.formatWithCurrencyCode(
                                voucherResponse.discountedPrice,
                                session.selectedGaldaVik.journey.currency
                            )
                    }
                } else {
                    // Only this symbol branch adds the coupon-less modifiers to the original and
                    // discounted prices through addAppliedModifiers; the discount amount is shown
                    // as received.
                    purchasedBusTicketsBinding!!.itemTicketVoucherCoupon.text =
                        formatWithCurrencySymbol(voucherResponse.discountAmount)
                    purchasedBusTicketsBinding!!.itemTicketTotalPrice.text =
                        formatWithCurrencySymbol(addAppliedModifiers(voucherResponse.originalPrice))
                    purchasedBusTicketsBinding!!.itemTicketVoucherDiscountedPrice.text =
                        formatWithCurrencySymbol(addAppliedModifiers(voucherResponse.discountedPrice))
                }
                // The or keeps any paint flags already set on the total and adds strike-through.
                purchasedBusTicketsBinding!!.itemTicketTotalPrice.paintFlags =
                    purchasedBusTicketsBinding!!.itemTicketTotalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // Open tickets show no description text, so its container and the divider above it
                // are removed.
                purchasedBusTicketsBinding!!.itemVoucherDescriptionContainer.visibility = View.GONE
                purchasedBusTicketsBinding!!.itemDivider2.visibility = View.GONE
                purchasedBusTicketsBinding!!.itemVoucherCouponType.text =
                    FlightTextUtils.getLocalizedHtml("voucher_coupon_type_open_ticket")
                // The discount amount is truncated to Long for trackMasterPassConnect: 12.75 is
                // reported as 12.
                trackMasterPassConnect(
                    session.voucherResponse.discountAmount.toLong(),
                    "PaymentSuccessBus",
                    "Voucher",
                    "Open Ticket"
                )
                purchasedBusTicketsBinding!!.itemVoucherDescriptionInfoImage.setOnClickListener(
                    PaymentResultClickListener(this, 1)
                )
                // Returning here keeps the discount-voucher code below from running for an open
                // ticket.
                return
            }
            if (session.selectedGaldaVik.journey.currency != "" &&
                session.selectedGaldaVik.journey.currency != ""
            ) {
                if (session.selectedGaldaVik.journey.currency == "") {
                    purchasedBusTicketsBinding!!.itemTicketVoucherCoupon.text = CurrencyFormatter.formatWithCurrencyCode(
                        voucherResponse.discountAmount,
                        session.selectedGaldaVik.journey.currency
                    )
                    purchasedBusTicketsBinding!!.itemTicketTotalPrice.text = CurrencyFormatter.formatWithCurrencyCode(
                        voucherResponse.originalPrice,
                        session.selectedGaldaVik.journey.currency
                    )
                    purchasedBusTicketsBinding!!.itemTicketVoucherDiscountedPrice.text =
                        CurrencyFormatter.formatWithCurrencyCode(
                            voucherResponse.discountedPrice,
                            session.selectedGaldaVik.journey.currency
                        )
                } else if (session.selectedGaldaVik.journey.currency == "") {
                    purchasedBusTicketsBinding!!.itemTicketVoucherCoupon.text =
                        CurrencyFormatter.formatWithSymbol(voucherResponse.discountAmount)
                    purchasedBusTicketsBinding!!.itemTicketTotalPrice.text =
                        CurrencyFormatter.formatWithSymbol(voucherResponse.originalPrice)
                    purchasedBusTicketsBinding!!.itemTicketVoucherDiscountedPrice.text =
                        CurrencyFormatter.formatWithSymbol(voucherResponse.discountedPrice)
                } else {
                    purchasedBusTicketsBinding!!.itemTicketVoucherCoupon.text = CurrencyFormatter.formatWithCurrencyCode(
                        voucherResponse.discountAmount,
                        session.selectedGaldaVik.journey.currency
                    )
                    purchasedBusTicketsBinding!!.itemTicketTotalPrice.text = CurrencyFormatter.formatWithCurrencyCode(
                        voucherResponse.originalPrice,
                        session.selectedGaldaVik.journey.currency
                    )
                    purchasedBusTicketsBinding!!.itemTicketVoucherDiscountedPrice.text =
                        CurrencyFormatter.formatWithCurrencyCode(
                            voucherResponse.discountedPrice,
                            session.selectedGaldaVik.journey.currency
                        )
                }
            } else {
                // As in the open-ticket branch, only this symbol branch adds the coupon-less
                // modifiers to the original and discounted prices.
                purchasedBusTicketsBinding!!.itemTicketVoucherCoupon.text =
                    formatWithCurrencySymbol(voucherResponse.discountAmount)
                purchasedBusTicketsBinding!!.itemTicketTotalPrice.text =
                    formatWithCurrencySymbol(addAppliedModifiers(voucherResponse.originalPrice))
                purchasedBusTicketsBinding!!.itemTicketVoucherDiscountedPrice.text =
                    formatWithCurrencySymbol(addAppliedModifiers(voucherResponse.discountedPrice))
            }
            purchasedBusTicketsBinding!!.itemTicketTotalPrice.paintFlags =
                purchasedBusTicketsBinding!!.itemTicketTotalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The description text is set before the zero check, so both the gift mode and the
            // discount mode show successText.
            purchasedBusTicketsBinding!!.itemVoucherDescriptionText.text = voucherResponse.successText
            // An exactly zero discount is shown as a gift: paintFlags = 0 clears the
            // strike-through just added along with any other paint flag, the info image is hidden,
            // and the header text replaces the coupon amount.
            if (voucherResponse.discountAmount == 0.0) {
                trackEvent("PaymentSuccessBus", "Voucher", session.voucherResponse.headerText)
                purchasedBusTicketsBinding!!.itemVoucherCouponType.text =
                    FlightTextUtils.getLocalizedHtml("voucher_coupon_type_gift")
                purchasedBusTicketsBinding!!.itemTicketTotalPrice.paintFlags = 0
                purchasedBusTicketsBinding!!.itemVoucherDescriptionInfoImage.visibility = View.GONE
                purchasedBusTicketsBinding!!.itemTicketVoucherCoupon.text = voucherResponse.headerText
                purchasedBusTicketsBinding!!.itemVoucherDescriptionText.text = voucherResponse.successText
                return
            }
            val sessionVoucher = session.voucherResponse
            // The discount path tracks the truncated amount with the voucher's header text as the
            // label, where the open-ticket path sends a fixed label.
            trackMasterPassConnect(
                sessionVoucher.discountAmount.toLong(),
                "PaymentSuccessBus",
                "Voucher",
                sessionVoucher.headerText
            )
            purchasedBusTicketsBinding!!.itemVoucherCouponType.text =
                FlightTextUtils.getLocalizedHtml("voucher_coupon_type_discount")
            purchasedBusTicketsBinding!!.itemVoucherDescriptionInfoImage.setOnClickListener(
                PaymentResultClickListener(this, 2)
            )
        }
    }

    /**
     * PaymentResultTimer with code 1; start() returns the same timer, which is kept so onDestroy
     * can cancel it.
     */
    fun startUpsellStatusTimer() {
        upsellCountDownTimer = PaymentResultTimer(this, 1).start()
    }

    /**
     * A null response draws nothing. Otherwise the hotel and car sections are filled
     * independently, each hidden when its part of the response is null, and the campaign popup
     * opens only when the response and the bus popup parameter both enable it. Views are fetched
     * with findViewById and !!, so the layout must contain all ten of them.
     */
    fun showCrossSellBanners(listBannerResponseModel: ListBannerResponseModel?) {
        if (listBannerResponseModel == null) {
            return
        }
        val textViewHotelCrossSellTitle = findViewById<TextView>(R.id.text_view_hotel_cross_sell_title)!!
        val textViewCarCrossSellTitle = findViewById<TextView>(R.id.text_view_car_cross_sell_title)!!
        val textViewHotelCampaignTitle = findViewById<TextView>(R.id.text_view_hotel_campaign_title)!!
        val textViewCarCampaignTitle = findViewById<TextView>(R.id.text_view_car_campaign_title)!!
        val linearLayoutHotelCampaign = findViewById<LinearLayout>(R.id.linear_layout_hotel_campaign)!!
        val linearLayoutCarCampaign = findViewById<LinearLayout>(R.id.linear_layout_car_campaign)!!
        val hotelCrossSellContainer = findViewById<LinearLayout>(R.id.hotel_cross_sell_container)!!
        val carCrossSellContainer = findViewById<LinearLayout>(R.id.car_cross_sell_container)!!
        val carRentRecyclerView = findViewById<RecyclerView>(R.id.car_rent_recycler_view)!!
        val hotelRecyclerView = findViewById<RecyclerView>(R.id.hotel_recycler_view)!!
        if (listBannerResponseModel.isPopupCampaignActive &&
            listBannerResponseModel.crossSellBannerParameters.bus.CrossSellPopup
        ) {
            PaymentSuccessBannerDialog(this, listBannerResponseModel, this).show()
        }
        if (listBannerResponseModel.hotelCrossSellBannerInfo != null) {
            // Check-in is a clone of the last searched bus date and check-out adds the night count
            // to another clone, so the session calendar stays unchanged: the 10th with 2 nights
            // gives the 10th to the 12th.
            val checkInDate = session.lastSearchedGaldaVikDate.clone() as Calendar
            val checkOutDate = checkInDate.clone() as Calendar
            checkOutDate.add(Calendar.DAY_OF_MONTH, listBannerResponseModel.hotelCrossSellBannerInfo.getNightCount())
            val crossSellTitleFormat = FlightTextUtils.getLocalizedText(
                CytavexApplication.sInstance,
                "success_banner_hotel_reservation_title",
                true
            )
            textViewHotelCrossSellTitle.text = Html.fromHtml(
                String.format(
                    crossSellTitleFormat,
                    DateUtils2.formatDate("", checkInDate.time),
                    DateUtils2.formatDate("", checkOutDate.time),
                    session.lastSearchedDestinationBusLocation.name
                )
            )
            textViewHotelCampaignTitle.text = FlightTextUtils.getLocalizedHtml("success_banner_hotel_campaign_title")
            hotelRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            // The list always ends with one extra blank item: after the hotels when there are
            // some, or alone and flagged isEmpty when there are none; onHotelBannerClick uses the
            // last position and that flag to tell it apart from real hotels.
            val item = ListBannerHotelItemModel()
            val hotelsWithGreaterItem = ArrayList<ListBannerHotelItemModel>()
            if (listBannerResponseModel.hotelCrossSellBannerInfo.getHotels().isEmpty()) {
                item.isEmpty = true
                hotelsWithGreaterItem.add(item)
            } else {
                hotelsWithGreaterItem.addAll(listBannerResponseModel.hotelCrossSellBannerInfo.getHotels())
                hotelsWithGreaterItem.add(item)
            }
            // Every item, the extra one included, receives the shared location name, adult and
            // night counts, campaign flag and location id from the response.
            for (singleItem in hotelsWithGreaterItem) {
                singleItem.locationName = session.lastSearchedDestinationBusLocation.name
                singleItem.adultCount = listBannerResponseModel.hotelCrossSellBannerInfo.getAdultCount()
                singleItem.nightCount = listBannerResponseModel.hotelCrossSellBannerInfo.getNightCount()
                singleItem.isHotelCampaignActive =
                    listBannerResponseModel.hotelCrossSellBannerInfo.isHotelCampaignActive()
                singleItem.locationId = listBannerResponseModel.hotelCrossSellBannerInfo.getLocationId()
            }
            // The constructor lambda routes taps to onHotelBannerClick with the tapped position;
            // onItemClickListener is then also set, to a CallbackDispatcher with code 15.
            successBannerHotelAdapter =
                HotelBannerAdapter(this) { position ->
                    onHotelBannerClick(listBannerResponseModel, (position as Number).toInt())
                }
            successBannerHotelAdapter!!.setDataList(hotelsWithGreaterItem)
            hotelRecyclerView.adapter = successBannerHotelAdapter
            val hotelAdapter = successBannerHotelAdapter
            if (hotelAdapter != null) {
                hotelAdapter.onItemClickListener = CallbackDispatcher(this, 15, listBannerResponseModel)
            }
            // The container shows whenever hotel info exists; the campaign row and the banner
            // inside it each follow their own bus parameter.
            hotelCrossSellContainer.visibility = View.VISIBLE
            (binding as ResultsBinding).linearLayoutHotelCampaign.visibility =
                if (listBannerResponseModel.crossSellBannerParameters.bus.HotelBlueRibbon) View.VISIBLE else View.GONE
            (binding as ResultsBinding).hotelCrossSellBanner.visibility =
                if (listBannerResponseModel.crossSellBannerParameters.bus.HotelCrosssell) View.VISIBLE else View.GONE
        } else {
            hotelCrossSellContainer.visibility = View.GONE
        }
        if (listBannerResponseModel.listBannerVehicleModel != null) {
            val crossSellTitleFormat = FlightTextUtils.getLocalizedText(
                CytavexApplication.sInstance,
                "success_banner_car_reservation_title",
                true
            )
            textViewCarCrossSellTitle.text =
                Html.fromHtml(
                    String.format(
                        crossSellTitleFormat,
                        session.lastSearchedDestinationBusLocation.name
                    )
                )
            textViewCarCampaignTitle.text = FlightTextUtils.getLocalizedHtml("success_banner_car_campaign_title")
            carRentRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            // The car list gets the same trailing extra item as the hotel list, flagged isEmpty
            // when the vehicle list is null or empty.
            val getCarRentAdapterVehicleItemModel = ListBannerVehicleItemModel()
            val vehiclesWithGreaterItem = ArrayList<ListBannerVehicleItemModel>()
            if (listBannerResponseModel.listBannerVehicleModel.getVehicles() != null &&
                !listBannerResponseModel.listBannerVehicleModel.getVehicles().isEmpty()
            ) {
                vehiclesWithGreaterItem.addAll(listBannerResponseModel.listBannerVehicleModel.getVehicles())
                vehiclesWithGreaterItem.add(getCarRentAdapterVehicleItemModel)
            } else {
                getCarRentAdapterVehicleItemModel.isEmpty = true
                vehiclesWithGreaterItem.add(getCarRentAdapterVehicleItemModel)
            }
            for (singleItem in vehiclesWithGreaterItem) {
                // Every car item, the extra one included, gets the campaign flag and the searched
                // destination name.
                singleItem.isCarRentCampaignActive = (
                    listBannerResponseModel.listBannerVehicleModel.isCarRentCampaignActive()
                )
                singleItem.setLocationName(session.lastSearchedDestinationBusLocation.name)
            }
            // The button and the item click each receive their own BannerClickListener, built with
            // the response and this adapter.
            val carRentBestSellerAdapter = VehicleBannerAdapter2(this, vehiclesWithGreaterItem)
            carRentRecyclerView.adapter = carRentBestSellerAdapter
            carRentBestSellerAdapter.setButtonClickListener(
                BannerClickListener(this, listBannerResponseModel, carRentBestSellerAdapter)
            )
            carRentBestSellerAdapter.onItemClickListener =
                BannerClickListener(this, listBannerResponseModel, carRentBestSellerAdapter)
            carCrossSellContainer.visibility = View.VISIBLE
            (binding as ResultsBinding).linearLayoutCarCampaign.visibility =
                if (listBannerResponseModel.crossSellBannerParameters.bus.RentCarBlueRibbon) View.VISIBLE else View.GONE
            (binding as ResultsBinding).carCrossSellBanner.visibility =
                if (listBannerResponseModel.crossSellBannerParameters.bus.RentCarCrossSell) View.VISIBLE else View.GONE
            // Returning here skips the last line, so the car section is hidden only when the
            // response has no vehicle model.
            return
        }
        carCrossSellContainer.visibility = View.GONE
    }

    /**
     * Does nothing until showCrossSellBanners has created the adapter. It sets the hotel stay from
     * the last bus search date plus the night count, stores a room model for the item's adult
     * count (1 when the item is missing), then opens HotelReservationDetailActivity with a
     * SearchTerm it builds.
     */
    fun onHotelBannerClick(cardModelPayload: ListBannerResponseModel, position: Int) {
        val successBannerHotelAdapter = this.successBannerHotelAdapter
        if (successBannerHotelAdapter != null) {
            session.selectedHotelJoinDate = session.lastSearchedGaldaVikDate
            val exitDate = session.selectedHotelJoinDate.clone() as Calendar
            exitDate.add(Calendar.DAY_OF_MONTH, cardModelPayload.hotelCrossSellBannerInfo.getNightCount())
            session.selectedHotelExitDate = exitDate
            val selectedItem = this.successBannerHotelAdapter?.dataList?.get(position) as ListBannerHotelItemModel?
            val adultCount: Int = if (selectedItem != null) selectedItem.adultCount else 1
            session.createPassengerRoomModelList(PassengerTypeCriteriaModel(adultCount, 0, 0, 0, 0, 0))
            localStorage.putObject(
                session.passengerRoomModelList,
                StorageKeys.LAST_SEARCHED_HOTEL_ROOMS_AND_PASSENGER
            )
            var baseLocation: SearchTerm? = null
            // A real hotel is any position except the last whose item is not flagged isEmpty; it
            // opens that hotel's detail with the hotel's own id and geo locations. The trailing
            // item, or the lone empty item, opens a city-wide search instead.
            if (position != successBannerHotelAdapter.itemCount - 1 &&
                !(successBannerHotelAdapter.dataList[position] as ListBannerHotelItemModel).isEmpty
            ) {
                session.isHotelDetail = true
                baseLocation = SearchTerm()
                baseLocation.id =
                    (successBannerHotelAdapter.dataList[position] as ListBannerHotelItemModel).locationId.toString()
                baseLocation.externalId =
                    (successBannerHotelAdapter.dataList[position] as ListBannerHotelItemModel).id
                baseLocation.name = cardModelPayload.hotelCrossSellBannerInfo.getLocationName()
                baseLocation.type = 2
                baseLocation.itemGroup = 0
                baseLocation.url = 0
                baseLocation.latitude = 0.0f
                baseLocation.longitude = 0.0f
                baseLocation.geoLocation =
                    (successBannerHotelAdapter.dataList[position] as ListBannerHotelItemModel).geoBasedLocations
                trackEvent("Payment Success - Bus", "HotelBannerClick", "PopularHotel")
            } else {
                session.isHotelDetail = false
                // Location ids are joined with underscores: [12, 34, 56] becomes "12_34_56". With
                // no ids baseLocation stays null, so the click is only tracked and no screen
                // opens.
                val liHotelIds: List<*>? = cardModelPayload.hotelCrossSellBannerInfo.getLocationIds()
                var hotelIds: String? = null
                if (liHotelIds != null && !liHotelIds.isEmpty()) {
                    for (i in liHotelIds.indices) {
                        hotelIds = if (i == 0) {
                            liHotelIds[i].toString()
                        } else {
                            hotelIds + "_" + liHotelIds[i]
                        }
                    }
                    baseLocation = SearchTerm()
                    baseLocation.id = cardModelPayload.hotelCrossSellBannerInfo.getLocationId().toString()
                    baseLocation.externalId = hotelIds
                    baseLocation.name = cardModelPayload.hotelCrossSellBannerInfo.getLocationName()
                    baseLocation.type = 2
                    baseLocation.itemGroup = 0
                    baseLocation.url = 0
                    baseLocation.latitude = 0.0f
                    baseLocation.longitude = 0.0f
                    baseLocation.geoLocation = ArrayList()
                }
                if ((successBannerHotelAdapter.dataList[position] as ListBannerHotelItemModel).isEmpty) {
                    trackEvent("Payment Success - Bus", "HotelBannerClick", "StaticBanner")
                } else {
                    trackEvent("Payment Success - Bus", "HotelBannerClick", "AllCityHotels")
                }
            }
            // The session receives a clone of baseLocation, then the hotel screen opens.
            if (baseLocation != null) {
                session.selectedHotelLocation = baseLocation.clone()
                startActivity(Intent(this, HotelReservationDetailActivity::class.java))
            }
        }
    }

    /**
     * Picks a tracking label, then opens whatever intent RentCarIntentFactory builds. Any position
     * but the last, with a model present, counts as a cheapest-car click; otherwise the item at
     * that position decides between a static banner (isEmpty) and all rentals. A null intent opens
     * nothing.
     */
    fun onCarRentBannerClick(
        cardModelObject: ListBannerVehicleModel?,
        position: Int,
        adapter: VehicleBannerAdapter2
    ) {
        if (position != adapter.itemCount - 1 && cardModelObject != null) {
            trackEvent("Payment Success - Bus", "CarRentBannerClick", "CheapestCar")
        } else if ((adapter.dataList[position] as ListBannerVehicleItemModel).isEmpty) {
            trackEvent("Payment Success - Bus", "CarRentBannerClick", "StaticBanner")
        } else {
            trackEvent("Payment Success - Bus", "CarRentBannerClick", "AllRentals")
        }
        // The URL joins the model's base link, search link and UTM part in that order.
        val url =
            "${cardModelObject?.getBaseLink()}${cardModelObject?.getSearchLink()}${cardModelObject?.getUtmBanner()}"
        val intent: Intent? = RentCarIntentFactory.createRentCarIntent(url, cardModelObject, this)
        if (intent != null) {
            startActivity(intent)
        }
    }

    /**
     * Opens BusInfoPagerFragment with the journey's stops and features serialized to JSON and the
     * features flag set to false; the description is added only when it is not null or empty.
     * Stops and features use !!, so both must be non-null.
     */
    fun showRouteDetails() {
        val selectedGaldaVik = session.selectedGaldaVik
        val stops = selectedGaldaVik.journey.stops
        val features = selectedGaldaVik.features
        val routeDetailBottomSheet = BusInfoPagerFragment()
        val arguments = Bundle()
        arguments.putString(BusSeatConstants.BUNDLE_KEY_BUS_STOPS, gson.toJson(stops!!.toTypedArray()))
        arguments.putString(BusSeatConstants.BUNDLE_KEY_BUS_FEATURES, gson.toJson(features!!.toTypedArray()))
        arguments.putBoolean(BusSeatConstants.BUNDLE_KEY_IS_BUS_FEATURES, false)
        if (!FlightTextUtils.isNullOrEmpty(session.selectedGaldaVik.journey.description)) {
            arguments.putString(
                BusSeatConstants.BUNDLE_KEY_BUS_DESCRIPTION,
                session.selectedGaldaVik.journey.description
            )
        }
        routeDetailBottomSheet.arguments = arguments
        routeDetailBottomSheet.show(supportFragmentManager, routeDetailBottomSheet.tag)
    }

    fun showReturnTicketDatePicker() {
        if (isDatePickerClicked) {
            return
        }
        trackEvent("Payment Success - Bus", "Return Ticket", "Clicked for Return Ticket")
        Bundle().putString("label", "clicked_for_return_ticket")
        val calendar: Calendar = Calendar.getInstance()
        // The latest pickable return date is 354 days after today; the earliest, set below, is the
        // last searched departure date.
        calendar.add(Calendar.DAY_OF_YEAR, 354)
        datePickerBottomSheet = DatePickerBottomSheet()
        isDatePickerClicked = true
        datePickerBottomSheet!!.setOnSelectedDate(this)
        datePickerBottomSheet!!.setOnCloseListener(PaymentResultCallbacks(this))
        val arguments = Bundle()
        arguments.putBoolean("is_return_date", true)
        datePickerBottomSheet!!.arguments = arguments
        datePickerBottomSheet!!.setMaxDate(calendar)
        // Added after arguments was assigned; the fragment holds this same Bundle object, so the
        // flag still reaches it.
        arguments.putBoolean("is_bus_location", true)
        datePickerBottomSheet!!.setMinDate(session.lastSearchedGaldaVikDate)
        datePickerBottomSheet!!.show(supportFragmentManager, datePickerBottomSheet!!.tag)
    }

    fun onReturnTicketPopupClosed() {
        // Clearing the guard lets the next tap open the picker again.
        isDatePickerClicked = false
        trackEvent("Payment Success - Bus", "Return Ticket", "Closed pop-up")
        Bundle().putString("label", "closed_pop_up")
    }

    /**
     * For the return trip the searched origin and destination are swapped in the session and a
     * clone of the picked date is stored; then PaymentResultTimer code 0 starts and is held in
     * countDownTimer for onDestroy. isDatePickerClicked is not reset here.
     */
    override fun onDateSelected(selectedDate: Calendar, dateString: String) {
        val temp = session.lastSearchedOriginBusLocation
        session.lastSearchedOriginBusLocation = session.lastSearchedDestinationBusLocation
        session.lastSearchedDestinationBusLocation = temp
        session.lastSearchedGaldaVikDate = selectedDate.clone() as Calendar
        trackEvent("Payment Success - Bus", "Return Ticket", "Selected a Date")
        Bundle().putString("label", "selected_a_date")
        countDownTimer = PaymentResultTimer(this, 0).start()
    }

    /**
     * Reads four values from the bus announcement remote config; the container shows only when the
     * show flag is exactly "1", though text, link and listener are set either way. A link tap goes
     * to a ViewActionListener with code 20 and the URL. Any exception is logged and the
     * announcement views keep whatever state they had reached.
     */
    fun setupAnnouncement() {
        try {
            val announcement: String? =
                session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_BUS).parameters[RemoteConfigKeys.SHOW_ANNNOUNCEMENT]
            val announcementText: String? =
                session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_BUS).parameters[RemoteConfigKeys.ANNOUNCEMENT_TEXT]
            val url: String? =
                session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_BUS).parameters[RemoteConfigKeys.ANNOUNCEMENT_URL]
            val urlText: String? =
                session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_BUS).parameters[RemoteConfigKeys.ANNOUNCEMENT_URL_TEXT]
            val activityBinding = binding as ResultsBinding
            activityBinding.annoucementContainer.visibility = if (announcement == "1") View.VISIBLE else View.GONE
            activityBinding.textviewAnnouncementDescription.text = announcementText
            activityBinding.textviewAnnouncementUrl.text = urlText
            activityBinding.textviewAnnouncementUrl.paintFlags =
                activityBinding.textviewAnnouncementUrl.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            activityBinding.textviewAnnouncementUrl.setOnClickListener(ViewActionListener(this, 20, url))
        } catch (ex: Exception) {
            Log.e("announcementUISettings", ex.localizedMessage)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Both timers are cancelled so their callbacks do not fire for a destroyed activity; a
        // CountDownTimer keeps counting until cancelled.
        if (upsellCountDownTimer != null) {
            upsellCountDownTimer!!.cancel()
        }
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    public override fun onPause() {
        super.onPause()
        // overridePendingTransition(0, 0) turns off the transition animation for the activity
        // change under way.
        overridePendingTransition(0, 0)
    }

    companion object {
        /**
         * Starting value for counter.
         */
        const val INITIAL_COUNT = 0

        /** After a login started from "store passenger", stores the passenger again. */
        @JvmStatic
        fun selectPassengerForSaving(activity: GalriBexActivity, passenger: Passenger) {
            activity.storePassenger(passenger)
        }
    }
}
