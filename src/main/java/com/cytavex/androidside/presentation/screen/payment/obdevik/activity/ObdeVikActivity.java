/*
 * Runs the flight checkout screen. onCreate parses the allocation JSON, mirrors it into the
 * session, draws the legs and price rows, then wires view model observers and UpsellSignal
 * subscriptions to numbered ObdeVikHandler and ObdeVikCaseHandler objects, and only then requests
 * the route id and the allocation. Prices are kept as separate fields (ticket after voucher, each
 * upsell, installment difference) and summed on demand by getTotalPrice and
 * getTotalPriceWithTransfer, so every change goes through a setter and then updatePriceSummary.
 * Paying runs checkAndSubmitPayment, then submitPayment, which sends either a bank lookup for a
 * saved Masterpass card or purchaseFlight directly; the answers come back through the handlers,
 * which call the static entry points here. The handlers reach private state only through the
 * accessors at the end.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import app.obdevik.ThreeDSecureDialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.binding.ObdeVikBinding;
import app.booking.FlightSegmentDetails;
import app.common.model.IntentKeys;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.booking.PassengerPriceItem;
import app.currency2.ChatHelper;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.currency2.FormatUtils;
import app.currency2.MasterpassUtils;
import app.dialog.BaseBindingDialog;
import app.dialog.WebViewDialogFragment;
import app.flight.dradelor.DradeLorHelper;
import app.flight.filter.FunctionObserver;
import app.flight.journeylist.SunExpressConstants.CancelChangeDatesMapper;
import app.pnr.model.FareDateSelection;
import app.pnr.model.StatusValue;
import app.ticket.DradeLorDetailDialog;
import app.insurance.BaseMvpFragment;
import app.obdevik.FlightCreditCardPaymentFragment;
import app.obdevik.PassengerInfoFragment2;
import app.obdevik.PaymentOptionsFragment;
import app.pricing.PricingListModel;
import app.runtime.tasks.ListUtils;
import app.settings.RemoteConfigKeys;
import app.ui.adapter.BaseListAdapter;
import app.ui.list.InfoListAdapter;
import app.ui.list.SegmentListAdapter;
import app.veldavex.ClickBlocker;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.AllocateData;
import com.cytavex.androidside.domain.entity.AllocatePassenger;
import com.cytavex.androidside.domain.entity.BusPurchasePayment;
import com.cytavex.androidside.domain.entity.PassengerCount;
import com.cytavex.androidside.domain.entity.VoucherFlightRequestModel;
import com.cytavex.androidside.domain.model.UpsellOfferRequestData;
import com.cytavex.androidside.domain.entity.Flight;
import com.cytavex.androidside.domain.entity.InstallmentOption;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PaymentCardMasterpass;
import com.cytavex.androidside.domain.entity.PaymentOption;
import com.cytavex.androidside.domain.entity.PurchasePaymentCard;
import com.cytavex.androidside.domain.entity.TerminalUserContact;
import com.cytavex.androidside.domain.entity.UpsellOffer;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.entity.VoucherModel;
import com.cytavex.androidside.domain.entity.VoucherResponse;
import com.cytavex.androidside.domain.entity.FlightInstallmentDetailResponse;
import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;
import com.cytavex.androidside.domain.model.FlightJourneyRequestData;
import com.cytavex.androidside.domain.model.FlightPurchaseRequest;
import com.cytavex.androidside.domain.model.FlightPurchaseResponse;
import com.cytavex.androidside.domain.model.FlightSalesContractRequest;
import com.cytavex.androidside.domain.model.CardBankIcaMobileRequest;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest;
import com.cytavex.androidside.domain.model.MasterpassResponse;
import com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity.ObdeVikResultActivity;
import app.dialog2.MasterpassDialog;
import app.dialog2.MasterpassOtpDialog;
import com.mirovia.turkiye.models.account.CardModel;
import com.mirovia.turkiye.view.MPWebView;

import insurance.InsuranceManager;
import masterpass.MasterpassManager;
import passenger.PassengerState;
import phone.PhoneCode;
import presentation.adapter.PhoneCodeAdapter;
import signal.UpsellSignal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Flight checkout: the selected journey and its allocation (passed as JSON under
 * {@link IntentKeys#ALLOCATE_FLIGHT}), passenger and contact forms, upsells (travel insurance, VIP
 * support, airport transfer), voucher, payment options with card, installments and Masterpass, and
 * the purchase. The screen's observers are {@link ObdeVikCaseHandler} and {@link ObdeVikHandler};
 * they read and write the state below through the accessors.
 */
public final class ObdeVikActivity extends ObdeVikBaseActivity {

    // The older screen's views, set by its _ViewBinding.
    androidx.constraintlayout.widget.ConstraintLayout rootView;
    android.widget.ScrollView rootScrollView;
    com.cytavex.androidside.presentation.widget.CytavexRecyclerView outboundJourneyRecyclerView;
    com.google.android.material.card.MaterialCardView returnJourneyDetailLayout;
    com.cytavex.androidside.presentation.widget.CytavexRecyclerView returnJourneyRecyclerView;
    com.cytavex.androidside.presentation.widget.CytavexTextView promotionWarningTextView;
    android.widget.LinearLayout warningMessageLayout;
    com.cytavex.androidside.presentation.widget.CytavexRecyclerView paymentWarningRecyclerView;
    com.google.android.material.card.MaterialCardView pricingInfoLayout;
    com.cytavex.androidside.presentation.widget.CytavexTextView pricingInfoHeaderTextView;
    com.cytavex.androidside.presentation.widget.CytavexRecyclerView journeyPricingRecyclerView;
    com.cytavex.androidside.presentation.widget.CytavexTextView totalPriceTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView muttasPriceInfoTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView muttasInfoPrice;
    com.cytavex.androidside.presentation.widget.CytavexInputLayout phoneInputLayout;
    com.cytavex.androidside.presentation.widget.CytavexInputLayout mailInputLayout;
    android.widget.FrameLayout travelInsuranceLayout;
    android.widget.FrameLayout muttasTravelLayout;
    com.google.android.material.card.MaterialCardView contactInfoLayout;
    android.widget.FrameLayout passengerInfoLayout;
    android.widget.FrameLayout paymentOptionsLayout;
    com.cytavex.androidside.presentation.widget.CytavexCheckBox termsAndConditionsCheckBox;
    com.cytavex.androidside.presentation.widget.CytavexTextView termsAndConditionsTextView;
    com.cytavex.androidside.presentation.widget.CytavexCheckBox smsAndMailPermissionCheckBox;
    com.cytavex.androidside.presentation.widget.CytavexTextView smsAndMailPermissionTextView;
    androidx.constraintlayout.widget.ConstraintLayout purchaseButtonLayout;
    com.cytavex.androidside.presentation.widget.CytavexTextView purchasePriceTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView currencyWarningTextView;
    androidx.constraintlayout.widget.ConstraintLayout mailSuggestionLayout;
    com.cytavex.androidside.presentation.widget.DraggableFloatingActionButton connectToSupportButton;
    com.cytavex.androidside.presentation.widget.CytavexTextView messageCounter;
    com.cytavex.androidside.presentation.widget.CytavexTextView textviewAnnouncementDescription;
    com.cytavex.androidside.presentation.widget.CytavexTextView textviewAnnouncementUrl;
    android.widget.LinearLayout annoucementContainer;
    android.widget.LinearLayout flightJourneyVoucherCodeContainer;
    com.cytavex.androidside.presentation.widget.CytavexEditText flightJourneyVoucherCodeText;
    android.widget.LinearLayout flightJourneyVoucherDeleteContainer;
    com.cytavex.androidside.presentation.widget.CytavexTextView flightJourneyVoucherDeleteText;
    com.cytavex.androidside.presentation.widget.CytavexImageView flightJourneyVoucherUpDownImg;
    com.cytavex.androidside.presentation.widget.CytavexTextView passengerCountVoucher;
    android.widget.LinearLayout flightVoucherDescriptionInfoContainer;
    android.widget.LinearLayout totalPriceLayoutVoucher;
    android.widget.LinearLayout voucherContainerFlightJourneyVoucher;
    com.cytavex.androidside.presentation.widget.CytavexTextView descriptionInfoTextFlightJourneyVoucher;
    com.cytavex.androidside.presentation.widget.CytavexImageView descriptionInfoImageFlightJourneyVoucher;
    android.widget.LinearLayout priceLayoutFlightJourneyVoucher;
    com.cytavex.androidside.presentation.widget.CytavexTextView priceDescriptionTextFlightJourneyVoucher;
    com.cytavex.androidside.presentation.widget.CytavexTextView priceTextFlightJourneyVoucher;
    com.cytavex.androidside.presentation.widget.CytavexTextView titlePhoneCode;
    android.widget.Spinner spinnerPhoneCode;
    android.widget.LinearLayout masterpassContainer;
    com.cytavex.androidside.presentation.widget.CytavexTextView masterpassInfoTextView;
    com.cytavex.androidside.presentation.widget.CytavexCheckBox masterpassAddCardCheckBox;
    com.cytavex.androidside.presentation.widget.CytavexTextView masterpassTermsCardTextView;
    com.cytavex.androidside.presentation.widget.CytavexImageView masterpassLogoSecondaryImageView;
    com.cytavex.androidside.presentation.widget.CytavexTextView installmentOptionsTextView;
    android.view.View dividerSecond;
    android.widget.LinearLayout flightJourneyVoucherCode;
    android.widget.LinearLayout flightJourneyVoucherLoginContainer;
    com.cytavex.androidside.presentation.widget.CytavexTextView flightJourneyVoucherAddButton;

    // The older binding's clicks: each runs what the built screen's listener does for the same
    // control (ObdeVikClickListener).
    void onClickVoucherCode() {
        // Delegates to toggleVoucherSection, which flips isVoucherOpened and shows or hides the
        // voucher rows to match.
        toggleVoucherSection(this);
    }

    // The voucher login prompt: the built login dialog, as the payment options open it.
    void onClickLogin() {
        // A new LoginFragment is made on each click; it opens full screen and reports back through
        // ObdeVikLoginCallbacks bound to this activity.
        com.cytavex.androidside.presentation.screen.shared.LoginFragment loginFragment = new com.cytavex.androidside.presentation.screen.shared.LoginFragment();
        loginFragment.setFullScreen(true);
        loginFragment.setLoginListener(new ObdeVikLoginCallbacks(this));
        loginFragment.show(getSupportFragmentManager(), loginFragment.getTag());
    }

    void onClickAddNewCouponForFlight() {
        // Reads the typed code and, when it is not blank, asks the view model for the voucher; an
        // empty field sends nothing.
        applyVoucherCode(this);
    }

    void mailSuggestionClick(TextView view) {
        // Keeps what was typed before '@' and appends the clicked suggestion's text.
        handleTextClick(view);
    }

    void onClickRemoveVoucherCode() {
        // Drops the voucher and puts the undiscounted passenger total back as the ticket price.
        removeVoucher(this);
    }

    void personalPhoneCodeClick() {
        // Runs click case 9, the same case onCreate attaches to the contact phone code title, with
        // no view passed.
        new ObdeVikClickListener(this, 9).onClick(null);
    }


