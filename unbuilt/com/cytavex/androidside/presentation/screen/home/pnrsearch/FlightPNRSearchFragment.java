/*
 * Looks up one flight order from a PNR plus a phone number or email, then shows its journeys,
 * passengers and branded fare, with change, cancel, share and download actions. onClickSearch
 * sends the query to FlightTicketsViewModel.searchOrder, and the observed ticket drives
 * showTicket, which fills freshly built adapters and wires the click listeners. Every ticket
 * action goes through handleTicketAction. The current ticket, the outbound and return branded
 * fares and the used voucher are kept in fields so that dialogs opened later can read them.
 * loadData's observers depend on the view model created in initOnCreate, and the saved-passenger
 * marks depend on ticketData set by the ticket observer.
 */
package com.cytavex.androidside.presentation.screen.home.pnrsearch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Airline;
import com.cytavex.androidside.domain.entity.Airport;
import com.cytavex.androidside.domain.entity.DradeLor;
import com.cytavex.androidside.domain.entity.Flight;
import com.cytavex.androidside.domain.entity.FlightJourney;
import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.FlightTicketCancelRequest;
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountRequest;
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountResponse;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PassengerBaggage;
import com.cytavex.androidside.domain.entity.PassengerDradeLor;
import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;
import com.cytavex.androidside.domain.entity.Route;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.domain.entity.TypeValueModel;
import com.cytavex.androidside.domain.entity.VoucherModel;
import com.cytavex.androidside.domain.model.OrderRequestData;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.fragment.CancelTicketDialog;
import com.cytavex.androidside.presentation.fragment.FlightCancelTicketSuccessDialog;
import com.cytavex.androidside.presentation.fragment.FlightTicketCancelWarningDialog;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.tickets.common.FlightDradeLorDetailDialog;
import com.cytavex.androidside.presentation.screen.tickets.common.FlightTicketPassengerInfoDialog;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.zopim.android.sdk.api.ZopimChat;

import app.core.base.ui.alert.AlertType;
import app.common.model.PartyRole;
import app.core.base.ui.screen.flight.booking.fare.mapper.BaggageUnitMapper;
import app.core.base.ui.screen.tickets.adapter.FlightJourneyAdapter;
import app.core.base.ui.screen.tickets.adapter.FlightPassengerAdapter;
import app.core.base.ui.screen.tickets.common.BrandedFareDisplayMode;
import app.core.base.ui.screen.tickets.common.CopyTextListener;
import app.bus.cancel.TicketActionListener;
import app.ticket.TicketConstants;
import app.core.base.ui.screen.tickets.model.BrandedFareDetailItem;
import app.model.tickets.FlightJourneyItem;
import app.model.tickets.FlightTicketItem;
import app.core.base.ui.screen.tickets.model.FlightTicketPassengerViewModel;
import app.core.base.ui.screen.tickets.model.PassengerInfoItem;
import app.core.base.ui.viewmodel.tickets.FlightTicketsViewModel;
import app.core.base.ui.viewmodel.tickets.FlightTicketsViewModelFactory;
import app.core.base.util.AndroidUtils;
import app.currency2.LocaleUtils;
import app.currency2.DateUtils2;
import app.currency2.FormatUtils;
import app.currency2.CurrencyFormatter;
import app.currency2.ShareIntentFactory;
import util.StringResources;
import app.currency2.ChatHelper;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

public class FlightPNRSearchFragment extends CytavexFragment {

    /**
     * Handed to ViewModelProviders in initOnCreate, so it must be injected before that method
     * runs.
     */
    @Inject
    public FlightTicketsViewModelFactory viewModelFactory;
    /**
     * Created in initOnCreate and shared by every observer and action below. It carries the
     * ticket, refund amount, cancel result and saved-passenger streams.
     */
    public FlightTicketsViewModel viewModel;

