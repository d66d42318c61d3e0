/*
 * Looks up a bus order from a PNR plus a phone number or email (and optionally a partner), shows
 * its details, and runs the share, download, change, open and cancel actions for it. initOnCreate
 * observes the order stream, and loadData wires the other view-model streams and builds the static
 * rule texts. searchBusTickets sends the request, and each order that arrives goes through
 * showOrderDetails, which fills the card, binds the adapter and button listeners, and stores the
 * order in orderResponse and the session. Ticket and order actions end in view-model cancel calls.
 * Their result observers read the shared fields refundAmount, cancellationCondition and tickets,
 * and a successful result searches again so the card shows the new ticket states.
 */
package com.cytavex.androidside.presentation.screen.home.pnrsearch;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusFeature;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.GaldaVikBrandedFares;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.CancelBusTicket;
import com.cytavex.androidside.domain.entity.JourneyStop;
import com.cytavex.androidside.domain.entity.Partner;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.VoucherModel;
import com.cytavex.androidside.domain.model.OrderRequestData;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionRequest;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.dialog.WebViewDialogFragment;
import com.cytavex.androidside.presentation.fragment.CancelTicketDialog;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.fragment.SeatSelectionDetailInfoBottomSheetFragment;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.pnrsearch.findpartner.FindBusPartnerFragment;
import com.cytavex.androidside.presentation.screen.payment.shared.common.BusTicketChangeDialog;
import com.cytavex.androidside.presentation.screen.payment.shared.common.BusTicketNonRefundableChangeDialog;
import com.cytavex.androidside.presentation.screen.payment.shared.common.BusTicketVoucherCancelDialog;
import com.cytavex.androidside.presentation.screen.payment.shared.common.VoucherNonRefundableDialog;
import com.cytavex.androidside.presentation.screen.payment.shared.common.VoucherRefundableDialog;
import com.cytavex.androidside.presentation.screen.tickets.common.BusOrderCancelDialog;
import com.cytavex.androidside.presentation.screen.tickets.common.BusTicketCancelDialog;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.zopim.android.sdk.api.ZopimChat;

import app.settings.RemoteConfigKeys;
import app.seat.ui.ResultListener;
import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import app.common.model.IntentKeys;
import common.app.core.ui.screen.home.pnrsearch.CancellationRulesClickableSpan;
import common.app.core.ui.screen.home.pnrsearch.OpenRulesEndClickableSpan;
import common.app.core.ui.screen.home.pnrsearch.OpenRulesStartClickableSpan;
import common.app.core.ui.screen.payment.voucher.helper.VouchersHelper;
import common.app.core.ui.screen.seat.selection.detail.bundle.SeatDetailBundleKeys;
import common.app.core.ui.screen.tickets.action.PnrCopyListener;
import app.ticket.TicketConstants;
import app.bus.cancel.TicketActionListener;
import app.ticket.list.PnrTicketAdapter;
import common.app.core.ui.viewmodel.tickets.FlightTicketsViewModel;
import viewmodel.ViewModelFactory;
import app.currency2.LocaleUtils;
import app.currency2.DateUtils2;
import app.currency2.UiUtils;
import app.currency2.ImageLoader;
import app.currency2.FormatUtils;
import app.currency2.CurrencyFormatter;
import app.currency2.ShareIntentFactory;
import util.StringResources;
import app.currency2.ChatHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The card layout starts hidden (see setupViews) and becomes visible only once an order has
 * arrived, so every field filled in showOrderDetails reflects the latest search.
 */
public class BusPNRSearchFragment extends CytavexFragment {

    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Created in initOnCreate with the injected factory; every observer and request in this
     * fragment goes through this one instance.
     */
    public FlightTicketsViewModel viewModel;

    @BindView(R.id.ticket_search_pnr_number)
    public CytavexInputLayout searchPnrNumber;

    /**
     * Despite its name, this field holds either a phone number or an email; searchBusTickets tells
     * the two apart by checking whether the text is digits only.
     */
    @BindView(R.id.ticket_search_phone_or_email)
    public CytavexInputLayout searchPhoneOrPnr;

    /**
     * Shown only when the first ticket allows neither change nor cancel and carries no branded
     * fare (see showOrderDetails).
     */
    @BindView(R.id.black_layout)
    public View blackLayout;

    @BindView(R.id.ticket_search_partner_textview)
    public CytavexTextView searchPartnerName;

    @BindView(R.id.ticket_container)
    public ConstraintLayout rootLayout;

    @BindView(R.id.item_bus_ticket_header_textView)
    public CytavexTextView ticketHeaderTextView;

    @BindView(R.id.item_bus_ticket_partner_imageView)
    public CytavexImageView partnerImageView;

    @BindView(R.id.item_bus_ticket_warning_textView)
    public CytavexTextView warningTextView;

    @BindView(R.id.item_bus_ticket_buy_from_textview)
    public CytavexTextView buyingFromTextView;

    @BindView(R.id.item_bus_ticket_journey_route_textView)
    public CytavexTextView journeyRouteTextView;

    @BindView(R.id.item_bus_ticket_journey_date_textView)
    public CytavexTextView journeyDateTextView;

    @BindView(R.id.item_bus_ticket_journey_next_day_info_layout)
    public LinearLayout nextDayInfoLayout;

    @BindView(R.id.item_bus_ticket_journey_next_day_info_textView)
    public CytavexTextView nextDayInfoTextView;

    @BindView(R.id.item_bust_ticket_journey_route_detail_layout)
    public LinearLayout journeyRouteDetailLayout;

    @BindView(R.id.item_bus_ticket_passengers_recyclerView)
    public CytavexRecyclerView passengersRecyclerView;

    /**
     * Holds the share, cancel and download actions; it is hidden whenever the order can no longer
     * be acted on from this screen.
     */
    @BindView(R.id.share_tickets_layout)
    public LinearLayout bottomLayout;

    @BindView(R.id.share_ticket_layout)
    public LinearLayout ticketShareLayout;

    @BindView(R.id.cancel_ticket_layout)
    public LinearLayout ticketCancelLayout;

    @BindView(R.id.download_ticket_layout)
    public LinearLayout ticketDownloadLayout;

    @BindView(R.id.coupon_container)
    public LinearLayout couponContainer;

    @BindView(R.id.item_ticket_total_price)
    public CytavexTextView purchaseTotalPrice;

    @BindView(R.id.item_ticket_voucher_coupon)
    public CytavexTextView voucherDiscountAmount;

    @BindView(R.id.item_ticket_voucher_discounted_price)
    public CytavexTextView purchaseDiscountedPrice;

    @BindView(R.id.item_voucher_description_container)
    public RelativeLayout voucherDescriptionContainer;

    @BindView(R.id.item_voucher_coupon_type)
    public CytavexTextView voucherCouponType;

    @BindView(R.id.item_voucher_description_text)
    public CytavexTextView voucherDescription;

