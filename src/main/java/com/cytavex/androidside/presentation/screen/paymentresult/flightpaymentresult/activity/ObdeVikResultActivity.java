/*
 * Shows the outcome of a finished flight purchase. onCreate reads the allocation, the purchase
 * response and the passenger list from the intent, fills the outbound and return segment lists,
 * the purchased-ticket list and the branded-fare cards, then starts the add-on purchases (airport
 * transfer, insurance, VIP support) through view models whose results come back to the static
 * handle* methods. Pricing is shared state: setupPricing resets the extras and sums base, tax and
 * fee; updateTotals adds upsells, baggage and transfer to reach totalPrice. updateTotals runs
 * either directly or after the upsell results arrive. The screen also handles cross-sell banners,
 * the rate-us dialog and a return-ticket date choice.
 */
package com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity;

import app.hotel.MultiClickListener;

import app.busticket.CurrencyPredicate;

import com.annimon.stream.Stream;

import kotlin.collections.CollectionsKt;


import analytics.AnalyticsBundles;

import app.seat.ui.DateSelectListener;

import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;
import app.currency2.FormatUtils;
import app.currency2.FlightTextUtils;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Airport;
import com.cytavex.androidside.domain.entity.AllocateData;
import com.cytavex.androidside.domain.entity.AllocatePassenger;
import com.cytavex.androidside.domain.entity.DradeLorPolicy;
import com.cytavex.androidside.domain.entity.Flight;
import com.cytavex.androidside.domain.entity.FlightInstallmentDetailResponse;
import com.cytavex.androidside.domain.entity.FlightJourney;
import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.KeyValueModel;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.ListBannerHotelItemModel;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.entity.ListBannerVehicleItemModel;
import com.cytavex.androidside.domain.entity.ListBannerVehicleModel;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PassengerPricePairs;
import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.domain.entity.StatusValueModel;
import com.cytavex.androidside.domain.entity.VoucherModel;
import com.cytavex.androidside.domain.entity.hotel.SearchTerm;
import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;
import com.cytavex.androidside.domain.model.FlightPurchaseResponse;
import com.cytavex.androidside.domain.model.PurchaseUpsellResponseData;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Reflection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import app.binding.MuttasStatusBinding;
import app.binding.VoucherPricingBinding;
import app.binding.TravelInsuranceStatusBinding;
import app.binding.VipSupportUpsellBinding;
import app.binding.PaymentStatusBinding;
import app.binding.TicketActionsBinding;
import app.binding.ResultsBinding;
import app.binding.BuyReturnTicketBinding2;

import adapters.HotelBannerAdapter;
import adapters.VehicleBannerAdapter2;

import app.ui.list.PassengerAdapter;
import app.ui.list.SegmentListAdapter;

import app.payment.viewmodel.PaymentPassengerViewModel;
import app.payment.viewmodel.PaymentPassengerViewModelFactory;

import account.viewmodel.AccountViewModel;
import account.viewmodel.AccountViewModelFactory;

import quavadex.QuavaDexDelegate;
import app.model.tickets.PassengerSaveState;

import app.booking.FlightSegmentDetails;

import app.ticket.DradeLorDetailDialog;
import app.ticket.NameDisplayMode;

import app.pnr.model.FareDateSelection;
import app.pnr.model.StatusValue;

import app.flight.dradelor.DradeLorHelper;
import app.flight.journeylist.SunExpressConstants.CancelChangeDatesMapper;
import busticket.ReservationDateInfo;


import compat.ColorUtils;
import app.navigation.RentCarIntentFactory;

import app.localstorage.StorageKeys;

import app.common.model.IntentKeys;

import app.settings.RemoteConfigKeys;

import app.model.VoucherType;

import app.dialog.WebViewDialogFragment;

import app.payment.DialogDismissClickListener;

/**
 * Inflated through inflateBinding. As a DateSelectListener it receives the date picked for a
 * return ticket in onDateSelected, which then starts the second countdown kind.
 */
public class ObdeVikResultActivity extends CytavexActivity<ResultsBinding> implements DateSelectListener {

    // The older screen's views, set by its _ViewBinding.
    com.cytavex.androidside.presentation.widget.CytavexRecyclerView outboundJourneyRecyclerView;
    com.google.android.material.card.MaterialCardView returnJourneyDetailLayout;
    com.cytavex.androidside.presentation.widget.CytavexRecyclerView returnJourneyRecyclerView;
    com.cytavex.androidside.presentation.widget.CytavexRecyclerView ticketsRecyclerView;
    com.cytavex.androidside.presentation.widget.CytavexTextView promotionWarningTextView;
    com.google.android.material.card.MaterialCardView paymentResultInfoCardView;
    com.cytavex.androidside.presentation.widget.CytavexRecyclerView journeyPricingRecyclerView;
    com.cytavex.androidside.presentation.widget.CytavexTextView muttasPaymentResultInfoText;
    com.cytavex.androidside.presentation.widget.CytavexTextView muttasPaymentResultInfoPrice;
    androidx.constraintlayout.widget.ConstraintLayout couponContainer;
    com.cytavex.androidside.presentation.widget.CytavexTextView passengersTotalPriceTitleTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView passengersTotalPriceTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView couponTitleTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView couponPriceDescTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView payablePriceTitleTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView payablePriceTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView descriptionCouponTextView;
    com.cytavex.androidside.presentation.widget.CytavexImageView voucherDescriptionImg;
    androidx.constraintlayout.widget.ConstraintLayout returnTicketLayout;
    com.cytavex.androidside.presentation.widget.CytavexTextView returnTicketHeaderTextView;
    com.google.android.material.card.MaterialCardView travelInsuranceStatusLayout;
    com.cytavex.androidside.presentation.widget.CytavexTextView travelInsuranceStatusHeaderTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView travelInsuranceStatusTextView;
    androidx.constraintlayout.widget.ConstraintLayout muttasPaymentLayout;
    com.cytavex.androidside.presentation.widget.CytavexTextView muttasStatusHeaderTextView;
    com.google.android.material.card.MaterialCardView muttasStatusLayout;
    com.cytavex.androidside.presentation.widget.CytavexTextView muttasStatusTitleTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView muttasStatusTextView;
    com.cytavex.androidside.presentation.widget.CytavexBottomNavigationView bottomNavigationView;
    com.google.android.material.card.MaterialCardView outboundJourneyDradeLorDetailLayout;
    com.cytavex.androidside.presentation.widget.CytavexTextView outboundJourneyDradeLorDetailTextView;
    com.google.android.material.card.MaterialCardView returnJourneyDradeLorDetailLayout;
    com.cytavex.androidside.presentation.widget.CytavexTextView returnJourneyDradeLorDetailTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView textviewAnnouncementDescription;
    com.cytavex.androidside.presentation.widget.CytavexTextView textviewAnnouncementUrl;
    android.widget.LinearLayout annoucementContainer;
    android.view.View divider;
    android.view.View secondDividerVoucherView;

    // The older binding's clicks: as the built listeners on the same controls.
    void shareTicket() {
        // Index 4 is the same listener the share control gets at the end of onCreate, so this call
        // and a tap run the same handler. The call passes no view.
        new ActionClickListener(this, 4).onClick(null);
    }

    void downloadTicketAsPdf() {
        // Index 5 matches the listener set on the download control in onCreate.
        new ActionClickListener(this, 5).onClick(null);
    }

    void buyReturnTicket() {
        // Index 6 matches the listener set on the buy-return-ticket button in onCreate.
        new ActionClickListener(this, 6).onClick(null);
    }


    /**
     * Countdown started by onDateSelected after a return date is chosen. onDestroy cancels it so
     * it does not fire on a destroyed screen.
     */
    private CountDownTimer timer;
    public static final int INITIAL_INDEX = 0;
    /** Read (and unused) by the shared dispatchers before they call into this screen. */
    public static final int DEFAULT_INT_VALUE = 0;
    /**
     * Parsed from the intent in onCreate. Its ticket list is also kept in tickets, its order code
     * in orderCode, and updateTotals reads its tickets for cabin baggage.
     */
    private FlightPurchaseResponse flightPurchaseResponse;
    /**
     * flights[0] is the outbound flight and flights[1] is the return when present. Several places
     * read index 0 without a check, so the allocation must carry at least one flight with at least
     * one segment.
     */
    public FlightJourney journey;
    /**
     * Source of the journey, the selected branded fares, the per-passenger prices and the selected
     * payment option whose installment commissions are added to the prices.
     */
    private AllocateData allocateData;

    /**
     * Set by buildJourneySegments while it walks the segments. onCreate reads it right after the
     * segment lists are built to show the promotion warning.
     */
    public boolean hasPromo;
    /**
     * Same list as flightPurchaseResponse.tickets, with elements of type PurchasedFlightTicket.
     * The upsell handlers cast element 0 to take the e-mail for their status texts.
     */
    public List tickets;
    /**
     * Holds the outbound rows built by buildJourneySegments. The return adapter is created only
     * for journeys with two or more flights and stays null otherwise.
     */
    public SegmentListAdapter outboundAdapter;
    public SegmentListAdapter returnAdapter;
    public QuavaDexDelegate quavaDexDelegate;
    /** The member's saved passengers (getTordeLin), used to hide "save" on tickets already stored. */
    public List<Passenger> tordeLin;
    /** A passenger a guest asked to save; stored after login once the saved list shows it is new. */
    public Passenger pendingPassenger;
    /** True while the return-ticket date picker is open, so a second tap does not open another. */
    public boolean isReturnDatePickerShown;
    public List extraList;
    public String orderCode;
    public HotelBannerAdapter hotelBannerAdapter;
    /**
     * Branded fare chosen for the outbound flight, matched by purchase code in onCreate. When it
     * is null the outbound fare card is hidden and the segments are built without fare details.
     */
    public FlightJourneyDetailsResponse outboundDradeLor;
    /**
     * Branded fare for the return flight, matched the same way. It stays null for one-way journeys
     * or when no fare matches the second flight's purchase code.
     */
    public FlightJourneyDetailsResponse returnDradeLor;
    /**
     * Carries each passenger's departure and return checked-baggage amount and price, which
     * updateTotals groups and sums. It is an empty list when the intent has no passenger JSON.
     */
    private List<Passenger> passengerList;
    /**
     * Null unless the airport transfer is included. updateTotals adds it to totalPrice only when
     * it is non-null, so onCreate sets it before setupPricing runs.
     */
    public Double muttasTotalPrice;
    /**
     * Raw count string from the intent, put into the transfer pricing text by
     * handleMuttasPurchase.
     */
    public String muttasUpsellCount;
    /**
     * Started by setupPricing when insurance or VIP support is included, and restarted for the
     * single retry in handleUpsellPurchases. onDestroy cancels it.
     */
    private CountDownTimer upsellTimer;

    /**
     * One retry in all. The insurance branch and the VIP branch both check and raise this one
     * counter, so a retry taken by either leaves no retry for the other, and the next failure
     * shows the error text.
     */
    public int upsellRetryCount = 0;

