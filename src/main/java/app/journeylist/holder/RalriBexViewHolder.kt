/*
 * Binds one JourneyListItem into a journey list row and turns the row's taps into calls on
 * listeners that the surrounding list supplies. bind fills the static parts of the row: labels,
 * partner logo, times, duration, the price split into integer and fraction parts, seat-count and
 * dynamic-pricing hints, and promoted feature badges. When the item carries a
 * SeatSelectionLayoutViewModel, bind also wires either the fare (DradeLor) selection layout or the
 * seat selection layout. Both layouts report back through RouteJourneyCallbacks objects that wrap
 * this holder. A GenderSelectorView tooltip lives inside the row root and follows the clicked
 * seat. galdaVik, galdaVikDetails and seatSelectionBoolean carry state from bind to the later
 * callbacks, so bind must run before any tap handler.
 */
package app.journeylist.holder

import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import analytics.AnalyticsBundles
import app.binding.ItemDomesticJourneyBinding
import app.bus.BaseViewHolder
import app.seat.ui.TicketSelectionTransferListener
import app.bus.seat.BusSeatConstants
import app.veldavex.ClickBlocker
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.currency2.CurrencyFormatter
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import app.currency2.FormatUtils
import app.currency2.ImageLoader
import app.currency2.UiUtils
import app.currency2.ViewClipHelper
import app.insurance.BusInfoPagerFragment
import app.journey.model.JourneyListItem
import app.bus.journey.SeatSelectionLayoutViewModel
import app.seat.ui.GenderSelectorView
import app.settings.RemoteConfigKeys
import ralribex.adapter.DradeLorWithSeatSelectionExpandListener as DradeLorExpandListener
import ralribex.adapter.CreateBusRouteAlertDialogListener
import ralribex.adapter.CreateBusAlertDialogListener
import ralribex.adapter.SeatSelectionConfirmListener
import ralribex.adapter.SeatSelectionOpenListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.cytavex.androidside.CytavexApplication
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.BusFeature
import com.cytavex.androidside.domain.entity.GaldaVik
import com.cytavex.androidside.domain.entity.GaldaVikBrandedFares
import com.cytavex.androidside.domain.entity.GaldaVikDetails
import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell
import com.cytavex.androidside.domain.entity.Passenger
import com.cytavex.androidside.domain.model.ValidatePassengerDraftsRequestData
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.cytavex.androidside.presentation.widget.CytavexTextView
import listitem.ImageTextItemDelegate
import java.util.Calendar

/**
 * View holder for one domestic journey row. It casts its context to CytavexActivity and reads the
 * session from it throughout. Many methods dereference galdaVik and the listener fields with !!,
 * so each of these must be set before the path that uses it runs.
 */
