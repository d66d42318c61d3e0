/*
 * Lets a guest find a bus order by its PNR, an optional bus company and a phone number or e-mail,
 * then list its tickets and act on them. onSessionReady builds the view model and reads the metro
 * flag, and onDataReady reads that view model, so it relies on onSessionReady having run first.
 * onDataReady wires the list adapter, the click listeners, the rule texts and the LiveData
 * observers. submitSearch sends the lookup, and each observer stores its result in a field or
 * opens a sheet. The pop-ups and row listeners read and change those same fields through the
 * static accessors, so the fields are state shared between this screen and its dialogs.
 */
package app.bus.cancel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundResponse;
import com.cytavex.androidside.domain.entity.CancelBusTicket;
import com.cytavex.androidside.domain.entity.Partner;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.BusLocationResponse;
import com.cytavex.androidside.domain.model.OrderRequestData;
import com.cytavex.androidside.domain.model.distribution.CancelBusOrderRequest;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.google.android.material.card.MaterialCardView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.binding.CancellationRulesContainerBinding;
import app.binding.TicketSearchBinding;
import app.buslocation.BusLocationFragment;
import app.buslocation.BusTicketsFragment;
import app.busticket.BusPartialRefundDialog;
import app.common.model.IntentKeys;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.ChatHelper;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.currency2.FormatUtils;
import app.currency2.LocaleUtils;
import app.currency2.ShareIntentFactory;
import app.dialog.WebViewDialogFragment;
import app.hotel.ActionDispatcher;
import app.hotel.remote.BusFlightTicketViewModel;
import app.hotel.remote.BusTicketViewModelFactory;
import app.insurance.BaseFragment;
import app.settings.RemoteConfigKeys;
import app.ticket.TicketConstants;
import app.ticket.list.TicketListAdapter;

/**
 * The bus tab of the guest ticket search: the guest enters the PNR and the e-mail or phone of a bus
 * order and sees its tickets (share, download, route, cancel). The pop-ups and row listeners of
 * this screen reach its state through the static accessors below.
 */
public final class BusPnrSearchFragment extends BaseFragment<TicketSearchBinding> {

    /**
     * Must be injected before onSessionReady, which passes it to ViewModelProvider to build the
     * view model.
     */
    @Inject
    public BusTicketViewModelFactory ticketsViewModelFactory;

    /**
     * Null until onSessionReady, so every method that calls the view model depends on that step
     * having run.
     */
    private BusFlightTicketViewModel viewModel;
    /**
     * Created in onDataReady, so the static getter returns null before then; setTicketsAdapter can
     * swap it from outside.
     */
    private TicketListAdapter ticketsAdapter;
    /**
     * Set only through handleOrderResponse and read when the bus location sheet opens, which hands
     * it to BusLocationFragment as is, null included.
     */
    private BusTicketOrderResponse selectedOrderResponse;
    /**
     * The order a row action refers to, set from outside through setActionOrderResponse; share and
     * download read it instead of the action's own orderData and do nothing while it is null.
     */
    private BusTicketOrderResponse actionOrderResponse;
    /**
     * Each busTicketV2 emission replaces it, and setBusTicketOrderList can replace it too; the
     * later write wins.
     */
    private List<BusTicketOrderResponse> busTicketOrderList;
    /**
     * handleAction resets it to null at the start of every row action.
     */
    private List<BusTicket> cancelBusTicketsError;
    /**
     * Holds the latest cancellation conditions emission; the pop-ups can also overwrite it through
     * the setter.
     */
    private CancellationConditionResponse cancellationConditionResponseData;
    /**
     * Holds the latest partial refund calculation; three static setters and the observer all write
     * this one field.
     */
    private CalculateBusPartialRefundResponse calculateBusPartialRefundResponseX;
    /**
     * Written only by a non-null location emission or by the setter, and read when the location
     * sheet is built.
     */
    private BusLocationResponse busLocationResponse;
    /**
     * Stays null until applySelectedPartner receives a Partner; while it is null the search sends
     * no partnerId.
     */
    private Partner selectedPartner;
    /**
     * Kept as a primitive: the boxed setter turns null into 0.0 and the getter boxes the value
     * again.
     */
    private double refundableAmount;
    /**
     * Changed only through the static accessors; nothing else in this class reads these two flags.
     */
    private boolean isRefundCancelBool;
    private boolean isClickedCancelButtonWithPartialRefund;
    /**
     * Worked out once in onSessionReady from Remote Config and exposed through two getters that
     * return the same value.
     */
    private boolean cancellationMetro;

