/*
 * Shows the user's purchased flight tickets in a list and carries out the actions tapped on them,
 * such as journey details, change, cancel, open, share, download, check-in, saving a passenger and
 * live support. Setup runs in two stages. onSessionReady builds the view model and adapter and
 * starts the fetches. onDataReady then attaches the adapter and registers observers whose
 * callbacks update the list or open dialogs, web views and chat. The last tapped ticket is kept in
 * flightTicket and the pending request kind in ticketAction, and the refund-amount observer reads
 * both when the answer arrives. Companion helpers let outside callers reach the fragment's private
 * handlers.
 */
package app.buslocation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.FlightTicketsBinding
import app.busticket.FlightCancelTicketDialog
import app.busticket.FlightTicketRefundDialog
import app.bus.cancel.HomeTicketsPagerFragment
import app.common.model.IntentKeys
import app.currency2.ChatHelper
import app.currency2.CurrencyFormatter
import app.currency2.FlightTextUtils
import app.currency2.LocaleUtils
import app.currency2.ShareIntentFactory
import app.dialog.WebViewDialogFragment
import app.flight.dradelor.DradeLorHelper
import app.hotel.remote.BusFlightTicketViewModel
import app.hotel.remote.BusTicketViewModelFactory
import app.insurance.BaseFragment
import app.insurance.CancelTicketInfoDialog
import app.model.tickets.FlightTicketItem
import app.model.tickets.PurchasedTicketPassengers
import app.ticket.PaymentSummaryDialog
import app.ticket.TicketConstants
import app.ticket.list.TicketListAdapter2
import com.cytavex.androidside.CytavexApplication
import com.cytavex.androidside.domain.entity.Airport
import com.cytavex.androidside.domain.entity.Flight
import com.cytavex.androidside.domain.entity.FlightOpenTicketRequest
import com.cytavex.androidside.domain.entity.FlightTicket
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountRequest
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountResponse
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType
import com.cytavex.androidside.domain.entity.Passenger
import com.cytavex.androidside.domain.entity.PassengerBaggage
import com.cytavex.androidside.domain.entity.TypeValueModel
import com.cytavex.androidside.domain.model.FlightCheckInRequest
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.cytavex.androidside.presentation.screen.home.MainActivity
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity
import com.zopim.android.sdk.api.ZopimChat
import javax.inject.Inject

class FlightTicketsFragment : BaseFragment<FlightTicketsBinding>() {

    /**
     * Starts at -1 and is set to change, cancel or open just before a refund-amount request. The
     * refund-amount observer shows the cancel dialog only for ACTION_CANCEL_TICKET and the refund
     * dialog for every other value.
     */
    var ticketAction = -1