    @BindView(R.id.item_voucher_description_info_image)
    public CytavexImageView voucherDescriptionImg;

    /**
     * Hidden, together with the voucher description, for refundable vouchers.
     */
    @BindView(R.id.item_divider_2)
    public View diviver2;

    @BindView(R.id.open_rules_detail_textview)
    public CytavexTextView openTicketRules;

    @BindView(R.id.cancellation_rules_detail_textview)
    public CytavexTextView cancellationRulesDetail;

    /**
     * Despite its name, this view receives the change-rule text that setupViews formats with the
     * remote-config offset.
     */
    @BindView(R.id.change_rules_detail_textview)
    public CytavexTextView onlineCheckinDescription;

    /**
     * Replaced by a new instance on every order that arrives. The saved-passenger observer calls
     * notifyDataSetChanged on it, so that observer must not fire before the first order has been
     * shown.
     */
    public PnrTicketAdapter ticketAdapter;
    /**
     * The last list passed to handleAction, which may be null. The cancel-tickets error observer
     * reads it to know which tickets the failed request covered.
     */
    public List<BusTicket> tickets;
    /**
     * Set just before showCancelDialog opens. The cancel-order result observer reads refundTotal
     * from it to build its message, so it must be set before that result comes back.
     */
    public CancellationConditionResponse cancellationCondition;
    /**
     * Latest order from the order stream. The adapter button callbacks and the cancel result
     * observers read the currency, order code, partner and tickets from it rather than from the
     * order they were built for.
     */
    public BusTicketOrderResponse orderResponse;
    /**
     * Amount shown in the single-ticket cancel message. Only onRefundClicked sets it, just before
     * cancelTicket is called; any other path keeps the earlier value, which starts at 0.0.
     */
    public Double refundAmount = 0.0;

    /**
     * Stays null until a partner is picked in the partner finder. When it is null, the search
     * request is sent without a partner id.
     */
    public Partner selectedPartner;