    /**
     * The analytics category, action and label texts are instance fields, so the pop-ups read them
     * through the static getters below and log with the same names.
     */
    private final String CANCEL_OR_CHANGE_TICKET_ACTION = "Cancel or Change Ticket";
    private final String BUS_PNR_SEARCH_CATEGORY = "Bus PNR Search";
    private final String CLICKED_ON_CANCEL_TICKET_WITH_PARTIAL_REFUND_LABEL = "Clicked on Cancel Ticket with Partial Refund Offer";
    private final String CLICKED_ON_CANCEL_TICKET_WITH_PARTIAL_REFUND_LABEL_FOR_PARAMS = "clicked_on_cancel_ticket_with_partial_refund_offer";
    private final String CLICKED_ON_PARTIAL_REFUND_COUPON_LABEL = "Clicked on Partial Refund Coupon from Cancel Pop-up";
    private final String CLICKED_ON_PARTIAL_REFUND_COUPON_LABEL_FOR_PARAMS = "clicked_on_partial_refund_coupon_from_cancel_pop_up";
    private final String MY_TICKET_CATEGORY = "My Tickets";
    private final String BUS_TICKET_ACTION = "Bus Tickets";
    /**
     * Every trackAndLogEvent call sends its Firebase event under this one name and varies only the
     * "label" parameter.
     */
    private static final String EVENT = "my_tickets_bus_tickets";

    // Static accessors for the pop-ups and listeners of this screen.