class RalriBexViewHolder(
    private val ralriBexViewBinding: ItemDomesticJourneyBinding
) : BaseViewHolder<Any?>(ralriBexViewBinding.root) {

    /**
     * Assigned only in bind's branch for an item that has a seat model. After a bind whose item
     * has none, it still holds the earlier item's model.
     */
    private var seatSelectionLayoutViewModel: SeatSelectionLayoutViewModel? = null
    /**
     * Taken from itemView.context in init. Inflating the row with any context that is not a
     * CytavexActivity throws ClassCastException there.
     */
    private var activity: CytavexActivity<*>
    /**
     * Replaced at the start of every bind. showBusFeaturesBottomSheet, confirmPassengers and the
     * seat callbacks read it with !!, so they need a completed bind.
     */
    private var galdaVik: GaldaVik? = null
    private var galdaVikDetails: GaldaVikDetails? = null
    /**
     * This class only ever writes false to it, in collapseSeatSelection. confirmPassengers reads
     * it to decide whether to attach a fare code.
     */
    private var seatSelectionBoolean: Boolean = false
    private var isSeatOpen: Boolean = false
    /**
     * Created once per holder and reused across binds and recycling. Only its position, visibility
     * and clicked cell change per seat tap.
     */
    private var seatSelectionTooltip: GenderSelectorView
    /**
     * Invoked by confirmPassengers with !!, so it must be set before any passenger confirmation.
     */
    private var seatSelectionConfirmListener: SeatSelectionConfirmListener? = null
    /**
     * showSeatSelectionLayoutAndDetails calls this with !!. closeSeatSelectionLayout and
     * resetSeatSelection skip the call when it is null.
     */
    private var seatSelectionOpenListener: SeatSelectionOpenListener? = null
    /**
     * Required (!!) by openDradeLorSeatSelection. That method is reached when a fare with seat
     * choice is picked.
     */
    private var dradeLorWithSeatSelectionExpandListener: DradeLorExpandListener? = null
    /**
     * Ticket count from the last fare pick. It is stored before it is forwarded to the expand
     * listener.
     */
    private var ticketCountDradeLor: Int = 0
    private var ralriBexViewModelData: JourneyListItem? = null
    /**
     * Position of the picked fare inside the fare list. It is distinct from this holder's own
     * adapter position.
     */
    private var dradeLorAdapterPosition: Int = 0
    /**
     * Integer and fraction texts of the last formatted price. Only the symbol-with-fraction branch
     * of bind writes them.
     */
    private var pricePart1: String? = null
    private var pricePart2: String? = null
    /**
     * Stored by its setter only. No method in this class reads it.
     */
    private var createBusRouteAlertDialogListener: CreateBusRouteAlertDialogListener? = null
    /**
     * Read by onCreateBusAlert, which is reached through the alert callback registered on the seat
     * layout.
     */
    private var createBusAlertDialogListener: CreateBusAlertDialogListener? = null

    /**
     * Fixed id for the synthetic shuttle badge that bind appends. It is Integer.MAX_VALUE widened
     * to Long, so 2147483647.
     */
    private val SHUTTLE_BADGE_ID = Integer.MAX_VALUE.toLong()
    /**
     * Drops repeated taps on the features sheet. When tryClick(1000) returns true,
     * showBusFeaturesBottomSheet returns without opening anything.
     */
    private var blocker = ClickBlocker()
    /**
     * Adapter for the promoted feature badges. It is attached once in init, and bind replaces its
     * data list on every bind.
     */
    private var busFeaturesBadgeListAdapter: ImageTextItemDelegate

    /**
     * Stored only. It is never invoked in this class.
     */
    fun setCreateBusRouteAlertDialogListener(createBusRouteAlertDialogListener: CreateBusRouteAlertDialogListener) {
        this.createBusRouteAlertDialogListener = createBusRouteAlertDialogListener
    }

    fun setSeatSelectionConfirmListener(seatSelectionConfirmListener: SeatSelectionConfirmListener) {
        this.seatSelectionConfirmListener = seatSelectionConfirmListener
    }

    fun setSeatSelectionOpenListener(seatSelectionOpenListener: SeatSelectionOpenListener) {
        this.seatSelectionOpenListener = seatSelectionOpenListener
    }

    /**
     * Order matters here: activity must be assigned first, because the tooltip and badge adapter
     * below are built with it.
     */
    init {
        this.activity = itemView.context as CytavexActivity<*>
        seatSelectionTooltip = GenderSelectorView(this.activity)
        busFeaturesBadgeListAdapter = ImageTextItemDelegate(activity)
        // With nested scrolling off, the inner badge RecyclerView does not take part in the
        // scrolling of the list that contains this row.
        ralriBexViewBinding.itemBusFeaturesBadgeRecyclerView.setNestedScrollingEnabled(false)
        ralriBexViewBinding.itemBusFeaturesBadgeRecyclerView.setAdapter(busFeaturesBadgeListAdapter)

        // The tooltip is added when the row attaches, not when it is constructed. The parent check
        // keeps reattachment from adding the same view twice, which would throw
        // IllegalStateException because a view can have only one parent.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The tooltip is positioned relative to the item, so it is hosted inside the item's root layout
                if (seatSelectionTooltip.parent == null) {
                    (itemView as ViewGroup).addView(seatSelectionTooltip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }

            // Hiding on detach means that a row recycled or scrolled back in never shows a tooltip
            // left over from a previous seat tap.
            override fun onViewDetachedFromWindow(v: View) {
                seatSelectionTooltip.visibility = View.GONE
            }
        })
    }

    /**
     * Runs the whole row update in a fixed order. It stores the item, resets labels, applies the
     * expanded state, and then either tears down or wires the fare and seat layouts. Price and
     * seat-count display follow, then badges. setupSeatSelection runs before the seat-count block
     * because it rewrites galdaVik.availableSeats, which that block reads.
     */
    override fun bind(model: Any?) {
        // Any model other than a JourneyListItem throws ClassCastException here.
        val ralriBexViewModel = model as JourneyListItem

        ralriBexViewModelData = ralriBexViewModel
        this.galdaVik = ralriBexViewModel.galdaVik
        // A single session-wide flag. Every bound row overwrites it, so it reflects whichever row
        // was bound last.
        activity.session.isHasGenderSelection = galdaVik!!.hasGenderSelection

        // Labels are reset on every bind. The expanded branch below then overwrites
        // itemDetailExamineTextView with the close label.
        ralriBexViewBinding.itemDetailInfoTextView.text = FlightTextUtils.getLocalizedHtml("journey_list_detail_info_label")
        ralriBexViewBinding.galdaVikDynamicPricingLabelTextview.text = FlightTextUtils.getLocalizedHtml("journey_list_dynamic_pricing_label")
        ralriBexViewBinding.galdaVikCloseButtonTextview.text = FlightTextUtils.getLocalizedHtml("close")

        ralriBexViewBinding.itemDetailExamineTextView.text = FlightTextUtils.getLocalizedHtml("journey_list_detail_examine_label")
        ralriBexViewBinding.whenAvailableSeatTextview.text = FlightTextUtils.getLocalizedHtml("journey_list_inform_when_available_seat_label")
        ralriBexViewBinding.galdaVikReviewButtonTextview.text = FlightTextUtils.getLocalizedHtml("journey_list_set_alarm_label")



        // Expanded rows open the fare layout when galdaVik has fares for detail. Otherwise they
        // open the seat layout. Collapsed rows close both.
        if (ralriBexViewModel.isExpanded) {
            // Opening the fare layout first collapses the seat layout, so only one of the two
            // panels is shown.
            if (!galdaVik!!.brandedFaresForDetail.isEmpty()) {
                closeSeatSelectionLayout()
                ralriBexViewBinding.itemDradeLorSelectExpandableLayout.visibility = View.VISIBLE
                ralriBexViewBinding.itemDradeLorSelectExpandableLayout.expand()
                ralriBexViewBinding.itemDetailExamineTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_cancel_black,
                    0,
                    0,
                    0
                )
                ralriBexViewBinding.itemDetailExamineTextView.text = FlightTextUtils.getLocalizedHtml("close")
                ralriBexViewBinding.itemDetailInfoTextView.visibility = View.VISIBLE
                ralriBexViewBinding.itemDividerTop.visibility = View.VISIBLE
            } else {
                // Also calls seatSelectionOpenListener with !!, so expanded rows without fares
                // require that listener.
                showSeatSelectionLayoutAndDetails()
            }
        } else {
            // Collapsing closes both panels and restores the add icon and the examine label on the
            // detail button.
            hideDradeLorSelectionLayout()
            closeSeatSelectionLayout()
        }

        // An item without a seat model must not inherit the listeners of a previously bound item.
        // Any layout that still holds a model is cleared and detached, and the two tap targets are
        // made unclickable.
        if (ralriBexViewModel.seatSelectionLayoutViewModel == null) {
            // Reading the layout's own model tells whether an earlier bind wired it. Layouts that
            // were never wired are left alone.
            if (ralriBexViewBinding.itemDradeLorSelectExpandableLayout.seatSelectionLayoutViewModel != null) {
                ralriBexViewBinding.itemDradeLorSelectExpandableLayout.clearSelection()
                ralriBexViewBinding.itemDradeLorSelectExpandableLayout.setGaldaVik(null)
                ralriBexViewBinding.itemDradeLorSelectExpandableLayout.setSelectDradeLor(null)
                ralriBexViewBinding.itemDradeLorSelectExpandableLayout.setWithoutSeatSelectionLayoutViewModel(null)

                ralriBexViewBinding.itemDradeLorSelectExpandableLayout.setTicketSelectionTransferListener(null)
                ralriBexViewBinding.itemDradeLorSelectExpandableLayout.setSeatSelectionListener(null)

                ralriBexViewBinding.itemDestinationLayout.setOnClickListener(null)
                ralriBexViewBinding.itemDetailInfoTextView.setOnClickListener(null)

                ralriBexViewBinding.itemDestinationLayout.setClickable(false)
                ralriBexViewBinding.itemDetailInfoTextView.setClickable(false)
            }

            // The same teardown for the seat plan: it clears chosen seats, drops every seat
            // listener, and forgets the bound journey and passengers.
            if (ralriBexViewBinding.itemSeatSelectionExpandableLayout.seatSelectionLayoutViewModel != null) {
                ralriBexViewBinding.itemSeatSelectionExpandableLayout.resetSeatSelection()
                ralriBexViewBinding.itemSeatSelectionExpandableLayout.setSeatClickListener(null)
                ralriBexViewBinding.itemSeatSelectionExpandableLayout.setClickedSeatDraggingListener(null)
                ralriBexViewBinding.itemSeatSelectionExpandableLayout.setSeatListTouchListener(null)
                ralriBexViewBinding.itemSeatSelectionExpandableLayout.setGaldaVik(null)
                ralriBexViewBinding.itemSeatSelectionExpandableLayout.setSeatSelectionConfirmListener(null)
                ralriBexViewBinding.itemSeatSelectionExpandableLayout.setSelectedBusPassengers(null)

                ralriBexViewBinding.itemSeatSelectionExpandableLayout.setCreateBusAlertDialogListener(null)

                ralriBexViewBinding.itemDestinationLayout.setOnClickListener(null)
                ralriBexViewBinding.itemDetailInfoTextView.setOnClickListener(null)

                ralriBexViewBinding.itemDestinationLayout.setClickable(false)
                ralriBexViewBinding.itemDetailInfoTextView.setClickable(false)
            }

        } else {


            // Converts to the session's reference currency only when the journey's currency
            // differs from it. Otherwise the internet price is used unchanged. Both this and
            // euroPrice are unwrapped with !! in the event below.
            val convertedPrice: Double?
            if (galdaVik!!.journey.currency != activity.session.currencyReferenceCode) {
                convertedPrice = CurrencyFormatter.convertFromCode(galdaVik!!.journey.internetPrice, galdaVik!!.journey.currency)
            } else {
                convertedPrice = galdaVik!!.journey.internetPrice
            }

            // euroPrice goes through convertOrParse unless the currency test below matches. In
            // that case the raw internet price is used.
            val euroPrice: Double?
            if (galdaVik!!.journey.currency != "") {
                euroPrice = CurrencyFormatter.convertOrParse(galdaVik!!.journey.internetPrice, galdaVik!!.journey.currency)
            } else {
                euroPrice = galdaVik!!.journey.internetPrice

            }
            // Logged on every bind of an item with a seat model, so a row that is rebound while
            // scrolling logs the event again.
            activity.trackFirebaseEvent(
                "view_bus", AnalyticsBundles.buildFlightProductBundle(
                    AnalyticsBundles.mergeLabels(
                        galdaVik!!.originLocation,
                        galdaVik!!.destinationLocation,
                        ""
                    ),
                    galdaVik!!.partnerName,
                    galdaVik!!.journey.origin,
                    galdaVik!!.journey.destination,
                    DateUtils2.reformatDateString(galdaVik!!.journey.departure, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"),
                    DateUtils2.convertDateStringToTime(galdaVik!!.journey.departure),
                    galdaVik!!.originLocation,
                    galdaVik!!.destinationLocation,
                    if (FlightTextUtils.isNullOrEmpty(galdaVik!!.busType)) galdaVik!!.busTypeName else galdaVik!!.busType,
                    galdaVik!!.journey.internetPrice.toDouble(),
                    convertedPrice!!,
                    euroPrice!!,
                    galdaVik!!.journey.currency,
                    activity.session.currencyReferenceCode
                )
            )

            // Kept in the field so that later taps and confirmPassengers use the model of the item
            // bound last.
            seatSelectionLayoutViewModel = ralriBexViewModel.seatSelectionLayoutViewModel
            galdaVikDetails = seatSelectionLayoutViewModel!!.galdaVikDetails

            // Fare source priority: the details' branded fares first, then galdaVik's own fares
            // for detail. If both are null or empty, the list stays empty and the row uses the
            // seat plan.
            var brandedFares: MutableList<GaldaVikBrandedFares> = ArrayList()


            if (galdaVikDetails!!.brandedFares != null && !galdaVikDetails!!.brandedFares.isEmpty()
            ) {
                brandedFares = galdaVikDetails!!.brandedFares
            } else {

                if (galdaVik!!.brandedFaresForDetail != null && !galdaVik!!.brandedFaresForDetail.isEmpty()
                ) {
                    brandedFares = galdaVik!!.brandedFaresForDetail
                }
            }

            // A non-empty fare list routes the row to the fare layout. The seat layout is then not
            // wired in this bind.
            if (!brandedFares.isEmpty()) {
                ralriBexViewBinding.itemDradeLorSelectExpandableLayout.visibility = View.VISIBLE
                ralriBexViewBinding.itemDradeLorSelectExpandableLayout.setGaldaVik(galdaVik)
                // The false argument and the details' seat-selection flag are passed through
                // unchanged to the fare layout.
                ralriBexViewBinding.itemDradeLorSelectExpandableLayout.bindSeatSelectionViewModel(
                    seatSelectionLayoutViewModel,
                    galdaVikDetails!!.hasSeatSelection,
                    false
                )
                ralriBexViewBinding.itemDradeLorSelectExpandableLayout.setTicketSelectionTransferListener(
                    object : TicketSelectionTransferListener {
                        // A fare sold without seat choice confirms its passengers directly.
                        override fun onPassengersSelected(passengers: List<Passenger>) {
                            confirmPassengers(ArrayList(passengers))
                        }

                        // A fare with seat choice opens the seat plan for that fare.
                        override fun onDradeLorSelected(fareIndex: Int, code: String?) {
                            // Passes galdaVik's own ticket count, not the fareIndex-specific
                            // value. The fare's index becomes dradeLorAdapterPosition.
                            openDradeLorSeatSelection(fareIndex, galdaVik!!.ticketCountDradeLor)
                        }
                    })
                // In fare mode the info text opens the features sheet with genderSelection false.
                // In seat mode, setupSeatSelection makes the same view close the seat plan
                // instead.
                ralriBexViewBinding.itemDetailInfoTextView.setOnClickListener(
                    View.OnClickListener { showBusFeaturesBottomSheet(false) })
                ralriBexViewBinding.itemDetailInfoTextView.setClickable(true)

                // When the fare layout signals a seat-selection event, the seat plan is collapsed
                // and seatSelectionBoolean is reset.
                ralriBexViewBinding.itemDradeLorSelectExpandableLayout.setSeatSelectionListener {
                    collapseSeatSelection(
                        ralriBexViewModel
                    )
                }

                // Each RouteJourneyCallbacks wraps this holder. Several separate instances are
                // created per bind, one per registration.
                ralriBexViewBinding.itemDradeLorSelectExpandableLayout.setSendDradeLorDataForBackButtonListener(
                    RouteJourneyCallbacks(this)
                )
            } else {
                // A seat model without fares goes straight to the seat plan. This also recounts
                // galdaVik.availableSeats from the layout cells.
                setupSeatSelection(ralriBexViewModel)
            }
        }



        // The dynamic pricing row always opens the same info message. It does not depend on the
        // bound item.
        ralriBexViewBinding.itemDynamicPricingLayout.setOnClickListener(View.OnClickListener { view: View? -> showDynamicPricingInfo() })

        // The partner logo URL pattern comes from the remote config images parameters. It is
        // unwrapped with !! below, so a missing parameter throws during bind.
        var partnerBaseUrl: String? =
            activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.PARTNER_SMALL)

        // Only the value "1" enables the full-journey label and the alarm button for sold-out
        // rows.
        val isFullJourneyFeatureOpen = activity.session.getParameters(RemoteConfigKeys.BUS_JOURNEYS).parameters
            .get(RemoteConfigKeys.ENABLE_FULL_JOURNEY_DISPLAY)


        // The next-day test uses the last searched date from the session, not the device clock.
        // Example: the search is for day D and the departure is on D+1. The time then takes the
        // team colour and the next-day icon appears.
        val now = Calendar.getInstance()
        now.setTime(activity.session.lastSearchedGaldaVikDate.time)


        // Refers to the same object as galdaVik. Both names are used below.
        val tempGet = ralriBexViewModel.galdaVik

        // The partner id is substituted into the configured URL pattern before the image is
        // loaded.
        ImageLoader.loadImageAutomatic(
            ralriBexViewBinding.itemPartnerImageView,
            partnerBaseUrl!!.replace("", tempGet!!.partnerId.toString())
        )
        // Forced visible first, because a recycled row may still have it GONE from a previous
        // item.
        ralriBexViewBinding.seatInfoLayout.visibility = View.VISIBLE
        // Without seat details, only busTypeName is shown. With seat details, busType is the
        // fallback. If neither is present, the seat info row is hidden.
        if (!tempGet.hasSeatSelectionDetail) {
            if (!FlightTextUtils.isNullOrEmpty(tempGet.busTypeName)) {
                ralriBexViewBinding.itemSeatInfoTextView.text = tempGet.busTypeName
            } else {
                ralriBexViewBinding.seatInfoLayout.visibility = View.GONE
            }
        } else {
            if (!FlightTextUtils.isNullOrEmpty(tempGet.busTypeName)) {
                ralriBexViewBinding.itemSeatInfoTextView.text = tempGet.busTypeName
            } else if (!FlightTextUtils.isNullOrEmpty(tempGet.busType)) {
                ralriBexViewBinding.itemSeatInfoTextView.setText(tempGet.busType)
            } else if (FlightTextUtils.isNullOrEmpty(tempGet.busTypeName) && FlightTextUtils.isNullOrEmpty(tempGet.busType)) {
                ralriBexViewBinding.seatInfoLayout.visibility = View.GONE
            }
        }
        // Segmented journeys show the transfer line and label. Non-segmented journeys hide both,
        // so a recycled row does not keep them.
        if (tempGet.journey.isSegmented) {
            ralriBexViewBinding.viewTransferLine.visibility = View.VISIBLE
            ralriBexViewBinding.itemTransferTextView.visibility = View.VISIBLE
            ralriBexViewBinding.itemTransferTextView.text = FlightTextUtils.getLocalizedHtml("bus_journey_list_transfer_label")
        } else {
            ralriBexViewBinding.viewTransferLine.visibility = View.GONE
            ralriBexViewBinding.itemTransferTextView.visibility = View.GONE
        }
        ralriBexViewBinding.itemOriginTextView.text = tempGet.journey.origin
        ralriBexViewBinding.itemDestinationTextView.text = tempGet.journey.destination
        // timeString is reused for the duration below. An empty departure leaves the previous
        // item's time text in place.
        var timeString = tempGet.journey.departure
        if (!FlightTextUtils.isNullOrEmpty(timeString)) {
            ralriBexViewBinding.itemTimeTextView.text = DateUtils2.convertDateStringToTime(timeString)
        }
        // today is the searched date held by now. It is compared day-wise with the parsed
        // departure.
        val today = now.time
        val itemDate = tempGet.journey.departure
        if (!FlightTextUtils.isNullOrEmpty(itemDate)) {
            val date = DateUtils2.parseDateSafe(itemDate, "yyyy-MM-dd'T'HH:mm:ss")
            if (DateUtils2.isNextDay(today, date)) {
                // Yarın
                ralriBexViewBinding.itemTimeTextView.setTextColor(
                    ContextCompat.getColor(activity, R.color.team_fanair_color)
                )
                ralriBexViewBinding.itemNextDayImageView.visibility = View.VISIBLE
            } else {
                // Bugün veya başka gün - normal renk
                ralriBexViewBinding.itemNextDayImageView.visibility = View.GONE
                ralriBexViewBinding.itemTimeTextView.setTextColor(
                    ContextCompat.getColor(activity, R.color.primary_darker_color)
                )
            }
        }
        // The "*" marker is always appended. An empty duration shows only "*".
        timeString = tempGet.journey.duration
        if (FlightTextUtils.isNullOrEmpty(timeString)) {
            ralriBexViewBinding.itemDurationTextView.text = "*"
        } else {
            ralriBexViewBinding.itemDurationTextView.text = FormatUtils.formatDuration(timeString) + "*"
        }


        // Price priority is updatePrice, then internetPrice, then originalPrice. Example:
        // updatePrice 250 shows 250.0 even when internetPrice is 300.
        var currentPrice: Double? = null
        if (ralriBexViewModel.updatePrice != null) {
            currentPrice = ralriBexViewModel.updatePrice!!.toDouble()
        } else if (galdaVik!!.journey.internetPrice != null) {
            currentPrice = galdaVik!!.journey.internetPrice
        } else if (galdaVik!!.journey.originalPrice != null) {
            currentPrice = galdaVik!!.journey.originalPrice
        }
        // Kept separately from currentPrice for the struck-through comparison price further down.
        val originalPrice: Double? = galdaVik!!.journey.originalPrice

        // The journey currency picks the formatter. One branch uses formatEuroAmount, whose
        // visibility sub-branches also choose between the two currency views. Another uses
        // formatOptionalSymbol. The rest call convertAndRound and then formatWithDigits, with two
        // decimals or none depending on the reference-code test.
        var priceString: String? = null
        when (galdaVik!!.journey.currency) {
            "" -> {
                // currentPrice is unwrapped with !! in every branch of this block, so an item with
                // no price at all throws here.
                if (activity.session.currencyReferenceCode.equals("", ignoreCase = true)
                    || activity.session.currencyReferenceCode.equals("", ignoreCase = true)
                ) {
                    priceString = CurrencyFormatter.formatEuroAmount(currentPrice!!)
                    if (!activity.session.activeLanguage.currenciesSymbolOnRight) {
                        if (activity.session.currencyReferenceCode != "" && activity.session.currencyReferenceCode != "") {
                            ralriBexViewBinding.itemCurrencyTextView.visibility = View.GONE
                            ralriBexViewBinding.itemCurrencyTextViewForEng.visibility = View.VISIBLE
                        } else {
                            ralriBexViewBinding.itemCurrencyTextView.visibility = View.VISIBLE
                            ralriBexViewBinding.itemCurrencyTextViewForEng.visibility = View.GONE
                        }
                    } else {
                        ralriBexViewBinding.itemCurrencyTextView.visibility = View.VISIBLE
                        ralriBexViewBinding.itemCurrencyTextViewForEng.visibility = View.GONE
                    }
                } else if (activity.session.currencyReferenceCode.equals("", ignoreCase = true)) {
                    if (galdaVik!!.journey.currency == "") {
                        priceString = CurrencyFormatter.formatEuroAmount(currentPrice!!)
                    } else {
                        // Keeps only the text before the first space of the formatted amount. For
                        // example, "120,50 abc" becomes "120,50".
                        priceString = CurrencyFormatter.formatEuroAmount(currentPrice!!).split(" ".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    }
                } else {
                    priceString = CurrencyFormatter.formatEuroAmount(currentPrice!!)
                }
            }

            "", "" -> priceString = CurrencyFormatter.formatOptionalSymbol(currentPrice!!, true)
            else -> if (activity.session.currencyReferenceCode != "" && activity.session.currencyReferenceCode != "") {
                priceString = CurrencyFormatter.formatWithDigits(
                    2,
                    CurrencyFormatter.convertAndRound(currentPrice, galdaVik!!.journey.currency)
                        .toDouble()
                )
            } else {
                priceString = CurrencyFormatter.formatWithDigits(
                    0,
                    CurrencyFormatter.convertAndRound(currentPrice, galdaVik!!.journey.currency)
                        .toDouble()
                )
            }
        }

        // When the session symbol matches this test, the whole priceString goes into
        // itemPriceTextView and the fraction view is hidden. Only symbol placement varies with the
        // language.
        if (activity.session.currencySymbol == "") {
            ralriBexViewBinding.itemFractionPriceTextView.visibility = View.GONE
            if (activity.session.activeLanguage.currenciesSymbolOnRight) {
                ralriBexViewBinding.itemPriceTextView.text = priceString
                ralriBexViewBinding.itemCurrencyTextViewForEng.visibility = View.GONE
                ralriBexViewBinding.itemCurrencyTextView.text = activity.session.currencySymbol
            } else {
                if (activity.session.currencyReferenceCode != "" && activity.session.currencyReferenceCode != "") {
                    ralriBexViewBinding.itemPriceTextView.text = priceString
                    ralriBexViewBinding.itemCurrencyTextViewForEng.visibility = View.VISIBLE
                    ralriBexViewBinding.itemCurrencyTextViewForEng.text = activity.session.currencySymbol
                } else {
                    ralriBexViewBinding.itemPriceTextView.text = priceString
                    ralriBexViewBinding.itemCurrencyTextView.visibility = View.VISIBLE
                    ralriBexViewBinding.itemCurrencyTextView.text = activity.session.currencySymbol
                }
            }
        } else {
            // Split the formatted price into its integer and fraction parts
            val tempPriceData =
                priceString!!.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // The first piece is the integer part unless more pieces follow. pricePart2 always
            // begins with a separator character, so the fraction view shows, for example, ",50" or
            // ".00".
            pricePart1 = tempPriceData[0]
            if (priceString.contains(",") || priceString.contains(".")) {
                // Three or more pieces mean a grouping separator is present. The first two pieces
                // are joined as the integer part and the third is the fraction. Example: pieces 1,
                // 250 and 50 give "1.250" with ",50", or "1,250" with ".50", depending on the
                // language test.
                if (tempPriceData.size > 2) {
                    if (activity.session.selectedAppLanguage != "") {
                        pricePart1 = java.lang.String.join(".", tempPriceData[0], tempPriceData[1])
                        pricePart2 = ",${tempPriceData[2]}"
                    } else {
                        pricePart1 = java.lang.String.join(",", tempPriceData[0], tempPriceData[1])
                        pricePart2 = ".${tempPriceData[2]}"
                    }
                } else {
                    // Two pieces: the second piece is the fraction, with the separator chosen by
                    // the language test.
                    if (activity.session.selectedAppLanguage == "") {
                        pricePart2 = ".${tempPriceData[1]}"
                    } else {
                        pricePart2 = ",${tempPriceData[1]}"
                    }
                }
            } else {
                // No separator in the formatted price: a zero fraction of "00" is shown with the
                // language's separator.
                if (activity.session.selectedAppLanguage == "") {
                    pricePart2 = ".00"
                } else {
                    pricePart2 = ",00"
                }
            }


            // For languages with the symbol on the left, one of the two currency views carries the
            // symbol and the other is hidden. The choice depends on the reference-code test.
            if (activity.session.activeLanguage != null && !activity.session.activeLanguage.currenciesSymbolOnRight) {
                if (activity.session.currencyReferenceCode != "" && activity.session.currencyReferenceCode != "") {
                    ralriBexViewBinding.itemCurrencyTextViewForEng.visibility = View.VISIBLE
                    ralriBexViewBinding.itemCurrencyTextViewForEng.text = activity.session.currencySymbol
                    ralriBexViewBinding.itemPriceTextView.text = pricePart1
                    ralriBexViewBinding.itemFractionPriceTextView.text = pricePart2
                    ralriBexViewBinding.itemCurrencyTextView.visibility = View.GONE
                } else {
                    ralriBexViewBinding.itemCurrencyTextView.visibility = View.VISIBLE
                    ralriBexViewBinding.itemCurrencyTextView.text = activity.session.currencySymbol
                    ralriBexViewBinding.itemPriceTextView.text = pricePart1
                    ralriBexViewBinding.itemFractionPriceTextView.text = pricePart2
                    ralriBexViewBinding.itemCurrencyTextViewForEng.visibility = View.GONE
                }
            } else {
                // For languages with the symbol on the right, or with no active language, the
                // symbol goes in itemCurrencyTextView and the fraction's visibility is decided
                // separately below.
                ralriBexViewBinding.itemCurrencyTextViewForEng.visibility = View.GONE
                ralriBexViewBinding.itemPriceTextView.visibility = View.VISIBLE
                ralriBexViewBinding.itemPriceTextView.text = pricePart1
                ralriBexViewBinding.itemFractionPriceTextView.text = pricePart2
                ralriBexViewBinding.itemCurrencyTextView.text = activity.session.currencySymbol

                // The fraction is hidden for a matching currency and reference pair. The next
                // check can hide it again on the reference code alone, overriding a VISIBLE set
                // here.
                if (galdaVik!!.journey.currency == "" && activity.session.currencyReferenceCode == "") {
                    ralriBexViewBinding.itemFractionPriceTextView.visibility = View.GONE
                } else {
                    ralriBexViewBinding.itemFractionPriceTextView.visibility = View.VISIBLE
                }
                if (activity.session.currencyReferenceCode == "") {
                    ralriBexViewBinding.itemFractionPriceTextView.visibility = View.GONE
                }
            }
        }

        // The comparison price for the struck-through label. It uses zero decimals when the
        // currency passes the test, and roundedAmount otherwise. originalPrice is unwrapped with
        // !! there.
        val tempPriceString: String? = if (galdaVik!!.journey.currency != "" && galdaVik!!.journey.currency != "") {
            CurrencyFormatter.formatWithDigits(
                0,
                CurrencyFormatter.convertAndRound(originalPrice, galdaVik!!.journey.currency).toDouble()
            )
        } else {
            CurrencyFormatter.roundedAmount(originalPrice!!)
        }
        // Only the integer parts are compared here. For example, 100.4 and 100.9 both become 100,
        // so no struck-through price appears. isDynamicPriceDifferent compares the exact values,
        // so the same pair still shows the dynamic pricing row.
        if (galdaVik!!.hasDynamicPricing && (galdaVik!!.journey.originalPrice.toInt() != galdaVik!!.journey.internetPrice.toInt())) {
            ralriBexViewBinding.dynamicPrice.visibility = View.VISIBLE
            ralriBexViewBinding.dynamicPrice.text = tempPriceString
            ralriBexViewBinding.dynamicPrice.setPaintFlags(ralriBexViewBinding.dynamicPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        } else {
            ralriBexViewBinding.dynamicPrice.visibility = View.GONE
        }

        // The close layout is hidden in both states. Collapsed rows with 1 to 9 seats show the
        // seat count here before the availability block below decides again.
        if (ralriBexViewModel.isExpanded) {
            ralriBexViewBinding.itemCloseSeatSelectionLayout.visibility = View.GONE
            ralriBexViewBinding.itemSeatCountTextView.visibility = View.GONE
        } else {
            ralriBexViewBinding.itemCloseSeatSelectionLayout.visibility = View.GONE
            if (galdaVik!!.availableSeats < 10 && galdaVik!!.availableSeats > 0) {
                ralriBexViewBinding.itemSeatCountTextView.setVisibility(View.VISIBLE)
            }
        }


        // Availability tiers: 0 seats means sold out; any other value below 10 means the last-seat
        // label; 10 or more hides the count. Each tier resets price colours and the alarm and
        // examine visibility, because a recycled row may carry another tier's state.
        if (galdaVik!!.availableSeats < 10) {
            ralriBexViewBinding.itemSeatCountTextView.visibility = View.VISIBLE
            if (galdaVik!!.availableSeats == 0) {

                // With the full-journey flag, a sold-out row shows the full label and the alarm
                // button, and hides the examine button and the dynamic pricing row.
                if (isFullJourneyFeatureOpen != null && isFullJourneyFeatureOpen == "1") {
                    ralriBexViewBinding.itemSeatCountTextView.text =
                        FlightTextUtils.getLocalizedHtml("journey_list_full_journey_label")

                    ralriBexViewBinding.itemDynamicPricingLayout.setVisibility(View.GONE)
                    ralriBexViewBinding.itemSetAlarmLayout.setVisibility(View.VISIBLE)
                    ralriBexViewBinding.itemDetailExamineTextView.setVisibility(View.GONE)
                } else {
                    // Without the flag, a sold-out row looks like an available one. The seat count
                    // is hidden, and the dynamic pricing row appears only when prices differ.
                    ralriBexViewBinding.itemSeatCountTextView.visibility = View.GONE
                    ralriBexViewBinding.itemPriceTextView.setTextColor(
                        ContextCompat.getColor(activity, R.color.primary_darker_color)
                    )
                    ralriBexViewBinding.itemFractionPriceTextView.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.primary_darker_color
                        )
                    )
                    ralriBexViewBinding.itemCurrencyTextView.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.primary_darker_color
                        )
                    )
                    ralriBexViewBinding.itemCurrencyTextViewForEng.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.primary_darker_color
                        )
                    )

                    if (isDynamicPriceDifferent(tempGet)) {
                        ralriBexViewBinding.itemDynamicPricingLayout.setVisibility(View.VISIBLE)
                        ralriBexViewBinding.itemSeatCountTextView.visibility = View.GONE
                    } else {
                        ralriBexViewBinding.itemDynamicPricingLayout.setVisibility(View.GONE)
                    }

                    // INVISIBLE rather than GONE keeps the alarm layout's space, so the row height
                    // does not change between tiers.
                    ralriBexViewBinding.itemSetAlarmLayout.setVisibility(View.INVISIBLE)

                    ralriBexViewBinding.itemDetailExamineTextView.setVisibility(View.VISIBLE)
                }
            } else {
                // The localized template is filled with the seat count, for example a %d template
                // with 3 yields the text for three seats.
                val count = FlightTextUtils.getLocalizedHtml("journey_list_last_seat_count_label")
                // Exceptions here hide the count. This covers galdaVikDetails being null, when no
                // seat model has been bound yet, and a template that does not match String.format.
                try {
                    Log.i("", tempGet.partnerName.toString())
                    Log.i("", galdaVikDetails!!.hasSeatSelection.toString())
                    // The last-seat count is shown only for journeys whose details offer seat
                    // selection.
                    if (galdaVikDetails!!.hasSeatSelection == true) {
                        ralriBexViewBinding.itemSeatCountTextView.visibility = View.VISIBLE
                        ralriBexViewBinding.itemSeatCountTextView.setText(
                            String.format(count, tempGet.availableSeats)
                        )
                    } else {
                        ralriBexViewBinding.itemSeatCountTextView.visibility = View.GONE
                    }
                } catch (exception: Exception) {
                    ralriBexViewBinding.itemSeatCountTextView.visibility = View.GONE
                }

                ralriBexViewBinding.itemPriceTextView.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.primary_darker_color
                    )
                )
                ralriBexViewBinding.itemFractionPriceTextView.setTextColor(
                    ContextCompat.getColor(activity, R.color.primary_darker_color)
                )
                ralriBexViewBinding.itemCurrencyTextView.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.primary_darker_color
                    )
                )
                ralriBexViewBinding.itemCurrencyTextViewForEng.setTextColor(
                    ContextCompat.getColor(activity, R.color.primary_darker_color)
                )
                // The dynamic pricing row takes the seat-count slot: when prices differ, the count
                // is hidden even if it was just made visible above.
                if (isDynamicPriceDifferent(tempGet)) {
                    ralriBexViewBinding.itemDynamicPricingLayout.setVisibility(View.VISIBLE)
                    ralriBexViewBinding.itemSeatCountTextView.visibility = View.GONE
                } else {
                    ralriBexViewBinding.itemSeatCountTextView.setVisibility(View.VISIBLE)
                    ralriBexViewBinding.itemDynamicPricingLayout.setVisibility(View.GONE)
                }
                ralriBexViewBinding.itemSetAlarmLayout.setVisibility(View.INVISIBLE)
                ralriBexViewBinding.itemDetailExamineTextView.setVisibility(View.VISIBLE)
            }
        } else {
            // Ten or more seats: the count is hidden and only the dynamic pricing row depends on
            // the item.
            ralriBexViewBinding.itemSeatCountTextView.visibility = View.GONE
            ralriBexViewBinding.itemPriceTextView.setTextColor(
                ContextCompat.getColor(activity, R.color.primary_darker_color)
            )
            ralriBexViewBinding.itemFractionPriceTextView.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.primary_darker_color
                )
            )
            ralriBexViewBinding.itemCurrencyTextView.setTextColor(
                ContextCompat.getColor(activity, R.color.primary_darker_color)
            )
            ralriBexViewBinding.itemCurrencyTextViewForEng.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.primary_darker_color
                )
            )
            if (isDynamicPriceDifferent(tempGet)) {
                ralriBexViewBinding.itemDynamicPricingLayout.setVisibility(View.VISIBLE)
            } else {
                ralriBexViewBinding.itemDynamicPricingLayout.setVisibility(View.GONE)

            }

            ralriBexViewBinding.itemSetAlarmLayout.setVisibility(View.INVISIBLE)
            ralriBexViewBinding.itemDetailExamineTextView.setVisibility(View.VISIBLE)
        }

        // The version this holder came from subscribed here to the session's
        // validatePassengerSubject for a seat summary (the selected seat numbers of a matching
        // origin and destination), built a string from it and never showed it. In this tree the
        // subject only carries the Boolean "validate" signal, so nothing is subscribed.


        val list: MutableList<BusFeature> = tempGet.features
        // Only features flagged as promoted become badges. The shuttle badge is appended last,
        // after them.
        val promotedFeatures: MutableList<BusFeature> = ArrayList()
        for (currentFeature in list) {
            if (currentFeature.isPromoted) {
                promotedFeatures.add(currentFeature)
            }
        }

        // Shuttle journeys get a synthetic feature built from resource colours. The colours are
        // formatted into the string form that BusFeature's colour fields hold.
        if (galdaVik != null && galdaVik!!.hasShuttleSelection) {
            val foreColor = ContextCompat.getColor(itemView.context, R.color.domestic_shuttle_text_color)
            val backColor = ContextCompat.getColor(itemView.context, R.color.shuttle_attribute_container_layer_color)

            val foreHex = String.format("", foreColor)
            val backHex = String.format("", backColor)

            // The badge is a new BusFeature on each bind, identified by SHUTTLE_BADGE_ID, so
            // repeated binds never modify the item's own feature list.
            val shuttleFeature = BusFeature()
            shuttleFeature.id = SHUTTLE_BADGE_ID
            shuttleFeature.priority = "1"
            shuttleFeature.name = FlightTextUtils.getLocalizedHtml("bus_journey_shuttle_in_city_badge_title")
            shuttleFeature.description =
                FlightTextUtils.getLocalizedHtml("bus_journey_shuttle_in_city_badge_title")
            shuttleFeature.isPromoted = true
            shuttleFeature.backColor = backHex
            shuttleFeature.foreColor = foreHex

            promotedFeatures.add(shuttleFeature)
        }

        // Replaces the whole badge list every bind. A row with no promoted features and no shuttle
        // ends up with an empty list.
        busFeaturesBadgeListAdapter.setDataList(promotedFeatures)
    }

    /**
     * Hides and collapses the fare layout and restores the detail button to its add icon and
     * examine label. The info text and top divider are hidden with it.
     */
    fun hideDradeLorSelectionLayout() {
        val itemDradeLorSelectExpandableLayout: View? = ralriBexViewBinding.itemDradeLorSelectExpandableLayout
        if (itemDradeLorSelectExpandableLayout != null) {
            itemDradeLorSelectExpandableLayout.visibility = View.GONE
            ralriBexViewBinding.itemDradeLorSelectExpandableLayout.collapse()
            ralriBexViewBinding.itemDetailExamineTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_add_black,
                0,
                0,
                0
            )
            ralriBexViewBinding.itemDetailExamineTextView.text = FlightTextUtils.getLocalizedHtml("journey_list_detail_examine_label")
            ralriBexViewBinding.itemDetailInfoTextView.visibility = View.GONE
            ralriBexViewBinding.itemDividerTop.visibility = View.GONE
        }
    }

    /**
     * Like closeSeatSelectionLayout, but it also hides the fare layout first and clears the seats
     * chosen in the seat plan.
     */
    fun resetSeatSelection() {
        hideDradeLorSelectionLayout()

        if (ralriBexViewBinding.itemSeatSelectionExpandableLayout != null) {
            if (seatSelectionOpenListener != null) {
                // The loading state's second argument is true only when the journey has exactly
                // one fare for detail. galdaVik is read only when the listener is set.
                if (galdaVik!!.brandedFaresForDetail.size == 1) {
                    seatSelectionOpenListener?.updateLoadingState(false, true)
                } else {
                    seatSelectionOpenListener?.updateLoadingState(false, false)
                }
            }
            // The plan is collapsed before its selection is cleared. The tooltip becomes INVISIBLE
            // rather than GONE.
            ralriBexViewBinding.itemSeatSelectionExpandableLayout.collapse()
            ralriBexViewBinding.itemSeatSelectionExpandableLayout.resetSeatSelection()
            seatSelectionTooltip.setVisibility(View.INVISIBLE)
            ralriBexViewBinding.itemDetailExamineTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_add_black,
                0,
                0,
                0
            )
            ralriBexViewBinding.itemDetailExamineTextView.text = FlightTextUtils.getLocalizedHtml("journey_list_detail_examine_label")
            ralriBexViewBinding.itemDetailInfoTextView.visibility = View.GONE
            ralriBexViewBinding.itemDividerTop.visibility = View.GONE
        }
    }

    /**
     * Collapses the seat plan and restores the detail button, but keeps the chosen seats. The info
     * text, which setupSeatSelection wires to this method, hides itself here.
     */
    fun closeSeatSelectionLayout() {
        if (ralriBexViewBinding.itemSeatSelectionExpandableLayout != null) {
            if (seatSelectionOpenListener != null) {
                if (galdaVik!!.brandedFaresForDetail.size == 1) {
                    seatSelectionOpenListener?.updateLoadingState(false, true)
                } else {
                    seatSelectionOpenListener?.updateLoadingState(false, false)
                }
            }

            ralriBexViewBinding.itemSeatSelectionExpandableLayout.collapse()
            seatSelectionTooltip.setVisibility(View.INVISIBLE)
            ralriBexViewBinding.itemDetailExamineTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_add_black,
                0,
                0,
                0
            )
            ralriBexViewBinding.itemDetailExamineTextView.text = FlightTextUtils.getLocalizedHtml("journey_list_detail_examine_label")
            ralriBexViewBinding.itemDetailInfoTextView.visibility = View.GONE
            ralriBexViewBinding.itemDividerTop.visibility = View.GONE
        }
    }

    /**
     * Opens the seat plan after hiding the fare layout. It calls seatSelectionOpenListener with
     * !!, so that listener must be set. With fares, galdaVikDetails is also required.
     */
    fun showSeatSelectionLayoutAndDetails() {
        hideDradeLorSelectionLayout()

        // With fares and exactly one branded fare in the details, the listener receives (false,
        // true) and then (true, false). With more fares, only (true, false) is sent. Without
        // fares, it receives (false, false).
        if (galdaVik!!.brandedFaresForDetail != null && !galdaVik!!.brandedFaresForDetail.isEmpty()
        ) {
            if (galdaVikDetails!!.brandedFares.size == 1) {
                seatSelectionOpenListener!!.updateLoadingState(false, true)
            }
            seatSelectionOpenListener!!.updateLoadingState(true, false)
        } else {
            seatSelectionOpenListener!!.updateLoadingState(false, false)
        }

        // The layout is made visible before expand, so the expansion is drawn.
        ralriBexViewBinding.itemSeatSelectionExpandableLayout.visibility = View.VISIBLE
        ralriBexViewBinding.itemSeatSelectionExpandableLayout.expand()
        ralriBexViewBinding.itemDetailExamineTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_cancel_black,
            0,
            0,
            0
        )
        ralriBexViewBinding.itemDetailExamineTextView.text = FlightTextUtils.getLocalizedHtml("close")
        ralriBexViewBinding.itemDetailInfoTextView.visibility = View.VISIBLE
        ralriBexViewBinding.itemDividerTop.visibility = View.VISIBLE
    }

    /**
     * Counts the plan's available cells and writes the total into galdaVik.availableSeats, which
     * bind's seat-count block then reads. Example: 3 plain, 2 male-only and 1 female-only
     * available cells give 6, so the last-seat label appears. Null cells give 0, which is treated
     * as sold out.
     */
    fun setupSeatSelection(ralriBexViewModel: JourneyListItem) {
        var count = 0

        if (ralriBexViewModel.seatSelectionLayoutViewModel.galdaVikDetails.layout.cells != null) {
            for (currentCell in ralriBexViewModel.seatSelectionLayoutViewModel.galdaVikDetails.layout.cells) {
                if (currentCell.type == BusSeatConstants.SEAT_TYPE_AVAILABLE ||
                    currentCell.type == BusSeatConstants.SEAT_TYPE_AVAILABLE_M ||
                    currentCell.type == BusSeatConstants.SEAT_TYPE_AVAILABLE_F
                ) {
                    count += 1
                }
            }
        }

        // This overwrites the journey's own seat count with the count from the plan, for as long
        // as this GaldaVik object is reused.
        galdaVik!!.availableSeats = count

        // The journey and passengers are set before the seat model. All seat callbacks are new
        // RouteJourneyCallbacks wrapping this holder.
        ralriBexViewBinding.itemSeatSelectionExpandableLayout.setGaldaVik(galdaVik)
        ralriBexViewBinding.itemSeatSelectionExpandableLayout.setSelectedBusPassengers(ralriBexViewModel.selectedPassengers)
        ralriBexViewBinding.itemSeatSelectionExpandableLayout.setCreateBusAlertDialogListener(RouteJourneyCallbacks(this))

        ralriBexViewBinding.itemSeatSelectionExpandableLayout.setSeatSelectionLayoutViewModel(ralriBexViewModel.seatSelectionLayoutViewModel)
        ralriBexViewBinding.itemSeatSelectionExpandableLayout.setSeatClickListener(RouteJourneyCallbacks(this))
        ralriBexViewBinding.itemSeatSelectionExpandableLayout.setClickedSeatDraggingListener(RouteJourneyCallbacks(this))
        ralriBexViewBinding.itemSeatSelectionExpandableLayout.setSeatListTouchListener(RouteJourneyCallbacks(this))

        ralriBexViewBinding.itemSeatSelectionExpandableLayout.setSeatSelectionConfirmListener(RouteJourneyCallbacks(this))
        // Tapping the destination area opens the plan and tapping the info text closes it. The
        // teardown in bind clears both handlers again.
        ralriBexViewBinding.itemDestinationLayout.setOnClickListener(View.OnClickListener { v: View? -> showSeatSelectionLayoutAndDetails() })
        ralriBexViewBinding.itemDetailInfoTextView.setOnClickListener(View.OnClickListener { v: View? -> closeSeatSelectionLayout() })
        ralriBexViewBinding.itemDestinationLayout.setClickable(true)
        ralriBexViewBinding.itemDetailInfoTextView.setClickable(true)
    }

    /**
     * Passes show to the seat layout's selectSeat and hides the tooltip in every case.
     */
    fun setSeatSelectionVisible(show: Boolean) {
        ralriBexViewBinding.itemSeatSelectionExpandableLayout.selectSeat(show)
        seatSelectionTooltip.setVisibility(View.GONE)
    }

    /**
     * For a taken cell, a tap warns only when no fare code is selected, and returns. For an
     * available cell, the tooltip is placed above the cell and the event is logged. The list then
     * scrolls if the tooltip is clipped, and the gender choice or direct selection follows.
     */
    fun onSeatClicked(cell: GaldaVikDetailsCell, isClicked: Boolean, cellTextView: CytavexTextView) {
        // isClicked false means the cell was deselected, and the only effect is hiding the
        // tooltip.
        if (isClicked) {
            if (cell.type != BusSeatConstants.SEAT_TYPE_AVAILABLE_F && cell.type != BusSeatConstants.SEAT_TYPE_AVAILABLE_M &&
                cell.type != BusSeatConstants.SEAT_TYPE_AVAILABLE
            ) {
                if (FlightTextUtils.isNullOrEmpty(galdaVik!!.selectedDradeLorCode)) {
                    activity.showMessage(
                        FlightTextUtils.getLocalizedHtml("journey_list_seat_already_taken_error_message"),
                        MessageStyle.WARNING,
                        PartyRole.CLIENT,
                        FlightTextUtils.getLocalizedHtml("journey_list_seat_already_taken_error_title")
                    )
                }
                seatSelectionTooltip.setVisibility(View.GONE)
                return
            }

            // Both positions are window coordinates, so their difference is the cell's offset
            // inside the row root that hosts the tooltip.
            val location = IntArray(2)
            cellTextView.getLocationInWindow(location)

            val containerLocation = IntArray(2)
            itemView.getLocationInWindow(containerLocation)

            val xOffset = (location[0] - containerLocation[0]).toFloat()
            val yOffset = (location[1] - containerLocation[1]).toFloat()

            // Centres the tooltip on the cell using its last measured size, with integer halving.
            // Example: cell 280 px from the row's left edge, cell width 40, tooltip width 120 give
            // 280 + 20 - 60 = 240.
            val xPos = xOffset + cellTextView.getWidth() / 2 - seatSelectionTooltip.getMeasuredWidth() / 2
            // Places the tooltip's bottom edge at the top of the cell.
            val yPos = yOffset - seatSelectionTooltip.getMeasuredHeight()

            seatSelectionTooltip.setX(xPos)
            seatSelectionTooltip.setY(yPos)

            // The tooltip is shown only for journeys with gender selection. Without it, the
            // tooltip stays positioned but hidden.
            if (galdaVik!!.hasGenderSelection) {
                seatSelectionTooltip.setVisibility(View.VISIBLE)
            } else {
                seatSelectionTooltip.setVisibility(View.GONE)
            }

            // Logged on every tap of an available seat, with the searched origin, destination and
            // date taken from the session.
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "bus")
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, galdaVik!!.partnerName)
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, galdaVik!!.id.toString())
            bundle.putString("origin", activity.session.lastSearchedOriginBusLocation.id.toString())
            bundle.putString(
                "destination",
                activity.session.lastSearchedDestinationBusLocation.id.toString()
            )
            bundle.putString(
                "start_date",
                DateUtils2.formatDate("yyyy-MM-dd", activity.session.lastSearchedGaldaVikDate.time)
            )
            activity.trackFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)

            // A non-zero clipped width scrolls the seat list horizontally by that amount plus 4
            // dp, keeping the sign. Example: -30 px with an 8 px padding scrolls by -38.
            val padding = UiUtils.dpToPx(activity, 4f)
            val currentX: Int = ViewClipHelper.getClippedWidth(seatSelectionTooltip)
            if (currentX != 0) {
                val scrollBy = if (currentX < 0) {
                    currentX - padding
                } else {
                    currentX + padding
                }
                ralriBexViewBinding.itemSeatSelectionExpandableLayout.seatRecyclerView
                    .smoothScrollBy(scrollBy, 0)
            }
            // With gender selection, the choice is made in the tooltip through its listener.
            // Without it, selectSeat(false) runs at once.
            if (galdaVik!!.hasGenderSelection) {
                seatSelectionTooltip.setGenderSelectionListener(RouteJourneyCallbacks(this))
            } else {
                setSeatSelectionVisible(false)
            }
            // The tooltip is given the cell in both cases, after the listener is set.
            seatSelectionTooltip.setClickedCell(cell)
        } else {
            seatSelectionTooltip.setVisibility(View.GONE)
        }
    }

    fun getActivity(): CytavexActivity<*> {
        return activity
    }

    fun getGaldaVik(): GaldaVik? {
        return galdaVik
    }

    fun getSeatSelectionConfirmListener(): SeatSelectionConfirmListener? {
        return seatSelectionConfirmListener
    }

    fun getSeatSelectionTooltip(): GenderSelectorView {
        return seatSelectionTooltip
    }

    /**
     * Builds the validation request from the journey id and passengers, and stores the plan's
     * clicked cell in the session. The request goes to seatSelectionConfirmListener (!!) with this
     * row's adapter position.
     */
    fun confirmPassengers(passengers: ArrayList<Passenger>) {
        // With fares, the request also carries a fare code. If several fares are marked selected,
        // the last one in list order wins. If none are, the code is left unset.
        if (seatSelectionBoolean || !galdaVik!!.brandedFaresForDetail.isEmpty()) {
            val validatePassengerDraftsRequestData = ValidatePassengerDraftsRequestData()
            activity.session.tempCell =
                ralriBexViewBinding.itemSeatSelectionExpandableLayout.getClickedCell()
            validatePassengerDraftsRequestData.journeyId = galdaVik!!.id
            validatePassengerDraftsRequestData.passengers = passengers
            for (currentFare in galdaVik!!.brandedFaresForDetail) {
                if (currentFare.isSelected) {
                    validatePassengerDraftsRequestData
                        .dradeLorCode = currentFare.code
                }
            }
            seatSelectionConfirmListener!!.onPassengerDraftsValidated(
                validatePassengerDraftsRequestData,
                getAdapterPosition()
            )
        } else {
            // Without fares and without the flag, the request carries no fare code.
            val validatePassengerDraftsRequestData = ValidatePassengerDraftsRequestData()
            activity.session.tempCell =
                ralriBexViewBinding.itemSeatSelectionExpandableLayout.getClickedCell()
            validatePassengerDraftsRequestData.journeyId = galdaVik!!.id
            validatePassengerDraftsRequestData.passengers = passengers
            seatSelectionConfirmListener!!.onPassengerDraftsValidated(
                validatePassengerDraftsRequestData,
                getAdapterPosition()
            )
        }
    }

    /**
     * Shows the same localized INFO message for every row.
     */
    fun showDynamicPricingInfo() {
        activity.showMessage(
            FlightTextUtils.getLocalizedHtml("journey_list_dynamic_pricing_label_message"),
            MessageStyle.INFO,
            PartyRole.CLIENT,
            FlightTextUtils.getLocalizedHtml("journey_list_dynamic_pricing_label")
        )
    }

    /**
     * Opens the features sheet with the features as JSON, or null when the list is empty. The
     * stops are always sent as a JSON array. The genderSelection argument is stored under the
     * BUNDLE_KEY_IS_BUS_FEATURES key, and the description is added only when it is present.
     */
    fun showBusFeaturesBottomSheet(genderSelection: Boolean) {
        if (blocker.tryClick(1000)) {
            return
        }

        val featuresBottomSheet = BusInfoPagerFragment()

        val arguments = Bundle()

        arguments.putString(
            BusSeatConstants.BUNDLE_KEY_BUS_FEATURES,
            if (galdaVik!!.features.isEmpty())
                null
            else
                activity.gson.toJson(galdaVik!!.features)
        )
        arguments.putString(
            BusSeatConstants.BUNDLE_KEY_BUS_STOPS,
            activity.gson.toJson(galdaVik!!.journey.stops.toTypedArray())
        )
        arguments.putBoolean(BusSeatConstants.BUNDLE_KEY_IS_BUS_FEATURES, genderSelection)
        if (!FlightTextUtils.isNullOrEmpty(galdaVik!!.journey.description)) {
            arguments.putString(
                BusSeatConstants.BUNDLE_KEY_BUS_DESCRIPTION,
                galdaVik!!.journey.description
            )
        }

        // An unset domestic flag is passed as true.
        arguments.putBoolean(BusSeatConstants.BUNDLE_KEY_DOMESTIC_ROUTE, galdaVik?.isDomesticRoute ?: true)

        featuresBottomSheet.arguments = arguments
        featuresBottomSheet.show(activity.supportFragmentManager, featuresBottomSheet.getTag())
    }

    fun setDradeLorWithSeatSelectionExpandListener(dradeLorSeatExpandListener: DradeLorExpandListener) {
        this.dradeLorWithSeatSelectionExpandListener = dradeLorSeatExpandListener
    }

    /**
     * Stores the fare position and ticket count, then reports this row's adapter position with
     * them. The expand listener is required (!!).
     */
    fun openDradeLorSeatSelection(fareAdapterPosition: Int, ticketCount: Int) {
        this.dradeLorAdapterPosition = fareAdapterPosition
        this.ticketCountDradeLor = ticketCount

        dradeLorWithSeatSelectionExpandListener!!.setDradeLorSelection(
            adapterPosition, dradeLorAdapterPosition, ticketCountDradeLor
        )
    }

    /**
     * Resets seatSelectionBoolean, collapses the seat plan and makes the tooltip INVISIBLE. The
     * item argument is not read.
     */
    fun collapseSeatSelection(ralriBexViewModel: JourneyListItem) {
        seatSelectionBoolean = false
        ralriBexViewBinding.itemSeatSelectionExpandableLayout.collapse()
        seatSelectionTooltip.setVisibility(View.INVISIBLE)
    }

    /**
     * Any drag of the clicked seat hides the tooltip, because its position no longer matches the
     * cell.
     */
    fun onClickedSeatDrag() {
        seatSelectionTooltip.setVisibility(View.GONE)
    }

    /**
     * Moves a visible tooltip left by x so it follows the seat list. Example: x 15 moves a tooltip
     * at 240 to 225.
     */
    fun onSeatListTouch(x: Int) {
        if (seatSelectionTooltip.getVisibility() == View.VISIBLE) {
            seatSelectionTooltip.setX((seatSelectionTooltip.getX() - x))
        }
    }

    fun getRalriBexViewBinding(): ItemDomesticJourneyBinding {
        return ralriBexViewBinding
    }

    /**
     * Forwards this row's adapter position only when the alert listener has been set.
     */
    fun onCreateBusAlert() {
        if (createBusAlertDialogListener != null) {
            createBusAlertDialogListener?.onCreateBusAlertDialog(getAdapterPosition())
        }
    }

    fun setCreateBusAlertDialogListener(createBusAlertDialogListener: CreateBusAlertDialogListener) {
        this.createBusAlertDialogListener = createBusAlertDialogListener
    }

    /**
     * Static entry points so that Java callers can reach holder behaviour without an instance
     * method reference.
     */
    companion object {
        /** The seat panel collapse, as the Java callback dispatcher calls it. */
        @JvmStatic
        fun collapseSeatSelection(holder: RalriBexViewHolder, item: JourneyListItem) = holder.collapseSeatSelection(item)

        /**
         * True only for journeys with dynamic pricing whose original and internet prices are not
         * exactly equal. No rounding is applied, unlike the integer comparison in bind.
         */
        @JvmStatic
        fun isDynamicPriceDifferent(journey: GaldaVik): Boolean {
            if (journey.hasDynamicPricing) {
                val journeyInfo = journey.journey
                if (!journeyInfo.originalPrice.equals(journeyInfo.internetPrice)) {
                    return true
                }
            }
            return false
        }
    }
}