    /** Set by the activity injector (ObdeVikActivitySubcomponentImpl) beside the flight checkout factories. */
    public account.viewmodel.AccountViewModelFactory membershipViewModelFactory;
    public app.bus.payment.ZalmeFenViewModelFactory zalmeFenViewModelFactory;

    public static final int DEFAULT_ZERO = 0;
    public static final int REQUEST_CODE = 1001;

    /** OTP flows, as in the bus checkout: -1 none, 0 link account, 1 purchase, 2 register card, 3 user update. */
    public static final int OTP_TRANSACTION_TYPE_DEFAULT = -1;
    public static final int OTP_TRANSACTION_TYPE_LINK_ACCOUNT = 0;
    public static final int OTP_TRANSACTION_TYPE_PURCHASE = 1;
    public static final int OTP_TRANSACTION_TYPE_REGISTER_CARD = 2;
    public static final int OTP_TRANSACTION_TYPE_USER_UPDATE = 3;

    /**
     * Matched with equals, so case-sensitively, against each UpsellOffer.code in onUpsellOffers;
     * an offer with any other code is ignored.
     */
    private static final String HEPSTAR_UPSELL = "FlightHepstarUpsell";
    private static final String VIP_SUPPORT_UPSELL = "OBPrioritizedSupportUpsell";
    private static final String MUTTAS_UPSELL = "Muttas";

    // Signals shared with the fragments of the screen.
    public UpsellSignal<Boolean> checkForUpsellSignal = new UpsellSignal<>();
    public UpsellSignal<Boolean> isLoginSignal = new UpsellSignal<>();
    public UpsellSignal<Boolean> isUpsellSelectedSignal = new UpsellSignal<>();
    public UpsellSignal<Boolean> masterPassCheckBoxSignal = new UpsellSignal<>();
    /**
     * Subscribed in observeSignals to ObdeVikHandler case 5; most of the other signals there go to
     * numbered ObdeVikCaseHandler cases.
     */
    public UpsellSignal<PaymentOption> paymentOptionSelectionSignal = new UpsellSignal<>();
    public UpsellSignal<InstallmentPrice> updateInstallmentPriceSignal = new UpsellSignal<>();
    public UpsellSignal<Double> updateTicketDraftFinalPriceSignal = new UpsellSignal<>();
    public UpsellSignal<Double> updateUpsellPriceSignal = new UpsellSignal<>();
    public UpsellSignal<Double> updateVipUpsellPriceSignal = new UpsellSignal<>();
    public UpsellSignal<Boolean> upsellCheckBoxSecondSignal = new UpsellSignal<>();
    public UpsellSignal<Boolean> upsellCheckBoxSignal = new UpsellSignal<>();
    public UpsellSignal<Boolean> upsellCheckSignal = new UpsellSignal<>();
    public UpsellSignal<Boolean> upsellResponseSuccessSignal = new UpsellSignal<>();
    public UpsellSignal<Boolean> upsellVisibilitySignal = new UpsellSignal<>();
    public UpsellSignal<Boolean> vipSupportVisibilitySignal = new UpsellSignal<>();
    public UpsellSignal<Boolean> vipUpsellResponseSuccessSignal = new UpsellSignal<>();
    public UpsellSignal<Boolean> insuranceVisibilitySignal = new UpsellSignal<>();
    public UpsellSignal<Boolean> upsellSignal = new UpsellSignal<>();
    public UpsellSignal<Boolean> muttasUpsellVisibilitySignal = new UpsellSignal<>();
    public UpsellSignal<Double> muttasUpsellPriceSignal = new UpsellSignal<>();
    public UpsellSignal<Boolean> muttasUpsellResponseSignal = new UpsellSignal<>();

    /**
     * Created in onCreate before observeSignals subscribes to its streams, so those subscriptions
     * always find it set.
     */
    private MasterpassManager masterpassManager;
    private InsuranceManager insuranceManager;

    /**
     * The allocation parsed from the intent in onCreate; session.flightAllocateData holds the same
     * object, and setAllocateData updates both.
     */
    private AllocateData allocateData;
    private int routeId;
    private String orderCode;
    /**
     * Set through setPurchaseOrderCode; status polling, the Masterpass token and the 3-D Secure
     * redirect URL all read it, so it must be set before any of them run.
     */
    private String purchaseOrderCode;
    private String masterpassPurchaseRefNo;
    private String accountAccessResult;
    private int otpTransactionType = OTP_TRANSACTION_TYPE_DEFAULT;
    private MasterpassOtpDialog otpDialog;
    /** Masterpass's reference (token) of the transaction the open OTP dialog confirms. */
    private String otpReferenceNumber;
    private MasterpassDialog masterpass3DSecureDialog;
    private BaseBindingDialog baseDialog;

    /**
     * One of the parts summed by getTotalPrice; muttasUpsellPrice is added only in
     * getTotalPriceWithTransfer.
     */
    private double ticketDraftFinalPrice;
    /**
     * The ticket price before the installment difference; it comes from the passenger total or a
     * voucher's discounted price, and removeVoucher puts the passenger total back.
     */
    private double priceTotalWithoutInstallment;
    private double installmentPrice;
    private double upsellPrice;
    private double vipSupportPrice;
    private double cancellationInsurancePrice;
    private double muttasUpsellPrice;
    private int muttasTicketCount;
    /**
     * Base plus tax plus fee over the allocated passengers, computed once in onCreate; the
     * handlers can replace it through setTotalNetPrice.
     */
    private double totalNetPrice;
    private String totalPriceString;
    private FlightInstallmentDetailResponse flightInstallmentDetail;
    private InstallmentOption installmentOption;

    /**
     * Codes of the chosen upsells; each purchase request gets a copy, and showPurchaseSuccess
     * checks it for the insurance and VIP support flags.
     */
    private final List<String> selectedUpsellCodes = new ArrayList<>();
    private UpsellOffer hepstarUpsellOffer;
    private UpsellOffer vipSupportUpsellOffer;
    private UpsellOffer muttasUpsellOffer;
    private UpsellOffer vipSupportSelection;
    private boolean muttasUpsellShown;
    private boolean upsellVisibilitySignalBool;
    private boolean upsellCheckBoxSignalBool;

    private boolean repeatAllocationApiCall;
    private boolean refreshAllocationInformation;
    private boolean messageShown;
    private boolean priceFixed;
    private boolean termAndConditionClick;
    /**
     * Set when the Masterpass box starts a card check; the handlers read and reset it through the
     * static accessors.
     */
    private boolean checkMasterpassTriggered;
    private boolean currencyActive;
    private boolean isMasterpass;
    private boolean isVoucherOpened;
    private boolean isTotalPriceExpanded;

    private String userPhoneCodeValue;
    private String userPhoneNationalCode;
    /**
     * Replaced by onListLoaded in onCreate before the phone code spinner's adapter is built over
     * it.
     */
    private ArrayList phoneCodeList = new ArrayList();
    private List<Passenger> passengers = new ArrayList<>();

    private List<PricingListModel> pricingList = new ArrayList<>();
    private BaseListAdapter pricingAdapter;
    private BaseListAdapter departureJourneyAdapter;
    private BaseListAdapter returnJourneyAdapter;
    private PaymentOptionsFragment paymentOptionsFragment;
    private PassengerInfoFragment2 passengerInfoFragment;
    private BaseMvpFragment insuranceFragment;
    private FlightJourneyDetailsResponse outboundDradeLor;
    private FlightJourneyDetailsResponse returnDradeLor;

    /**
     * One blocker serves both the purchase button (tryClick(1000)) and the Masterpass box
     * (tryClick(5000)); a true result means the click falls inside the window and is dropped.
     */
    private final ClickBlocker clickThrottle = new ClickBlocker();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ObdeVikBinding viewBinding = binding;
        // Hands the travel insurance container to PaymentFlowState, state kept outside this
        // activity.
        PaymentFlowState.setTravelInsuranceLayout(viewBinding.travelInsuranceLayout);
        masterpassManager = new MasterpassManager();
        insuranceManager = new InsuranceManager();

        // The allocation arrives as JSON under ALLOCATE_FLIGHT, and every later step in onCreate
        // reads it, so it is parsed first.
        allocateData = gson.fromJson(getIntent().getStringExtra(IntentKeys.ALLOCATE_FLIGHT), AllocateData.class);
        session.flightAllocateData = allocateData;
        // Summed from the allocation before any voucher or upsell changes a price; see
        // calculateTotalNetPrice.
        totalNetPrice = calculateTotalNetPrice(allocateData);
        // Must run before showJourneys, which reads outboundDradeLor and returnDradeLor to build
        // the rows and to show or hide the fare detail links.
        readSelectedDradeLors();
        showJourneys();

        // The adapter is attached before updatePricingFromAllocation, which pushes the new rows
        // into it only when it is set.
        pricingAdapter = new InfoListAdapter(this);
        contentBinding.journeyPricingRecyclerView.setAdapter(pricingAdapter);
        updatePricingFromAllocation(this, allocateData);

        // Observers are registered before the requests at the end of onCreate go out, so every
        // answer has a receiver.
        observeViewModels();
        observeSignals();

        // The listener objects are told apart only by their case numbers: checked-change cases 0
        // to 3 for the boxes, and click cases 0 to 12 for the controls below, so a number must not
        // be reused for another control.
        viewBinding.travelInsuranceCheckBox.setOnCheckedChangeListener(new ObdeVikCheckedChangeListener(this, 0));
        viewBinding.smsAndMailPermissionCheckBox.setOnCheckedChangeListener(new ObdeVikCheckedChangeListener(this, 1));
        viewBinding.masterpassAddCardCheckBox.setOnCheckedChangeListener(new ObdeVikCheckedChangeListener(this, 2));
        contentBinding.totalPriceCheckboxId.setOnCheckedChangeListener(new ObdeVikCheckedChangeListener(this, 3));
        viewBinding.masterpassLogoSecondaryImageView.setOnClickListener(new ObdeVikClickListener(this, 0));
        viewBinding.travelInsuranceCheckboxTextView.setOnClickListener(new ObdeVikClickListener(this, 1));
        viewBinding.mailSuggestionGmailTextView.setOnClickListener(new ObdeVikClickListener(this, 2));
        viewBinding.mailSuggestionHotmailTextView.setOnClickListener(new ObdeVikClickListener(this, 3));
        viewBinding.mailSuggestionWindowsliveTextView.setOnClickListener(new ObdeVikClickListener(this, 4));
        contentBinding.flightJourneyVoucherCodeDeleteButton.setOnClickListener(new ObdeVikClickListener(this, 5));
        contentBinding.flightJourneyVoucherTitle.setOnClickListener(new ObdeVikClickListener(this, 6));
        contentBinding.flightJourneyVoucherCodeButton.setOnClickListener(new ObdeVikClickListener(this, 8));
        contentBinding.flightJourneyVoucherLoginButton.setOnClickListener(v -> onClickLogin());
        contentBinding.flightJourneyVoucherDescriptionInfoImage.setOnClickListener(new ObdeVikClickListener(this, 12));
        passengerInfoBinding.contactPhoneCodeTitleLayout.setOnClickListener(new ObdeVikClickListener(this, 9));
        // Country codes are read from a bundled JSON file and replace phoneCodeList before the
        // spinner adapter is built over that list.
        onListLoaded(this, Arrays.asList(gson.fromJson(FormatUtils.readCountryCodesJson(this), PhoneCode[].class)));
        passengerInfoBinding.contactPhoneCodeSpinner.setAdapter(new PhoneCodeAdapter(this, 0, phoneCodeList));
        observeContactPhoneInput();
        viewBinding.outboundJourneyDradeLorDetailLayout.setOnClickListener(new ObdeVikClickListener(this, 10));
        viewBinding.returnJourneyDradeLorDetailLayout.setOnClickListener(new ObdeVikClickListener(this, 11));
        viewBinding.connectToSupportFab.setOnClickListener(v -> openLiveSupportChat(this));
        viewBinding.purchaseButtonLayout.setOnClickListener(v -> {
            // A tap inside the blocker's window is dropped, so quick repeated taps start one
            // payment.
            if (!clickThrottle.tryClick(1000)) {
                checkAndSubmitPayment();
            }
        });
        setupTermsText();
        // Baggage options are filled from the allocation and session; item changes come back
        // through ObdeVikLoginCallbacks.
        viewBinding.extraBaggageLayout.populate(allocateData, session);
        viewBinding.extraBaggageLayout.setOnItemChangedListener(new ObdeVikLoginCallbacks(this));