    companion object {
        @JvmStatic
        fun handleTicketAction(fragment: FlightTicketsFragment, action: Int, flightTicket: FlightTicket?, orderCode: String?, passenger: Passenger?) {
            fragment.handleTicketAction(action, flightTicket, orderCode, passenger)
        }

        @JvmStatic
        fun handleConfirm(fragment: FlightTicketsFragment) {
            fragment.openSupportChatWithNote()
        }

        @JvmStatic
        fun openSupportChat(fragment: FlightTicketsFragment) {
            fragment.openSupportChat()
        }

        @JvmStatic
        fun checkIn(fragment: FlightTicketsFragment, flightCheckInRequest: FlightCheckInRequest) {
            fragment.checkIn(flightCheckInRequest)
        }

        /**
         * Scans the list and returns "<location name> (<code>)" for the first entry whose key
         * equals airportCode. For example, key "ABC" with location name "Central" gives "Central
         * (ABC)". It returns an empty string when nothing matches or the list is empty.
         */
        fun findAirportName(airportCode: String, airports: List<KeyValueModelTwoType<String, Airport>>): String {
            for (modelTwoType in airports) {
                if (modelTwoType.key == airportCode) {
                    return modelTwoType.value.location.name + " (" + airportCode + ")"
                }
            }
            return ""
        }

        /**
         * Both branches fill the template under the same key. Only the order of the first two
         * amounts differs: a multiple refund passes price total then penalty total, and a single
         * refund passes penalty then price. The refund total is always third, and each amount is
         * formatted with a currency symbol and rounded.
         */
        fun formatRefundDetail(response: FlightTicketRefundAmountResponse, multipleTicketRefund: Boolean): String {
            return if (multipleTicketRefund) {
                java.lang.String.format(FlightTextUtils.getString("flight_cancellable_multiple_ticket_detail_message"),
                        CurrencyFormatter.formatWithSymbolRounded(response.priceTotal),
                        CurrencyFormatter.formatWithSymbolRounded(response.penaltyTotal),
                        CurrencyFormatter.formatWithSymbolRounded(response.refundTotal))
            } else {
                java.lang.String.format(FlightTextUtils.getString("flight_cancellable_multiple_ticket_detail_message"),
                        CurrencyFormatter.formatWithSymbolRounded(response.penaltyTotal),
                        CurrencyFormatter.formatWithSymbolRounded(response.priceTotal),
                        CurrencyFormatter.formatWithSymbolRounded(response.refundTotal))
            }
        }
    }

    /**
     * Must be injected before onSessionReady, which is its first reader. Reading a lateinit
     * property earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: BusTicketViewModelFactory
    /**
     * Assigned in onSessionReady. onDataReady and all action handlers call it, so they rely on
     * that method having run first.
     */
    lateinit var viewModel: BusFlightTicketViewModel

    /**
     * Created in onSessionReady and attached in onDataReady. Observers use safe calls on it, while
     * updateTickets and the listener setup assert that it is non-null.
     */
    var ticketsAdapter: TicketListAdapter2? = null

    /**
     * Replaced on every handleTicketAction call, even with null. The refund dialogs, passenger
     * names, cancellation text and support-chat note all read it, and several of those assert that
     * it is non-null.
     */
    var flightTicket: FlightTicket? = null
        private set
    /**
     * Only setHomeFragment sets this field. The PNR action asserts that it is non-null.
     */
    private var homeFragment: HomeTicketsFragment? = null
    /**
     * Stays empty until the hidden-elements response arrives with at least one entry. It is passed
     * to every check-in web view.
     */
    var partnerHiddenElements = ""

