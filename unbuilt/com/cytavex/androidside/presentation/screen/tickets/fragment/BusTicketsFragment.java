/*
 * Lists the user's bus ticket orders in a recycler view and handles the actions offered on them:
 * change, cancel, open, share, download, route info, PNR search and saving a passenger.
 * initOnCreate builds the view model and the adapter, and wires the adapter's action listener to
 * the dialogs. loadData then attaches the adapter, shows the loader and hands the view model's
 * results to lambdas that refresh the list, show result messages and log analytics events. The
 * cancel flows store state in fields (selectedTicket, refundableAmount, selectedTickets,
 * pendingCancelOrder, pendingCancelTickets, tickets, cancellationCondition) before calling the
 * view model, and the result lambdas read those fields back to build their messages. loadData
 * dereferences viewModel and adapter, which only initOnCreate sets.
 */
package com.cytavex.androidside.presentation.screen.tickets.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import androidx.lifecycle.ViewModelProvider;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusFeature;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.CancelBusTicket;
import com.cytavex.androidside.domain.entity.JourneyStop;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionRequest;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.fragment.CancelTicketDialog;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.fragment.SeatSelectionDetailInfoBottomSheetFragment;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.pnrsearch.PNRSearchFragment;
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment;
import com.cytavex.androidside.presentation.screen.payment.shared.common.BusTicketChangeDialog;
import com.cytavex.androidside.presentation.screen.payment.shared.common.BusTicketNonRefundableChangeDialog;
import com.cytavex.androidside.presentation.screen.payment.shared.common.BusTicketVoucherCancelDialog;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.tickets.common.BusOrderCancelDialog;
import com.cytavex.androidside.presentation.screen.tickets.common.BusTicketCancelDialog;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.zopim.android.sdk.api.ZopimChat;

import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import app.common.model.IntentKeys;
import app.mobile.core.ui.screen.journey.seat.detail.info.BusBundleKeys;
import app.mobile.core.ui.screen.tickets.adapter.TicketsAdapter;
import app.ticket.TicketConstants;
import com.cytavex.androidside.presentation.screen.tickets.listener.TicketActionListener;
import app.mobile.core.ui.viewmodel.tickets.FlightTicketsViewModel;
import viewmodel.ViewModelFactory;
import app.currency2.LocaleUtils;
import app.currency2.CurrencyFormatter;
import app.currency2.ShareIntentFactory;
import util.StringResources;
import app.currency2.ChatHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * session, request, trackEvent, showLoading, bindViewModel and toJson are not declared in this
 * class and come from the CytavexFragment base.
 */
public class BusTicketsFragment extends CytavexFragment {
    /**
     * ButterKnife binds this to bus_tickets_loading_layout. showLoading2 and hideLoading2 switch
     * it between VISIBLE and GONE.
     */
    @BindView(R.id.bus_tickets_loading_layout)
    public FrameLayout customLoadingLayout;

    /**
     * Gets the adapter in loadData, before any result can reach showTickets.
     */
    @BindView(R.id.bus_tickets_recyclerView)
    public CytavexRecyclerView ticketsRecyclerView;
    /**
     * Not assigned in this class. handleAction dereferences it on ACTION_PNR_CLICK, so it must be
     * non-null before that action arrives.
     */
    public HomeTicketsFragment homeTicketsFragment;

    /**
     * Injected dependency that initOnCreate passes to ViewModelProvider, so injection must finish
     * before initOnCreate runs.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * Set from pendingCancelTickets when a cancellation condition arrives. The cancel-order result
     * reads tickets.get(0).currency from it, so it must hold at least one ticket by then.
     */
    public List<BusTicket> tickets;
    /**
     * Stored next to tickets when a condition arrives; its refundTotal is the amount shown in the
     * cancel-order result message.
     */
    public CancellationConditionResponse cancellationCondition;
    /**
     * Overwritten on every handleAction call, null included. The cancel-error dialog lists
     * whatever the last call stored, even if the cancel came from the voucher dialog, which does
     * not go through handleAction.
     */
    public List<BusTicket> selectedTickets;
    /**
     * Starts at 0.0. Each single-ticket cancel path overwrites it before calling cancelTicket, and
     * the cancel-ticket result formats it into its message.
     */
    public Double refundableAmount = 0.0;
    /**
     * Its currency picks the formatter for the cancel-ticket message. When it is null, the
     * two-decimal formatter is used.
     */
    public BusTicket selectedTicket;
    /**
     * Non-null only between requestCancellationCondition and the arrival of its result. The
     * condition lambda clears it, so one request opens at most one dialog.
     */
    private BusTicketOrderResponse pendingCancelOrder;
    /**
     * Copied into tickets when the condition arrives and never cleared.
     */
    private List<BusTicket> pendingCancelTickets;
    /**
     * Created in initOnCreate with the action listener; loadData attaches it and showTickets fills
     * it.
     */
    public TicketsAdapter adapter;

