/*
 * Shows the user's purchased flight tickets in a list and runs the actions each ticket row offers:
 * PNR search, passenger details, share, download, saving a passenger, change through live support,
 * and cancellation. initOnCreate builds the view model and adapter, and loadData attaches the
 * adapter and hands the view model handlers that fill the list, mark already saved passengers and
 * report passenger creation. A row tap reaches onTicketAction, which stores the ticket in
 * flightTicket. On the cancel path it asks for a refund quote, and the quote or its error leads to
 * showCancelWarning, which reads that stored ticket to build a warning dialog and then sends the
 * cancel request.
 */
package com.cytavex.androidside.presentation.screen.tickets.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import androidx.lifecycle.ViewModelProvider;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Airport;
import com.cytavex.androidside.domain.entity.Flight;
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
import com.cytavex.androidside.domain.entity.TypeValueModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.fragment.CancelTicketDialog;
import com.cytavex.androidside.presentation.fragment.FlightCancelTicketSuccessDialog;
import com.cytavex.androidside.presentation.fragment.FlightTicketCancelWarningDialog;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.pnrsearch.PNRSearchFragment;
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.tickets.common.FlightTicketPassengerInfoDialog;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.zopim.android.sdk.api.ZopimChat;

import app.common.model.PartyRole;
import app.common.model.IntentKeys;
import app.common.model.MessageStyle;
import app.core.main.presentation.screen.flight.detail.baggage.mapper.BaggageUnitMapper;
import app.core.main.presentation.screen.tickets.adapter.FlightTicketsAdapter;
import app.ticket.TicketConstants;
import app.model.tickets.PassengerSaveState;
import app.model.tickets.FlightTicketItem;
import app.model.tickets.PurchasedTicketPassengers;
import app.core.main.presentation.viewmodel.tickets.FlightTicketsViewModel;
import viewmodel.ViewModelFactory;
import app.currency2.ChatHelper;
import util.DateFormatter;
import app.currency2.LocaleUtils;
import app.currency2.CurrencyFormatter;
import app.currency2.ShareIntentFactory;
import util.StringResources;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FlightTicketsFragment extends CytavexFragment {

    //region Member Variables
    public FlightTicketsAdapter adapter;

    /**
     * Created in initOnCreate, so it is null before that; disableInitialLoad checks for this.
     */
    public FlightTicketsViewModel viewModel;

    /**
     * Host for the PNR search screen; it must be set before a PNR click reaches onTicketAction,
     * which calls openFragment on it directly.
     */
    public HomeTicketsFragment homeFragment;

    @BindView(R.id.flight_tickets_recyclerView)
    @SuppressLint("NonConstantResourceId")
    public CytavexRecyclerView ticketsRecyclerView;

    /**
     * The ticket from the latest row action; showCancelWarning and its dialog callbacks read it
     * later, so onTicketAction must have set it before a refund quote is handled.
     */
    public FlightTicket flightTicket;
    @BindView(R.id.flight_tickets_loading_layout)
    @SuppressLint("NonConstantResourceId")
    public FrameLayout customLoadingLayout;

    @Inject
    public ViewModelFactory viewModelFactory;

    //endregion

    //region Override Methods

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flight_tickets;
    }

    @Override
    public void initOnCreate() {
        // Scoped to this fragment, with the injected factory supplying the instance, so
        // viewModelFactory must already be injected when this runs.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(FlightTicketsViewModel.class);
        bindViewModel(viewModel);

        adapter = new FlightTicketsAdapter(getContext());
        // Every row action is routed to onTicketAction with its action code, ticket, order code
        // and passenger.
        adapter.setActionListener(this::onTicketAction);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void loadData() {
        // The adapter is attached and the overlay shown until the first group list arrives;
        // showPassengerGroups hides it again.
        ticketsRecyclerView.setAdapter(adapter);
        this.showTicketsLoading();

        viewModel.getFlightTicketGroups().a(this,this::showPassengerGroups);
        // When given the saved passengers, this handler re-marks every passenger row already in
        // the adapter and redraws the whole list, since any row's saved flag may have changed.
        viewModel.getTordeLin().a(this, passengers ->
        {
            markTordeLin(adapter.getItems(), passengers);
            adapter.notifyDataSetChanged();
        });

        viewModel.getCreatedPassenger().a(this,passenger ->
        {
            // A null passenger counts as a failed save; the message and the style are both chosen
            // from that one check.
            final String message = passenger == null ? StringResources.getString("saved_passengers_create_error_message") : StringResources.getString("saved_passengers_create_success_message");
            final MessageStyle type = passenger == null ? MessageStyle.ERROR : MessageStyle.SUCCESS;
            final String title = StringResources.getString("saved_passengers_create_title");
            request(message, type, PartyRole.CLIENT, title);
            // Only after a successful save is the saved-passenger list requested again, so the
            // rows can be re-marked.
            if (passenger != null){
                viewModel.loadTordeLin();
            }
        });

        // Inside TicketsActivity the view model's initial load is switched off; other hosts keep
        // it.
        if (getActivity() instanceof TicketsActivity){
            disableInitialLoad();
        }
        observeTicketActions();
    }
    //endregion

    //region Core Methods

    public void showPassengerGroups(List<FlightTicketItem> flightTicketGroups) {
        // an empty list still gets one placeholder group for the empty state row
        if (flightTicketGroups.isEmpty()) {
            // The list passed in is changed in place, so the caller's list gains the placeholder
            // too.
            flightTicketGroups.add(new FlightTicketItem());
        }
        adapter.setItems(flightTicketGroups);
        this.hideTicketsLoading();
    }

    public void observeTicketActions() {
        // A refund quote, with or without passengers, and a quote error both end in
        // showCancelWarning; the error passes null, which there yields the default message and a
        // ticket marked not cancellable.
        viewModel.getRefundAmountResponse().a(this, flightTicketRefundAmountResponse ->
            FlightTicketsFragment.this.showCancelWarning(flightTicketRefundAmountResponse));

        viewModel.getRefundAmountError().a(this, b ->{
            FlightTicketsFragment.this.showCancelWarning(null);
        });
    }

    /**
     * Builds one HTML text block per flight of the stored flightTicket, picks the refund message
     * and shows the warning dialog. Its action either opens live support or sends the cancel
     * request for the first ticket's PNR. The refund quote is captured by the dialog and result
     * handlers, so its refundTotal is what gets sent and reported.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showCancelWarning(FlightTicketRefundAmountResponse flightTicketRefundAmountResponse){
        List<PurchasedFlightTicket> tickets = flightTicket.tickets;
        DecimalFormat df = new DecimalFormat("#,###");
        df.setRoundingMode(RoundingMode.HALF_UP);

        List<String> data = new ArrayList<>();

        this.showLoading();
        for (Flight flight : flightTicket.journey.flights) {
            // Only the first segment's route is read, so origin, destination and departure all
            // come from that segment.
            Route flightRoute = flight.segments.get(0).route;
            StringBuilder sb = new StringBuilder();
            String origin = findAirportName(flightTicket.airports, flightRoute.origin.code);
            String destination = findAirportName(flightTicket.airports, flightRoute.destination.code);
            // The departure is parsed as "yyyy-MM-dd'T'HH:mm:ss" and shown with the full month and
            // weekday names.
            String date = DateFormatter.convert(flightRoute.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE HH:mm");
            sb.append(origin).append(" - ").append(destination).append("<br/>");
            sb.append(date).append("<br/>");
            // Every passenger's name is listed under every flight, in bold, one per line.
            for (PurchasedFlightTicket ticket : tickets) {
                String passengerName = ticket.passenger.firstName + " " + ticket.passenger.lastName;
                sb.append("<b>").append(passengerName).append("</b><br/>");
            }
            // drop the trailing "<br/>"
            sb.delete(sb.length() - 5, sb.length());

            // For a one-flight ticket with two passengers the entry is the route, a break, the
            // date, a break, then the two bold names split by one break, with nothing after the
            // last name.
            data.add(sb.toString());
        }

        // Stays true only when a quote with at least one passenger came back; a null or
        // passenger-less quote keeps the default redirect message and marks the ticket as not
        // cancellable.
        boolean canBeCancelled = true;
        String message = StringResources.getString("redirect_for_cancel_ticket_information");
        if (flightTicketRefundAmountResponse != null && !flightTicketRefundAmountResponse.passengers.isEmpty()) {
            // More than one passenger ticket or more than one flight selects the multi-ticket
            // text; one passenger on one flight uses the detail text. Only the app language
            // "tr-TR" selects the Turkish argument order.
            if (flightTicket.tickets.size() > 1 || data.size() > 1) {
                message = session.selectedAppLanguage.equals("tr-TR") ?
                        buildMultipleRefundMessage(flightTicketRefundAmountResponse, true) :
                        buildMultipleRefundMessage(flightTicketRefundAmountResponse, false);
            } else {
                message = session.selectedAppLanguage.equals("tr-TR") ?
                        buildRefundDetailMessage(flightTicketRefundAmountResponse, true) :
                        buildRefundDetailMessage(flightTicketRefundAmountResponse, false);
            }

        } else {
            canBeCancelled = false;
        }

        // Matches the message choice, except that zero tickets or zero flights also count as
        // multiple: true unless there is exactly one ticket and exactly one flight.
        boolean isMultipleMessage = tickets.size() != 1 || flightTicket.journey.flights.size() != 1;

        FlightTicketCancelWarningDialog dialog = new FlightTicketCancelWarningDialog(requireContext(), data, message, tickets, isMultipleMessage, canBeCancelled, flightTicket.usedCoupon);
        // The dialog reports which button was chosen: the live support state opens support with a
        // ticket note flagged true, and any other state cancels.
        dialog.setTicketActionListener((journeyInformation, dialogState) -> {
            if (dialogState == FlightTicketCancelWarningDialog.DialogState.REDIRECT_LIVE_SUPPORT) {
                CytavexActivity activity = (CytavexActivity)getActivity();
                openCancelWebView(ChatHelper.buildFlightTicketNote(flightTicket, true));

                trackCancelClicked("Clicked on Live Chat for NonCancellable Ticket");
            } else {
                // With no quote the refund sent is 0; the cancel request uses the first ticket's
                // PNR.
                double totalRefundAmount = flightTicketRefundAmountResponse != null ? flightTicketRefundAmountResponse.refundTotal : 0;
                viewModel.cancelFlightTicket(new FlightTicketCancelRequest(tickets.get(0).pnr, totalRefundAmount));
                trackCancelClicked("Clicked on Cancel Ticket for Cancellable Ticket");
            }
        });
        dialog.show();

        // This handler for the cancel result is passed each time the warning is built, and it
        // captures this call's tickets and refund quote.
        viewModel.getCancelResponse().a(this, flightTicketCancelResponse -> {
            // On success the dialog shows the quoted refundTotal in the current price format, then
            // every ticket of this booking is marked cancelled locally and the list is redrawn
            // without a reload; a null or failed result offers live support through
            // CancelTicketDialog with the ticket note flagged false.
            if (flightTicketCancelResponse != null && flightTicketCancelResponse.isSuccess()) {
                Context context = requireContext();
                String title = StringResources.getString("flight_ticket_cancellation_success_title");
                String description = String.format(StringResources.getString("flight_ticket_success_description"), CurrencyFormatter.formatCurrentPrice(flightTicketRefundAmountResponse.refundTotal));
                FlightCancelTicketSuccessDialog flightCancelTicketSuccessDialog = new FlightCancelTicketSuccessDialog(context);
                flightCancelTicketSuccessDialog.journeyInformationLabel = title;
                flightCancelTicketSuccessDialog.redirectionDescriptionLabel = description;
                flightCancelTicketSuccessDialog.show();

                for (PurchasedFlightTicket ticket : tickets) {
                    ticket.state = TicketConstants.TICKET_STATE_CANCELLED;
                }
                adapter.notifyDataSetChanged();
            } else {
                CancelTicketDialog cancelTicketDialog = new CancelTicketDialog(requireContext());
                cancelTicketDialog.setCancelListener(purchasedFlightTicket -> {
                    CytavexActivity activity = (CytavexActivity)getActivity();
                    openCancelWebView(ChatHelper.buildFlightTicketNote(flightTicket, false));                });
                cancelTicketDialog.show();
            }
        });
    }

    /**
     * Formats the multi-ticket refund text from the quote's price, penalty and refund totals. Both
     * branches use the same string resource and differ only in argument order: Turkish puts price
     * before penalty, other languages penalty before price, and refund comes last in both. Only
     * the penalty uses the rounded symbol format.
     */
    public final String buildMultipleRefundMessage(FlightTicketRefundAmountResponse flightTicketRefundAmountResponse, boolean isTurkish) {
        if (isTurkish) {
            return String.format(StringResources.getString("flight_cancellable_multiple_ticket_detail_message"), CurrencyFormatter.formatCurrentPrice(flightTicketRefundAmountResponse.priceTotal), CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.penaltyTotal), CurrencyFormatter.formatCurrentPrice(flightTicketRefundAmountResponse.refundTotal));
        } else {
            return String.format(StringResources.getString("flight_cancellable_multiple_ticket_detail_message"), CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.penaltyTotal), CurrencyFormatter.formatCurrentPrice(flightTicketRefundAmountResponse.priceTotal), CurrencyFormatter.formatCurrentPrice(flightTicketRefundAmountResponse.refundTotal));
        }
    }

    /**
     * Same as buildMultipleRefundMessage but with the single-ticket detail resource, keeping the
     * same argument order for each language.
     */
    public final String buildRefundDetailMessage(FlightTicketRefundAmountResponse flightTicketRefundAmountResponse, boolean isTurkish) {
        if (isTurkish) {
            return String.format(StringResources.getString("flight_cancellable_ticket_detail_message"), CurrencyFormatter.formatCurrentPrice(flightTicketRefundAmountResponse.priceTotal), CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.penaltyTotal), CurrencyFormatter.formatCurrentPrice(flightTicketRefundAmountResponse.refundTotal));
        } else {
            return String.format(StringResources.getString("flight_cancellable_ticket_detail_message"), CurrencyFormatter.formatWithSymbolRounded(flightTicketRefundAmountResponse.penaltyTotal), CurrencyFormatter.formatCurrentPrice(flightTicketRefundAmountResponse.priceTotal), CurrencyFormatter.formatCurrentPrice(flightTicketRefundAmountResponse.refundTotal));
        }
    }

    /**
     * Dispatches a row action by its code. The ticket is stored first for every action, so a later
     * cancel warning works on the row tapped last. orderCode is read only by share and download,
     * and passenger only by save.
     */
    public void onTicketAction(int action, FlightTicket flightTicket, String orderCode, Passenger passenger) {
        this.flightTicket = flightTicket;

        if (action == TicketConstants.ACTION_PNR_CLICK) {
            PNRSearchFragment pnrSearchFragment = PNRSearchFragment.newInstance(homeFragment);
            Bundle args = new Bundle();
            args.putString(IntentKeys.TOOLBAR_TITLE, StringResources.getString("search_tickets_with_pnr_title"));
            pnrSearchFragment.setArguments(args);
            // ticketPosition is set before the search screen opens, and the click is tracked
            // afterwards.
            session.ticketPosition = 1;
            homeFragment.openFragment(pnrSearchFragment);

            trackEvent("My Tickets", "Flight Tickets", "Clicked on Search PNR Button");
        } else if (action == TicketConstants.ACTION_JOURNEY_DETAIL) {
            showPassengerInfo(flightTicket);
        } else if (action == TicketConstants.ACTION_SHARE_TICKET) {
            shareTicket(orderCode);
            trackShareClicked();
        } else if (action == TicketConstants.ACTION_DOWNLOAD_TICKET) {
            downloadTicket(orderCode);
            trackDownloadClicked();
        } if (action == TicketConstants.ACTION_SAVE_PASSENGER){
            viewModel.savePassenger(passenger);
        }else if (action == TicketConstants.ACTION_CHANGE_TICKET) {
            String fullName = null;
            String email = null;
            // Name and email are filled only for a logged-in session; when a user object exists
            // they go to live support with the ticket note, otherwise all four values are null.
            if (session.isLogin) {
                fullName = session.user.fullName;
                email = session.user.email;
            }
            CytavexActivity activity = (CytavexActivity)getActivity();
            String chatMessage  = ChatHelper.buildFlightTicketNote(flightTicket, false);
            if (session.user != null) {
                ChatHelper.openLiveSupport( (CytavexActivity) getActivity(), fullName, email, chatMessage,chatMessage, "android-ucakbiletidegisimwebview");
            }else {
                ChatHelper.openLiveSupport( (CytavexActivity) getActivity(), null, null, null,null, "android-ucakbiletidegisimwebview");
            }
            ZopimChat.trackEvent(StringResources.getString("chat_track_event_flight_tickets_page"));
            trackChangeClicked();
        } else if (action == TicketConstants.ACTION_CANCEL_TICKET) {
            trackCancelClicked("Clicked on Cancel Ticket");
            // The refund quote is requested for the first ticket's PNR; the answer comes back
            // through the handlers set in observeTicketActions.
            viewModel.requestRefundAmount(new FlightTicketRefundAmountRequest(flightTicket.tickets.get(0).pnr));
        } else if (action == TicketConstants.ACTION_ASK_FOR_TICKET) {
            FragmentActivity activity = getActivity();
            // Only a MainActivity host switches tabs; under any other host this action does
            // nothing.
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).selectTab(1);
            }
        }
    }

    /**
     * Finds the airport whose key equals the code and returns its location name with the code in
     * parentheses, so a name with code IST gives "Name (IST)"; with no match it returns an empty
     * string, leaving that end of the route blank.
     */
    public String findAirportName(List<KeyValueModelTwoType<String, Airport>> airports, String code) {
        for (KeyValueModelTwoType<String, Airport> model : airports) {
            if (model.key.equals(code)) {
                return model.value.location.name + " (" + code + ")";
            }
        }
        return "";
    }
    //endregion

    //region Init Methods

    public void showPassengerInfo(FlightTicket ticket) {
        // Builds one dialog entry per passenger ticket, pairing it with baggage definitions and
        // the price at the same index, then shows them in a dialog that neither back nor an
        // outside touch dismisses. ticket.prices is read by index, so it needs at least as many
        // entries as ticket.tickets.
        List<PurchasedTicketPassengers> passengers = new ArrayList<>();
        // Each passenger ticket gets its own combined flight, holding the journey's segments once.
        Flight combinedJourney = new Flight();
        for (int i = 0; i < ticket.tickets.size(); i++) {
            combinedJourney = new Flight();
            List baggageDefinitions = new ArrayList<>();
            // Branded fares, when present, give one baggage entry per fare with its unit mapped;
            // otherwise each flight's own passenger baggages are collected. The result depends
            // only on the booking, so every passenger gets an equal list.
            if (ticket.passengerBrandedFares != null && !ticket.passengerBrandedFares.isEmpty()) {
                for (int j = 0; j < ticket.passengerBrandedFares.size(); j++) {
                    PassengerDradeLor passengerDradeLor = ticket.passengerBrandedFares.get(j);
                    baggageDefinitions.add(new TypeValueModel(null, new PassengerBaggage(BaggageUnitMapper.map(passengerDradeLor.baggageUnit), passengerDradeLor.baggageAmount)));
                }
            } else {
                for (int j = 0; j < ticket.journey.flights.size(); j++) {
                    baggageDefinitions.addAll(ticket.journey.flights.get(j).passengerBaggages);
                }
            }

            // Segments are appended in flight order; flights of 1 and 2 segments give a combined
            // flight of 3 segments.
            for (int j = 0; j < ticket.journey.flights.size(); j++) {
                combinedJourney.segments.addAll(ticket.journey.flights.get(j).segments);
            }

            // The combined flight is written onto the booking's own ticket object.
            ticket.tickets.get(i).flight = combinedJourney;
            passengers.add(new PurchasedTicketPassengers(ticket.tickets.get(i), baggageDefinitions, ticket.prices.get(i)));
        }

        FlightTicketPassengerInfoDialog dialog = new FlightTicketPassengerInfoDialog(requireContext());
        // finalPrice is passed to the dialog as a double total.
        dialog.setData(passengers, ticket.usedCoupon, ticket.finalPrice.doubleValue());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Has an effect only once initOnCreate has created the view model; before that it does
     * nothing.
     */
    public void disableInitialLoad() {
        if (viewModel != null) {
            viewModel.setInitialLoadEnabled(false);
        }
    }

    // names are compared in Turkish locale, both lower- and upper-cased
    public boolean isSamePassenger(Passenger flightPassenger,String firstName,String lastName){

        // Turkish case rules map dotted and dotless i differently from the default locale.
        Locale locale = new Locale("tr","TR");

        // Each name must match after lower-casing and again after upper-casing, with each side
        // trimmed after the case change; "Ayse" and "AYSE " pass both tests.
        boolean isNameSame = flightPassenger.firstName.toLowerCase(locale).trim().equals(firstName.toLowerCase(locale).trim()) &&
                flightPassenger.firstName.toUpperCase(locale).trim().equals(firstName.toUpperCase(locale).trim());
        return isNameSame &&
                flightPassenger.lastName.toLowerCase(locale).trim().equals(lastName.toLowerCase(locale).trim()) &&
                flightPassenger.lastName.toUpperCase(locale).trim().equals(lastName.toUpperCase(locale).trim());
    }

    /**
     * For each passenger row in every group, sets isPassengerAlreadySaved from the saved list:
     * true at the first saved passenger with the same name, which stops the scan, and false while
     * no match has been found. With an empty saved list the inner loop never runs, so the flag
     * keeps its earlier value.
     */
    public void markTordeLin(List<FlightTicketItem> allFlightTicketGroups,List<Passenger> tordeLin){
        for (FlightTicketItem ticketGroup : allFlightTicketGroups){
            for (PassengerSaveState passengerViewModel : ticketGroup.flightTicketPassengerViewModels){
                for (Passenger savedPassenger : tordeLin){
                    boolean isSamePassenger = isSamePassenger(savedPassenger,passengerViewModel.purchasedFlightTicket.passenger.firstName,passengerViewModel.purchasedFlightTicket.passenger.lastName);
                    if (isSamePassenger){
                        passengerViewModel.isPassengerAlreadySaved = true;
                        break;
                    }else {
                        passengerViewModel.isPassengerAlreadySaved = false;
                    }
                }
            }
        }

    }

    /**
     * Opens live support with the given note under the cancel tag, sending name and email only for
     * a logged-in session and no details at all when there is no user, then records the chat event
     * for the flight tickets page.
     */
    public void openCancelWebView(String chatMessage){
            String fullName = null;
            String email = null;
            if (session.isLogin) {
                fullName = session.user.fullName;
                email = session.user.email;
            }

            if (session.user != null) {
                ChatHelper.openLiveSupport( (CytavexActivity) getActivity(), fullName, email, chatMessage,chatMessage, "android-ucakbiletiiptalwebview");

            }else {
                ChatHelper.openLiveSupport( (CytavexActivity) getActivity(), null, null, null,null, "android-ucakbiletiiptalwebview");
            }
            ZopimChat.trackEvent(StringResources.getString("chat_track_event_flight_tickets_page"));
    }
    //endregion

    //region Utilities
    public void shareTicket(String salesId){
        // The order code fills the {orderCode} slot, so code ABC123 gives the base URL followed by
        // flightprint/ABC123; that link is shared under the app name with the share label.
        String shareUrl = LocaleUtils.getBaseUrl() + "flightprint/{orderCode}".replace("{orderCode}", salesId);
        String message = StringResources.getString("payment_result_share_ticket_label");
        startActivity(ShareIntentFactory.createShareIntent(StringResources.getString("app_name"), shareUrl, message));
    }

    public void hideTicketsLoading() {
        customLoadingLayout.setVisibility(View.GONE);
    }

    public void showTicketsLoading() {
        customLoadingLayout.setVisibility(View.VISIBLE);
    }
    //endregion

    //region Analitics

    public void downloadTicket(String salesId){
        // Opens the same print URL as shareTicket in whichever app handles a view intent for it.
        String mUrl = LocaleUtils.getBaseUrl() + "flightprint/{orderCode}".replace("{orderCode}", salesId);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(mUrl));
        startActivity(i);
    }

    /**
     * Each tracker sends two events: one with category, action and the given text, and one bundle
     * event whose fixed label names the action.
     */
    public void trackCancelClicked(String eventAction){
        trackEvent("My Tickets", "Flight Tickets", eventAction);
        Bundle bundle = new Bundle();
        bundle.putString("label", "clicked_on_cancel");
        trackEvent("my_tickets_flight_tickets", bundle);
    }

    public void trackChangeClicked(){
        trackEvent("My Tickets", "Flight Tickets", "Clicked on Change");
        Bundle bundle = new Bundle();
        bundle.putString("label", "clicked_on_change");
        trackEvent("my_tickets_flight_tickets", bundle);
    }

    public void trackShareClicked(){
        trackEvent("My Tickets", "Flight Tickets", "Clicked on Share");
        Bundle bundle = new Bundle();
        bundle.putString("label", "clicked_on_share");
        trackEvent("my_tickets_flight_tickets", bundle);
    }

    public void trackDownloadClicked(){
        trackEvent("My Tickets", "Flight Tickets", "Clicked on Download");
        Bundle bundle = new Bundle();
        bundle.putString("label", "clicked_on_download");
        trackEvent("my_tickets_flight_tickets", bundle);
    }

    //endregion

}
