/*
 * Runs the flight "find my ticket" screen: the user enters a PNR plus a phone number or e-mail,
 * and the order that comes back is shown with its outbound and return journeys, passengers,
 * branded-fare details and share, download, change, cancel, open-ticket and check-in actions.
 * onSessionReady creates the view model and observes the ticket LiveData; onDataReady prepares the
 * search form and the check-in observers; searchTicket sends the query. Each delivered ticket
 * recreates the adapters, then runs setupTicketActionLayouts and then bindFlightTicket. That order
 * matters because the first computes isOnlineCancellationAvailability and isPastOrCanceledTicket,
 * which the second reads. Cancel, change and open-ticket requests go through requestRefundAmount,
 * a confirmation dialog, cancelTicketAfterRefundAmount and showCancelResultDialog, and each step
 * re-attaches its own observer.
 */
package app.bus.cancel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer

import app.insurance.BaseFragment
import app.insurance.CancelTicketDialog2
import app.flight.dradelor.DradeLorHelper
import app.common.model.IntentKeys
import compat.ColorUtils
import app.binding.PnrSearchBinding
import app.model.FlightTicketInfo
import app.pnr.model.FareDateSelection
import app.pnr.model.StatusValue
import app.flight.journeylist.SunExpressConstants.CancelChangeDatesMapper
import app.ticket.DradeLorDetailDialog
import app.ticket.PaymentSummaryDialog
import app.ticket.TicketConstants
import app.ticket.list.PnrTicketAdapter
import app.ticket.list.TicketCheckInAdapter
import app.busticket.FlightCancelTicketDialog
import app.busticket.FlightTicketRefundDialog
import app.model.tickets.FlightTicketItem
import app.model.tickets.PurchasedTicketPassengers
import app.busticket.FlightTicketRefundCallback
import com.cytavex.androidside.domain.entity.StatusValueModel
import app.dialog.WebViewDialogFragment
import analytics.AnalyticsEvent
import analytics.InsiderEventTracker
import app.currency2.ChatHelper
import app.currency2.CurrencyFormatter
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import app.currency2.FormatUtils
import app.currency2.LocaleUtils
import app.currency2.ShareIntentFactory
import app.currency2.UiUtils
import app.hotel.remote.BusFlightTicketViewModel
import app.hotel.remote.BusTicketViewModelFactory

import com.cytavex.androidside.CytavexApplication
import com.cytavex.androidside.R
import com.cytavex.androidside.data.common.CytavexSession
import com.cytavex.androidside.domain.entity.Airline
import com.cytavex.androidside.domain.entity.Airport
import com.cytavex.androidside.domain.entity.Flight
import com.cytavex.androidside.domain.entity.FlightOpenTicketRequest
import com.cytavex.androidside.domain.entity.FlightTicket
import com.cytavex.androidside.domain.entity.FlightTicketCancelRequest
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountRequest
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountResponse
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType
import com.cytavex.androidside.domain.entity.Passenger
import com.cytavex.androidside.domain.entity.PassengerBaggage
import com.cytavex.androidside.domain.entity.PassengerDradeLor
import com.cytavex.androidside.domain.entity.TypeValueModel
import com.cytavex.androidside.domain.entity.User
import com.cytavex.androidside.domain.entity.VoucherModel
import com.cytavex.androidside.domain.model.FlightCheckInRequest
import com.cytavex.androidside.domain.model.OrderRequestData
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.cytavex.androidside.presentation.screen.home.MainActivity
import com.zopim.android.sdk.api.ZopimChat

import javax.inject.Inject

/**
 * Every method reaches its views through binding!!, so all of them, listeners and observers
 * included, may only run while the fragment's view binding exists.
 */
class FlightTicketsFragment : BaseFragment<PnrSearchBinding>() {

    /**
     * Must be injected before onSessionReady, which is its only reader and uses it to build the
     * view model.
     */
    @Inject
    lateinit var ticketsViewModelFactory: BusTicketViewModelFactory
    /**
     * Stays null until onSessionReady runs; every later use dereferences it with !!, so
     * onDataReady and all actions depend on onSessionReady having run first.
     */
    var viewModel: BusFlightTicketViewModel? = null
        private set

    /**
     * Both journey adapters are replaced with new instances on every ticket delivery, so listeners
     * set on an earlier adapter do not carry over.
     */
    private var outboundJourneyListAdapter: TicketCheckInAdapter? = null
    private var returnJourneyListAdapter: TicketCheckInAdapter? = null

    private var passengerListAdapter: PnrTicketAdapter? = null

    /**
     * The ticket most recently delivered by the view model. openTicketChat,
     * formatCancellableTicketMessage and the open-ticket callbacks read this field rather than
     * their own ticket arguments, so they always act on the ticket currently shown.
     */
    private var flightTicket: FlightTicketItem? = null

    /**
     * Filled from the shown ticket's usedCoupon at the end of bindFlightTicket; handed to the
     * cancel dialog and the payment summary dialog, and stays null until a ticket has been bound.
     */
    private var flightVoucherModel: VoucherModel? = null

    /**
     * Written by setupTicketActions and read by bindFlightTicket when it builds the journey items,
     * so it describes the ticket only after setupTicketActionLayouts has run for that ticket.
     */
    private var isPastOrCanceledTicket: Boolean = false

    /**
     * Picks which of the two action-layout copies the later visibility and listener changes
     * target; true means the copy that has the open-ticket button.
     */
    private var isOnlineCancellationAvailability: Boolean = false

    /**
     * Rebuilt from passengerBrandedFares on each bind. When several fares share the same
     * direction, the last one in the list wins; a missing direction stays null.
     */
    private var outboundDradeLor: PassengerDradeLor? = null
    private var returnDradeLor: PassengerDradeLor? = null

    /**
     * -1 until the first action. onTicketAction stores every action except the journey-detail one
     * here, and the refund-amount observer reads it when the amount arrives to decide between the
     * open-ticket dialog and the cancel confirmation.
     */
    private var ticketAction = -1

    /**
     * Holds the hidden-element list formatted as a bracketed, quoted, comma-and-newline separated
     * string; it stays empty until the fetch answers and is passed as-is to the check-in web page.
     */
    private var partnerHiddenElements = ""

    /**
     * Shared analytics category, action and label for both check-in buttons, so outbound and
     * return check-ins are tracked identically.
     */
    private var CHECK_IN_EVENT_CATEGORY = "Flight Pnr Search"
    private var CHECK_IN_EVENT_ACTION = "My Flight Tickets"
    private var CHECK_IN_EVENT_LABEL = "Clicked on Check-in"

