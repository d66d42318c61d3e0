/*
 * Runs a screen where a user looks up a bus ticket order by PNR, phone or email and an optional
 * partner, then shares, downloads, cancels or gets chat help for it. onSessionReady creates the
 * view model and reads remote-config flags. onDataReady then wires the LiveData observers, the
 * localized rule texts with their clickable spans, and the search form, and submitSearch sends the
 * lookup. Cancellation is a chain: the refund-amount observer stores the answer and, when
 * cancellation is not possible, passes the stored conditions to cancelBusTicket, which shows an
 * info or confirm dialog before calling the view model. Several observers may replace the shared
 * session object, and the session's dynamic-cancellation flag is cleared on detach.
 */
package app.bus.cancel

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.CancellationRulesContainerBinding
import app.binding.TicketSearchBinding
import app.buslocation.BusLocationFragment
import app.busticket.BusPartialRefundDialog
import app.common.model.IntentKeys
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.currency2.ChatHelper
import app.currency2.CurrencyFormatter
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import app.currency2.FormatUtils
import app.currency2.LocaleUtils
import app.currency2.ShareIntentFactory
import app.currency2.UiUtils
import app.dialog.WebViewDialogFragment
import app.hotel.ActionDispatcher
import app.hotel.remote.BusFlightTicketViewModel
import app.hotel.remote.BusTicketViewModelFactory
import app.insurance.BaseFragment
import app.settings.RemoteConfigKeys
import app.ticket.BusTicketCancelDialog
import app.ticket.TicketConstants
import app.ticket.list.TicketListAdapter
import app.ticket.list.TicketOrderAdapter
import com.cytavex.androidside.CytavexApplication
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.BusTicket
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse
import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundResponse
import com.cytavex.androidside.domain.entity.CancelBusTicket
import com.cytavex.androidside.domain.entity.Partner
import com.cytavex.androidside.domain.entity.Passenger
import com.cytavex.androidside.domain.model.BusLocationResponse
import com.cytavex.androidside.domain.model.OrderRequestData
import com.cytavex.androidside.domain.model.distribution.CancelBusOrderRequest
import com.cytavex.androidside.domain.model.distribution.CancellationConditionResponse
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.cytavex.androidside.presentation.screen.home.MainActivity
import com.zopim.android.sdk.api.ZopimChat
import javax.inject.Inject

/**
 * onDataReady reads the lateinit viewModel, so onSessionReady must have run first, otherwise
 * Kotlin throws UninitializedPropertyAccessException on that access.
 */
class BusTicketFragment : app.insurance.BaseFragment<TicketSearchBinding>() {

    /**
     * Handed to BusLocationFragment whenever the bus location is shown; it may still be null at
     * that point.
     */
    private var selectedOrderResponse: BusTicketOrderResponse? = null
    private var ticketsAdapter: TicketListAdapter? = null
    /**
     * Order whose code and journey id build the print URL for share and download and the
     * cancel-order request. The list overload of onCancelBusTicket force-unwraps both fields, so
     * this must be set before a non-null ticket list reaches it.
     */
    private var actionOrderResponse: BusTicketOrderResponse? = null
    private var passengerListAdapter: TicketOrderAdapter? = null
    /**
     * Set by applySelectedPartner; its id is added to the search request only when a partner has
     * been picked.
     */
    private var selectedPartner: Partner? = null
    /**
     * Mirrors isCancellationPossible from the latest partial-refund response.
     */
    private var isRefundCancelBool: Boolean = false
    /**
     * Set to true after every partial-refund response, whatever that response says.
     */
    private var isClickedCancelButtonWithPartialRefund: Boolean = false
    /**
     * Read only by showBusLocationFragment, which the location observer calls right after
     * assigning this field.
     */
    private lateinit var busLocationResponse: BusLocationResponse

    /**
     * Latest cancellation conditions. The refund observer passes this value to cancelBusTicket, so
     * if the conditions have not arrived yet it is null and no dialog appears.
     */
    private var cancellationConditionResponseData: CancellationConditionResponse? = null
    /**
     * Reset to null at the start of every onActionClick. A successful cancel-order result passes
     * it to onCancelBusTicket, where null means no request is built.
     */
    private var cancelBusTicketsError: List<BusTicket>? = null
    private var busTicketOrderList: List<BusTicketOrderResponse>? = null
    /**
     * Updated from cancelled-ticket, opened-ticket and opened-error results; it falls back to 0.0
     * whenever partialRefundAmount is null.
     */
    private var refundableAmount: Double = 0.0
    /**
     * True only when the remote-config value is exactly "1".
     */
    private var cancellationMetro = false
    private var ticketCancellationRulesLayoutBinding: CancellationRulesContainerBinding? = null

