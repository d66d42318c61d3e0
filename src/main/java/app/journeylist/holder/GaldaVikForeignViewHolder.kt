/*
 * Renders one journey row in a list: vehicle-type label, times, badges, a price split into whole
 * and fractional parts, and an expandable area that shows either a DradeLor fare picker or a bus
 * seat plan. bind copies the JourneyListItem into the views and chooses which panel opens; the
 * expand, collapse and hide methods switch panels and report loading state to the
 * SeatSelectionOpenListener. A seat click places the gender tooltip and may collapse the plan, and
 * confirmPassengers builds a ValidatePassengerDraftsRequestData for the
 * SeatSelectionConfirmListener. galdaVik, galdaVikDetails, seatSelectionMethod and the DradeLor
 * position and count carry state between these calls. The listener setters must run before user
 * input, because several calls dereference listeners with !!.
 */
package app.journeylist.holder

import analytics.AnalyticsBundles
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import app.binding.GaldaVikItemBinding2
import app.bus.BaseViewHolder
import app.seat.ui.TicketSelectionTransferListener
import app.bus.seat.BusSeatConstants
import listitem.CardItemDelegate
import ralribex.adapter.DradeLorWithSeatSelectionExpandListener as DradeLorExpandListener
import ralribex.adapter.CreateBusAlertDialogListener
import ralribex.adapter.CreateBusRouteAlertDialogListener
import ralribex.adapter.SeatAssignmentClickListener
import ralribex.adapter.SeatSelectionConfirmListener
import ralribex.adapter.SeatSelectionOpenListener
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
import app.seat.ui.GenderSelectorView
import app.bus.journey.SeatSelectionLayoutViewModel
import app.settings.RemoteConfigKeys
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.GaldaVik
import com.cytavex.androidside.domain.entity.GaldaVikBrandedFares
import com.cytavex.androidside.domain.entity.GaldaVikDetails
import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell
import com.cytavex.androidside.domain.entity.BusPassenger
import com.cytavex.androidside.domain.entity.Passenger
import com.cytavex.androidside.domain.model.ValidatePassengerDraftsRequestData
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.cytavex.androidside.presentation.widget.CytavexTextView
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Calendar

/**
 * RecyclerView reuses one holder for many items, so bind sets each badge, label and panel on every
 * call rather than only on the first. The binding stays fixed for the holder's whole life.
 */