    /**
     * All part bindings except the ticket-actions binding are bound to the same root in onCreate,
     * so they address views of one inflated layout.
     */
    private VoucherPricingBinding pricingInfoBinding;
    private BuyReturnTicketBinding2 returnTicketBinding;
    private TicketActionsBinding shareTicketsBinding;
    private MuttasStatusBinding muttasStatusBinding;
    private TravelInsuranceStatusBinding insuranceStatusBinding;
    private PaymentStatusBinding paymentStatusBinding;
    private VipSupportUpsellBinding vipSupportResultBinding;
    /**
     * Taken from the intent in onCreate. It is cleared when the transfer purchase fails or comes
     * back cancelled.
     */
    public boolean isMuttasIncluded;
    private boolean isInsuranceIncluded;
    private boolean isVipSupportIncluded;
    /**
     * Each upsell price includes the installment commission once addUpsellPrice has run.
     * resetPricingState zeroes both, so a fresh pricing pass does not add them twice.
     */
    public double vipSupportPrice = 0;
    public double assurancePrice = 0;
    /**
     * Computed by updateTotals as ticket total plus baggage plus transfer. refreshPriceViews and
     * the voucher rows show it, and setupPricing's analytics bundle reports it.
     */
    public double totalPrice;
    /**
     * Sum of every allocated passenger's base fare plus the installment commission, computed by
     * setupPricing. updateTotals adds tax, fee and upsells to it.
     */
    public double basePriceTotal;
    public double taxTotal;
    public double feeTotal;
    /**
     * Rebuilt from zero in each updateTotals run from checked and cabin baggage, then raised by
     * the baggage installment commission when a payment option exists.
     */
    public double baggagePrice = 0;
    public boolean hasExtraFlag;


    /**
     * Must be injected before onCreate builds the payment view model from it through
     * ViewModelProvider.
     */
    @Inject
    PaymentPassengerViewModelFactory paymentPassengerViewModelFactory;
    /**
     * Used the same way to build the account view model that answers the isUser check.
     */
    @Inject
    AccountViewModelFactory accountViewModelFactory;
    public PaymentPassengerViewModel paymentPassengerViewModel;
    public AccountViewModel accountViewModel;

    /**
     * Transfer purchase state that handleMuttasPurchase treats as a failed purchase.
     */
    private static final String MUTTAS_CANCEL_STATUS = "CancellationSuccess";

    public Passenger selectedPassenger;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The inherited members used below (binding, gson, session, localStorage) are read only
        // after super.onCreate returns.
        super.onCreate(savedInstanceState);

        // Every part binding here binds the same root layout. The ticket-actions binding is bound
        // to the nested return-ticket container instead, because its views sit inside that
        // container.
        paymentStatusBinding = PaymentStatusBinding.bind(binding.constraintLayoutRoot);

        pricingInfoBinding = VoucherPricingBinding.bind(binding.constraintLayoutRoot);
        returnTicketBinding = BuyReturnTicketBinding2.bind(binding.constraintLayoutRoot);
        insuranceStatusBinding = TravelInsuranceStatusBinding.bind(binding.constraintLayoutRoot);
        muttasStatusBinding = MuttasStatusBinding.bind(binding.constraintLayoutRoot);
        shareTicketsBinding = TicketActionsBinding.bind(binding.getRoot().findViewById(R.id.return_ticket_layout_constraint_layout));
        vipSupportResultBinding = VipSupportUpsellBinding.bind(binding.constraintLayoutRoot);
        // the bus result's part of the layout, which this screen never fills
        binding.getRoot().findViewById(R.id.bus_result_layout).setVisibility(View.GONE);

        // Scoped to this activity, so ViewModelProvider hands back the same instance after a
        // configuration change instead of starting a new fetch state.
        paymentPassengerViewModel = new androidx.lifecycle.ViewModelProvider(this, paymentPassengerViewModelFactory).get(PaymentPassengerViewModel.class);
        accountViewModel = new androidx.lifecycle.ViewModelProvider(this, accountViewModelFactory).get(AccountViewModel.class);

        observeBaseViewModel(paymentPassengerViewModel);
        getIntent().getStringExtra("paidTicketsPrice");

        // Both JSON extras are required: Gson returns null for a null string, and journey and
        // tickets are read from the results a few lines below.
        String allocateResponse = getIntent().getStringExtra(IntentKeys.ALLOCATE_FLIGHT);
        allocateData = gson.fromJson(allocateResponse, AllocateData.class);

        String flightPurchaseResponseString = getIntent().getStringExtra(IntentKeys.FLIGHT_PURCHASE_RESPONSE);
        flightPurchaseResponse = gson.fromJson(flightPurchaseResponseString, FlightPurchaseResponse.class);
        // The checkout sends its passengers as Gson JSON (Passenger is not Parcelable).
        String passengerListJson = getIntent().getStringExtra(IntentKeys.PASSENGER_LIST);
        // The TypeToken carries the generic list type, so Gson builds Passenger objects rather
        // than plain maps. A missing extra yields an empty list, which updateTotals skips.
        passengerList = passengerListJson != null
                ? gson.fromJson(passengerListJson, new com.google.gson.reflect.TypeToken<List<Passenger>>() { }.getType())
                : new ArrayList<>();
        isInsuranceIncluded = getIntent().getBooleanExtra(IntentKeys.IS_TRAVEL_INSURANCE_INCLUDED, false);
        // The extra's key is the same partner code that addUpsellPrice and handleUpsellPurchases
        // switch on.
        isVipSupportIncluded = getIntent().getBooleanExtra("OBPrioritizedSupportUpsell", false);

        journey = allocateData.journey;