    /**
     * Must be injected before onSessionReady, because ViewModelProvider uses it there to build the
     * view model.
     */
    @Inject
    lateinit var ticketsViewModelFactory: BusTicketViewModelFactory
    lateinit var viewModel: BusFlightTicketViewModel
    private var calculateBusPartialRefundResponseX: CalculateBusPartialRefundResponse? = null

    /**
     * Analytics category and action strings shared by every trackEvent call in this screen.
     */
    private val CANCEL_OR_CHANGE_TICKET_ACTION = "Cancel or Change Ticket"
    private val BUS_PNR_SEARCH_CATEGORY = "Bus PNR Search"
    /**
     * Human-readable and snake_case forms of the same analytics label, matching the pair of label
     * arguments that trackAndLogEvent takes.
     */
    private val CLICKED_ON_CANCEL_TICKET_WITH_PARTIAL_REFUND_LABEL =
        "Clicked on Cancel Ticket with Partial Refund Offer"
    private val CLICKED_ON_CANCEL_TICKET_WITH_PARTIAL_REFUND_LABEL_FOR_PARAMS =
        "clicked_on_cancel_ticket_with_partial_refund_offer"
    private val CLICKED_ON_PARTIAL_REFUND_COUPON_LABEL =
        "Clicked on Partial Refund Coupon from Cancel Pop-up"
    private val CLICKED_ON_PARTIAL_REFUND_COUPON_LABEL_FOR_PARAMS =
        "clicked_on_partial_refund_coupon_from_cancel_pop_up"
    /**
     * Null when the remote-config entry is missing or not an integer.
     */
    private var postTripETicketHour: Int? = null

    private val MY_TICKET_CATEGORY = "My Tickets"
    private val BUS_TICKET_ACTION = "Bus Tickets"

    private val aHourInMillis: Int = 60 * 60 * 1000

    override fun onSessionReady() {


        // The provider is scoped to this fragment, so the factory is used only when no
        // BusFlightTicketViewModel exists yet for it.
        val bundledViewModel = ViewModelProvider(
            this,
            ticketsViewModelFactory
        )

        viewModel =
            bundledViewModel.get(BusFlightTicketViewModel::class)
        subscribeToEvents(viewModel, false)

        // For example "1" gives true, while "0", "true" or a missing key all give false.
        cancellationMetro =
            session.getParameters(RemoteConfigKeys.BUS_JOURNEYS)
                .parameters[RemoteConfigKeys.CANCELLATION_EXCEPTION_FOR_METRO] ==
                    "1"

        // toIntOrNull turns "48" into 48, and turns a missing value or "abc" into null instead of
        // throwing.
        postTripETicketHour =
            session.getParameters(RemoteConfigKeys.BUS_TICKET)
                .parameters[RemoteConfigKeys.BUS_POST_TRIP_ETICKET_HOUR]?.toIntOrNull()

        // The owner here is the fragment rather than viewLifecycleOwner, so this observer lives
        // until the fragment is destroyed. It stores the conditions for the refund observer and
        // copies the dynamic-cancellation flag into the session, where onDetach clears it.
        viewModel.busTicketCancellationConditions.observe(
            this,
            Observer {
                cancellationConditionResponseData = it
                session.isDynamicCancellation = it.isDynamicCancellation

            })

        val busPartialRefund = viewModel.busRefundableAmount
        busPartialRefund.observe(
            this,
            Observer {
                calculateBusPartialRefundResponseX = it
                isRefundCancelBool = it.isCancellationPossible
                // When cancellation is not possible, the stored conditions decide between an info
                // message and a confirm dialog; if no conditions have arrived, cancelBusTicket
                // does nothing.
                if (!it.isCancellationPossible) {
                    cancelBusTicket(cancellationConditionResponseData)
                }
                isClickedCancelButtonWithPartialRefund = true

            })
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the flag copied from the cancellation conditions, so the session does not keep
        // this screen's value after it detaches.
        session.isDynamicCancellation = null
    }