        showPassengerInfoFragment();
        // Saved travellers are fetched only for a logged-in user; the answer goes to case 4.
        if (session.isLogin) {
            viewModel.fetchTordeLin();
        }
        // Reset before the first allocation request; the handlers read it through
        // isRefreshAllocationInformation.
        refreshAllocationInformation = false;
        // Sent last, after all observers exist; the route id answer goes to case 7 and the
        // allocation answer to ObdeVikHandler 19.
        viewModel.fetchFlightRouteId(allocateData.allocation.code);
        viewModel.allocateFlight(getAllocatedFlightRequestData());
    }

    /** The Masterpass number and cards chosen are this checkout's: a later payment page looks them up again (as the bus checkout's). */
    @Override
    public void onDestroy() {
        super.onDestroy();
        session.masterpassMsisdn = null;
        session.selectedMasterpassCard = null;
        session.visibleMasterpassCard = null;
    }

    /** The loading animation shown while the checkout talks to the server. */
    @Override
    public int getThemeResId() {
        return R.raw.checkout_loading;
    }

    /** Opens a page of the checkout texts: in the browser when external, else in the in-app web view. */
    public final void openWebPage(String url, boolean external) {
        // A null or empty URL is ignored rather than opening an empty page.
        if (url == null || url.isEmpty()) {
            return;
        }
        if (external) {
            startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        } else {
            showWebViewDialog(url, true);
        }
    }

    private void observeViewModels() {
        // Each FunctionObserver wraps a numbered handler; the numbers of ObdeVikHandler and of
        // ObdeVikCaseHandler are separate sets, so 9 on one is not 9 on the other.
        viewModel.getAllocatedFlight().observe(this, new FunctionObserver(new ObdeVikHandler(this, 19)));
        viewModel.getPurchase().observe(this, new FunctionObserver(new ObdeVikCaseHandler(this, 5)));
        viewModel.getPurchaseStatus().observe(this, new FunctionObserver(new ObdeVikHandler(this, 20)));
        viewModel.getEmailValidation().observe(this, new FunctionObserver(new ObdeVikCaseHandler(this, 9)));
        viewModel.getTordeLin().observe(this, new FunctionObserver(new ObdeVikCaseHandler(this, 4)));
        viewModel.getFlightRouteId().observe(this, new FunctionObserver(new ObdeVikCaseHandler(this, 7)));
        viewModel.getVoucherFlightResponse().observe(this, new FunctionObserver(new ObdeVikHandler(this, 24)));
        viewModel.getCardBanIcaLiveData().observe(this, new FunctionObserver(new ObdeVikHandler(this, 16)));
        // Upsell offers are handled in this class directly; see onUpsellOffers.
        viewModel.getUpsellOffering().observe(this, offers -> onUpsellOffers((List<UpsellOffer>) offers));
        viewModel.getFlightSalesContract().observe(this, contract -> {
            // The contract opens only after a terms link click set termAndConditionClick, and the
            // flag is cleared first, so a value delivered again (as LiveData does to a new
            // observer) opens nothing.
            if (termAndConditionClick) {
                termAndConditionClick = false;
                showWebViewDialog((String) contract, false);
            }
        });
        // Each Masterpass answer has its own handler object, which reads and writes this activity
        // through the accessors.
        masterpassViewModel.getAccountAccess().observe(this, new FunctionObserver(new ObdeVikHandler(this, 11)));
        masterpassViewModel.getMasterpassDeleteCardStatus().observe(this, new FunctionObserver(new ObdeVikHandler(this, 12)));
        masterpassViewModel.getMasterpassResendOtpStatus().observe(this, new FunctionObserver(new ObdeVikHandler(this, 10)));
        masterpassViewModel.getMasterpassOtpError().observe(this, new FunctionObserver(new ObdeVikHandler(this, 9)));
        masterpassViewModel.getTokenNullException().observe(this, new FunctionObserver(new ObdeVikHandler(this, 7)));
        masterpassViewModel.getMasterpassLinkCardStatus().observe(this, new FunctionObserver(new MasterpassLinkCardHandler(this)));
        masterpassViewModel.getMasterpassPurchaseStatus().observe(this, new FunctionObserver(new MasterpassPurchaseHandler(this)));
        masterpassViewModel.getMasterpassRegisterCardStatus().observe(this, new FunctionObserver(new MasterpassRegisterCardHandler(this)));
        masterpassViewModel.getUpdateUserStatus().observe(this, new FunctionObserver(new MasterpassUpdateUserHandler(this)));
        masterpassViewModel.getMasterpassValidateTransactionStatus().observe(this, new FunctionObserver(new MasterpassValidateTransactionHandler(this)));
        masterpassViewModel.getMasterpassValidate3DTransactionStatus().observe(this, new FunctionObserver(new MasterpassValidateTransaction3DHandler(this)));
    }

    private void observeSignals() {
        // Each subscription goes to addDisposable so it is disposed with the activity's other
        // subscriptions.
        addDisposable(isLoginSignal.subscribe(new ObdeVikCaseHandler(this, 3)::invoke));
        addDisposable(checkForUpsellSignal.subscribe(new ObdeVikCaseHandler(this, 13)::invoke));
        addDisposable(upsellVisibilitySignal.subscribe(new ObdeVikCaseHandler(this, 14)::invoke));
        addDisposable(updateUpsellPriceSignal.subscribe(new ObdeVikCaseHandler(this, 16)::invoke));
        addDisposable(vipSupportVisibilitySignal.subscribe(new ObdeVikCaseHandler(this, 19)::invoke));
        addDisposable(updateVipUpsellPriceSignal.subscribe(new ObdeVikCaseHandler(this, 18)::invoke));
        addDisposable(updateInstallmentPriceSignal.subscribe(new ObdeVikCaseHandler(this, 20)::invoke));
        addDisposable(updateTicketDraftFinalPriceSignal.subscribe(new ObdeVikCaseHandler(this, 21)::invoke));
        addDisposable(upsellCheckBoxSignal.subscribe(new ObdeVikCaseHandler(this, 23)::invoke));
        addDisposable(muttasUpsellVisibilitySignal.subscribe(new ObdeVikCaseHandler(this, 24)::invoke));
        addDisposable(muttasUpsellPriceSignal.subscribe(new ObdeVikCaseHandler(this, 25)::invoke));
        addDisposable(masterPassCheckBoxSignal.subscribe(new ObdeVikCaseHandler(this, 26)::invoke));
        addDisposable(paymentOptionSelectionSignal.subscribe(new ObdeVikHandler(this, 5)::invoke));
        // A card the user removes from the saved Masterpass cards is deleted through the view model.
        addDisposable(masterpassManager.deleteCard.subscribe(alias -> masterpassViewModel.deleteCard((String) alias)));
        // A member's Masterpass account is looked up once the options offer Masterpass (as the bus checkout does), under the
        // number kept as the member's Masterpass contact, else the profile's phone (as the saved cards page reads it).
        if (session.isLogin) {
            // Observed before loadTerminalUserContacts is called below, so the answer is received.
            masterpassViewModel.getTerminalUserContactStatus().observe(this, contacts -> {
                // Starts from the profile phone, and the last contact with terminal id 1012
                // replaces it. Example: contacts for terminals 1001 and 1012 leave the 1012
                // contact's normalized number; with no 1012 contact the profile phone stays.
                session.masterpassMsisdn = FormatUtils.normalizePhone(session.user.phone);
                for (TerminalUserContact contact : (List<TerminalUserContact>) contacts) {
                    session.masterpassMsisdn = contact.terminalID == 1012 ? FormatUtils.normalizePhone(contact.contact) : session.masterpassMsisdn;
                }
                // Subscribed inside the answer, so the account check runs only once
                // masterpassMsisdn has been set.
                addDisposable(masterpassManager.isMasterpassExist.subscribe(new ObdeVikCaseHandler(this, 0)::invoke));
            });
            masterpassViewModel.loadTerminalUserContacts();
        }
        // The account checked for the card typed with "add to Masterpass" ticked: the card is registered (its SMS step follows).
        addDisposable(masterpassManager.masterpassCheckResult.subscribe(checked -> masterpassManager.registerNewCard.accept(getMasterPassRegisterCardRequest())));
        // Those register-card requests are handled by case 29.
        addDisposable(masterpassManager.registerNewCard.subscribe(new ObdeVikCaseHandler(this, 29)::invoke));
        addDisposable(insuranceVisibilitySignal.subscribe(new ObdeVikHandler(this, 4)::invoke));
    }

    private void readSelectedDradeLors() {
        // Without branded fares or a journey, neither fare detail is set, and showJourneys then
        // hides both detail links.
        if (allocateData.selectedBrandedFares == null || allocateData.journey == null) {
            return;
        }
        // Index 0 is the outbound leg and any later index the return; the selected fare whose key
        // equals the flight's purchaseCode becomes that leg's detail. Example: two flights and one
        // fare keyed to the second flight's code set only returnDradeLor.
        for (int i = 0; i < allocateData.journey.flights.size(); i++) {
            Flight flight = allocateData.journey.flights.get(i);
            for (KeyValueModelTwoType selected : allocateData.selectedBrandedFares) {
                if (selected.key.equals(flight.purchaseCode)) {
                    if (i == 0) {
                        outboundDradeLor = (FlightJourneyDetailsResponse) selected.value;
                    } else {
                        returnDradeLor = (FlightJourneyDetailsResponse) selected.value;
                    }
                }
            }
        }
    }

    private void showJourneys() {
        ObdeVikBinding viewBinding = binding;
        List<Flight> flights = allocateData.journey.flights;
        // More than one flight makes a round trip; only flights 0 and 1 are drawn.
        boolean roundTrip = flights.size() > 1;
        departureJourneyAdapter = new SegmentListAdapter(this);
        departureJourneyAdapter.setDataList(createJourneyItems(flights.get(0), false, roundTrip, outboundDradeLor));
        viewBinding.outboundJourneyRecyclerView.setAdapter(departureJourneyAdapter);
        // The promotion flags are read from the base activity's fields.
        viewBinding.promotionWarningGoingTextView.setVisibility(haveGoingJourneysPromotion ? View.VISIBLE : View.GONE);
        if (roundTrip) {
            viewBinding.returnJourneyDetailCardView.setVisibility(View.VISIBLE);
            returnJourneyAdapter = new SegmentListAdapter(this);
            returnJourneyAdapter.setDataList(createJourneyItems(flights.get(1), true, true, returnDradeLor));
            viewBinding.returnJourneyRecyclerView.setAdapter(returnJourneyAdapter);
            viewBinding.promotionWarningReturningTextView.setVisibility(haveReturningJourneysPromotion ? View.VISIBLE : View.GONE);
        } else {
            viewBinding.returnJourneyDetailCardView.setVisibility(View.GONE);
        }
        viewBinding.outboundJourneyDradeLorDetailLayout.setVisibility(outboundDradeLor == null ? View.GONE : View.VISIBLE);
        viewBinding.returnJourneyDradeLorDetailLayout.setVisibility(returnDradeLor == null ? View.GONE : View.VISIBLE);
    }

    private void setupTermsText() {
        ObdeVikBinding viewBinding = binding;
        // The whole terms text is one span, so a tap anywhere on it runs ObdeVikLinkSpan case 2;
        // LinkMovementMethod is what lets spans in a TextView receive taps.
        String text = FlightTextUtils.getLocalizedHtml("flight_payment_terms_and_conditions_text");
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ObdeVikLinkSpan(this, 2), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.termsAndConditionsTextView.setText(spannable);
        viewBinding.termsAndConditionsTextView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        // The permission text works the same way, with span case 3.
        SpannableString permission = new SpannableString(FlightTextUtils.getLocalizedHtml("payment_sms_and_mail_permission_text"));
        permission.setSpan(new ObdeVikLinkSpan(this, 3), 0, permission.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.smsAndMailPermissionTextView.setText(permission);
        viewBinding.smsAndMailPermissionTextView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    private void showPassengerInfoFragment() {
        passengerInfoFragment = new PassengerInfoFragment2();
        // nonTcAllowed follows isForeignJourney and is set before the fragment is attached.
        passengerInfoFragment.nonTcAllowed = isForeignJourney();
        // commitAllowingStateLoss lets the transaction run even after the state is saved; in that
        // case the change is not kept across a restore.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.passengerInfoLayout.getId(), passengerInfoFragment)
                .commitAllowingStateLoss();
    }

    /** Shows the payment options once the allocation has answered; later calls only refresh them. */
    public final void showPaymentOptionsFragment() {
        if (paymentOptionsFragment == null) {
            paymentOptionsFragment = new PaymentOptionsFragment();
            // The terminals and the parsed payment option are handed over only on the first call;
            // later calls do not reassign them and only call refreshFragments.
            paymentOptionsFragment.paymentOptions = allocateData.availableTerminals;
            paymentOptionsFragment.allocateData = gson.fromJson(allocateData.paymentOption, com.cytavex.androidside.domain.entity.AllocateDataPaymentOption.class);
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.paymentOptionsLayout.getId(), paymentOptionsFragment)
                    .commitAllowingStateLoss();
        } else {
            paymentOptionsFragment.refreshFragments();
        }
    }

    private void onUpsellOffers(List<UpsellOffer> offers) {
        // All three offers are cleared first, so an offer missing from this answer, or a null
        // list, hides its section.
        hepstarUpsellOffer = null;
        vipSupportUpsellOffer = null;
        muttasUpsellOffer = null;
        if (offers != null) {
            for (UpsellOffer offer : offers) {
                if (HEPSTAR_UPSELL.equals(offer.code)) {
                    hepstarUpsellOffer = offer;
                } else if (VIP_SUPPORT_UPSELL.equals(offer.code)) {
                    vipSupportUpsellOffer = offer;
                } else if (MUTTAS_UPSELL.equals(offer.code)) {
                    muttasUpsellOffer = offer;
                    // Not reset anywhere in this class: once a transfer offer has come, this stays
                    // true.
                    muttasUpsellShown = true;
                }
            }
        }
        // Only the insurance offer is mirrored into the session.
        session.flightUpsellOffer = hepstarUpsellOffer;
        // Each offer gets both a response flag and a visibility flag, true exactly when that offer
        // was in the answer.
        upsellResponseSuccessSignal.onNext(hepstarUpsellOffer != null);
        vipUpsellResponseSuccessSignal.onNext(vipSupportUpsellOffer != null);
        muttasUpsellResponseSignal.onNext(muttasUpsellOffer != null);
        upsellVisibilitySignal.onNext(hepstarUpsellOffer != null);
        vipSupportVisibilitySignal.onNext(vipSupportUpsellOffer != null);
        muttasUpsellVisibilitySignal.onNext(muttasUpsellOffer != null);
    }

    // ---- allocation and prices ----

    public final FlightJourneyRequestData getAllocatedFlightRequestData() {
        // Example: a round trip with one selected fare sends both purchase codes, that fare and
        // isDradeLorIncluded true; with no fare list, brandedFares is empty and the flag keeps its
        // default.
        FlightJourneyRequestData request = new FlightJourneyRequestData();
        request.selectedJourneyIds = new ArrayList<>();
        for (Flight flight : allocateData.journey.flights) {
            request.selectedJourneyIds.add(flight.purchaseCode);
        }
        request.brandedFares = new ArrayList<>();
        if (allocateData.selectedBrandedFares != null) {
            request.brandedFares.addAll(allocateData.selectedBrandedFares);
            request.isDradeLorIncluded = !allocateData.selectedBrandedFares.isEmpty();
        }
        return request;
    }

    /**
     * Null base, tax or fee count as 0, and a null allocation or passenger list gives 0. Example:
     * passengers of 100+20+5 and 80+null+5 give 210.
     */
    public static double calculateTotalNetPrice(AllocateData allocateData) {
        double total = 0;
        if (allocateData != null && allocateData.allocation != null && allocateData.allocation.passengers != null) {
            for (AllocatePassenger passenger : allocateData.allocation.passengers) {
                total += amount(passenger.price.getBase()) + amount(passenger.price.getTax()) + amount(passenger.price.getFee());
            }
        }
        return total;
    }

    private static double amount(Double value) {
        return value == null ? 0 : value;
    }

    /**
     * Two decimals in the device locale, so the separator follows it: 1234.5 gives "1234.50", or
     * "1234,50" in a locale that uses commas.
     */
    public static String formatTotalPrice(double price) {
        return String.format(Locale.getDefault(), "%.2f", price);
    }

    /**
     * Rebuilds pricingList with one row per passenger summary, adding price, tax and fee. Example:
     * 100, 20 and 5 give a row of 125.
     */
    public static void updatePricingFromAllocation(ObdeVikActivity activity, AllocateData allocateData) {
        activity.pricingList = new ArrayList<>();
        for (Object item : activity.createPassengerSummaries(allocateData.allocation.passengers)) {
            PassengerPriceItem price = (PassengerPriceItem) item;
            double total = price.passengerPrice + price.passengerTax + price.passengerFee;
            activity.pricingList.add(new PricingListModel("Passenger", null, price.passengerCount, price.passengerType,
                    CurrencyFormatter.formatWithSymbol(total), total, null));
        }
        // Both ticket prices come from the base activity's passengerTotalPrice;
        // ticketDraftFinalPrice is set only while it is still 0, so a voucher price already
        // applied survives a later allocation.
        activity.priceTotalWithoutInstallment = activity.passengerTotalPrice;
        if (activity.ticketDraftFinalPrice == 0) {
            activity.ticketDraftFinalPrice = activity.passengerTotalPrice;
        }
        // Null when called before onCreate attaches it; the list is kept anyway.
        if (activity.pricingAdapter != null) {
            activity.pricingAdapter.setDataList(activity.pricingList);
        }
        activity.updatePriceSummary(false);
    }

    public final PricingListModel createPricingItem(String type, String subtype, Integer count, String passengerType, double price) {
        // Zero or negative prices give null, so callers must skip the item instead of adding it.
        if (price <= 0) {
            return null;
        }
        return new PricingListModel(type, subtype, count, passengerType,
                CurrencyFormatter.formatWithSymbol(price), price, null);
    }

    /**
     * Removes every row whose subtype equals the given one, so duplicates all go; subtype must not
     * be null because equals is called on it.
     */
    public final void removePricingItem(String subtype) {
        Iterator<PricingListModel> iterator = pricingList.iterator();
        while (iterator.hasNext()) {
            if (subtype.equals(iterator.next().getSubtypeModel())) {
                iterator.remove();
            }
        }
        if (pricingAdapter != null) {
            pricingAdapter.notifyDataSetChanged();
        }
    }

    /** The ticket price (after voucher) plus the chosen upsells and the installment difference. */
    public final double getTotalPrice() {
        // Example: ticket 500, insurance 30, VIP support 20, no cancellation insurance and an
        // installment difference of 12 give 562.
        return ticketDraftFinalPrice + upsellPrice + vipSupportPrice + cancellationInsurancePrice + installmentPrice;
    }

    public final double getTotalPriceWithTransfer() {
        // Adds the transfer upsell, which getTotalPrice leaves out; with 562 above and a transfer
        // of 40, this gives 602.
        return getTotalPrice() + muttasUpsellPrice;
    }

    public final double getPaymentAmount() {
        return getTotalPriceWithTransfer();
    }

    public final void updatePriceSummary(boolean expanded) {
        // The summary total and the purchase button always show the same formatted figure.
        totalPriceString = CurrencyFormatter.formatWithSymbol(getTotalPriceWithTransfer());
        contentBinding.totalPriceTextView.setText(totalPriceString);
        binding.purchasePriceTextView.setText(totalPriceString);
        // true opens the price list; false leaves its visibility as it was.
        if (expanded) {
            contentBinding.priceListLayoutId.setVisibility(View.VISIBLE);
        }
    }

    public final void setTotalPriceString(String totalPriceString) {
        // Shows a caller-given string without recomputing, so it may differ from
        // getTotalPriceWithTransfer until the next updatePriceSummary.
        this.totalPriceString = totalPriceString;
        contentBinding.totalPriceTextView.setText(totalPriceString);
        binding.purchasePriceTextView.setText(totalPriceString);
    }

    public static List buildPricingList(ObdeVikActivity activity, List pricingViewModels) {
        // A new list holding the same items; later changes to the argument list don't reach it.
        return new ArrayList(pricingViewModels);
    }

    public static List mapPricingViewModels(ObdeVikActivity activity, List pricingViewModels) {
        return buildPricingList(activity, pricingViewModels);
    }

    // ---- passengers and contact ----

    public final void updatePassengerViews(List<AllocatePassenger> allocatePassengers, boolean priceChanged) {
        // A null list leaves the baggage layout as it is; a non-null list makes it refill from
        // allocateData, not from the argument.
        if (allocatePassengers != null) {
            binding.extraBaggageLayout.populate(allocateData, session);
        }
        if (priceChanged) {
            updatePriceSummary(false);
        }
    }

    public final void updatePassengerList(List<AllocatePassenger> allocatePassengers, boolean priceChanged) {
        if (passengerInfoFragment != null && allocatePassengers != null) {
            passengerInfoFragment.allocatePassengers = allocatePassengers;
        }
        updatePassengerViews(allocatePassengers, priceChanged);
    }

    public final void setPassengers(List<Passenger> passengers) {
        // The passengers are stored even before the fragment's pages exist; the selections are
        // pushed only when they do.
        this.passengers = passengers;
        if (passengerInfoFragment != null && passengerInfoFragment.passengerFragments != null) {
            ArrayList<PassengerState> selections = new ArrayList<>();
            // One PassengerState per passenger, in the same order.
            for (Passenger passenger : passengers) {
                selections.add(new PassengerState(passenger));
            }
            passengerInfoFragment.selections = selections;
            passengerInfoFragment.updateTordeLin(session.isLogin);
        }
    }

    public static void showSavedItems(ObdeVikActivity activity, List savedItems) {
        activity.setPassengers(savedItems);
    }

    public final boolean validateContactInfo() {
        String mail = passengerInfoBinding.contactInfoMailInputLayout.getInputString();
        String phone = passengerInfoBinding.contactInfoPhoneInputLayout.getInputString();
        // The mail must match the platform's email pattern and the phone must not be blank after
        // trimming; both must hold.
        return android.util.Patterns.EMAIL_ADDRESS.matcher(mail).matches() && !TextUtils.isEmpty(phone.trim());
    }

    public final boolean validatePassengerInfo() {
        // Without the passenger fragment nothing counts as valid, so no payment starts.
        if (passengerInfoFragment == null) {
            return false;
        }
        // Each passenger page is checked in turn (as the bus checkout does); the first invalid one is brought into view.
        for (int i = 0; i < passengerInfoFragment.passengerFragments.size(); i++) {
            if (!passengerInfoFragment.passengerFragments.get(i).validateInputs()) {
                if (passengerInfoFragment.passengerRecyclerAdapter != null) {
                    passengerInfoFragment.binding.passengerInfoPassengersViewPager.setCurrentItem(i, false);
                    passengerInfoFragment.passengerRecyclerAdapter.setSelectedPosition(i);
                    passengerInfoFragment.passengerRecyclerAdapter.notifyDataSetChanged();
                }
                return false;
            }
        }
        // After every page passes, the fragment's id number and passport checks must both pass
        // too.
        return passengerInfoFragment.validateTcNumbers() && passengerInfoFragment.validatePassportNumbers();
    }

    /**
     * The passengers as their pages' forms hold them (validated first), each with the contact mail the tickets are sent to
     * and the price of the allocated passenger of its page.
     */
    public final List<Passenger> buildPassengers() {
        List<Passenger> built = new ArrayList<>();
        // Requires passengerInfoFragment to be set; each page is paired with its allocated
        // passenger by getIndexOfPage, not by loop order.
        for (app.obdevik.PassengerInfoFragment page : passengerInfoFragment.passengerFragments) {
            Passenger passenger = page.buildPassenger();
            // Every passenger gets the one contact mail.
            passenger.email = passengerInfoBinding.contactInfoMailInputLayout.getInputString();
            AllocatePassenger allocated = passengerInfoFragment.allocatePassengers.get(page.getIndexOfPage());
            // Example: base 100, tax 20 and a null fee give 120.
            passenger.price = amount(allocated.price.getBase()) + amount(allocated.price.getTax()) + amount(allocated.price.getFee());
            built.add(passenger);
        }
        return built;
    }

    public static boolean isPassengerAndContactInfoValid(ObdeVikActivity activity) {
        return activity.validateContactInfo() && activity.validatePassengerInfo();
    }

    public final boolean isForeignJourney() {
        // Foreign when both searched locations are known and at least one is not domestic; a
        // missing location counts as not foreign.
        return session.lastSearchedOriginFlightLocation != null && session.lastSearchedDestinationFlightLocation != null
                && !(session.lastSearchedOriginFlightLocation.isDomestic && session.lastSearchedDestinationFlightLocation.isDomestic);
    }

    public final boolean isPassportInfoRequired() {
        return isForeignJourney();
    }

    public final void observeContactPhoneInput() {
        // Case 7 of the spinner listener handles the chosen country code.
        passengerInfoBinding.contactPhoneCodeSpinner.setOnItemSelectedListener(new app.hotel.SpinnerSelectionListener(7, this));
    }

    public final boolean isMasterpassMsisdnSet() {
        return !TextUtils.isEmpty(session.masterpassMsisdn);
    }

    public static void applySmsMailPermission(ObdeVikActivity activity, User user, boolean isSelected) {
        activity.binding.smsAndMailPermissionCheckBox.setChecked(isSelected);
        // The permission row is hidden only for a known user who gave the permission; otherwise it
        // stays visible.
        activity.binding.smsPermissionContainer.setVisibility(
                user != null && isSelected ? View.GONE : View.VISIBLE);
    }

    public static void showPassengerPicker(ObdeVikActivity activity) {
        if (activity.passengerInfoFragment != null && activity.passengerInfoFragment.selections != null) {
            activity.passengerInfoFragment.updateTordeLin(true);
        }
    }

    // ---- upsells ----

    public final void requestUpsellOffer() {
        // Counts passengers per type in first-seen order. Example: types A, B, A give A 2 and B 1.
        LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();
        for (AllocatePassenger passenger : allocateData.allocation.passengers) {
            Integer count = counts.get(passenger.type);
            counts.put(passenger.type, count == null ? 1 : count + 1);
        }
        List<PassengerCount> passengerCounts = new ArrayList<>();
        for (java.util.Map.Entry<String, Integer> entry : counts.entrySet()) {
            passengerCounts.add(new PassengerCount(entry.getKey(), entry.getValue()));
        }
        // One request serves both the general offers and the transfer offer; both answers come
        // back through the view model.
        UpsellOfferRequestData request = new UpsellOfferRequestData("Flight", allocateData.allocation.code, passengerCounts);
        viewModel.fetchUpsellOffering(request);
        viewModel.fetchMuttasUpsellOffering(request);
    }

    public static void onInsuranceCheckBoxChanged(ObdeVikActivity activity, boolean isChecked) {
        // The box state goes out on upsellCheckSignal and is logged.
        activity.upsellCheckSignal.onNext(isChecked);
        activity.trackEvent("Flight Checkout", "Travel Insurance", isChecked ? "checkbox selected" : "checkbox not selected");
    }

    public static void toggleInsuranceCheckBox(ObdeVikActivity activity) {
        ObdeVikBinding viewBinding = activity.binding;
        // Flipping the box fires its checked-change listener (case 0), so tapping the text acts
        // like tapping the box.
        viewBinding.travelInsuranceCheckBox.setChecked(!viewBinding.travelInsuranceCheckBox.isChecked());
    }

    public static void onTotalPriceToggled(ObdeVikActivity activity, CompoundButton button, boolean isChecked) {
        activity.isTotalPriceExpanded = isChecked;
        // The arrow turns 180 degrees while the list is open.
        activity.contentBinding.priceListLayoutId.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        activity.contentBinding.totalPriceArrowImgId.setRotation(isChecked ? 180f : 0f);
    }

    public static void updatePaymentOptionsPrice(ObdeVikActivity activity) {
        activity.updatePriceSummary(false);
        if (activity.paymentOptionsFragment != null) {
            // The card page's installment amounts are recomputed from the new total, transfer
            // included; this needs cardPaymentFragment once the options fragment exists.
            activity.paymentOptionsFragment.cardPaymentFragment.updateInstallmentAmount(activity.getTotalPriceWithTransfer());
        }
    }

    /** Continues after the cancellation-insurance pop-up, whichever answer was given. */
    public final void continueCheckout() {
        submitPayment();
    }

    // ---- voucher ----

    public final void applyVoucher(VoucherModel voucher) {
        // The voucher goes into the session, where refreshCouponSection, buildPurchaseRequest and
        // removeVoucher look for it.
        session.voucherResponse = voucher;
        // Only a voucher with a discounted price changes the price, and both ticket prices take
        // it. Example: 500 with a discounted price of 450 makes both 450.
        if (voucher.discountedPrice != null) {
            ticketDraftFinalPrice = voucher.discountedPrice;
            priceTotalWithoutInstallment = ticketDraftFinalPrice;
        }
        contentBinding.obdeVikVoucherCodeContainer.setVisibility(View.GONE);
        contentBinding.obdeVikVoucherCodeDeleteContainer.setVisibility(View.VISIBLE);
        // The remove label's format string takes the coupon code.
        contentBinding.flightJourneyVoucherCodeDeleteText.setText(String.format(FlightTextUtils.getLocalizedHtml("voucher_code_remove_label"), voucher.couponCode));
        contentBinding.obdeVikVoucherDescriptionInfoContainer.setVisibility(View.VISIBLE);
        contentBinding.flightJourneyVoucherDescriptionInfoText.setText(voucher.successText);
        // Recomputes the totals and the card page's installment amounts.
        updatePaymentOptionsPrice(this);
        trackEvent("Voucher", voucher.headerText, "AddSuccess");
    }

    public static void handleVoucherResponse(ObdeVikActivity activity, VoucherResponse voucherResponse) {
        activity.hideProgress();
        // A result applies the voucher; a response without a result shows its message; a null
        // response only ends the loading.
        if (voucherResponse != null && voucherResponse.result != null) {
            activity.applyVoucher(voucherResponse.result);
        } else if (voucherResponse != null) {
            activity.showMessage(voucherResponse.message, MessageStyle.ERROR, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("generic_error_title"));
        }
    }

    public static void applyVoucherCode(ObdeVikActivity activity) {
        String code = activity.contentBinding.flightJourneyVoucherCodeText.getText().toString().trim();
        // A blank code sends nothing and shows no loading.
        if (code.isEmpty()) {
            return;
        }
        VoucherFlightRequestModel request = new VoucherFlightRequestModel();
        request.couponCode = code;
        // The voucher is asked for against the allocation's order code.
        request.orderCode = activity.allocateData.allocation.code;
        activity.showProgress();
        activity.viewModel.fetchVoucherFlight(request);
    }

    public static void removeVoucher(ObdeVikActivity activity) {
        VoucherModel voucher = activity.session.voucherResponse;
        if (voucher != null) {
            activity.trackEvent("Voucher", voucher.headerText, "Removed");
        }
        activity.session.voucherResponse = null;
        // Both ticket prices go back to the passenger total, which drops the discount; the upsell
        // offers are then requested again and the totals refreshed.
        activity.ticketDraftFinalPrice = activity.priceTotalWithoutInstallment = activity.passengerTotalPrice;
        activity.contentBinding.obdeVikVoucherCodeContainer.setVisibility(View.VISIBLE);
        activity.contentBinding.obdeVikVoucherCodeDeleteContainer.setVisibility(View.GONE);
        activity.contentBinding.obdeVikVoucherDescriptionInfoContainer.setVisibility(View.GONE);
        activity.requestUpsellOffer();
        updatePaymentOptionsPrice(activity);
    }

    public static void toggleVoucherSection(ObdeVikActivity activity) {
        // Closing hides the login, code and delete rows but leaves the description row as it was.
        activity.isVoucherOpened = !activity.isVoucherOpened;
        if (!activity.isVoucherOpened) {
            activity.contentBinding.obdeVikVoucherLoginContainer.setVisibility(View.GONE);
            activity.contentBinding.obdeVikVoucherCodeContainer.setVisibility(View.GONE);
            activity.contentBinding.obdeVikVoucherCodeDeleteContainer.setVisibility(View.GONE);
            activity.trackEventNoLabel("Voucher", "Close");
        } else {
            activity.refreshCouponSection();
            activity.trackEventNoLabel("Voucher", "Open");
        }
    }

    /** Shows the voucher entry or its delete row to a logged-in user, the login prompt otherwise. */
    public final void refreshCouponSection() {
        // showCouponInput opens the code entry to a guest too; a voucher in the session shows the
        // delete row instead of the entry.
        if (session.isLogin || session.showCouponInput) {
            contentBinding.obdeVikVoucherLoginContainer.setVisibility(View.GONE);
            contentBinding.obdeVikVoucherCodeContainer.setVisibility(session.voucherResponse == null ? View.VISIBLE : View.GONE);
            contentBinding.obdeVikVoucherCodeDeleteContainer.setVisibility(session.voucherResponse == null ? View.GONE : View.VISIBLE);
        } else {
            contentBinding.obdeVikVoucherCodeContainer.setVisibility(View.GONE);
            contentBinding.obdeVikVoucherLoginContainer.setVisibility(View.VISIBLE);
        }
    }

    // ---- payment ----

    public static void updatePaymentOptions(ObdeVikActivity activity, List availableTerminals) {
        // The terminal list argument is not read; the fragment takes
        // allocateData.availableTerminals.
        activity.showPaymentOptionsFragment();
    }

    public final int getSelectedPaymentType() {
        // 2 for a saved Masterpass card, 1 for Masterpass without one, 0 for a plain card; a saved
        // card always wins.
        if (session.selectedMasterpassCard != null) {
            return 2;
        }
        return isMasterpass ? 1 : 0;
    }

    public final PurchasePaymentCard getPaymentCard() {
        CardModel saved = session.selectedMasterpassCard;
        // A token payment only when isMasterpass and a saved card are both set; otherwise a plain
        // card built from the card page's fields.
        if (isMasterpass && saved != null) {
            // the saved Masterpass card chosen, as the bus checkout pays with one
            return new PurchasePaymentCard("Token", new PaymentCardMasterpass(session.masterpassMsisdn, saved.getCardAlias(), saved.getCardBin(),
                    ListUtils.combineMaskedNumber(saved.getMaskedCardNumber(), session.masterpassMsisdn), saved.getMaskedCardNumber(), true));
        }
        PurchasePaymentCard card = new PurchasePaymentCard();
        card.type = "Card";
        // Without the card page or its binding, the card keeps only its type.
        if (paymentOptionsFragment != null && paymentOptionsFragment.cardPaymentFragment != null
                && paymentOptionsFragment.cardPaymentFragment.binding != null) {
            app.binding.CreditCardBinding2 cardBinding = paymentOptionsFragment.cardPaymentFragment.binding;
            // Spaces are removed from the number: "1234 5678" becomes "12345678".
            card.number = cardBinding.creditCardInputLayout.getInputString().replace(" ", "");
            card.expiration = cardBinding.expDateInputLayout.getInputString();
            card.securityCode = cardBinding.cvcInputLayout.getInputString();
        }
        return card;
    }

    public final FlightPurchaseRequest buildPurchaseRequest(PurchasePaymentCard paymentCard) {
        FlightPurchaseRequest request = new FlightPurchaseRequest();
        request.orderCode = allocateData.allocation.code;
        PaymentOption selected = allocateData.selectedPaymentOption;
        // The terminal id is 1012 for Masterpass, otherwise the selected option's id, or null when
        // none was chosen.
        request.payment = new BusPurchasePayment(isMasterpass ? Integer.valueOf(1012) : selected == null ? null : selected.id, paymentCard);
        // No installment option means a single payment.
        request.installmentCount = installmentOption == null ? 1 : installmentOption.installmentCount;
        request.contactEmail = passengerInfoBinding.contactInfoMailInputLayout.getInputString();
        request.contactPhone = passengerInfoBinding.contactInfoPhoneInputLayout.getInputString();
        // A copy, so later changes to the chosen codes don't reach a request already built.
        request.upsellProducts = new ArrayList<>(selectedUpsellCodes);
        request.couponCode = session.voucherResponse == null ? null : session.voucherResponse.couponCode;
        request.billingInformation = billingInformation;
        if (passengerInfoFragment != null) {
            // Passengers are built only when the passenger fragment exists.
            request.passengers = buildPassengers();
        }
        return request;
    }

    /**
     * Carries the order, the contact mail and the passengers; its answer opens only after a terms
     * click (see observeViewModels).
     */
    public final FlightSalesContractRequest buildSalesContractRequest() {
        FlightSalesContractRequest request = new FlightSalesContractRequest();
        request.orderCode = allocateData.allocation.code;
        request.contactEmail = passengerInfoBinding.contactInfoMailInputLayout.getInputString();
        if (passengerInfoFragment != null) {
            request.passengers = buildPassengers();
        }
        return request;
    }

    /** Validates the forms and the terms, then pays; the terms link scrolls to the first invalid part. */
    public final void checkAndSubmitPayment() {
        ObdeVikBinding viewBinding = binding;
        // Checks run in order (contact, passengers, terms); the first failure scrolls to its part
        // or warns, and stops.
        if (!validateContactInfo()) {
            viewBinding.rootScrollView.scrollTo(0, (int) passengerInfoBinding.contactInfoRootLayout.getY());
            return;
        }
        if (!validatePassengerInfo()) {
            viewBinding.rootScrollView.scrollTo(0, (int) viewBinding.passengerInfoLayout.getY());
            return;
        }
        if (!viewBinding.termsAndConditionsCheckBox.isChecked()) {
            // The box is marked selected to flag it, and the message says why.
            viewBinding.termsAndConditionsCheckBox.setSelected(true);
            showMessage(FlightTextUtils.getLocalizedHtml("payment_terms_and_conditions_error"), MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("generic_error_title"));
            return;
        }
        submitPayment();
    }

    private void submitPayment() {
        // The loading is shown before either branch; the handlers of the answers hide it.
        showProgress();
        // the installment chosen on the card page (as the bus checkout reads its card page's)
        installmentOption = paymentOptionsFragment == null || paymentOptionsFragment.cardPaymentFragment == null
                ? null : paymentOptionsFragment.cardPaymentFragment.selectedInstallmentOption;
        // the option the card page pays by (a saved Masterpass card's 1012) takes the plan chosen there, as the result reads it
        for (PaymentOption option : allocateData.availableTerminals) {
            // With an installment detail set, each matching terminal gets it and becomes the
            // selected option, so the last match wins; a match is id 1012 when a saved card is
            // chosen, type Card otherwise. Without a detail, the selection stays as it was.
            if (flightInstallmentDetail != null && (session.selectedMasterpassCard != null ? option.id == 1012 : "Card".equals(option.type))) {
                option.flightInstallmentDetail = flightInstallmentDetail;
                allocateData.selectedPaymentOption = option;
            }
        }
        PaymentOption selected = allocateData.selectedPaymentOption;
        // A saved Masterpass card chosen is paid through Masterpass (1012): its bank is asked first, and the answer
        // (ObdeVikHandler 16) sends the purchase, whose Masterpass step pays with the card.
        isMasterpass = session.selectedMasterpassCard != null || selected != null && "ThirdParty".equals(selected.type) && selected.id == 1012;
        if (session.selectedMasterpassCard != null) {
            CardBankIcaMobileRequest bank = new CardBankIcaMobileRequest();
            bank.binNumber = session.selectedMasterpassCard.getCardBin();
            // The same installment rule as the purchase: none means 1.
            bank.installmentCount = installmentOption == null ? 1 : installmentOption.installmentCount;
            viewModel.fetchCardBankIca(bank);
            // Returns here; the purchase is sent by the handler of the bank answer.
            return;
        }
        // A plain card, or Masterpass without a saved card, goes straight to the purchase;
        // getPaymentCard runs first.
        viewModel.purchaseFlight(buildPurchaseRequest(getPaymentCard()));
    }

    /**
     * A purchase the server took but has not completed goes on at the bank: the 3-D Secure page
     * (the flight payment's PaymentRedirectUrlPattern for the order) opens, and its end page asks
     * flight/purchasestatus. A completed purchase has already opened the result.
     */
    public static void openPaymentTerminal(ObdeVikActivity activity) {
        // The loading is hidden first, and a finishing activity shows nothing.
        activity.hideProgress();
        if (activity.isFinishing()) {
            return;
        }
        // Only the session is passed, no payment URL, unlike showPaymentRedirectDialog.
        ThreeDSecureDialog threeDSecureDialog = new ThreeDSecureDialog();
        threeDSecureDialog.appSession = activity.session;
        threeDSecureDialog.show(activity.getSupportFragmentManager(), threeDSecureDialog.getTag());
    }

    public static void pollPurchaseStatus(ObdeVikActivity activity) {
        // Requires purchaseOrderCode set from the purchase answer.
        activity.viewModel.retryPurchaseStatus(activity.purchaseOrderCode);
    }

    public final void onPurchaseCompleted(FlightPurchaseResponse purchaseResponse, AllocateData allocateData) {
        showPurchaseSuccess(purchaseResponse, allocateData);
    }

    public final void onAllocationCompleted(FlightPurchaseResponse purchaseResponse, AllocateData allocateData) {
        showPurchaseSuccess(purchaseResponse, allocateData);
    }

    /** Opens the flight payment result with the allocation, the purchase and the chosen upsells. */
    public final void showPurchaseSuccess(FlightPurchaseResponse purchaseResponse, AllocateData allocateData) {
        // Everything the result screen needs goes as intent extras, mostly as JSON.
        hideProgress();
        Intent intent = new Intent(this, ObdeVikResultActivity.class);
        intent.putExtra(IntentKeys.ALLOCATE_FLIGHT, gson.toJson(allocateData));
        intent.putExtra(IntentKeys.FLIGHT_PURCHASE_RESPONSE, gson.toJson(purchaseResponse));
        // buildPassengers runs again here, so it reads the forms as they are now.
        intent.putExtra(IntentKeys.PASSENGER_LIST, gson.toJson(buildPassengers()));
        // true only when the offer came and its code was chosen; the transfer counts as included
        // when its price is above 0.
        intent.putExtra(IntentKeys.IS_TRAVEL_INSURANCE_INCLUDED, hepstarUpsellOffer != null && selectedUpsellCodes.contains(hepstarUpsellOffer.code));
        // This extra's key is the VIP offer code constant itself.
        intent.putExtra(VIP_SUPPORT_UPSELL, vipSupportUpsellOffer != null && selectedUpsellCodes.contains(vipSupportUpsellOffer.code));
        intent.putExtra(IntentKeys.IS_TRAVEL_MUTTAS_INCLUDED, muttasUpsellPrice > 0);
        intent.putExtra(IntentKeys.PASSENGER_EMAIL, passengerInfoBinding.contactInfoMailInputLayout.getInputString());
        // The transfer count and price travel as strings.
        intent.putExtra(IntentKeys.MUTTAS_TOTAL_UPSELL_COUNT, String.valueOf(muttasTicketCount));
        intent.putExtra(IntentKeys.MUTTAS_TOTAL_PRICE, String.valueOf(muttasUpsellPrice));
        startActivity(intent);
        // finish closes the checkout, so back does not return to it.
        finish();
    }

    public final void showPurchaseError(FlightPurchaseResponse purchaseResponse) {
        onPurchaseFailed(purchaseResponse);
    }

    public final void onPurchaseFailed(FlightPurchaseResponse purchaseResponse) {
        hideProgress();
        // The response is not read; one fixed message is shown.
        showMessage(FlightTextUtils.getLocalizedHtml("payment_purchase_error_text"), MessageStyle.ERROR, PartyRole.SERVICE, FlightTextUtils.getLocalizedHtml("payment_purchase_error_title"));
    }

    public static void proceedToPaymentResult(ObdeVikActivity activity) {
        activity.viewModel.fetchPurchaseStatus(activity.purchaseOrderCode);
    }

    /** Masterpass's answer goes on at the bank: the 3-D Secure page of the order, with Masterpass's token and reference. */
    public final void showPaymentRedirectDialog(String token, String refNo) {
        // Kept so the handlers can read it later through getPurchaseRefNo.
        masterpassPurchaseRefNo = refNo;
        hideProgress();
        // Requires purchaseOrderCode and the redirect pattern in the flight payment parameters.
        // Example: a pattern ending in "/{orderCode}", code ABC, token t and reference r give
        // ".../ABC?token=t&referenceNo=r".
        String redirectUrl = session.getParameters(RemoteConfigKeys.FLIGHT_PAYMENT).parameters.get(RemoteConfigKeys.PAYMENT_REDIRECT_URL_PATTERN)
                .replace("{orderCode}", purchaseOrderCode);
        ThreeDSecureDialog threeDSecureDialog = new ThreeDSecureDialog();
        threeDSecureDialog.appSession = session;
        threeDSecureDialog.setPaymentUrl(redirectUrl + "?token=" + token + "&referenceNo=" + refNo);
        threeDSecureDialog.show(getSupportFragmentManager(), threeDSecureDialog.getTag());
    }

    // ---- Masterpass ----

    public static void registerMasterpassContact(ObdeVikActivity activity) {
        String contact = activity.session.masterpassMsisdn;
        // Nothing is registered without a number.
        if (!TextUtils.isEmpty(contact)) {
            activity.masterpassViewModel.registerTerminalUserContact(new TerminalUserContact(1012, contact));
            // the account's cards are read again under that number (the Masterpass handlers show the loading until they come)
            activity.masterpassViewModel.loadAccountAccess(true);
        }
    }

    public static void showMasterpassError(ObdeVikActivity activity, MasterpassResponse response) {
        activity.hideProgress();
        // The text comes from MasterpassUtils' error mapping of the response.
        activity.showMessage(MasterpassUtils.toErrorResult(response).message, MessageStyle.ERROR, PartyRole.CLIENT);
    }

    /**
     * Opens the Masterpass 3-D Secure page in a full-screen dialog and returns its web view, which
     * the Masterpass view model drives; the dialog is shown first so the view is attached.
     */
    public final MPWebView showMasterpass3DSecureDialog() {
        masterpass3DSecureDialog = new MasterpassDialog(this);
        // The layout flags let the page draw full screen, and the dialog can't be cancelled, so
        // only the flow itself closes it.
        masterpass3DSecureDialog.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        masterpass3DSecureDialog.setCancelable(false);
        masterpass3DSecureDialog.show();
        return masterpass3DSecureDialog.binding.masterpass3dSecureWebView;
    }

    public static void showOtpDialog(ObdeVikActivity activity, String message, String referenceNumber, boolean disableTypePassword) {
        // The add-card box is unticked whenever a code is asked for.
        activity.binding.masterpassAddCardCheckBox.setChecked(false);
        activity.otpDialog = new MasterpassOtpDialog(activity);
        activity.otpDialog.setCancelable(false);
        activity.otpDialog.message = message;
        // Kept for submitOtp; a new dialog replaces any earlier one in otpDialog.
        activity.otpReferenceNumber = referenceNumber;
        // The code the user confirms goes to the Masterpass view model (case 28 -> submitOtp).
        activity.otpDialog.pendingAction = new ObdeVikCaseHandler(activity, 28);
        activity.otpDialog.show();
        // Set after show; dismissal is handled by ObdeVikDismissListener case 0.
        activity.otpDialog.setOnDismissListener(new ObdeVikDismissListener(activity, 0));
    }

    /**
     * OK on the OTP dialog: Masterpass validates the typed code. The SDK reads it from the dialog's
     * own MPText (it does not take text set from app code), sent with the transaction reference.
     */
    public final void submitOtp() {
        // Without a dialog or its binding, OK does nothing.
        if (otpDialog == null || otpDialog.binding == null) {
            return;
        }
        masterpassViewModel.validateTransaction(otpDialog.binding.masterpassOtpEditText, otpReferenceNumber);
    }

    /** The card typed in the card page's Masterpass fields, to be added to Masterpass (as the bus checkout builds it). */
    public final MasterpassRegisterCardRequest getMasterPassRegisterCardRequest() {
        // Requires the card page and an expiry typed with "/": the text before it becomes the
        // month and the text after it the year, each parsed as an int.
        FlightCreditCardPaymentFragment card = paymentOptionsFragment.cardPaymentFragment;
        String[] expiry = card.binding.expDateInputLayout.getInputString().split("/");
        return new MasterpassRegisterCardRequest(card.binding.creditCardMasterpassInputLayout.getInputEditText(), Integer.parseInt(expiry[0]),
                Integer.parseInt(expiry[1]), card.cardBankCode, "", card.binding.cvcMasterpassInputLayout.getInputEditText(), null);
    }

    public static void onMasterpassCardClick(ObdeVikActivity activity) {
        activity.showMessage(FlightTextUtils.getLocalizedText(activity, "masterpass_information_dialog_text", true),
                MessageStyle.PLAIN, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("what_is_masterpass"));
    }

    public static void onMasterpassCheckChanged(ObdeVikActivity activity, boolean isChecked) {
        // A change inside the 5000 window is dropped, unticking included, and the session flag is
        // left as it was.
        if (activity.clickThrottle.tryClick(5000)) {
            return;
        }
        // The session flag follows the box; only a tick with valid card input goes any further.
        activity.session.masterpassDcSelected = isChecked;
        // The card typed is to be added: the account of the contact's phone is looked up (ObdeVikCaseHandler 27), and
        // the answer (masterpassCheckResult) registers the card.
        if (isChecked && activity.masterpassManager != null && activity.paymentOptionsFragment.cardPaymentFragment.isPaymentInputValid()) {
            activity.checkMasterpassTriggered = true;
            new ObdeVikCaseHandler(activity, 27).invoke(true);
        }
    }

    public final boolean isMasterpassFlowActive() {
        return otpTransactionType != OTP_TRANSACTION_TYPE_DEFAULT;
    }

    public final void clearMasterpassSuggestion() {
        // Forgets the account answer and the Masterpass number, so the next lookup starts again
        // from nothing.
        accountAccessResult = null;
        session.masterpassMsisdn = null;
    }

    // ---- links, dialogs, analytics ----

    public static String buildWebUrl(ObdeVikActivity activity, String language, String pageType) {
        // The language is cut to at most two letters: "en-US" gives "en" in the localized page
        // pattern, and null gives an empty string.
        return String.format(FlightTextUtils.getLocalizedHtml("payment_" + pageType + "_page_url"),
                language == null ? "" : language.substring(0, Math.min(2, language.length())));
    }

    public final void showWebViewDialog(String content, boolean isUrl) {
        WebViewDialogFragment dialog = new WebViewDialogFragment();
        Bundle bundle = new Bundle();
        // isUrl decides whether content is loaded as an address or shown as HTML source.
        if (isUrl) {
            bundle.putString(IntentKeys.WEB_VIEW_URL, content);
        } else {
            bundle.putString(IntentKeys.WEB_VIEW_SOURCE, content);
        }
        dialog.setFullScreen(true);
        dialog.setSession(session);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /** A mail suggestion (gmail, hotmail, windowslive) completes the address typed so far. */
    public final void handleTextClick(TextView view) {
        String typed = passengerInfoBinding.contactInfoMailInputLayout.getInputString();
        // Keeps the part before '@', or the whole text when there is none: "name@gm" becomes
        // "name" followed by the suggestion's text.
        int at = typed.indexOf('@');
        String name = at >= 0 ? typed.substring(0, at) : typed;
        passengerInfoBinding.contactInfoMailInputLayout.setText(name + view.getText());
        // The suggestions hide once one is used.
        binding.mailSuggestionLayout.setVisibility(View.GONE);
    }

    public final void showDradeLorDetails(boolean isReturn) {
        FlightJourneyDetailsResponse dradeLor = isReturn ? returnDradeLor : outboundDradeLor;
        // A leg without a selected fare opens nothing.
        if (dradeLor == null) {
            return;
        }
        ArrayList<FareDateSelection> rows = new ArrayList<>();
        String title = FlightTextUtils.getLocalizedHtml(isReturn ? "journey_list_item_return_label" : "journey_list_item_outbound_label") + " - " + dradeLor.brandName;
        // The first row is the title, with status -1; one row per feature follows, then one row of
        // cancel and change policies.
        rows.add(new FareDateSelection(new StatusValue(-1, title), null));
        ArrayList<StatusValue> features = new ArrayList<>();
        // Features sent with the fare are used as given; with none, DradeLorHelper derives them
        // from the fare.
        if (dradeLor.features != null && !dradeLor.features.isEmpty()) {
            for (int i = 0; i < dradeLor.features.size(); i++) {
                features.add(new StatusValue(dradeLor.features.get(i).getStatus(), dradeLor.features.get(i).getFeature()));
            }
        } else {
            features = DradeLorHelper.getJourneyDradeLorFeatures(dradeLor);
        }
        for (StatusValue feature : features) {
            rows.add(new FareDateSelection(feature, null));
        }
        ArrayList policyItems = DradeLorHelper.buildPolicyItems(dradeLor.departureDate, dradeLor.brandName, session.selectedAppLanguage, dradeLor.policies);
        rows.add(new FareDateSelection(null, CancelChangeDatesMapper.mapCancelChangeDates(policyItems)));
        DradeLorDetailDialog detailDialog = new DradeLorDetailDialog(this);
        detailDialog.tickets = rows;
        detailDialog.title = FlightTextUtils.getLocalizedHtml("flight_payment_result_branded_fare_detail_label");
        detailDialog.setCancelable(false);
        detailDialog.setCanceledOnTouchOutside(false);
        detailDialog.show();
    }

    public static void openLiveSupportChat(ObdeVikActivity activity) {
        User user = activity.session.user;
        // A logged-in user's name, phone and mail fill in the chat; a guest opens it empty.
        if (user != null) {
            ChatHelper.openLiveSupport(activity, user.fullName, user.phone, user.email, null, "");
        } else {
            ChatHelper.openLiveSupport(activity, null, null, null, null, "");
        }
    }

    /**
     * These wrappers only forward to the base activity's trackers: trackEvent, sendAnalyticsEvent
     * or logFirebaseEvent.
     */
    public final void logEvent(String category, String action, String label) {
        trackEvent(category, action, label);
    }

    public final void logEventWithValue(long value, String category, String action, String label) {
        sendAnalyticsEvent(value, category, action, label);
    }

    public final void trackAnalyticsEvent(String category, String action, String label) {
        trackEvent(category, action, label);
    }

    public final void logAnalyticsEvent(String category, String action, String label) {
        logFirebaseEvent(category, action, label);
    }

    public final void trackEventWithFirebase(String category, String action, String label) {
        logFirebaseEvent(category, action, label);
    }

    public static void onListLoaded(ObdeVikActivity activity, List list) {
        // An ArrayList is kept as the same object and other lists are copied; the Arrays.asList
        // from onCreate is not a java.util.ArrayList, so it is copied.
        activity.phoneCodeList = list instanceof ArrayList ? (ArrayList) list : new ArrayList(list);
    }

    // ---- accessors ----

    public final MasterpassManager getMasterpassManager() { return masterpassManager; }
    public final InsuranceManager getInsuranceManager() { return insuranceManager; }
    public final AllocateData getAllocateData() { return allocateData; }
    /**
     * Keeps the session copy in step with the field.
     */
    public final void setAllocateData(AllocateData allocateData) { this.allocateData = allocateData; session.flightAllocateData = allocateData; }
    public final int getRouteId() { return routeId; }
    public final void setRouteId(int routeId) { this.routeId = routeId; }
    /**
     * Read from the allocation, not from the orderCode field.
     */
    public final String getOrderCode() { return allocateData.allocation.code; }
    public final String getPurchaseOrderCode() { return purchaseOrderCode; }
    /** The order code also fixes the 3-D Secure return URL the Masterpass handlers read. */
    public final void setPurchaseOrderCode(String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
        // The callback URL from the flight payment parameters, with {orderCode} replaced; without
        // that parameter the return URL stays as it was.
        String callbackUrl = session.getParameters(RemoteConfigKeys.FLIGHT_PAYMENT).parameters.get(RemoteConfigKeys.PAYMENT_CALLBACK_URL);
        if (callbackUrl != null) {
            PaymentFlowState.setReturnUrl(callbackUrl.replace("{orderCode}", purchaseOrderCode));
        }
    }
    /** The order number Masterpass's payment goes with: the order's code (as the bus checkout gives it). */
    public final String getMasterpassToken() { return purchaseOrderCode; }
    public final int getOtpTransactionType() { return otpTransactionType; }
    public final void setOtpTransactionType(int otpTransactionType) { this.otpTransactionType = otpTransactionType; }
    public final InstallmentOption getInstallmentOption() { return installmentOption; }
    public final double getTicketDraftFinalPrice() { return ticketDraftFinalPrice; }
    public final void setTicketDraftFinalPrice(double price) { this.ticketDraftFinalPrice = price; }
    public final double getPriceTotalWithoutInstallment() { return priceTotalWithoutInstallment; }
    public final void setInstallmentPrice(double installmentPrice) { this.installmentPrice = installmentPrice; }
    public final double getUpsellPrice() { return upsellPrice; }
    public final void setUpsellPrice(double upsellPrice) { this.upsellPrice = upsellPrice; }
    public final double getVipSupportPrice() { return vipSupportPrice; }
    public final void setVipSupportPrice(double vipSupportPrice) { this.vipSupportPrice = vipSupportPrice; }
    public final double getCancellationInsurancePrice() { return cancellationInsurancePrice; }
    public final List<String> getSelectedUpsellCodes() { return selectedUpsellCodes; }
    public final boolean isRepeatAllocationApiCall() { return repeatAllocationApiCall; }
    public final void setRepeatAllocationApiCall(boolean repeat) { this.repeatAllocationApiCall = repeat; }
    public final void setTermAndConditionClick(boolean clicked) { this.termAndConditionClick = clicked; }
    public final void setCurrencyActive(boolean currencyActive) { this.currencyActive = currencyActive; }
    public final String getUserPhoneCodeValue() { return userPhoneCodeValue; }
    public final void setUserPhoneCodeValue(String value) { this.userPhoneCodeValue = value; }
    public final String getUserPhoneNationalCode() { return userPhoneNationalCode; }
    public final void setUserPhoneNationalCode(String value) { this.userPhoneNationalCode = value; }
    public final ArrayList getPhoneCodeList() { return phoneCodeList; }

    /**
     * Each getter returns the activity's own signal object, so subscribers elsewhere get this
     * activity's events.
     */
    public final UpsellSignal<Boolean> getCheckForUpsellSignal() { return checkForUpsellSignal; }
    public final UpsellSignal<Boolean> getLoginSignal() { return isLoginSignal; }
    public final UpsellSignal<Boolean> getUpsellSelectedSignal() { return isUpsellSelectedSignal; }
    public final UpsellSignal<Boolean> getMasterPassCheckBoxSignal() { return masterPassCheckBoxSignal; }
    public final UpsellSignal<PaymentOption> getPaymentOptionSelectionSignal() { return paymentOptionSelectionSignal; }
    public final UpsellSignal<InstallmentPrice> getUpdateInstallmentPriceSignal() { return updateInstallmentPriceSignal; }
    public final UpsellSignal<Double> getUpdateUpsellPriceSignal() { return updateUpsellPriceSignal; }
    public final UpsellSignal<Double> getUpdateVipUpsellPriceSignal() { return updateVipUpsellPriceSignal; }
    public final UpsellSignal<Boolean> getUpsellCheckBoxSecondSignal() { return upsellCheckBoxSecondSignal; }
    public final UpsellSignal<Boolean> getUpsellCheckBoxSignal() { return upsellCheckBoxSignal; }
    public final UpsellSignal<Boolean> getUpsellCheckSignal() { return upsellCheckSignal; }
    public final UpsellSignal<Boolean> getUpsellResponseSuccessSignal() { return upsellResponseSuccessSignal; }
    public final UpsellSignal<Boolean> getUpsellVisibilitySignal() { return upsellVisibilitySignal; }
    public final UpsellSignal<Boolean> getVipSupportVisibilitySignal() { return vipSupportVisibilitySignal; }
    public final UpsellSignal<Boolean> getVipUpsellResponseSuccessSignal() { return vipUpsellResponseSuccessSignal; }
    public final UpsellSignal<Boolean> getInsuranceVisibilitySignal() { return insuranceVisibilitySignal; }
    public final UpsellSignal<Boolean> getUpsellSignal() { return upsellSignal; }
    /**
     * These two return the transfer upsell's price and response signals.
     */
    public final UpsellSignal<Double> getUpsellPriceSignal() { return muttasUpsellPriceSignal; }
    public final UpsellSignal<Boolean> getUpsellResponseSignal() { return muttasUpsellResponseSignal; }

    /**
     * Static accessors through which the handler classes read and write this activity's private
     * state.
     */
    public static BaseListAdapter getDepartureJourneyAdapter(ObdeVikActivity a) { return a.departureJourneyAdapter; }
    public static BaseListAdapter getReturnJourneyAdapter(ObdeVikActivity a) { return a.returnJourneyAdapter; }
    public static BaseListAdapter getPricingAdapter(ObdeVikActivity a) { return a.pricingAdapter; }
    public static List getPricingList(ObdeVikActivity a) { return a.pricingList; }
    public static List<PricingListModel> getPricingListItems(ObdeVikActivity a) { return a.pricingList; }
    public static List getPricingItems(ObdeVikActivity a) { return a.pricingList; }
    public static void setPricingList(ObdeVikActivity a, List list) { a.pricingList = list; }
    public static String getCurrencyCode(ObdeVikActivity a) { return a.session.currencyReferenceCode; }
    public static PaymentOptionsFragment getPaymentOptionsFragment(ObdeVikActivity a) { return a.paymentOptionsFragment; }
    public static PaymentOptionsFragment getPaymentFragment(ObdeVikActivity a) { return a.paymentOptionsFragment; }
    public static PassengerInfoFragment2 getPassengerInfoFragment(ObdeVikActivity a) { return a.passengerInfoFragment; }
    public static BaseMvpFragment getInsuranceFragment(ObdeVikActivity a) { return a.insuranceFragment; }
    public static UpsellOffer getHepstarUpsellOffer(ObdeVikActivity a) { return a.hepstarUpsellOffer; }
    public static UpsellOffer getVipSupportUpsellOffer(ObdeVikActivity a) { return a.vipSupportUpsellOffer; }
    public static UpsellOffer getMuttasUpsellOffer(ObdeVikActivity a) { return a.muttasUpsellOffer; }
    public static UpsellOffer getVipSupportSelection(ObdeVikActivity a) { return a.vipSupportSelection; }
    public static boolean isMuttasUpsellShown(ObdeVikActivity a) { return a.muttasUpsellShown; }
    /**
     * Available only when that offer came in the latest upsell answer.
     */
    public static boolean isVipSupportAvailable(ObdeVikActivity a) { return a.vipSupportUpsellOffer != null; }
    public static boolean isTravelInsuranceAvailable(ObdeVikActivity a) { return a.hepstarUpsellOffer != null; }
    public static boolean isMasterpass(ObdeVikActivity a) { return a.isMasterpass; }
    public static void setUpsellVisibilitySignalBool(ObdeVikActivity a, boolean value) { a.upsellVisibilitySignalBool = value; }
    public static void setUpsellCheckBoxSignalBool(ObdeVikActivity a, boolean value) { a.upsellCheckBoxSignalBool = value; }
    public static void setFlightInstallmentDetail(ObdeVikActivity a, FlightInstallmentDetailResponse detail) { a.flightInstallmentDetail = detail; }
    public static double getMuttasUpsellPrice(ObdeVikActivity a) { return a.muttasUpsellPrice; }
    public static void setMuttasUpsellPrice(ObdeVikActivity a, double price) { a.muttasUpsellPrice = price; }
    public static int getMuttasTicketCount(ObdeVikActivity a) { return a.muttasTicketCount; }
    public static void setMuttasTicketCount(ObdeVikActivity a, int count) { a.muttasTicketCount = count; }
    public static double getTotalNetPrice(ObdeVikActivity a) { return a.totalNetPrice; }
    public static void setTotalNetPrice(ObdeVikActivity a, double price) { a.totalNetPrice = price; }
    public static boolean isPriceFixed(ObdeVikActivity a) { return a.priceFixed; }
    public static void setMessageShown(ObdeVikActivity a, boolean shown) { a.messageShown = shown; }
    public static boolean isRefreshAllocationInformation(ObdeVikActivity a) { return a.refreshAllocationInformation; }
    public static void setRefreshAllocationInformation(ObdeVikActivity a, boolean value) { a.refreshAllocationInformation = value; }
    public static boolean isCheckMasterpassTriggered(ObdeVikActivity a) { return a.checkMasterpassTriggered; }
    public static void resetCheckMasterpassTriggered(ObdeVikActivity a) { a.checkMasterpassTriggered = false; }
    public static void setAccountAccessResult(ObdeVikActivity a, String result) { a.accountAccessResult = result; }
    public static ClickBlocker getClickThrottle(ObdeVikActivity a) { return a.clickThrottle; }
    public static MasterpassOtpDialog getOtpDialog(ObdeVikActivity a) { return a.otpDialog; }
    public static BaseBindingDialog getBaseDialog(ObdeVikActivity a) { return a.baseDialog; }
    public static String getPurchaseRefNo(ObdeVikActivity a) { return a.masterpassPurchaseRefNo; }
    public static void setMasterpassPurchaseRefNo(ObdeVikActivity a, String refNo) { a.masterpassPurchaseRefNo = refNo; }

    /** Shows or hides the checkout's loading display. */
    public final void setLoading(boolean loading) {
        if (loading) {
            showProgress();
        } else {
            hideProgress();
        }
    }
}