        tickets = flightPurchaseResponse.tickets;
        orderCode = flightPurchaseResponse.orderCode;
        // Both fare labels first get the generic text. When a branded fare exists for a direction,
        // the label is replaced with the brand-name text further down.
        binding.outboundJourneyDradeLorDetailTextView.setText(FlightTextUtils.getLocalizedHtml("flight_payment_result_branded_fare_detail_label"));
        binding.returnJourneyDradeLorDetailTextView.setText(FlightTextUtils.getLocalizedHtml("flight_payment_result_branded_fare_detail_label"));
        binding.promotionWarningTextView.setText(FlightTextUtils.getLocalizedHtml("flight_payment_promotion_warning_label"));
        shareTicketsBinding.paymentResultShareTicketLabelTextview.setText(FlightTextUtils.getLocalizedHtml("payment_result_share_ticket_label"));
        shareTicketsBinding.paymentResultDownloadTicketLabelTextview.setText(FlightTextUtils.getLocalizedHtml("payment_result_download_ticket_label"));
        shareTicketsBinding.itemSeatCancelAlertButtonTextview.setText(FlightTextUtils.getLocalizedHtml("item_seat_cancel_alert_button_text"));
        muttasStatusBinding.muttasStatusTitleTextView.setText(FlightTextUtils.getLocalizedHtml("muttas_status_title"));
        muttasStatusBinding.muttasStatusHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("muttas_travel_result_header"));
        vipSupportResultBinding.vipSupportUpsellHeaderLabel.setText(FlightTextUtils.getLocalizedHtml("vip_support_upsell_header_text"));
        returnTicketBinding.returnTicketTitleTextView.setText(FlightTextUtils.getLocalizedHtml("payment_result_buy_return_ticket_title"));
        returnTicketBinding.returnTicketDetailTextView.setText(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "bus_payment_result_buy_return_ticket_detail_text", true));
        returnTicketBinding.buyReturnTicketNow.setText(FlightTextUtils.getLocalizedHtml("payment_result_buy_return_ticket_buy_now_label"));
        returnTicketBinding.buyReturnTicketHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("payment_result_buy_return_ticket_header"));
        pricingInfoBinding.totalPriceLabelTextView.setText(FlightTextUtils.getLocalizedHtml("total_amount"));
        pricingInfoBinding.pricingInfoHeaderTextView.setVisibility(View.VISIBLE);
        pricingInfoBinding.pricingInfoHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("flight_payment_pricing_info_header"));
        insuranceStatusBinding.travelInsuranceStatusTextView.setText(FlightTextUtils.getLocalizedHtml("payment_result_travel_insurance_status_error_text"));
        insuranceStatusBinding.insuranceStatusHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("payment_result_travel_insurance_header"));
        paymentStatusBinding.resultStatusTextView.setText(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "payment_result_status_success_text", true));

        // Links each flight to its chosen branded fare by purchase code. Index 0 fills the
        // outbound fare and any later index fills the return fare. If several entries match one
        // flight, the last one wins.
        if (allocateData.selectedBrandedFares != null) {
            for (int i = 0; i < journey.flights.size(); i++) {
                Flight flight = journey.flights.get(i);
                for (KeyValueModelTwoType selectedDradeLor : allocateData.selectedBrandedFares) {
                    if (selectedDradeLor.key.equals(flight.purchaseCode)) {
                        if (i == 0) {
                            outboundDradeLor = (FlightJourneyDetailsResponse) selectedDradeLor.value;
                        } else {
                            returnDradeLor = (FlightJourneyDetailsResponse) selectedDradeLor.value;
                        }
                    }
                }
            }
        }
        // The outbound list is built before the promotion check because buildJourneySegments sets
        // hasPromo while it walks the segments.
        outboundAdapter = new SegmentListAdapter(this);
        outboundAdapter.setDataList(buildJourneySegments(journey.flights.get(0), false, outboundDradeLor));
        binding.outboundJourneyRecyclerView.setNestedScrollingEnabled(true);
        binding.outboundJourneyRecyclerView.setAdapter(outboundAdapter);

        // The return card and its list exist only for round trips. A one-way journey leaves the
        // return card as inflated and returnAdapter null.
        if (journey.flights.size() > 1) {
            binding.returnJourneyDetailLayout.setVisibility(View.VISIBLE);
            returnAdapter = new SegmentListAdapter(this);
            returnAdapter.setDataList(buildJourneySegments(journey.flights.get(1), true, returnDradeLor));
            binding.returnJourneyRecyclerView.setNestedScrollingEnabled(true);
            binding.returnJourneyRecyclerView.setAdapter(returnAdapter);
        }

        if(hasPromo) {
            binding.promotionWarningTextView.setVisibility(View.VISIBLE);
        }

        // A missing fare hides its card. Otherwise the card shows the brand name and, on tap,
        // listener index 0 opens the outbound fare detail; index 1 does the same for the return
        // card.
        if (outboundDradeLor == null) {
            binding.outboundJourneyDradeLorDetailLayout.setVisibility(View.GONE);
        } else {
            binding.outboundJourneyDradeLorDetailTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("flight_payment_branded_fare_detail_label"), outboundDradeLor.brandName));
            binding.outboundJourneyDradeLorDetailLayout.setVisibility(View.VISIBLE);
            binding.outboundJourneyDradeLorDetailLayout.setOnClickListener(new ActionClickListener(this,0));
        }

        if (returnDradeLor == null) {
            binding.returnJourneyDradeLorDetailLayout.setVisibility(View.GONE);
        } else {
            binding.returnJourneyDradeLorDetailTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("flight_payment_branded_fare_detail_label"), returnDradeLor.brandName));
            binding.returnJourneyDradeLorDetailLayout.setVisibility(View.VISIBLE);
            binding.returnJourneyDradeLorDetailLayout.setOnClickListener(new ActionClickListener(this,1));
        }


        // Attaches the journey's flights to each purchased ticket, so the ticket rows below can
        // read the outbound baggage from ticket.flight.
        for (PurchasedFlightTicket ticket : flightPurchaseResponse.tickets) {
            if (!journey.flights.isEmpty()) {
                ticket.flight = journey.flights.get(0);
            }
            if (journey.flights.size() > 1) {
                ticket.returnFlight = journey.flights.get(1);
            }
        }

        // The delegate is the adapter for the purchased-ticket list. Separate
        // ObdeVikResultCallbacks instances receive its PNR actions, its save-passenger requests
        // and the bottom-navigation selections.
        quavaDexDelegate = new QuavaDexDelegate(this);
        binding.purchasedFlightTicketsRecyclerView.setNestedScrollingEnabled(false);
        binding.purchasedFlightTicketsRecyclerView.setAdapter(quavaDexDelegate);
        quavaDexDelegate.setPnrActionListener(new ObdeVikResultCallbacks(this));

        // Each row pairs a ticket with its outbound passenger baggage, or null when no flight was
        // attached.
        ArrayList<PassengerSaveState> ticketItems = new ArrayList<>();
        for (PurchasedFlightTicket ticket : (List<PurchasedFlightTicket>) tickets) {
            PassengerSaveState ticketItem = new PassengerSaveState(ticket, ticket.flight != null ? ticket.flight.passengerBaggages : null);
            ticketItems.add(ticketItem);
        }
        quavaDexDelegate.setDataList(ticketItems);

        quavaDexDelegate.setSavePassengerListener(new ObdeVikResultCallbacks(this));

        // All four announcement values come from the same remote-config group. The container is
        // visible only when the flag equals "1".
        String announcementVisibility = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_FLIGT).parameters.get(RemoteConfigKeys.SHOW_ANNNOUNCEMENT);
        String announcementText = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_FLIGT).parameters.get(RemoteConfigKeys.ANNOUNCEMENT_TEXT);
        String announcementUrl = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_FLIGT).parameters.get(RemoteConfigKeys.ANNOUNCEMENT_URL);
        String announcementUrlText = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_FLIGT).parameters.get(RemoteConfigKeys.ANNOUNCEMENT_URL_TEXT);
        binding.annoucementContainer.setVisibility(announcementVisibility.equals("1") ? View.VISIBLE : View.GONE);
        binding.textviewAnnouncementDescription.setText(announcementText);
        binding.textviewAnnouncementUrl.setText(announcementUrlText);
        // Adds the underline paint flag to the existing flags, so the link look is kept alongside
        // any other flags.
        binding.textviewAnnouncementUrl.setPaintFlags(binding.textviewAnnouncementUrl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The URL is captured by the lambda and opened in the in-app web view dialog.
        binding.textviewAnnouncementUrl.setOnClickListener(v -> showAnnouncementPage(announcementUrl));

        // Makes the first item uncheckable, so the result screen does not show a bottom-navigation
        // tab as selected.
        binding.mainNavigationView.getMenu().getItem(0).setCheckable(false);
        binding.mainNavigationView.setOnNavigationItemSelectedListener(new ObdeVikResultCallbacks(this));

        // The buy-return-ticket offer appears only for one-way journeys.
        if (journey.flights.size() == 1) {
            returnTicketBinding.buyFlightReturnTicketLayout.setVisibility(View.VISIBLE);
            returnTicketBinding.buyReturnTicketHeaderTextView.setVisibility(View.VISIBLE);
        }

        // Starts loading the passengers of the new order by its code.
        paymentPassengerViewModel.fetchOrderPassengers(orderCode);

        // Each observer is built with a different number, and the same observer class serves the
        // banner, saved-passenger, created-passenger and creation-error streams.
        paymentPassengerViewModel.getBannerLiveData().observe(this, new PaymentResultObserver(this,0));
        paymentPassengerViewModel.getTordeLin().observe(this,new PaymentResultObserver(this,5));
        paymentPassengerViewModel.getCreatedPassenger().observe(this,new PaymentResultObserver(this,6));
        paymentPassengerViewModel.getCreatedPassengerError().observe(this,new PaymentResultObserver(this,7));

        // Saved passengers are requested and the ticket list refreshed only for logged-in users.
        // Guests get no saved-passenger list.
        if (session.isLogin) {
            paymentPassengerViewModel.loadTordeLin();
            session.updateTickets(true);
        }

        trackScreen("Flight Payment Result");


        // Analytics block. Any exception, such as an unknown airport, a missing last-searched
        // location or short segment lists, is swallowed so that tracking cannot stop the screen
        // from loading.
        try {
            Segment firstSegment = journey.flights.get(0).segments.get(0);
            // The route's end is the last segment's destination, so a connection such as A-B, B-C
            // reports A to C.
            Segment lastSegment = journey.flights.get(0).segments.get(journey.flights.get(0).segments.size() - 1);

            FormatUtils.findAirline(firstSegment.marketingAirline, session.airlines);
            Airport fromAirport = FormatUtils.findAirport(firstSegment.route.origin.code, session.airports);
            Airport toAirport = FormatUtils.findAirport(lastSegment.route.destination.code, session.airports);

            String fromCityName = fromAirport.name;
            String toCityName = toAirport.name;
            // Keeps only the date part of the first departure, in yyyy-MM-dd form.
            String dateString = DateUtils2.reformatDateString(firstSegment.route.departure,"yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd");

            // The purchase goes to Firebase only (the old ecommerce hit was built but never sent).

            Bundle bundle = new Bundle();
            bundle.putString("quantity", String.valueOf(journey.flights.size()));
            bundle.putString("currency", journey.currency);
            bundle.putString("location", fromAirport.name);
            bundle.putString("start_date",dateString);
            bundle.putString("origin",String.valueOf(session.lastSearchedOriginFlightLocation.cityID));
            bundle.putString("destination",String.valueOf(session.lastSearchedDestinationFlightLocation.cityID));
            bundle.putString("transaction_id",orderCode);

            // Round trips also report an end date, taken from the arrival of the return flight's
            // first segment.
            if (journey.flights.size() > 1) {
                String endDate = DateUtils2.reformatDateString(journey.flights.get(1).segments.get(0).arrival,"yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd");
                bundle.putString("end_date",endDate);
            }

            String outBoundClassType = "";
            String returnClassType = "";

            // For each direction a branded fare's name wins over the journey's class type. A round
            // trip with an outbound fare only reports the brand name followed by the plain class
            // type.
            for (int i = 0; i < journey.flights.size(); i++) {

                if (outboundDradeLor != null && i == 0) {
                    outBoundClassType = outboundDradeLor.brandName;
                } else if (returnDradeLor != null && i == 1) {
                    returnClassType = returnDradeLor.brandName;
                } else {
                    if(i == 0) {
                        outBoundClassType = journey.classType;
                    } else {
                        returnClassType = journey.classType;
                    }
                }
            }

            // A one-way trip leaves the return value empty, so only the outbound value is sent. A
            // round trip joins both with a semicolon.
            String outboundTypeCombined = (TextUtils.isEmpty(returnClassType) ? outBoundClassType : outBoundClassType + ";" + returnClassType);

            bundle.putDouble("value", basePriceTotal);
            bundle.putString("travel_class", outboundTypeCombined);
            // Counts passengers from the journey-level price list, falling back to the first
            // flight's list when the journey list is null or empty.
            bundle.putString("number_of_passengers", String.valueOf((journey.passengerPrices != null && !journey.passengerPrices.isEmpty() ? journey.passengerPrices : journey.flights.get(0).passengerPrices).size()));

            trackFirebaseEvent("purchase", bundle);
        } catch (Exception e) {
            // Analytics errors are ignored
        }


        // Checks whether the first ticket's e-mail belongs to an account. This needs at least one
        // purchased ticket.
        accountViewModel.isUser(flightPurchaseResponse.tickets.get(0).passenger.email);
        accountViewModel.getIsUserResponse().observe(this, new PaymentResultObserver(this,2));

        // The rate-us dialog is offered only while no rating is stored. onRateConfirmed stores
        // one, which keeps the dialog from appearing again.
        if (localStorage.getObject(null, Float.class, StorageKeys.USER_RATING) == null) {
            View ratingAlertDialogView = getLayoutInflater().inflate(R.layout.alert_dialog_rate_us, null, false);
            CytavexImageView ratingCloseImageView= ratingAlertDialogView.findViewById(R.id.rating_exit_image_view);
            AppCompatRatingBar rateReviewRatingBar = ratingAlertDialogView.findViewById(R.id.rate_review_rating_bar);
            CytavexButton rateOkButton = ratingAlertDialogView.findViewById(R.id.rate_ok_button);
            CytavexButton rateCancelButton = ratingAlertDialogView.findViewById(R.id.rate_cancel_button);
            CytavexTextView rateTitle = ratingAlertDialogView.findViewById(R.id.rate_title);

            Dialog dialog = new Dialog(this,R.style.BottomSheetDialogStyle);
            // Not cancelable, so back and outside taps do not close it. Only the close image,
            // cancel and OK controls do.
            dialog.setCancelable(false);
            dialog.setContentView(ratingAlertDialogView);
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            // Looks up the platform's title divider by name and makes it transparent when the
            // window has one. A null result is skipped.
            View divider = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));

            if (divider != null) {
                divider.setBackgroundColor(ColorUtils.ContextColors.get(this,android.R.color.transparent));
            }

            rateTitle.setText(FlightTextUtils.getLocalizedHtml("about_us_rate_us_label"));
            rateOkButton.setText(FlightTextUtils.getLocalizedHtml(""));
            rateCancelButton.setText(FlightTextUtils.getLocalizedHtml("cancel"));

            ratingCloseImageView.setOnClickListener(new DialogDismissClickListener(dialog, 4));
            rateCancelButton.setOnClickListener(new DialogDismissClickListener(dialog, 5));
            rateOkButton.setOnClickListener(new MultiClickListener(this,rateReviewRatingBar,dialog, 5));

            dialog.show();
        }

        // When the airport transfer is included, its card is shown and the purchase starts right
        // away. Otherwise all three transfer views are hidden.
        isMuttasIncluded = getIntent().getBooleanExtra(IntentKeys.IS_TRAVEL_MUTTAS_INCLUDED, false);
        if (isMuttasIncluded) {
            String passengerEmail = getIntent().getStringExtra(IntentKeys.PASSENGER_EMAIL);
            String totalPin = getIntent().getStringExtra(IntentKeys.MUTTAS_TOTAL_UPSELL_COUNT);
            muttasUpsellCount = totalPin;
            // The price extra must be a numeric string: Double.valueOf throws on null or malformed
            // text.
            muttasTotalPrice = Double.valueOf(getIntent().getStringExtra(IntentKeys.MUTTAS_TOTAL_PRICE));
            muttasStatusBinding.flightTravelMuttasStatusCardView.setVisibility(View.VISIBLE);
            muttasStatusBinding.muttasStatusHeaderTextView.setVisibility(View.VISIBLE);

            // Success goes to handleMuttasPurchase with the passenger e-mail from the intent, used
            // in the status text for guests. Errors go to the observer built with 1.
            paymentPassengerViewModel.getMuttasPurchase().observe(this, response -> handleMuttasPurchase(this, passengerEmail, (List<PurchaseUpsellResponseData>) response));
            paymentPassengerViewModel.getMuttasPurchaseError().observe(this,new PaymentResultObserver(this,1));
            paymentPassengerViewModel.purchaseMuttas(orderCode);
        } else {
            muttasStatusBinding.flightTravelMuttasStatusCardView.setVisibility(View.GONE);
            muttasStatusBinding.muttasStatusHeaderTextView.setVisibility(View.GONE);
            muttasStatusBinding.muttasPaymentResultLayout.setVisibility(View.GONE);
        }

        // Runs after muttasTotalPrice is set, so the direct updateTotals path already includes the
        // transfer price.
        setupPricing();


        //Butonlar
        shareTicketsBinding.shareTicketLayout.setOnClickListener(new ActionClickListener(this,4));
        shareTicketsBinding.downloadTicketLayout.setOnClickListener(new ActionClickListener(this,5));
        returnTicketBinding.buyReturnTicketNow.setOnClickListener(new ActionClickListener(this,6));


    }

    /**
     * Public wrapper that lets other classes send a category, action and label through the
     * inherited trackEvent.
     */
    public final void logEvent(String category, String action, String label) {
        trackEvent(category, action, label);
    }

    /**
     * Called for a failed transfer purchase. It clears isMuttasIncluded, shows the error title and
     * text, and tracks the error. It does not touch the prices.
     */
    public static void handleMuttasPurchaseError(ObdeVikResultActivity activity) {
        activity.isMuttasIncluded = false;
        activity.muttasStatusBinding.muttasStatusTitleTextView.setText(FlightTextUtils.getString(R.string.muttas_status_title_error));
        activity.muttasStatusBinding.travelMuttasStatusTextView.setText(FlightTextUtils.getString(R.string.muttas_error_text));
        activity.trackEvent("Payment Success - Flight", "Airport Transfer", "Muttaş Purchase Error");
    }


    /**
     * Only the first response entry is checked, so the list must be non-empty. Any state other
     * than MUTTAS_CANCEL_STATUS counts as success and shows the transfer price and count in the
     * pricing card.
     */
    public static void handleMuttasPurchase(ObdeVikResultActivity activity, String passenger, List<PurchaseUpsellResponseData> purchaseResponseData) {
        if (!purchaseResponseData.get(0).value.state.equals(MUTTAS_CANCEL_STATUS)) {
            String totalPin = activity.muttasUpsellCount;
            Double totalPrice = activity.muttasTotalPrice;

            activity.pricingInfoBinding.muttasPricingPaymentResultInfoText.setVisibility(View.VISIBLE);
            activity.pricingInfoBinding.muttasPaymentResultInfoPrice.setVisibility(View.VISIBLE);
            // Uses the price already parsed in onCreate rather than the response's data.
            activity.pricingInfoBinding.muttasPaymentResultInfoPrice.setText(CurrencyFormatter.formatWithSymbolRounded(totalPrice));
            activity.pricingInfoBinding.muttasPricingPaymentResultInfoText.setText(String.format(FlightTextUtils.getLocalizedHtml("muttas_pricing_info_text"), totalPin));
            activity.muttasStatusBinding.muttasStatusTitleTextView.setText(FlightTextUtils.getString(R.string.muttas_status_title_success));
            activity.pricingInfoBinding.muttasPricingPaymentResultInfoText.setVisibility(View.VISIBLE);


            // Members see their account e-mail in the confirmation text. Guests see the passenger
            // e-mail handed in from onCreate.
            if (activity.session.isLogin) {
                activity.muttasStatusBinding.travelMuttasStatusTextView.setText(FlightTextUtils.buildPaymentResultMessage(activity, activity.session, activity.session.user.email));
            } else {
                activity.muttasStatusBinding.travelMuttasStatusTextView.setText(FlightTextUtils.buildPaymentResultMessage(activity, activity.session, passenger));
            }

            activity.trackEvent("Payment Success - Flight", "Airport Transfer", "Muttaş Purchase Success");
        } else {
            activity.muttasStatusBinding.muttasStatusTitleTextView.setText(FlightTextUtils.getString(R.string.muttas_status_title_error));
            activity.muttasStatusBinding.travelMuttasStatusTextView.setText(FlightTextUtils.getString(R.string.muttas_error_text));
            activity.trackEvent("Payment Success - Flight", "Airport Transfer", "Muttaş Purchase Error");
            activity.isMuttasIncluded = false;
        }
    }

    // Flags ticket items whose passenger is already among the saved passengers
    public final void markTordeLin(List items, List tordeLin) {
        // For each ticket row the saved passengers are scanned. A match sets the flag and breaks,
        // and each non-match before it writes false. The flag ends true only if some saved
        // passenger matched. An empty saved list leaves the flag unchanged.
        for (PassengerSaveState item : (List<PassengerSaveState>) items) {
            for (Passenger passenger : (List<Passenger>) tordeLin) {
                Passenger ticketPassenger = item.purchasedFlightTicket.passenger;
                String firstName = ticketPassenger.firstName;
                String lastName = ticketPassenger.lastName;
                // An empty language and country give a locale-neutral case mapping, so the
                // comparison does not follow the device language.
                Locale locale = new Locale("", "");
                // First and last names must both match after trimming, compared in lower case and
                // again in upper case. Only a name that agrees under both mappings counts as the
                // same passenger.
                if (passenger.firstName.toLowerCase(locale).trim().equals(firstName.toLowerCase(locale).trim())
                        && passenger.firstName.toUpperCase(locale).trim().equals(firstName.toUpperCase(locale).trim())
                        && passenger.lastName.toLowerCase(locale).trim().equals(lastName.toLowerCase(locale).trim())
                        && passenger.lastName.toUpperCase(locale).trim().equals(lastName.toUpperCase(locale).trim())) {
                    item.isPassengerAlreadySaved = true;
                    break;
                }
                item.isPassengerAlreadySaved = false;
            }
        }
    }

    /**
     * Builds the rows for one direction's segment list. The first segment is preceded by a header
     * row, and each later segment by a layover row. For three segments that gives header, segment,
     * layover, segment, layover, segment: six rows. Segments get fare details and a display mode
     * only when a branded fare is given.
     */
    public final ArrayList buildJourneySegments(Flight flight, boolean isReturn, FlightJourneyDetailsResponse fareDetails) {
        // Only the outbound call resets the promotion flag, so the return call can add a promotion
        // but cannot clear one found outbound.
        if (!isReturn) hasPromo = false;
        ArrayList<FlightSegmentDetails> segments = new ArrayList<>();
        // The header text uses the return or outbound label, plus the first segment's code and its
        // formatted departure time.
        String journeyType = FlightTextUtils.getLocalizedHtml(isReturn ? "journey_list_item_return_label" : "journey_list_item_outbound_label");
        String previousAirline = null;
        for (int i = 0; i < flight.segments.size(); i++) {
            boolean isSameAirline = false;
            Segment segment = flight.segments.get(i);

            if ( segment.promo){
                hasPromo = true;
            }

            if (i == 0)
                segments.add(new FlightSegmentDetails(journeyType + " (" + segment.code + ")", DateUtils2.formatDate("", DateUtils2.parseDateSafe(segment.route.departure,"yyyy-MM-dd'T'HH:mm:ss" ))));

            // The layover is measured from the previous segment's arrival to this segment's
            // departure, both in yyyy-MM-dd'T'HH:mm:ss form.
            if (i > 0) {
                String nextDepartureTime = segment.route.departure;
                String previousArrivalTime = flight.segments.get(i - 1).arrival;

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                try {
                    Date nextDeparture = dateFormat.parse(nextDepartureTime);
                    Date previousArrival = dateFormat.parse(previousArrivalTime);

                    // formatTimeDifference returns a string in every case. A layover under one
                    // minute gives an empty string, which still adds a row.
                    String timeDifference = formatTimeDifference(previousArrival, nextDeparture);
                    if (timeDifference != null) {
                        String expressionTransfer = FlightTextUtils.getLocalizedHtml("flight_payment_flight_transfer_duration_label");
                        segments.add(new FlightSegmentDetails( timeDifference + " " + expressionTransfer));
                    }
                } catch (ParseException e) {
                    // Unparseable segment times abort the whole build with an unchecked exception.
                    throw new RuntimeException(e);
                }
            }

            // Each segment is compared with the previous segment's marketing airline. The first
            // segment has no previous one and is never marked as the same airline.
            if(Objects.isNull(previousAirline)) {
                isSameAirline = false;
            } else {
                isSameAirline = previousAirline.equals(segment.marketingAirline);
            }

            previousAirline = segment.marketingAirline;
            if(Objects.nonNull(fareDetails)){
                // With a branded fare, a single segment shows name and detail, the last of several
                // shows only the detail, and earlier ones use the default constructor.
                if(flight.segments.size() == 1){
                    segments.add(new FlightSegmentDetails(segment , isSameAirline,  flight.passengerBaggages,fareDetails, NameDisplayMode.NAME_AND_DETAIL));
                } else if(i == flight.segments.size() -1) {
                    segments.add(new FlightSegmentDetails(segment , isSameAirline,  flight.passengerBaggages,fareDetails, NameDisplayMode.DETAIL));
                } else {
                    segments.add(new FlightSegmentDetails(segment , isSameAirline,  flight.passengerBaggages,fareDetails));
                }
            } else {
                segments.add(new FlightSegmentDetails(segment , isSameAirline,  flight.passengerBaggages));
            }

        }

        return segments;
    }

    public final void setupPricing() {
        // Clears the upsell, baggage and total values first, so a repeated call starts from zero.
        resetPricingState();
        pricingInfoBinding.pricingInfoRootLayout.setVisibility(View.VISIBLE);
        pricingInfoBinding.textViewTicketPriceLabel.setText(FlightTextUtils.getLocalizedHtml("flight_result_total_ticket_price"));
        pricingInfoBinding.textViewTaxesLabel.setText(FlightTextUtils.getLocalizedHtml("flight_result_taxes"));
        pricingInfoBinding.textViewFeeLabel.setText(FlightTextUtils.getLocalizedHtml("flight_result_fee_price"));

        // Counts allocated passengers per type. Two adults and a child give Adult=2, Child=1. The
        // order of the parts follows HashMap iteration, not a fixed order.
        HashMap<String, Integer> passengerTypeCounts = new HashMap<>();

        for (AllocatePassenger allocatePassenger : allocateData.allocation.passengers) {
            Integer count = passengerTypeCounts.get(allocatePassenger.type) !=null ? (passengerTypeCounts.get(allocatePassenger.type) + 1) : 1;

            passengerTypeCounts.put(allocatePassenger.type, count);
        }

        boolean first = true;
        // Builds text such as "(2 adult, 1 child)". Types outside the five known names get the
        // unknown label.
        StringBuilder passengerTypeText = new StringBuilder("(");
        for(String s : passengerTypeCounts.keySet()) {
            if(!first) {
                passengerTypeText.append(", ");
            }
            passengerTypeText.append(passengerTypeCounts.get(s).intValue()).append(" ");
            if(Objects.equals(s, "Adult")) {
                passengerTypeText.append(FlightTextUtils.getLocalizedHtml("passenger_adult"));
            } else if(Objects.equals(s, "Child")) {
                passengerTypeText.append(FlightTextUtils.getLocalizedHtml("passenger_child"));
            } else if(Objects.equals(s, "Elderly")) {
                passengerTypeText.append(FlightTextUtils.getLocalizedHtml("passenger_elderly"));
            } else if(Objects.equals(s, "Infant")) {
                passengerTypeText.append(FlightTextUtils.getLocalizedHtml("passenger_infant"));
            } else if(Objects.equals(s, "Student")) {
                passengerTypeText.append(FlightTextUtils.getLocalizedHtml("passenger_student"));
            } else {
                passengerTypeText.append(FlightTextUtils.getLocalizedHtml("passenger_unknown"));
            }
            first = false;
        }
        passengerTypeText.append(")");
        pricingInfoBinding.textViewPassengerTypes.setText(passengerTypeText.toString());

        // The three sums are reset before the loop, so calling setupPricing again does not add
        // onto the previous figures.
        feeTotal = 0.0;
        taxTotal = 0.0;
        basePriceTotal = 0.0;

        for (AllocatePassenger allocatePassenger : allocateData.allocation.passengers) {
            basePriceTotal += allocatePassenger.price.getBase();
            taxTotal += allocatePassenger.price.getTax();
            feeTotal += allocatePassenger.price.getFee();
        }

        double paymentOptionsCommissionAmount = 0;

        // The installment commissions apply only when a payment option with installment details
        // was chosen. Null commission entries are skipped.
        if (allocateData.selectedPaymentOption != null && allocateData.selectedPaymentOption.flightInstallmentDetail != null) {
            List<PassengerPricePairs> paymentOptionTotals = allocateData.selectedPaymentOption.flightInstallmentDetail.getPassengerPricePairs();
            if (paymentOptionTotals != null) {
                ArrayList<Double> commissionAmounts = new ArrayList<>();
                for (PassengerPricePairs pricePair : paymentOptionTotals) {
                    Double installmentCommissionAmount = pricePair.getValue().getInstallmentCommissionAmount();
                    if (installmentCommissionAmount != null) {
                        commissionAmounts.add(installmentCommissionAmount);
                    }
                }
                // Sums the non-null entries: 12.5 and 7.5 give 20.0. With no entries the sum is 0.
                paymentOptionsCommissionAmount = CollectionsKt.sumOfDouble(commissionAmounts);
            }
        }
        // The commission is shown as part of the ticket price rather than on its own row.
        basePriceTotal += paymentOptionsCommissionAmount;

        pricingInfoBinding.textViewTicketPrice.setText(CurrencyFormatter.formatWithSymbolRounded(basePriceTotal));
        pricingInfoBinding.textViewTaxes.setText(CurrencyFormatter.formatWithSymbolRounded(taxTotal));
        pricingInfoBinding.textViewFeePrice.setText(CurrencyFormatter.formatWithSymbolRounded(feeTotal));

        // With insurance or VIP support, the totals wait for the upsell results, whose handlers
        // call updateTotals. Without them, the upsell views are hidden and the totals are computed
        // right away.
        if (isInsuranceIncluded || isVipSupportIncluded) {
            paymentPassengerViewModel.getUpsellPurchase().observe(this,new PaymentResultObserver(this,3));
            paymentPassengerViewModel.getUpsellPurchaseError().observe(this,new PaymentResultObserver(this,4));
            upsellTimer = new ResultCountDownTimer(this, 0).start();
        } else {
            insuranceStatusBinding.flightTravelInsuranceStatusCardView.setVisibility(View.GONE);
            insuranceStatusBinding.insuranceStatusHeaderTextView.setVisibility(View.GONE);
            insuranceStatusBinding.travelInsuranceStatusTextView.setVisibility(View.GONE);
            vipSupportResultBinding.vipSupportUpsellHeaderLabel.setVisibility(View.GONE);
            vipSupportResultBinding.vipSupportUpsellCardView.setVisibility(View.GONE);
            vipSupportResultBinding.vipSupportStatusText.setVisibility(View.GONE);
            updateTotals();
        }
        trackEventNoLabel("Funnel", "flightPurchase");

        Bundle bundle = new Bundle();
        bundle.putDouble("value", basePriceTotal);
        // Built and filled but not passed to any tracking call here. The purchase event below uses
        // purchaseBundle.
        bundle.putString("currency", "");

        String routeLabel = AnalyticsBundles.mergeLabels(session.lastSearchedOriginFlightLocation.locationName, session.lastSearchedDestinationFlightLocation.locationName, "");
        String travelClassType= "Flight";

        // The per-passenger value divides totalPrice by the passenger count. Math.max keeps an
        // empty list from dividing by zero, reporting the whole total instead.
        Bundle purchaseBundle = AnalyticsBundles.buildPurchaseBundle(
                routeLabel, travelClassType, orderCode, journey.currency, totalPrice, totalPrice / Math.max(1, passengerList.size())
        );

        trackFirebaseEvent("purchase", purchaseBundle);

    }

    /** A tap on a hotel cross-sell card (the name the shared banner dispatchers call). */
    public final void onBannerClicked(ListBannerResponseModel bannerResponse, int position) {
        onHotelBannerClick(bannerResponse, position);
    }

    /**
     * Handles a tap on a hotel card only when the hotel adapter exists. It stores the stay dates
     * and the guest count in the session, then opens the hotel search screen with a location built
     * from the card.
     */
    public final void onHotelBannerClick(ListBannerResponseModel bannerResponse, int position) {
        SearchTerm selectedHotelLocation = null;

        if (hotelBannerAdapter != null) {
            // The check-in date is the flight's departure date. The check-out date is a clone
            // moved forward by the card's night count, so a three-night card turns the 10th into
            // the 13th while leaving the session's departure untouched.
            session.selectedHotelJoinDate = session.lastSearchedFlightJourneyDepartureDate;
            Calendar calendar = (Calendar) session.selectedHotelJoinDate.clone();
            calendar.add(Calendar.DAY_OF_MONTH, bannerResponse.hotelCrossSellBannerInfo.getNightCount());
            session.selectedHotelExitDate = calendar;
            // Room occupancy comes from the card's adult count, with every other passenger type
            // zero. It is also written to local storage as the last hotel search.
            session.createPassengerRoomModelList(new PassengerTypeCriteriaModel(((ListBannerHotelItemModel) hotelBannerAdapter.dataList.get(position)).adultCount, 0, 0, 0, 0, 0));
            localStorage.putObject(session.passengerRoomModelList, StorageKeys.LAST_SEARCHED_HOTEL_ROOMS_AND_PASSENGER);

            // The last card or an empty card leads to a city-wide search. Any other card is a
            // specific hotel with its own location and geo data.
            if (position == hotelBannerAdapter.getItemCount() - 1 || ((ListBannerHotelItemModel) hotelBannerAdapter.dataList.get(position)).isEmpty) {
                session.isHotelDetail = false;

                String locations = null;

                // Location ids are joined with underscores: 12, 34, 56 become "12_34_56". With no
                // ids no location is built, and no screen opens.
                if (bannerResponse.hotelCrossSellBannerInfo.getLocationIds() != null && !bannerResponse.hotelCrossSellBannerInfo.getLocationIds().isEmpty()) {
                    for (int j = 0; j < bannerResponse.hotelCrossSellBannerInfo.getLocationIds().size(); j++) {
                        if (j == 0) {
                            locations = String.valueOf(bannerResponse.hotelCrossSellBannerInfo.getLocationIds().get(j));
                        } else {
                            locations = locations + "_" + bannerResponse.hotelCrossSellBannerInfo.getLocationIds().get(j);
                        }
                    }
                    selectedHotelLocation = new SearchTerm();
                    selectedHotelLocation.id = String.valueOf(bannerResponse.hotelCrossSellBannerInfo.getLocationId());
                    selectedHotelLocation.externalId = locations;
                    selectedHotelLocation.name = bannerResponse.hotelCrossSellBannerInfo.getLocationName();
                    selectedHotelLocation.type = 2;
                    selectedHotelLocation.itemGroup = 0;
                    selectedHotelLocation.url = 0;
                    selectedHotelLocation.latitude = 0f;
                    selectedHotelLocation.longitude = 0f;
                    selectedHotelLocation.geoLocation = new ArrayList<>();
                }
                if (((ListBannerHotelItemModel) hotelBannerAdapter.dataList.get(position)).isEmpty) {
                    trackEvent("Payment Success - Flight", "HotelBannerClick", "StaticBanner");
                } else {
                    trackEvent("Payment Success - Flight", "HotelBannerClick", "AllCityHotels");
                }
            } else {
                session.isHotelDetail = true;
                selectedHotelLocation = new SearchTerm();
                selectedHotelLocation.id = String.valueOf(((ListBannerHotelItemModel) hotelBannerAdapter.dataList.get(position)).locationId);
                selectedHotelLocation.externalId = ((ListBannerHotelItemModel) hotelBannerAdapter.dataList.get(position)).id;
                selectedHotelLocation.name = bannerResponse.hotelCrossSellBannerInfo.getLocationName();
                selectedHotelLocation.type = 2;
                selectedHotelLocation.itemGroup = 0;
                selectedHotelLocation.url = 0;
                selectedHotelLocation.latitude = 0f;
                selectedHotelLocation.longitude = 0f;
                selectedHotelLocation.geoLocation = ((ListBannerHotelItemModel) hotelBannerAdapter.dataList.get(position)).geoBasedLocations;

                trackEvent("Payment Success - Flight", "HotelBannerClick", "PopularHotel");
            }

            // The location is cloned into the session before the hotel screen starts.
            if (selectedHotelLocation != null) {
                session.selectedHotelLocation = selectedHotelLocation.clone();
                startActivity(new Intent(this, HotelReservationDetailActivity.class));
            }
        }
    }


    /**
     * Tracks which kind of car-rental card was tapped, then opens the rental flow with a URL
     * joined from the model's base link, search link and banner tracking part.
     */
    public final void onVehicleBannerClick(ListBannerVehicleModel model, int position, VehicleBannerAdapter2 adapter) {

        // The last card, or a tap with no model, is tracked as the static card or the all-rentals
        // card depending on the item's empty flag. Other cards are tracked as the cheapest car.
        if (position == adapter.getItemCount() - 1 || model == null) {
            if (((ListBannerVehicleItemModel) adapter.dataList.get(position)).isEmpty) {
                trackEvent("Payment Success - Flight", "CarRentBannerClick", "StaticBanner");
            } else {
                trackEvent("Payment Success - Flight", "CarRentBannerClick", "AllRentals");
            }
        } else {
            trackEvent("Payment Success - Flight", "CarRentBannerClick", "CheapestCar");
        }

        String url = model.getBaseLink() + model.getSearchLink() + model.getUtmBanner();
        Intent intent = RentCarIntentFactory.INSTANCE.createRentCarIntent(url, model, this);
        // The factory may return no intent, in which case nothing is started.
        if (intent != null) {
            startActivity(intent);
        }
    }


    /**
     * Shows the row for one upsell and stores its price including its installment commission. For
     * example, a price of 100 with a commission of 5 stores 105. An unknown upsell type changes
     * nothing.
     */
    public final void addUpsellPrice(Double price, String upsellType) {

        switch (upsellType) {
            case "OBPrioritizedSupportUpsell":
                pricingInfoBinding.textViewVipSupportLabel.setVisibility(View.VISIBLE);
                pricingInfoBinding.textViewVipSupportValue.setVisibility(View.VISIBLE);
                pricingInfoBinding.textViewVipSupportLabel.setText(FlightTextUtils.getLocalizedHtml("vip_support_upsell_header_text"));
                double vipSupportBasePrice = price;
                // The VIP and insurance rows each take their own commission field from the
                // selected payment option's installment details.
                if (allocateData.selectedPaymentOption != null) {
                    FlightInstallmentDetailResponse rates = allocateData.selectedPaymentOption.flightInstallmentDetail;
                    Double vipSupportCommissionTotal = rates.getVipUpsellInstallmentCommissionAmount();
                    vipSupportBasePrice += vipSupportCommissionTotal;
                }
                vipSupportPrice = vipSupportBasePrice;
                pricingInfoBinding.textViewVipSupportValue.setText(CurrencyFormatter.formatWithSymbolRounded(vipSupportPrice));
                break;
            case "FlightHepstarUpsell":
                    pricingInfoBinding.textViewAssuranceCancellationLabel.setVisibility(View.VISIBLE);
                    pricingInfoBinding.textViewAssuranceCancellationValue.setVisibility(View.VISIBLE);
                    pricingInfoBinding.textViewAssuranceCancellationLabel.setText(FlightTextUtils.getLocalizedHtml("assurance_cancellation_title"));
                    double basePrice = price;

                    if (allocateData.selectedPaymentOption != null) {
                        FlightInstallmentDetailResponse rates = allocateData.selectedPaymentOption.flightInstallmentDetail;
                        Double hepstarCommissionTotal = rates.getUpsellInstallmentCommissionAmount();
                        basePrice += hepstarCommissionTotal;
                    }
                    assurancePrice = basePrice;
                    pricingInfoBinding.textViewAssuranceCancellationValue.setText(CurrencyFormatter.formatWithSymbolRounded(assurancePrice));
                break;
            }
    }

    /** Opens the announcement link full screen in the in-app web view dialog. */
    public final void showAnnouncementPage(String url) {
        WebViewDialogFragment dialog = new WebViewDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.WEB_VIEW_URL, url);
        dialog.setFullScreen(true);
        dialog.setSession(session);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Clears the extras and totals summed by setupPricing/updateTotals, so showing the pricing
     * again starts from zero instead of adding the extras twice.
     */
    public final void resetPricingState() {
        vipSupportPrice = 0;
        assurancePrice = 0;
        baggagePrice = 0;
        totalPrice = 0;
    }

    /**
     * Without a voucher there is no separate amount to pay: the voucher rows stay hidden and the
     * payable price equals the total.
     */
    public final void refreshPriceViews() {
        // With a voucher, the payable price is written by updateTotals instead.
        if (session.voucherResponse == null) {
            pricingInfoBinding.voucherCouponContainer.setVisibility(View.GONE);
            pricingInfoBinding.payablePriceTextView.setText(CurrencyFormatter.formatWithSymbolRounded(totalPrice));
        }
    }

    /**
     * Recomputes totalPrice from base, tax, fee, VIP, insurance, baggage and the transfer.
     * Example: base 1000, tax 200, fee 50 and no upsells give 1250. Adding 300 of baggage and a
     * transfer of 100 gives 1650. A voucher discount of 150 then shows 1500 as the payable amount.
     */
    public final void updateTotals() {

        // Baggage is summed again from zero on every call, so calling updateTotals again after an
        // upsell result does not count the bags twice.
        baggagePrice = 0;
        double totalTicketPrice = basePriceTotal + taxTotal + feeTotal + vipSupportPrice + assurancePrice;

        // Despite the adult and child names, the first maps of each pair hold departure baggage
        // and the second hold return baggage. Counts and prices are keyed by baggage amount, and
        // cabin bags by dimension.
        HashMap<Double, Integer> adultBaggageCounts = new HashMap<>();
        HashMap<Double, Integer> childBaggageCounts = new HashMap<>();
        HashMap<Double, Double> adultPriceBaggages = new HashMap<>();
        HashMap<Double, Double> childPriceBaggages = new HashMap<>();
        HashMap<String, Integer> adultCabinBaggageCounts = new HashMap<>();
        HashMap<String, Integer> childCabinBaggageCounts = new HashMap<>();

        boolean isExtraBaggage = false;
        boolean isExtraCabin = false;


        if (passengerList != null && !passengerList.isEmpty()) {
            for (Passenger passenger : passengerList) {
                // Each passenger with a departure allowance adds one count for that amount and its
                // price to the total. The price map keeps the price last seen for that amount.
                if (passenger.departureBaggageAmount > 0) {
                    Integer adultCount = adultBaggageCounts.get(passenger.departureBaggageAmount);
                    if(adultCount == null) {
                        adultCount = 0;
                    }
                    adultCount++;
                    adultBaggageCounts.put(passenger.departureBaggageAmount, adultCount);

                    baggagePrice += passenger.departureBaggagePrice;

                    adultPriceBaggages.put(passenger.departureBaggageAmount, passenger.departureBaggagePrice);
                    isExtraBaggage = true;
                }
                if (passenger.returnBaggageAmount > 0) {
                    Integer childCount = childBaggageCounts.get(passenger.returnBaggageAmount);
                    if(childCount == null) {
                        childCount = 0;
                    }
                    childCount++;
                    childBaggageCounts.put(passenger.returnBaggageAmount, childCount);

                    baggagePrice += passenger.returnBaggagePrice;

                    childPriceBaggages.put(passenger.returnBaggageAmount, passenger.returnBaggagePrice);
                    isExtraBaggage = true;
                }
            }
        }

        // Cabin baggage is read from the purchased tickets, not from passengerList. A bag needs
        // both the entry and its baggage details to be counted.
        if (flightPurchaseResponse.tickets != null) {
            for (PurchasedFlightTicket purchasedFlightTicket : flightPurchaseResponse.tickets) {

                if(purchasedFlightTicket.passenger.departureCabinBaggage != null && purchasedFlightTicket.passenger.departureCabinBaggage.baggage != null){
                    Integer adultCount = adultCabinBaggageCounts.get(purchasedFlightTicket.passenger.departureCabinBaggage.baggage.dimension);

                    if(adultCount == null) {
                        adultCount = 0;
                    }
                    baggagePrice += purchasedFlightTicket.passenger.departureCabinBaggage.price;

                    adultCount++;
                    adultCabinBaggageCounts.put(purchasedFlightTicket.passenger.departureCabinBaggage.baggage.dimension, adultCount);
                    isExtraCabin = true;

                }

                if(purchasedFlightTicket.passenger.returnCabinBaggage != null  && purchasedFlightTicket.passenger.returnCabinBaggage.baggage != null){
                    Integer childCount = childCabinBaggageCounts.get(purchasedFlightTicket.passenger.returnCabinBaggage.baggage.dimension);

                    if(childCount == null) {
                        childCount = 0;
                    }
                    baggagePrice += purchasedFlightTicket.passenger.returnCabinBaggage.price;

                    childCount++;
                    childCabinBaggageCounts.put(purchasedFlightTicket.passenger.returnCabinBaggage.baggage.dimension, childCount);
                    isExtraCabin = true;

                }

            }
        }

        // Labels use the outbound flight's first origin and last destination. The return label is
        // the same pair reversed, for example IST-ADB and ADB-IST.
        String outboundRoute =  journey.flights.get(0).segments.get(0).route.origin.code+"-"+ journey.flights.get(0).segments.get(journey.flights.get(0).segments.size()-1).route.destination.code;
        String returnRoute =  journey.flights.get(0).segments.get(journey.flights.get(0).segments.size()-1).route.destination.code+"-"+ journey.flights.get(0).segments.get(0).route.origin.code;

        if (isExtraBaggage) {
            List<Pair<String, String>> baggageInfoList = new ArrayList<>();

            pricingInfoBinding.recyclerViewBaggagePrices.setVisibility(View.VISIBLE);

            // Each row's price is the stored unit price times the count: two 20 kg bags at 150
            // each show 300.
            for (Double baggageAmount : adultBaggageCounts.keySet()) {
                Integer count = adultBaggageCounts.get(baggageAmount);
                String  route = "(" + outboundRoute + " / " + count + "" + baggageAmount + " " + FlightTextUtils.getLocalizedHtml("kg_label") + ")";
                Double baggagePrice = adultPriceBaggages.get(baggageAmount);
                baggagePrice = baggagePrice * count;
                String formattedPrice = CurrencyFormatter.formatWithSymbolRounded(baggagePrice);
                Pair<String, String> baggageInfo = new Pair<>(route,formattedPrice);
                baggageInfoList.add(baggageInfo);
            }
            for (Double baggageAmount : childBaggageCounts.keySet()) {
                Integer count = childBaggageCounts.get(baggageAmount);
                String  route = "(" + returnRoute + " / " + count + "" + baggageAmount + " " + FlightTextUtils.getLocalizedHtml("kg_label") + ")";
                Double baggagePrice =  childPriceBaggages.get(baggageAmount);
                baggagePrice = baggagePrice * count;
                String formattedPrice = CurrencyFormatter.formatWithSymbolRounded(baggagePrice);
                Pair<String, String> baggageInfo = new Pair<>(route, formattedPrice);
                baggageInfoList.add(baggageInfo);
            }

            PassengerAdapter passengerAdapter = new PassengerAdapter(this, baggageInfoList);
            pricingInfoBinding.recyclerViewBaggagePrices.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            pricingInfoBinding.recyclerViewBaggagePrices.setAdapter(passengerAdapter);
        } else {
            pricingInfoBinding.recyclerViewBaggagePrices.setVisibility(View.GONE);
        }

        if (isExtraCabin) {
            StringBuilder result = new StringBuilder();
            boolean hasAdult = false;

            // `departureCabinBaggage` işleme
            for (String key : adultCabinBaggageCounts.keySet()) {
                // Entries after the first start on a new line, across both the departure and the
                // return loops.
                if (hasAdult) {
                    result.append("\n");
                }
                result.append("(")
                        .append(outboundRoute)
                        .append(" / ");

                Integer count = adultCabinBaggageCounts.get(key);
                result.append(String.format("", count, FlightTextUtils.getLocalizedHtml("piece_label"), key));
                result.append(")");

                hasAdult = true;
            }

            // `returnCabinBaggage` işleme
            for (String key : childCabinBaggageCounts.keySet()) {
                if (hasAdult) {
                    result.append("\n");
                }
                result.append("(")
                        .append(returnRoute)
                        .append(" / ");

                Integer count = childCabinBaggageCounts.get(key);
                result.append(String.format("", count, FlightTextUtils.getLocalizedHtml("piece_label"), key));
                result.append(")");

                hasAdult = true;
            }

            pricingInfoBinding.textViewExtraCabinInfo.setText(result.toString());

        } else {
            pricingInfoBinding.textViewExtraCabinInfo.setVisibility(View.GONE);
        }

        // The baggage installment commission is added to the shown baggage price and to
        // baggagePrice itself, so totalPrice below includes it. Without a payment option it adds
        // 0.
        if (isExtraCabin || isExtraBaggage) {
            pricingInfoBinding.textViewExtraCabinLabel.setText(FlightTextUtils.getLocalizedHtml("flight_baggage_personal_baggage_title_text_baggage"));
            pricingInfoBinding.textViewExtraCabinLabel.setVisibility(View.VISIBLE);
            pricingInfoBinding.textViewExtraCabinPrice.setVisibility(View.VISIBLE);

            double baggageBasePrice = 0;
            if (allocateData.selectedPaymentOption != null) {
                FlightInstallmentDetailResponse rates = allocateData.selectedPaymentOption.flightInstallmentDetail;
                Double baggageCommissionTotalPrice = rates.getAdditionalBaggageInstallmentCommissionAmount();
                baggageBasePrice += baggageCommissionTotalPrice;
            }
            double baggageProcessingPrice = baggagePrice + baggageBasePrice;
            pricingInfoBinding.textViewExtraCabinPrice.setText(CurrencyFormatter.formatWithSymbolRounded(baggageProcessingPrice));
            baggagePrice +=baggageBasePrice;
        }
        if (muttasTotalPrice != null) {
            totalPrice = totalTicketPrice + baggagePrice + muttasTotalPrice;
        } else {
            totalPrice = totalTicketPrice + baggagePrice;
        }

        pricingInfoBinding.totalPriceTextView.setText(CurrencyFormatter.formatWithSymbolRounded(totalPrice));

        VoucherModel voucherResponse = session.voucherResponse;

        pricingInfoBinding.totalPriceLabelTextView.setText(FlightTextUtils.getLocalizedHtml("flight_payment_total_price_label"));

        if (voucherResponse != null) {
            pricingInfoBinding.voucherCouponContainer.setVisibility(View.VISIBLE);

            // Finds the voucher type matching the voucher's payment type, falling back to DEFAULT
            // when none matches.
            VoucherType type = (VoucherType) Stream.of(VoucherType.values()).filter(new CurrencyPredicate(voucherResponse.paymentType, 9)).findFirst().orElse(VoucherType.DEFAULT);

            // Refundable vouchers strike through the total and show total minus discount as the
            // amount to pay.
            if(type == VoucherType.VOUCHER_REFUNDABLE){
                pricingInfoBinding.voucherCouponTextView.setText(CurrencyFormatter.formatWithSymbolRounded(voucherResponse.discountAmount));
                pricingInfoBinding.totalPriceTextView.setPaintFlags(pricingInfoBinding.totalPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                pricingInfoBinding.payablePriceTextView.setText(CurrencyFormatter.formatWithSymbolRounded((totalPrice) - voucherResponse.discountAmount));
                pricingInfoBinding.descriptionVoucherCouponTextView.setVisibility(View.GONE);
                pricingInfoBinding.dividerThirdResult.setVisibility(View.GONE);
                pricingInfoBinding.payablePriceTitleTextView.setText(FlightTextUtils.getLocalizedHtml("amount_you_pay"));
                pricingInfoBinding.voucherCouponTitleTextView.setText(FlightTextUtils.getLocalizedHtml("voucher_coupon_type_open_ticket"));
                pricingInfoBinding.itemVoucherDescriptionInfoImage.setOnClickListener(new ActionClickListener(this,2));
            } else {
                pricingInfoBinding.voucherCouponTextView.setText(CurrencyFormatter.formatWithSymbolRounded(voucherResponse.discountAmount));
                pricingInfoBinding.totalPriceTextView.setPaintFlags(pricingInfoBinding.totalPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                pricingInfoBinding.payablePriceTextView.setText(CurrencyFormatter.formatWithSymbolRounded((totalPrice) - voucherResponse.discountAmount));
                pricingInfoBinding.descriptionVoucherCouponTextView.setText(voucherResponse.successText);
                // A zero-amount voucher is shown as a gift: the strike-through is cleared again,
                // and the header text replaces the amount.
                if(voucherResponse.discountAmount == 0){
                    pricingInfoBinding.voucherCouponTitleTextView.setText(FlightTextUtils.getLocalizedHtml("voucher_coupon_type_gift"));
                    pricingInfoBinding.totalPriceTextView.setPaintFlags(pricingInfoBinding.totalPriceTextView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    pricingInfoBinding.voucherCouponTextView.setText(voucherResponse.headerText);
                    pricingInfoBinding.descriptionVoucherCouponTextView.setText(voucherResponse.successText);
                    pricingInfoBinding.itemVoucherDescriptionInfoImage.setVisibility(View.GONE);
                } else {
                    pricingInfoBinding.voucherCouponTitleTextView.setText(FlightTextUtils.getLocalizedHtml("voucher_coupon_type_discount"));

                    pricingInfoBinding.payablePriceTitleTextView.setText(FlightTextUtils.getLocalizedHtml("amount_you_pay"));
                    pricingInfoBinding.totalPriceLabelTextView.setText(FlightTextUtils.getLocalizedHtml("flight_payment_total_price_label"));
                    pricingInfoBinding.itemVoucherDescriptionInfoImage.setOnClickListener(new ActionClickListener(this,3));
                }
            }
        }
        // Without a voucher, the payable price equals totalPrice. With one, this call changes
        // nothing.
        refreshPriceViews();
    }

    /**
     * Splits the gap between two times into days, hours and whole minutes, and skips zero parts.
     * An arrival at 10:15 and a departure at 13:50 differ by 12900 seconds, giving 0 days, 3 hours
     * and 35 minutes, rendered as the hour and minute symbols after 3 and 35. Leftover seconds are
     * dropped.
     */
    public static String formatTimeDifference(Date previousArrival, Date nextDeparture) {
        long differenceMillis = nextDeparture.getTime() - previousArrival.getTime();

        StringBuilder resultBuilder = new StringBuilder();

        long seconds = differenceMillis / 1000;
        long day = seconds / (24 * 3600);
        seconds %= (24 * 3600);
        long hour = seconds / 3600;
        seconds %= 3600;
        long minute = seconds / 60;

        if (day != 0) {
            String dayString = FlightTextUtils.getLocalizedHtml("day_symbol");
            resultBuilder.append(day).append(dayString).append(" ");
        }

        if (hour != 0) {
            String hourString = FlightTextUtils.getLocalizedHtml("hour_symbol");
            resultBuilder.append(hour).append(hourString).append(" ");
        }

        if (minute != 0) {
            String minuteString = FlightTextUtils.getLocalizedHtml("minute_symbol");
            resultBuilder.append(minute).append(minuteString);
        }

        return resultBuilder.toString();
    }

    /**
     * Called when the upsell purchase request fails. It shows the error state on both the
     * insurance card and the VIP card, tracks the errors, then computes totals with whatever
     * upsell prices were stored.
     */
    public static void handleInsuranceUpsellError(ObdeVikResultActivity activity) {
        activity.insuranceStatusBinding.flightTravelInsuranceStatusCardView.setVisibility(View.VISIBLE);
        activity.insuranceStatusBinding.insuranceStatusHeaderTextView.setVisibility(View.VISIBLE);
        activity.insuranceStatusBinding.travelInsuranceStatusTextView.setVisibility(View.VISIBLE);
        activity.insuranceStatusBinding.travelInsuranceStatusTextView.setText(FlightTextUtils.getLocalizedHtml("payment_result_travel_insurance_status_error_text"));

        activity.vipSupportResultBinding.vipSupportUpsellHeaderLabel.setVisibility(View.VISIBLE);
        activity.vipSupportResultBinding.vipSupportUpsellCardView.setVisibility(View.VISIBLE);
        activity.vipSupportResultBinding.vipSupportStatusText.setVisibility(View.VISIBLE);
        activity.vipSupportResultBinding.vipSupportStatusText.setText(FlightTextUtils.getLocalizedHtml("vip_support_upsell_payment_result_error_text"));

        activity.trackEvent("Payment Success Flight", "VIP Support Insurance", "VIP Support Insurance PurchaseError");
        activity.trackEvent("Payment Success - Flight", "Hepstar", "97");
        Bundle bundle = new Bundle();
        bundle.putString("label", "97");

        activity.trackEvent("Payment Success - Flight", "Cancellation Insurance", "Cancellation Insurance PurchaseError");
        Bundle bundle1 = new Bundle();
        bundle1.putString("label", "insurance_purchase_failed");

        // The totals were held back in setupPricing on the upsell path, so they are computed here.
        activity.updateTotals();
    }



    /**
     * Processes each upsell result by partner code. Insurance matches case-sensitively and VIP
     * support matches ignoring case. updateTotals runs once after all entries.
     */
    public static void handleUpsellPurchases(ObdeVikResultActivity activity, List<PurchaseUpsellResponseData> purchaseUpsellResponseData) {
        for(PurchaseUpsellResponseData data: purchaseUpsellResponseData) {
            if (data.key.partnerCode.equals("FlightHepstarUpsell")) {
                activity.insuranceStatusBinding.flightTravelInsuranceStatusCardView.setVisibility(View.VISIBLE);
                activity.insuranceStatusBinding.insuranceStatusHeaderTextView.setVisibility(View.VISIBLE);
                activity.insuranceStatusBinding.travelInsuranceStatusTextView.setVisibility(View.VISIBLE);

                activity.assurancePrice = 0;
                // Insurance price is the sum of the per-passenger prices: three passengers at 40
                // give 120.
                for (int i = 0; i < data.key.passengerPrices.size(); i++) {
                    activity.assurancePrice = activity.assurancePrice + data.key.passengerPrices.get(i).value;
                }

                if (data.value.success) {
                    // On success addUpsellPrice adds the commission and shows the row. The status
                    // text uses the first ticket's passenger e-mail.
                    activity.addUpsellPrice(activity.assurancePrice, data.key.partnerCode);
                    activity.insuranceStatusBinding.travelInsuranceStatusTextView.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("payment_result_travel_insurance_status_success_text"), ((PurchasedFlightTicket) activity.tickets.get(0)).passenger.email)));
                    activity.trackEvent("Payment Success - Flight", "Cancellation Insurance", "Cancellation Insurance PurchaseSuccess");
                    Bundle bundle = new Bundle();
                    bundle.putString("label", "insurance_purchase_succeeded");
                }else {
                    // A failure restarts the upsell countdown once. The next failure shows the
                    // error text.
                    if(activity.upsellRetryCount < 1){
                        activity.upsellTimer = new ResultCountDownTimer(activity, 0).start();
                        activity.upsellRetryCount++;
                    } else {
                        activity.insuranceStatusBinding.travelInsuranceStatusTextView.setText(FlightTextUtils.getLocalizedHtml("payment_result_travel_insurance_status_error_text"));
                        activity.trackEvent("Payment Success - Flight", "Cancellation Insurance", "Cancellation Insurance PurchaseError");
                        Bundle bundleError = new Bundle();
                        bundleError.putString("label", "insurance_purchase_failed");
                    }

                }
                String partnerResponse = data.value.state;
                activity.trackEvent("Payment Success - Flight", "Hepstar", partnerResponse);
                Bundle bundle = new Bundle();
                bundle.putString("label", partnerResponse);

            } else if (data.key.partnerCode.equalsIgnoreCase("OBPrioritizedSupportUpsell")) {

                activity.vipSupportResultBinding.vipSupportUpsellCardView.setVisibility(View.VISIBLE);
                activity.vipSupportResultBinding.vipSupportStatusText.setVisibility(View.VISIBLE);
                activity.vipSupportResultBinding.vipSupportUpsellHeaderLabel.setVisibility(View.VISIBLE);

                // Without per-passenger prices, the VIP price is read from the data entries. Each
                // entry overwrites the last, so the final entry's value is used and must parse as
                // a double.
                if (data.key.passengerPrices.isEmpty()) {
                    for(KeyValueModel<String> passengerPrice : data.key.data){
                         activity.vipSupportPrice = (Double.parseDouble(passengerPrice.value));
                    }
                } else {
                    // Otherwise the VIP price is the sum of the per-passenger prices, starting
                    // from zero.
                    activity.vipSupportPrice = 0;
                    for(int i = 0; i < data.key.passengerPrices.size(); i++){
                        activity.vipSupportPrice = activity.vipSupportPrice + data.key.passengerPrices.get(i).value;
                    }
                }

                if (data.value.success) {

                    activity.addUpsellPrice(activity.vipSupportPrice, data.key.partnerCode);
                    activity.vipSupportResultBinding.vipSupportStatusText.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("vip_support_upsell_payment_result_success_text"), ((PurchasedFlightTicket) activity.tickets.get(0)).passenger.email)));
                    activity.trackEvent("Payment Success Flight", "VIP Support Insurance", "VIP Support Insurance PurchaseSuccess");
                } else {
                    if(activity.upsellRetryCount < 1){
                        activity.upsellTimer = new ResultCountDownTimer(activity, 0).start();
                        activity.upsellRetryCount++;
                    } else {
                        activity.vipSupportResultBinding.vipSupportStatusText.setText(FlightTextUtils.getLocalizedHtml("vip_support_upsell_payment_result_error_text"));
                        activity.trackEvent("Payment Success Flight", "VIP Support Insurance", "VIP Support Insurance PurchaseError");
                    }

                }
            }
        }
        activity.updateTotals();
    }
    /**
     * OK on the rate-us dialog: the rating is stored, so the dialog is not offered again, and sent
     * to analytics; a rating of four stars or more opens the app's store page.
     */
    public static void onRateConfirmed(ObdeVikResultActivity activity, android.widget.RatingBar ratingBar, Dialog dialog) {
        float rating = ratingBar.getRating();
        activity.localStorage.putObject(Float.valueOf(rating), StorageKeys.USER_RATING);
        activity.trackEvent("Payment Success - Flight", "Rate Us", String.valueOf(rating));
        if (rating >= 4) {
            Intent storeIntent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + activity.getPackageName()));
            try {
                activity.startActivity(storeIntent);
            } catch (android.content.ActivityNotFoundException e) {
                // No store app on the device: the rating is still stored.
            }
        }
        dialog.dismiss();
    }

    /**
     * Fills the branded-fare dialog for one direction: a title row, one row per fare feature, then
     * one row of cancel and change dates built from the fare's policies. A return request without
     * a return fare shows the dialog with no rows.
     */
    public final void showDradeLorDetail(boolean isReturn) {

        DradeLorDetailDialog detailDialog = new DradeLorDetailDialog(this);
        ArrayList<FareDateSelection> tickets2 = new ArrayList<>();
        if (isReturn) {

            if (returnDradeLor != null) {
                String title = FlightTextUtils.getLocalizedHtml("journey_list_item_return_label") + " - " + returnDradeLor.brandName;
                // The title row uses status -1, which the rows below never take from the fare.
                tickets2.add(new FareDateSelection(new StatusValue(-1, title), null));

                // Policy end dates are converted in place on the fare object and then marked, so
                // opening the dialog again does not convert already converted dates.
                if(returnDradeLor.policies != null && !returnDradeLor.endDatesConverted) {
                    for (int i = 0; i < returnDradeLor.policies.size(); i++) {
                        if (returnDradeLor.policies.get(i).value.endDate != null) {
                            returnDradeLor.policies.get(i).value.endDate = DateUtils2.toIstanbulDateString(returnDradeLor.policies.get(i).value.endDate);
                        }
                    }
                    returnDradeLor.endDatesConverted = true;
                }

                ArrayList<StatusValue> tickets = new ArrayList<>();
                // The fare's own feature list is used when present. Otherwise the features come
                // from DradeLorHelper.
                if (returnDradeLor.features != null && !returnDradeLor.features.isEmpty()) {
                    for (int i = 0; i < returnDradeLor.features.size(); i++) {
                        tickets.add(new StatusValue(returnDradeLor.features.get(i).getStatus(), returnDradeLor.features.get(i).getFeature()));
                    }

                } else {
                    tickets = DradeLorHelper.getJourneyDradeLorFeatures(returnDradeLor);
                }
                for (StatusValue ticket : tickets) {
                    tickets2.add(new FareDateSelection(ticket, null));
                }

                List<StatusValueModel<DradeLorPolicy>> policies = returnDradeLor.policies;
                ArrayList policyItems = DradeLorHelper.buildPolicyItems(returnDradeLor.departureDate, returnDradeLor.brandName, session.selectedAppLanguage, policies);
                ReservationDateInfo reservationDateInfo = CancelChangeDatesMapper.mapCancelChangeDates(policyItems);
                tickets2.add(new FareDateSelection(null, reservationDateInfo));
            }
        } else {
            // Requires an outbound fare. The tap listener that leads here is attached only when
            // one exists.
            String title = FlightTextUtils.getLocalizedHtml("journey_list_item_outbound_label") + " - " + outboundDradeLor.brandName;
            tickets2.add(new FareDateSelection(new StatusValue(-1, title), null));

            if(outboundDradeLor.policies != null && !outboundDradeLor.endDatesConverted) {
                for (int i = 0; i < outboundDradeLor.policies.size(); i++) {
                    if (outboundDradeLor.policies.get(i).value.endDate != null) {
                        outboundDradeLor.policies.get(i).value.endDate = DateUtils2.toIstanbulDateString(outboundDradeLor.policies.get(i).value.endDate);
                    }
                }
                outboundDradeLor.endDatesConverted = true;
            }
            List<StatusValueModel<DradeLorPolicy>> policies2 = outboundDradeLor.policies;
            ArrayList policyItems2 = DradeLorHelper.buildPolicyItems(outboundDradeLor.departureDate, outboundDradeLor.brandName, session.selectedAppLanguage, policies2);


            ArrayList<StatusValue> tickets = new ArrayList<>();
            if (outboundDradeLor.features != null && !outboundDradeLor.features.isEmpty()) {
                for (int i = 0; i < outboundDradeLor.features.size(); i++) {
                    tickets.add(new StatusValue(outboundDradeLor.features.get(i).getStatus(), outboundDradeLor.features.get(i).getFeature()));
                }

            } else {
                tickets = DradeLorHelper.getJourneyDradeLorFeatures(outboundDradeLor);
            }
            for (StatusValue ticket : tickets) {
                tickets2.add(new FareDateSelection(ticket, null));
            }


            ReservationDateInfo reservationDateInfo = CancelChangeDatesMapper.mapCancelChangeDates(policyItems2);
            tickets2.add(new FareDateSelection(null, reservationDateInfo));
        }

        detailDialog.tickets = tickets2;
        detailDialog.title = FlightTextUtils.getLocalizedHtml("flight_payment_result_branded_fare_detail_label");
        // Neither back nor an outside tap closes the dialog.
        detailDialog.setCancelable(false);
        detailDialog.setCanceledOnTouchOutside(false);
        detailDialog.show();

    }


    /**
     * Prepares a return-ticket search: origin and destination are swapped, the chosen date becomes
     * the departure, and clearing the arrival date makes the search one-way. Then the countdown
     * kind 1 starts.
     */
    @Override
    public final void onDateSelected(Calendar departureDate, String cancel) {
        FlightLocation firstFlightLocation = session.lastSearchedOriginFlightLocation;
        session.lastSearchedOriginFlightLocation = session.lastSearchedDestinationFlightLocation;
        session.lastSearchedDestinationFlightLocation = firstFlightLocation;
        // Stores a clone so later changes to the picker's calendar do not alter the session.
        session.lastSearchedFlightJourneyDepartureDate = (Calendar) departureDate.clone();
        session.lastSearchedFlightJourneyArrivalDate = null;

        trackEvent("Payment Success - Flight", "Return Ticket", "Selected a Date");
        Bundle bundle = new Bundle();
        bundle.putString("label", "selected_a_date");
        timer = new ResultCountDownTimer(this,1).start();
    }

    /**
     * Both countdowns are cancelled after the screen is destroyed so they do not call back into
     * it.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(timer !=null){
            timer.cancel();
        }
        if(upsellTimer !=null){
            upsellTimer.cancel();
        }
    }

    // Back navigation is disabled on this screen
    @Override
    public final void onBackPressed() {

    }

    /**
     * Passing zero for both animations turns off the transition when this screen leaves the
     * foreground.
     */
    @Override
    public final void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    /** The loading animation of the result screen. */
    @Override
    public final int getThemeResId() {
        return R.raw.checkout_loading;
    }

    @Override
    public final ResultsBinding inflateBinding() {
        return ResultsBinding.inflate(getLayoutInflater());
    }
}