    /**
     * attachToParent is false because the fragment machinery adds the returned root view to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TicketSearchBinding =
        TicketSearchBinding.inflate(inflater, container, false)

    override fun onDataReady() {

        // Binds the included rules layout to its already inflated root, so no new views are
        // created.
        val rulesBinding = CancellationRulesContainerBinding.bind(binding.cancellationRulesContainer.root)
        ticketCancellationRulesLayoutBinding = rulesBinding
        // Three of these texts are replaced later in this method: the open-rules and
        // cancellation-rules texts by spannable versions, and the change-rules text by a formatted
        // one.
        rulesBinding.apply {
            this.cancellationRulesDetailTextview.text = FlightTextUtils.getLocalizedHtml("ticket_cancellation_rule_detail_text")
            this.openTitleTextview.text = FlightTextUtils.getLocalizedHtml("ticket_open_rules_title_label")
            this.openRulesDetailTextview.text = FlightTextUtils.getLocalizedHtml("ticket_open_rules_detail_label")
            this.changeTitleTextview.text = FlightTextUtils.getLocalizedHtml("ticket_change_rule_label_title")
            this.changeRulesDetailTextview.text = FlightTextUtils.getLocalizedHtml("ticket_change_rule_detail_text")
            this.couldnotFindPnrTextview.text = FlightTextUtils.getLocalizedHtml("ticket_couldnot_find_pnr_label")
        }

        viewModel
            .createdPassenger
            .observe(
                viewLifecycleOwner,
                Observer {
                })

        viewModel
            .eTicketResponse
            .observe(
                this,
                Observer {
                })

        viewModel
            .tordeLin
            .observe(
                viewLifecycleOwner,
                Observer {
                })

        viewModel
            .createSurvey
            .observe(
                viewLifecycleOwner,
                Observer {
                })

        // The inner it is the result's session, which replaces the fragment's session only when
        // the result carries one.
        viewModel
            .galdaVik
            .observe(
                viewLifecycleOwner,
                Observer {
                    it?.session?.let { session = it }
                })

        viewModel
            .cancelledTickets
            .observe(
                viewLifecycleOwner,
                Observer {
                    it?.session?.let { session = it }
                    // Takes the same session-replacement step, then records the refund amount and
                    // uses 0.0 when none is given.
                    refundableAmount = it.partialRefundAmount ?: 0.00
                })

        viewModel
            .openedTickets
            .observe(
                viewLifecycleOwner,
                Observer {
                    it?.session?.let { session = it }
                    refundableAmount = it.partialRefundAmount ?: 0.00
                })

        viewModel
            .cancelledTicketsError
            .observe(
                viewLifecycleOwner,
                Observer {
                    it?.session?.let { session = it }
                    // Shows the same fixed message whatever the error contents are.
                    showErrorMessage("An Error")
                })

        viewModel
            .cancelBusOrder
            .observe(
                viewLifecycleOwner,
                Observer {
                    // On success this passes cancelBusTicketsError to the list overload, which
                    // builds a cancel-order request only when that list is non-null.
                    if (it.success) {
                        onCancelBusTicket(cancelBusTicketsError)
                    }
                })

        viewModel
            .openedTicketsError
            .observe(
                viewLifecycleOwner,
                Observer {
                    // The refund amount is also taken from the error result, and a failed-cancel
                    // event is then logged.
                    refundableAmount = it?.partialRefundAmount ?: 0.00

                    onCancelFailed()
                })

        binding.findBusPartnerLayout.setOnClickListener {
            // Opens the partner picker as a dialog on the activity's fragment manager, so it is
            // not tied to this fragment's child manager.
            val filterFragment = PartnerListFilterFragment.newInstance(false)

            filterFragment.show(
                requireActivity().supportFragmentManager,
                filterFragment.javaClass.simpleName
            )
        }

        // Live support opens only when the host activity has the expected type, with a fixed topic
        // and tag and no user details. The analytics event is logged in every case.
        binding.cancellationRulesContainer.couldnotFindPnrTextview.setOnClickListener { view1: View? ->
            if (requireActivity() is CytavexActivity<*>) {
                ChatHelper.openLiveSupport(
                    (requireActivity() as CytavexActivity<*>),
                    null,
                    null,
                    null,
                    "Bilet Açığa Alma İşlemi",
                    "android-otobusbiletidegistrilmisbiletwebview",
                )
            }
            trackAndLogEvent(
                BUS_PNR_SEARCH_CATEGORY,
                CANCEL_OR_CHANGE_TICKET_ACTION,
                "Clicked on Find My Ticket",
                "clicked_on_find_my_ticket",
            )
        }

        binding.searchButton.setOnClickListener { submitSearch() }

        viewModel
            .busLocationForPassenger
            .observe(
                viewLifecycleOwner,
                Observer {
                    // Null values are ignored; a non-null location is stored before the dialog is
                    // shown because showBusLocationFragment reads the field.
                    if (it != null) {
                        busLocationResponse = it
                        showBusLocationFragment()
                    }
                })

        // One padding value from UiUtils.dpToPx(context, 16f) is applied to all four sides of the
        // three inputs.
        val padding: Int = UiUtils.dpToPx(context, 16f)
        binding.ticketSearchPnrNumber.getInputEditText().setPadding(padding, padding, padding, padding)
        binding.ticketSearchPhoneOrEmail.getInputEditText().setPadding(padding, padding, padding, padding)
        binding.ticketSearchPartnerTextview.setPadding(padding, padding, padding, padding)
        binding.ticketSearchPnrNumber.getInputEditText().setBackground(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_flight_bg
            )
        )
        binding.ticketSearchPhoneOrEmail.getInputEditText().setBackground(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_flight_bg
            )
        )
        // setFilters replaces any existing filters with AllCaps, which uppercases the PNR as it is
        // typed.
        binding.ticketSearchPnrNumber.getInputEditText().setFilters(
            arrayOf<InputFilter>(
                InputFilter.AllCaps()
            )
        )
        binding.ticketSearchPhoneOrEmail.getInputEditText().setTextAppearance(context, R.style.textViewBlack)
        binding.ticketSearchPnrNumber.getInputEditText().setTextAppearance(context, R.style.textViewBlack)
        binding.findGaldaVikFromWhereLabel.text =
            FlightTextUtils.getLocalizedHtml("bus_pnr_search_company_label")
        binding.searchButton.text =
            FlightTextUtils.getLocalizedHtml("query_ticket")
        binding.pnrSearchTitleDescription.text =
            FlightTextUtils.getLocalizedText(
                CytavexApplication.sInstance,
                "ticket_pnr_searc_checking_phone_label",
                true,
            )

        // The text must contain "span1" at index 7 or later, because the first span ends 7
        // characters before that index. For example, with the marker at index 40, characters 0 to
        // 33 of the rendered text become the rules link. The !! throws if the localized text is
        // null.
        val openRulesText = FlightTextUtils.getLocalizedHtml("ticket_open_rules_detail_label")!!
        val openRulesPart1 = openRulesText.indexOf("span1")
        // Both markers are removed before the HTML is rendered, so they never appear on screen.
        val spanOpenRules = openRulesText.replace("span1", "").replace("span2", "")
        val spannable1 = SpannableString(android.text.Html.fromHtml(spanOpenRules))
        val rulesClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // Opens the bus rules link from session parameters; if the key is missing, a null
                // URL is passed to the web view dialog.
                showWebViewFragment(session.parameters.parameters[RemoteConfigKeys.BUS_RULES_LINK])
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.linkColor = Color.BLUE
            }
        }
        val number: ClickableSpan = object : ClickableSpan() {
            @RequiresApi(Build.VERSION_CODES.M)
            override fun onClick(textView: View) {
                // Reads the phone number from session parameters; when it is missing, tapping the
                // link does nothing.
                val busPhone = session.parameters.parameters[RemoteConfigKeys.BUS_PHONE]
                busPhone?.let {
                    // From API 23 the call is placed only when CALL_PHONE is granted at runtime.
                    // Below that level the permission is granted at install, so the call starts
                    // directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (activity?.checkSelfPermission(Manifest.permission.CALL_PHONE) !=
                            PackageManager.PERMISSION_GRANTED
                        ) {
                        } else {
                            // ACTION_CALL with a tel: URI dials immediately instead of opening the
                            // dialer.
                            startActivity(Intent("android.intent.action.CALL", Uri.parse("tel:$it")))
                        }
                    } else {
                        startActivity(Intent("android.intent.action.CALL", Uri.parse("tel:$it")))
                    }
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.linkColor = Color.BLUE
            }
        }
        // The last 20 rendered characters become the phone link, so the text must be at least 20
        // characters long or setSpan throws.
        spannable1.setSpan(rulesClick, 0, openRulesPart1 - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable1.setSpan(
            number,
            spannable1.length - 20,
            spannable1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.cancellationRulesContainer.openRulesDetailTextview.setLinksClickable(true)
        // LinkMovementMethod is what turns taps on the text into ClickableSpan.onClick calls;
        // without it the spans only change how the text looks.
        binding.cancellationRulesContainer.openRulesDetailTextview.setMovementMethod(LinkMovementMethod.getInstance())
        binding.cancellationRulesContainer.openRulesDetailTextview.setText(
            spannable1,
            TextView.BufferType.SPANNABLE
        )
        // Follows the same marker scheme as the open-rules text, except only "span1" is removed
        // and there is a single link ending 7 characters before the marker's index.
        val cancellationRulesText = FlightTextUtils.getLocalizedHtml("ticket_cancellation_rule_detail_text")!!
        val cancellationRulesPart1 = cancellationRulesText.indexOf("span1")
        val spanCancellationRules = cancellationRulesText.replace("span1", "")
        val spannable2 = SpannableString(android.text.Html.fromHtml(spanCancellationRules))
        val cancellationClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // Unlike the other links, this one opens a fixed address rather than a
                // remote-config value.
                showWebViewFragment("https://www.tickets.example/iptal-ve-degisiklik-kosullari")
            }
        }
        spannable2.setSpan(
            cancellationClick, 0, cancellationRulesPart1 - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.cancellationRulesContainer.cancellationRulesDetailTextview
            .setLinksClickable(true)
        binding.cancellationRulesContainer.cancellationRulesDetailTextview
            .setMovementMethod(LinkMovementMethod.getInstance())
        binding.cancellationRulesContainer.cancellationRulesDetailTextview
            .setText(spannable2, TextView.BufferType.SPANNABLE)

        // For example, a missing or empty config value gives "25", while "48" gives "48".
        val forceOpenOffset =
            session.getParameters(RemoteConfigKeys.VOUCHER).parameters[RemoteConfigKeys.FORCE_OPEN_OFFSET]?.let {
                if (it.isNullOrEmpty()) "25" else it
            } ?: "25"
        val changeRulesDetailTextview = binding.cancellationRulesContainer.changeRulesDetailTextview
        val changeRuleText = FlightTextUtils.getLocalizedHtml("ticket_change_rule_detail_text")
        // The offset string is substituted into the localized change-rule template.
        changeRulesDetailTextview.text = String.format(changeRuleText, forceOpenOffset)
    }

    /**
     * Dispatches a ticket-card action by id; ids that match no branch are ignored.
     */
    fun onActionClick(actionId: Int, orderData: String?, passenger: Passenger?,) {
        cancelBusTicketsError = null
        when (actionId) {
            TicketConstants.ACTION_JOURNEY_DETAIL -> {
                // The result arrives through the galdaVik observer, whose only effect is to
                // replace the session.
                viewModel.fetchGaldaVik(orderData)
                trackEvent(
                    BUS_PNR_SEARCH_CATEGORY,
                    CANCEL_OR_CHANGE_TICKET_ACTION,
                    "Clicked on Route Info",
                )
                Bundle().putString("label", "clicked_on_route_info")
            }

            TicketConstants.ACTION_SHARE_TICKET -> {
                trackEvent(
                    BUS_PNR_SEARCH_CATEGORY,
                    CANCEL_OR_CHANGE_TICKET_ACTION,
                    "Clicked on Share button",
                )
                Bundle().putString("label", "clicked_on_share")
                shareTicket(actionOrderResponse)
            }

            TicketConstants.ACTION_DOWNLOAD_TICKET -> {
                trackEvent(
                    BUS_PNR_SEARCH_CATEGORY,
                    CANCEL_OR_CHANGE_TICKET_ACTION,
                    "Clicked on Download button",
                )
                Bundle().putString("label", "clicked_on_download")
                // Opens the print page at baseUrl + "print/" + orderCode + "/" + journeyId in
                // whatever app handles ACTION_VIEW; it does nothing while actionOrderResponse is
                // null.
                actionOrderResponse?.let {
                    val intent =
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(LocaleUtils.baseUrl + "print/" + it.orderCode + "/" + it.journeyId),
                        )
                    startActivity(intent)
                }
            }

            TicketConstants.ACTION_SAVE_PASSENGER -> viewModel.savePassenger(passenger)

            TicketConstants.ACTION_CHANGE_TICKET -> {
                // Ticket changes have no action on this screen
            }

            TicketConstants.ACTION_CANCEL_TICKET -> {
                // The dialog reports back through a BusTicketCallbacks listener built with this
                // fragment.
                val cancelDialog = BusTicketCancelDialog(requireContext())
                cancelDialog.listener = BusTicketCallbacks(this, 0)
                cancelDialog.show()
            }

            TicketConstants.ACTION_ASK_FOR_TICKET -> {
                // Switches the host to its search tab at index 0; with any other host activity
                // nothing happens.
                if (activity is MainActivity) {
                    (activity as MainActivity).openSearchTab(0)
                }
            }
        }
    }

    /**
     * Null data shows nothing. An unsaved order shows an info message with cancellationPnr when
     * the metro exception is on, and with message otherwise. A saved order shows a confirm dialog
     * whose positive action sends the cancel request.
     */
    private fun cancelBusTicket(data: CancellationConditionResponse?) {
        data?.let {
            if (!it.isSaved && cancellationMetro) {
                showInfoMessage(
                    it.title,
                    FlightTextUtils.getLocalizedHtml("common_ok"),
                    it.cancellationPnr,
                    false
                )
                return
            } else if (!it.isSaved) {
                showInfoMessage(
                    it.title,
                    FlightTextUtils.getLocalizedHtml("common_ok"),
                    it.message,
                    false
                )
                return
            }
            showConfirmMessage(
                it.title,
                FlightTextUtils.getLocalizedHtml("match_ticket_confirm_label"),
                FlightTextUtils.getLocalizedHtml("common_cancel_label")
            ) {
                // A null campaign flag is treated as false.
                val busTicket = CancelBusTicket(
                    rules = it.rules,
                    isPersonalizedTicketCampaign = it.isPersonalizedTicketCampaign ?: false
                )

                // Overload resolution picks the CancelBusTicket version here, not the list
                // version.
                onCancelBusTicket(busTicket)
            }
        }
    }

    /**
     * A null list sends nothing. Otherwise the request carries the order code and journey id of
     * actionOrderResponse, and adding every ticket force-unwraps it, so a null element throws.
     */
    private fun onCancelBusTicket(cancelBusTickets: List<BusTicket>?) {
        if (cancelBusTickets != null) {
            val cancelBusTicketRequestBuilder = CancelBusOrderRequest.Builder()
            cancelBusTicketRequestBuilder.setOrderId(this.actionOrderResponse?.orderCode!!)
                .setJourneyId(this.actionOrderResponse?.journeyId!!)

            cancelBusTickets.forEach {
                cancelBusTicketRequestBuilder.addTicket(it!!)
            }
            this.cancelBusOrderV2(cancelBusTicketRequestBuilder.build())
        }
    }

    fun cancelBusOrderV2(orderData: CancelBusOrderRequest) {
        viewModel.cancelBusOrder(orderData)
    }

    /**
     * Sends the cancel request and logs it both as a tracked event and as a Firebase event under
     * EVENT with label "clicked_on_cancel". The outcome comes back through the cancelled-ticket
     * observers.
     */
    fun onCancelBusTicket(cancelBusTicket: CancelBusTicket) {
        viewModel.cancelBusTicket(cancelBusTicket)
        trackEvent(
            BUS_PNR_SEARCH_CATEGORY,
            CANCEL_OR_CHANGE_TICKET_ACTION,
            "Clicked on Cancel",
        )
        val onCancelBundle = Bundle()
        onCancelBundle.putString("label", "clicked_on_cancel")
        trackFirebaseEvent(EVENT, onCancelBundle)
    }

    /**
     * The dialog can't be closed with back or an outside touch, so it closes only through its own
     * actions. The host cast throws if the activity has another type.
     */
    private fun showPartialRefundDialog(
        busTicketOrderResponse: BusTicketOrderResponse?,
        cancelBusTickets: CancelBusTicket?,
        data: CalculateBusPartialRefundResponse?
    ) {

        val dialog = BusPartialRefundDialog(requireContext())
        dialog.setListener(ActionDispatcher(this, 23, dialog))

        dialog.setRefundDetails(
            requireActivity() as CytavexActivity<*>,
            busTicketOrderResponse, cancelBusTickets, data, "BusPNRSearchFragment"
        )
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Using childFragmentManager ties the dialog to this fragment's lifetime. The URL travels in
     * the arguments bundle, and this fragment's session is handed on.
     */
    private fun showWebViewFragment(url: String?) {
        val webViewFragmentDialog = WebViewDialogFragment()
        val bundle = Bundle()
        bundle.putString(IntentKeys.WEB_VIEW_URL, url)
        webViewFragmentDialog.isFullScreen = true
        webViewFragmentDialog.session = session
        webViewFragmentDialog.arguments = bundle
        webViewFragmentDialog.show(childFragmentManager, webViewFragmentDialog.tag)
    }

    /**
     * Must run only after busLocationResponse is assigned, because reading an unset lateinit field
     * throws.
     */
    private fun showBusLocationFragment() {
        val busLocationFragment = BusLocationFragment()
        val bundle = Bundle()
        bundle.putParcelable(TicketConstants.BUS_LOCATION_DATA_SEND, busLocationResponse)
        busLocationFragment.setBusTicketOrderResponse(selectedOrderResponse)
        busLocationFragment.arguments = bundle
        busLocationFragment.show(
            requireActivity().supportFragmentManager,
            busLocationFragment.tag
        )
    }

    private fun onCancelFailed() {
        trackEvent(
            BUS_PNR_SEARCH_CATEGORY,
            CANCEL_OR_CHANGE_TICKET_ACTION,
            "Failed to Cancelled",
        )
        Bundle().putString("label", "failed_to_cancelled")
    }

    /**
     * Builds the same print URL as the download action and wraps it in a share intent titled with
     * the localized app name; it does nothing when the order is null.
     */
    fun shareTicket(actionOrderResponse: BusTicketOrderResponse?) {
        actionOrderResponse?.let {
            val orderUrl = LocaleUtils.baseUrl + "print/" + it.orderCode + "/" + it.journeyId
            startActivity(
                ShareIntentFactory.createShareIntent(
                    FlightTextUtils.getLocalizedHtml("app_name"),
                    orderUrl,
                    FlightTextUtils.getLocalizedHtml("payment_result_share_ticket_label")
                )
            )
        }
    }

    fun applySelectedPartner(data: Map<String, Any>?) {
        data?.let {
            // The map must hold a Partner under "selected_bus_partner"; the unchecked cast throws
            // if that key is missing or holds another type.
            val partner: Partner = it["selected_bus_partner"] as Partner
            binding.ticketSearchPartnerTextview.text = partner.name
            selectedPartner = partner
        }
    }


    fun openChat(responseData: BusTicketOrderResponse?, busTicket: BusTicket) {
        // With order data, the message is a localized template filled with the ticket's PNR and
        // phone; without it, ChatHelper builds the note from the ticket.
        val message: String?
        if (responseData != null) {
            // the host activity is expected to be an CytavexActivity
            val cytavexActivity = activity as CytavexActivity<*>?
            message = String.format(
                FlightTextUtils.getLocalizedHtml("chat_custom_note_bus_ticket_change"),
                busTicket.pnrCode,
                busTicket.phone
            )
        } else {
            // the host activity is expected to be an CytavexActivity
            val cytavexActivity = activity as CytavexActivity<*>?
            message = ChatHelper.buildBusTicketNote(busTicket)
        }
        // A transferred ticket opens support with a fixed topic instead of the built message, and
        // adds name and email only when the user is logged in. Other tickets send the message with
        // the session user's details when a user exists.
        if (busTicket.hasTransferred) {
            var name: String? = null
            var email: String? = null
            if (session.isLogin) {
                name = session.user.fullName
                email = session.user.email
            }
            if (session.user != null) {
                ChatHelper.openLiveSupport(
                    (activity as CytavexActivity<*>?), name, null, email,
                    "Bilet Açığa Alma İşlemi",
                    "android-otobusbiletidegistrilmisbiletwebview",
                )
            } else {
                ChatHelper.openLiveSupport(
                    (
                            activity as CytavexActivity<*>?
                            ), null, null, null,
                    "Bilet Açığa Alma İşlemi",
                    "android-otobusbiletidegistrilmisbiletwebview",
                )
            }
            ZopimChat.trackEvent(FlightTextUtils.getLocalizedHtml("chat_track_event_bus_tickets_page"))
        } else {
            if (session.user != null) {
                ChatHelper.openLiveSupport(
                    (activity as CytavexActivity<*>?), session.user.fullName,
                    session.user.phone, session.user.email, message,
                    "android-otobusbiletidegisimwebview",
                )
            } else {
                ChatHelper.openLiveSupport(
                    (
                            activity as CytavexActivity<*>?
                            ), null, null, null, message,
                    "android-otobusbiletidegisimwebview",
                )
            }
        }
        // Runs on every call, so a transferred ticket logs both chat tracking events.
        ZopimChat.trackEvent(FlightTextUtils.getLocalizedHtml("chat_track_event_home_page"))
    }

    /**
     * Opening fails softly: if no app can open a PDF, the exception is logged and not rethrown.
     * The flags assignment leaves read-URI permission as the only flag.
     */
    fun openPdf(uri: Uri?) {
        val pdfIntent = Intent(Intent.ACTION_VIEW)
        pdfIntent.setDataAndType(uri, "application/pdf")
        pdfIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            startActivity(pdfIntent)
        } catch (e: Exception) {
            Log.e("PDF does not open", e.toString())
        }
    }

    fun submitSearch() {
        val data =  OrderRequestData()
        data.pnr = binding.ticketSearchPnrNumber.inputString
        selectedPartner?.let {
            data.partnerId = it.id
        }
        if (!binding.ticketSearchPhoneOrEmail.inputString.startsWith("+")) {
            val phoneOrEmail = binding.ticketSearchPhoneOrEmail.inputString
            if (!phoneOrEmail.isNullOrEmpty() &&
                TextUtils.isDigitsOnly(phoneOrEmail)
            ) {
                data.phone =
                    FormatUtils.getProperPhoneInput(
                        binding.ticketSearchPhoneOrEmail.inputString,
                    ).toLong()
            } else {
                data.email = binding.ticketSearchPhoneOrEmail.inputString
            }
        } else {
            data.phone = FormatUtils.getProperPhoneInput(
                binding.ticketSearchPhoneOrEmail.inputString,
            ).toLong()
        }

        trackEvent(
            BUS_PNR_SEARCH_CATEGORY,
            CANCEL_OR_CHANGE_TICKET_ACTION,
            "Clicked on Search Button",
        )
        viewModel.requestBusOrderV2(data)
    }

    /**
     * Does nothing when the URL is null.
     */
    private fun openUrl(url: String?, contact: MessageStyle) {
        if (url != null) {
            showMessage(url, contact, PartyRole.CLIENT)
        }
    }

    /**
     * The symbol goes after the amount only when the active currency puts it on the right and the
     * app language is not "en-US". For example, an amount formatted as "120,00" with symbol "TL"
     * gives "120,00 TL", and "TL 120,00" otherwise.
     */
    private fun formatPrice(price: Double): String {
        return if (session.activeCurrencyOptional.get().symbolOnRight &&
            session.selectedAppLanguage != "en-US"
        ) {
            java.lang.String.format(
                "%s %s",
                CurrencyFormatter.formatOptionalSymbol(price, true),
                session.currencySymbol
            )
        } else {
            java.lang.String.format(
                "%s %s",
                session.currencySymbol,
                CurrencyFormatter.formatOptionalSymbol(price, true)
            )
        }
    }

    /**
     * A missing or empty departure gives false. Otherwise it compares hours until departure with
     * the partner's offset, using -1 when the offset is missing. For example, with 10 hours left,
     * an offset of 12 gives true, 6 gives false, and a missing offset gives false.
     */
    private fun isJourneyTransferOrChange(actionOrderResponse: BusTicketOrderResponse?): Boolean {
        return if (actionOrderResponse?.departure == null ||
            actionOrderResponse.departure
                ?.isEmpty() == true
        ) {
            false
        } else {
            DateUtils2.hoursUntil(actionOrderResponse.departure) <
                    (actionOrderResponse.partner?.cancellationOffsetInHours ?: -1)
        }
    }

    /**
     * Logs one action twice: the human-readable label goes to trackEvent, and the snake_case label
     * goes to a Firebase event under EVENT.
     */
    fun trackAndLogEvent(category: String, action: String, label: String, labelParams: String) {
        trackEvent(category, action, label)
        trackFirebaseEvent(EVENT, Bundle().apply { putString(LABEL_KEY, labelParams) })
    }

    companion object {
        /**
         * Every Firebase event from this screen uses this name and tells actions apart only by the
         * "label" bundle entry.
         */
        private const val EVENT = "my_tickets_bus_tickets"
        private const val LABEL_KEY = "label"
    }
}