    public static BusFlightTicketViewModel getViewModel(BusPnrSearchFragment f) { return f.viewModel; }
    public static TicketListAdapter getTicketsAdapter(BusPnrSearchFragment f) { return f.ticketsAdapter; }
    public static BusTicketOrderResponse getActionOrderResponse(BusPnrSearchFragment f) { return f.actionOrderResponse; }
    public static void setActionOrderResponse(BusPnrSearchFragment f, BusTicketOrderResponse response) { f.actionOrderResponse = response; }
    public static List<BusTicketOrderResponse> getBusTicketOrderList(BusPnrSearchFragment f) { return f.busTicketOrderList; }
    public static List<BusTicket> getCancelBusTicketsError(BusPnrSearchFragment f) { return f.cancelBusTicketsError; }
    public static CancellationConditionResponse getCancellationConditionResponseData(BusPnrSearchFragment f) { return f.cancellationConditionResponseData; }
    public static void setCancellationConditionResponseData(BusPnrSearchFragment f, CancellationConditionResponse data) { f.cancellationConditionResponseData = data; }
    public static CalculateBusPartialRefundResponse getCalculateBusPartialRefundResponseX(BusPnrSearchFragment f) { return f.calculateBusPartialRefundResponseX; }
    public static void setCalculateBusPartialRefundResponseX(BusPnrSearchFragment f, CalculateBusPartialRefundResponse response) { f.calculateBusPartialRefundResponseX = response; }
    /**
     * This setter and the next write the same field as setCalculateBusPartialRefundResponseX.
     */
    public static void setCalculateBusPartialRefundResponse(BusPnrSearchFragment f, CalculateBusPartialRefundResponse response) { f.calculateBusPartialRefundResponseX = response; }
    public static void setCalculateBusPartialRefundResponse$p(BusPnrSearchFragment f, CalculateBusPartialRefundResponse response) { f.calculateBusPartialRefundResponseX = response; }
    public static Double getRefundableAmount(BusPnrSearchFragment f) { return f.refundableAmount; }
    /**
     * A null amount is stored as 0.0, so the getter never returns null.
     */
    public static void setRefundableAmount(BusPnrSearchFragment f, Double amount) { f.refundableAmount = amount != null ? amount : 0.0; }
    public static void setRefundableAmount$p(BusPnrSearchFragment f, Double amount) { setRefundableAmount(f, amount); }
    public static boolean isRefundCancelBool(BusPnrSearchFragment f) { return f.isRefundCancelBool; }
    public static void setRefundCancelBool(BusPnrSearchFragment f, boolean value) { f.isRefundCancelBool = value; }
    public static boolean isClickedCancelButtonWithPartialRefund(BusPnrSearchFragment f) { return f.isClickedCancelButtonWithPartialRefund; }
    public static void setClickedCancelButtonWithPartialRefund(BusPnrSearchFragment f, boolean value) { f.isClickedCancelButtonWithPartialRefund = value; }
    public static boolean getCancellationMetro(BusPnrSearchFragment f) { return f.cancellationMetro; }
    /**
     * Returns the same flag as getCancellationMetro.
     */
    public static boolean shouldShowMetroWarning(BusPnrSearchFragment f) { return f.cancellationMetro; }
    public static void setBusLocationResponse(BusPnrSearchFragment f, BusLocationResponse response) { f.busLocationResponse = response; }
    public static void showBusLocationFragment(BusPnrSearchFragment f) { f.showBusLocationFragment(); }
    public static void showWebViewFragment(BusPnrSearchFragment f, String url) { f.showWebViewFragment(url); }
    public static void onCancelFailed(BusPnrSearchFragment f) { f.onCancelFailed(); }
    public static void openUrl(BusPnrSearchFragment f, String message, MessageStyle style) { f.openUrl(message, style); }
    public static String formatPrice(BusPnrSearchFragment f, double price) { return f.formatPrice(price); }
    /**
     * Delegates to the instance check, which in turn defers to BusTicketsFragment.
     */
    public static boolean isPartialRefundAvailable(BusPnrSearchFragment f, BusTicketOrderResponse response) { return f.isPartialRefundAvailable(response); }
    /**
     * Only records the order as selected; the location sheet later passes it to
     * BusLocationFragment.
     */
    public static void handleOrderResponse(BusPnrSearchFragment f, BusTicketOrderResponse response) { f.selectedOrderResponse = response; }
    public static void showPartialRefundDialog(BusPnrSearchFragment f, BusTicketOrderResponse response, CancelBusTicket cancelBusTicket, CalculateBusPartialRefundResponse data) { f.showPartialRefundDialog(response, cancelBusTicket, data); }
    public static String getBusPnrSearchCategory(BusPnrSearchFragment f) { return f.BUS_PNR_SEARCH_CATEGORY; }
    public static String getCancelOrChangeTicketAction(BusPnrSearchFragment f) { return f.CANCEL_OR_CHANGE_TICKET_ACTION; }
    public static String getMyTicketCategory(BusPnrSearchFragment f) { return f.MY_TICKET_CATEGORY; }
    public static String getBusTicketAction(BusPnrSearchFragment f) { return f.BUS_TICKET_ACTION; }
    public static String getClickedOnCancelTicketWithPartialRefundLabel(BusPnrSearchFragment f) { return f.CLICKED_ON_CANCEL_TICKET_WITH_PARTIAL_REFUND_LABEL; }
    public static String getClickedOnCancelTicketWithPartialRefundLabelForParams(BusPnrSearchFragment f) { return f.CLICKED_ON_CANCEL_TICKET_WITH_PARTIAL_REFUND_LABEL_FOR_PARAMS; }
    public static String getClickedOnPartialRefundCouponLabel(BusPnrSearchFragment f) { return f.CLICKED_ON_PARTIAL_REFUND_COUPON_LABEL; }
    public static String getClickedOnPartialRefundCouponLabelForParams(BusPnrSearchFragment f) { return f.CLICKED_ON_PARTIAL_REFUND_COUPON_LABEL_FOR_PARAMS; }

    public final BusFlightTicketViewModel getViewModel() {
        return viewModel;
    }

    /** Cancels one ticket (the answer of the cancel pop-up). */
    public final void onCancelBusTicket(CancelBusTicket cancelBusTicket) {
        // Only a failure is observed here: getCancelledTicketsError logs it through
        // onCancelFailed.
        viewModel.cancelBusTicket(cancelBusTicket);
        trackEvent(BUS_PNR_SEARCH_CATEGORY, CANCEL_OR_CHANGE_TICKET_ACTION, "Clicked on Cancel");
    }

    /** Cancels the whole order (the answer of the cancellation-conditions pop-up). */
    public final void cancelBusOrderV2(CancelBusOrderRequest request) {
        // Unlike the single-ticket cancel, this sends no analytics event.
        viewModel.cancelBusOrder(request);
    }