    /**
     * Runs the per-order setup: a fresh adapter with its copy listener, then the details.
     * Listeners are bound in showOrderDetails, so it has to run after the adapter exists.
     */
    @Override
    public void initOnCreate() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FlightTicketsViewModel.class);
        registerViewModel(viewModel);

        viewModel.getOrderLiveData().observe(this, busTicketOrderResponse -> {
            if (busTicketOrderResponse != null) {
                rootLayout.setVisibility(View.VISIBLE);
                ticketAdapter = new PnrTicketAdapter(getContext());
                ticketAdapter.setCopyListener((PnrCopyListener) this::copyToClipboard);
                passengersRecyclerView.setAdapter(ticketAdapter);

                orderResponse = busTicketOrderResponse;
                showOrderDetails(busTicketOrderResponse);

                // Refreshing the user brings in saved passengers, which markTordeLin then
                // matches against the tickets.
                if (session.isLogin) {
                    viewModel.refreshUser();
                }
            }
        });
    }

    /**
     * Registers the observers for save, saved-passenger matching, journey detail, cancel results,
     * refresh and loading, then lays out the static views. A successful cancel leads back into
     * searchBusTickets and so to a new order.
     */
    @Override
    public void loadData() {
        // A null passenger counts as a failed save. A successful save while logged in refreshes
        // the user, so the saved-passenger flags on the tickets are recomputed.
        viewModel.getSavePassengerLiveData().observe(this, passenger -> {
            String description = passenger == null ? StringResources.getString("saved_passengers_create_error_message") :
                                 StringResources.getString("saved_passengers_create_success_message");
            MessageStyle type   = passenger == null ? MessageStyle.ERROR : MessageStyle.SUCCESS;
            String title       = StringResources.getString("saved_passengers_create_title");
            request(description, type, PartyRole.CLIENT, title);

            if (passenger != null && session.isLogin) {
                viewModel.refreshUser();
            }
        });

        // Marks tickets whose holder matches a saved passenger and redraws the list. It needs
        // orderResponse and ticketAdapter, both of which are set in the order observer.
        viewModel.getTordeLinLiveData().observe(this, passengers -> {
            markTordeLin(orderResponse, passengers);
            ticketAdapter.notifyDataSetChanged();
        });

        buyingFromTextView.setVisibility(View.GONE);

        viewModel.getJourneyDetailLiveData().observe(this, this::showJourneyDetail);
        // Result of a single-ticket cancel. The refund amount in the message is formatted by
        // currency: Romanian lei for "RON", the current-price format for "EUR", and a plain amount
        // for anything else. orderResponse.currency must be non-null.
        viewModel.getCancelResultLiveData().observe(this, data -> {
            String message;

            if (orderResponse.currency.equals("RON")) {
                message = String.format(StringResources.getString("tickets_cancel_success_message"), CurrencyFormatter.formatRomanianLei(refundAmount));
            } else if (orderResponse.currency.equals("EUR")) {
                message = String.format(StringResources.getString("tickets_cancel_success_message"), CurrencyFormatter.formatCurrentPrice(refundAmount));
            } else {
                message = String.format(StringResources.getString("tickets_cancel_success_message"), CurrencyFormatter.formatAmount(refundAmount.doubleValue()));
            }

            // Only the exact status "Success" counts as success. A success searches again to
            // reload the ticket states; a failure hides the loader itself because no new search
            // follows.
            boolean status     = data.status.equals("Success");
            MessageStyle type   = status ? MessageStyle.SUCCESS : MessageStyle.ERROR;
            String title       = StringResources.getString("tickets_cancel_title");
            request(message, type, PartyRole.SERVICE, title);
            if (status){
                searchBusTickets();
                trackCancelSuccess();
            }
            else{
                hideLoading();
                trackCancelFailed();
            }

        });
        // Any refresh event repeats the current search, using whatever the input fields hold now.
        viewModel.getRefreshLiveData().observe(this, data -> {
            searchBusTickets();
        });
        // Receives a throwable when a multi-ticket cancel fails and shows it in a dialog, together
        // with the tickets last passed to handleAction.
        viewModel.getCancelTicketsLiveData().observe(this, throwable -> {
            List<BusTicket> cancelledTickets = tickets;
            hideLoading();

            CancelTicketDialog cancelTicketDialog = new CancelTicketDialog(getContext());
            cancelTicketDialog.setCancelledTickets(cancelledTickets);
            cancelTicketDialog.setThrowable(throwable);
            // The dialog's support link opens live support. Name and email are sent only when
            // logged in, the subject comes from the chosen ticket or falls back to a fixed header,
            // and all fields are null when there is no session user.
            cancelTicketDialog.setCancelListener(busTicket -> {

                String name = null;
                String email = null;

                if (session.isLogin) {
                    name = session.user.fullName;
                    email = session.user.email;
                }

                if (session.user != null) {
                    if (busTicket != null) {
                        String subject = ChatHelper.getTicketSubject(busTicket);
                        ChatHelper.openLiveSupport((CytavexActivity) getActivity(), name, email, subject, subject, "android-otobusbiletiiptalwebview");
                    } else {
                        ChatHelper.openLiveSupport((CytavexActivity) getActivity(), name, email, "Bilet İptal İşlemi", "Bilet İptal İşlemi", "android-otobusbiletiiptalwebview");
                    }
                } else {
                    ChatHelper.openLiveSupport((CytavexActivity) getActivity(), null, null, null, null, "android-otobusbiletiiptalwebview");
                }
                ZopimChat.trackEvent(StringResources.getString("chat_track_event_bus_tickets_page"));
            });

            cancelTicketDialog.show();
            trackCancelFailed();
        });

        // Result of a whole-order cancel. It mirrors the single-ticket observer but takes the
        // refund from cancellationCondition.refundTotal, which must have been set by the
        // cancellation-condition observer before the dialog's request.
        viewModel.getCancelOrderLiveData().observe(this, response -> {
            String message;

            if (orderResponse.currency.equals("RON")) {
                message = String.format(StringResources.getString("tickets_cancel_success_message"), CurrencyFormatter.formatRomanianLei(cancellationCondition.refundTotal));
            } else if (orderResponse.currency.equals("EUR")) {
                message = String.format(StringResources.getString("tickets_cancel_success_message"), CurrencyFormatter.formatCurrentPrice(cancellationCondition.refundTotal));
            } else {
                message = String.format(StringResources.getString("tickets_cancel_success_message"), CurrencyFormatter.formatAmount(cancellationCondition.refundTotal.doubleValue()));
            }

            boolean status   = response.status.equals("Success");
            MessageStyle type = status ? MessageStyle.SUCCESS : MessageStyle.ERROR;
            String title     = StringResources.getString("tickets_cancel_title");
            request(message, type, PartyRole.SERVICE, title);
            if (status){
                searchBusTickets();
                trackCancelSuccess();
            }
            else {
                hideLoading();
                trackCancelFailed();
            }
        });

        viewModel.getHideLoadingLiveData().observe(this, event -> hideLoading());

        setupViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bus_pnr_search;
    }

    public void copyToClipboard(String pnrCode) {
        String tooltipMessage = StringResources.getString("payment_result_ticket_pnr_label");
        UiUtils.copyToClipboard(getContext(), pnrCode, tooltipMessage);
    }

    /**
     * Shares a link made of the locale base URL followed by "print/" and the order code, so order
     * code "ABC123" gives the base URL plus "print/ABC123". A null order code makes String.replace
     * throw a NullPointerException.
     */
    public void shareTicket(String orderCode) {
        String shareUrl = LocaleUtils.getBaseUrl() + "print/{orderCode}".replace("{orderCode}", orderCode);
        Intent sendIntent = ShareIntentFactory.createShareIntent(StringResources.getString("app_name"), shareUrl, StringResources.getString("payment_result_share_ticket_label"));
        startActivity(sendIntent);
    }

    /**
     * Opens the partner finder. When the finder returns no map, the current partner is kept;
     * otherwise the "selected_bus_partner" entry becomes both the shown name and the search
     * filter.
     */
    @OnClick({R.id.clickablePartnerArea, R.id.ticket_search_buttonforfrom})
    public void clickFromWhere() {
        showFindPartner(map -> {
            if (map == null) {
                return;
            }

            Partner partner = (Partner) map.get("selected_bus_partner");
            searchPartnerName.setText(partner.name);
            selectedPartner = partner;
        });
    }

    public boolean isNumeric(String telephony) {
        return telephony != null && !TextUtils.isEmpty(telephony) && TextUtils.isDigitsOnly(telephony);
    }

    /**
     * Routes the adapter's generic actions into handleAction, forwarding only the passenger and,
     * for onAction, the ticket list. The unique code and the order parameter are dropped, and
     * string and payload are passed as null.
     */
    public void setTicketAdapterListener() {
        ticketAdapter.setActionListener(new TicketActionListener() {
            @Override
            public void onTicketSelected(BusTicketOrderResponse order, BusTicket ticket) {
            }

            @Override
            public void onTicketCancelled(BusTicketOrderResponse order, BusTicket ticket) {
            }

            @Override
            public void onTicketChanged(BusTicketOrderResponse order, BusTicket ticket) {
            }

            @Override
            public void onAction(int action, String uniqueCode, BusTicketOrderResponse orderResponse, Passenger passenger, List<BusTicket> cancelTickets) {
                handleAction(action, null, null, passenger, cancelTickets);
            }

            @Override
            public void onActionWithoutList(int action, String uniqueCode, BusTicketOrderResponse orderResponse, Passenger passenger, List<BusTicket> cancelTickets) {
                handleAction(action, null, null, passenger, null);
            }
        });
    }

    /**
     * Builds the search request: the PNR comes from its field, the partner id is added only when a
     * partner was picked, and the contact goes into either phone or email. The view model answers
     * through the order stream.
     */
    public void searchBusTickets() {
        OrderRequestData poso = new OrderRequestData();
        poso.pnr = searchPnrNumber.getInputString();
        if (selectedPartner != null) {
            poso.partnerId = selectedPartner.id;
        }
        // Digit-only input is normalized and parsed as a long phone number; anything else,
        // including empty text, is sent as the email. If the normalized text is not a valid long,
        // parseLong throws a NumberFormatException.
        if(isNumeric(searchPhoneOrPnr.getInputString())){
            poso.phone = Long.parseLong(FormatUtils.normalizePhone(searchPhoneOrPnr.getInputString()));
        }
        else{
            poso.email = searchPhoneOrPnr.getInputString();
        }
        trackEvent("Bus PNR Search","Cancel or Change Ticket","Clicked on Search Button");
        viewModel.searchOrder(poso);
    }

    /**
     * Each track method logs the same pair of events: a category, action and label event under
     * "Bus PNR Search", and a bundle event under "my_tickets_bus_tickets" whose label matches the
     * action.
     */
    public void trackCancelClicked(){
        trackEvent("Bus PNR Search","Cancel or Change Ticket","Clicked on Cancel");
        Bundle bundle = new Bundle();
        bundle.putString("label","clicked_on_cancel");
        trackEvent("my_tickets_bus_tickets",bundle);
    }

    /**
     * Logged when the refund path runs from the voucher cancel dialog for a ticket that cannot be
     * opened.
     */
    public void trackCancelPopUpConfirmed(){
        trackEvent("Bus PNR Search","Cancel or Change Ticket","Clicked on Cancel Ticket from Cancel Pop-up");
        Bundle bundle = new Bundle();
        bundle.putString("label","clicked_on_cancel_from_cancel_pop_up");
        trackEvent("my_tickets_bus_tickets",bundle);
    }

    public void trackChangeClicked(){
        trackEvent("Bus PNR Search","Cancel or Change Ticket","Clicked on Change Ticket");
        Bundle bundle = new Bundle();
        bundle.putString("label","clicked_on_change");
        trackEvent("my_tickets_bus_tickets",bundle);
    }

    public void trackDownloadClicked(){
        trackEvent("Bus PNR Search","Cancel or Change Ticket","Clicked on Download button");
        Bundle bundle = new Bundle();
        bundle.putString("label","clicked_on_download");
        trackEvent("my_tickets_bus_tickets",bundle);
    }

    public void trackRouteInfoClicked(){
        trackEvent("Bus PNR Search","Cancel or Change Ticket","Clicked on Route Info");
        Bundle bundle = new Bundle();
        bundle.putString("label","clicked_on_route_info");
        trackEvent("my_tickets_bus_tickets",bundle);
    }

    public void trackShareClicked(){
        trackEvent("Bus PNR Search","Cancel or Change Ticket","Clicked on Share button");
        Bundle bundle = new Bundle();
        bundle.putString("label","clicked_on_share");
        trackEvent("my_tickets_bus_tickets",bundle);
    }

    /**
     * Logged by both cancel result observers when the status is "Success".
     */
    public void trackCancelSuccess(){
        trackEvent("Bus PNR Search","Cancel or Change Ticket","Successfully Cancelled");
        Bundle bundle = new Bundle();
        bundle.putString("label","successfully_cancelled");
        trackEvent("my_tickets_bus_tickets",bundle);
    }

    /**
     * Logged by both cancel result observers on a failed status, and by the cancel-tickets error
     * observer.
     */
    public void trackCancelFailed(){
        trackEvent("Bus PNR Search","Cancel or Change Ticket","Failed to Cancelled");
        Bundle bundle = new Bundle();
        bundle.putString("label","failed_to_cancelled");
        trackEvent("my_tickets_bus_tickets",bundle);
    }

    /**
     * Opens live support with no user details, tagged for the PNR-search page.
     */
    @OnClick(R.id.button_couldnotfindpnr_search)
    public void onClickCouldnotFindPnr() {
        ChatHelper.openLiveSupport((CytavexActivity) getActivity(), null, null, null, null, "android-otobusbiletipnrsearchwebview");
        trackEvent("Bus PNR Search","Cancel or Change Ticket","Clicked on Find PNR button");
    }

    /**
     * Runs the same search as the refresh and cancel-success paths, using whatever is in the
     * fields now.
     */
    @OnClick(R.id.button_search_search)
    public void onClickSearch() {
        searchBusTickets();
    }

    /**
     * Resets the session-wide dynamic-cancellation flag when the fragment leaves its activity, so
     * the value does not carry over past this screen.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        session.isDynamicCancellation = null;
    }

    /**
     * Prepares the search inputs and builds the three rule texts. Padding of 16dp is converted to
     * pixels for the current density, and PNR input is forced to upper case as it is typed.
     */
    public void setupViews() {
        rootLayout.setVisibility(View.GONE);

        int padding = UiUtils.dpToPx(getContext(),16);
        searchPnrNumber.getInputEditText().setPadding(padding,padding,padding,padding);
        searchPhoneOrPnr.getInputEditText().setPadding(padding,padding,padding,padding);
        searchPartnerName.setPadding(padding,padding,padding,padding);

        searchPnrNumber.getInputEditText().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_pnr_edit_text));
        searchPhoneOrPnr.getInputEditText().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_pnr_edit_text));

        searchPnrNumber.getInputEditText().setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        searchPhoneOrPnr.getInputEditText().setTextAppearance(getContext(),R.style.CytavexTextAppearancForPNR);
        searchPnrNumber.getInputEditText().setTextAppearance(getContext(),R.style.CytavexTextAppearancForPNR);

        // The rule string marks a link with "span1" (and "span2"). The marker's index is taken
        // from the raw string before the markers are stripped and the HTML is rendered.
        String rule = StringResources.getString("ticket_open_rules_detail_label");
        int span1 = rule.indexOf("span1");
        int span2 = rule.indexOf("span2");
        int lastindex = rule.lastIndexOf("span2");


        // The first clickable range ends 7 characters before the "span1" index, so a marker at
        // index 40 gives the range 0 to 33. The marker must sit at index 7 or later, otherwise the
        // end is negative and setSpan throws.
        int startIndexOfLink = span1-7;

        String ruletext = rule.replaceAll("span1","");

        ruletext = ruletext.replaceAll("span2","");


        // Html.fromHtml removes markup, so the rendered text can be shorter than the raw string
        // that the index was taken from. Editing markup before the marker shifts where the link
        // ends.
        SpannableString spannableString = new SpannableString(Html.fromHtml(ruletext));


        OpenRulesStartClickableSpan clickableSpan = new OpenRulesStartClickableSpan(this);
        OpenRulesEndClickableSpan clickableSpanTwo = new OpenRulesEndClickableSpan(this);

        spannableString.setSpan(clickableSpan,0,startIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The second link always covers the last 20 rendered characters; a rendered text of 120
        // characters gives the range 100 to 120. The text must be at least 20 characters long.
        spannableString.setSpan(clickableSpanTwo,spannableString.length() - 20,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        openTicketRules.setLinksClickable(true);
        // LinkMovementMethod is what makes the clickable spans react to taps; setLinksClickable
        // alone does not.
        openTicketRules.setMovementMethod(LinkMovementMethod.getInstance());
        openTicketRules.setText(spannableString, TextView.BufferType.SPANNABLE);

        String ruleCan = StringResources.getString("ticket_cancellation_rule_detail_text");
        int span1can = ruleCan.indexOf("span1");

        // Uses the same 7-character offset rule as the open-rules text, so the "span1" marker must
        // again sit at index 7 or later.
        int startIndexOfLinkCan = span1can-7;

        String ruletextCan = ruleCan.replaceAll("span1","");

        SpannableString spannableStringCan = new SpannableString(Html.fromHtml(ruletextCan));


        CancellationRulesClickableSpan clickableSpanCan = new CancellationRulesClickableSpan(this);


        spannableStringCan.setSpan(clickableSpanCan,0,startIndexOfLinkCan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        cancellationRulesDetail.setLinksClickable(true);
        cancellationRulesDetail.setMovementMethod(LinkMovementMethod.getInstance());
        cancellationRulesDetail.setText(spannableStringCan, TextView.BufferType.SPANNABLE);

        // The change-rule text takes an offset from the voucher remote-config parameters and falls
        // back to "25" when the value is null or empty.
        String forceCanoffset = session.getParameters(RemoteConfigKeys.VOUCHER).parameters.get(RemoteConfigKeys.FORCE_OPEN_OFFSET);

        if (TextUtils.isEmpty(forceCanoffset))
        {
            forceCanoffset = "25";
        }


        String rulChange = String.format(StringResources.getString("ticket_change_rule_detail_text"),forceCanoffset);
        onlineCheckinDescription.setText(rulChange);

    }



    /**
     * Builds the same print URL as shareTicket but opens it with a VIEW intent instead of a share
     * sheet.
     */
    public void openPrintPage(String orderCode) {
        String printUrl = LocaleUtils.getBaseUrl() + "print/{orderCode}".replace("{orderCode}", orderCode);
        Intent i = new Intent("android.intent.action.VIEW", Uri.parse(printUrl));
        startActivity(i);
    }

    /**
     * Passes no order, so openTicketWebView builds the chat title from the ticket subject.
     */
    public void openChangeTicket(BusTicket ticket) {
        openTicketWebView(null, ticket, "Bilet Açığa Alma İşlemi", "android-otobusbiletidegistrilmisbiletwebview");
    }

    /**
     * The departure is parsed in the same "yyyy-MM-dd'T'HH:mm:ss" format used elsewhere. Both
     * branches set the visibility because the same layout is reused across searches.
     */
    public void updateNextDayInfo(String departure) {
        Date departureDate = DateUtils2.parseDate(departure, "yyyy-MM-dd'T'HH:mm:ss");
        if (DateUtils2.isNextDay(departureDate)) {
            nextDayInfoLayout.setVisibility(View.VISIBLE);
            String journeyInfoText = FormatUtils.formatNextDayInfo(departureDate, getContext(), true);
            nextDayInfoTextView.setText(journeyInfoText);
        } else {
            nextDayInfoLayout.setVisibility(View.GONE);
        }
    }


    public static String getTicketState(BusTicket ticket){
         return ticket.state;
    }

    /**
     * Fills the card from one order, copies order-level fields onto each ticket, binds the
     * adapter's button callbacks, and shows or hides the action row. The order must have at least
     * one ticket, because the first ticket is read directly.
     */
    public void showOrderDetails(BusTicketOrderResponse order) {
        List<BusTicket> tickets = order.tickets;
        List<String> s = new ArrayList<>();

        for (BusTicket ticket : tickets){
            s.add(getTicketState(ticket));
        }

        // With dynamic cancellation, dradeLorName must be non-null. "Standard" and "Business"
        // choose their branded-fare text; any other name leaves the text from the previous order.
        // Without dynamic cancellation, the order's own info text is used.
        if (order.hasDynamicCancellation){
            if (order.dradeLorName.equals("Standard")){
                warningTextView.setText(StringResources.getString("distribution_bus_tickets_economy_branded_fare_text"));
            }
            else if (order.dradeLorName.equals("Business")){
                warningTextView.setText(StringResources.getString("distribution_bus_tickets_business_branded_fare_text"));
            }
        }
        else{
            warningTextView.setText(order.infoText);
        }

        // The image URL comes from a remote-config template whose "{id}" is replaced by the
        // partner id, so a partner id of 42 substitutes "42".
        String baseUrl = session.getParameters(RemoteConfigKeys.IMAGES).parameters
                .get(RemoteConfigKeys.PARTNER_SMALL);
        ImageLoader.load(partnerImageView, baseUrl.replace("{id}", String.valueOf(order.partner.id)));

        journeyRouteTextView.setText(String.format("%s - %s", order.origin, order.destination));
        String journeyDate = DateUtils2.formatDate(order.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm");
        journeyDateTextView.setText(journeyDate);
        updateNextDayInfo(order.departure);

        // Each ticket gets the order's ticket count, dynamic flag and a branded-fare object
        // carrying the order's fare name, so adapter rows can render without access to the order.
        for (BusTicket busTicket : order.tickets) {
            busTicket.size = order.tickets.size();
            busTicket.isDynamic = order.hasDynamicCancellation;

            GaldaVikBrandedFares brandedFares = new GaldaVikBrandedFares();
            brandedFares.name = order.dradeLorName;
            busTicket.brandedFares = brandedFares;
        }
        session.busTicketOrderResponse = order;

        // Currency is copied onto every ticket too, because the ticket rows format their own
        // amounts.
        for (BusTicket busTicket : order.tickets) {
            busTicket.currency = order.currency;
        }

        ticketAdapter.setTickets(order.tickets);
        // These callbacks read orderResponse, the latest order, not the order parameter. Order
        // codes containing "BAEXT" skip the in-app dialogs and open live support with a fixed
        // header text.
        ticketAdapter.setButtonClickListener(new PnrTicketAdapter.TicketButtonClickListener() {
            @Override
            public void onChangeClicked(BusTicket ticket) {
                if (orderResponse.orderCode.contains("BAEXT")) {
                    openTicketWebView(orderResponse, ticket, "Bilet Değişim İşlemi", "android-otobusbiletidegistrilmisbiletwebview");
                } else {
                    // A changeable ticket gets the change dialog. A non-changeable ticket with
                    // info text gets a non-refundable notice, which needs infoText to be non-null.
                    // Otherwise the method returns before trackChangeClicked.
                    if (ticket.changeTicketAvailable) {
                        BusTicketChangeDialog changeDialog = new BusTicketChangeDialog(getContext());
                        changeDialog.initialize(getActivity(), orderResponse, ticket);

                        changeDialog.setListener(new BusTicketChangeDialog.Listener() {
                            @Override
                            public void onOpenClicked(BusTicket ticket) {
                                // Wraps the ticket's contact details, partner id, passenger id and
                                // PNR into a one-element list and sends it through cancelTickets;
                                // a failure arrives in the cancel-tickets error observer.
                                List<CancelBusTicket> cancelBusTickets = new ArrayList<>();

                                CancelBusTicket cbt = new CancelBusTicket();
                                cbt.email = ticket.email;
                                cbt.phoneNumber = ticket.phone;
                                cbt.partnerId = orderResponse.partner.id;
                                cbt.passengerId = ticket.id;
                                cbt.pnr = ticket.pnrCode;

                                cancelBusTickets.add(cbt);

                                viewModel.cancelTickets(cancelBusTickets);
                                trackEvent("Bus PNR Search","Cancel or Change Ticket","Clicked on Open Ticket from Change Pop-up");
                            }

                            @Override
                            public void onCancelClicked(BusTicket ticket) {
                                openTicketWebView(orderResponse, ticket, "Bilet Açığa Alma İşlemi", "android-otobusbiletidegistrilmisbiletwebview");
                                if (ticket.openTicketAvailable) {
                                    trackEvent("Bus PNR Search","Cancel or Change Ticket","Clicked on Change Ticket from Change Pop-up");
                                }
                                else{
                                    trackEvent("Bus PNR Search","Cancel or Change Ticket","Clicked on Change Ticket from ChangeOrOpen Pop-up");
                                }
                            }
                        });

                        // The dialog can only be closed through its own buttons, not with back or
                        // an outside tap.
                        changeDialog.setCancelable(false);
                        changeDialog.setCanceledOnTouchOutside(false);
                        changeDialog.show();
                    } else if (!ticket.changeTicketAvailable && !ticket.infoText.isEmpty()) {
                        BusTicketNonRefundableChangeDialog nonRefundableChangeDialog = new BusTicketNonRefundableChangeDialog(getContext());
                        nonRefundableChangeDialog.setCancelable(false);
                        nonRefundableChangeDialog.setMessage(ticket.infoText);
                        nonRefundableChangeDialog.setCanceledOnTouchOutside(false);
                        nonRefundableChangeDialog.show();
                    } else {
                        return;
                    }
                    trackChangeClicked();
                }
            }

            @Override
            public void onOpenClicked(BusTicket ticket) {
                if (orderResponse.orderCode.contains("BAEXT")) {
                    openTicketWebView(orderResponse, ticket, "Bilet Açığa Alma İşlemi", "android-otobusbiletidegisimwebview");
                } else {
                    // Shows the same change dialog switched into open mode; its onOpenClicked
                    // sends the same one-ticket cancelTickets request as the change path.
                    BusTicketChangeDialog openDialog = new BusTicketChangeDialog(getContext());
                    openDialog.initialize(getActivity(), orderResponse, ticket);
                    openDialog.setListener(new BusTicketChangeDialog.Listener() {
                        @Override
                        public void onOpenClicked(BusTicket ticket) {
                            List<CancelBusTicket> cancelBusTickets = new ArrayList<>();

                            CancelBusTicket cbt = new CancelBusTicket();
                            cbt.email = ticket.email;
                            cbt.phoneNumber = ticket.phone;
                            cbt.partnerId = orderResponse.partner.id;
                            cbt.passengerId = ticket.id;
                            cbt.pnr = ticket.pnrCode;

                            cancelBusTickets.add(cbt);
                            viewModel.cancelTickets(cancelBusTickets);
                            trackEvent("Bus PNR Search","Cancel or Change Ticket","Clicked on Open Ticket from OpenTicket Pop-up");
                        }

                        @Override
                        public void onCancelClicked(BusTicket ticket) {

                        }
                    });

                    openDialog.setCancelable(false);
                    openDialog.setCanceledOnTouchOutside(false);
                    openDialog.enableOpenFromOpenTicketButton();
                    openDialog.show();
                    trackEvent("Bus PNR Search","Cancel or Change Ticket","Clicked on Open Ticket");
                }
            }

            @Override
            public void onCancelClicked(BusTicket ticket) {
                if (orderResponse.orderCode.contains("BAEXT")) {
                    openTicketWebView(orderResponse, ticket, "Bilet İptal İşlemi", "android-otobusbiletiiptalwebview");
                } else {
                    // The voucher cancel dialog opens when the ticket can be cancelled or is
                    // insured. Its listener is attached before initialize runs.
                    if (ticket.cancelTicketAvailable || ticket.hasCancellationInsurance) {
                        BusTicketVoucherCancelDialog cancelDialog = new BusTicketVoucherCancelDialog(getContext());
                        cancelDialog.setListener(new BusTicketVoucherCancelDialog.Listener() {
                            @Override
                            public void onCancelClicked(BusTicket ticket) {
                                List<CancelBusTicket> cancelBusTickets = new ArrayList<>();

                                CancelBusTicket cbt = new CancelBusTicket();
                                cbt.email = ticket.email;
                                cbt.phoneNumber = ticket.phone;
                                cbt.partnerId = orderResponse.partner.id;
                                cbt.passengerId = ticket.id;
                                cbt.pnr = ticket.pnrCode;

                                cancelBusTickets.add(cbt);
                                viewModel.cancelTickets(cancelBusTickets);
                                trackEvent("Bus PNR Search","Cancel or Change Ticket","Clicked on Cancel Ticket from CancelOrOpen Pop-up");
                            }

                            // Sets refundAmount before calling cancelTicket, because the
                            // single-cancel result observer formats that field into its message.
                            @Override
                            public void onRefundClicked(BusTicket ticket) {
                                CancelBusTicket busTicket = new CancelBusTicket();
                                busTicket.email = ticket.email;
                                busTicket.phoneNumber = ticket.phone;
                                busTicket.partnerId = orderResponse.partner.id;
                                busTicket.passengerId = ticket.id;
                                busTicket.pnr = ticket.pnrCode;

                                refundAmount = ticket.refundableAmount;
                                viewModel.cancelTicket(busTicket);
                                if(ticket.openTicketAvailable){
                                    trackEvent("Bus PNR Search","Cancel or Change Ticket","Clicked on Cancel Ticket");
                                }
                                else{
                                    trackCancelPopUpConfirmed();
                                }

                            }
                        });
                        cancelDialog.initialize(getActivity(), orderResponse, ticket);
                        cancelDialog.setCancelable(false);
                        cancelDialog.setCanceledOnTouchOutside(false);
                        cancelDialog.show();
                        trackCancelClicked();
                    } else if (!ticket.cancelTicketAvailable && !ticket.infoText.isEmpty()) {
                        if (!ticket.hasCancellationInsurance) {
                            BusTicketNonRefundableChangeDialog nonRefundableCancelDialog = new BusTicketNonRefundableChangeDialog(getContext());
                            nonRefundableCancelDialog.setCancelable(false);
                            nonRefundableCancelDialog.setMessage(ticket.infoText);
                            nonRefundableCancelDialog.setCanceledOnTouchOutside(false);
                            nonRefundableCancelDialog.show();
                        }
                    }
                }
            }
        });

        // An empty ticket list also counts as all closed (0 of 0), which hides the route detail.
        if (areAllTicketsClosed(order.tickets)) {
            journeyRouteDetailLayout.setVisibility(View.GONE);
        }

        // The listener is set even when the layout is hidden; the journey id is passed as a string
        // in handleAction's string slot.
        journeyRouteDetailLayout.setOnClickListener(view -> handleAction(
                TicketConstants.ACTION_JOURNEY_DETAIL, String.valueOf(order.journeyId), null, null, null));

        // The action row is hidden once the departure time has passed, when every ticket is
        // closed, or for "BAEXT" orders. Clearing the listeners stops callbacks left from an
        // earlier order from firing on the reused views.
        if (System.currentTimeMillis() > DateUtils2.parseDate(order.departure, "yyyy-MM-dd'T'HH:mm:ss").getTime()
                || areAllTicketsClosed(order.tickets) || order.orderCode.contains("BAEXT")) {
            bottomLayout.setVisibility(View.GONE);
            ticketShareLayout.setOnClickListener(null);
            ticketDownloadLayout.setOnClickListener(null);
            ticketCancelLayout.setOnClickListener(null);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);

            // Only the dynamic case sets the cancel action to visible. Otherwise its visibility
            // stays as it was, whether from the layout or from an earlier order.
            if (order.hasDynamicCancellation){
                ticketCancelLayout.setVisibility(View.VISIBLE);
            }

            // A dynamic order first fetches its cancellation conditions, using the first ticket's
            // email, and opens the order cancel dialog when they arrive. Other orders go to the
            // per-ticket cancel dialog with every ticket.
            ticketCancelLayout.setOnClickListener(view -> {
                if (order.hasDynamicCancellation){
                    CancellationConditionRequest request = new CancellationConditionRequest();
                    request.partnerId = order.partner.id;
                    request.orderCode = order.orderCode;
                    request.email = order.tickets.get(0).email;

                    // Earlier observers are dropped and a response left from an earlier tap is
                    // ignored, so the next condition response opens one dialog.
                    final Object staleCancellationCondition = viewModel.getCancellationConditionLiveData().getValue();
                    viewModel.loadCancellationCondition(request);
                    viewModel.getCancellationConditionLiveData().removeObservers(this);
                    viewModel.getCancellationConditionLiveData().observe(this,response -> {
                        if (response == staleCancellationCondition) {
                            return;
                        }
                        // Kept for the cancel-order result observer, which takes the refund total
                        // from it.
                        cancellationCondition = response;
                        showCancelDialog(order,response);
                    });
                }else {
                    handleAction(TicketConstants.ACTION_CANCEL_TICKET, null, order.orderCode, null, order.tickets);
                }
            });

            ticketShareLayout.setOnClickListener(view -> handleAction(
                    TicketConstants.ACTION_SHARE_TICKET, null, order.orderCode, null, null));

            ticketDownloadLayout.setOnClickListener(view -> handleAction(
                    TicketConstants.ACTION_DOWNLOAD_TICKET, null, order.orderCode, null, null));
        }

        if (StringResources.isNullOrEmpty(order.title)) {
            ticketHeaderTextView.setVisibility(View.GONE);
        } else {
            ticketHeaderTextView.setVisibility(View.VISIBLE);
            ticketHeaderTextView.setText(order.title);
        }


        // Only the first ticket's change and cancel flags and its branded fare decide whether the
        // overlay is shown.
        BusTicket ticket = order.tickets.get(0);
        if (!ticket.changeTicketAvailable && !ticket.cancelTicketAvailable) {
            if (ticket.brandedFares == null) {
                blackLayout.setVisibility(View.VISIBLE);
            } else {
                blackLayout.setVisibility(View.GONE);
            }
        } else {
            blackLayout.setVisibility(View.GONE);
        }

        // An order with a fare name is formatted as a current price, and one without is formatted
        // as a plain amount. A voucher below may overwrite this text.
        if (order.dradeLorName != null) {
            purchaseTotalPrice.setText(CurrencyFormatter.formatCurrentPrice(Double.valueOf(order.price)));
        } else {
            purchaseTotalPrice.setText(CurrencyFormatter.formatAmount(order.price));
        }

        VoucherModel voucherModel = order.usedCoupon;

        // With a voucher, the original price is struck through and the discounted price is shown
        // beside it. Refundable vouchers hide the description and open their dialog from the info
        // icon.
        if (voucherModel != null) {
            couponContainer.setVisibility(View.VISIBLE);
            if (voucherModel.paymentType.equals(VouchersHelper.VOUCHER_REFUNDABLE)) {
                //Refundablevoucher
                voucherDiscountAmount.setText(CurrencyFormatter.formatWithSymbolRounded(voucherModel.discountAmount));
                purchaseTotalPrice.setText(CurrencyFormatter.formatCurrentPrice(voucherModel.originalPrice));
                purchaseTotalPrice.setPaintFlags(purchaseTotalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                purchaseDiscountedPrice.setText(CurrencyFormatter.formatCurrentPrice(voucherModel.discountedPrice));
                voucherDescriptionContainer.setVisibility(View.GONE);
                diviver2.setVisibility(View.GONE);
                voucherCouponType.setText(StringResources.getString("voucher_coupon_type_open_ticket"));

                voucherDescriptionImg.setOnClickListener(view -> {
                    VoucherRefundableDialog voucherRefundableDialog = new VoucherRefundableDialog(getContext());
                    voucherRefundableDialog.setCancelable(false);
                    voucherRefundableDialog.setCanceledOnTouchOutside(false);
                    voucherRefundableDialog.show();
                });
            } else {

                voucherDiscountAmount.setText(CurrencyFormatter.formatWithSymbolRounded(voucherModel.discountAmount));
                purchaseTotalPrice.setText(CurrencyFormatter.formatCurrentPrice(voucherModel.originalPrice));
                purchaseTotalPrice.setPaintFlags(purchaseTotalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                purchaseDiscountedPrice.setText(CurrencyFormatter.formatCurrentPrice(voucherModel.discountedPrice));
                voucherDescription.setText(voucherModel.successText);
                voucherDescriptionImg.setVisibility(View.GONE);

                // A zero discount counts as a gift. setPaintFlags(0) clears every paint flag,
                // which removes the strike-through, and the header text replaces the amount.
                if (voucherModel.discountAmount == 0.0) {
                    voucherCouponType.setText(StringResources.getString("voucher_coupon_type_gift"));
                    purchaseTotalPrice.setPaintFlags(0);
                    voucherDiscountAmount.setText(voucherModel.headerText);
                    voucherDescription.setText(voucherModel.successText);

                } else {
                    voucherCouponType.setText(StringResources.getString("voucher_coupon_type_discount"));

                    voucherDescriptionImg.setOnClickListener(view -> {
                        VoucherNonRefundableDialog voucherNonRefundableDialog = new
                                VoucherNonRefundableDialog(getContext());
                        voucherNonRefundableDialog.setCancelable(false);
                        voucherNonRefundableDialog.setCanceledOnTouchOutside(false);
                        voucherNonRefundableDialog.show();
                    });
                }
            }
        }

        // Bound after setTickets so the adapter's generic actions reach handleAction for this
        // order.
        setTicketAdapterListener();
    }

    /**
     * Each ticket is flagged as saved when any passenger's name matches; the first match stops the
     * inner loop. Flags are only ever set, never cleared. The order must be non-null.
     */
    public void markTordeLin(BusTicketOrderResponse order, List<Passenger> passengers) {
        for (BusTicket busTicket : order.tickets) {
            for (Passenger passenger : passengers) {
                if (isSamePassengerName(passenger, busTicket.fullName)) {
                    busTicket.isPassengerAlreadySaved = true;
                    break;
                }
            }
        }
    }

    public boolean isSamePassengerName(Passenger passenger, String ticketFullName) {
        Locale locale = new Locale("tr", "TR");
        String passengerFullName = passenger.firstName + " " + passenger.lastName;
        return passengerFullName.toLowerCase(locale).trim().equals(ticketFullName.toLowerCase(locale))
                && passengerFullName.toUpperCase(locale).trim().equals(ticketFullName.toUpperCase(locale).trim());
    }

    /**
     * Serializes the stops and features to JSON strings for the bottom sheet's arguments, with the
     * features flag set to false, and shows the sheet as a child fragment.
     */
    public void showJourneyDetail(GaldaVik journey) {

        List<JourneyStop> stops = journey.journey.stops;
        List<BusFeature> features = journey.features;

        SeatSelectionDetailInfoBottomSheetFragment bottomSheetFragment = new SeatSelectionDetailInfoBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SeatDetailBundleKeys.BUNDLE_KEY_BUS_STOPS, toJson(stops.toArray(new JourneyStop[0])));
        bundle.putString(SeatDetailBundleKeys.BUNDLE_KEY_BUS_FEATURES, toJson(features.toArray(new BusFeature[0])));
        bundle.putBoolean(SeatDetailBundleKeys.BUNDLE_KEY_IS_BUS_FEATURES, false);
        bottomSheetFragment.setArguments(bundle);
        bottomSheetFragment.show(getChildFragmentManager(), bottomSheetFragment.getTag());
    }

    /**
     * The title comes from the order-ticket subject when an order is given, and from the ticket
     * subject otherwise. Name and email are sent only when logged in; with no session user, all
     * identity fields are null.
     */
    public void openTicketWebView(BusTicketOrderResponse order, BusTicket ticket, String headerText, String tagText) {
        String ticketTitle;

        if (order != null) {
            ticketTitle = ChatHelper.getOrderTicketSubject(ticket);
        } else {
            ticketTitle = ChatHelper.getTicketSubject(ticket);
        }

        // Transferred tickets pass the header text instead of the computed title and log an extra
        // bus-tickets chat event. Both branches then log the home-page chat event.
        if (ticket.hasTransferred) {
            String name = null;
            String email = null;

            if (session.isLogin) {
                name = session.user.fullName;
                email = session.user.email;
            }

            if (session.user != null) {
                ChatHelper.openLiveSupport((CytavexActivity) getActivity(), name, email, headerText, "", tagText);
            } else {
                ChatHelper.openLiveSupport((CytavexActivity) getActivity(), null, null, null, headerText, tagText);
            }
            ZopimChat.trackEvent(StringResources.getString("chat_track_event_bus_tickets_page"));
        } else {
            if (session.user != null) {
                ChatHelper.openLiveSupport((CytavexActivity) getActivity(), session.user.fullName, session.user.phone, session.user.email, ticketTitle, tagText);
            } else {
                ChatHelper.openLiveSupport((CytavexActivity) getActivity(), null, null, null, ticketTitle, tagText);
            }
        }
        ZopimChat.trackEvent(StringResources.getString("chat_track_event_home_page"));
    }

    /**
     * Stores the list in tickets before branching, so the cancel-tickets error observer later sees
     * the list from the most recent action, which may be null. The string slot carries a journey
     * id and the payload slot an order code.
     */
    public void handleAction(int action, String string, String payload, Passenger passenger, List<BusTicket> list) {
        tickets = list;
        if (action == TicketConstants.ACTION_JOURNEY_DETAIL) {
            viewModel.loadJourneyDetail(string);
            trackRouteInfoClicked();
        } else if (action == TicketConstants.ACTION_SHARE_TICKET) {
            trackShareClicked();
            shareTicket(payload);
        } else if (action == TicketConstants.ACTION_DOWNLOAD_TICKET) {
            trackDownloadClicked();
            openPrintPage(payload);
        } if (action == TicketConstants.ACTION_SAVE_PASSENGER) {
            viewModel.savePassenger(passenger);
        } else if (action == TicketConstants.ACTION_CHANGE_TICKET) {
            // Change acts only on the first ticket of the list and does nothing when the list is
            // null.
            if (list != null) {
                openChangeTicket(list.get(0));
            }
        } else if (action == TicketConstants.ACTION_CANCEL_TICKET) {
            // The per-ticket cancel dialog sends the chosen ticket through cancelTicket without
            // touching refundAmount, so its result message shows that field's current value.
            BusTicketCancelDialog cancelDialog = new BusTicketCancelDialog(getContext());
            cancelDialog.setTickets(list);
            cancelDialog.setCancelListener(busTicket -> {
                viewModel.cancelTicket(busTicket);
                trackCancelClicked();
            });
            cancelDialog.show();
        } else if (action == TicketConstants.ACTION_ASK_FOR_TICKET) {
            // Switches to the first tab only when hosted by MainActivity; in any other host the
            // action is ignored.
            if (getActivity() instanceof MainActivity) {
                MainActivity activity = (MainActivity) getActivity();
                activity.switchToTab(0);
            }
        }
    }

    /**
     * The finder is shown full screen as a child fragment and reports its choice through the
     * listener given here.
     */
    public void showFindPartner(final ResultListener listener) {
        FindBusPartnerFragment findBusPartnerFragment = new FindBusPartnerFragment();
        findBusPartnerFragment.setListener(listener);
        findBusPartnerFragment.setFullScreen(true);
        findBusPartnerFragment.show(getChildFragmentManager(), findBusPartnerFragment.getTag());
    }

    /**
     * Counts closed tickets and compares the count with the list size, so 1 closed out of 3 gives
     * false and an empty list gives true.
     */
    public boolean areAllTicketsClosed(List<BusTicket> tickets) {
        int changedTicketCount = 0;

        for (BusTicket ticket : tickets) {
            if (isTicketClosed(ticket)) {
                changedTicketCount++;
            }
        }

        return changedTicketCount == tickets.size();
    }

    /**
     * A ticket counts as closed once it is cancelled, opened or transferred.
     */
    public boolean isTicketClosed(BusTicket ticket) {
        return ticket.isCancelled || ticket.isOpened || ticket.isTransferred;
    }

    /**
     * The flag chooses whether the string goes under the URL key or the source key. The dialog
     * gets the session and is shown through the fragment manager returned by getFragmentManager().
     */
    public final void showWebView(String urlOrSource, boolean isUrl) {
        WebViewDialogFragment webViewDialog = new WebViewDialogFragment();

        String extraName;
        if (isUrl) {
            extraName = IntentKeys.WEB_VIEW_URL;
        } else {
            extraName = IntentKeys.WEB_VIEW_SOURCE;
        }

        Bundle bundle = new Bundle();
        bundle.putString(extraName, urlOrSource);
        webViewDialog.setFullScreen(true);
        webViewDialog.setSession(session);
        webViewDialog.setArguments(bundle);
        webViewDialog.show(getFragmentManager(), webViewDialog.getTag());
    }

    /**
     * The dialog gets the order and its cancellation conditions and forwards the request it builds
     * to cancelOrder; the result comes back through the cancel-order observer.
     */
    public void showCancelDialog(BusTicketOrderResponse order, final CancellationConditionResponse condition){
        BusOrderCancelDialog busOrderCancelDialog = new BusOrderCancelDialog(requireContext());
        busOrderCancelDialog.setOrderResponse(order);
        busOrderCancelDialog.setCancellationResponse(condition);
        busOrderCancelDialog.setCancelListener(request -> viewModel.cancelOrder(request));

        busOrderCancelDialog.show();
    }
}