    /**
     * Flight Views
     */
    @BindView(R.id.item_flight_ticket_bottom_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout bottomLayout;

    /**
     * Toggled together with bottomLayout. It is shown whenever the change and cancel actions are
     * unavailable: after departure, once a ticket is cancelled, or after a successful cancel.
     */
    @BindView(R.id.black_layout)
    @SuppressLint("NonConstantResourceId")
    public View blackLayout;

    @BindView(R.id.item_flight_ticket_header_textView)
    @SuppressLint("NonConstantResourceId")
    public CytavexTextView ticketHeaderTextView;

    /**
     * Visible only when the journey has a second flight, which is treated as the return leg.
     */
    @BindView(R.id.item_flight_ticket_return_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout returnLayout;

    @BindView(R.id.item_flight_ticket_outbound_recyclerView)
    @SuppressLint("NonConstantResourceId")
    public CytavexRecyclerView outboundRecyclerView;

    @BindView(R.id.item_flight_ticket_return_recyclerView)
    @SuppressLint("NonConstantResourceId")
    public CytavexRecyclerView returnRecyclerView;

    @BindView(R.id.item_flight_ticket_passengers_recyclerView)
    @SuppressLint("NonConstantResourceId")
    public CytavexRecyclerView passengerRecyclerView;

    @BindView(R.id.item_flight_ticket_passenger_detail_layout)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout passengerDetailLayout;

    /**
     * Opens the branded fare detail dialog. showTicket hides it whenever no outbound fare was
     * found.
     */
    @BindView(R.id.flight_ticket_branded_fare_detail_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout dradeLorDetailLayout;

    @BindView(R.id.flight_ticket_branded_fare_textView)
    @SuppressLint("NonConstantResourceId")
    public CytavexTextView dradeLorDetailTextView;

    /**
     * Cancel, Change Rules View
     */
    @BindView(R.id.cancellation_rules_detail_textview)
    @SuppressLint("NonConstantResourceId")
    public CytavexTextView cancellationDetail;

    @BindView(R.id.cancellation_title_textview)
    @SuppressLint("NonConstantResourceId")
    public CytavexTextView cancellationTitle;

    @BindView(R.id.change_rules_detail_textview)
    @SuppressLint("NonConstantResourceId")
    public CytavexTextView onlineCheckinDescription;

    @BindView(R.id.change_title_textview)
    @SuppressLint("NonConstantResourceId")
    public CytavexTextView onlineCheckinTitle;

    @BindView(R.id.open_rules_detail_textview)
    @SuppressLint("NonConstantResourceId")
    public CytavexTextView openTicketRules;

    @BindView(R.id.open_title_textview)
    @SuppressLint("NonConstantResourceId")
    public CytavexTextView openTicketRulesTitle;

    @BindView(R.id.item_flight_ticket_change_layout)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout ticketChangeLayout;

    @BindView(R.id.item_flight_ticket_cancel_layout)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout ticketCancelLayout;

    @BindView(R.id.divider2)
    @SuppressLint("NonConstantResourceId")
    public View openTicketDivider;

    /**
     * Share, Download View
     */
    @BindView(R.id.item_flight_ticket_share_layout)
    @SuppressLint("NonConstantResourceId")
    public FrameLayout ticketShareLayout;

    @BindView(R.id.item_flight_ticket_download_layout)
    @SuppressLint("NonConstantResourceId")
    public FrameLayout ticketDownloadLayout;

    /**
     * Hidden, with the share and download listeners cleared, for journeys whose provider string
     * contains the marker checked in showTicket.
     */
    @BindView(R.id.share_card_view)
    public MaterialCardView shareCardView;

    /**
     * Flight Ticket Root Views
     */
    @BindView(R.id.ticket_container)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout rootLayout;

    /**
     * Typed letters are upper-cased by the filter installed in setupViews.
     */
    @BindView(R.id.ticket_search_pnr_number)
    @SuppressLint("NonConstantResourceId")
    public CytavexInputLayout searchPnrNumber;

    /**
     * Its text is sent as a phone number when it contains only digits, and as an email otherwise.
     */
    @BindView(R.id.ticket_search_phone_or_email)
    @SuppressLint("NonConstantResourceId")
    public CytavexInputLayout searchPhoneOrPnr;
    /**
     * Adapters for RecyclerViews.
     */
    public FlightJourneyAdapter outboundAdapter;
    /**
     * Like outboundAdapter, this is rebuilt for every non-null ticket in initOnCreate, so
     * showTicket always fills new instances.
     */
    public FlightJourneyAdapter returnAdapter;
    public FlightPassengerAdapter passengerAdapter;

    /**
     * Variables
     */
    public FlightTicketItem ticketData;
    /**
     * The last non-return entry of passengerBrandedFares, reset on each showTicket call. A null
     * value hides the branded fare detail layout.
     */
    public PassengerDradeLor outboundDradeLor;
    /**
     * The last entry flagged isReturn. When it is null, the detail dialog shows only the outbound
     * part.
     */
    public PassengerDradeLor returnDradeLor;
    /**
     * Copied from the shown ticket's usedCoupon and passed to the cancel warning and passenger
     * info dialogs.
     */
    public VoucherModel usedVoucher;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one has to
     * stay.
     */
    public FlightPNRSearchFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flight_pnr_search;
    }

    @Override
    public void initOnCreate() {
        // ViewModelProviders scopes the view model to this fragment, so observers registered later
        // all share one instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FlightTicketsViewModel.class);

        bindViewModel(viewModel);

        // When a null ticket arrives, ticketData is cleared but the views, adapters and listeners
        // from the previous ticket stay as they were.
        viewModel.getFlightTicket().observe(this, ticket -> {

            ticketData = ticket;

            // Saved passengers are fetched only for a non-null ticket, since markTordeLin reads
            // ticketData.
            if (session.isLogin && ticket != null) {
                viewModel.fetchTordeLin();
            }

            if (ticket != null) {

                rootLayout.setVisibility(View.VISIBLE);

                // New adapters are created for every ticket. Listeners set afterwards therefore
                // attach to the new instances, and showTicket relies on these adapters already
                // existing.
                outboundAdapter = new FlightJourneyAdapter(getContext());
                outboundRecyclerView.setAdapter(outboundAdapter);

                returnAdapter = new FlightJourneyAdapter(getContext());
                returnRecyclerView.setAdapter(returnAdapter);

                passengerAdapter = new FlightPassengerAdapter(getContext());
                passengerRecyclerView.setAdapter(passengerAdapter);

                passengerAdapter.setCopyTextListener((CopyTextListener) this::copyPnr);

                // The listener reads outboundDradeLor and returnDradeLor when it is clicked, so it
                // shows the fares from the latest showTicket call. The outbound section is always
                // added, which is fine because the layout is only visible when that fare is
                // non-null.
                dradeLorDetailLayout.setOnClickListener(view1 -> {
                    FlightDradeLorDetailDialog flightDradeLorDetailDialog = new FlightDradeLorDetailDialog(requireContext());
                    List dradeLorItemList = new ArrayList<>();

                    dradeLorItemList.add(new BrandedFareDetailItem(StringResources.getString("journey_list_item_outbound_label"), null));
                    dradeLorItemList.addAll(BaggageUnitMapper.toDetailItems(new DradeLor(outboundDradeLor)));

                    if (returnDradeLor != null) {
                        dradeLorItemList.add(new BrandedFareDetailItem(StringResources.getString("journey_list_item_return_label"), null));
                        dradeLorItemList.addAll(BaggageUnitMapper.toDetailItems(new DradeLor(returnDradeLor)));
                    }

                    flightDradeLorDetailDialog.setItems(dradeLorItemList);
                    flightDradeLorDetailDialog.setHeader(StringResources.getString("flight_tickets_branded_fare_detail_label"));

                    // With both flags off, the dialog can be closed only through its own controls,
                    // not with the back button or a tap outside.
                    flightDradeLorDetailDialog.setCancelable(false);
                    flightDradeLorDetailDialog.setCanceledOnTouchOutside(false);

                    flightDradeLorDetailDialog.show();

                    trackEvent("Flight PNR Search", "Cancel or Change Ticket", "Clicked on Package Details button");
                });

                // This must run after the three adapters are created, because it fills them and
                // sets their copy listeners.
                showTicket(ticket);

                passengerAdapter.setActionListener((TicketActionListener) this::handleTicketAction);
            }
        });
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void loadData() {

        setupViews();

        // Each new saved-passenger list re-marks every passenger row and redraws the whole list,
        // because any row's saved flag may have changed.
        viewModel.getTordeLin().observe(this, tordeLin -> {

            markTordeLin(ticketData, tordeLin);
            passengerAdapter.notifyDataSetChanged();
        });

        // A null result means creation failed, so an error alert is shown and nothing is
        // refreshed. On success, the saved list is fetched again so the new passenger gets marked
        // in the list.
        viewModel.getCreatedPassenger().observe(this, foundedPassenger -> {
            String message = foundedPassenger == null ? StringResources.getString("saved_passengers_create_error_message") : StringResources.getString("saved_passengers_create_success_message");
            AlertType type = foundedPassenger == null ? AlertType.ERROR : AlertType.SUCCESS;

            String alertTitle = StringResources.getString("saved_passengers_create_title");
            showAlert(message, type, PartyRole.CLIENT, alertTitle);

            if (foundedPassenger != null) {
                viewModel.fetchTordeLin();
            }
        });
    }

    /**
     * Example: if the label resolves to L, copying "L:ABC123" yields "ABC123". Only the exact "L:"
     * sequence is removed, so text containing L without a colon is copied unchanged, and a space
     * after the colon is kept.
     */
    public void copyPnr(String pnr) {

        String pnrWord = StringResources.getString("payment_result_ticket_pnr_label");

        if (pnr.contains(pnrWord))
            pnr = pnr.replace(String.format("%s:", pnrWord), "");

        AndroidUtils.copyToClipboard(getContext(), pnr, pnrWord);
    }

    /**
     * Each tracker sends two events: one with category, action and label, and one bundle event
     * under "my_tickets_flight_tickets". Only this method takes its first label from the caller;
     * its bundle label is always "clicked_on_cancel".
     */
    public void trackCancelClick(String label) {
        trackEvent("Flight PNR Search", "Cancel or Change Ticket", label);

        Bundle bundle = new Bundle();
        bundle.putString("label", "clicked_on_cancel");
        trackEvent("my_tickets_flight_tickets", bundle);
    }

    public void trackChangeClick() {
        trackEvent("Flight PNR Search", "Cancel or Change Ticket", "Clicked on Change Ticket");

        Bundle bundle = new Bundle();
        bundle.putString("label", "clicked_on_change");
        trackEvent("my_tickets_flight_tickets", bundle);
    }

    public void trackShareClick() {
        trackEvent("Flight PNR Search", "Cancel or Change Ticket", "Clicked on Share button");

        Bundle bundle = new Bundle();
        bundle.putString("label", "clicked_on_share");
        trackEvent("my_tickets_flight_tickets", bundle);
    }

    public void trackDownloadClick() {
        trackEvent("Flight PNR Search", "Cancel or Change Ticket", "Clicked on Download button");

        Bundle bundle = new Bundle();
        bundle.putString("label", "clicked_on_download");
        trackEvent("my_tickets_flight_tickets", bundle);
    }

    /**
     * Splits the branded fares by direction, fills the outbound, return and passenger lists, then
     * decides from the first departure and the ticket states whether the change, cancel, share and
     * download actions are active. It sets the header text and remembers the used voucher for
     * later dialogs.
     */
    public void showTicket(FlightTicketItem ticket) {

        final FlightJourney journey = ticket.flightTicket.journey;
        List<PassengerDradeLor> passengerBrandedFares = ticket.flightTicket.passengerBrandedFares;
        outboundDradeLor = null;
        returnDradeLor = null;

        // If several fares share the same direction, the later one in the list overwrites the
        // earlier one.
        if (passengerBrandedFares != null && !passengerBrandedFares.isEmpty()) {
            for (PassengerDradeLor passengerDradeLor : passengerBrandedFares) {
                if (passengerDradeLor.isReturn) {
                    returnDradeLor = passengerDradeLor;
                } else {
                    outboundDradeLor = passengerDradeLor;
                }
            }
        }

        if (outboundDradeLor == null) {
            dradeLorDetailLayout.setVisibility(View.GONE);
        } else {
            dradeLorDetailLayout.setVisibility(View.VISIBLE);
        }

        // The first flight is always the outbound leg. Passing hasReturnSegment as true when a
        // second flight exists makes its header read "outbound" instead of "only outbound".
        outboundAdapter.setItems(buildJourneyItems(journey.flights.get(0),
                false, journey.flights.size() > 1,
                ticket.flightTicket.tickets, ticket.flightTicket.airlines,
                ticket.flightTicket.airports, outboundDradeLor));
        outboundAdapter.setCopyTextListener((CopyTextListener) this::copyPnr);

        if (journey.flights.size() > 1) {

            returnLayout.setVisibility(View.VISIBLE);

            // The size check is always true inside this branch, so the return header uses the
            // return label.
            returnAdapter.setItems(buildJourneyItems(journey.flights.get(1),
                    true, journey.flights.size() > 1, ticket.flightTicket.tickets,
                    ticket.flightTicket.airlines, ticket.flightTicket.airports, returnDradeLor));
            returnAdapter.setCopyTextListener((CopyTextListener) this::copyPnr);
        } else {
            returnLayout.setVisibility(View.GONE);
        }

        passengerAdapter.setItems(ticket.flightTicketPassengerViewModels);

        // The passenger detail opens with the full FlightTicket; order number and passenger are
        // not needed for that action.
        passengerDetailLayout.setOnClickListener(v -> handleTicketAction(TicketConstants.ACTION_JOURNEY_DETAIL, ticket.flightTicket, null, null));

        // Only the first segment of the first flight decides whether the ticket counts as
        // departed.
        String departure = journey.flights.get(0).segments.get(0).route.departure;
        Date departureDate = DateUtils2.parse(departure, "yyyy-MM-dd'T'HH:mm:ss");

        // Actions stay active when the departure is now or later and no ticket is in a cancelled
        // or refund state; a departure equal to the current millisecond still counts as not
        // departed. A departure string that does not match the pattern makes requireNonNull throw
        // a NullPointerException.
        if (!(System.currentTimeMillis() > Objects.requireNonNull(departureDate).getTime())
                && !hasCancelledTicket(ticket.flightTicket.tickets)) {

            bottomLayout.setVisibility(View.VISIBLE);
            blackLayout.setVisibility(View.GONE);

            ticketShareLayout.setOnClickListener(v -> handleTicketAction(TicketConstants.ACTION_SHARE_TICKET, null, ticket.flightTicket.orderCode, null));
            ticketDownloadLayout.setOnClickListener(v -> handleTicketAction(TicketConstants.ACTION_DOWNLOAD_TICKET, null, ticket.flightTicket.orderCode, null));
            ticketChangeLayout.setOnClickListener(v -> handleTicketAction(TicketConstants.ACTION_CHANGE_TICKET, ticket.flightTicket, null, null));
            ticketCancelLayout.setOnClickListener(v -> handleTicketAction(TicketConstants.ACTION_CANCEL_TICKET, ticket.flightTicket, null, null));
        } else {

            // Only the change and cancel listeners are removed here. The share and download
            // listeners are not touched.
            bottomLayout.setVisibility(View.GONE);
            blackLayout.setVisibility(View.VISIBLE);

            ticketChangeLayout.setOnClickListener(null);
            ticketCancelLayout.setOnClickListener(null);
        }

        // This check runs after the branch above, so it overrides any share or download listener
        // set there.
        if (journey.provider.contains("BiletAllExternal")) {
            ticketShareLayout.setOnClickListener(null);
            ticketDownloadLayout.setOnClickListener(null);
            shareCardView.setVisibility(View.GONE);
        }

        if (StringResources.isNullOrEmpty(ticket.title)) {
            ticketHeaderTextView.setVisibility(View.GONE);
        } else {
            ticketHeaderTextView.setVisibility(View.VISIBLE);
            ticketHeaderTextView.setText(ticket.title);
        }

        // Reads ticketData, which initOnCreate assigns to this same ticket just before calling
        // showTicket.
        usedVoucher = ticketData.flightTicket.usedCoupon;
    }

    public void setupViews() {

        // The ticket area stays hidden until a non-null ticket arrives and the observer in
        // initOnCreate makes it visible.
        rootLayout.setVisibility(View.GONE);

        // Converts 16 dp to pixels and uses it as padding on all four sides of both inputs.
        int itemPadding = AndroidUtils.dpToPx(requireContext(), 16.0F);
        searchPnrNumber.getInputEditText().setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
        // setFilters replaces any filters set earlier, leaving only AllCaps, which upper-cases
        // letters as they are typed.
        searchPnrNumber.getInputEditText().setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        searchPnrNumber.getInputEditText().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_pnr_edit_text));
        searchPhoneOrPnr.getInputEditText().setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
        searchPhoneOrPnr.getInputEditText().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_pnr_edit_text));