    /**
     * Obtained through a ViewModelProvider scoped to this fragment, so the same instance outlives
     * configuration changes.
     */
    public FlightTicketsViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bus_tickets;
    }

    /**
     * Despite its name, it opens a support chat through ChatHelper and not a web view. The subject
     * comes from the order message when orderResponse is non-null and from the ticket message
     * otherwise. Transferred tickets use a fixed subject and ignore that title.
     */
    public void openTicketChangeWebView(BusTicketOrderResponse orderResponse, BusTicket ticket) {
        String title = orderResponse != null ?
                ChatHelper.getOrderTicketMessage(ticket) :
                ChatHelper.getTicketMessage(ticket);

        String email = null;
        String name = null;
        // For transferred tickets, name and email are filled only when session.isLogin is true. A
        // user who exists but is not logged in therefore starts the chat with null name and email.
        if (ticket.hasTransferred) {
            if (session.isLogin) {
                name = session.user.fullName;
                email = session.user.email;
            }
            // Starts a chat with the fixed subject when a user object exists. Otherwise it opens
            // live support with no contact details.
            if (session.user != null)
                ChatHelper.startChatWithSubject((CytavexActivity) getActivity(), name, email, "Bilet Açığa Alma İşlemi", "", "android-otobusbiletidegistrilmisbiletwebview");
            else
                ChatHelper.openLiveSupport((CytavexActivity) getActivity(), null, null, null, "Bilet Açığa Alma İşlemi", "android-otobusbiletidegistrilmisbiletwebview");
            // This event is added to the one on the last line, so transferred tickets track two
            // chat events.
            ZopimChat.trackEvent(StringResources.getString("chat_track_event_bus_tickets_page"));
        } else if (session.user != null)
            ChatHelper.openLiveSupport((CytavexActivity) getActivity(), session.user.fullName, session.user.phone, session.user.email, title, "android-otobusbiletidegisimwebview");
        else
            ChatHelper.openLiveSupport((CytavexActivity) getActivity(), null, null, null, title, "android-otobusbiletidegisimwebview");
        // Runs on every path, whichever branch opened the chat.
        ZopimChat.trackEvent(StringResources.getString("chat_track_event_home_page"));
    }

    /**
     * Passes a null order, so the chat subject comes from ChatHelper.getTicketMessage.
     */
    public void changeTicket(BusTicket ticket) {
        openTicketChangeWebView(null, ticket);
    }

    /**
     * Fills the placeholder with the order code; for example, code AB12 gives the base URL
     * followed by print/AB12. downloadTicket builds the same link.
     */
    public void shareTicket(String orderCode) {
        String targetUrl = LocaleUtils.getBaseUrl() + "print/{orderCode}";
        // String.replace throws NullPointerException when orderCode is null.
        targetUrl = targetUrl.replace("{orderCode}", orderCode);
        // Hands the link to the share intent along with the app_name and share-label string
        // resources.
        startActivity(ShareIntentFactory.createShareIntent(StringResources.getString("app_name"), targetUrl, StringResources.getString("payment_result_share_ticket_label")));
    }

    @Override
    public void loadData() {
        // The adapter is attached before the loader shows, so the results below always have a list
        // to fill.
        ticketsRecyclerView.setAdapter(adapter);
        // Uses the custom layout; showTickets hides it once orders arrive.
        showLoading2();
        viewModel.getTicketOrders().a(this, this::showTickets);
        // Marks tickets whose passenger is already saved. A full refresh follows because the flags
        // change inside existing items and no item position is known.
        viewModel.getTordeLin().a(this, passengers -> {
            markTordeLin(adapter.getItems(), passengers);
            adapter.notifyDataSetChanged();
        });
        viewModel.getJourneyDetail().a(this, this::showJourneyDetails);
        // A null response means the save failed. On success, the saved passengers are reloaded so
        // markTordeLin can flag the new one.
        viewModel.getCreatedPassenger().a(this, createPassengerResponse -> {
            String message = createPassengerResponse == null ?
                    StringResources.getString("saved_passengers_create_error_message")
                    : StringResources.getString("saved_passengers_create_success_message");
            MessageStyle messageType = createPassengerResponse == null ? MessageStyle.ERROR : MessageStyle.SUCCESS;
            String title = StringResources.getString("saved_passengers_create_title");
            this.request(message, messageType, PartyRole.CLIENT, title);
            if (createPassengerResponse != null) {
                viewModel.loadTordeLin();
            }
        });
        this.viewModel.getCancelTicketResponse().a(this, cancelBusTicketResponseData -> {
            // Relies on selectedTicket and refundableAmount set by the cancel path that ran. RON
            // and EUR amounts use their own formatters and every other currency, or no selected
            // ticket, uses the decimal formatter; the same message is shown on success and on
            // failure, and only the message type differs.
            String message = selectedTicket != null && selectedTicket.currency.equals("RON") ? String.format(StringResources.getString("flight_ticket_success_description"), CurrencyFormatter.formatRomanianLei(refundableAmount)) :
                    selectedTicket != null && selectedTicket.currency.equals("EUR") ? String.format(StringResources.getString("flight_ticket_success_description"), CurrencyFormatter.formatCurrentPrice(refundableAmount)) :
                            String.format(StringResources.getString("flight_ticket_success_description"), CurrencyFormatter.formatTwoDecimals(refundableAmount.doubleValue()));
            // Only the exact string Success counts; any other status takes the error branch.
            boolean isSuccess = cancelBusTicketResponseData.status.equals("Success");
            MessageStyle messageType = isSuccess ? MessageStyle.SUCCESS : MessageStyle.ERROR;
            String title = StringResources.getString("tickets_cancel_title");
            this.request(message, messageType, PartyRole.SERVICE, title);
            // After a successful cancel, the whole ticket list is reloaded with an empty argument,
            // the same call loadTickets makes.
            if (isSuccess) {
                this.viewModel.loadTickets("");
                logSuccessfulCancelEvent();
            } else {
                // On failure, the base-class showLoading is called instead of a reload.
                this.showLoading();
                logFailedCancelEvent();
            }

        });
        // The list is reloaded whatever this response contains.
        this.viewModel.getTicketUpdateResponse().a(this, cancelBusOrderResponse -> {
            viewModel.loadTickets("");

        });
        // Shows an error dialog for the tickets in selectedTickets, together with the throwable,
        // and lets the user go to support chat from it.
        this.viewModel.getCancelTicketError().a(this, throwable -> {
            List<BusTicket> tickets = selectedTickets;
            this.showLoading();
            CancelTicketDialog dialog = new CancelTicketDialog(BusTicketsFragment.this.getContext());
            dialog.setCancelledTickets(tickets);
            dialog.setThrowable(throwable);
            // The listener receives either a ticket or null. Name and email are taken only when
            // logged in, as in openTicketChangeWebView.
            dialog.setCancelListener(ticket -> {
                String email = null;
                String name = null;
                if (session.isLogin) {
                    name = session.user.fullName;
                    email = session.user.email;
                }
                if (session.user != null) {

                    // With a ticket, its message is both subject and first message. Without one, a
                    // fixed text fills both.
                    if (ticket != null) {
                        String title1 = ChatHelper.getTicketMessage(ticket);
                        ChatHelper.startChatWithSubject((CytavexActivity) getActivity(), name, email, title1, title1, "android-otobusbiletiiptalwebview");
                    } else {
                        ChatHelper.startChatWithSubject((CytavexActivity) getActivity(), name, email, "Bilet İptal İşlemi", "Bilet İptal İşlemi", "android-otobusbiletiiptalwebview");
                    }
                } else {
                    // Without a user, live support opens with no contact details and no subject.
                    ChatHelper.openLiveSupport((CytavexActivity) getActivity(), null, null, null, null, "android-otobusbiletiiptalwebview");
                }
                ZopimChat.trackEvent(StringResources.getString("chat_track_event_bus_tickets_page"));
            });
            dialog.show();
            logFailedCancelEvent();
        });
        // On an update error, only showLoading runs; no message is shown and no event is logged.
        this.viewModel.getTicketUpdateError().a(this, cancelBusOrderResponse -> {
            this.showLoading();

        });
        // Builds the refund message from cancellationCondition.refundTotal. A positive total uses
        // the currency of the first ticket to pick RON, EUR or two-decimal formatting. A total of
        // zero or less always uses formatCurrentPrice; for example, 0 on a RON order is still
        // passed to formatCurrentPrice.
        this.viewModel.getCancelOrderResponse().a(this, cancelTicketResponse -> {

            // Overwritten in both branches below.
            String message = "";
            if (cancellationCondition.refundTotal > 0) {
                message = tickets.get(0).currency.equals("RON") ? String.format(StringResources.getString("tickets_cancel_success_message"), CurrencyFormatter.formatRomanianLei(cancellationCondition.refundTotal)) :
                        tickets.get(0).currency.equals("EUR") ? String.format(StringResources.getString("tickets_cancel_success_message"), CurrencyFormatter.formatCurrentPrice(cancellationCondition.refundTotal)) :
                                String.format(StringResources.getString("tickets_cancel_success_message"), CurrencyFormatter.formatTwoDecimals(cancellationCondition.refundTotal.doubleValue()));
            } else {
                message = String.format(StringResources.getString("tickets_cancel_success_message"), CurrencyFormatter.formatCurrentPrice(cancellationCondition.refundTotal));
            }
            // A null status counts as failure here rather than being compared.
            boolean isSuccess = cancelTicketResponse.status == null ? false : cancelTicketResponse.status.equals("Success");
            MessageStyle messageType = isSuccess ? MessageStyle.SUCCESS : MessageStyle.ERROR;
            String title = StringResources.getString("tickets_cancel_title");
            this.request(message, messageType, PartyRole.SERVICE, title);
            if (isSuccess) {
                this.viewModel.loadTickets("");
                logSuccessfulCancelEvent();
            } else {
                this.showLoading();
                logFailedCancelEvent();
            }

        });
        // Completes the dynamic cancellation flow that onAction starts by saving the order and
        // requesting its condition.
        this.viewModel.getCancellationCondition().a(this, cancellationConditionResponse -> {
            // With no order waiting there is nothing to open, and showing the dialog would pass a
            // null order.
            if (pendingCancelOrder == null) {
                return;
            }
            BusTicketOrderResponse orderResponse = pendingCancelOrder;
            // Cleared before the dialog opens, so a later condition result does not reopen it for
            // the same order.
            pendingCancelOrder = null;
            // tickets and cancellationCondition must be set here because the cancel-order result
            // reads both to build its message.
            this.tickets = pendingCancelTickets;
            this.cancellationCondition = cancellationConditionResponse;
            this.showCancelOrderDialog(orderResponse, cancellationConditionResponse);
        });
        // In any other host activity, loadData does not request tickets itself; loadTickets is
        // public for that.
        if (getActivity() instanceof TicketsActivity) {
            loadTickets();
        }
    }

    /**
     * Pairs with showLoading2; only showTickets calls it, so the loader stays visible until orders
     * arrive.
     */
    public void hideLoading2() {
        customLoadingLayout.setVisibility(View.GONE);
    }

    /**
     * Each log method here sends the same action twice: once as category, action and label
     * strings, and once as a my_tickets_bus_tickets event with a label bundle.
     */
    public void logCancelClick() {
        trackEvent("My Tickets", "Bus Tickets", "Clicked on Cancel");

        Bundle params = new Bundle();
        params.putString("label", "clicked_on_cancel");
        trackEvent("my_tickets_bus_tickets", params);
    }

    /**
     * Called only from the voucher cancel dialog, when the ticket cannot be opened.
     */
    public void logCancelFromCancelPopUpClick() {
        trackEvent("My Tickets", "Bus Tickets", "Clicked on Cancel Ticket from Cancel Pop-up");

        Bundle params = new Bundle();
        params.putString("label", "clicked_on_cancel_from_cancel_pop_up");
        trackEvent("my_tickets_bus_tickets", params);
    }

    /**
     * Called from both cancel results on failure and from the cancel-error lambda.
     */
    public void logFailedCancelEvent() {
        trackEvent("My Tickets", "Bus Tickets", "Failed to Cancelled");

        Bundle params = new Bundle();
        params.putString("label", "failed_to_cancelled");
        trackEvent("my_tickets_bus_tickets", params);
    }

    /**
     * Called after the cancel-ticket or cancel-order result reports Success.
     */
    public void logSuccessfulCancelEvent() {
        trackEvent("My Tickets", "Bus Tickets", "Successfully Cancelled");

        Bundle params = new Bundle();
        params.putString("label", "successfully_cancelled");
        trackEvent("my_tickets_bus_tickets", params);
    }

    /**
     * onChangeClicked calls it for every case except an unavailable change with empty info text.
     */
    public void logChangeClick() {
        trackEvent("My Tickets", "Bus Tickets", "Clicked on Change");

        Bundle params = new Bundle();
        params.putString("label", "clicked_on_change");
        trackEvent("my_tickets_bus_tickets", params);
    }

    public void logDownloadClick() {
        trackEvent("My Tickets", "Bus Tickets", "Clicked on Download");

        Bundle params = new Bundle();
        params.putString("label", "clicked_on_download");
        trackEvent("my_tickets_bus_tickets", params);
    }

    /**
     * Logged when handleAction gets ACTION_JOURNEY_DETAIL, just after the journey detail is
     * requested.
     */
    public void logRouteInfoClick() {
        trackEvent("My Tickets", "Bus Tickets", "Clicked on Route Info");

        Bundle params = new Bundle();
        params.putString("label", "clicked_on_route_info");
        trackEvent("my_tickets_bus_tickets", params);
    }

    public void logShareClick() {
        trackEvent("My Tickets", "Bus Tickets", "Clicked on Share");

        Bundle params = new Bundle();
        params.putString("label", "clicked_on_share");
        trackEvent("my_tickets_bus_tickets", params);
    }

    /**
     * Called at the start of loadData; hideLoading2 reverses it in showTickets.
     */
    public void showLoading2() {
        customLoadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initOnCreate() {
        // Must come first, because bindViewModel and every listener below use this view model.
        this.viewModel = new ViewModelProvider(this, viewModelFactory).get(FlightTicketsViewModel.class);
        this.bindViewModel(this.viewModel);
        this.adapter = new TicketsAdapter(this.getContext());
        // Routes every adapter action to a dialog, a chat, the view model or handleAction.
        this.adapter.setListener(new TicketActionListener() {

            @Override
            public void onChangeClicked(BusTicketOrderResponse orderResponse, BusTicket ticket) {
                // Three cases: change unavailable with info text shows that text; unavailable with
                // empty text returns at once, so no click is logged; available opens the change
                // dialog.
                if (!ticket.changeTicketAvailable && !ticket.infoText.isEmpty()) {
                    BusTicketNonRefundableChangeDialog dialog = new BusTicketNonRefundableChangeDialog(BusTicketsFragment.this.getContext());
                    // Both settings are needed: setCancelable(false) blocks the back key and
                    // setCanceledOnTouchOutside(false) blocks outside touches, so only the
                    // dialog's own buttons close it.
                    dialog.setCancelable(false);
                    dialog.setMessage(ticket.infoText);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                } else if (!ticket.changeTicketAvailable) {
                    return;
                } else {
                    BusTicketChangeDialog busTicketChangeDialog = new BusTicketChangeDialog(BusTicketsFragment.this.getContext());
                    // Receives the activity, order and ticket before the listener is set and
                    // before show.
                    busTicketChangeDialog.initialize(BusTicketsFragment.this.getActivity(), orderResponse, ticket);
                    busTicketChangeDialog.setListener(new BusTicketChangeDialog.Listener() {
                        @Override
                        public void onOpenClicked(BusTicket ticket) {
                            List<CancelBusTicket> cancelledTickets = new ArrayList<>();
                            CancelBusTicket cancelBusTicket = new CancelBusTicket();
                            cancelBusTicket.email = ticket.email;
                            cancelBusTicket.phoneNumber = ticket.phone;
                            cancelBusTicket.partnerId = orderResponse.partner.id;
                            cancelBusTicket.passengerId = ticket.id;
                            cancelBusTicket.pnr = ticket.pnrCode;
                            cancelledTickets.add(cancelBusTicket);
                            // Sends a one-element list. The result reaches the ticket-update
                            // lambdas, which reload the list or call showLoading.
                            viewModel.openTickets(cancelledTickets);
                            trackEvent("My Tickets", "Bus Tickets", "Clicked on Open Ticket from Change Pop-up");
                        }

                        @Override
                        public void onCancelClicked(BusTicket ticket) {
                            openTicketChangeWebView(orderResponse, ticket);
                            if (ticket.openTicketAvailable) {
                                trackEvent("My Tickets", "Bus Tickets", "Clicked on Change Ticket from ChangeOrOpen Pop-up");
                            } else {
                                trackEvent("My Tickets", "Bus Tickets", "Clicked on Change Ticket from Change Pop-up");
                            }
                        }
                    });
                    busTicketChangeDialog.setCancelable(false);
                    busTicketChangeDialog.setCanceledOnTouchOutside(false);
                    busTicketChangeDialog.show();
                }
                // Reached after the info dialog or the change dialog is shown, but not after the
                // early return.
                BusTicketsFragment.this.logChangeClick();
            }

            @Override
            public void onCancelClicked(BusTicketOrderResponse orderResponse, BusTicket ticket) {
                // Opens the voucher dialog when either flag is set; for example,
                // cancelTicketAvailable false with hasCancellationInsurance true still opens it.
                if (ticket.cancelTicketAvailable || ticket.hasCancellationInsurance) {
                    BusTicketVoucherCancelDialog busTicketCancelDialog = new BusTicketVoucherCancelDialog(BusTicketsFragment.this.getContext());
                    busTicketCancelDialog.setListener(new BusTicketVoucherCancelDialog.Listener() {
                        @Override
                        public void onOpenClicked(BusTicket ticket) {
                            List<CancelBusTicket> cancelledTickets = new ArrayList<>();
                            CancelBusTicket cancelBusTicket = new CancelBusTicket();
                            cancelBusTicket.email = ticket.email;
                            cancelBusTicket.phoneNumber = ticket.phone;
                            cancelBusTicket.partnerId = orderResponse.partner.id;
                            cancelBusTicket.passengerId = ticket.id;
                            cancelBusTicket.pnr = ticket.pnrCode;
                            cancelledTickets.add(cancelBusTicket);
                            viewModel.openTickets(cancelledTickets);
                            trackEvent("My Tickets", "Bus Tickets", "Clicked on Open Ticket from CancelOrOpen Pop-up");
                        }

                        @Override
                        public void onCancelClicked(BusTicket ticket) {
                            // Set before the branch so the cancel result can read its currency,
                            // even on the chat path.
                            selectedTicket = ticket;
                            // BAEXT orders go to the support chat instead of a direct cancellation
                            if (orderResponse.orderCode.contains("BAEXT")) {
                                openTicketChangeWebView(orderResponse, ticket);
                            } else {
                                CancelBusTicket cancelBusTicket = new CancelBusTicket();
                                cancelBusTicket.email = ticket.email;
                                cancelBusTicket.phoneNumber = ticket.phone;
                                cancelBusTicket.partnerId = orderResponse.partner.id;
                                cancelBusTicket.passengerId = ticket.id;
                                cancelBusTicket.pnr = ticket.pnrCode;
                                // Copied so the cancel-ticket result can show this ticket's
                                // refund.
                                refundableAmount = ticket.refundableAmount;
                                viewModel.cancelTicket(cancelBusTicket);
                                if (ticket.openTicketAvailable) {
                                    trackEvent("My Tickets", "Bus Tickets", "Clicked on Cancel Ticket from CancelOrOpen Pop-up");
                                } else {
                                    logCancelFromCancelPopUpClick();
                                }
                            }
                        }
                    });
                    busTicketCancelDialog.initialize(BusTicketsFragment.this.getActivity(), orderResponse, ticket);
                    busTicketCancelDialog.setCancelable(false);
                    busTicketCancelDialog.setCanceledOnTouchOutside(false);
                    busTicketCancelDialog.show();
                    // Logged only when the voucher dialog opens; the info-dialog path logs
                    // nothing.
                    BusTicketsFragment.this.logCancelClick();
                } else if (!ticket.cancelTicketAvailable && !ticket.infoText.isEmpty() && !ticket.hasCancellationInsurance) {
                    BusTicketNonRefundableChangeDialog dialog = new BusTicketNonRefundableChangeDialog(BusTicketsFragment.this.getContext());
                    dialog.setCancelable(false);
                    dialog.setMessage(ticket.infoText);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            }

            @Override
            public void onOpenClicked(BusTicketOrderResponse orderResponse, BusTicket ticket) {
                BusTicketChangeDialog busTicketChangeDialog = new BusTicketChangeDialog(BusTicketsFragment.this.getContext());
                busTicketChangeDialog.initialize(BusTicketsFragment.this.getActivity(), orderResponse, ticket);
                busTicketChangeDialog.setListener(new BusTicketChangeDialog.Listener() {
                    @Override
                    public void onOpenClicked(BusTicket ticket) {
                        List<CancelBusTicket> cancelledTickets = new ArrayList<>();
                        CancelBusTicket cancelBusTicket = new CancelBusTicket();
                        cancelBusTicket.email = ticket.email;
                        cancelBusTicket.phoneNumber = ticket.phone;
                        cancelBusTicket.partnerId = orderResponse.partner.id;
                        cancelBusTicket.passengerId = ticket.id;
                        cancelBusTicket.pnr = ticket.pnrCode;
                        cancelledTickets.add(cancelBusTicket);
                        viewModel.openTickets(cancelledTickets);
                        trackEvent("My Tickets", "Bus Tickets", "Clicked on Open Ticket from OpenTicket Pop-up");
                    }

                    @Override
                    public void onCancelClicked(BusTicket ticket) {

                    }
                });
                busTicketChangeDialog.setCancelable(false);
                busTicketChangeDialog.setCanceledOnTouchOutside(false);
                // Called after the listener is set and before show.
                busTicketChangeDialog.enableOpenFromOpenTicketButton();
                busTicketChangeDialog.show();
                trackEvent("My Tickets", "Bus Tickets", "Clicked on Open Ticket");

            }

            @Override
            public void onAction(int action, String journeyCode, BusTicketOrderResponse orderResponse, Passenger passenger, List<BusTicket> tickets) {

                if (orderResponse != null && orderResponse.hasDynamicCancellation) {
                    CancellationConditionRequest cancellationConditionRequest = new CancellationConditionRequest();
                    cancellationConditionRequest.partnerId = orderResponse.partner.id;
                    cancellationConditionRequest.orderCode = orderResponse.orderCode;
                    // Reads the first ticket's email, so the order must have at least one ticket.
                    // The request is built even for share and download, which do not send it.
                    cancellationConditionRequest.email = orderResponse.tickets.get(0).email;
                    if (action == TicketConstants.ACTION_SHARE_TICKET) {
                        logShareClick();
                        shareTicket(orderResponse.orderCode);

                    } else if (action == TicketConstants.ACTION_DOWNLOAD_TICKET) {
                        logDownloadClick();
                        downloadTicket(orderResponse.orderCode);
                    } else {
                        // The condition observer registered once in loadData opens the dialog
                        // for the order saved here when the condition arrives.
                        pendingCancelOrder = orderResponse;
                        pendingCancelTickets = tickets;
                        viewModel.requestCancellationCondition(cancellationConditionRequest);
                    }
                } else {
                    // Without an order, only the action is forwarded; the other arguments are
                    // null, so selectedTickets also becomes null.
                    if (orderResponse == null) {
                        BusTicketsFragment.this.handleAction(action, null, null, null, null);
                    } else {
                        // Forwards only the order code, not the whole order.
                        BusTicketsFragment.this.handleAction(action, journeyCode, orderResponse.orderCode, passenger, tickets);
                    }
                }

            }

            @Override
            public void onPassengerAction(int action, String journeyCode, BusTicketOrderResponse orderResponse, Passenger passenger, List<BusTicket> tickets) {
                BusTicketsFragment.this.handleAction(action, null, null, passenger, null);

            }
        });
    }

    /**
     * The null check lets a host call this before initOnCreate has created the view model.
     */
    public void loadTickets() {
        if (this.viewModel != null) {
            this.viewModel.loadTickets("");
        }

    }

    /**
     * Builds the same print link as shareTicket and opens it with ACTION_VIEW; startActivity
     * throws ActivityNotFoundException if no app handles it.
     */
    public void downloadTicket(String orderCode) {
        String targetUrl = LocaleUtils.getBaseUrl() + "print/{orderCode}";
        targetUrl = targetUrl.replace("{orderCode}", orderCode);

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)));
    }

    /**
     * Both branches set the items and hide the loader. Only the empty branch also calls
     * notifyDataSetChanged here.
     */
    public void showTickets(List<BusTicketOrderResponse> tickets) {
        if (tickets.isEmpty()) {
            adapter.setItems(tickets);
            adapter.notifyDataSetChanged();
            hideLoading2();
        } else {
            adapter.setItems(tickets);
            hideLoading2();
        }

    }

    /**
     * The dialog's listener sends its request to cancelOrder. The cancel-order result then reads
     * tickets and cancellationCondition, which the condition lambda stored just before this call.
     */
    public void showCancelOrderDialog(BusTicketOrderResponse orderResponse, CancellationConditionResponse cancellationConditionResponse) {
        // requireContext throws IllegalStateException if the fragment is detached when the
        // condition arrives.
        BusOrderCancelDialog busOrderCancelDialog = new BusOrderCancelDialog(requireContext());
        busOrderCancelDialog.setOrderResponse(orderResponse);
        busOrderCancelDialog.setCancellationResponse(cancellationConditionResponse);
        busOrderCancelDialog.setCancelListener(request -> viewModel.cancelOrder(request));
        busOrderCancelDialog.show();
    }

    /**
     * selectedTickets is overwritten first, even for actions that have nothing to do with
     * cancelling. The PNR and download branches have no return, so the later checks also run
     * against the same action.
     */
    public void handleAction(int action, String journeyCode, String orderCode, Passenger passenger, List<BusTicket> tickets) {
        selectedTickets = tickets;
        if (action == TicketConstants.ACTION_PNR_CLICK) {
            PNRSearchFragment pnrSearchFragment = PNRSearchFragment.newInstance(homeTicketsFragment);
            Bundle arguments = new Bundle();
            arguments.putString(IntentKeys.TOOLBAR_TITLE, StringResources.getString("search_tickets_with_pnr_title"));
            pnrSearchFragment.setArguments(arguments);
            homeTicketsFragment.showFragment(pnrSearchFragment);
            // Resets the shared session's ticketPosition to 0 whenever the PNR search opens.
            session.ticketPosition = 0;
            trackEvent("My Tickets", "Bus Tickets", "Clicked on Search PNR Button");
        }
        if (action == TicketConstants.ACTION_JOURNEY_DETAIL) {
            // The journey detail result reaches showJourneyDetails through the lambda registered
            // in loadData.
            viewModel.loadJourneyDetail(journeyCode);
            logRouteInfoClick();
            return;
        } else if (action == TicketConstants.ACTION_SHARE_TICKET) {
            logShareClick();
            shareTicket(orderCode);
            return;
        } else if (action == TicketConstants.ACTION_DOWNLOAD_TICKET) {
            logDownloadClick();
            downloadTicket(orderCode);
        }

        if (action == TicketConstants.ACTION_SAVE_PASSENGER) {
            viewModel.savePassenger(passenger);
            return;
        }

        if (action == TicketConstants.ACTION_CHANGE_TICKET) {
            // Only the first ticket opens the chat. When tickets is null, nothing happens.
            if (tickets != null) {
                changeTicket(tickets.get(0));
            }
            return;
        } else if (action == TicketConstants.ACTION_CANCEL_TICKET) {
            // The dialog shows the given tickets, and its listener receives the CancelBusTicket
            // request the user confirmed.
            BusTicketCancelDialog busTicketCancelDialog = new BusTicketCancelDialog(BusTicketsFragment.this.getContext());
            busTicketCancelDialog.setTickets(tickets);
            busTicketCancelDialog.setCancelListener(ticket -> {
                // Reset first, so a request that matches no ticket leaves null and 0.0, and the
                // message uses the two-decimal formatter.
                selectedTicket = null;
                refundableAmount = 0.0;
                if (tickets != null) {
                    for (BusTicket busTicket : tickets) {
                        // Compares both ids as strings, so their types need not match. For
                        // example, tickets with ids 11 and 12 and a passengerId of 12 select the
                        // second ticket and its refundableAmount.
                        if (String.valueOf(busTicket.id).equals(String.valueOf(ticket.passengerId))) {
                            selectedTicket = busTicket;
                            refundableAmount = busTicket.refundableAmount;
                            break;
                        }
                    }
                }
                viewModel.cancelTicket(ticket);
                logCancelClick();
            });
            busTicketCancelDialog.show();
            return;
        } else if (action == TicketConstants.ACTION_ASK_FOR_TICKET) {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).selectTab(0);
            }
        }
    }

    /**
     * Converts the stops and features lists to arrays and then to JSON strings with the base
     * toJson, sets the features flag to false, and shows the sheet through the child fragment
     * manager.
     */
    public void showJourneyDetails(GaldaVik journey) {
        List<JourneyStop> stops = journey.journey.stops;
        List<BusFeature> features = journey.features;
        SeatSelectionDetailInfoBottomSheetFragment fragment = new SeatSelectionDetailInfoBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BusBundleKeys.BUNDLE_KEY_BUS_STOPS, toJson(stops.toArray(new JourneyStop[stops.size()])));
        bundle.putString(BusBundleKeys.BUNDLE_KEY_BUS_FEATURES, toJson(features.toArray(new BusFeature[features.size()])));
        bundle.putBoolean(BusBundleKeys.BUNDLE_KEY_IS_BUS_FEATURES, false);
        fragment.setArguments(bundle);
        fragment.showSheet(getChildFragmentManager(), fragment.getTag());
    }

    /**
     * Joins the first and last name with one space, then requires a match after trimming under
     * both Turkish-locale lowercasing and uppercasing. For example, first name A and last name B
     * match " a b ". Names whose inner spaces differ do not match, because only the ends are
     * trimmed.
     */
    public boolean isSamePassenger(Passenger passenger, String name) {
        Locale locale = new Locale("tr", "TR");
        String passengerName = passenger.firstName + " " + passenger.lastName;
        return passengerName.toLowerCase(locale).trim().equals(name.toLowerCase(locale).trim())
                && passengerName.toUpperCase(locale).trim().equals(name.toUpperCase(locale).trim());
    }

    /**
     * For each ticket in each order, sets isPassengerAlreadySaved when any saved passenger's name
     * matches its fullName. The flag is never reset to false, so earlier marks stay. Orders with a
     * null ticket list are skipped.
     */
    public void markTordeLin(List<BusTicketOrderResponse> orders, List<Passenger> passengers) {
        for (BusTicketOrderResponse orderResponse : orders) {
            if (orderResponse.tickets == null) {
                continue;
            }
            for (BusTicket ticket : orderResponse.tickets) {
                for (Passenger passenger : passengers) {
                    if (isSamePassenger(passenger, ticket.fullName)) {
                        ticket.isPassengerAlreadySaved = true;
                        // Stops at the first matching passenger because one match is enough to set
                        // the flag.
                        break;
                    }
                }
            }
        }
    }

}