class GaldaVikForeignViewHolder(private val itemGaldaVikForeignListBinding: GaldaVikItemBinding2) :
        BaseViewHolder<Any?>(itemGaldaVikForeignListBinding.root) {

    /**
     * Created once in init from the activity. onSeatClicked sets its x and y relative to itemView,
     * and shiftSeatSelectionTooltip moves it while the seat list is dragged.
     */
    private val seatSelectionTooltip: GenderSelectorView

    /**
     * Construction fails with a ClassCastException when the row is inflated with a context that is
     * not a CytavexActivity. The session, gson, analytics and fragment manager are all read
     * through this field.
     */
    private val activity: CytavexActivity<*> = itemView.context as CytavexActivity<*>
    /**
     * Read by confirmPassengers. When it is false and the journey has no detail fares, the request
     * goes out without a DradeLor code. resetSeatSelection puts it back to false.
     */
    private var seatSelectionBoolean: Boolean = false
    /**
     * Holds 0 until a method is chosen, 1 for manual seat choice and 2 for automatic assignment.
     * The values sent to seatAssignmentClickListener use a different coding (see
     * onSeatMethodChecked). getSeatSelectionMethod exposes this field.
     */
    private var seatSelectionMethod: Int = 0
    /**
     * Subscription to the session's passenger subject. bind disposes the old subscription before
     * making a new one, so a rebound holder never confirms twice for the same emission.
     */
    private var validatePassengerDisposable: Disposable? = null

    /**
     * Values copied from the last bound item. Most methods below use galdaVik with !!, so they
     * throw if called before the first bind.
     */
    private var ralriBexViewModelData: JourneyListItem? = null
    private var galdaVik: GaldaVik? = null
    private var galdaVikDetails: GaldaVikDetails? = null
    private var seatSelectionLayoutViewModel: SeatSelectionLayoutViewModel? = null
    /**
     * Whole and fractional price text built in bind when the session has a currency symbol.
     * pricePart2 includes its leading separator, such as ",90".
     */
    private var pricePart1: String? = null
    private var pricePart2: String? = null
    /**
     * Callbacks supplied by the adapter through the setters below. Calls that use ?. do nothing
     * while a listener is unset. Calls that use !! (confirm, open and DradeLor expand) throw a
     * NullPointerException instead.
     */
    private var createBusAlertDialogListener: CreateBusAlertDialogListener? = null
    private var seatSelectionConfirmListener: SeatSelectionConfirmListener? = null
    private var seatSelectionOpenListener: SeatSelectionOpenListener? = null
    private var seatAssignmentClickListener: SeatAssignmentClickListener? = null
    private var createBusRouteAlertDialogListener: CreateBusRouteAlertDialogListener? = null
    private var dradeLorWithSeatSelectionExpandListener: DradeLorExpandListener? =
            null

    /**
     * Last fare position and ticket count reported by the fare panel's back button. bind never
     * resets ticketCountDradeLor, so a rebound holder can still hold the count from its previous
     * item.
     */
    private var dradeLorAdapterPosition: Int = 0
    private var ticketCountDradeLor: Int = 0
    /**
     * Compared with galdaVik.busType by exact equality in bind. "Bus,Train" must match with no
     * space after the comma, or the label falls through to the plain bus-direct text.
     */
    private val TYPE_TRAIN: String = "Train"
    private val TYPE_BUS: String = "Bus"
    private val TYPE_BUS_AND_TRAIN: String = "Bus,Train"
    /**
     * Shows only the features whose isPromoted flag is set; the list is refreshed at the end of
     * each bind.
     */
    private val busFeaturesBadgeListAdapter: CardItemDelegate

    /**
     * showBusFeaturesSheet passes it a 1000 window and returns at once when tryClick answers true,
     * so that click opens no sheet.
     */
    private val blocker = ClickBlocker()

    init {
        // The tooltip is created here, before any bind, so the detach listener and the shift and
        // hide methods always have a view to work on.
        seatSelectionTooltip = GenderSelectorView(activity)

        busFeaturesBadgeListAdapter = CardItemDelegate(activity)
        // With nested scrolling turned off, scroll gestures on the badge row are not passed on to
        // the scrolling parent of the journey list.
        itemGaldaVikForeignListBinding.itemBusForeignFeaturesBadgeRecyclerView.isNestedScrollingEnabled =
                false
        itemGaldaVikForeignListBinding.itemBusForeignFeaturesBadgeRecyclerView.adapter =
                busFeaturesBadgeListAdapter

        // A row scrolled off screen hides its tooltip. Without this the tooltip of a recycled row
        // could still be showing when the holder is bound to another journey.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                hideSeatSelectionTooltip()
            }
        })
    }

    /**
     * Maps the radio id to two codings. Automatic gives field 2 and listener value 0; manual gives
     * field 1 and listener value 1. Any other id, such as the -1 RadioGroup reports when the group
     * is cleared, changes neither.
     */
    private fun onSeatMethodChecked(checkedId: Int) {
        if (checkedId == itemGaldaVikForeignListBinding.automaticSeatSelectionRadioButton.id) {
            seatSelectionMethod = 2
            seatAssignmentClickListener?.setSeatSelection(0)
        } else if (checkedId == itemGaldaVikForeignListBinding.seatSelectionRadioButton.id) {
            seatSelectionMethod = 1
            seatAssignmentClickListener?.setSeatSelection(1)
        }
    }

    /**
     * The early return covers a journey whose details allow seat selection, that has exactly one
     * fare and no seat-selection method. Both panels close and nothing is forwarded. galdaVik!! is
     * only reached after the first three tests pass.
     */
    private fun onDradeLorSelected(brandedFares: List<GaldaVikBrandedFares>, dradeLorAdapterPosition: Int, ticketCountDradeLor: Int) {
        if (galdaVikDetails != null
                && galdaVikDetails!!.hasSeatSelection
                && brandedFares.size == 1
                && !galdaVik!!.hasSeatSelectionMethod) {
            hideDradeLorLayout()
            collapseSeatSelectionLayout()
            return
        }

        // The parameters shadow the fields, so the this. qualifiers store the new values. The
        // listener then receives the row's adapterPosition followed by the fare position and the
        // ticket count.
        this.dradeLorAdapterPosition = dradeLorAdapterPosition
        this.ticketCountDradeLor = ticketCountDradeLor
        dradeLorWithSeatSelectionExpandListener!!.setDradeLorSelection(adapterPosition, this.dradeLorAdapterPosition, this.ticketCountDradeLor)
    }

    /**
     * Both paths build the same request and write the clicked seat cell to session.tempCell before
     * the listener runs. Only the second path adds a DradeLor code, so any caller that reads the
     * session inside the listener sees the cell for this row.
     */
    fun confirmPassengers(passengers: ArrayList<Passenger>) {
        val data: ValidatePassengerDraftsRequestData

        // The short path needs both conditions. If seatSelectionBoolean is true, even an empty
        // fare list takes the second path, where let finds no selected fare and the code stays
        // null.
        if (!seatSelectionBoolean
                && galdaVik!!.brandedFaresForDetail.isEmpty()) {
            data = ValidatePassengerDraftsRequestData()
            activity.session.tempCell = itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.clickedCell
            data.journeyId = galdaVik!!.id
            data.passengers = passengers
            seatSelectionConfirmListener!!.onPassengerDraftsValidated(data, adapterPosition)
            return
        }

        data = ValidatePassengerDraftsRequestData()
        activity.session.tempCell = itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.clickedCell
        data.journeyId = galdaVik!!.id
        data.passengers = passengers
        // With exactly one fare, its code is used whether or not it is marked selected. For fares
        // [A, B(selected), C] the code is B's. When no fare is marked selected, the code is null.
        galdaVik?.brandedFaresForDetail?.let {
            if (it.size != 1) {
                data.dradeLorCode = it.firstOrNull { fares -> fares.isSelected }?.code
            } else
                data.dradeLorCode = it[0].code
        }
        // The request is keyed by adapterPosition, read at call time. A confirm that arrives after
        // the row has moved reports the row's current position.
        seatSelectionConfirmListener!!.onPassengerDraftsValidated(data, adapterPosition)
    }

    /**
     * Uses GONE, while the reset and collapse paths use INVISIBLE. shiftSeatSelectionTooltip only
     * moves the tooltip while it is VISIBLE.
     */
    fun hideSeatSelectionTooltip() {
        seatSelectionTooltip.visibility = View.GONE
    }

    /**
     * Subtracts the drag offset from x, so an offset of 12 moves the tooltip 12 px to the left and
     * -12 moves it right. A hidden tooltip is not moved.
     */
    fun shiftSeatSelectionTooltip(offset: Int) {
        if (seatSelectionTooltip.visibility == View.VISIBLE)
            seatSelectionTooltip.x = seatSelectionTooltip.x - offset
    }

    /**
     * Reached from the fare panel's seat-selection listener and from the companion entry point. It
     * clears the flag that sends confirmPassengers down the path with a DradeLor code.
     */
    private fun resetSeatSelection() {
        seatSelectionBoolean = false
        itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.collapse()
        seatSelectionTooltip.visibility = View.INVISIBLE
    }

    /**
     * Forwards the row position to createBusAlertDialogListener, and does nothing when no listener
     * is set. The seat layout calls it through the lambda set in bindSeatSelectionLayout.
     */
    fun showCreateBusAlertDialog() {
        createBusAlertDialogListener?.onCreateBusAlertDialog(adapterPosition)
    }

    /**
     * Closes both panels and also clears the seat layout's own selection, which
     * collapseSeatSelectionLayout does not do. The examine label goes back to its expand icon and
     * text.
     */
    fun closeSeatSelection() {
        hideDradeLorLayout()
        if (itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout != null) {
            // The second argument is true when the journey has at most one detail fare, including
            // none. Requires a bound galdaVik.
            seatSelectionOpenListener?.updateLoadingState(
                    false,
                    galdaVik!!.brandedFaresForDetail.size <= 1
            )
            itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.collapse()
            itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.resetSeatSelection()
            seatSelectionTooltip.visibility = View.INVISIBLE
            itemGaldaVikForeignListBinding.itemDetailExamineTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_expand,
                    0, 0, 0
            )
            itemGaldaVikForeignListBinding.itemDetailExamineTextView.text = FlightTextUtils.getString("journey_list_detail_examine_label")
            itemGaldaVikForeignListBinding.itemDetailInfoTextView.visibility = View.GONE
            itemGaldaVikForeignListBinding.itemDividerTop.visibility = View.GONE
        }
    }

    /**
     * Resets the fare panel and the examine label. Whatever the inner test gives, the info text
     * and itemDivider3 are hidden, which closes the footer that expandSeatSelectionLayout opens.
     */
    fun hideDradeLorLayout() {
        if (itemGaldaVikForeignListBinding.itemDradeLorSelectExpandableLayout != null) {
            itemGaldaVikForeignListBinding.itemDradeLorSelectExpandableLayout.visibility = View.GONE
            itemGaldaVikForeignListBinding.itemDividerTop.visibility = View.GONE
            itemGaldaVikForeignListBinding.itemDradeLorSelectExpandableLayout.collapse()
            itemGaldaVikForeignListBinding.itemDetailExamineTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_expand,
                    0, 0, 0
            )
            itemGaldaVikForeignListBinding.itemDetailExamineTextView.text =
                    FlightTextUtils.getString("journey_list_detail_examine_label")
        }

        // These two views are hidden even when the fare panel is not touched, so callers can rely
        // on the footer being closed afterwards.
        itemGaldaVikForeignListBinding.itemDetailInfoTextView.visibility = View.GONE
        itemGaldaVikForeignListBinding.itemDivider3.visibility = View.GONE
    }

    /**
     * With a seat-selection method, the seat panel and examine label are left as they are. Only
     * the info text and itemDivider3 below are hidden.
     */
    fun collapseSeatSelectionLayout() {
        // Requires a bound galdaVik, because hasSeatSelectionMethod is read with !!.
        if (itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout != null && !galdaVik!!.hasSeatSelectionMethod) {
            seatSelectionOpenListener?.updateLoadingState(
                    false,
                    galdaVik!!.brandedFaresForDetail.size <= 1
            )
            itemGaldaVikForeignListBinding.itemDividerTop.visibility = View.GONE
            itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.collapse()
            seatSelectionTooltip.visibility = View.INVISIBLE
            itemGaldaVikForeignListBinding.itemDetailExamineTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_expand,
                    0, 0, 0
            )
            itemGaldaVikForeignListBinding.itemDetailExamineTextView.text =
                    FlightTextUtils.getString("journey_list_detail_examine_label")
        }

        // Runs in both cases, so bind's collapsed path always closes the footer.
        itemGaldaVikForeignListBinding.itemDetailInfoTextView.visibility = View.GONE
        itemGaldaVikForeignListBinding.itemDivider3.visibility = View.GONE
    }

    /**
     * Closes the fare panel first so that only one of the two panels is open. It then reports
     * loading state: no fares gives (false,false), one fare gives (false,true) and three fares
     * give (true,false).
     */
    fun expandSeatSelectionLayout() {
        hideDradeLorLayout()
        // Unlike the collapse paths, which pass size <= 1, an empty fare list reports false as the
        // second argument here.
        if (galdaVik!!.brandedFaresForDetail != null && galdaVik!!.brandedFaresForDetail.isNotEmpty()) {
            if (galdaVik!!.brandedFaresForDetail.size <= 1) {
                seatSelectionOpenListener!!.updateLoadingState(false, true)
            } else {
                seatSelectionOpenListener!!.updateLoadingState(true, false)
            }
        } else {
            seatSelectionOpenListener!!.updateLoadingState(false, false)
        }
        // Shows the top divider, the seat panel and the close label, and opens the info footer
        // that hideDradeLorLayout and collapseSeatSelectionLayout close.
        itemGaldaVikForeignListBinding.itemDividerTop.visibility = View.VISIBLE
        itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.visibility = View.VISIBLE
        itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.expand()
        itemGaldaVikForeignListBinding.itemDetailExamineTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_hide,
                0, 0, 0
        )
        itemGaldaVikForeignListBinding.itemDetailExamineTextView.text = FlightTextUtils.getString("close")

        itemGaldaVikForeignListBinding.itemDetailInfoTextView.visibility = View.VISIBLE
        itemGaldaVikForeignListBinding.itemDivider3.visibility = View.VISIBLE
    }

    /**
     * Needs ralriBexViewModel.seatSelectionLayoutViewModel to be non-null and galdaVik to be
     * bound. bind calls it only after both are set, either directly or from the fare panel's
     * onDradeLorSelected callback.
     */
    fun bindSeatSelectionLayout(ralriBexViewModel: JourneyListItem) {
        // counts the seats that can still be selected
        var i = 0
        // Cells of types AVAILABLE, AVAILABLE_M and AVAILABLE_F count; every other type is
        // skipped. A plan with cells [AVAILABLE, AVAILABLE_F, a taken type] gives 2.
        if (ralriBexViewModel.seatSelectionLayoutViewModel!!.galdaVikDetails.layout.cells != null) {
            for (seat in ralriBexViewModel.seatSelectionLayoutViewModel!!.galdaVikDetails.layout.cells) {
                when (seat.type) {
                    BusSeatConstants.SEAT_TYPE_AVAILABLE,
                    BusSeatConstants.SEAT_TYPE_AVAILABLE_M,
                    BusSeatConstants.SEAT_TYPE_AVAILABLE_F -> i++
                }
            }
        }

        // This overwrites the item's availableSeats. The price colour and set-alarm checks in
        // later binds of the same GaldaVik use this count.
        galdaVik!!.availableSeats = i
        // The journey, the passengers, the view model and every seat-layout callback are pushed
        // into the seat layout on each call. They replace whatever an earlier item left there.
        itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.setGaldaVik(
                galdaVik
        )
        itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.setSelectedBusPassengers(
                ralriBexViewModel.selectedPassengers
        )
        itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.setCreateBusAlertDialogListener {
            showCreateBusAlertDialog()
        }
        itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.setSeatSelectionLayoutViewModel(
                ralriBexViewModel.seatSelectionLayoutViewModel
        )
        // Seat clicks, drags and touches on the seat list all route back to this holder's tooltip
        // handling.
        itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.setSeatClickListener { cell, cellTextView, seatSelected ->
            onSeatClicked(cell, seatSelected, cellTextView)
        }
        itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.setClickedSeatDraggingListener { offset ->
            shiftSeatSelectionTooltip(offset)
        }
        itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.setSeatListTouchListener {
            hideSeatSelectionTooltip()
        }
        // The as-cast checks only the ArrayList class: a List of another class throws a
        // ClassCastException, and element types are not checked.
        itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.setSeatSelectionConfirmListener { passengers ->
            @Suppress("UNCHECKED_CAST")
            confirmPassengers(passengers as ArrayList<Passenger>)
        }
        // Origin and destination open the sheet with isBusFeatures false; the info text opens it
        // with true.
        itemGaldaVikForeignListBinding.itemOriginTextView.setOnClickListener { showBusFeaturesSheet(false) }
        itemGaldaVikForeignListBinding.itemDestinationTextView.setOnClickListener { showBusFeaturesSheet(false) }
        itemGaldaVikForeignListBinding.itemDetailInfoTextView.setOnClickListener { showBusFeaturesSheet(true) }
        itemGaldaVikForeignListBinding.itemOriginTextView.isClickable = true
        itemGaldaVikForeignListBinding.itemDestinationTextView.isClickable = true
    }

    /**
     * A deselected seat only hides the tooltip. For a selected seat, the code rejects a taken
     * type, places the tooltip, records an analytics event, scrolls a clipped tooltip into view
     * and then collapses the plan at once or after gender input.
     */
    fun onSeatClicked(cell: GaldaVikDetailsCell, seatSelected: Boolean, cellTextView: CytavexTextView) {
        if (seatSelected) {
            // Any type other than the three available ones counts as taken, and the tooltip is
            // hidden.
            if (cell.type != BusSeatConstants.SEAT_TYPE_AVAILABLE_F && cell.type != BusSeatConstants.SEAT_TYPE_AVAILABLE_M && cell.type != BusSeatConstants.SEAT_TYPE_AVAILABLE) {
                // The warning is shown only while no DradeLor code has been chosen; with a code,
                // the click is dropped without a message.
                if (FlightTextUtils.isNullOrEmpty(galdaVik!!.selectedDradeLorCode)) {
                    activity.showMessage(
                            FlightTextUtils.getString("journey_list_seat_already_taken_error_message"),
                            MessageStyle.WARNING,
                            PartyRole.CLIENT,
                            FlightTextUtils.getString("journey_list_seat_already_taken_error_title")
                    )
                }
                seatSelectionTooltip.visibility = View.GONE
                return
            }

            // Both positions are window coordinates, so their difference places the seat relative
            // to itemView. For a seat at (340, 900) that is 40 px wide, an item at (0, 600) and a
            // tooltip of 120×60, x = 340+20−60 = 300 and y = 300−60 = 240.
            val location = IntArray(2)
            cellTextView.getLocationInWindow(location)
            val itemLocation = IntArray(2)
            itemView.getLocationInWindow(itemLocation)

            val x = (location[0] - itemLocation[0]).toFloat()
            val y = (location[1] - itemLocation[1]).toFloat()

            // places the tooltip centered above the clicked seat
            seatSelectionTooltip.x = x + cellTextView.width / 2 - seatSelectionTooltip.measuredWidth / 2
            seatSelectionTooltip.y = y - seatSelectionTooltip.measuredHeight
            // The halves of the seat width and the tooltip width use integer division, so a width
            // of 41 counts as 20. Without gender selection the tooltip is positioned but stays
            // GONE.
            seatSelectionTooltip.visibility = if (galdaVik!!.hasGenderSelection) View.VISIBLE else View.GONE


            // The analytics bundle takes the journey's partner and id, plus the last searched
            // origin, destination and date from the session. It is sent as add_to_cart on every
            // accepted seat click.
            val firebaseBundle = Bundle()
            firebaseBundle.putString("item_category", "bus")
            firebaseBundle.putString("item_name", galdaVik!!.partnerName)
            firebaseBundle.putString("item_id", galdaVik!!.id.toString())
            firebaseBundle.putString("origin", activity.session.lastSearchedOriginBusLocation.id.toString())
            firebaseBundle.putString("destination", activity.session.lastSearchedDestinationBusLocation.id.toString())
            firebaseBundle.putString("start_date", DateUtils2.formatDate("yyyy-MM-dd", activity.session.lastSearchedGaldaVikDate.time))

            activity.trackFirebaseEvent("add_to_cart", firebaseBundle)

            // The 4 dp padding is added in the direction of the clip. With padding 8 px, a clip of
            // −30 scrolls −38 and a clip of 30 scrolls 38; a clip of 0 does not scroll.
            val padding = UiUtils.dpToPx(activity, 4f)
            val remainingWidth = ViewClipHelper.getClippedWidth(seatSelectionTooltip)

            // scrolls the seat list so that a clipped tooltip becomes fully visible
            if (remainingWidth != 0) {
                val adjustedWidth = remainingWidth + if (remainingWidth < 0) -padding else padding
                itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.seatRecyclerView.smoothScrollBy(
                        adjustedWidth,
                        0
                )
            }

            // With gender selection, the plan collapses only after the tooltip reports a choice,
            // and the listener's Boolean is passed on as locationUpdate. Without gender selection,
            // it collapses at once with false.
            if (galdaVik!!.hasGenderSelection) {
                seatSelectionTooltip.setGenderSelectionListener { hideSeatSelectionLayout(it) }
            } else {
                hideSeatSelectionLayout(false)
            }

            // Gives the tooltip the clicked cell after its listener is in place.
            seatSelectionTooltip.setClickedCell(cell)
        } else {
            seatSelectionTooltip.visibility = View.GONE
        }
    }

    /**
     * Collapses the seat layout, passing locationUpdate through, and hides the tooltip with GONE.
     */
    fun hideSeatSelectionLayout(locationUpdate: Boolean) {
        itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.collapse(locationUpdate)
        seatSelectionTooltip.visibility = View.GONE
    }

    /**
     * Every bind records the item and resets labels, badges and panels, then wires fares or seats
     * when the item has a seat view model. It then fills times, price and availability, and
     * resubscribes to passenger validation.
     */
    override fun bind(item: Any?) {
        // A null or non-JourneyListItem item makes the cast throw.
        val listItem = item as JourneyListItem
        ralriBexViewModelData = listItem
        galdaVik = ralriBexViewModelData!!.galdaVik
        // The session flag is shared, so the most recently bound row decides its value, not the
        // row the user touches.
        activity.session.isHasGenderSelection = galdaVik!!.hasGenderSelection

        // The labels are set again on every bind, because the collapse and expand paths switch the
        // examine text between its expand label and close.
        itemGaldaVikForeignListBinding.itemDetailExamineTextView.text = FlightTextUtils.getString("journey_list_detail_examine_label")
        itemGaldaVikForeignListBinding.whenAvailableSeatTextview.text = FlightTextUtils.getString("journey_list_inform_when_available_seat_label")
        itemGaldaVikForeignListBinding.galdaVikReviewButtonTextview.text = FlightTextUtils.getString("journey_list_set_alarm_label")
        itemGaldaVikForeignListBinding.automaticSeatSelectionRadioButton.text = FlightTextUtils.getString("auto_assign_seat")
        itemGaldaVikForeignListBinding.seatSelectionRadioButton.text = FlightTextUtils.getString("choose_seat")

        // Builds the label as "title - suffix" and colours one range. For a bus, start and end
        // stay 0. For "Bus,Train" the range covers the train title: with texts "Bus" and "Train",
        // "Bus - Train" gives 6..11.
        val itemVehicleType = itemGaldaVikForeignListBinding.itemVehicleType
        var spannableString = ""
        var startOfSpan = 0
        var endOfSpan = 0
        val isSegmented = ralriBexViewModelData!!.galdaVik.journey.isSegmented

        // The Bus,Train case does not look at isSegmented. Any busType outside the three constants
        // gets the bus-direct text.
        if (ralriBexViewModelData!!.galdaVik.busType == TYPE_BUS && !isSegmented) {
            spannableString = FlightTextUtils.getString("bus_title") + " - " + FlightTextUtils.getString("vehicle_type_direct")
        } else if (ralriBexViewModelData!!.galdaVik.busType == TYPE_BUS && isSegmented) {
            spannableString = FlightTextUtils.getString("bus_title") + " - " + FlightTextUtils.getString("vehicle_type_single_transfer")
        } else if (ralriBexViewModelData!!.galdaVik.busType == TYPE_BUS_AND_TRAIN) {
            spannableString = FlightTextUtils.getString("bus_title") + " - " + FlightTextUtils.getString("train_title")
            startOfSpan = spannableString.indexOf(FlightTextUtils.getString("train_title"))
            endOfSpan = startOfSpan + FlightTextUtils.getString("train_title").length
        } else if (ralriBexViewModelData!!.galdaVik.busType == TYPE_TRAIN && !isSegmented) {
            spannableString = FlightTextUtils.getString("train_title") + " - " + FlightTextUtils.getString("vehicle_type_direct")
            startOfSpan = spannableString.indexOf(spannableString)
            endOfSpan = startOfSpan + spannableString.length
        } else if (ralriBexViewModelData!!.galdaVik.busType == TYPE_TRAIN && isSegmented) {
            spannableString = FlightTextUtils.getString("train_title") + " - " + ralriBexViewModelData!!.galdaVik.transferCount + " " + FlightTextUtils.getString("vehicle_type_single_transfer")
            startOfSpan = spannableString.indexOf(spannableString)
            endOfSpan = startOfSpan + spannableString.length
        } else {
            spannableString = FlightTextUtils.getString("bus_title") + " - " + FlightTextUtils.getString("vehicle_type_direct")
        }

        // A fresh SpannableString is built on each bind, so a span from an earlier item never
        // carries over.
        val spannableTextWithSpacesOnEachSide = SpannableString(spannableString)
        spannableTextWithSpacesOnEachSide.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.charcoal_grey_40)), startOfSpan, endOfSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        itemVehicleType.text = spannableTextWithSpacesOnEachSide

        // The seat-method radio group shows only on expanded rows whose journey offers a
        // seat-selection method.
        itemGaldaVikForeignListBinding.seatSelectionRadioContainer.visibility = if (listItem.isExpanded && galdaVik!!.hasSeatSelectionMethod) View.VISIBLE else View.GONE

        // An expanded row with detail fares opens the fare panel; without fares it opens the seat
        // panel. A collapsed row closes both.
        if (ralriBexViewModelData!!.isExpanded) {
            // collapseSeatSelectionLayout only acts when there is no seat-selection method. With a
            // method, the seat panel stays as it was while the fare panel opens.
            if (galdaVik!!.brandedFaresForDetail.isNotEmpty()) {
                collapseSeatSelectionLayout()
                itemGaldaVikForeignListBinding.itemDividerTop.visibility = View.VISIBLE
                itemGaldaVikForeignListBinding.itemDradeLorSelectExpandableLayout.visibility = View.VISIBLE
                itemGaldaVikForeignListBinding.itemDradeLorSelectExpandableLayout.expand()
                itemGaldaVikForeignListBinding.itemDetailExamineTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_hide,
                        0, 0, 0
                )
                itemGaldaVikForeignListBinding.itemDetailExamineTextView.text = FlightTextUtils.getString("close")

                itemGaldaVikForeignListBinding.itemDetailInfoTextView.visibility = View.VISIBLE
                itemGaldaVikForeignListBinding.itemDivider3.visibility = View.VISIBLE

                itemGaldaVikForeignListBinding.itemOriginTextView.setOnClickListener { showBusFeaturesSheet(false) }
                itemGaldaVikForeignListBinding.itemDestinationTextView.setOnClickListener { showBusFeaturesSheet(false) }
                itemGaldaVikForeignListBinding.itemDetailInfoTextView.setOnClickListener { showBusFeaturesSheet(true) }
            } else {
                // The footer and the close label come from expandSeatSelectionLayout, which also
                // reports loading state (false,false) here, because the fare list is empty.
                expandSeatSelectionLayout()
            }
        } else {
            // Both close calls also hide the info text and itemDivider3.
            hideDradeLorLayout()
            collapseSeatSelectionLayout()
        }

        val isFastest = galdaVik!!.isFastest
        if (isFastest) {
            itemGaldaVikForeignListBinding.fastestTitleTextView.visibility = View.VISIBLE
        } else {
            itemGaldaVikForeignListBinding.fastestTitleTextView.visibility = View.GONE
        }

        if (galdaVik!!.isCheapest) {
            itemGaldaVikForeignListBinding.cheapestTitleTextView.visibility = View.VISIBLE
        } else {
            itemGaldaVikForeignListBinding.cheapestTitleTextView.visibility = View.GONE
        }

        // With no seat view model yet, each panel that still holds one from an earlier item is
        // cleared of data and listeners. Origin, destination and info also stop responding to
        // clicks.
        if (listItem.seatSelectionLayoutViewModel == null) {
            // The cleanup is guarded by the panel's own view model, so a holder that never had
            // details skips it.
            if (itemGaldaVikForeignListBinding.itemDradeLorSelectExpandableLayout.seatSelectionLayoutViewModel != null) {
                itemGaldaVikForeignListBinding.itemDradeLorSelectExpandableLayout.clearSelection()
                itemGaldaVikForeignListBinding.itemDradeLorSelectExpandableLayout.setGaldaVik(null)
                itemGaldaVikForeignListBinding.itemDradeLorSelectExpandableLayout.setSelectDradeLor(null)
                itemGaldaVikForeignListBinding.itemDradeLorSelectExpandableLayout.setWithoutSeatSelectionLayoutViewModel(null)
                itemGaldaVikForeignListBinding.itemDradeLorSelectExpandableLayout.setTicketSelectionTransferListener(null)
                itemGaldaVikForeignListBinding.itemDradeLorSelectExpandableLayout.setSeatSelectionListener(null)
                itemGaldaVikForeignListBinding.itemOriginTextView.setOnClickListener(null)
                itemGaldaVikForeignListBinding.itemOriginTextView.isClickable = false
                itemGaldaVikForeignListBinding.itemDestinationTextView.setOnClickListener(null)
                itemGaldaVikForeignListBinding.itemDestinationTextView.isClickable = false
                itemGaldaVikForeignListBinding.itemDetailInfoTextView.setOnClickListener(null)
                itemGaldaVikForeignListBinding.itemDetailInfoTextView.isClickable = false
            }

            // The seat panel also clears its selection and its click, drag, touch, confirm and
            // alert callbacks, which drops references to the earlier holder state.
            if (itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.seatSelectionLayoutViewModel != null) {
                itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.resetSeatSelection()
                itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.setSeatClickListener(null)
                itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.setClickedSeatDraggingListener(
                        null
                )
                itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.setSeatListTouchListener(
                        null
                )
                itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.setGaldaVik(null)
                itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.setSeatSelectionConfirmListener(
                        null
                )
                itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.setSelectedBusPassengers(
                        null
                )
                itemGaldaVikForeignListBinding.itemSeatSelectionExpandableLayout.setCreateBusAlertDialogListener(
                        null
                )
                itemGaldaVikForeignListBinding.itemOriginTextView.setOnClickListener(null)
                itemGaldaVikForeignListBinding.itemOriginTextView.isClickable = false
                itemGaldaVikForeignListBinding.itemDestinationTextView.setOnClickListener(null)
                itemGaldaVikForeignListBinding.itemDestinationTextView.isClickable = false
                itemGaldaVikForeignListBinding.itemDetailInfoTextView.setOnClickListener(null)
                itemGaldaVikForeignListBinding.itemDetailInfoTextView.isClickable = false
            }
        } else {
            // journeyPrice1 is converted from the journey currency when that currency differs from
            // the session reference code, and otherwise is the raw internet price.
            val journeyPrice1 = if (galdaVik!!.journey.currency != activity.session.currencyReferenceCode) CurrencyFormatter.convertFromCode(galdaVik!!.journey.internetPrice, galdaVik!!.journey.currency) else galdaVik!!.journey.internetPrice
            val journeyPrice2 = if (galdaVik!!.journey.currency != "") CurrencyFormatter.convertOrParse(galdaVik!!.journey.internetPrice, galdaVik!!.journey.currency) else galdaVik!!.journey.internetPrice
            // view_bus is recorded on every bind of an item with a seat view model, so scrolling a
            // row back into view records it again. The date is reformatted from the
            // yyyy-MM-dd'T'HH:mm:ss form to yyyy-MM-dd.
            activity.trackFirebaseEvent(
                    "view_bus",
                    AnalyticsBundles.buildFlightProductBundle(
                            AnalyticsBundles.mergeLabels(
                                    galdaVik!!.originLocation,
                                    galdaVik!!.destinationLocation,
                                    ""
                            ),
                            galdaVik!!.partnerName,
                            galdaVik!!.journey.origin,
                            galdaVik!!.journey.destination,
                            DateUtils2.reformatDateString(
                                    galdaVik!!.journey.departure,
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    "yyyy-MM-dd"
                            ),
                            DateUtils2.convertDateStringToTime(galdaVik!!.journey.departure),
                            galdaVik!!.originLocation,
                            galdaVik!!.destinationLocation,
                            if (FlightTextUtils.isNullOrEmpty(galdaVik!!.busType)) galdaVik!!.busTypeName else galdaVik!!.busType,
                            galdaVik!!.journey.internetPrice.toDouble(),
                            journeyPrice1!!,
                            journeyPrice2!!,
                            galdaVik!!.journey.currency,
                            activity.session.currencyReferenceCode
                    )
            )

            // The holder keeps the item's view model and details; onDradeLorSelected and the fare
            // panel read galdaVikDetails later.
            val seatSelectionLayoutViewModel = listItem.seatSelectionLayoutViewModel
            if (seatSelectionLayoutViewModel != null) {
                this.seatSelectionLayoutViewModel = seatSelectionLayoutViewModel
                galdaVikDetails = seatSelectionLayoutViewModel.galdaVikDetails

                // Fares from the details win over the journey's detail fares. When both are empty
                // the list stays empty, and the seat plan is bound directly further down.
                var brandedFares: List<GaldaVikBrandedFares> = ArrayList()
                if (galdaVikDetails!!.brandedFares != null && galdaVikDetails!!.brandedFares.isNotEmpty()) {
                    brandedFares = galdaVikDetails!!.brandedFares
                } else if (galdaVik!!.brandedFaresForDetail != null && galdaVik!!.brandedFaresForDetail.isNotEmpty()) {
                    brandedFares = galdaVik!!.brandedFaresForDetail
                }

                when {
                    // Only expanded rows with a seat-selection method go through this; the field
                    // defaults to 2. Checking a radio button can also fire the group's listener
                    // left from an earlier bind of this holder, which calls
                    // seatAssignmentClickListener again.
                    ralriBexViewModelData!!.isExpanded -> when {
                        galdaVik!!.hasSeatSelectionMethod -> {
                            seatSelectionMethod = 2
                            // A value of 0 checks automatic and clears details.hasSeatSelection; 1
                            // checks manual, sets it and changes the field to 1. Any other value
                            // leaves the field at 2 with no button checked. The flag written here
                            // decides the branch below.
                            if (ralriBexViewModelData!!.seatAssignmentValue == 0) {
                                itemGaldaVikForeignListBinding.automaticSeatSelectionRadioButton.isChecked =
                                        true
                                galdaVikDetails!!.hasSeatSelection = false
                            } else if (ralriBexViewModelData!!.seatAssignmentValue == 1) {
                                seatSelectionMethod = 1
                                itemGaldaVikForeignListBinding.seatSelectionRadioButton.isChecked =
                                        true
                                galdaVikDetails!!.hasSeatSelection = true
                            }
                        }
                    }
                }

                // One fare, seat selection in the details and no method opens the seat plan
                // directly. Every other case with fares shows the fare panel, and the seat plan is
                // bound only after a fare is picked.
                if (brandedFares.isNotEmpty()) {
                    // collapse followed by expand re-runs both panels' state, so the seat panel
                    // ends open with loading state reported from the journey's fare count.
                    if (galdaVikDetails != null && galdaVikDetails!!.hasSeatSelection && brandedFares.size == 1 && !galdaVik!!.hasSeatSelectionMethod) {
                        hideDradeLorLayout()
                        collapseSeatSelectionLayout()
                        expandSeatSelectionLayout()
                        // The only fare's code is written to the item. For fares [X] the item gets
                        // X's code, and onSeatClicked then stops warning about taken seats.
                        listItem.galdaVik.selectedDradeLorCode = brandedFares.firstOrNull()?.code
                        // This copies the holder field, which may still hold the count from an
                        // earlier item bound to this holder.
                        listItem.galdaVik.ticketCountDradeLor = ticketCountDradeLor
                        if (listItem.seatSelectionLayoutViewModel!!.galdaVikDetails.layout.cells != null) {
                            bindSeatSelectionLayout(listItem)
                        }
                    } else {
                        // The fare panel receives the view model and details.hasSeatSelection. Its
                        // transfer listener confirms passengers directly, or binds the seat plan
                        // once a fare is picked.
                        itemGaldaVikForeignListBinding.itemDradeLorSelectExpandableLayout.visibility = View.VISIBLE
                        itemGaldaVikForeignListBinding.itemDradeLorSelectExpandableLayout.setGaldaVik(galdaVik)
                        itemGaldaVikForeignListBinding.itemDradeLorSelectExpandableLayout.bindSeatSelectionViewModel(this.seatSelectionLayoutViewModel, galdaVikDetails!!.hasSeatSelection, false)
                        itemGaldaVikForeignListBinding.itemDradeLorSelectExpandableLayout.setTicketSelectionTransferListener(
                                object : TicketSelectionTransferListener {
                                    // A fare sold without seat choice confirms its passengers directly.
                                    override fun onPassengersSelected(passengers: List<Passenger>) {
                                        confirmPassengers(ArrayList(passengers))
                                    }

                                    // A fare with seat choice shows the seat plan.
                                    override fun onDradeLorSelected(fareIndex: Int, code: String?) {
                                        bindSeatSelectionLayout(listItem)
                                    }
                                })
                    }

                    // Set whenever fares exist, for both branches above. The panel's signal clears
                    // seatSelectionBoolean and collapses the seat layout.
                    itemGaldaVikForeignListBinding.itemDradeLorSelectExpandableLayout.setSeatSelectionListener {
                        resetSeatSelection()
                    }

                    // The lambda captures this bind's brandedFares list, so a later back press
                    // checks against the fares of the item bound at that time.
                    itemGaldaVikForeignListBinding.itemDradeLorSelectExpandableLayout.setSendDradeLorDataForBackButtonListener { position, ticketCount ->
                        onDradeLorSelected(brandedFares, position, ticketCount)
                    }
                } else {
                    // With no fares at all, the seat plan is bound at once, which also counts
                    // available seats.
                    bindSeatSelectionLayout(listItem)
                }
            }
        }

        // Both values come from the session's remote parameters. The image template is used with
        // !!, so a missing partner-small entry throws. Full journey display is compared with "1"
        // further down.
        val partnerImageUrl = activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters[RemoteConfigKeys.PARTNER_SMALL]
        val fullJourneyDisplay = activity.session.getParameters(RemoteConfigKeys.BUS_JOURNEYS).parameters[RemoteConfigKeys.ENABLE_FULL_JOURNEY_DISPLAY]
        // The calendar holds the last searched date, and its time is compared with the departure
        // day below.
        val calendar = Calendar.getInstance()
        calendar.time = activity.session.lastSearchedGaldaVikDate.time
        val currentGaldaVik = listItem.galdaVik
        ImageLoader.loadImage(itemGaldaVikForeignListBinding.itemPartnerImageView, partnerImageUrl!!.replace("", currentGaldaVik.partnerId.toString()))
        itemGaldaVikForeignListBinding.itemOriginTextView.text = currentGaldaVik.journey.origin
        itemGaldaVikForeignListBinding.itemDestinationTextView.text = currentGaldaVik.journey.destination

        val departure = currentGaldaVik.journey.departure
        val arrival = currentGaldaVik.journey.arrival
        // A missing departure or arrival shows empty text instead of a parsed time.
        if (!FlightTextUtils.isNullOrEmpty(departure)) {
            itemGaldaVikForeignListBinding.itemDepartureTimeTextView.text = DateUtils2.convertDateStringToTime(departure)
        } else {
            itemGaldaVikForeignListBinding.itemDepartureTimeTextView.text = ""
        }
        if (!FlightTextUtils.isNullOrEmpty(arrival)) {
            itemGaldaVikForeignListBinding.itemArrivalTimeTextView.text = DateUtils2.convertDateStringToTime(arrival)
        } else {
            itemGaldaVikForeignListBinding.itemArrivalTimeTextView.text = ""
        }

        // Origin and arrival time take the color_item_origin colour when the departure falls on a
        // different day than the search date. When the departure is empty, both keep their
        // previous colours.
        val searchDate = calendar.time
        val departureDate = currentGaldaVik.journey.departure
        if (!FlightTextUtils.isNullOrEmpty(departureDate)) {
            if (DateUtils2.isDifferentDay(searchDate, DateUtils2.parseDate(departureDate!!, "yyyy-MM-dd'T'HH:mm:ss"))) {
                itemGaldaVikForeignListBinding.itemOriginTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_item_origin))
                itemGaldaVikForeignListBinding.itemArrivalTimeTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_item_origin))
            } else {
                itemGaldaVikForeignListBinding.itemOriginTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_callback_dispatcher))
                itemGaldaVikForeignListBinding.itemArrivalTimeTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_callback_dispatcher))
            }
        }

        // The duration always ends with "*"; a missing duration shows "*" alone.
        val duration = currentGaldaVik.journey.duration
        if (FlightTextUtils.isNullOrEmpty(duration)) {
            itemGaldaVikForeignListBinding.itemDurationTextView.text = "*"
        } else {
            itemGaldaVikForeignListBinding.itemDurationTextView.text = FormatUtils.formatDuration(duration) + "*"
        }

        // The displayed amount falls back from the item's updatePrice to the journey's internet
        // price, and then to its original price.
        var updatePrice: Double? = listItem.updatePrice
        if (updatePrice == null) {
            updatePrice = currentGaldaVik.journey.internetPrice
            if (updatePrice == null) {
                updatePrice = currentGaldaVik.journey.originalPrice
            }
        }
        val originalPrice = currentGaldaVik.journey.originalPrice
        val currency = currentGaldaVik.journey.currency

        // The formatter is chosen by journey currency: formatEuroPrice, formatOptionalSymbol, or
        // formatWithDigits after convertAndRound with 2 or 0 fraction digits. The first branch
        // also chooses which currency label view is visible.
        val priceText: String = when (currency) {
            "" -> {
                if (!activity.session.currencyReferenceCode.equals("", ignoreCase = true)
                        && !activity.session.currencyReferenceCode.equals("", ignoreCase = true)) {
                    if (activity.session.currencyReferenceCode.equals("", ignoreCase = true)) {
                        if (currentGaldaVik.journey.currency == "") {
                            CurrencyFormatter.formatEuroPrice(updatePrice!!)
                        } else {
                            // Keeps the text before the first space, so a formatted "12,50 X"
                            // becomes "12,50".
                            Regex(" ").split(CurrencyFormatter.formatEuroPrice(updatePrice!!))
                                    .dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                        }
                    } else {
                        CurrencyFormatter.formatEuroPrice(updatePrice!!)
                    }
                } else {
                    val euroPrice = CurrencyFormatter.formatEuroPrice(updatePrice!!)
                    val session = activity.session
                    if (!session.activeLanguage.currenciesSymbolOnRight) {
                        if (session.currencyReferenceCode != "" && activity.session.currencyReferenceCode != "") {
                            itemGaldaVikForeignListBinding.itemCurrencyTextView.visibility = View.GONE
                            itemGaldaVikForeignListBinding.itemCurrencyTextViewForEng.visibility = View.VISIBLE
                        } else {
                            itemGaldaVikForeignListBinding.itemCurrencyTextView.visibility = View.VISIBLE
                            itemGaldaVikForeignListBinding.itemCurrencyTextViewForEng.visibility = View.GONE
                        }
                    } else {
                        itemGaldaVikForeignListBinding.itemCurrencyTextView.visibility = View.VISIBLE
                        itemGaldaVikForeignListBinding.itemCurrencyTextViewForEng.visibility = View.GONE
                    }
                    euroPrice
                }
            }
            "", "" -> CurrencyFormatter.formatOptionalSymbol(updatePrice!!, true)
            else -> if (activity.session.currencyReferenceCode != "" && activity.session.currencyReferenceCode != "") {
                // With 2 digits, convertAndRound's result keeps two decimals; with 0 digits only
                // the whole part is shown.
                CurrencyFormatter.formatWithDigits(2, CurrencyFormatter.convertAndRound(updatePrice, currentGaldaVik.journey.currency))
            } else {
                CurrencyFormatter.formatWithDigits(0, CurrencyFormatter.convertAndRound(updatePrice, currentGaldaVik.journey.currency))
            }
        }

        // In this branch the fraction view is hidden and the whole price text goes into one view.
        // currenciesSymbolOnRight decides which currency label is shown and given the symbol.
        if (activity.session.currencySymbol == "") {
            itemGaldaVikForeignListBinding.itemFractionPriceTextView.visibility = View.GONE
            val session = activity.session
            if (!session.activeLanguage.currenciesSymbolOnRight) {
                if (session.currencyReferenceCode != "" && activity.session.currencyReferenceCode != "") {
                    itemGaldaVikForeignListBinding.itemPriceTextView.text = priceText
                    itemGaldaVikForeignListBinding.itemCurrencyTextViewForEng.visibility = View.VISIBLE
                    itemGaldaVikForeignListBinding.itemCurrencyTextViewForEng.text = activity.session.currencySymbol
                } else {
                    itemGaldaVikForeignListBinding.itemPriceTextView.text = priceText
                    itemGaldaVikForeignListBinding.itemCurrencyTextView.visibility = View.VISIBLE
                    itemGaldaVikForeignListBinding.itemCurrencyTextView.text = activity.session.currencySymbol
                }
            } else {
                itemGaldaVikForeignListBinding.itemPriceTextView.text = priceText
                itemGaldaVikForeignListBinding.itemCurrencyTextViewForEng.visibility = View.GONE
                itemGaldaVikForeignListBinding.itemCurrencyTextView.text = activity.session.currencySymbol
            }
        } else {
            // pricePart1 starts as the first part, and the branches below choose the fraction.
            val priceParts = Regex("").split(priceText).dropLastWhile { it.isEmpty() }.toTypedArray()
            pricePart1 = priceParts[0]
            // A price with neither comma nor dot gets a zero fraction, ".00" or ",00" depending on
            // the app language.
            if (!priceText.contains(",") && !priceText.contains(".")) {
                pricePart2 = if (activity.session.selectedAppLanguage == "") ".00" else ",00"
            } else if (priceParts.size > 2) {
                if (activity.session.selectedAppLanguage != "") {
                    pricePart1 = priceParts[0] + "." + priceParts[1]
                    pricePart2 = "," + priceParts[2]
                } else {
                    pricePart1 = priceParts[0] + "," + priceParts[1]
                    pricePart2 = "." + priceParts[2]
                }
            } else {
                // With two parts, ["149","90"] gives pricePart1 "149" and pricePart2 ".90" or
                // ",90", depending on the language.
                pricePart2 = if (activity.session.selectedAppLanguage == "") "." + priceParts[1] else "," + priceParts[1]
            }

            val session = activity.session
            val activeLanguage = session.activeLanguage
            // A left-side symbol goes either to the ForEng label or to the regular label, and the
            // other one is hidden. With a right-side symbol, or a null activeLanguage, only the
            // regular label takes the symbol.
            if (activeLanguage != null && !activeLanguage.currenciesSymbolOnRight) {
                if (session.currencyReferenceCode != "" && activity.session.currencyReferenceCode != "") {
                    itemGaldaVikForeignListBinding.itemCurrencyTextViewForEng.visibility = View.VISIBLE
                    itemGaldaVikForeignListBinding.itemCurrencyTextViewForEng.text = activity.session.currencySymbol
                    itemGaldaVikForeignListBinding.itemPriceTextView.text = pricePart1
                    itemGaldaVikForeignListBinding.itemFractionPriceTextView.text = pricePart2
                    itemGaldaVikForeignListBinding.itemCurrencyTextView.visibility = View.GONE
                } else {
                    itemGaldaVikForeignListBinding.itemCurrencyTextView.visibility = View.VISIBLE
                    itemGaldaVikForeignListBinding.itemCurrencyTextView.text = activity.session.currencySymbol
                    itemGaldaVikForeignListBinding.itemPriceTextView.text = pricePart1
                    itemGaldaVikForeignListBinding.itemFractionPriceTextView.text = pricePart2
                    itemGaldaVikForeignListBinding.itemCurrencyTextViewForEng.visibility = View.GONE
                }
            } else {
                itemGaldaVikForeignListBinding.itemCurrencyTextViewForEng.visibility = View.GONE
                itemGaldaVikForeignListBinding.itemPriceTextView.visibility = View.VISIBLE
                itemGaldaVikForeignListBinding.itemPriceTextView.text = pricePart1
                itemGaldaVikForeignListBinding.itemFractionPriceTextView.text = pricePart2
                itemGaldaVikForeignListBinding.itemCurrencyTextView.text = activity.session.currencySymbol

                // The fraction view is shown unless both currency tests hold. The test below can
                // still hide it afterwards.
                if (galdaVik!!.journey.currency == "" && activity.session.currencyReferenceCode == "") {
                    itemGaldaVikForeignListBinding.itemFractionPriceTextView.visibility = View.GONE
                } else {
                    itemGaldaVikForeignListBinding.itemFractionPriceTextView.visibility = View.VISIBLE
                }

                // This runs last, so it overrides the visibility set just above.
                if (activity.session.currencyReferenceCode == "") {
                    itemGaldaVikForeignListBinding.itemFractionPriceTextView.visibility = View.GONE
                }
            }
        }

        // The crossed-out original price is converted with 0 fraction digits, or else only
        // rounded.
        val originalPriceText = if (currentGaldaVik.journey.currency != "" && currentGaldaVik.journey.currency != "") {
            CurrencyFormatter.formatWithDigits(
                    0,
                    CurrencyFormatter.convertAndRound(
                            originalPrice,
                            currentGaldaVik.journey.currency
                    )
            )
        } else {
            CurrencyFormatter.roundedAmount(originalPrice!!)
        }
        // Only the integer parts are compared: an original of 120.9 against 120.1 counts as equal
        // and shows nothing, while 125 against 120 shows a crossed-out 125. The else branch only
        // hides the view, so the strike flag added here stays on it.
        if (currentGaldaVik.hasDynamicPricing
                && currentGaldaVik.journey.originalPrice.toInt() != currentGaldaVik.journey.internetPrice.toInt()
        ) {
            itemGaldaVikForeignListBinding.dynamicPrice.visibility = View.VISIBLE
            itemGaldaVikForeignListBinding.dynamicPrice.text = originalPriceText
            itemGaldaVikForeignListBinding.dynamicPrice.paintFlags =
                    itemGaldaVikForeignListBinding.dynamicPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            itemGaldaVikForeignListBinding.dynamicPrice.visibility = View.GONE
        }

        // With fewer than 10 seats, any non-zero count keeps the normal colour and the examine
        // label. A count of 0 with full journey display "1" shows the set-alarm layout instead.
        // With 15 seats the else branch at the bottom applies.
        if (currentGaldaVik.availableSeats < 10) {
            val availableSeats: Int? = currentGaldaVik.availableSeats
            // availableSeats is boxed from a non-null Int, so this branch is taken for any count
            // from 1 to 9, and also for negative counts.
            if (availableSeats == null || availableSeats != 0) {
                itemGaldaVikForeignListBinding.itemPriceTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_callback_dispatcher))
                itemGaldaVikForeignListBinding.itemFractionPriceTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_callback_dispatcher))
                itemGaldaVikForeignListBinding.itemCurrencyTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_callback_dispatcher))
                itemGaldaVikForeignListBinding.itemCurrencyTextViewForEng.setTextColor(ContextCompat.getColor(activity, R.color.color_callback_dispatcher))
                itemGaldaVikForeignListBinding.itemSetAlarmLayout.visibility = View.INVISIBLE
                itemGaldaVikForeignListBinding.itemDetailExamineTextView.visibility = View.VISIBLE
            } else if (fullJourneyDisplay != null && fullJourneyDisplay == "1") {
                itemGaldaVikForeignListBinding.itemPriceTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_item_price))
                itemGaldaVikForeignListBinding.itemFractionPriceTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_item_price))
                itemGaldaVikForeignListBinding.itemCurrencyTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_item_price))
                itemGaldaVikForeignListBinding.itemCurrencyTextViewForEng.setTextColor(ContextCompat.getColor(activity, R.color.color_item_price))
                itemGaldaVikForeignListBinding.itemSetAlarmLayout.visibility = View.VISIBLE
                itemGaldaVikForeignListBinding.itemDetailExamineTextView.visibility = View.GONE
            } else {
                itemGaldaVikForeignListBinding.itemPriceTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_callback_dispatcher))
                itemGaldaVikForeignListBinding.itemFractionPriceTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_callback_dispatcher))
                itemGaldaVikForeignListBinding.itemCurrencyTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_callback_dispatcher))
                itemGaldaVikForeignListBinding.itemCurrencyTextViewForEng.setTextColor(ContextCompat.getColor(activity, R.color.color_callback_dispatcher))
                itemGaldaVikForeignListBinding.itemSetAlarmLayout.visibility = View.INVISIBLE
                itemGaldaVikForeignListBinding.itemDetailExamineTextView.visibility = View.VISIBLE
            }
        } else {
            // Same colours and visibility as the non-zero branch. Every path sets all four price
            // colours and both footer views, so nothing is left from the previous item.
            itemGaldaVikForeignListBinding.itemPriceTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_callback_dispatcher))
            itemGaldaVikForeignListBinding.itemFractionPriceTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_callback_dispatcher))
            itemGaldaVikForeignListBinding.itemCurrencyTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_callback_dispatcher))
            itemGaldaVikForeignListBinding.itemCurrencyTextViewForEng.setTextColor(ContextCompat.getColor(activity, R.color.color_callback_dispatcher))
            itemGaldaVikForeignListBinding.itemSetAlarmLayout.visibility = View.INVISIBLE
            itemGaldaVikForeignListBinding.itemDetailExamineTextView.visibility = View.VISIBLE
        }

        // The previous subscription is always disposed. Items without seat-selection detail keep
        // none, so they ignore passenger validation.
        validatePassengerDisposable?.dispose()
        if (currentGaldaVik.hasSeatSelectionDetail) {
            // The subject belongs to the session, so every holder bound to a detail item receives
            // the same emission and calls its own confirmPassengers.
            validatePassengerDisposable = activity.session.validatePassengerSubject.subscribe { passengers ->
                // Only a passenger list confirms; the plain Boolean "validate" signal is ignored here.
                if (passengers is ArrayList<*>) {
                    @Suppress("UNCHECKED_CAST")
                    confirmPassengers(passengers as ArrayList<Passenger>)
                }
            }
        }

        // Refreshed on every bind; journeys with no promoted feature get an empty badge list.
        busFeaturesBadgeListAdapter.setDataList(currentGaldaVik.features.filter { it.isPromoted })
        // The listener is set last, after bind has already checked buttons. Checks made in this
        // bind are therefore only reported if a listener from an earlier bind was still attached.
        itemGaldaVikForeignListBinding.seatSelectionRadioContainer.setOnCheckedChangeListener(
                RadioGroup.OnCheckedChangeListener { _, checkedId ->
                    onSeatMethodChecked(
                            checkedId
                    )
                }
        )
    }

    /**
     * Opens a BusInfoPagerFragment built from the bound journey. isBusFeatures is true when opened
     * from the info text, and false from origin or destination.
     */
    fun showBusFeaturesSheet(isBusFeatures: Boolean) {
        if (blocker.tryClick(1000)) return
        val busInfoPagerFragment = BusInfoPagerFragment()
        val arguments = Bundle()
        // An empty feature list is sent as null rather than as serialized JSON.
        arguments.putString(
                BusSeatConstants.BUNDLE_KEY_BUS_FEATURES,
                if (galdaVik!!.features.isEmpty()) null else activity.gson.toJson(galdaVik!!.features)
        )
        // Stops are always serialized, even when empty.
        arguments.putString(
                BusSeatConstants.BUNDLE_KEY_BUS_STOPS,
                activity.gson.toJson(galdaVik!!.journey.stops.toTypedArray())
        )
        arguments.putBoolean(BusSeatConstants.BUNDLE_KEY_IS_BUS_FEATURES, isBusFeatures)
        if (!FlightTextUtils.isNullOrEmpty(galdaVik!!.journey.description)) {
            arguments.putString(
                    BusSeatConstants.BUNDLE_KEY_BUS_DESCRIPTION,
                    galdaVik!!.journey.description
            )
        }
        // Domestic defaults to true, and only when galdaVik is null.
        arguments.putBoolean(BusSeatConstants.BUNDLE_KEY_DOMESTIC_ROUTE, galdaVik?.isDomesticRoute ?: true)
        busInfoPagerFragment.arguments = arguments
        busInfoPagerFragment.show(activity.supportFragmentManager, busInfoPagerFragment.tag)

    }

    /**
     * Read with !! in onDradeLorSelected, so it must be set before the fare panel reports a back
     * press.
     */
    fun setDradeLorWithSeatSelectionExpandListener(dradeLorWithSeatSelectionExpandListener: DradeLorExpandListener?) {
        this.dradeLorWithSeatSelectionExpandListener = dradeLorWithSeatSelectionExpandListener
    }

    /**
     * Receives 0 for automatic assignment and 1 for manual choice from onSeatMethodChecked.
     */
    fun setSeatAssignmentClickListener(seatAssignmentClickListener: SeatAssignmentClickListener?) {
        this.seatAssignmentClickListener = seatAssignmentClickListener
    }

    /**
     * Returns 0 before any method is chosen, 1 for manual and 2 for automatic; these differ from
     * the values sent to seatAssignmentClickListener.
     */
    fun getSeatSelectionMethod(): Int {
        return seatSelectionMethod
    }

    fun setCreateBusAlertDialogListener(createBusAlertDialogListener: CreateBusAlertDialogListener?) {
        this.createBusAlertDialogListener = createBusAlertDialogListener
    }

    /**
     * confirmPassengers calls this listener with !!, so it must be set before any confirmation.
     */
    fun getSeatSelectionConfirmListener(): SeatSelectionConfirmListener? {
        return seatSelectionConfirmListener
    }

    fun setSeatSelectionConfirmListener(seatSelectionConfirmListener: SeatSelectionConfirmListener?) {
        this.seatSelectionConfirmListener = seatSelectionConfirmListener
    }

    fun setSeatSelectionOpenListener(seatSelectionOpenListener: SeatSelectionOpenListener?) {
        this.seatSelectionOpenListener = seatSelectionOpenListener
    }

    fun setCreateBusRouteAlertDialogListener(createBusRouteAlertDialogListener: CreateBusRouteAlertDialogListener?) {
        this.createBusRouteAlertDialogListener = createBusRouteAlertDialogListener
    }

    /**
     * Gives callers the holder's single tooltip instance, which this holder also shifts, hides and
     * positions.
     */
    fun getSeatSelectionTooltip(): GenderSelectorView {
        return seatSelectionTooltip
    }

    /**
     * Returns the journey from the last bind, or null before the first bind.
     */
    fun getGaldaVik(): GaldaVik? {
        return galdaVik
    }

    fun getActivity(): CytavexActivity<*> {
        return activity
    }

    /**
     * Each member forwards to the same holder's private binding or private method, which gives
     * Java callers static access to them.
     */
    companion object {
        /** The holder's item binding, as app.callbacks.DispatchLambda kind 16 reads it. */
        @JvmStatic
        fun getBinding(holder: GaldaVikForeignViewHolder): GaldaVikItemBinding2 = holder.itemGaldaVikForeignListBinding

        /** The seat panel reset, as the Java callback dispatcher (kind 20) calls it; the item is not needed. */
        @JvmStatic
        fun resetSeatSelection(holder: GaldaVikForeignViewHolder, item: JourneyListItem?) = holder.resetSeatSelection()

        /** The seat-method radio group's change, as the Java CheckedChangeRouter calls it. */
        @JvmStatic
        fun onSeatMethodChecked(holder: GaldaVikForeignViewHolder, group: RadioGroup?, checkedId: Int) = holder.onSeatMethodChecked(checkedId)

        /** A fare picked on the fare range (the Java callback dispatcher's onRangeChanged): the ref holds the holder's branded fares. */
        @JvmStatic
        fun onDradeLorSelected(holder: GaldaVikForeignViewHolder, fares: kotlin.jvm.internal.Ref.ObjectRef<List<GaldaVikBrandedFares>>, position: Int, index: Int) =
            holder.onDradeLorSelected(fares.element, position, index)
    }
}