    /**
     * attachToParent is false, so the container only supplies layout parameters and the binding
     * root is not added to it here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): PnrSearchBinding {
        return PnrSearchBinding.inflate(inflater, container, false)
    }

    override fun onSessionReady() {
        // The view model is scoped to this fragment, so it survives configuration changes along
        // with the fragment and all observers below share one instance.
        viewModel = ViewModelProvider(this, ticketsViewModelFactory)[BusFlightTicketViewModel::class.java]
        subscribeToEvents(viewModel!!, false)
        viewModel!!.flightTicketViewModel.observe(this,
            Observer { flightTicketItem ->
                if (flightTicketItem == null) return@Observer
                flightTicket = flightTicketItem
                // Adapters are created before binding because bindFlightTicket uses them with !!;
                // the listeners that bindFlightTicket sets land on these new instances.
                outboundJourneyListAdapter = TicketCheckInAdapter(requireContext())
                returnJourneyListAdapter = TicketCheckInAdapter(requireContext())
                passengerListAdapter = PnrTicketAdapter(requireContext())
                binding!!.ticketContainer.itemFlightTicketOutboundRecyclerView.adapter = outboundJourneyListAdapter
                binding!!.ticketContainer.itemFlightTicketReturnRecyclerView.adapter = returnJourneyListAdapter
                binding!!.ticketContainer.itemFlightTicketPassengersRecyclerView.adapter = passengerListAdapter
                binding!!.ticketContainer.root.setVisibility(View.VISIBLE)
                // Must come before bindFlightTicket, since binding reads the availability flag and
                // the past-or-cancelled flag that this call computes.
                setupTicketActionLayouts()
                bindFlightTicket(flightTicketItem)
            }
        )
    }

    override fun onDataReady() {
        // The ticket area stays hidden until a ticket is delivered and the ticket observer makes
        // it visible.
        binding!!.ticketContainer.root.setVisibility(View.GONE)

        // A 16 dp padding converted to pixels for the current screen density and applied to all
        // four sides of both inputs.
        val paddingOneSpace = UiUtils.dpToPx(requireContext(), 16f)
        binding!!.ticketSearchPnrNumber.getInputEditText().setPadding(paddingOneSpace, paddingOneSpace, paddingOneSpace, paddingOneSpace)
        // setFilters replaces the input's whole filter array, so AllCaps is the only filter and
        // the PNR is upper-cased as it is typed.
        binding!!.ticketSearchPnrNumber.getInputEditText().setFilters(arrayOf(InputFilter.AllCaps()))
        binding!!.ticketSearchPnrNumber.getInputEditText().setBackground(ColorUtils.DrawableLoader.loadDrawable(requireContext(), R.drawable.edittext_background))

        binding!!.ticketSearchPhoneOrEmail.getInputEditText().setPadding(paddingOneSpace, paddingOneSpace, paddingOneSpace, paddingOneSpace)
        binding!!.ticketSearchPhoneOrEmail.getInputEditText().setBackground(ColorUtils.DrawableLoader.loadDrawable(requireContext(), R.drawable.edittext_background))

        binding!!.ticketSearchPhoneOrEmail.getInputEditText().setTextAppearance(requireContext(), R.style.CytavexText)
        binding!!.ticketSearchPnrNumber.getInputEditText().setTextAppearance(requireContext(), R.style.CytavexText)

        // Several labels below are assigned more than once; for each view the last assignment is
        // what appears, so the cancellation rules detail ends with the Html.fromHtml rendering and
        // the open-ticket rules stay hidden.
        binding!!.searchButton.setText(FlightTextUtils.getLocalizedHtml("flight_ticket_check_in_search"))
        binding!!.pnrSearchTitleDescription.setText(
            FlightTextUtils.getLocalizedText(
                CytavexApplication.sInstance,
                "ticket_pnr_searc_checking_phone_label", true
            )
        )
        binding!!.cancellationRulesContainer.cancellationTitleTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_flight_change_cancel_title_label"))
        binding!!.cancellationRulesContainer.changeTitleTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_flight_online_check_in_title_label"))
        binding!!.cancellationRulesContainer.cancellationRulesDetailTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_change_cancel_rules_label"))
        binding!!.cancellationRulesContainer.changeRulesDetailTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_online_check_in_label"))
        binding!!.ticketContainer.passengerAndPriceInfoTextview.setText(FlightTextUtils.getLocalizedHtml("tickets_flight_passenger_detail_new_label"))
        binding!!.cancellationRulesContainer.cancellationTitleTextview.setText(
            FlightTextUtils.getLocalizedHtml(
                "ticket_flight_change_cancel_title_label"
            )
        )
        binding!!.cancellationRulesContainer.cancellationRulesDetailTextview.setText(
            Html.fromHtml(
                FlightTextUtils.getLocalizedHtml(
                    "ticket_change_cancel_rules_label"
                )
            )
        )
        binding!!.cancellationRulesContainer.openTitleTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_open_rules_title_label"))
        binding!!.cancellationRulesContainer.openRulesDetailTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_open_rules_detail_label"))
        binding!!.cancellationRulesContainer.changeTitleTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_flight_online_check_in_title_label"))
        binding!!.cancellationRulesContainer.changeRulesDetailTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_online_check_in_label"))
        binding!!.cancellationRulesContainer.couldnotFindPnrTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_couldnot_find_pnr_label"))
        // The open-ticket rules title, text and divider are hidden on this search form whatever
        // the ticket's availability.
        binding!!.cancellationRulesContainer.openRulesDetailTextview.setVisibility(View.GONE)
        binding!!.cancellationRulesContainer.openTitleTextview.setVisibility(View.GONE)
        binding!!.cancellationRulesContainer.divider2.setVisibility(View.GONE)
        binding!!.cancellationRulesContainer.changeTitleTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_flight_online_check_in_title_label"))
        binding!!.cancellationRulesContainer.cancellationRulesDetailTextview.setText(Html.fromHtml(FlightTextUtils.getLocalizedHtml("ticket_change_cancel_rules_label")))
        binding!!.cancellationRulesContainer.changeRulesDetailTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_online_check_in_label"))
        binding!!.cancellationRulesContainer.openRulesDetailTextview.setVisibility(View.GONE)
        binding!!.cancellationRulesContainer.openTitleTextview.setVisibility(View.GONE)
        binding!!.cancellationRulesContainer.divider2.setVisibility(View.GONE)

        // A check-in answer opens its redirect URL in a full-screen web dialog; the !! makes a
        // response without a RedirectUrl throw instead of opening an empty page.
        viewModel!!.flightCheckInResponse.observe(
            this,
            Observer { checkInResponse -> openPnrWebPage(checkInResponse.RedirectUrl!!) })

        // Each element is quoted and joined. For example, elements a and b become an opening
        // bracket line, then "a", and "b" on separate lines, then a closing bracket line. The
        // result is kept for openPnrWebPage.
        viewModel!!.getCheckInHiddenElementsResponse.observe(
            this,
            Observer { partnerHiddenElements -> this.partnerHiddenElements = partnerHiddenElements!!.joinToString(separator = ",\n", prefix = "[\n", postfix = "\n]") { "\"$it\"" } })

        // Requested once per onDataReady. A check-in that answers before this result arrives opens
        // the web page with the empty default string.
        viewModel!!.fetchCheckInHiddenElements()

        viewModel!!.tordeLin.observe(
            this,
            Observer { })

        viewModel!!.createdPassenger.observe(
            this,
            Observer { })

        binding!!.searchButton.setOnClickListener { searchTicket() }

        // Opens live support with no prefilled note, unlike openTicketChat, which attaches the
        // ticket summary.
        binding!!.cancellationRulesContainer.couldnotFindPnrTextview.setOnClickListener { startChat(null) }
    }

    /**
     * The answer is not returned here; it arrives through the flightTicketViewModel observer set
     * in onSessionReady, which rebuilds the whole ticket view. Dialog dismissals and open-ticket
     * answers call this again to refresh the shown ticket with the same form values.
     */
    fun searchTicket() {
        val data = OrderRequestData()
        data.pnr = binding!!.ticketSearchPnrNumber.getInputString()
        val inputString = binding!!.ticketSearchPhoneOrEmail.getInputString()
        // Digits only means a phone number, anything else is treated as an e-mail
        if (!TextUtils.isEmpty(inputString) && TextUtils.isDigitsOnly(inputString)) {
            // For example, a field reading 05321234567 is sent as a phone number after
            // FormatUtils.normalizePhone, and the email stays unset.
            data.phoneNo = FormatUtils.normalizePhone(binding!!.ticketSearchPhoneOrEmail.getInputString())
        } else {
            // An empty field also lands here, so the request carries an empty email and no phone
            // number.
            data.email = binding!!.ticketSearchPhoneOrEmail.getInputString()
        }
        viewModel!!.purchaseFlightTicket(data)
    }

    /**
     * Requires a ticket to have been delivered, because flightTicket is dereferenced with !!; the
     * ticket summary note is passed to startChat as the chat message.
     */
    private fun openTicketChat() {
        val cytavexActivity = activity as CytavexActivity<*>?
        startChat(ChatHelper.buildFlightTicketNote(flightTicket!!.flightTicket, false))
    }