    /**
     * These three fields are the analytics category, action and label sent on each check-in tap.
     */
    private var CHECK_IN_EVENT_CATEGORY = "Membership"
    private var CHECK_IN_EVENT_ACTION = "My Flight Tickets"
    private var CHECK_IN_EVENT_LABEL = "Clicked on Check-in"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): FlightTicketsBinding {
        return FlightTicketsBinding.inflate(inflater, container, false)
    }

    /**
     * The view model is built first because subscribeToEvents and every later call use it. Next
     * come the adapter and its listeners, then the hidden-elements fetch, the check-in observer
     * and finally the ticket fetch, whose result is observed in onDataReady.
     */
    override fun onSessionReady() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(BusFlightTicketViewModel::class.java)
        subscribeToEvents(viewModel, false)

        // Item view types for the empty row and the header row
        ticketsAdapter = TicketListAdapter2(context).apply {
            noTicketItemType = 2
            headerItemType = 3
        }

        // Every adapter action tap lands in handleTicketAction, which also replaces flightTicket.
        ticketsAdapter!!.setActionListener { action, ticket, orderCode, passenger ->
            handleTicketAction(action, ticket, orderCode, passenger)
        }
        // Check-in taps from the list go through a delegate that holds this fragment.
        ticketsAdapter!!.setTicketListCheckInListener(FlightTicketDelegate(this))

        viewModel.fetchCheckInHiddenElements()
        // A non-null check-in response opens its redirect URL in a full-screen web view, and null
        // emissions are ignored.
        viewModel.getFlightCheckInResponse().observe(this) {
            checkInResponse ->
            if (checkInResponse != null) {
                showWebViewDialog(checkInResponse.RedirectUrl)
            }
        }

        viewModel.fetchFlightTickets()
    }

    override fun onDataReady() {
        // The loading layout stays visible until updateTickets hides it after the first list
        // arrives.
        binding.flightTicketsRecyclerView.adapter = ticketsAdapter
        binding.flightTicketsLoadingLayout.visibility = View.VISIBLE

        viewModel.getFlightTicketViewModels().observe(this) {
            response -> response?.let { updateTickets(it) }
        }

        viewModel.getTordeLin().observe(this) {
            response -> response?.let { ticketsAdapter?.setTordeLin(it) }
        }

        // A saved passenger comes back here after an ACTION_SAVE_PASSENGER request and is handed
        // to the adapter.
        viewModel.getCreatedPassenger().observe(this) {
            createdPassenger ->
            if (createdPassenger != null) {
                ticketsAdapter?.setNewCreatedPassenger(createdPassenger)
            }
        }

        viewModel.getGetCheckInHiddenElementsResponse().observe(this) {
            hiddenElementsResponse ->
            if (hiddenElementsResponse != null) {
                if (hiddenElementsResponse.isNotEmpty()) {
                    // Turns the values into a bracketed, quoted, comma-separated block, so
                    // ["a","b"] becomes "[\n\"a\",\n\"b\"\n]". An empty response leaves the
                    // previous value in place.
                    partnerHiddenElements = hiddenElementsResponse.joinToString(separator = ",\n", prefix = "[\n", postfix = "\n]") { "\"$it\"" }
                }
            }
        }

        // Only when hosted by TicketsActivity is the list fetched again here, in addition to the
        // fetch started in onSessionReady.
        if(activity is TicketsActivity)
            viewModel.fetchFlightTickets()

        // One observer serves change, cancel and open requests, and ticketAction picks the dialog.
        // The cancel branch asserts flightTicket and passes the joined passenger names.
        viewModel.getFlightTicketRefundAmountResponse().observe(this) {
            response ->
            if (response != null) {
                if (ticketAction == TicketConstants.ACTION_CANCEL_TICKET)
                    showTicketDetailDialog(response, flightTicket!!, getPassengerNames())
                else
                    showRefundDialog(response)
            }
        }

        // A failed refund-amount request hides the loading layout and falls back to live support
        // with a note for the current ticket.
        viewModel.getFlightTicketRefundAmountError().observe(this) {
           error ->
            if(error != null){
                binding.flightTicketsLoadingLayout.visibility = View.GONE
                startSupportChat(ChatHelper.buildFlightTicketNote(flightTicket, false))
            }
        }

        viewModel.getFlightOpenTicketResponse().observe(this) {
            response ->
            response?.let {
                // Only a cancel status of 1 means the ticket was opened; any other answer hands
                // over to live support with the ticket note.
                if (it.cancelStatus == 1) {
                    CancelTicketInfoDialog.newInstance(requireContext(), null, FlightTextUtils.getLocalizedHtml("open_flight_ticket_success_dialog_description"), true).show()
                } else {
                    startSupportChat(ChatHelper.buildFlightTicketNote(flightTicket, false))
                }
            }
        }
    }

    /**
     * The ticket is stored first so each branch, and any observer callback that fires later, sees
     * it. The action is then compared with each constant in turn, and most matching branches
     * return right after their work.
     */
    private fun handleTicketAction(action: Int, flightTicket: FlightTicket?, orderCode: String?, passenger: Passenger?) {
        this.flightTicket = flightTicket
        if (action == TicketConstants.ACTION_PNR_CLICK) {
            // The pager is built only when homeFragment exists, but the push below asserts
            // homeFragment, so setHomeFragment must have been called before a PNR tap. The
            // session's ticketPosition is set to 1 before the push.
            val pagerFragment = if(homeFragment != null) HomeTicketsPagerFragment.Factory.create(homeFragment!!) else null
            val args = Bundle()
            args.putString(IntentKeys.TOOLBAR_TITLE, FlightTextUtils.getString("search_tickets_with_pnr_title"))
            pagerFragment?.setArguments(args)
            session.ticketPosition.accept(1)
            homeFragment!!.pushFragmentFromBottom(pagerFragment)
            trackEvent("My Tickets", "Flight Tickets", "Clicked on Search PNR Button")
            return
        }

        if (action == TicketConstants.ACTION_JOURNEY_DETAIL) {
            // A bare !! throws on a null ticket and lets the following lines use flightTicket as
            // non-null through a smart cast.
            flightTicket!!
            val purchasedTicketPassengersList = ArrayList<PurchasedTicketPassengers>()
            // Builds one entry per ticket, each with a flight of its own, and pairs ticket i with
            // prices[i], so prices must be at least as long as tickets. Each ticket's position is
            // set to its index before it is handed to the dialog.
            for(i in 0 until flightTicket.tickets.size){
                val flight= Flight()
                val passengerBaggage = ArrayList<TypeValueModel<String, PassengerBaggage>>()
                // When branded fares exist, each fare adds one baggage entry, with its unit name
                // from DradeLorHelper and its amount as a double. Two fares, for example, give two
                // entries to every ticket. Otherwise baggages and segments are collected from
                // every journey flight.
                if (flightTicket.passengerBrandedFares != null && !flightTicket.passengerBrandedFares.isEmpty()) {
                    for (l in 0 until flightTicket.passengerBrandedFares.size) {
                        val passengerDradeLor = flightTicket.passengerBrandedFares[l]
                        passengerBaggage.add(TypeValueModel<String, PassengerBaggage>(null, PassengerBaggage(DradeLorHelper.getBaggageUnitName(passengerDradeLor.baggageUnit), passengerDradeLor.baggageAmount.toDouble())))
                    }
                }else {
                    for(l in 0 until flightTicket.journey.flights.size){
                        passengerBaggage.addAll(flightTicket.journey.flights[l].passengerBaggages)
                        flight.segments.addAll(flightTicket.journey.flights[l].segments)
                    }
                }
                // Runs on both paths, so the journey must hold at least one flight.
                flight.segments.addAll(flightTicket.journey.flights[0].segments)
                flightTicket.tickets[i].flight=flight
                flightTicket.tickets[i].position=i
                purchasedTicketPassengersList.add(PurchasedTicketPassengers(flightTicket.tickets[i], passengerBaggage,flightTicket.prices[i].value))
            }
            // Back presses and outside taps cannot close this dialog.
            val dialog = PaymentSummaryDialog(requireContext())
            dialog.passengerTickets = purchasedTicketPassengersList
            dialog.voucher = flightTicket.usedCoupon
            dialog.upsellSummariesList = flightTicket.upsellSummaries
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            return
        }

        // Change, cancel and open all send the same request, made of the first ticket's PNR and
        // the order id as an Int. The tickets list must therefore be non-empty, and the answer
        // reaches the refund-amount observer.
        if (action == TicketConstants.ACTION_CHANGE_TICKET) {
            trackTicketEvent("Clicked on Change Ticket")
            flightTicket!!
            ticketAction = TicketConstants.ACTION_CHANGE_TICKET
            val request = FlightTicketRefundAmountRequest(flightTicket.tickets[0].pnr, flightTicket.orderId.toInt())
            viewModel.fetchFlightTicketRefundAmount(request)
            return
        }

        if (action == TicketConstants.ACTION_CANCEL_TICKET) {
            trackTicketEvent("Clicked on Cancel Ticket")
            flightTicket!!
            ticketAction = TicketConstants.ACTION_CANCEL_TICKET
            val request = FlightTicketRefundAmountRequest(flightTicket.tickets[0].pnr, flightTicket.orderId.toInt())
            viewModel.fetchFlightTicketRefundAmount(request)
            return
        }

        if(action == TicketConstants.ACTION_ASK_FOR_TICKET){
            val activity = activity
            // Only a MainActivity host switches to search tab 1. Any other host does nothing for
            // this action.
            if (activity is MainActivity) {
                activity.openSearchTab(1)
            }
        }

        if(action == TicketConstants.ACTION_OPEN_TICKET){
            trackTicketEvent("Clicked on Open Ticket")
            flightTicket!!
            ticketAction = TicketConstants.ACTION_OPEN_TICKET
            val request = FlightTicketRefundAmountRequest(flightTicket.tickets[0].pnr, flightTicket.orderId.toInt())
            viewModel.fetchFlightTicketRefundAmount(request)
            return
        }

        if (action == TicketConstants.ACTION_SHARE_TICKET) {
            // The link is the base URL plus "flightprint/" plus the order code, so order code
            // "AB12" gives base + "flightprint/AB12". orderCode is asserted non-null.
            val url = LocaleUtils.getBaseUrl() + "flightprint/{orderCode}".replace("{orderCode}", orderCode!!)
            startActivity(ShareIntentFactory.createShareIntent(FlightTextUtils.getString("app_name"), url, FlightTextUtils.getString("payment_result_share_ticket_label")))
            trackEvent("My Tickets", "Flight Tickets", "Clicked on Share")
            val bundle = Bundle()
            bundle.putString("label", "clicked_on_share")
            return
        }

        if (action == TicketConstants.ACTION_DOWNLOAD_TICKET) {
            val url = LocaleUtils.getBaseUrl() + "flightprint/{orderCode}".replace("{orderCode}", orderCode!!)
            // The same print link is handed to whichever app handles ACTION_VIEW for it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            trackEvent("My Tickets", "Flight Tickets", "Clicked on Download")
            val bundle = Bundle()
            bundle.putString("label", "clicked_on_download")
        }

        if (action == TicketConstants.ACTION_SAVE_PASSENGER) {
            // The passenger is passed on as is, even when null. The saved result comes back
            // through the created-passenger observer.
            viewModel.savePassenger(passenger)
            return
        }

    }

    /**
     * A request is built only for a non-null ticket, from its order id, first PNR and price as
     * strings. In Kotlin, a null price becomes the text "null". A null ticket sends a null request
     * to the view model.
     */
    fun requestOpenTicket(flightTicket: FlightTicket?, openTicketPrice: Double?) {
        var request: FlightOpenTicketRequest? = null
        if (flightTicket != null) {
            request = FlightOpenTicketRequest(flightTicket.orderId.toString(), flightTicket.tickets[0].pnr, openTicketPrice.toString())
        }
        viewModel.openFlightTicket(request)
    }

    /**
     * An empty list gets one blank item, so the adapter always receives at least one row. This
     * changes the caller's list. For each item with passengers, the journey's first flight becomes
     * the outbound flight and the second, when present, the return flight.
     */
    fun updateTickets(ticketViewModels: MutableList<FlightTicketItem>) {
        if (ticketViewModels.isEmpty()) {
            ticketViewModels.add(FlightTicketItem())
        }

        for (ticketViewModel in ticketViewModels) {
            val passengerViewModels = ticketViewModel.flightTicketPassengerViewModels
            if (passengerViewModels != null) {
                for (ticketPassengerViewModel in passengerViewModels) {
                    ticketPassengerViewModel.purchasedFlightTicket.flight = ticketViewModel.flightTicket.journey.flights[0]
                    if (ticketViewModel.flightTicket.journey.flights.size > 1) {
                        ticketPassengerViewModel.purchasedFlightTicket.returnFlight = ticketViewModel.flightTicket.journey.flights[1]
                    }
                }
            }
        }

        ticketsAdapter!!.setDataList(ticketViewModels)
        // Hides the loading layout shown in onDataReady.
        binding.flightTicketsLoadingLayout.visibility = View.GONE
    }

    private fun openSupportChatWithNote() {
        val activity = activity as CytavexActivity<*>?
        startSupportChat(ChatHelper.buildFlightTicketNote(flightTicket, false))
    }

    private fun openSupportChat() {
        val activity = activity as CytavexActivity<*>?
        startSupportChat(ChatHelper.buildFlightTicketNote(flightTicket, false))
    }


    /**
     * Logs the tap, then sends the request. The answer reaches the check-in observer set up in
     * onSessionReady, which opens the redirect URL.
     */
    private fun checkIn(flightCheckInRequest: FlightCheckInRequest) {
        trackEvent(CHECK_IN_EVENT_CATEGORY, CHECK_IN_EVENT_ACTION, CHECK_IN_EVENT_LABEL)
        val bundle = Bundle()
        bundle.putString("label", "clicked on check-in")

        viewModel.checkInFlightTicket(flightCheckInRequest)
    }

    /**
     * The web view gets the URL, a tickets-page flag and partnerHiddenElements. That value is
     * still empty if the hidden-elements response has not arrived.
     */
    fun showWebViewDialog(webViewUrl: String?) {
        val webViewDialogFragment = WebViewDialogFragment()
        val args = Bundle()
        args.putString(IntentKeys.WEB_VIEW_URL, webViewUrl)
        args.putBoolean("isTicketsPage", true)
        args.putString(IntentKeys.PARTNER_HIDDEN_ELEMENTS, partnerHiddenElements)
        webViewDialogFragment.setFullScreen(true)
        webViewDialogFragment.setArguments(args)
        webViewDialogFragment.show(requireActivity().supportFragmentManager, webViewDialogFragment.tag)
    }

    /**
     * Passenger names come from the fragment's current flightTicket, so that ticket must be set.
     * The dialog gets a delegate and an action listener built with code 1.
     */
    fun showRefundDialog(response: FlightTicketRefundAmountResponse) {
        val context = requireContext()
        val activity = requireActivity() as CytavexActivity<*>
        val tickets = getPassengerNames()

        val refundDialog = FlightTicketRefundDialog(context, activity, response, flightTicket, tickets)
        refundDialog.setListener(FlightTicketDelegate(this))
        refundDialog.setDwhListener(FlightTicketActionListener(this, 1))
        refundDialog.show()
    }

    /**
     * Shows the result of a flight ticket cancellation (the refund dialog for that ticket); the
     * list is reloaded when it closes, so the cancelled ticket shows its new state.
     */
    fun showCancelResult(response: FlightTicketRefundAmountResponse, cancelledTicket: FlightTicket) {
        val context = requireContext()
        val activity = requireActivity() as CytavexActivity<*>
        // Passenger names are read from the fragment's current flightTicket, not from
        // cancelledTicket.
        val dialog = FlightTicketRefundDialog(context, activity, response, cancelledTicket, getPassengerNames())
        dialog.setListener(FlightTicketDelegate(this))
        dialog.setOnDismissListener { viewModel.fetchFlightTickets() }
        dialog.show()
    }

    /**
     * Joins every passenger of the current ticket into one string separated by "<br/>" and returns
     * it as a one-element list. Tickets for "Ann Lee" and "Bo Kim", for example, give ["Ann
     * Lee<br/>Bo Kim"]. At least one ticket is needed, because the trim below removes five
     * characters, the length of "<br/>".
     */
    fun getPassengerNames(): ArrayList<String> {
        val names = ArrayList<String>()
        val name = StringBuilder()
        for (ticket in this.flightTicket!!.tickets) {
            name.append(ticket.passenger.firstName + " " + ticket.passenger.lastName)
            name.append("<br/>")
        }
        // Remove the trailing "<br/>"
        name.delete(name.length - 5, name.length)
        names.add(name.toString())
        return names
    }

    /**
     * Sends an analytics event under "My Tickets" / "Flight Tickets" with the given label.
     */
    fun trackTicketEvent(label: String) {
        trackEvent("My Tickets", "Flight Tickets", label)
        val bundle = Bundle()
        bundle.putString("label", "clicked_on_cancel")
    }

    /**
     * Must be called with a non-null fragment before the PNR action runs.
     */
    fun setHomeFragment(homeFragment: HomeTicketsFragment?) {
        this.homeFragment = homeFragment
    }

    /**
     * Opens the cancel dialog for the given ticket and names. Both of its listeners are action
     * listeners built with code 2.
     */
    fun showTicketDetailDialog(response: FlightTicketRefundAmountResponse, flightTicket: FlightTicket, tickets: ArrayList<String> ) {
        val context = requireContext()
        val activity = requireActivity() as CytavexActivity<*>

        val refundDialog = FlightCancelTicketDialog(context, activity, response, flightTicket, tickets)
        refundDialog.setListener(FlightTicketActionListener(this, 2))
        refundDialog.setDwhListener(FlightTicketActionListener(this, 2))
        refundDialog.show()
    }

    /**
     * The name and email are read only when the session is logged in. The ticket note is passed
     * only when session.user is non-null, and otherwise every user field and the note are null. A
     * chat analytics event with a localized label follows either way.
     */
    internal fun startSupportChat(ticketInfo: String?) {
        val fullName: String?
        val email: String?

        if (session.isLogin) {
            val user = session.user
            fullName = user.fullName
            email = user.email
        } else {
            fullName = null
            email = null
        }

        if(session.user != null)
            ChatHelper.openLiveSupport(activity as CytavexActivity<*>?, fullName, null, email, ticketInfo, "android-ucakbiletiiptalwebview")
        else
            ChatHelper.openLiveSupport(activity as CytavexActivity<*>?, null, null, null, null, "android-ucakbiletiiptalwebview")

        ZopimChat.trackEvent(FlightTextUtils.getString("chat_track_event_flight_tickets_page"))
    }

    /**
     * Chooses one of four texts. The travel-insurance template is used only when the ticket has
     * upsell and cancelledWithInsurance is exactly true, so null counts as false. That template
     * takes two amounts: price total for multiple refunds or penalty total for a single refund,
     * then the refund total. The plain template takes three amounts, ordered as in
     * formatRefundDetail. flightTicket must be set.
     */
    fun getCancellationMessage(response: FlightTicketRefundAmountResponse, multipleTicketRefund: Boolean): String {
        return if (flightTicket!!.hasUpsell && response.cancelledWithInsurance == true) {
            if (multipleTicketRefund) {
                java.lang.String.format(
                        FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "flight_cancellable_ticket_detail_message_travel_insurance", false),
                        CurrencyFormatter.formatWithSymbolRounded(response.priceTotal),
                        CurrencyFormatter.formatWithSymbolRounded(response.refundTotal))
            } else {
                java.lang.String.format(
                        FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "flight_cancellable_ticket_detail_message_travel_insurance", false),
                        CurrencyFormatter.formatWithSymbolRounded(response.penaltyTotal),
                        CurrencyFormatter.formatWithSymbolRounded(response.refundTotal))
            }
        } else {
            if (multipleTicketRefund) {
                java.lang.String.format(FlightTextUtils.getString("flight_cancellable_ticket_detail_message"),
                        CurrencyFormatter.formatWithSymbolRounded(response.priceTotal),
                        CurrencyFormatter.formatWithSymbolRounded(response.penaltyTotal),
                        CurrencyFormatter.formatWithSymbolRounded(response.refundTotal))
            } else {
                java.lang.String.format(FlightTextUtils.getString("flight_cancellable_ticket_detail_message"),
                        CurrencyFormatter.formatWithSymbolRounded(response.penaltyTotal),
                        CurrencyFormatter.formatWithSymbolRounded(response.priceTotal),
                        CurrencyFormatter.formatWithSymbolRounded(response.refundTotal))
            }
        }
    }
}
