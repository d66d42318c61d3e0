/*
 * Shows a user's bus ticket orders in a list and turns each order into per-passenger state and
 * action menus. onSessionReady builds the view model through the injected factory, reads two
 * remote-config values and creates the list adapter; onDataReady then attaches that adapter, shows
 * the progress bar and binds handler objects to the view model's LiveData streams. When orders
 * arrive, showTickets works out e-ticket visibility, active status, refund flags and the open,
 * change, cancel, tracking, e-ticket and info menu entries before handing the list to the adapter.
 * onTicketAction maps an action code to analytics plus sharing, downloading, cancelling or
 * navigation, and static accessors expose private fields to code holding a fragment reference.
 */
package app.buslocation;

import app.hotel.ActionDispatcher;

import app.hotel.remote.BusTicketViewModelFactory;
import app.hotel.remote.BusFlightTicketViewModel;

import app.currency2.ShareIntentFactory;
import app.currency2.FlightTextUtils;
import app.currency2.LocaleUtils;
import app.currency2.DateUtils2;
import app.currency2.ChatHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundResponse;
import com.cytavex.androidside.domain.entity.CancelBusTicket;
import com.cytavex.androidside.domain.entity.Partner;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.entity.VoucherModel;
import com.cytavex.androidside.domain.model.BusLocationResponse;
import com.cytavex.androidside.domain.model.BusTicketCancellationConditionsRequest;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.zopim.android.sdk.api.ZopimChat;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import app.ticket.TicketConstants;

import app.binding.BusTicketsBinding;

import app.insurance.BaseFragment;

import app.busticket.BusPartialRefundDialog;

import app.bus.cancel.HomeTicketsPagerFragment;

import app.ticket.list.TicketListAdapter;

import app.ticket.BusTicketCancelDialog;

import app.ui.adapter.BaseListAdapter;

import app.common.model.PartyRole;
import app.common.model.IntentKeys;
import app.common.model.MessageStyle;

import app.model.VoucherType;

import app.settings.RemoteConfigKeys;

import busticket.BusTicketManagementMenuItem;
import busticket.BusTicketActionType;

import extensions.ViewExtensions;
/**
 * The generic argument is the binding type that createBinding builds by hand and that the base
 * class keeps in the nullable binding field used throughout.
 */
public final class BusTicketsFragment extends BaseFragment<BusTicketsBinding>
{

    public static final Companion
            Companion = new Companion(0);

    /**
     * EVENT is the event name every trackFirebaseEvent call here sends, and LABEL_KEY is the
     * bundle key the label goes under; trackFailedCancel and the four-argument trackEvent write
     * the same literals directly instead of using these fields.
     */
    private final String
            EVENT = "my_tickets_bus_tickets",
            LABEL_KEY = "label";

    /**
     * Category passed first to the base class's three-argument trackEvent in onTicketAction, where
     * the action part is written as a literal rather than taken from BUS_TICKET_ACTION.
     */
    private final String
            MY_TICKET_CATEGORY = "My Tickets";

    private final String
            BUS_TICKET_ACTION = "Bus Tickets";

    /**
     * Each label comes in two forms, a readable one and a snake_case one for bundle params; this
     * class never reads them itself, only through the static getters below.
     */
    private final String
            CLICKED_ON_CANCEL_TICKET_WITH_PARTIAL_REFUND_LABEL = "Clicked on Cancel Ticket with Partial Refund Offer",
            CLICKED_ON_CANCEL_TICKET_WITH_PARTIAL_REFUND_LABEL_FOR_PARAMS = "clicked_on_cancel_ticket_with_partial_refund_offer";

    private final String
            CLICKED_ON_PARTIAL_REFUND_COUPON_LABEL = "Clicked on Partial Refund Coupon from Cancel Pop-up",
            CLICKED_ON_PARTIAL_REFUND_COUPON_LABEL_FOR_PARAMS = "clicked_on_partial_refund_coupon_from_cancel_pop_up";

    /**
     * Set and read only through setBusTicketsList and getBusTicketsList; nothing else in this
     * class uses it.
     */
    private List<? extends BusTicket>
            busTicketsList;

    private BusTicket
            busTicketData;

    /**
     * Must be injected before onSessionReady runs; if it is still null there, onSessionReady
     * throws UninitializedPropertyAccessException instead of building the view model.
     */
    @Inject
    public BusTicketViewModelFactory viewModelFactory;

    /**
     * Assigned only in onSessionReady; read it through getViewModel, which throws rather than
     * handing back null while it is unset.
     */
    public BusFlightTicketViewModel viewModel;

    /**
     * Created in onSessionReady, attached to the RecyclerView in onDataReady and filled by
     * showTickets, so onSessionReady has to run before either of the other two.
     */
    private TicketListAdapter ticketsAdapter;

    /**
     * Written through the static setter and passed as a parcelable argument when
     * showBusLocationFragment opens the location fragment.
     */
    private BusLocationResponse busLocationResponse;

    /**
     * Number of hours after departure before an order's e-ticket is shown; null when the remote
     * value is missing or not an integer, and then showTickets leaves every showETicket flag as it
     * came.
     */
    private Integer
            postTripETicketHour;

    /**
     * True only when the remote-config value is exactly the string "1"; null or any other text
     * gives false.
     */
    private boolean
            cancellationMetro;

    /**
     * selectedOrderResponse is the order passed to the location fragment; actionOrderResponse is
     * the order that share, download and cancel in onTicketAction act on. Both are written only
     * through the static setters.
     */
    private BusTicketOrderResponse
            selectedOrderResponse,
            actionOrderResponse;

    private double
            refundableAmount,
            refundableAmountCancellationCondition;

    /**
     * Host that receives the PNR search page; ACTION_PNR_CLICK needs it set through
     * setHomeFragment, because the push step checks it for null and throws.
     */
    private HomeTicketsFragment
            homeFragment;

    private boolean
            isRefundCancelBool,
            isClickedCancelButtonWithPartialRefund;

    /**
     * 60 × 60 × 1000 = 3,600,000 ms; showTickets multiplies it by the configured hour count in int
     * arithmetic, which overflows above 596 hours.
     */
    private final int aHourInMillis = 60 * 60 * 1000;