    @Override
    public final void onSessionReady() {
        // Scoped to this fragment, so ViewModelProvider returns the same instance for as long as
        // the fragment keeps its view model store.
        viewModel = new ViewModelProvider(this, ticketsViewModelFactory).get(BusFlightTicketViewModel.class);
        subscribeToEvents(viewModel, false);
        // The metro exception is on only when the remote value is exactly "1".
        Map<String, String> busParameters = session.getParameters(RemoteConfigKeys.BUS_JOURNEYS).parameters;
        // Worked example: "1" turns the flag on, while "true", "01" or a missing key leave it off,
        // and so does a missing parameter map.
        cancellationMetro = busParameters != null && "1".equals(busParameters.get(RemoteConfigKeys.CANCELLATION_EXCEPTION_FOR_METRO));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The root must be a ScrollView, since the binding constructor below casts it.
        View view = inflater.inflate(R.layout.bus_pnr_search, container, false);
        // Looked up first because the rules block has its own nested binding.
        View rules = ViewBindings.findChildViewById(view, R.id.cancellation_rules_container);
        // The arguments follow the order of TicketSearchBinding's constructor; findChildViewById
        // returns null for an id the layout lacks, so a missing view reaches the binding as null
        // rather than throwing.
        return new TicketSearchBinding((ScrollView) view,
                ViewBindings.findChildViewById(view, R.id.black_layout),
                (CytavexRecyclerView) ViewBindings.findChildViewById(view, R.id.bus_tickets_recycler_view),
                CancellationRulesContainerBinding.bind(rules),
                (CytavexTextView) ViewBindings.findChildViewById(view, R.id.find_galda_vik_from_where_label),
                (LinearLayout) ViewBindings.findChildViewById(view, R.id.find_bus_partner_layout),
                (MaterialCardView) ViewBindings.findChildViewById(view, R.id.pnr_search_cardview),
                (CytavexTextView) ViewBindings.findChildViewById(view, R.id.pnr_search_title_description),
                (CytavexButton) ViewBindings.findChildViewById(view, R.id.search_button),
                (CytavexTextView) ViewBindings.findChildViewById(view, R.id.ticket_search_partner_textview),
                (CytavexInputLayout) ViewBindings.findChildViewById(view, R.id.ticket_search_phone_or_email),
                (CytavexInputLayout) ViewBindings.findChildViewById(view, R.id.ticket_search_pnr_number));
    }