    /**
     * Sends the first ticket's PNR and the order id as an Int, then lets the observer route the
     * answer: for the open-ticket action it goes to showOpenTicketDialog with the passenger names,
     * and for any other stored action to showRefundConfirmDialog.
     */
    private fun requestRefundAmount(flightTicket: FlightTicket?) {
        // Earlier observers are removed on every call, so the answer opens one dialog, for this
        // call's ticket. The ticketAction read inside the observer is the field value at delivery
        // time, not the value when the request was made.
        val refundAmountResponse = viewModel!!.getFlightTicketRefundAmountResponse()
        refundAmountResponse.removeObservers(this)
        refundAmountResponse
            .observe(this, Observer { flightTicketRefundAmountResponse ->
                if (ticketAction == TicketConstants.ACTION_OPEN_TICKET) {
                    showOpenTicketDialog(flightTicketRefundAmountResponse, flightTicket, buildPassengerNameList(flightTicket))
                } else {
                    showRefundConfirmDialog(flightTicket, flightTicketRefundAmountResponse)
                }
            })

        viewModel!!.flightTicketRefundAmountError.observe(
            this,
            Observer { })

        // Only tickets[0]'s PNR is sent for the whole order; a null ticket throws on this
        // dereference.
        val pnr = flightTicket!!.tickets.get(0).pnr
        val orderId = flightTicket.orderId.toInt()
        viewModel!!.fetchFlightTicketRefundAmount(FlightTicketRefundAmountRequest(pnr, orderId))
    }

    /**
     * A null ticket still reaches the view model, as a null request. amount.toString() on a null
     * Double yields the text null; for example, 125.5 becomes "125.5".
     */
    fun requestOpenTicket(flightTicket: FlightTicket?, amount: Double?) {
        val request = if (flightTicket != null)
            FlightOpenTicketRequest(flightTicket.orderId.toString(), flightTicket.tickets.get(0).pnr, amount.toString())
        else null
        viewModel!!.openFlightTicket(request)
    }