    /**
     * Cleared to null at the start of every onTicketAction call, whatever the action.
     */
    private List<? extends BusTicket>
            cancellBusTicketsError;

    private CancellationConditionResponse cancellationConditionResponseData;
    private CalculateBusPartialRefundResponse calculateBusPartialRefundResponseX;
    public List<? extends BusTicketOrderResponse> busTicketOrderList;

    public static final class Companion
    {
        /**
         * The int argument is ignored; this constructor only delegates to the private no-argument
         * one.
         */
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }

    }

    /**
     * Static accessors and mutators that take the fragment as a parameter, giving outside code
     * direct read and write access to private fields with no checks or copies.
     */
    public static final BusTicketOrderResponse getActionOrderResponse(BusTicketsFragment fragment) {
        return fragment.actionOrderResponse;
    }

    public static final String getBusTicketAction(BusTicketsFragment fragment) {
        return fragment.BUS_TICKET_ACTION;
    }

    public static final String getCancelTicketWithPartialRefundLabel(BusTicketsFragment fragment) {
        return fragment.CLICKED_ON_CANCEL_TICKET_WITH_PARTIAL_REFUND_LABEL;
    }

    public static final String getCancelTicketWithPartialRefundLabelForParams(BusTicketsFragment fragment) {
        return fragment.CLICKED_ON_CANCEL_TICKET_WITH_PARTIAL_REFUND_LABEL_FOR_PARAMS;
    }

    public static final String getPartialRefundCouponLabel(BusTicketsFragment fragment) {
        return fragment.CLICKED_ON_PARTIAL_REFUND_COUPON_LABEL;
    }

    public static final String getPartialRefundCouponLabelForParams(BusTicketsFragment fragment) {
        return fragment.CLICKED_ON_PARTIAL_REFUND_COUPON_LABEL_FOR_PARAMS;
    }

    public static final CalculateBusPartialRefundResponse getCalculateBusPartialRefundResponseX(BusTicketsFragment fragment) {
        return fragment.calculateBusPartialRefundResponseX;
    }

    public static final boolean getCancellationMetro(BusTicketsFragment fragment) {
        return fragment.cancellationMetro;
    }

    public static final String getMyTicketCategory(BusTicketsFragment fragment) {
        return fragment.MY_TICKET_CATEGORY;
    }

    public static final boolean isClickedCancelButtonWithPartialRefund(BusTicketsFragment fragment) {
        return fragment.isClickedCancelButtonWithPartialRefund;
    }

    public static final boolean isRefundCancelBool(BusTicketsFragment fragment) {
        return fragment.isRefundCancelBool;
    }

    /**
     * Unlike most setters here, this one and setSelectedOrderResponse take the value first and the
     * fragment second, so argument order matters at call sites.
     */
    public static final void setActionOrderResponse(BusTicketOrderResponse actionOrderResponse, BusTicketsFragment fragment) {
        fragment.actionOrderResponse = actionOrderResponse;
    }

    public static final void setBusLocationResponse(BusTicketsFragment fragment, BusLocationResponse busLocationResponse) {
        fragment.busLocationResponse = busLocationResponse;
    }

    public static final void setCalculateBusPartialRefundResponseX(BusTicketsFragment fragment, CalculateBusPartialRefundResponse calculateBusPartialRefundResponseX) {
        fragment.calculateBusPartialRefundResponseX = calculateBusPartialRefundResponseX;
    }

    public static final void setClickedCancelButtonWithPartialRefund(BusTicketsFragment fragment, boolean isClickedCancelButtonWithPartialRefund) {
        fragment.isClickedCancelButtonWithPartialRefund = isClickedCancelButtonWithPartialRefund;
    }

    public static final void setRefundCancelBool(BusTicketsFragment fragment, boolean isRefundCancelBool) {
        fragment.isRefundCancelBool = isRefundCancelBool;
    }

    public static final void setSelectedOrderResponse(BusTicketOrderResponse selectedOrderResponse, BusTicketsFragment fragment) {
        fragment.selectedOrderResponse = selectedOrderResponse;
    }

    public final void setRefundableAmount(double param) {
        this.refundableAmount = param;
    };

    /*
     * Bileti cancel etmek için gereken alert
     */

    public static final void showCancelTicketDialog(BusTicketsFragment busTicketsFragment, BusTicketOrderResponse orderResponse, CancelBusTicket cancelBusTicket, CalculateBusPartialRefundResponse calculateBusPartialRefundResponse)
    {
        // Built on requireContext, so the fragment has to be attached; requireContext throws
        // IllegalStateException otherwise.
        BusPartialRefundDialog busPartialRefundDialog = new BusPartialRefundDialog(busTicketsFragment.requireContext());
        // The listener receives both the fragment and the dialog, so whatever it runs can reach
        // fragment state and dismiss the dialog.
        busPartialRefundDialog.setListener(new ActionDispatcher(busTicketsFragment, 26, busPartialRefundDialog));
        // The host activity is cast to CytavexActivity; any other host type makes this line throw
        // ClassCastException.
        busPartialRefundDialog.setRefundDetails((CytavexActivity) busTicketsFragment.getActivity(), orderResponse, cancelBusTicket, calculateBusPartialRefundResponse, "BusTicketsFragment");
        // With both flags false, neither the back button nor a touch outside closes the dialog, so
        // it ends only through its own controls and listener.
        busPartialRefundDialog.setCancelable(false);
        busPartialRefundDialog.setCanceledOnTouchOutside(false);
        busPartialRefundDialog.show();
    }

    public static final void showBusLocationFragment(BusTicketsFragment busTicketsFragment)
    {
        // Passes whatever busLocationResponse and selectedOrderResponse hold at call time; set
        // both through the static setters first, or the location fragment receives null.
        BusLocationFragment busLocationFragment = new BusLocationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(TicketConstants.BUS_LOCATION_DATA_SEND, busTicketsFragment.busLocationResponse);
        busLocationFragment.setBusTicketOrderResponse(busTicketsFragment.selectedOrderResponse);
        busLocationFragment.setArguments(bundle);
        // Shown on the activity's support fragment manager, so requireActivity throws if the
        // fragment is detached.
        busLocationFragment.show(busTicketsFragment.requireActivity()
                .getSupportFragmentManager(), busLocationFragment.getTag());
    }

    /**
     * Despite its name this only forwards the text and style to the base class showMessage, always
     * with the client party role.
     */
    public static final void openChat(BusTicketsFragment fragment, String message, MessageStyle messageStyle) {
        fragment.showMessage(message, messageStyle, PartyRole.CLIENT);
    }

    public final void shareTicket(BusTicketOrderResponse orderResponse)
    {
        if (orderResponse != null)
        {
            // Print URL built from the base URL, orderCode and journeyId; for example orderCode
            // "A1" and journeyId "J9" give base + "print/A1/J9". A null order skips sharing
            // entirely.
            String str = LocaleUtils.getBaseUrl() + "print/" + orderResponse.orderCode + "/" + orderResponse.journeyId;
            startActivity(ShareIntentFactory.createShareIntent(FlightTextUtils.getLocalizedHtml("app_name"), str, FlightTextUtils.getLocalizedHtml("payment_result_share_ticket_label")));
        }
    }

    /**
     * Checks the action code against the TicketConstants values in turn; journeyId is used only
     * for ACTION_JOURNEY_DETAIL and passenger only for ACTION_SAVE_PASSENGER. The PNR and download
     * branches have no return and continue into the later checks.
     */
    public final void onTicketAction(int action, String journeyId, Passenger passenger)
    {
        HomeTicketsPagerFragment homeTicketsPagerFragment = null;
        this.cancellBusTicketsError = null;

        if (action == TicketConstants.ACTION_PNR_CLICK) {
            HomeTicketsFragment homeTicketsFragment = this.homeFragment;
            if (homeTicketsFragment != null) {
                HomeTicketsPagerFragment.Companion.getClass();
                homeTicketsPagerFragment = HomeTicketsPagerFragment.Factory.create(homeTicketsFragment);
            }

            Bundle bundle = new Bundle();
            bundle.putString(IntentKeys.TOOLBAR_TITLE, FlightTextUtils.getLocalizedHtml("search_tickets_with_pnr_title"));

            if (homeTicketsPagerFragment != null) {
                homeTicketsPagerFragment.setArguments(bundle);
            }

            HomeTicketsFragment homeTicketsFragment2 = this.homeFragment;
            Intrinsics.checkNotNull(homeTicketsFragment2);

            homeTicketsFragment2.pushFragmentFromBottom(homeTicketsPagerFragment);
            // Resets the shared session ticket position to 0 after pushing the PNR search page.
            session.ticketPosition.accept(0);

            trackEvent(MY_TICKET_CATEGORY, "Bus Tickets", "Clicked on Search PNR Button");
        }

        if (action == TicketConstants.ACTION_JOURNEY_DETAIL) {
            // The response is not returned here; it arrives on the GaldaVik stream that
            // onDataReady observes.
            getViewModel().fetchGaldaVik(journeyId);
            trackEvent(MY_TICKET_CATEGORY, "Bus Tickets", "Clicked on Route Info");

            Bundle bundle2 = new Bundle();
            bundle2.putString(LABEL_KEY, "clicked_on_route_info");
            trackFirebaseEvent(EVENT, bundle2);

            return;
        }

        if (action == TicketConstants.ACTION_SHARE_TICKET) {
            trackEvent(MY_TICKET_CATEGORY, "Bus Tickets", "Clicked on Share");

            Bundle bundle2 = new Bundle();
            bundle2.putString(LABEL_KEY, "clicked_on_share");
            trackFirebaseEvent(EVENT, bundle2);
            // Uses actionOrderResponse, so when no order was set only the analytics events are
            // sent.
            shareTicket(this.actionOrderResponse);

            return;
        }

        if (action == TicketConstants.ACTION_DOWNLOAD_TICKET) {
            trackEvent(MY_TICKET_CATEGORY, "Bus Tickets", "Clicked on Download");

            Bundle bundle2 = new Bundle();
            bundle2.putString(LABEL_KEY, "clicked_on_download");
            trackFirebaseEvent(EVENT, bundle2);

            BusTicketOrderResponse selectedOrderX = this.actionOrderResponse;

            // Opens the same print URL that sharing builds, but in a plain ACTION_VIEW intent; a
            // null order sends only the analytics.
            if (selectedOrderX != null) {
                String str2 = LocaleUtils.getBaseUrl() + "print/" + selectedOrderX.orderCode + "/" + selectedOrderX.journeyId;
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str2)));
            }
        }

        if (action == TicketConstants.ACTION_SAVE_PASSENGER) {
            // Passenger is handed unchanged to the view model; no result is handled in this
            // method.
            getViewModel().savePassenger(passenger);
            return;
        }

        // Cancel and ask-for-ticket are nested inside the not-change check, so
        // ACTION_CHANGE_TICKET matches no branch and only the error list reset happens.
        if (action != TicketConstants.ACTION_CHANGE_TICKET) {
            if (action == TicketConstants.ACTION_CANCEL_TICKET) {
                BusTicketCancelDialog busTicketCancelDialog = new BusTicketCancelDialog(requireContext());
                // The rows are the tickets of the order the action was opened on.
                busTicketCancelDialog.tickets = this.actionOrderResponse != null ? this.actionOrderResponse.tickets : null;
                // The listener keeps a reference to this fragment so the dialog's result can act
                // on it.
                busTicketCancelDialog.listener = new CancelBusActions(this, 1);
                busTicketCancelDialog.show();
                return;
            }

            if (action == TicketConstants.ACTION_ASK_FOR_TICKET) {
                FragmentActivity activity = getActivity();
                // Only a MainActivity host opens search tab 0; in any other host this action does
                // nothing.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openSearchTab(0);
                }
            }
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {

        // Inflated without attaching to parent, as the fragment framework adds the root view
        // itself.
        View view = inflater.inflate(R.layout.bus_tickets_fragment,
                parent, false);

        // missingId always holds the id about to be looked up, so the exception names the first
        // absent view; for example, with the message layout present but no progress bar, missingId
        // is bus_tickets_loading_progress_bar when the chain stops.
        int missingId = R.id.bus_tickets_message_layout;

        FrameLayout busTicketsMessageLayout =
                (FrameLayout) ViewBindings.findChildViewById(view, R.id.bus_tickets_message_layout);

        if (busTicketsMessageLayout != null) {
            missingId = R.id.bus_tickets_loading_progress_bar;

            ProgressBar busTicketsLoadingLayout =
                    (ProgressBar) ViewBindings.findChildViewById(view, R.id.bus_tickets_loading_progress_bar);

            if (busTicketsLoadingLayout != null) {
                missingId = R.id.bus_tickets_recycler_view;

                CytavexRecyclerView busTicketsRecyclerView =
                        (CytavexRecyclerView) ViewBindings.findChildViewById(view, R.id.bus_tickets_recycler_view);

                if (busTicketsRecyclerView != null) {
                    missingId = R.id.token_error_container;

                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.token_error_container);

                    if (frameLayout != null) {
                        // Constructor order is message layout, token error container, progress
                        // bar, root ConstraintLayout, recycler view; the root cast fails if the
                        // layout's root is not a ConstraintLayout.
                        return new BusTicketsBinding
                                (busTicketsMessageLayout, frameLayout, busTicketsLoadingLayout, (ConstraintLayout) view, busTicketsRecyclerView);
                    }
                }
            }
        }

        // getResourceName gives the full resource name, which becomes part of the
        // NullPointerException message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDataReady()
    {
        // binding is nullable and checked before every use; each checkNotNull throws if the view
        // has been destroyed.
        BusTicketsBinding viewBinding1 = binding;
        Intrinsics.checkNotNull((Object) viewBinding1);

        viewBinding1.busTicketsRecyclerView
                .setAdapter(ticketsAdapter);

        viewBinding1 = binding;
        Intrinsics.checkNotNull((Object) viewBinding1);
        // The progress bar stays visible and the list invisible until showTickets swaps them;
        // INVISIBLE keeps the list's layout space.
        viewBinding1.busTicketsLoadingLayout
                .setVisibility(View.VISIBLE);

        viewBinding1 = binding;
        Intrinsics.checkNotNull((Object) viewBinding1);
        viewBinding1.busTicketsRecyclerView
                .setVisibility(View.INVISIBLE);

        // Each stream gets its own handler instance with a distinct index, observed with the
        // fragment as lifecycle owner, so updates are delivered only while it is active and
        // observers are removed when it is destroyed.
        LiveData other = getViewModel().getGetETicketResponse();

        BusTicketsFragment objthis = this;

        other.observe(
                objthis,
                new FunctionObserver(new BusTicketActionHandler2(objthis, 4)));

        other = getViewModel().getBusTickets();
        other.observe(
                objthis,
                new FunctionObserver(new BusTicketActionHandler2(objthis, 5))
        );

        other = getViewModel().getTordeLin();
        other.observe(
                objthis,
                new FunctionObserver(new BusTicketActionHandler2(objthis, 6))
        );

        other = getViewModel().getCreateSurvey();
        other.observe(
                objthis,
                new FunctionObserver(new BusTicketActionHandler2(objthis, 7))
        );

        other = getViewModel().getGaldaVik();
        other.observe(
                objthis,
                new FunctionObserver(new BusTicketActionHandler2(objthis, 8))
        );

        other = getViewModel().getCreatedPassenger();
        other.observe(
                objthis,
                new FunctionObserver(new BusTicketActionHandler2(objthis, 9))
        );

        other = getViewModel().getCancelledTickets();
        other.observe(
                objthis,
                new FunctionObserver(new BusTicketActionHandler2(objthis, 10))
        );

        other = getViewModel().getOpenedTickets();
        other.observe(
                objthis,
                new FunctionObserver(new BusTicketActionHandler2(objthis, 11))
        );

        other = getViewModel().getCancelledTicketsError();
        other.observe(
                objthis,
                new FunctionObserver(new BusTicketActionHandler2(objthis, 12))
        );

        other = getViewModel().getOpenedTicketsError();
        other.observe(
                objthis,
                new FunctionObserver(new BusTicketActionHandler2(objthis, 0))
        );

        other = getViewModel().getCancelBusOrder();
        other.observe(
                objthis,
                new FunctionObserver(new BusTicketActionHandler2(objthis, 1))
        );

        other = getViewModel().getBusLocationForPassenger();
        other.observe(
                objthis,
                new FunctionObserver(new BusTicketActionHandler2(objthis, 2))
        );

        other = getViewModel().getBusTicketCancellationConditions();
        other.observe(
                objthis,
                new FunctionObserver(new BusTicketActionHandler2(objthis, 3))
        );

        // Only a TicketsActivity host fetches here; onSessionReady also calls fetchBusOrders, so
        // under that host orders are requested twice.
        if (getActivity() instanceof TicketsActivity) {
            // Result is discarded; the call only throws if the view model was never built.
            getViewModel();
            getViewModel().fetchBusOrders();
        }
    }

    @Override
    public final void onSessionReady()
    {
        BusTicketViewModelFactory
                busTicketViewModelFactory = this.viewModelFactory;

        if (busTicketViewModelFactory != null) {

            // ViewModelProvider scoped to this fragment returns the same view model for the
            // fragment across configuration changes, created through the injected factory.
            viewModel = new ViewModelProvider(this, busTicketViewModelFactory).get(BusFlightTicketViewModel.class);

            subscribeToEvents(getViewModel(), false);

            // Both remote values come from session parameter maps; a missing key gives null, which
            // cancellationMetro and postTripETicketHour treat as off and unset.
            String
                    busJourneysCancellationPolicyRemoteConfig = session.getParameters(RemoteConfigKeys.BUS_JOURNEYS).parameters
                    .get(RemoteConfigKeys.CANCELLATION_EXCEPTION_FOR_METRO),
                    e_ticket_constraint;

            this.cancellationMetro = Intrinsics.areEqual(busJourneysCancellationPolicyRemoteConfig, "1");
            e_ticket_constraint = session.getParameters(RemoteConfigKeys.BUS_TICKET).parameters
                    .get(RemoteConfigKeys.BUS_POST_TRIP_ETICKET_HOUR);

            Integer num;

            if (e_ticket_constraint != null) {

                // toIntOrNull turns "3" into 3 but gives null for "3h" or an empty string, so a
                // bad value disables the e-ticket rule instead of failing.
                num = StringsKt.toIntOrNull(e_ticket_constraint);
            }
            else {
                num = null;
            }

            this.postTripETicketHour = num;
            TicketListAdapter adapter = new TicketListAdapter(getContext());
            // Puts the adapter in its non-PNR mode before it is stored and given a listener.
            adapter.setPnrPage(false);
            this.ticketsAdapter = adapter;
            // Listener wired before the adapter reaches the RecyclerView in onDataReady, so rows
            // never exist without it.
            adapter.setTicketListActionListener(new BusTicketActionListener(this, 3));

            getViewModel();
            // Orders are requested only after the adapter exists, because showTickets writes into
            // ticketsAdapter when they arrive.
            getViewModel().fetchBusOrders();
        }
        else {
            // Reached only when injection did not happen; the call throws, so nothing below runs.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
    }

    public final BusTicket getBusTicketData()
    {
        return busTicketData;
    }

    public final List getBusTicketsList()
    {
        return busTicketsList;
    }

    public final List getCancellBusTicketsError()
    {
        return cancellBusTicketsError;
    }

    public final CancellationConditionResponse getCancellationConditionResponseData()
    {
        return cancellationConditionResponseData;
    }

    public final double getRefundableAmount()
    {
        return refundableAmount;
    }

    public final TicketListAdapter getTicketsAdapter()
    {
        return ticketsAdapter;
    }

    public final BusFlightTicketViewModel getViewModel()
    {
        BusFlightTicketViewModel busFlightTicketViewModel = viewModel;
        // Kotlin-style late-init check: the throw on the other branch means callers never receive
        // null, and the trailing return is never reached.
        if (busFlightTicketViewModel != null) {
            return busFlightTicketViewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            return null;
        }
    }

    public final void openChatSupport(BusTicketOrderResponse busTicketOrderResponse, BusTicket busTicket)
    {
        User user;
        // busTicket must be non-null, while the order may be null and only picks how the note is
        // built.
        Intrinsics.checkNotNullParameter(busTicket, "busTicket");

        String str;

        if (busTicketOrderResponse != null)
            {
            // With an order, a localized template is filled with the ticket's PNR code and phone
            // in that order; without one, ChatHelper builds the note from the ticket.
            str = String.format(FlightTextUtils.getLocalizedHtml("chat_custom_note_bus_ticket_change"),
                    busTicket.pnrCode,
                    busTicket.phone);
        } else
            {
            str = ChatHelper.buildBusTicketNote(busTicket);
        }

        // Transferred tickets open support with a fixed subject and their own tag instead of the
        // note built above.
        if (busTicket.hasTransferred)
            {
            CytavexSession objSession = session;
            String email = null;
            String fullName = null;

            // Name and email are read only when logged in; if session.user is set while isLogin is
            // false, the call below still passes nulls for both.
            if (objSession.isLogin) {

                user = objSession.user;
                fullName = user.fullName;
                email = user.email;

            }

            if (session.user != null)
                ChatHelper.openLiveSupport
                        (((CytavexActivity) getActivity()),
                                fullName,
                                null, email, "Bilet Açığa Alma İşlemi", "android-otobusbiletidegistrilmisbiletwebview");
            else
                ChatHelper.openLiveSupport
                        (((CytavexActivity) getActivity()),
                                (String) null, (String) null, (String) null,
                                "Bilet Açığa Alma İşlemi", "android-otobusbiletidegistrilmisbiletwebview");

            // Transferred tickets also send the bus-tickets-page chat event, so this path records
            // two chat events with the one at the end.
            ZopimChat.trackEvent(FlightTextUtils.getLocalizedHtml(
                    "chat_track_event_bus_tickets_page")
            );

        } else
            {

            // Non-transferred tickets pass full name, phone and email when a user exists,
            // otherwise all nulls, together with the built note.
            if (session.user != null) {

                ChatHelper.openLiveSupport(((CytavexActivity) getActivity()),
                        (user = session.user).fullName, user.phone, user.email, str, "android-otobusbiletidegisimwebview");

            } else {

                ChatHelper.openLiveSupport
                        (((CytavexActivity) getActivity()),
                                (String) null, (String) null, (String) null, str, "android-otobusbiletidegisimwebview");
                
            }
        }

        // Runs on every path, after whichever support call was made.
        ZopimChat.trackEvent(FlightTextUtils.getLocalizedHtml("chat_track_event_home_page"));
    }

    public final void openPdf(Uri uri)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setFlags replaces any earlier flags, leaving only the read-grant flag.
        intent.setDataAndType(uri, "application/pdf");
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving viewer read the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Any exception from startActivity, such as no app able to show PDFs, is logged rather
        // than passed on.
        try {
            startActivity(intent);
        }
        catch (Exception e) {
            Log.e("PDF does not open", e.toString());
        }
    }

    public final void trackFailedCancel() {
        // Sends the same failure to both trackers with hard-coded literals equal to the class's
        // category, action and event fields.
        trackEvent("My Tickets", "Bus Tickets", "Failed to Cancelled");
        Bundle bundle = new Bundle();
        bundle.putString("label", "failed_to_cancelled");
        trackFirebaseEvent("my_tickets_bus_tickets", bundle);
    }

    /**
     * Sends the three-part event to the base tracker, then the label alone under the fixed event
     * name.
     */
    public final void trackEvent(String category, String action, String eventName, String label)
    {
        trackEvent(category, action, eventName);
        Bundle bundle = new Bundle();
        bundle.putString("label", label);
        trackFirebaseEvent("my_tickets_bus_tickets", bundle);
    }

    public final void setBusTicketData(BusTicket busTicket)
    {
        this.busTicketData = busTicket;
    }

    public final void setBusTicketsList(List list)
    {
        this.busTicketsList = list;
    }

    public final void setCancellationConditionResponseData(CancellationConditionResponse cancellationConditionResponse)
    {
        this.cancellationConditionResponseData = cancellationConditionResponse;
    }

    public final void setHomeFragment(HomeTicketsFragment homeTicketsFragment)
    {
        this.homeFragment = homeTicketsFragment;
    }

    public final void showTickets(List busTicketViewModels) {
        // A null list throws; an empty list goes down the short path below.
        Intrinsics.checkNotNullParameter(busTicketViewModels, "busTicketViewModels");

        // Empty result: the adapter gets the empty list, is told to redraw, and the loading state
        // flips to the list state with no per-order work.
        if (busTicketViewModels.isEmpty()) {

            BaseListAdapter ticketsAdapter = this.ticketsAdapter;

            Intrinsics.checkNotNull(ticketsAdapter);
            ticketsAdapter.setDataList(busTicketViewModels);

            RecyclerView.Adapter recyclerAdapter = this.ticketsAdapter;

            Intrinsics.checkNotNull(recyclerAdapter);
            recyclerAdapter.notifyDataSetChanged();

            BusTicketsBinding viewBinding1 = binding;

            Intrinsics.checkNotNull(viewBinding1);
            viewBinding1.busTicketsLoadingLayout
                    .setVisibility(View.GONE);

            viewBinding1 = binding;
            Intrinsics.checkNotNull(viewBinding1);
            viewBinding1.busTicketsRecyclerView
                    .setVisibility(View.VISIBLE);

        } else {

            Number hour = postTripETicketHour;

            if (hour != null) {

                int hours = hour.intValue();

                // Unchecked cast: every element must be a BusTicketOrderResponse or null,
                // otherwise the loop throws ClassCastException.
                List<BusTicketOrderResponse> list = (List<BusTicketOrderResponse>)(busTicketViewModels);
                for (BusTicketOrderResponse order : list) {
                    String departure = order != null
                            ? order.departure
                            : null;

                    // Null orders and orders without a departure keep their showETicket value.
                    if (departure == null || departure.length() == 0) {
                        continue;
                    }

                    Intrinsics.checkNotNull(order);
                    // A departure not matching the pattern parses to null and also leaves
                    // showETicket unchanged.
                    Date dateSafe = DateUtils2.parseDateSafe(order.departure,
                            "yyyy-MM-dd'T'HH:mm:ss");

                    // The e-ticket is shown once the configured number of hours has passed since departure
                    if (dateSafe != null) {
                        // Example: with 2 configured hours and departure 10:00:00, the product is
                        // 7,200,000 ms, so the flag turns true only after 12:00:00.
                        order.showETicket =
                                System.currentTimeMillis()
                                        > (dateSafe.getTime() + this.aHourInMillis * hours);
                    }
                }
            }

            // Second pass over the same list computes activity, copies order flags onto each
            // passenger ticket and builds the menus.
            for (BusTicketOrderResponse order : (Iterable<BusTicketOrderResponse>)busTicketViewModels) {
                if (order != null) {
                    Collection collection = order.tickets;
                    boolean isTicketActive;

                    // Only the first ticket decides: an order is judged on state only when that
                    // ticket can be neither changed nor cancelled.
                    if (collection != null
                            && !collection.isEmpty()
                            && !order.tickets.get(0).changeTicketAvailable
                            && !order.tickets.get(0).cancelTicketAvailable) {

                        boolean equalValue = Intrinsics.areEqual(order.tickets.get(0).state,
                                "Purchased");

                        if (equalValue) {
                            Boolean isTransferred = order.tickets.get(0).isTransferred;

                            Intrinsics.checkNotNullExpressionValue(isTransferred,
                                    "isTransferred");

                            // Active here means a Purchased ticket that was not transferred and
                            // whose departure is not yet past. An unparseable departure is not
                            // treated as past.
                            Date departureDate = DateUtils2.parseDateSafe(order.departure,
                                    "yyyy-MM-dd'T'HH:mm:ss");
                            isTicketActive = !isTransferred && (departureDate == null || !new Date().after(departureDate));
                        } else {
                            isTicketActive = false;
                        }
                    } else {
                        // No tickets, or a first ticket still changeable or cancellable, counts as
                        // active without further checks.
                        isTicketActive = true;
                    }

                    // The order's result is copied to every ticket, so all passengers in one order
                    // share the same active state.
                    order.isTicketActive = isTicketActive;
                    List<BusTicket> list2 = order.tickets;
                    if (list2 != null) {
                        for (BusTicket busTicket : list2) {
                            busTicket.isTicketActive = isTicketActive;
                            // Order-level permissions are copied onto each ticket because the
                            // adapter shows tickets one by one.
                            busTicket.isSinglePassengerCancelAllowed = order.isSinglePassengerCancelAllowed;
                            busTicket.enableCancellationConditions = order.enableCancellationConditions;
                            // An order without a partner gives no partial refund.
                            Boolean hasPartialRefund = order.partner != null ? order.partner.hasPartialRefund : Boolean.FALSE;
                            Intrinsics.checkNotNullExpressionValue(hasPartialRefund, "hasPartialRefund");
                            busTicket.hasPartialRefund = hasPartialRefund;

                            // One cancellation-conditions request per eligible ticket, only when
                            // single-passenger cancel and conditions are both on and the ticket is
                            // cancellable.
                            if (order.isSinglePassengerCancelAllowed) {
                                if (order.enableCancellationConditions) {
                                    BusTicketCancellationConditionsRequest busTicketCancellationConditionsRequest = new BusTicketCancellationConditionsRequest();
                                    busTicketCancellationConditionsRequest.orderCode = order.orderCode;
                                    busTicketCancellationConditionsRequest.PartnerId = order.partner != null ? order.partner.id : null;
                                    busTicketCancellationConditionsRequest.email = order.tickets.get(0).email;
                                    // The ticket id is unboxed and narrowed from long to int; a
                                    // null id throws, and ids above Integer.MAX_VALUE wrap around.
                                    busTicketCancellationConditionsRequest.passengerId = (int) busTicket.id.longValue();

                                    Boolean cancelTicketAvailable = busTicket.cancelTicketAvailable;
                                    Intrinsics.checkNotNullExpressionValue(cancelTicketAvailable, "cancelTicketAvailable");
                                    if (cancelTicketAvailable) {
                                        getViewModel().fetchBusTicketCancellationConditions(busTicketCancellationConditionsRequest);
                                    }
                                }
                            }

                            // Menus and promotion text are built only for single-cancel orders
                            // whose ticket is not cancelled, opened or transferred; other tickets
                            // keep whatever menu list they had.
                            if (order.isSinglePassengerCancelAllowed && !busTicket.isCancelled && !busTicket.isOpened && !busTicket.isTransferred) {
                                busTicket.hasSystemTerminal = order.hasSystemTerminal;
                                VoucherModel usedCoupon = order.usedCoupon;
                                String paymentType;

                                // Tickets bought with a non-refundable voucher cannot be opened or changed
                                boolean nonRefundableCoupon = usedCoupon != null
                                        && (paymentType = usedCoupon.paymentType) != null
                                        && (paymentType.equals(VoucherType.VOUCHER_NONREFUNDABLE.getCode())
                                        || Intrinsics.areEqual(order.usedCoupon.paymentType, VoucherType.VOUCHER_PARTNERNONREFUNDABLE.getCode())
                                        || Intrinsics.areEqual(order.usedCoupon.paymentType, VoucherType.VOUCHER_PARTNERDISCOUNTNONREFUNDABLE.getCode()));

                                // The open-reservation entry exists only for orders with a system
                                // terminal.
                                if (order.hasSystemTerminal) {
                                    boolean openDisabled = true;
                                    // Open stays disabled unless the order is outside the
                                    // cancellation window, the ticket allows opening and the
                                    // coupon is refundable; any one failing disables it.
                                    if (!isWithinCancellationWindow(order) && busTicket.openTicketAvailable && !nonRefundableCoupon) {
                                        openDisabled = false;
                                    }

                                    String openMessage;
                                    Boolean isPast = order.isPast;
                                    Intrinsics.checkNotNullExpressionValue(isPast, "isPast");
                                    // Message priority: a past order wins over a non-refundable
                                    // coupon, which wins over the general disabled text.
                                    if (isPast) {
                                        openMessage = ViewExtensions.getString(this, R.string.bus_my_tickets_open_past_message);
                                    } else {
                                        if (nonRefundableCoupon) {
                                            openMessage = ViewExtensions.getString(this, R.string.bus_my_tickets_non_refundable_coupon_message);
                                        } else {
                                            openMessage = ViewExtensions.getString(this, R.string.bus_my_tickets_open_disabled_message);
                                        }
                                    }

                                    List<BusTicketManagementMenuItem> busTicketManagementMenuItemList = busTicket.busTicketManagementMenuItemList;
                                    String string2 = FlightTextUtils.getLocalizedHtml("bus_my_tickets_open_reservation");

                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                    BusTicketActionType busTicketActionType = BusTicketActionType.RESERVATION_OPEN;
                                    // Every entry is added enabled without a message or disabled
                                    // with one, never both.
                                    busTicketManagementMenuItemList.add(new BusTicketManagementMenuItem(string2, !openDisabled, busTicketActionType, openDisabled ? openMessage : null));
                                }

                                boolean changeOffsetPassed = false;
                                String departure = order.departure;

                                if (departure != null && departure.length() != 0) {
                                    // Example: with a partner change offset of 3 and 2 hours left,
                                    // 2 < 3 marks the offset as passed; without a partner the
                                    // limit is -1.
                                    int hoursLeft = DateUtils2.hoursUntil(order.departure);
                                    Partner partner = order.partner;

                                    if (hoursLeft < (partner != null
                                            ? partner.changeOffsetInHours
                                            : -1)) {
                                        changeOffsetPassed = true;
                                    }
                                }

                                boolean changeDisabled = true;
                                // Change is enabled only when the ticket allows it, the offset has
                                // not passed and the coupon is refundable.
                                if (busTicket.changeTicketAvailable && !changeOffsetPassed && !nonRefundableCoupon) {
                                    changeDisabled = false;
                                }

                                // The change message does not depend on changeOffsetPassed. With
                                // no partner the offset counts as -1, as in the check above.
                                String changeMessage = !nonRefundableCoupon && (order.partner == null || order.partner.changeOffsetInHours != 0) ? ViewExtensions.getString(this, R.string.bus_my_tickets_change_offset_message) : ViewExtensions.getString(this, R.string.bus_my_tickets_change_disabled_message);
                                // Added for every eligible ticket, unlike open, which needs a
                                // system terminal.
                                List<BusTicketManagementMenuItem> changeMenuItemList = busTicket.busTicketManagementMenuItemList;
                                String changeReservationMessage = FlightTextUtils.getLocalizedHtml("bus_my_tickets_change_reservation");
                                Intrinsics.checkNotNullExpressionValue(changeReservationMessage, "getString(...)");

                                BusTicketActionType busTicketActionType2 = BusTicketActionType.RESERVATION_CHANGE;
                                changeMenuItemList.add(new BusTicketManagementMenuItem(changeReservationMessage, !changeDisabled, busTicketActionType2, changeDisabled ? changeMessage : null));

                                boolean upsellWindowPassed = false;
                                // The upsell allowance only applies inside the cancellation
                                // window; example: with an allowance of 30 and 20 minutes to
                                // departure, 20 < 30 marks it passed.
                                if (isWithinCancellationWindow(order)) {
                                    int allowanceInMinutes = busTicket.upsellCancellationAllowanceInMinutes;
                                    String departure1 = order.departure;
                                    if (departure1 != null && departure1.length() != 0
                                            && DateUtils2.minutesUntil(order.departure) < allowanceInMinutes) {
                                        upsellWindowPassed = true;
                                    }
                                }

                                boolean cancellable;
                                // Cancellation insurance makes the ticket cancellable outright;
                                // otherwise a cancellable flag or a partial refund is enough.
                                if (!busTicket.hasCancellationInsurance) {
                                    Boolean allowed = busTicket.cancelTicketAvailable;
                                    Intrinsics.checkNotNullExpressionValue(allowed, "cancelTicketAvailable");
                                    if (allowed) {
                                        cancellable = true;
                                    } else {
                                        Boolean partialRefund = busTicket.hasPartialRefund;
                                        Intrinsics.checkNotNullExpressionValue(partialRefund, "hasPartialRefund");
                                        cancellable = partialRefund;
                                    }
                                } else {
                                    cancellable = true;
                                }

                                boolean cancelDisabled;
                                // Enabling uses the ticket's isPast, while the message below uses
                                // the order's isPast.
                                if (!busTicket.isPast && cancellable && !upsellWindowPassed) {
                                    cancelDisabled = false;
                                } else {
                                    cancelDisabled = true;
                                }

                                Boolean orderIsPast = order.isPast;
                                Intrinsics.checkNotNullExpressionValue(orderIsPast, "isPast");

                                String cancelMessage = orderIsPast ? ViewExtensions.getString(this, R.string.bus_my_tickets_cancel_past_message) : ViewExtensions.getString(this, R.string.bus_my_tickets_cancel_disabled_message);
                                List<BusTicketManagementMenuItem> busTicketManagementMenuItemList2 = busTicket.busTicketManagementMenuItemList;
                                String string3 = FlightTextUtils.getLocalizedHtml("bus_my_tickets_cancel_reservation");
                                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                BusTicketActionType busTicketActionType3 = BusTicketActionType.RESERVATION_CANCEL;
                                busTicketManagementMenuItemList2.add(new BusTicketManagementMenuItem(string3, !cancelDisabled, busTicketActionType3, cancelDisabled ? cancelMessage : null));
                                // Vehicle tracking needs both tracking on the order and a system
                                // terminal, and is always enabled when present.
                                if (order.vehicleTracking && order.hasSystemTerminal) {
                                    List<BusTicketManagementMenuItem> busTicketManagementMenuItemList3 = busTicket.busTicketManagementMenuItemList;
                                    String string4 = FlightTextUtils.getLocalizedHtml("bus_my_tickets_where_is_my_passenger");
                                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                    BusTicketActionType busTicketActionType4 = BusTicketActionType.VEHICLE_TRACKING;
                                    busTicketManagementMenuItemList3.add(new BusTicketManagementMenuItem(string4, true, busTicketActionType4, null));
                                }
                                if (order.hasSystemTerminal) {
                                    List<BusTicketManagementMenuItem> busTicketManagementMenuItemList4 = busTicket.busTicketManagementMenuItemList;
                                    String string5 = FlightTextUtils.getLocalizedHtml("bus_my_tickets_eticket");
                                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                    BusTicketActionType busTicketActionType5 = BusTicketActionType.E_TICKET_DOWNLOAD;
                                    busTicketManagementMenuItemList4.add(new BusTicketManagementMenuItem(string5, true, busTicketActionType5, null));
                                }
                                // Reservation info is added for every eligible ticket and is
                                // always enabled.
                                List<BusTicketManagementMenuItem> busTicketManagementMenuItemList5 = busTicket.busTicketManagementMenuItemList;
                                String string6 = FlightTextUtils.getLocalizedHtml("bus_my_tickets_reservation_info");
                                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                                BusTicketActionType busTicketActionType6 = BusTicketActionType.RESERVATION_DETAIL;
                                busTicketManagementMenuItemList5.add(new BusTicketManagementMenuItem(string6, true, busTicketActionType6, null));
                                int promotionButtonState = order.promotionButtonState;
                                busTicket.promotionButtonState = promotionButtonState;
                                // Promotion title follows the order's button state; states
                                // matching none of the three constants leave title and error text
                                // untouched.
                                if (promotionButtonState == TicketConstants.OPEN_TICKET) {
                                    busTicket.promotionButtonTitle = ViewExtensions.getString(this, R.string.bus_my_tickets_open_ticket);
                                    // Inside the cancellation window the open-disabled text wins;
                                    // outside it, only a non-refundable coupon sets error text.
                                    if (isWithinCancellationWindow(order)) {
                                        busTicket.promotionButtonErrorText = ViewExtensions.getString(this, R.string.bus_my_tickets_open_disabled_message);
                                    } else {
                                        if (nonRefundableCoupon) {
                                            busTicket.promotionButtonErrorText = ViewExtensions.getString(this, R.string.bus_my_tickets_non_refundable_coupon_message);
                                        }
                                    }
                                } else if (promotionButtonState == TicketConstants.WHERE_IS_MY_PASSENGER) {
                                    busTicket.promotionButtonTitle = ViewExtensions.getString(this, R.string.bus_my_tickets_where_is_my_bus);
                                } else if (promotionButtonState == TicketConstants.E_TICKET_DOWNLOAD) {
                                    busTicket.promotionButtonTitle = ViewExtensions.getString(this, R.string.bus_my_tickets_e_ticket_download);
                                }
                            }
                        }
                    }
                }
            }
            // ticketsAdapter is used without a null check here, so onSessionReady must have
            // created it.
            ticketsAdapter.setDataList(busTicketViewModels);
            BusTicketsBinding viewBinding1 = binding;
            Intrinsics.checkNotNull(viewBinding1);
            // Loading state flips to the list only after every order has been processed.
            viewBinding1.busTicketsLoadingLayout
                    .setVisibility(View.GONE);
            viewBinding1 = binding;
            Intrinsics.checkNotNull(viewBinding1);
            viewBinding1.busTicketsRecyclerView
                    .setVisibility(View.VISIBLE);
        }
    }

    // True when the departure is closer than the partner's cancellation offset
    public final static boolean isWithinCancellationWindow(BusTicketOrderResponse busTicketOrderResponse) {
        // Example: with a partner cancellation offset of 24 and hoursUntil returning 10, 10 < 24
        // gives true; without a partner the limit is -1.
        String noDeparture = null;

        if (busTicketOrderResponse != null) {
        noDeparture = busTicketOrderResponse.departure;
        }

        if (noDeparture != null && noDeparture.length() != 0) {
            return DateUtils2.hoursUntil(busTicketOrderResponse != null 
              ? busTicketOrderResponse.departure 
              : null) < (busTicketOrderResponse != null 
                  && busTicketOrderResponse.partner != null 
                  ? busTicketOrderResponse.partner.cancellationOffsetInHours 
                  : - 1);
                
            
        }
        // A null order or a null or empty departure always counts as outside the window.
        return false;
    }
}