    @Override
    public final void onDataReady() {
        // Needs an attached context; requireContext throws when the fragment is detached.
        ticketsAdapter = new TicketListAdapter(requireContext());
        ticketsAdapter.setPnrPage(true);
        // Row buttons (share, download, cancel, open, change) go to the screen's ticket action listener.
        ticketsAdapter.setTicketListActionListener(new TicketActionListener(this, 3));
        binding.busTicketsRecyclerView.setAdapter(ticketsAdapter);
        binding.findGaldaVikFromWhereLabel.setText(FlightTextUtils.getLocalizedHtml("bus_pnr_search_company_label"));
        binding.searchButton.setText(FlightTextUtils.getLocalizedHtml("query_ticket"));
        binding.pnrSearchTitleDescription.setText(FlightTextUtils.getLocalizedHtml("ticket_pnr_searc_checking_phone_label"));
        // Each tap reads the current input again, so edits made after an earlier search are picked
        // up.
        binding.searchButton.setOnClickListener(v -> submitSearch());
        // The company row opens the bus company picker; the picked company comes back to applySelectedPartner.
        binding.findBusPartnerLayout.setOnClickListener(new TicketActionClickListener(this, 0));
        // The rules below the orders. The change rule takes the voucher parameter set's offset, "25" when it is unset or empty.
        String forceOpenOffset = session.getParameters(RemoteConfigKeys.VOUCHER).parameters.get(RemoteConfigKeys.FORCE_OPEN_OFFSET);
        // TextUtils.isEmpty covers both null and "", so either falls back to "25", while a value
        // such as "30" is kept.
        if (TextUtils.isEmpty(forceOpenOffset)) {
            forceOpenOffset = "25";
        }
        binding.cancellationRulesContainer.cancellationRulesDetailTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_cancellation_rule_detail_text"));
        binding.cancellationRulesContainer.openTitleTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_open_rules_title_label"));
        binding.cancellationRulesContainer.openRulesDetailTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_open_rules_detail_label"));
        binding.cancellationRulesContainer.changeTitleTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_change_rule_label_title"));
        // The offset fills the placeholder of the localized change-rule text through
        // String.format.
        binding.cancellationRulesContainer.changeRulesDetailTextview.setText(String.format(FlightTextUtils.getLocalizedHtml("ticket_change_rule_detail_text"), forceOpenOffset));
        binding.cancellationRulesContainer.couldnotFindPnrTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_couldnot_find_pnr_label"));
        binding.cancellationRulesContainer.couldnotFindPnrTextview.setOnClickListener(v -> {
            // Opens live support with no user details, a fixed note and a fixed source tag.
            ChatHelper.openLiveSupport((CytavexActivity) requireActivity(), null, null, null, "Bilet Açığa Alma İşlemi", "android-otobusbiletidegistrilmisbiletwebview");
            // Logs through both analytics paths: the label for trackEvent and the lower-case key
            // as the Firebase label.
            trackAndLogEvent(BUS_PNR_SEARCH_CATEGORY, CANCEL_OR_CHANGE_TICKET_ACTION, "Clicked on Find My Ticket", "clicked_on_find_my_ticket");
        });
        // The orders found for the PNR (requestBusOrderV2 publishes them as busTicketV2) replace the list.
        viewModel.getBusTicketV2().observe(getViewLifecycleOwner(), orders -> {
            // A raw cast of the emitted list; the adapter gets the same list object.
            busTicketOrderList = (List) orders;
            ticketsAdapter.setDataList(orders);
        });
        // The journey a row's route detail asked for (handleAction) opens its stops and features.
        viewModel.getGaldaVik().observe(getViewLifecycleOwner(), new FunctionObserver(new BusTicketResultHandler(this, 9)));
        // Only stores the latest conditions; the pop-ups read them through the static getter.
        viewModel.getCancellationConditions().observe(getViewLifecycleOwner(), data -> cancellationConditionResponseData = data);
        // Only stores the latest calculation for the partial refund pop-up to read.
        viewModel.getCalculateBusPartialRefund().observe(getViewLifecycleOwner(), data -> calculateBusPartialRefundResponseX = data);
        viewModel.getBusLocationForPassenger().observe(getViewLifecycleOwner(), location -> {
            // A null emission is skipped, so it neither clears the stored response nor opens the
            // sheet.
            if (location != null) {
                busLocationResponse = location;
                showBusLocationFragment();
            }
        });
        viewModel.getOpenedTickets().observe(getViewLifecycleOwner(), response -> {
            // After a successful ticket opening, a success message shows first and then the same
            // search runs again, so the list shows the new state.
            showMessageWithoutTitle(FlightTextUtils.getLocalizedHtml("ticket_openned_title"), MessageStyle.SUCCESS, PartyRole.CLIENT);
            submitSearch();
        });
        // Both error streams only log the failure event; no message is shown from here.
        viewModel.getOpenedTicketsError().observe(getViewLifecycleOwner(), error -> onCancelFailed());
        viewModel.getCancelledTicketsError().observe(getViewLifecycleOwner(), error -> onCancelFailed());
    }

    /** Looks the order up by PNR (and the chosen company) with the phone number or the e-mail. */
    public final void submitSearch() {
        // A new request object is built on each search, so a field left unset here stays at its
        // default.
        OrderRequestData data = new OrderRequestData();
        data.pnr = binding.ticketSearchPnrNumber.getInputString();
        if (selectedPartner != null) {
            // Without a picked company the request carries no partner filter.
            data.partnerId = selectedPartner.id;
        }
        // Input starting with "+" or made of digits only is a phone number; anything else an e-mail.
        String phoneOrEmail = binding.ticketSearchPhoneOrEmail.getInputString();
        if (phoneOrEmail != null && (phoneOrEmail.startsWith("+") || (!phoneOrEmail.isEmpty() && TextUtils.isDigitsOnly(phoneOrEmail)))) {
            data.phone = FormatUtils.normalizePhone(phoneOrEmail);
        } else {
            data.email = phoneOrEmail;
        }
        // The click is logged before the request goes out, whatever the result.
        trackEvent(BUS_PNR_SEARCH_CATEGORY, CANCEL_OR_CHANGE_TICKET_ACTION, "Clicked on Search Button");
        // The result comes back through the busTicketV2 observer in onDataReady, not as a return
        // value.
        viewModel.requestBusOrderV2(data);
    }

    public final void applySelectedPartner(Map<String, Object> data) {
        // Anything but a Partner under "selected_bus_partner", or a null map, is ignored and the
        // earlier choice stays.
        if (data != null && data.get("selected_bus_partner") instanceof Partner) {
            selectedPartner = (Partner) data.get("selected_bus_partner");
            binding.ticketSearchPartnerTextview.setText(selectedPartner.name);
        }
    }