        searchPhoneOrPnr.getInputEditText().setTextAppearance(getContext(), R.style.CytavexTextAppearancForPNR);
        searchPnrNumber.getInputEditText().setTextAppearance(getContext(), R.style.CytavexTextAppearancForPNR);

        cancellationTitle.setText(StringResources.getString("ticket_flight_change_cancel_title_label"));
        onlineCheckinTitle.setText(StringResources.getString("ticket_flight_online_check_in_title_label"));

        cancellationDetail.setText(StringResources.getString("ticket_change_cancel_rules_label"));
        onlineCheckinDescription.setText(StringResources.getString("ticket_online_check_in_label"));

        // The open-ticket rules row, its title and its divider are always hidden on this screen.
        openTicketRules.setVisibility(View.GONE);
        openTicketRulesTitle.setVisibility(View.GONE);
        openTicketDivider.setVisibility(View.GONE);
    }

    @OnClick(R.id.ticket_full_ticket_redirection_button)
    @SuppressLint("NonConstantResourceId")
    public void onClickCouldNotFindPnr() {
        // Opens live support without user or city details, under its own source tag.
        CytavexActivity activity = (CytavexActivity) getActivity();
        ChatHelper.openLiveSupport(activity, null, null, null, null, "android-ucakbiletipnrsearchwebview");

        trackEvent("Flight PNR Search", "Cancel or Change Ticket", "Clicked on Find PNR button");
    }

    @OnClick(R.id.ticket_view_show_detail_button)
    @SuppressLint("NonConstantResourceId")
    public void onClickSearch() {
        // The request always carries the PNR and exactly one of phone number or email.
        OrderRequestData data = new OrderRequestData();
        data.pnr = searchPnrNumber.getInputString();

        // Example: "5551234567" contains only digits, so it is normalised and parsed to a long.
        // "+905551234567" contains '+', so it is sent as an email, and so is an empty field.
        if (isPhoneNumber(searchPhoneOrPnr.getInputString())) {
            data.phoneNo = Long.parseLong(FormatUtils.normalizePhone(searchPhoneOrPnr.getInputString()));
        } else {
            data.email = searchPhoneOrPnr.getInputString();
        }
        viewModel.searchOrder(data);
    }

    /**
     * Returns false for null or empty input, because TextUtils.isEmpty accepts null.
     */
    public boolean isPhoneNumber(String str) {
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str);
    }

    /**
     * Returns true at the first ticket in a cancelled or refund state, and false for an empty
     * list. Both showTicket and buildJourneyItems use it.
     */
    public boolean hasCancelledTicket(List<PurchasedFlightTicket> tickets) {

        for (PurchasedFlightTicket ticket : tickets) {
            if (isCancelledState(ticket.state))
                return true;
        }

        return false;
    }

    /**
     * Four states count as cancelled. The constants are the receivers of equals, so a null state
     * simply returns false.
     */
    public boolean isCancelledState(String state) {
        return TicketConstants.TICKET_STATE_REFUNDED.equals(state)
                || TicketConstants.TICKET_STATE_REFUND_PENDING.equals(state)
                || TicketConstants.TICKET_STATE_REFUND_FAILED.equals(state)
                || TicketConstants.TICKET_STATE_CANCELLED.equals(state);
    }

    /**
     * The URL is the base URL followed by "flightprint/" and the order code; for example, order
     * "AB12" gives base + "flightprint/AB12". A null orderCode makes String.replace throw a
     * NullPointerException. The page opens in whichever app handles ACTION_VIEW.
     */
    public void openPrintPage(String orderCode) {

        String url = LocaleUtils.getBaseUrl() + "flightprint/{orderCode}".replace("{orderCode}", orderCode);

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Builds the same print URL as openPrintPage, but hands it to a share intent with the app name
     * and the share label.
     */
    public void shareTicket(String orderCode) {

        String url = LocaleUtils.getBaseUrl() + "flightprint/{orderCode}".replace("{orderCode}", orderCode);

        startActivity(ShareIntentFactory.createShareIntent(
                StringResources.getString("app_name"),
                url,
                StringResources.getString("payment_result_share_ticket_label")));
    }

    /**
     * The name and email are sent only when logged in. The city note is sent whenever session.user
     * exists, even when logged out. With no user at all, every detail is null.
     */
    public void openLiveSupport(final String departureCityName) {
        String userName = null;
        String userEmail = null;

        if (session.isLogin) {
            userName = session.user.fullName;
            userEmail = session.user.email;
        }

        if (session.user != null) {
            ChatHelper.openLiveSupport((CytavexActivity) getActivity(), userName, userEmail,
                    departureCityName, departureCityName, "android-ucakbiletiiptalwebview");
        } else {
            ChatHelper.openLiveSupport((CytavexActivity) getActivity(), null, null, null,
                    null, "android-ucakbiletiiptalwebview");
        }

        // The chat event is recorded after live support opens, on both branches.
        ZopimChat.trackEvent(StringResources.getString("chat_track_event_flight_tickets_page"));
    }

    /**
     * Dispatches on the action constant. Only the actions that need ticket, orderNumber or
     * passenger read them, so callers pass null for the rest. The download branch has no return,
     * so the remaining checks are still evaluated, each against its own constant.
     */
    public void handleTicketAction(int action, FlightTicket ticket, String orderNumber, Passenger passenger) {
        if (action == TicketConstants.ACTION_JOURNEY_DETAIL) {
            showPassengerInfo(ticket);
            trackEvent("Flight PNR Search", "Cancel or Change Ticket", "Clicked on Passanger/Price Details button");
            return;
        }

        if (action == TicketConstants.ACTION_SHARE_TICKET) {
            shareTicket(orderNumber);
            trackShareClick();
            return;
        }

        if (action == TicketConstants.ACTION_DOWNLOAD_TICKET) {
            openPrintPage(orderNumber);
            trackDownloadClick();
        }

        // The outcome of the save comes back through the getCreatedPassenger observer registered
        // in loadData.
        if (action == TicketConstants.ACTION_SAVE_PASSENGER) {
            viewModel.savePassenger(passenger);
            return;
        }

        if (action == TicketConstants.ACTION_CHANGE_TICKET) {

            // Follows the same user-detail rules as openLiveSupport, but builds the note with
            // false and uses the change tag instead of the cancel tag.
            String userName = null;
            String userEmail = null;

            if (session.isLogin) {
                userName = session.user.fullName;
                userEmail = session.user.email;
            }

            CytavexActivity activity = (CytavexActivity) getActivity();
            String departureCityName = ChatHelper.buildFlightTicketNote(ticket, false);

            if (session.user != null) {
                ChatHelper.openLiveSupport((CytavexActivity) getActivity(), userName, userEmail,
                        departureCityName, departureCityName, "android-ucakbiletidegisimwebview");
            } else {
                ChatHelper.openLiveSupport((CytavexActivity) getActivity(), null, null, null,
                        null, "android-ucakbiletidegisimwebview");
            }

            ZopimChat.trackEvent(StringResources.getString("chat_track_event_flight_tickets_page"));

            trackChangeClick();

            return;
        }

        if (action == TicketConstants.ACTION_CANCEL_TICKET) {

            // Observers are re-registered on every cancel tap before the fetch, ignoring a value left
            // from an earlier tap; both the success and error paths open the dialog, the error path
            // without a refund table.
            viewModel.getRefundAmount().removeObservers(this);
            viewModel.getRefundAmountError().removeObservers(this);
            final Object staleRefundAmount = viewModel.getRefundAmount().getValue();
            final Object staleRefundAmountError = viewModel.getRefundAmountError().getValue();
            viewModel.getRefundAmount().observe(this, ticketCancelResponse -> {
                if (ticketCancelResponse != staleRefundAmount) showCancelDialog(ticket, ticketCancelResponse);
            });
            viewModel.getRefundAmountError().observe(this, ticketRefundAmountResponse -> {
                if (ticketRefundAmountResponse != staleRefundAmountError) showCancelDialog(ticket, null);
            });

            // The refund is priced from the first ticket's PNR. The result reaches the observers
            // registered just above.
            viewModel.fetchRefundAmount(new FlightTicketRefundAmountRequest(ticket.tickets.get(0).pnr));
            return;
        }

        // Switches MainActivity to tab index 1. In any other host activity nothing happens.
        if (action == TicketConstants.ACTION_ASK_FOR_TICKET) {

            FragmentActivity activity = getActivity();

            if (activity instanceof MainActivity) {
                ((MainActivity) activity).selectTab(1);
            }
        }
    }

    /**
     * Builds one HTML block per flight listing route, date and passenger names, chooses the refund
     * message, and shows the warning dialog. Its listener either opens live support or sends a
     * cancel request. The method then observes the cancel result, showing a success dialog and
     * marking the tickets cancelled, or offering live support on failure.
     */
    public void showCancelDialog(final FlightTicket ticket, final FlightTicketRefundAmountResponse response) {

        DecimalFormat formatter = new DecimalFormat("#,###");
        formatter.setRoundingMode(RoundingMode.HALF_UP);

        // The first ticket's PNR identifies the whole order, both in this dialog and in the cancel
        // request.
        String pnr = ticket.tickets.get(0).pnr;
        List<String> journeyDetail = new ArrayList<>();

        // For each flight, the block reads like "A (X) - B (Y)<br/>date<br/><b>First
        // Last</b><br/>", with one bold line per ticket.
        for (final Flight flight : ticket.journey.flights) {
            final Route route = flight.segments.get(0).route;

            StringBuilder flightJourneyBuilder = new StringBuilder();
            String departureAirportName = getAirportName(ticket.airports, route.origin.code);
            String arrivalAirportName = getAirportName(ticket.airports, route.destination.code);
            String departureDate = DateUtils2.convert(route.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE HH:mm");

            flightJourneyBuilder.append(departureAirportName);
            flightJourneyBuilder.append(" - ");
            flightJourneyBuilder.append(arrivalAirportName);
            flightJourneyBuilder.append("<br/>");
            flightJourneyBuilder.append(departureDate);
            flightJourneyBuilder.append("<br/>");

            for (PurchasedFlightTicket purchasedFlightTicket : ticket.tickets) {

                String passengerName = purchasedFlightTicket.passenger.firstName + " " + purchasedFlightTicket.passenger.lastName;

                flightJourneyBuilder.append("<b>");
                flightJourneyBuilder.append(passengerName);
                flightJourneyBuilder.append("</b>");
                flightJourneyBuilder.append("<br/>");
            }

            // Drops the last five characters, which are exactly the trailing "<br/>", so the block
            // ends at the last bold name. With no tickets, it drops the break after the date
            // instead.
            flightJourneyBuilder.delete(flightJourneyBuilder.length() - 5, flightJourneyBuilder.length());

            journeyDetail.add(flightJourneyBuilder.toString());
        }

        boolean showRefundAmountTable;
        String cancelDetailMessage;

        // With no response or no priced passengers, the dialog gets a generic redirect message and
        // the refund table is hidden.
        if (response == null || response.passengers.isEmpty()) {
            showRefundAmountTable = false;
            cancelDetailMessage = StringResources.getString("redirect_for_cancel_ticket_information");
        } else {
            showRefundAmountTable = true;

            // The single-ticket message is used only when there is at most one ticket and at most
            // one flight block; anything larger uses the multiple-ticket message.
            if (ticket.tickets.size() <= 1 && journeyDetail.size() <= 1) {
                // For tr-TR, the price comes before the penalty; other languages get the penalty
                // first. The refund is always the third argument.
                cancelDetailMessage = session.selectedAppLanguage.equals("tr-TR") ?
                        buildCancelMessage(response, true) : buildCancelMessage(response, false);

            } else {
                cancelDetailMessage = session.selectedAppLanguage.equals("tr-TR") ?
                        buildMultipleCancelMessage(response, true) : buildMultipleCancelMessage(response, false);
            }
        }

        // The multi flag is false only when there is exactly one ticket and exactly one flight.
        FlightTicketCancelWarningDialog cancelDialog = new FlightTicketCancelWarningDialog(requireContext(),
                journeyDetail, cancelDetailMessage, ticket.tickets, ticket.tickets.size() != 1 || ticket.journey.flights.size() != 1, showRefundAmountTable, usedVoucher);
        // REDIRECT_LIVE_SUPPORT opens chat with a note built with true. Any other state sends a
        // cancel request for the order PNR with response.refundTotal as the amount.
        cancelDialog.setTicketActionListener((updatedTicket, dialogState) -> {

            if (dialogState == FlightTicketCancelWarningDialog.DialogState.REDIRECT_LIVE_SUPPORT) {

                CytavexActivity activity = (CytavexActivity) getActivity();
                String departureCityName = ChatHelper.buildFlightTicketNote(ticket, true);

                openLiveSupport(departureCityName);

                trackCancelClick("Clicked on Live Chat for NonCancellable Ticket");

            } else {

                final FlightTicketCancelRequest cancelRequest = new FlightTicketCancelRequest(pnr, response.refundTotal);
                viewModel.cancelTicket(cancelRequest);

                trackCancelClick("Clicked on Cancel Ticket for Cancellable Ticket");
            }
        });

        cancelDialog.show();

        // Earlier observers are dropped and a result left from before is ignored, so only the
        // latest dialog reacts to the next cancel result.
        viewModel.getCancelResult().removeObservers(this);
        final Object staleCancelResult = viewModel.getCancelResult().getValue();
        viewModel.getCancelResult().observe(this, ibtTransactionResponse -> {
            if (ibtTransactionResponse == staleCancelResult) {
                return;
            }
            // On success, the refund shown is response.refundTotal from the quote this dialog was
            // built with.
            if (ibtTransactionResponse.isSuccess()) {

                FlightCancelTicketSuccessDialog successDialog = new FlightCancelTicketSuccessDialog(requireContext());
                successDialog.journeyInformationLabel = StringResources.getString("flight_ticket_cancellation_success_title");
                successDialog.redirectionDescriptionLabel = String.format(StringResources.getString("flight_ticket_success_description"), CurrencyFormatter.formatCurrentPrice(response.refundTotal));

                successDialog.show();

                // Marking the tickets cancelled changes the shared ticket objects, so later
                // hasCancelledTicket checks on them return true.
                for (PurchasedFlightTicket purchasedFlightTicket : ticket.tickets) {
                    purchasedFlightTicket.state = TicketConstants.TICKET_STATE_CANCELLED;
                }

                // Hides the actions immediately, without reloading the ticket.
                bottomLayout.setVisibility(View.GONE);
                blackLayout.setVisibility(View.VISIBLE);

            } else {

                // On failure, a dialog offers live support, with a note built with false, the same
                // way as the change flow.
                CancelTicketDialog liveSupportDialog = new CancelTicketDialog(getContext());
                liveSupportDialog.setCancelListener(response1 -> {
                    CytavexActivity activity = (CytavexActivity) getActivity();
                    String departureCityName = ChatHelper.buildFlightTicketNote(ticket, false);

                    openLiveSupport(departureCityName);
                });

                liveSupportDialog.show();
            }
        });
    }

    /**
     * Both branches use the same format key and differ only in argument order: tr-TR gets price,
     * penalty, refund; other languages get penalty, price, refund. The penalty uses the rounded
     * symbol formatter, while price and refund use formatCurrentPrice.
     */
    public final String buildCancelMessage(FlightTicketRefundAmountResponse response, boolean isTurkeyLanguageSelected) {
        return isTurkeyLanguageSelected ?
                String.format(StringResources.getString("flight_cancellable_ticket_detail_message"),
                        CurrencyFormatter.formatCurrentPrice(response.priceTotal), CurrencyFormatter.formatWithSymbolRounded(response.penaltyTotal),
                        CurrencyFormatter.formatCurrentPrice(response.refundTotal)) :
                String.format(StringResources.getString("flight_cancellable_ticket_detail_message"),
                        CurrencyFormatter.formatWithSymbolRounded(response.penaltyTotal), CurrencyFormatter.formatCurrentPrice(response.priceTotal),
                        CurrencyFormatter.formatCurrentPrice(response.refundTotal));
    }

    /**
     * Mirrors buildCancelMessage argument for argument, but uses the multiple-ticket format key.
     */
    public final String buildMultipleCancelMessage(FlightTicketRefundAmountResponse response, boolean isTurkeyLanguageSelected) {
        return isTurkeyLanguageSelected ?
                String.format(StringResources.getString("flight_cancellable_multiple_ticket_detail_message"),
                        CurrencyFormatter.formatCurrentPrice(response.priceTotal), CurrencyFormatter.formatWithSymbolRounded(response.penaltyTotal),
                        CurrencyFormatter.formatCurrentPrice(response.refundTotal)) :
                String.format(StringResources.getString("flight_cancellable_multiple_ticket_detail_message"),
                        CurrencyFormatter.formatWithSymbolRounded(response.penaltyTotal), CurrencyFormatter.formatCurrentPrice(response.priceTotal),
                        CurrencyFormatter.formatCurrentPrice(response.refundTotal));
    }

    /**
     * Returns the first entry whose key equals the code, formatted as "location name (code)"; for
     * example, "City (ABC)". If no key matches, it returns an empty string.
     */
    public String getAirportName(List<KeyValueModelTwoType<String, Airport>> airports, String aiportCode) {

        for (KeyValueModelTwoType<String, Airport> keyValueModelTwoType : airports) {
            if (keyValueModelTwoType.key.equals(aiportCode))
                return keyValueModelTwoType.value.location.name + " (" + aiportCode + ")";
        }

        return "";
    }

    /**
     * Turns one flight into adapter rows. The first segment is preceded by a dated header row;
     * every later segment is preceded by a layover row. Each segment gets a row that knows whether
     * its marketing airline repeats the previous one, plus its branded fare display mode.
     */
    public List<FlightJourneyItem> buildJourneyItems(final Flight segment, final boolean isReturnSegment,
                                       final boolean hasReturnSegment,
                                       final List<PurchasedFlightTicket> purchasedTickets,
                                       final List<KeyValueModelTwoType<String, Airline>> airlines,
                                       final List<KeyValueModelTwoType<String, Airport>> airports,
                                       final PassengerDradeLor dradeLor) {
        List<FlightJourneyItem> items = new ArrayList<>();
        // Holds the previous segment's marketing airline, so each row can be compared with the one
        // before it.
        String lastAirlineCode = null;

        for (int i = 0; i < segment.segments.size(); i++) {

            Segment value = segment.segments.get(i);

            if (i == 0) {
                String label;

                Date departure = DateUtils2.parse(value.route.departure, "yyyy-MM-dd'T'HH:mm:ss");

                // A departure that cannot be parsed is shown as its raw string instead of "dd MMM
                // EEEE".
                String dateLabelWithPlaceHolder = departure == null ? value.route.departure : DateUtils2.format(departure, "dd MMM EEEE");

                // With a return leg present, the header reads return or outbound; with a single
                // flight, it reads only-outbound.
                String titleWithPlaceHolder = hasReturnSegment ?
                        isReturnSegment ?
                                StringResources.getString("journey_list_item_return_label") :
                                StringResources.getString("journey_list_item_outbound_label")
                        : StringResources.getString("journey_list_item_only_outbound_label");

                label = String.format("%s - %s", titleWithPlaceHolder, dateLabelWithPlaceHolder);

                String sideLabel = null;

                // Only outbound headers get a side label. A cancelled ticket takes precedence over
                // a past departure; return headers never get one.
                if (!isReturnSegment) {
                    if (hasCancelledTicket(purchasedTickets)) {
                        sideLabel = StringResources.getString("tickets_journey_cancelled_label");
                    } else if (departure != null && System.currentTimeMillis() > departure.getTime()) {
                        sideLabel = StringResources.getString("tickets_bus_journey_travelled_label");
                    }
                }

                items.add(new FlightJourneyItem(null, label, sideLabel));
            }

            if (i > 0) {
                // The layover runs from the previous segment's arrival to this segment's route
                // departure. Both must parse, or getTime throws a NullPointerException.
                Date arrival = DateUtils2.parse(segment.segments.get(i - 1).arrival, "yyyy-MM-dd'T'HH:mm:ss");
                Date departure = DateUtils2.parse(value.route.departure, "yyyy-MM-dd'T'HH:mm:ss");

                long diffInMillis = departure.getTime() - arrival.getTime();
                StringBuilder diffStringBuilder = new StringBuilder();
                // Integer division truncates at each step. For example, 90 minutes gives 0 days
                // and 1 hour, and the minutes are cut to 90 % 60 = 30, printing "1h 30m" with the
                // symbol strings. A gap under a minute leaves only the label.
                long diffInMinutes = diffInMillis / 1000 / 60;
                long diffInHours = diffInMinutes / 60;
                long diffInDays = diffInHours / 24;

                if (diffInDays != 0) {
                    diffStringBuilder.append(diffInDays);
                    diffStringBuilder.append(StringResources.getString("day_symbol"));
                    diffStringBuilder.append(" ");
                }

                // Hours are reduced to what is left after whole days; for example, 1500 minutes
                // gives 25 hours and 1 day, so 1 hour is printed.
                if (diffInHours != 0) {
                    if (diffInDays != 0) {
                        diffInHours -= diffInDays * 24;
                    }

                    // An exact number of days, such as 1440 minutes, leaves 0 hours here, so no
                    // hour part is printed.
                    if (diffInHours != 0) {
                        diffStringBuilder.append(diffInHours);
                        diffStringBuilder.append(StringResources.getString("hour_symbol"));
                        diffStringBuilder.append(" ");
                    }
                }

                // Minutes keep only the remainder past whole hours and days, so 1625 minutes
                // prints as 1 day, 3 hours and 5 minutes.
                if (diffInMinutes != 0) {
                    if (diffInHours != 0 || diffInDays != 0) {
                        diffInMinutes %= 60;
                    }

                    if (diffInMinutes != 0) {
                        diffStringBuilder.append(diffInMinutes);
                        diffStringBuilder.append(StringResources.getString("minute_symbol"));
                    }
                }

                String waitDurationText = String.format("%s %s", diffStringBuilder.toString(),
                        StringResources.getString("flight_payment_flight_transfer_duration_label"));

                items.add(new FlightJourneyItem(waitDurationText));
            }

            // True only when this segment's marketing airline equals the previous segment's; the
            // first segment is always false.
            boolean isOperatingCarrierEqualMarketingCarrier = lastAirlineCode == null ?
                    false : lastAirlineCode.equals(value.marketingAirline);
            lastAirlineCode = value.marketingAirline;

            // A single segment shows the fare name and detail. With several segments, only the
            // last shows the detail and the others pass the fare without a display mode. Without a
            // fare, the plain constructor is used.
            if (dradeLor != null) {
                if (segment.segments.size() == 1) {
                    items.add(new FlightJourneyItem(value, isOperatingCarrierEqualMarketingCarrier,
                            segment.passengerBaggages, airlines, airports, dradeLor,
                            BrandedFareDisplayMode.NAME_AND_DETAIL));

                } else {
                    if (i == segment.segments.size() - 1) {
                        items.add(new FlightJourneyItem(value, isOperatingCarrierEqualMarketingCarrier,
                                segment.passengerBaggages, airlines, airports, dradeLor,
                                BrandedFareDisplayMode.DETAIL));

                    } else {
                        items.add(new FlightJourneyItem(value, isOperatingCarrierEqualMarketingCarrier,
                                segment.passengerBaggages, airlines, airports, dradeLor));
                    }
                }

            } else {
                items.add(new FlightJourneyItem(value, isOperatingCarrierEqualMarketingCarrier,
                        segment.passengerBaggages, airlines, airports));
            }
        }

        return items;
    }

    /**
     * Builds one info row per purchased ticket with its baggage and price, then shows them in a
     * non-dismissable dialog together with the voucher and the order's final price.
     */
    public void showPassengerInfo(FlightTicket ticket) {

        List<PassengerInfoItem> viewModelList = new ArrayList<>();
        Flight journeyDetail = new Flight();

        // Each ticket gets its own Flight object holding the journey's segments once.
        for (int i = 0; i < ticket.tickets.size(); i++) {

            journeyDetail = new Flight();
            // Stays a raw list because it can hold either TypeValueModel entries from branded
            // fares or the flights' own passengerBaggages.
            List baggageList = new ArrayList<>();

            List<PassengerDradeLor> passengerBrandedFares = ticket.passengerBrandedFares;

            if (passengerBrandedFares != null && !passengerBrandedFares.isEmpty()) {
                for (int x = 0; x < ticket.passengerBrandedFares.size(); x++) {
                    PassengerDradeLor passengerDradeLor = ticket.passengerBrandedFares.get(x);
                    // Adds one entry per branded fare, without matching fares to passengers, so
                    // every ticket receives the same baggage list.
                    baggageList.add(new TypeValueModel(null, new PassengerBaggage(BaggageUnitMapper.toBaggageUnit(passengerDradeLor.baggageUnit), passengerDradeLor.baggageAmount)));
                }
            } else {
                // Without branded fares, baggage is collected here; segments are added in the
                // loop below.
                for (int x = 0; x < ticket.journey.flights.size(); x++) {
                    baggageList.addAll(ticket.journey.flights.get(x).passengerBaggages);
                }
            }

            // Concatenates every flight's segments in list order, outbound first, into this
            // ticket's Flight.
            for (int x = 0; x < ticket.journey.flights.size(); x++) {
                journeyDetail.segments.addAll(ticket.journey.flights.get(x).segments);
            }

            // Overwrites the ticket's flight field each time the dialog opens, so the shared
            // ticket object is modified.
            ticket.tickets.get(i).flight = journeyDetail;

            // Prices are read by the same index as tickets, so prices must have at least as many
            // entries as tickets.
            viewModelList.add(new PassengerInfoItem(ticket.tickets.get(i), baggageList, ticket.prices.get(i)));
        }


        FlightTicketPassengerInfoDialog passengerInfoDialog = new FlightTicketPassengerInfoDialog(getContext());
        // The final price is passed as a double for the dialog's total.
        passengerInfoDialog.setData(viewModelList, usedVoucher, ticket.finalPrice.doubleValue());

        passengerInfoDialog.setCancelable(false);
        passengerInfoDialog.setCanceledOnTouchOutside(false);

        passengerInfoDialog.show();
    }

    /**
     * Last and first Name could be uppercase or lowercase
     */
    public boolean isSamePassenger(Passenger savedPassenger, String firstName, String lastName) {

        final Locale locale = new Locale("tr", "TR");

        // Example: "IRMAK" and " ırmak " match, because both lower-case to "ırmak" and upper-case
        // to "IRMAK" after trimming. Under an English locale, "IRMAK" would lower-case to "irmak"
        // and would not match. A null name throws a NullPointerException.
        return savedPassenger.firstName.toLowerCase(locale).trim().equals(firstName.toLowerCase(locale).trim()) &&
                savedPassenger.firstName.toUpperCase(locale).trim().equals(firstName.toUpperCase(locale).trim()) &&
                savedPassenger.lastName.toLowerCase(locale).trim().equals(lastName.toLowerCase(locale).trim()) &&
                savedPassenger.lastName.toUpperCase(locale).trim().equals(lastName.toUpperCase(locale).trim());
    }

    /**
     * Sets isPassengerAlreadySaved on each row of the shown ticket by comparing names against the
     * saved passengers. ticket must be non-null, because its row list is read directly.
     */
    public void markTordeLin(FlightTicketItem ticket, List<Passenger> passengers) {

        for (FlightTicketPassengerViewModel passengerViewModel : ticket.flightTicketPassengerViewModels) {
            for (Passenger savedPassenger : passengers) {
                if (isSamePassenger(savedPassenger, passengerViewModel.purchasedFlightTicket.passenger.firstName, passengerViewModel.purchasedFlightTicket.passenger.lastName)) {
                    // Stopping at the first match keeps later non-matching saved passengers from
                    // clearing the flag.
                    passengerViewModel.isPassengerAlreadySaved = true;
                    break;
                } else {
                    // Each non-matching saved passenger before a match sets the flag to false. If
                    // the saved list is empty, the inner loop never runs and the row keeps its
                    // previous flag.
                    passengerViewModel.isPassengerAlreadySaved = false;
                }
            }
        }
    }

}