    /**
     * Builds one HTML summary per flight: origin - destination, the departure reformatted to day,
     * month name, year, weekday and time, then every passenger name in bold. All of these are
     * shown in CancelTicketDialog2 together with a refund message, and the cancel is only sent
     * after the user confirms.
     */
    private fun showRefundConfirmDialog(flightTicket: FlightTicket?, flightTicketRefundAmountResponse: FlightTicketRefundAmountResponse?) {
        val pnr = flightTicket!!.tickets.get(0).pnr
        val ticketListStringValues = ArrayList<String>()
        for (flight in flightTicket.journey.flights) {
            // Only the first segment's route is shown for each flight, so a connecting flight
            // shows its first leg's origin and destination.
            val route = flight.segments.get(0).route
            val route_summary = StringBuilder()
            route_summary
                .append(findAirportName(route.origin.code, flightTicket.airports))
                .append(" - ")
                .append(findAirportName(route.destination.code, flightTicket.airports))
                .append("<br/>")
                .append(DateUtils2.reformatDateString(route.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE HH:mm"))
                .append("<br/>")
            for (passengers in flightTicket.tickets) {
                val passenger = passengers.passenger
                val passengerName = passenger.firstName + " " + passenger.lastName
                route_summary.append("<b>").append(passengerName).append("</b>").append("<br/>")
            }
            // Removes the trailing five-character "<br/>" left by the last passenger; with
            // passengers A B and C D the entry ends with "<b>A B</b><br/><b>C D</b>".
            route_summary.delete(route_summary.length - 5, route_summary.length)
            ticketListStringValues.add(route_summary.toString())
        }

        val hasRefundInfo: Boolean
        val formattedMessage: String

        // Without an answer or with no passenger breakdown, the dialog shows a generic redirect
        // text and hasRefundInfo is false. Confirming still calls cancelTicketAfterRefundAmount,
        // which returns at once only when the response itself is null.
        if (flightTicketRefundAmountResponse == null || flightTicketRefundAmountResponse.passengers.isEmpty()) {
            hasRefundInfo = false
            formattedMessage = FlightTextUtils.getLocalizedHtml("redirect_for_cancel_ticket_information")
        } else {
            hasRefundInfo = true

            // ticketListStringValues has one entry per flight, so this branch is taken for more
            // than one passenger or for a round trip; a one-passenger one-way ticket gets the
            // single-ticket wording.
            if (flightTicket.tickets.size > 1 || ticketListStringValues.size > 1) {
                // Both branches use the same template; the flag only changes the order of the
                // amounts handed to it, with price first for the tr-TR app language and penalty
                // first otherwise.
                if (session.selectedAppLanguage == "tr-TR") {
                    formattedMessage = formatMultipleTicketDetailMessage(flightTicketRefundAmountResponse, true)
                } else {
                    formattedMessage = formatMultipleTicketDetailMessage(flightTicketRefundAmountResponse, false)
                }
            } else {
                if (session.selectedAppLanguage == "tr-TR") {
                    formattedMessage = formatCancellableTicketMessage(flightTicketRefundAmountResponse, true)
                } else {
                    formattedMessage = formatCancellableTicketMessage(flightTicketRefundAmountResponse, false)
                }
            }
        }

        // The multi-ticket flag passed to the dialog follows the same rule as the message choice:
        // true unless there is exactly one ticket and exactly one flight.
        val alert = CancelTicketDialog2(requireContext(), ticketListStringValues, formattedMessage, flightTicket.tickets, flightTicket.tickets.size != 1 || flightTicket.journey.flights.size != 1, hasRefundInfo, flightVoucherModel)
        alert.setListener { isConfirmed ->
            if (isConfirmed) {
                cancelTicketAfterRefundAmount(flightTicket, flightTicketRefundAmountResponse)
            }
        }
        alert.show()
    }

    /**
     * Fills the multi-ticket template with three rounded, symbol-prefixed amounts. With the flag
     * set the order is price total, penalty total, refund total; without it penalty and price swap
     * places, and the refund stays last.
     */
    private fun formatMultipleTicketDetailMessage(flightTicketRefundAmountResponse: FlightTicketRefundAmountResponse, pricefFirst: Boolean): String {
        val formattedMessage: String

        if (pricefFirst) {
            formattedMessage = String.format(
                FlightTextUtils.getLocalizedHtml("flight_cancellable_multiple_ticket_detail_message"),
                CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.priceTotal),
                CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.penaltyTotal),
                CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.refundTotal)
            )
        } else {
            formattedMessage = String.format(
                FlightTextUtils.getLocalizedHtml("flight_cancellable_multiple_ticket_detail_message"),
                CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.penaltyTotal),
                CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.priceTotal),
                CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.refundTotal)
            )
        }

        return formattedMessage
    }

    /**
     * The insurance wording is used only when the currently shown ticket (the field, not an
     * argument) has an upsell and the answer says it was cancelled with insurance. That template
     * receives two amounts, price or penalty and then refund; the other receives three.
     */
    private fun formatCancellableTicketMessage(flightTicketRefundAmountResponse: FlightTicketRefundAmountResponse, pricefFirst: Boolean): String {
        val formattedMessage: String

        // The insurance template comes from getLocalizedText with false, while the other template
        // comes from getLocalizedHtml, so the two strings may be processed differently before
        // formatting.
        if (flightTicket!!.flightTicket.hasUpsell && flightTicketRefundAmountResponse.cancelledWithInsurance) {
            if (pricefFirst) {
                formattedMessage = String.format(
                    FlightTextUtils
                        .getLocalizedText(CytavexApplication.sInstance, "flight_cancellable_ticket_detail_message_travel_insurance", false),
                    CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.priceTotal),
                    CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.refundTotal)
                )
            } else {
                formattedMessage = String.format(
                    FlightTextUtils
                        .getLocalizedText(CytavexApplication.sInstance, "flight_cancellable_ticket_detail_message_travel_insurance", false),
                    CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.penaltyTotal),
                    CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.refundTotal)
                )
            }
        } else {
            if (pricefFirst) {
                formattedMessage = String.format(
                    FlightTextUtils.getLocalizedHtml("flight_cancellable_ticket_detail_message"),
                    CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.priceTotal),
                    CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.penaltyTotal),
                    CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.refundTotal)
                )
            } else {
                formattedMessage = String.format(
                    FlightTextUtils.getLocalizedHtml("flight_cancellable_ticket_detail_message"),
                    CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.penaltyTotal),
                    CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.priceTotal),
                    CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.refundTotal)
                )
            }
        }

        return formattedMessage
    }

    /**
     * Sends the cancel with the first ticket's PNR, the quoted refund total and the order id, and
     * tracks the click. A null response returns before anything is sent or tracked, so the
     * generic-message dialog path never cancels.
     */
    fun cancelTicketAfterRefundAmount(flightTicket: FlightTicket, flightTicketRefundAmountResponse: FlightTicketRefundAmountResponse?) {
        if (flightTicketRefundAmountResponse == null) return
        val pnr = flightTicket.tickets.get(0).pnr
        val cancelledRefundTotal = flightTicketRefundAmountResponse.refundTotal
        val orderId = flightTicket.orderId
        viewModel!!.cancelFlightTicket(FlightTicketCancelRequest(pnr, cancelledRefundTotal, orderId))
        trackCancelClick("Clicked on Cancel Ticket for Cancellable Ticket")
        // The else belongs to the inner if, so a ticket without an upsell records only the cancel
        // click and no membership event.
        if (flightTicket.hasUpsell)
            if (flightTicketRefundAmountResponse.cancelledWithInsurance)
                trackEvent("Membership", "My Flight Tickets", "Clicked on Cancel Ticket with Insurance")
            else
                trackEvent("Membership", "My Flight Tickets", "Clicked on Cancel Ticket without Insurance")

        // Observed after the cancel is sent. Earlier observers are removed, so each delivery opens
        // one result dialog, for this cancel's ticket.
        val cancelResponse = viewModel!!.getFlightTicketCancelResponse()
        cancelResponse.removeObservers(this)
        // The delivered value is ignored: any emission opens the result dialog with the ticket and
        // the refund quote captured in this call.
        cancelResponse.observe(this, Observer {
            showCancelResultDialog(flightTicket, flightTicketRefundAmountResponse)
        })
    }

    /**
     * Shows the refund result. Its listener asks to open the ticket for the currently shown ticket
     * with the dialog's refund amount, dismissing it refreshes the search, and an open-ticket
     * answer also triggers a refresh.
     */
    private fun showCancelResultDialog(flightTicket: FlightTicket, flightTicketRefundAmountResponse: FlightTicketRefundAmountResponse) {
        val context: Context = requireContext()
        val cytavexActivity = requireActivity() as CytavexActivity<*>
        val dialog = FlightTicketRefundDialog(context, cytavexActivity, flightTicketRefundAmountResponse, flightTicket,
            buildPassengerNameList(flightTicket))
        dialog.setListener { _, refundAmount -> requestOpenTicket(this.flightTicket?.flightTicket, refundAmount) }
        dialog.setOnDismissListener { searchTicket() }
        dialog.show()
        val openTicketResponse = viewModel!!.getFlightOpenTicketResponse()
        openTicketResponse.removeObservers(this)
        // When the open-ticket LiveData already holds a value, the first delivery to the new
        // observer is that held value; the flag swallows it once so that only a later answer
        // triggers searchTicket.
        var skipHeldOpenTicketResponse = openTicketResponse.value != null
        openTicketResponse.observe(this, Observer { if (skipHeldOpenTicketResponse) skipHeldOpenTicketResponse = false else searchTicket() })
    }

    /**
     * The dialog reports back in one of two ways: a calculated fee leads to an open-ticket request
     * for the currently shown ticket, while a received refund quote leads straight to the cancel
     * request with the dialog's ticket, which must not be null.
     */
    private fun showOpenTicketDialog(flightTicketRefundAmountResponse: FlightTicketRefundAmountResponse?, flightTicket: FlightTicket?, passengerNames: ArrayList<String>) {
        val context: Context = requireContext()
        val cytavexActivity = requireActivity() as CytavexActivity<*>
        val dialog = FlightCancelTicketDialog(context, cytavexActivity, flightTicketRefundAmountResponse, flightTicket, passengerNames)
        dialog.setListener(object : FlightTicketRefundCallback {
            override fun onRefundFeeCalculated(flightTicket: FlightTicket?, refundAmount: Double?) {
                requestOpenTicket(this@FlightTicketsFragment.flightTicket?.flightTicket, refundAmount)
            }

            override fun onRefundAmountReceived(flightTicket: FlightTicket?, refundAmountResponse: FlightTicketRefundAmountResponse?) {
                cancelTicketAfterRefundAmount(flightTicket!!, refundAmountResponse)
            }
        })
        // Closing the dialog in any way refreshes the ticket, so the screen reflects whatever the
        // dialog did.
        dialog.setOnDismissListener { searchTicket() }
        dialog.show()
    }

    /**
     * Returns one entry holding every passenger name separated by "<br/>", such as "A B<br/>C D"
     * for two passengers; a null ticket gives an empty list.
     */
    private fun buildPassengerNameList(flightTicket: FlightTicket?): ArrayList<String> {
        val ticketListStringValues = ArrayList<String>()
        val route_summary = StringBuilder()
        if (flightTicket != null) {
            for (passengers in flightTicket.tickets) {
                val passenger = passengers.passenger
                val passengerName = passenger.firstName + " " + passenger.lastName
                route_summary.append(passengerName)
                route_summary.append("<br/>")
            }
            route_summary.delete(route_summary.length - 5, route_summary.length)
            ticketListStringValues.add(route_summary.toString())
        }
        return ticketListStringValues
    }

    /**
     * Scans linearly and returns the first match as "name (code)", for example "Airport Name
     * (XYZ)"; an unknown code gives an empty string, so the route text reads " - destination".
     */
    private fun findAirportName(airportCode: String, airports: List<KeyValueModelTwoType<String, Airport>>): String {
        for (airport in airports) {
            if (airport.key == airportCode) {
                return (airport.value as Airport).location.name + " (" + airportCode + ")"
            }
        }
        return ""
    }

    /**
     * Exactly one of the two action-layout copies is visible. Only the open-ticket copy hands its
     * open button to setupTicketActions; the other passes null, so the open-ticket action can only
     * be reached when online cancellation is available.
     */
    private fun setupTicketActionLayouts() {
        // Open-ticket support decides which of the two action layouts is shown
        isOnlineCancellationAvailability = flightTicket!!.flightTicket.isOnlineCancellationAvailability
        if (isOnlineCancellationAvailability) {
            binding!!.ticketContainer.layoutOpenFlightTicketLayoutId.setVisibility(View.VISIBLE)
            binding!!.ticketContainer.layoutWithoutOpenFlightTicketLayoutId.setVisibility(View.GONE)
            binding!!.ticketContainer.layoutOpenFlightTicketId.flightTicketDradeLorTextView.setOnClickListener { showDradeLorDetails() }
            binding!!.ticketContainer.layoutOpenFlightTicketId.flightTicketDradeLorTextView.setText(FlightTextUtils.getLocalizedHtml("flight_tickets_branded_fare_detail_label"))
            binding!!.ticketContainer.layoutOpenFlightTicketId.changeLabelTextview.setText(FlightTextUtils.getLocalizedHtml("tickets_change_label"))
            binding!!.ticketContainer.layoutOpenFlightTicketId.ticketCancelLabelTextview.setText(FlightTextUtils.getLocalizedHtml("tickets_cancel_label"))
            setupTicketActions(
                binding!!.ticketContainer.layoutOpenFlightTicketId.itemFlightTicketShareLayout,
                binding!!.ticketContainer.layoutOpenFlightTicketId.itemFlightTicketDownloadLayout,
                binding!!.ticketContainer.layoutOpenFlightTicketId.itemFlightTicketChangeLayout,
                binding!!.ticketContainer.layoutOpenFlightTicketId.itemFlightTicketCancelLayout,
                binding!!.ticketContainer.layoutOpenFlightTicketId.itemFlightTicketOpenLayout,
                flightTicket!!
            )
            return
        }
        binding!!.ticketContainer.layoutOpenFlightTicketLayoutId.setVisibility(View.GONE)
        binding!!.ticketContainer.layoutWithoutOpenFlightTicketLayoutId.setVisibility(View.VISIBLE)
        binding!!.ticketContainer.layoutWithoutOpenFlightTicketId.flightTicketDradeLorTextView.setOnClickListener { showDradeLorDetails() }
        binding!!.ticketContainer.layoutWithoutOpenFlightTicketId.flightTicketDradeLorTextView.setText(FlightTextUtils.getLocalizedHtml("flight_tickets_branded_fare_detail_label"))
        binding!!.ticketContainer.layoutWithoutOpenFlightTicketId.changeLabelTextview.setText(FlightTextUtils.getLocalizedHtml("tickets_change_label"))
        binding!!.ticketContainer.layoutWithoutOpenFlightTicketId.ticketCancelLabelTextview.setText(FlightTextUtils.getLocalizedHtml("tickets_cancel_label"))
        setupTicketActions(
            binding!!.ticketContainer.layoutWithoutOpenFlightTicketId.itemFlightTicketShareLayout,
            binding!!.ticketContainer.layoutWithoutOpenFlightTicketId.itemFlightTicketDownloadLayout,
            binding!!.ticketContainer.layoutWithoutOpenFlightTicketId.itemFlightTicketChangeLayout,
            binding!!.ticketContainer.layoutWithoutOpenFlightTicketId.itemFlightTicketCancelLayout,
            null,
            flightTicket!!
        )
    }

    /**
     * Fills every ticket section from the delivered item. It relies on setupTicketActionLayouts
     * having run first and on journey.flights having at least one entry. A third or later flight
     * is not shown.
     */
    private fun bindFlightTicket(flightTicketItem: FlightTicketItem) {
        val journey = flightTicketItem.flightTicket.journey
        val dradeLorPolicies = flightTicketItem.flightTicket.passengerBrandedFares

        outboundDradeLor = null
        returnDradeLor = null

        // Each fare is sorted by its isReturn flag; a later fare for the same direction overwrites
        // an earlier one.
        if (dradeLorPolicies != null && !dradeLorPolicies.isEmpty()) {
            for (dradeLor in dradeLorPolicies) {
                if (dradeLor.isReturn) {
                    returnDradeLor = dradeLor
                } else {
                    outboundDradeLor = dradeLor
                }
            }
        }

        // Visibility is set on the fare button of whichever layout is showing.
        val dradeLorButton: View = if (isOnlineCancellationAvailability) binding!!.ticketContainer.layoutOpenFlightTicketId.flightTicketDradeLorTextView
            else binding!!.ticketContainer.layoutWithoutOpenFlightTicketId.flightTicketDradeLorTextView
        // Only the outbound fare controls the button, because showDradeLorDetails dereferences the
        // outbound fare with !!; a ticket with only a return fare hides the button.
        if (outboundDradeLor == null) {
            dradeLorButton.setVisibility(View.GONE)
        } else {
            dradeLorButton.setVisibility(View.VISIBLE)
        }

        // isPastOrCanceledTicket here is the value setupTicketActions has just computed for this
        // ticket.
        outboundJourneyListAdapter!!.setDataList(
            FlightTicketItem.buildJourneyItems(
                journey.flights[0], false, journey.flights.size > 1, flightTicketItem.flightTicket.tickets,
                flightTicketItem.flightTicket.airlines, flightTicketItem.flightTicket.airports, outboundDradeLor, flightTicketItem.flightTicket.isOutboundCheckinAvailable, isPastOrCanceledTicket
            )
        )

        outboundJourneyListAdapter!!.setTicketListPNRActionListener { pnr -> copyPnrToClipboard(pnr) }
        // The outbound list always checks in tickets[0] with the first airline.
        outboundJourneyListAdapter!!.setTicketListCheckInListener { checkInFirstPassenger(flightTicketItem) }
        outboundJourneyListAdapter!!.setTicketListCheckInInfoListener { openTicketChat() }

        if (journey.flights.size > 1) {
            binding!!.ticketContainer.itemFlightTicketReturnLayout.setVisibility(View.VISIBLE)

            returnJourneyListAdapter!!.setDataList(
                FlightTicketItem.buildJourneyItems(
                    journey.flights[1], true, journey.flights.size > 1, flightTicketItem.flightTicket.tickets,
                    flightTicketItem.flightTicket.airlines, flightTicketItem.flightTicket.airports, returnDradeLor, flightTicketItem.flightTicket.isReturnCheckinAvailable, isPastOrCanceledTicket
                )
            )
            returnJourneyListAdapter!!.setTicketListPNRActionListener { pnr -> copyPnrToClipboard(pnr) }
            // The return list checks in tickets[1], and the outbound list checks in tickets[0].
            // With a single ticket the return list falls back to tickets[0].
            returnJourneyListAdapter!!.setTicketListCheckInListener { checkInSecondPassenger(flightTicketItem) }
            returnJourneyListAdapter!!.setTicketListCheckInInfoListener { openTicketChat() }
        } else {
            binding!!.ticketContainer.itemFlightTicketReturnLayout.setVisibility(View.GONE)
        }

        // Every passenger view model is given the outbound flight, and for a round trip also the
        // return flight, by mutating the purchased ticket objects before the adapter receives
        // them.
        for (flightTicketPassengerViewModel in flightTicketItem.flightTicketPassengerViewModels) {
            flightTicketPassengerViewModel.purchasedFlightTicket.flight = journey.flights[0]
        }

        if (journey.flights.size > 1) {
            for (flightTicketPassengerViewModel in flightTicketItem.flightTicketPassengerViewModels) {
                flightTicketPassengerViewModel.purchasedFlightTicket.returnFlight = journey.flights[1]
            }
        }

        passengerListAdapter!!.setDataList(flightTicketItem.flightTicketPassengerViewModels)

        // Opens the payment summary through the journey-detail branch of onTicketAction, which
        // leaves the stored ticketAction unchanged.
        binding!!.ticketContainer.itemFlightTicketPassengerDetailLayout.setOnClickListener {
            onTicketAction(TicketConstants.ACTION_JOURNEY_DETAIL, flightTicketItem.flightTicket, null, null)
        }

        val provider = journey.provider
        // Runs after setupTicketActions, so for a provider whose name contains this text
        // (case-sensitive) it overrides the share and download listeners and the share card set
        // there.
        if (provider.contains("BiletAllExternal", false)) {
            if (isOnlineCancellationAvailability) {
                binding!!.ticketContainer.layoutOpenFlightTicketId.itemFlightTicketShareLayout.setOnClickListener(null)
                binding!!.ticketContainer.layoutOpenFlightTicketId.itemFlightTicketDownloadLayout.setOnClickListener(null)
                binding!!.ticketContainer.layoutOpenFlightTicketId.shareCardView.setVisibility(View.GONE)
            } else {
                binding!!.ticketContainer.layoutWithoutOpenFlightTicketId.itemFlightTicketShareLayout.setOnClickListener(null)
                binding!!.ticketContainer.layoutWithoutOpenFlightTicketId.itemFlightTicketDownloadLayout.setOnClickListener(null)
                binding!!.ticketContainer.layoutWithoutOpenFlightTicketId.shareCardView.setVisibility(View.GONE)
            }
        }

        // Both a null and an empty title hide the header.
        if (FlightTextUtils.isNullOrEmpty(flightTicketItem.title)) {
            binding!!.ticketContainer.itemFlightTicketHeaderTextView.setVisibility(View.GONE)
        } else {
            binding!!.ticketContainer.itemFlightTicketHeaderTextView.setVisibility(View.VISIBLE)
            binding!!.ticketContainer.itemFlightTicketHeaderTextView.setText(flightTicketItem.title)
        }

        // Read from the field, which the ticket observer has already set to this same item before
        // binding.
        flightVoucherModel = flightTicket!!.flightTicket.usedCoupon
    }

    /**
     * Enables the actions only when the first segment's departure is now or later by the device
     * clock and no ticket in the order has been refunded. The parsed date is dereferenced with !!,
     * so an unparseable departure throws.
     */
    private fun setupTicketActions(
        itemFlightTicketShareLayout: FrameLayout,
        itemFlightTicketDownloadLayout: FrameLayout,
        itemFlightTicketChangeLayout: LinearLayout,
        itemFlightTicketCancelLayout: LinearLayout,
        itemFlightTicketOpenLayout: LinearLayout?,
        flightTicketItem: FlightTicketItem
    ) {
        val startRoute = flightTicketItem.flightTicket.journey.flights[0].segments[0].route
        val startDateTime = DateUtils2.parseDateSafe(startRoute.departure, "yyyy-MM-dd'T'HH:mm:ss")!!

        // For example, a flight that has already departed takes the else branch: the bottom layout
        // and share card are hidden, the dark overlay is shown, and the change, cancel and open
        // listeners are cleared.
        if (System.currentTimeMillis() <= startDateTime.time &&
            !BusFlightTicketViewModel.hasRefundedTicket(flightTicketItem.flightTicket.tickets)) {

            if(isOnlineCancellationAvailability) {
                binding!!.ticketContainer.layoutOpenFlightTicketId.itemFlightTicketBottomLayout.setVisibility(View.VISIBLE)
                binding!!.ticketContainer.layoutOpenFlightTicketId.shareCardView.setVisibility(View.VISIBLE)
            } else {
                binding!!.ticketContainer.layoutWithoutOpenFlightTicketId.itemFlightTicketBottomLayout.setVisibility(View.VISIBLE)
                binding!!.ticketContainer.layoutWithoutOpenFlightTicketId.shareCardView.setVisibility(View.VISIBLE)
            }
            binding!!.ticketContainer.blackLayout.setVisibility(View.GONE)

            isPastOrCanceledTicket = false

            // Only the layouts that were passed in get listeners; the open button has one only
            // when a non-null layout was supplied.
            itemFlightTicketShareLayout.setOnClickListener {
                onTicketAction(TicketConstants.ACTION_SHARE_TICKET, flightTicketItem.flightTicket, flightTicketItem.flightTicket.orderCode, null)
            }
            itemFlightTicketDownloadLayout.setOnClickListener {
                onTicketAction(TicketConstants.ACTION_DOWNLOAD_TICKET, flightTicketItem.flightTicket, flightTicketItem.flightTicket.orderCode, null)
            }
            itemFlightTicketChangeLayout.setOnClickListener {
                onTicketAction(TicketConstants.ACTION_CHANGE_TICKET, flightTicketItem.flightTicket, flightTicketItem.flightTicket.orderCode, null)
            }
            itemFlightTicketCancelLayout.setOnClickListener {
                onTicketAction(TicketConstants.ACTION_CANCEL_TICKET, flightTicketItem.flightTicket, flightTicketItem.flightTicket.orderCode, null)
            }
            itemFlightTicketOpenLayout?.setOnClickListener {
                onTicketAction(TicketConstants.ACTION_OPEN_TICKET, flightTicketItem.flightTicket, flightTicketItem.flightTicket.orderCode, null)
            }

        } else {

            if (isOnlineCancellationAvailability) {
                binding!!.ticketContainer.layoutOpenFlightTicketId.itemFlightTicketBottomLayout.setVisibility(View.GONE)
                binding!!.ticketContainer.layoutOpenFlightTicketId.shareCardView.setVisibility(View.GONE)
            } else {
                binding!!.ticketContainer.layoutWithoutOpenFlightTicketId.itemFlightTicketBottomLayout.setVisibility(View.GONE)
                binding!!.ticketContainer.layoutWithoutOpenFlightTicketId.shareCardView.setVisibility(View.GONE)
            }

            binding!!.ticketContainer.blackLayout.setVisibility(View.VISIBLE)

            isPastOrCanceledTicket = true

            // Share and download listeners are left as they were in this branch; only the visible
            // controls and the three action listeners are cleared.
            itemFlightTicketOpenLayout?.setOnClickListener(
                null
            )
            itemFlightTicketChangeLayout.setOnClickListener(
                null
            )
            itemFlightTicketCancelLayout.setOnClickListener(
                null
            )
        }
    }

    /**
     * Dispatches a ticket action. Journey detail returns before ticketAction is stored; every
     * other action is stored first, so the refund-amount observer can later tell an open-ticket
     * request from change or cancel, which both go through requestRefundAmount.
     */
    fun onTicketAction(ticketAction: Int, flightTicket: FlightTicket?, orderCode: String?, passenger: Passenger?) {
        if (ticketAction == TicketConstants.ACTION_JOURNEY_DETAIL) {
            val passengerPriceItems = ArrayList<PurchasedTicketPassengers>()
            val flight = Flight()
            val ticket = flightTicket!!
            // Builds one summary row per passenger ticket, pairing it with prices[i], so prices
            // needs at least as many entries as tickets. One Flight instance is assigned to every
            // ticket.
            for (i in 0 until ticket.tickets.size) {
                val passengerBaggages = ArrayList<TypeValueModel<String, PassengerBaggage>>()
                // With branded fares, every passenger gets one baggage entry per fare; otherwise
                // the baggage lists of all flights are collected.
                if (ticket.passengerBrandedFares != null && !ticket.passengerBrandedFares.isEmpty()) {
                    for (fareIndex in 0 until ticket.passengerBrandedFares.size) {
                        val dradeLor = ticket.passengerBrandedFares.get(fareIndex)
                        passengerBaggages.add(
                            TypeValueModel<String, PassengerBaggage>(
                                null,
                                PassengerBaggage(DradeLorHelper.getBaggageUnitName(dradeLor.baggageUnit), dradeLor.baggageAmount.toDouble())
                            )
                        )
                    }
                } else {
                    for (flightIndex in 0 until ticket.journey.flights.size) {
                        passengerBaggages.addAll(ticket.journey.flights.get(flightIndex).passengerBaggages)
                        flight.segments.addAll(ticket.journey.flights.get(flightIndex).segments)
                    }
                }
                flight.segments.addAll(ticket.journey.flights.get(0).segments)
                ticket.tickets.get(i).flight = flight
                ticket.tickets.get(i).position = i
                passengerPriceItems.add(PurchasedTicketPassengers(ticket.tickets.get(i), passengerBaggages, ticket.prices.get(i).value))
            }
            val paymentSummaryDialog = PaymentSummaryDialog(requireContext())
            paymentSummaryDialog.passengerTickets = passengerPriceItems
            paymentSummaryDialog.voucher = flightVoucherModel
            paymentSummaryDialog.upsellSummariesList = ticket.upsellSummaries
            // The summary can only be closed by its own controls, not by back or an outside touch.
            paymentSummaryDialog.setCancelable(false)
            paymentSummaryDialog.setCanceledOnTouchOutside(false)
            paymentSummaryDialog.show()
            trackEvent("Flight PNR Search", "Cancel or Change Ticket", "Clicked on Passanger/Price Details button")
            return
        }
        this.ticketAction = ticketAction
        if (ticketAction == TicketConstants.ACTION_SHARE_TICKET) {
            // Builds the printable ticket address from the base URL, so order code ABC123 becomes
            // the base URL followed by flightprint/ABC123; a null order code throws.
            val url = LocaleUtils.getBaseUrl() + "flightprint/{orderCode}".replace("{orderCode}", orderCode!!)
            startActivity(
                ShareIntentFactory.createShareIntent(
                    FlightTextUtils.getLocalizedHtml("app_name"), url,
                    FlightTextUtils.getLocalizedHtml("payment_result_share_ticket_label")
                )
            )

            trackEvent("Flight PNR Search", "Cancel or Change Ticket", "Clicked on Share button")
            val bundle = Bundle()
            bundle.putString("label", "clicked_on_share")
            return
        }
        if (ticketAction == TicketConstants.ACTION_DOWNLOAD_TICKET) {
            val url = LocaleUtils.getBaseUrl() + "flightprint/{orderCode}".replace("{orderCode}", orderCode!!)
            // Opens the same print address in whichever app handles an ACTION_VIEW intent for it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

            trackEvent("Flight PNR Search", "Cancel or Change Ticket", "Clicked on Download button")
            val bundle = Bundle()
            bundle.putString("label", "clicked_on_download")
        }
        if (ticketAction == TicketConstants.ACTION_SAVE_PASSENGER) {
            // Passes the given passenger, which may be null, to the view model; no other action
            // uses the passenger argument.
            viewModel!!.savePassenger(passenger)
            return
        }
        if (ticketAction == TicketConstants.ACTION_CHANGE_TICKET) {
            requestRefundAmount(flightTicket)
        }
        if (ticketAction == TicketConstants.ACTION_CANCEL_TICKET) {
            requestRefundAmount(flightTicket)
            return
        }
        if (ticketAction == TicketConstants.ACTION_ASK_FOR_TICKET) {
            // Only switches to tab index 1 when the host is MainActivity; under any other host
            // this action has no visible effect.
            val activity = activity
            if (activity is MainActivity) {
                activity.selectTab(1)
            }
        }
        val openTicketAction = TicketConstants.ACTION_OPEN_TICKET
        if (ticketAction == openTicketAction) {
            this.ticketAction = openTicketAction
            requestRefundAmount(flightTicket)
        }
    }

    /**
     * Shows the check-in page in a full-screen web dialog, passing the URL, a PNR-page flag and
     * the hidden-element string held at that moment.
     */
    fun openPnrWebPage(pnrUrl: String) {
        val webViewDialog = WebViewDialogFragment()
        val bundle = Bundle()

        bundle.putString(IntentKeys.WEB_VIEW_URL, pnrUrl)
        bundle.putBoolean("isPnrPage", true)
        bundle.putString(IntentKeys.PARTNER_HIDDEN_ELEMENTS, partnerHiddenElements)
        webViewDialog.setFullScreen(true)
        webViewDialog.arguments = bundle
        webViewDialog.show(requireActivity().supportFragmentManager, webViewDialog.getTag())
    }

    fun copyPnrToClipboard(pnr: String) {
        val pnrTag = FlightTextUtils.getLocalizedHtml("payment_result_ticket_pnr_label")
        var pnrValue = pnr
        // Strips the localized label followed by a colon. If the label were PNR, "PNR:XYZ" becomes
        // "XYZ" and "PNR: XYZ" becomes " XYZ", while text that has the label without a colon is
        // copied unchanged.
        if (pnrValue.contains(pnrTag, false)) {
            pnrValue = pnr.replace(String.format("%s:", pnrTag), "")
        }
        UiUtils.copyPnrToClipboard(requireContext(), pnrValue, pnrTag)
    }

    /**
     * Category and action are fixed; only the label varies per call.
     */
    private fun trackCancelClick(eventLabel: String) {
        trackEvent("Flight PNR Search", "Cancel or Change Ticket", eventLabel)
        val bundle = Bundle()
        bundle.putString("label", "clicked_on_cancel")
    }

    /**
     * Builds the fare-detail rows in order: a header row with status -1, one row per feature, and
     * one row of change and cancel dates, first for the outbound fare and then the same for the
     * return fare if there is one. The outbound !! is safe to reach only because bindFlightTicket
     * hides this button when the outbound fare is null.
     */
    fun showDradeLorDetails() {
        val requireActivity: FragmentActivity = requireActivity()

        val dradeLorDetailDialog = DradeLorDetailDialog(requireActivity)

        val tickets = ArrayList<FareDateSelection>()

        tickets.add(
            FareDateSelection(
                StatusValue(-1, FlightTextUtils.getLocalizedHtml("journey_list_item_outbound_label") + " - " + outboundDradeLor!!.brandName),
                null
            )
        )

        if (outboundDradeLor!!.policies != null && !outboundDradeLor!!.endDatesConverted) {
            // The end dates are rewritten in place on the shared fare object, once: opening the
            // dialog again keeps the already-converted strings.
            for(i in 0..outboundDradeLor!!.policies.size-1) {
                if (outboundDradeLor!!.policies.get(i).value.endDate != null)
                    outboundDradeLor!!.policies.get(i).value.endDate = DateUtils2.toIstanbulDateString(outboundDradeLor!!.policies.get(i).value.endDate)
            }
            outboundDradeLor!!.endDatesConverted = true
        }

        // Built after the end-date conversion, so the policy items see the converted strings.
        val outboundBrandConditionItems = DradeLorHelper.buildPolicyItems(outboundDradeLor!!.departureDate, outboundDradeLor!!.brandName, session.selectedAppLanguage, outboundDradeLor!!.policies)

        var outboundFeatures: MutableList<StatusValue> = ArrayList()

        // Uses the fare's own feature list when it has entries; otherwise DradeLorHelper supplies
        // a feature list derived from the fare.
        if (outboundDradeLor!!.features != null && !outboundDradeLor!!.features.isEmpty()) {
            for (i in 0..outboundDradeLor!!.features.size-1) {
                outboundFeatures.add(
                    StatusValue(
                        outboundDradeLor!!.features.get(i).status,
                        outboundDradeLor!!.features.get(i).feature
                    )
                )
            }
        } else {
            outboundFeatures = DradeLorHelper.getDradeLorFeatures(outboundDradeLor) as MutableList<StatusValue>
        }

        for (flightTicketFeature in outboundFeatures) {
            tickets.add(FareDateSelection(flightTicketFeature, null))
        }

        // Appended after the features even though it is computed before them, keeping the order
        // header, features, dates.
        tickets.add(FareDateSelection(null, CancelChangeDatesMapper.mapCancelChangeDates(outboundBrandConditionItems as ArrayList<StatusValueModel<Any>>)))

        if (returnDradeLor != null) {
            tickets.add(
                FareDateSelection(
                    StatusValue(-1, FlightTextUtils.getLocalizedHtml("journey_list_item_return_label") + " - " + returnDradeLor!!.brandName),
                    null
                )
            )
            // The same one-time end-date conversion as for the outbound fare.
            if (returnDradeLor!!.policies != null && !returnDradeLor!!.endDatesConverted) {
                for(i in 0..returnDradeLor!!.policies.size-1) {
                    if (returnDradeLor!!.policies.get(i).value.endDate != null)
                        returnDradeLor!!.policies.get(i).value.endDate = DateUtils2.toIstanbulDateString(returnDradeLor!!.policies.get(i).value.endDate)
                }
                returnDradeLor!!.endDatesConverted = true
            }

            var returnFeatures: MutableList<StatusValue> = ArrayList()

            if (returnDradeLor!!.features != null && !returnDradeLor!!.features.isEmpty()) {
                for (i in 0..returnDradeLor!!.features.size-1) {
                    returnFeatures.add(
                        StatusValue(
                            returnDradeLor!!.features.get(i).status,
                            returnDradeLor!!.features.get(i).feature
                        )
                    )
                }
            } else {
                returnFeatures = DradeLorHelper.getDradeLorFeatures(returnDradeLor) as MutableList<StatusValue>
            }

            for (flightTicketFeature in returnFeatures) {
                tickets.add(FareDateSelection(flightTicketFeature, null))
            }

            val returnBrandConditionItems = DradeLorHelper.buildPolicyItems(returnDradeLor!!.departureDate, returnDradeLor!!.brandName, session.selectedAppLanguage, returnDradeLor!!.policies)

            tickets.add(FareDateSelection(null, CancelChangeDatesMapper.mapCancelChangeDates(returnBrandConditionItems as ArrayList<StatusValueModel<Any>>)))
        }

        dradeLorDetailDialog.tickets = tickets
        dradeLorDetailDialog.title = FlightTextUtils.getLocalizedHtml("flight_payment_result_branded_fare_detail_label")
        dradeLorDetailDialog.setCancelable(false)
        dradeLorDetailDialog.setCanceledOnTouchOutside(false)
        dradeLorDetailDialog.show()
    }

    /**
     * A logged-in user's name and e-mail are passed to live support. When session.user is null,
     * the message is dropped as well, so a ticket note from openTicketChat is only attached while
     * a user object exists.
     */
    private fun startChat(message: String?) {
        val session: CytavexSession = this.session
        val email: String?
        val fullName: String?
        if (session.isLogin) {
            val user: User = session.user
            fullName = user.fullName
            email = user.email
        } else {
            fullName = null
            email = null
        }
        if (session.user != null) {
            // With a user object present but not logged in, name and e-mail are null while the
            // message is still passed.
            ChatHelper.openLiveSupport(activity as CytavexActivity<*>?, fullName, null, email, message, "android-ucakbiletiiptalwebview")
        } else {
            ChatHelper.openLiveSupport(activity as CytavexActivity<*>?, null, null, null, null, "android-ucakbiletiiptalwebview")
        }
        // The chat event is tracked every time, whichever branch opened support.
        ZopimChat.trackEvent(FlightTextUtils.getLocalizedHtml("chat_track_event_flight_tickets_page"))
    }

    /**
     * Checks in with tickets[0]'s passenger name and PNR and the first airline's id. The answer
     * arrives through the flightCheckInResponse observer, which opens the returned page.
     */
    fun checkInFirstPassenger(flightTicketItem: FlightTicketItem) {
        trackEvent(CHECK_IN_EVENT_CATEGORY, CHECK_IN_EVENT_ACTION, CHECK_IN_EVENT_LABEL)

        val bundle = Bundle()
        bundle.putString("label", "clicked on check-in")
        trackFlightCheckInEvent(flightTicketItem)
        val request = FlightCheckInRequest(
            flightTicketItem.flightTicket.tickets.get(0).passenger.firstName,
            flightTicketItem.flightTicket.tickets.get(0).passenger.lastName,
            (flightTicketItem.flightTicket.airlines.get(0).value as Airline).id.toInt(),
            flightTicketItem.flightTicket.tickets.get(0).pnr
        )

        viewModel!!.checkInFlightTicket(request)
    }

    fun checkInSecondPassenger(flightTicketItem: FlightTicketItem) {
        trackEvent(CHECK_IN_EVENT_CATEGORY, CHECK_IN_EVENT_ACTION, CHECK_IN_EVENT_LABEL)

        val bundle = Bundle()
        bundle.putString("label", "clicked on check-in")
        trackFlightCheckInEvent(flightTicketItem)

        // With one ticket and one airline this sends exactly the same request as
        // checkInFirstPassenger.
        val returnTicket = flightTicketItem.flightTicket.tickets.getOrElse(1) { flightTicketItem.flightTicket.tickets[0] }
        val request = FlightCheckInRequest(
            returnTicket.passenger.firstName,
            returnTicket.passenger.lastName,
            (flightTicketItem.flightTicket.airlines.getOrElse(1) { flightTicketItem.flightTicket.airlines[0] }.value as Airline).id.toInt(),
            returnTicket.pnr
        )

        viewModel!!.checkInFlightTicket(request)
    }

    /**
     * Reports the check-in with departure and arrival cities taken from airports[0] and
     * airports[1], so at least two airports are needed. The passenger count is the first flight's
     * passenger-price count, and one-way means exactly one flight.
     */
    private fun trackFlightCheckInEvent(ticketItem: FlightTicketItem) {
        val flightTicketInfo = FlightTicketInfo()

        flightTicketInfo.departureCity = (ticketItem.flightTicket.airports.get(0).value as Airport).location.name
        flightTicketInfo.arrivalCity = (ticketItem.flightTicket.airports.get(1).value as Airport).location.name
        flightTicketInfo.departureFirm = (ticketItem.flightTicket.airlines.get(0).value as Airline).name

        var journey = ticketItem.flightTicket.journey

        flightTicketInfo.travelClass = journey.classType
        flightTicketInfo.numberOfPassenger = journey.flights.get(0).passengerPrices.size
        flightTicketInfo.price = ticketItem.flightTicket.finalPrice
        flightTicketInfo.isOneWay = ticketItem.flightTicket.journey.flights.size == 1
        flightTicketInfo.insuranceBought = ticketItem.flightTicket.hasUpsell
        flightTicketInfo.orderCode = ticketItem.flightTicket.orderCode
        flightTicketInfo.departureDateTime = DateUtils2.parseDateSafe(ticketItem.flightTicket.journey.flights.get(0).segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss")
        flightTicketInfo.departureDate = DateUtils2.formatIsoDate(flightTicketInfo.departureDateTime)
        flightTicketInfo.departureTime = DateUtils2.formatHourMinute(flightTicketInfo.departureDateTime)

        if (ticketItem.flightTicket.journey.flights.size > 1) {
            // The return airline falls back to the first airline when the order lists only one.
            if (ticketItem.flightTicket.airlines.size > 1) {
                flightTicketInfo.returnFirm = (ticketItem.flightTicket.airlines.get(1).value as Airline).name
            } else {
                flightTicketInfo.returnFirm = (ticketItem.flightTicket.airlines.get(0).value as Airline).name
            }
            flightTicketInfo.returnDateTime = DateUtils2.parseDateSafe(ticketItem.flightTicket.journey.flights.get(1).segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss")
            flightTicketInfo.returnDate = DateUtils2.formatIsoDate(flightTicketInfo.returnDateTime)
            flightTicketInfo.returnTime = DateUtils2.formatHourMinute(flightTicketInfo.returnDateTime)
        }

        InsiderEventTracker.trackTicketEvent(AnalyticsEvent.FLIGHT_CHECKIN, flightTicketInfo)
    }

    // The other version's names for this screen's members, which its listeners and observers
    // (FlightTicketActionListener, FlightTicketsBinder, FlightCheckInResultHandler) call.

    /** The cancel dialog's live-support action: the ticket's support chat (openTicketChat). */
    fun openFlightTicketWebView() = openTicketChat()

    /** The live-support dialog's action: the ticket's support chat (openTicketChat). */
    fun openFlightTicketSummaryWebView() = openTicketChat()

    /**
     * Overwrites the string that openPnrWebPage passes to the web page, replacing whatever the
     * fetch stored.
     */
    fun setPartnerHiddenElements(partnerHiddenElements: String) {
        this.partnerHiddenElements = partnerHiddenElements
    }

    fun getFlightTicket(): FlightTicketItem? = flightTicket

    fun getPassengerListAdapter(): PnrTicketAdapter? = passengerListAdapter

    companion object {
        @JvmStatic
        fun setFlightTicket(fragment: FlightTicketsFragment, flightTicketItem: FlightTicketItem?) {
            fragment.flightTicket = flightTicketItem
        }

        /** Shows the ticket's action layout for its cancellation availability (setupTicketActionLayouts). */
        @JvmStatic
        fun updateCancellationButtons(fragment: FlightTicketsFragment) = fragment.setupTicketActionLayouts()

        /**
         * Requires the three adapters to be set first, since binding uses each of them with !!,
         * and setupTicketActionLayouts to have run for this ticket.
         */
        @JvmStatic
        fun bindFlightTicket(fragment: FlightTicketsFragment, flightTicketItem: FlightTicketItem) = fragment.bindFlightTicket(flightTicketItem)

        @JvmStatic
        fun setOutboundJourneyListAdapter(fragment: FlightTicketsFragment, adapter: TicketCheckInAdapter?) {
            fragment.outboundJourneyListAdapter = adapter
        }

        @JvmStatic
        fun getOutboundJourneyListAdapter(fragment: FlightTicketsFragment): TicketCheckInAdapter? = fragment.outboundJourneyListAdapter

        @JvmStatic
        fun setReturnJourneyListAdapter(fragment: FlightTicketsFragment, adapter: TicketCheckInAdapter?) {
            fragment.returnJourneyListAdapter = adapter
        }

        @JvmStatic
        fun getReturnJourneyListAdapter(fragment: FlightTicketsFragment): TicketCheckInAdapter? = fragment.returnJourneyListAdapter

        @JvmStatic
        fun setPassengerListAdapter(fragment: FlightTicketsFragment, adapter: PnrTicketAdapter?) {
            fragment.passengerListAdapter = adapter
        }

        @JvmStatic
        fun getPassengerListAdapter(fragment: FlightTicketsFragment): PnrTicketAdapter? = fragment.passengerListAdapter
    }
}