    /** Row actions that need no pop-up: route info, share, download, save passenger. */
    public final void handleAction(int actionId, String orderData, Passenger passenger) {
        // The error ticket list is reset for every action, whichever branch runs.
        cancelBusTicketsError = null;
        if (actionId == TicketConstants.ACTION_JOURNEY_DETAIL) {
            // The journey arrives later through the GaldaVik observer, which opens the route
            // details.
            viewModel.fetchGaldaVik(orderData);
            trackEvent(BUS_PNR_SEARCH_CATEGORY, CANCEL_OR_CHANGE_TICKET_ACTION, "Clicked on Route Info");
        } else if (actionId == TicketConstants.ACTION_SHARE_TICKET) {
            trackEvent(BUS_PNR_SEARCH_CATEGORY, CANCEL_OR_CHANGE_TICKET_ACTION, "Clicked on Share button");
            shareTicket(actionOrderResponse);
        } else if (actionId == TicketConstants.ACTION_DOWNLOAD_TICKET) {
            trackEvent(BUS_PNR_SEARCH_CATEGORY, CANCEL_OR_CHANGE_TICKET_ACTION, "Clicked on Download button");
            if (actionOrderResponse != null) {
                // Opens the order's print page in whichever app handles a view intent for that
                // URL.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(printUrl(actionOrderResponse))));
            }
        } else if (actionId == TicketConstants.ACTION_SAVE_PASSENGER) {
            // Any other action id falls through all branches and does nothing here.
            viewModel.savePassenger(passenger);
        }
    }

    private String printUrl(BusTicketOrderResponse order) {
        // The URL is the base URL, then "print/", the order code, a slash and the journey id;
        // order code ABC with journey 7 gives the base followed by print/ABC/7.
        return LocaleUtils.getBaseUrl() + "print/" + order.orderCode + "/" + order.journeyId;
    }

    public final void shareTicket(BusTicketOrderResponse order) {
        // A null order shares nothing.
        if (order != null) {
            // The share intent carries the app name, the print URL and the localized share label.
            startActivity(ShareIntentFactory.createShareIntent(FlightTextUtils.getLocalizedHtml("app_name"), printUrl(order), FlightTextUtils.getLocalizedHtml("payment_result_share_ticket_label")));
        }
    }

    /** A change is made through live support, with the ticket's PNR and phone in the note. */
    public final void showTicketChange(BusTicketOrderResponse order, BusTicket busTicket) {
        // The localized template receives the ticket's PNR first and its phone second, in that
        // order.
        String message = String.format(FlightTextUtils.getLocalizedHtml("chat_custom_note_bus_ticket_change"), busTicket.pnrCode, busTicket.phone);
        ChatHelper.openLiveSupport((CytavexActivity) getActivity(), null, null, null, message, "android-otobusbiletidegisimwebview");
    }

    public final void openPdf(Uri uri) {
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        // Types the URI as a PDF so only PDF-capable viewers are offered.
        pdfIntent.setDataAndType(uri, "application/pdf");
        // Grants read access so the receiving app can open a content URI it does not own.
        pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // If no app can open the PDF, the error is logged and the screen carries on.
        try {
            startActivity(pdfIntent);
        } catch (Exception e) {
            // Logged under the tag "PDF does not open" with the exception text.
            Log.e("PDF does not open", e.toString());
        }
    }

    public final void showMessageWithoutTitle(CharSequence message, MessageStyle style, PartyRole role) {
        // Shows the message through the base class with no title, at the caller's style and role.
        showMessage(message, style, role);
    }

    public final void trackAndLogEvent(String category, String action, String label, String labelParams) {
        // Sends two events: the category, action and label to analytics, and only labelParams to
        // Firebase under EVENT.
        trackEvent(category, action, label);
        Bundle bundle = new Bundle();
        bundle.putString("label", labelParams);
        trackFirebaseEvent(EVENT, bundle);
    }

    private void showPartialRefundDialog(BusTicketOrderResponse response, CancelBusTicket cancelBusTicket, CalculateBusPartialRefundResponse data) {
        BusPartialRefundDialog dialog = new BusPartialRefundDialog(requireContext());
        // The dialog's answers go through ActionDispatcher, which receives both this screen and
        // the dialog.
        dialog.setListener(new ActionDispatcher(this, 23, dialog));
        dialog.setRefundDetails((CytavexActivity) requireActivity(), response, cancelBusTicket, data, "BusPNRSearchFragment");
        // Neither back nor an outside tap closes it, so it ends only through its own buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showWebViewFragment(String url) {
        WebViewDialogFragment webViewDialogFragment = new WebViewDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.WEB_VIEW_URL, url);
        // The web view dialog gets this screen's session before it is shown.
        webViewDialogFragment.setSession(session);
        webViewDialogFragment.setArguments(bundle);
        // Uses the child fragment manager, which ties the dialog to this fragment.
        webViewDialogFragment.show(getChildFragmentManager(), webViewDialogFragment.getTag());
    }

    private void showBusLocationFragment() {
        BusLocationFragment busLocationFragment = new BusLocationFragment();
        Bundle bundle = new Bundle();
        // The stored location response goes in as a parcelable argument, while the order is set on
        // the fragment directly.
        bundle.putParcelable(TicketConstants.BUS_LOCATION_DATA_SEND, busLocationResponse);
        busLocationFragment.setBusTicketOrderResponse(selectedOrderResponse);
        busLocationFragment.setArguments(bundle);
        // Shown on the activity's fragment manager, not the child one used for the web view.
        busLocationFragment.show(requireActivity().getSupportFragmentManager(), busLocationFragment.getTag());
    }

    private void onCancelFailed() {
        // Only logs the failure event; no message or list refresh happens here.
        trackEvent(BUS_PNR_SEARCH_CATEGORY, CANCEL_OR_CHANGE_TICKET_ACTION, "Failed to Cancelled");
    }

    private void openUrl(String message, MessageStyle style) {
        // A null message shows nothing.
        if (message != null) {
            showMessage(message, style, PartyRole.CLIENT);
        }
    }

    private String formatPrice(double price) {
        // The session's currency symbol, one space, then the amount as formatted by
        // CurrencyFormatter.
        return String.format("%s %s", session.currencySymbol, CurrencyFormatter.formatOptionalSymbol(price, true));
    }

    /** The same departure-window check as the member tickets list (hours left below the partner's cancellation offset). */
    private boolean isPartialRefundAvailable(BusTicketOrderResponse response) {
        // Shares the member tickets list's rule, so both screens give the same answer for one
        // order.
        return BusTicketsFragment.isWithinCancellationWindow(response);
    }

    // What the other version's order-list observer (BusTicketsLoadedCallback) reads and sets.

    /** The passengers' PNR list adapter of that observer. */
    private app.ticket.list.TicketOrderAdapter passengerListAdapter;

    /**
     * The setters below let the outside observer keep its own adapter and order list in this
     * fragment's fields.
     */
    public static void setPassengerListAdapter(BusPnrSearchFragment f, app.ticket.list.TicketOrderAdapter adapter) { f.passengerListAdapter = adapter; }
    public static app.ticket.list.TicketOrderAdapter getPassengerListAdapter(BusPnrSearchFragment f) { return f.passengerListAdapter; }
    public static void setBusTicketOrderList(BusPnrSearchFragment f, List<BusTicketOrderResponse> list) { f.busTicketOrderList = list; }
    /**
     * Replacing the adapter here does not attach it to the recycler view; only onDataReady does
     * that.
     */
    public static void setTicketsAdapter(BusPnrSearchFragment f, TicketListAdapter adapter) { f.ticketsAdapter = adapter; }

    /** Hours after departure from which the e-ticket is offered (the bus ticket Remote Config parameter); null when unset or not a number, as in the member tickets list. */
    public static Integer getPostTripETicketHour(BusPnrSearchFragment f) {
        String hours = f.session.getParameters(RemoteConfigKeys.BUS_TICKET).parameters.get(RemoteConfigKeys.BUS_POST_TRIP_ETICKET_HOUR);
        // Kotlin's toIntOrNull turns "48" into 48 and "abc" into null; a missing key also yields
        // null.
        return hours != null ? kotlin.text.StringsKt.toIntOrNull(hours) : null;
    }

    /**
     * One hour in milliseconds, 3,600,000; the fragment argument is not read.
     */
    public static int getHourInMillis(BusPnrSearchFragment f) { return 60 * 60 * 1000; }

    /** The member tickets list's departure-window check (BusTicketsFragment.isWithinCancellationWindow). */
    public static boolean isCancellationAllowed(BusPnrSearchFragment f, BusTicketOrderResponse response) { return f.isPartialRefundAvailable(response); }
}
