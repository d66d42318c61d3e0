package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity

import account.viewmodel.AccountViewModel
import account.viewmodel.AccountViewModelFactory
import analytics.AnalyticsEvent
import analytics.FieldValidator
import analytics.InsiderEventTracker
import com.google.android.gms.analytics.HitBuilders
import analytics.IntValueListener
import android.os.CountDownTimer
import android.text.Html
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.binding.BusPriceInfoBinding
import app.binding.CheckoutBinding
import app.binding.ContactInfoBinding2
import app.bus.payment.ZalmeFenViewModel
import app.bus.payment.ZalmeFenViewModelFactory
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.BusDradeLorOffer
import com.cytavex.androidside.domain.model.ActiveCurrencyRequest
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse
import com.cytavex.androidside.domain.model.PriceForTicketDraftPassenger
import com.cytavex.androidside.domain.model.PriceForTicketDraftRequest
import com.cytavex.androidside.presentation.activity.CytavexActivity
import app.common.model.IntentKeys
import app.currency3.CurrencyViewModel
import app.currency3.CurrencyViewModelFactory
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import insurance.InsuranceManager
import masterpass.MasterpassManager
import app.zalmefen.card.PaymentOptionsFragment
import app.zalmefen.ZalmeFenCallbacks
import app.zalmefen.ZalmeFenClickListener
import app.zalmefen.ZalmeFenObserver
import app.zalmefen.PaymentLinkSpan
import app.zalmefen.PermissionCheckListener
import app.zalmefen.GooglePayReadyCallback
import phone.PhoneCode
import app.settings.RemoteConfigKeys
import presentation.adapter.PhoneCodeAdapter
import text.SpanUtils
import app.flight.listeners.ActionCountdownTimer
import app.currency2.FlightTextUtils
import app.currency2.FormatUtils
import validation.FormatValidator
import validation.ValidationConstants
import validation.ValidationErrors
import app.hotel.TextInputWatcher
import android.os.Bundle
import android.widget.CompoundButton
import app.binding.GaldaVikBinding
import app.binding.ContactInfoBinding
import app.zalmefen.card.PassengerInfoFragment
import app.veldavex.ClickBlocker
import app.currency2.DateUtils2
import app.currency2.UiUtils
import app.dialog2.MasterpassDialog
import app.dialog2.MasterpassOtpDialog
import app.obdevik.InstallmentOptionsFragment
import app.model.VoucherType
import app.payment3.PaymentsConfig
import signal.UpsellSignal
import com.cytavex.androidside.domain.model.DwhSendMobilePaymentError
import app.payment4.DispatchLambda
import app.zalmefen.PurchaseResultHandler
import app.zalmefen.LinkCardResultHandler
import app.zalmefen.RegisterCardResultHandler
import app.zalmefen.Validate3DResultHandler
import app.zalmefen.ValidateTransactionHandler
import app.zalmefen.UpdateUserResultHandler
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import analytics.GdprConsent
import analytics.PaymentPresenter
import com.google.android.gms.wallet.button.ButtonOptions
import com.cytavex.androidside.domain.entity.AllocateDataPaymentOption
import com.cytavex.androidside.domain.entity.Passenger
import com.cytavex.androidside.domain.entity.PaymentOption
import com.cytavex.androidside.domain.entity.PurchasePaymentCard
import com.cytavex.androidside.domain.entity.TerminalUserContact
import com.cytavex.androidside.domain.entity.UpsellOffer
import com.cytavex.androidside.domain.entity.User
import com.cytavex.androidside.domain.model.GaldaVikShuttleResponseDataModel
import app.zalmefen.GooglePayResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import payment.upsell.UpsellInsuranceFragment
import payment.upsell.VipSupportFragment
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import android.text.TextUtils
import app.busfare.BusDradeLorDialog2
import app.zalmefen.ZalmeFenCallback
import app.zalmefen.FunctionObserver
import app.zalmefen.PaymentEventLambda
import app.zalmefen.card.ThreeDSecureFragment
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.hotel.SpinnerSelectionListener
import app.runtime.tasks.ListUtils
import com.cytavex.androidside.domain.entity.InstallmentOption
import com.cytavex.androidside.domain.model.BusPurchaseResponseData
import com.cytavex.androidside.domain.model.CardBankIcaMobileResponse
import com.cytavex.androidside.domain.model.VoucherRequestModel
import android.graphics.Paint
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.lifecycleScope
import app.currency2.AccountLinkError
import app.localstorage.StorageKeys
import com.cytavex.androidside.presentation.screen.shared.LoginFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import com.cytavex.androidside.domain.entity.KeyValueModel
import app.currency2.CurrencyFormatter
import app.currency2.MasterpassUtils
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import com.cytavex.androidside.CytavexApplication
import com.cytavex.androidside.domain.entity.GaldaVik
import com.cytavex.androidside.domain.entity.BusPurchasePassenger
import com.cytavex.androidside.domain.model.SaveUserUpsellsRequest
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity
import com.useinsider.insider.Insider
import java.util.Locale
import app.dialog.WebViewDialogFragment
import com.mirovia.turkiye.mp.MPCard
import com.cytavex.androidside.domain.entity.BusPurchasePayment
import com.cytavex.androidside.domain.entity.PassengerCount
import com.cytavex.androidside.domain.entity.PassengerSeat
import com.cytavex.androidside.domain.entity.PaymentCardMasterpass
import com.cytavex.androidside.domain.model.BusPurchaseRequestData
import com.cytavex.androidside.domain.model.CardBankIcaMobileRequest
import com.cytavex.androidside.domain.model.UpsellOfferRequestData
import app.util.BuilderStringHelper
import app.loading.AlertPresenterImpl
import app.binding.MasterpassOtpDialogBinding
import com.mirovia.turkiye.models.account.CardModel
import text.StringBuilderUtils
import analytics.AnalyticsBundles
import com.cytavex.androidside.domain.entity.VoucherResponse
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashlyticsHolder
import app.currency2.ImageLoader
import app.currency2.LocaleUtils
import app.dateoption.adapter.ClickDispatcher
import compat.ColorUtils
import java.util.Collections
import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import kotlin.math.abs
import app.busfare.BusDradeLorDialog
import app.insurance.BaseMvpFragment
import app.zalmefen.card.BusCardPaymentFragment
import app.zalmefen.card.BusPassengerFragment
import app.binding.PaymentOptionsBinding
import app.currency2.FlightTextUtils.getLocalizedHtml
import com.google.i18n.phonenumbers.NumberParseException
import com.cytavex.androidside.domain.entity.GaldaVikBrandedFares
import app.binding.CreditCardBinding
import app.binding.Masterpass3dSecureBinding
import app.binding.SupportPlansBinding
import app.binding.TravelInsuranceBinding2
import app.busticket.BusCancellationGuaranteeDialog
import com.mirovia.turkiye.view.MPCheckBox
import com.mirovia.turkiye.view.MPWebView
import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest
import com.cytavex.androidside.domain.model.MasterpassResponse
import android.app.Activity
import androidx.fragment.app.FragmentTransaction
import app.zalmefen.MasterpassInfoAction
import com.cytavex.androidside.domain.entity.BusPassengersForTerms
import com.cytavex.androidside.domain.model.BusTermsOfUseRequest
import app.currency2.LocaleHelper
import app.currency2.UnderlinedLinkHelper
import app.zalmefen.card.BkmInfoFragment
import app.zalmefen.card.GooglePayInfoFragment
import app.zalmefen.card.NetopiaInfoFragment
import app.zalmefen.card.PaymentOptionListener
import app.zalmefen.card.SerbiaAdInfoFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import text.StringUtils2
import app.ui.filter.ViewHelpersKt.setFormattedText
import passenger.PassengerState

/**
 * Extends CytavexActivity typed with CheckoutBinding, so binding is the checkout layout. It
 * implements IntValueListener so the keyboard height presenter can report through onValue while
 * the screen is resumed. The companion object at the end holds static forms of most steps for the
 * screen's Java helpers, each taking the activity as an argument.
 */
class ZalmeFenActivity : CytavexActivity<CheckoutBinding>(), IntValueListener {


    override fun getThemeResId(): Int = R.style.AppThemeNoActionBar

    override fun inflateBinding(): CheckoutBinding = CheckoutBinding.inflate(layoutInflater)

    /** Binds the price and contact sections of the checkout layout, then builds the screen. */
    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is read on the next two lines, so the base class's setup has to run first.
        super.onCreate(savedInstanceState)
        // Both section bindings are bound to the existing checkout root rather than inflated, so
        // their views are the ones already on screen. initializeScreen writes into them with !!,
        // so they must be bound before it runs.
        priceViewBinding = BusPriceInfoBinding.bind(binding!!.root)
        contactInfoBinding = ContactInfoBinding2.bind(binding!!.root)
        initializeScreen()
        // Stripe takes the key the start loaded; Google Pay's answer whether it is ready shows or hides its button.
        PaymentConfiguration.init(this, session.stripeKey)
        // Stripe's PaymentConfiguration is initialised with the session's publishable key on the
        // line above. The launcher is built inside onCreate because Stripe's GooglePayLauncher
        // registers for an activity result and must exist before the activity starts. It uses the
        // production environment, country "TR" and the localized app name; readiness reaches
        // onGooglePayReady through GooglePayReadyCallback, and payment results reach
        // GooglePayResultCallback.
        googlePayLauncher = GooglePayLauncher(this, GooglePayLauncher.Config(GooglePayEnvironment.Production, "TR",
                FlightTextUtils.getLocalizedHtml("app_name")), GooglePayReadyCallback(this), GooglePayResultCallback(this))
    }

    /** Google Pay's answer whether it is ready (GooglePayReadyCallback): shows or hides its button. */
    fun onGooglePayReady(isReady: Boolean) {
                // Stored first because updateGooglePayButton reads this flag through
                // isGooglePayVisible: true shows and initializes the button, false hides it.
                isGooglePayVisibility = isReady
                updateGooglePayButton(this@ZalmeFenActivity)
    }



    /**
     * Created in initializeScreen and then used with !! throughout, so any method that touches it
     * before initializeScreen has run throws.
     */
    private var zalmeFenViewModel: ZalmeFenViewModel? = null
    /**
     * Emits to checkForUpsell (ZalmeFenCallback kind 26) on the main thread; other classes reach
     * it through getCheckForUpsellSignal.
     */
    private var checkForUpsellSignal: UpsellSignal<Any>? = null
    var contactInfoBinding: ContactInfoBinding2? = null
    /**
     * Set only when the remote-config support button delay is positive; onDestroy cancels it.
     */
    var countDownTimer: CountDownTimer? = null
    var currencyViewModel: CurrencyViewModel? = null
    /**
     * Must be injected before initializeScreen hands it to ViewModelProvider; reading an
     * uninitialized lateinit throws UninitializedPropertyAccessException. The same holds for the
     * two other injected factories.
     */
    @Inject
    lateinit var currencyViewModelFactory: CurrencyViewModelFactory
    /**
     * Created in initializeScreen with its isInsuranceCheck relay starting at false; other classes
     * reach it through getInsuranceManager.
     */
    private var insuranceManager: InsuranceManager? = null
    /**
     * Taken from the IS_COMING_FROM_BUS_JOURNEY_LIST extra, false when absent; when true,
     * onBackPressed reports RESULT_OK to the caller.
     */
    var isComingFromRalriBex = false
    /**
     * Emissions go to isLoginOnLoginPage (PaymentEventLambda kind 6) on the main thread;
     * loginSignal exposes it.
     */
    var isLoginSignal: UpsellSignal<Boolean>? = null
    /**
     * Created in initializeScreen but given no subscriber in this class, so only subscribers added
     * elsewhere see its emissions.
     */
    var isUpsellSelectedSignal: UpsellSignal<Any>? = null
    /**
     * Started once the root layout is laid out. onResume sets this activity as its listener,
     * onPause clears it and onDestroy closes it, so keyboard heights reach onValue only while the
     * screen is in front.
     */
    var keyboardHeightProvider: PaymentPresenter? = null
    /**
     * showPaymentOptions() emits true on it, which reaches masterPassCheckBoxVisibleStatus
     * (PaymentEventLambda kind 0).
     */
    private var masterPassCheckBoxSignal: UpsellSignal<Boolean>? = null
    /**
     * Its relays (isMasterpassExist, linkMasterpassToAccount, registerNewCard, deleteCard and
     * others) are subscribed in initializeScreen; confirmPayment reads the latest value of
     * isMasterpassExist to choose its path.
     */
    private var masterpassManager: MasterpassManager? = null
    /**
     * Supplies updateUser after a successful purchase; its update-user response is observed in
     * initializeScreen and handled by ZalmeFenCallback kind 23.
     */
    var membershipViewModel: AccountViewModel? = null
    @Inject
    lateinit var membershipViewModelFactory: AccountViewModelFactory
    /**
     * Emissions go to showOptionSelectionButton (PaymentEventLambda kind 5).
     */
    var paymentOptionSelectionButtonVisibilitySignal: UpsellSignal<Any>? = null
    /**
     * Emissions go to onPaymentOptionSelected (PaymentEventLambda kind 4).
     */
    var paymentOptionSelectionSignal: UpsellSignal<Any>? = null
    /**
     * Created in initializeScreen and replaced by showPaymentOptions(). Card validation, payment
     * option lookup and the amounts for installments all read it with !!, so it is expected to be
     * set from then on.
     */
    private var paymentOptionsFragment: PaymentOptionsFragment? = null
    /**
     * Filled from the country codes JSON in initializeScreen; if parsing fails it keeps the
     * entries read so far. selectDefaultPhoneCode and selectPhoneCode walk it with !!.
     */
    private var phoneCodeList: ArrayList<PhoneCode>? = null
    var phoneCodeSpinnerAdapter: PhoneCodeAdapter? = null
    /**
     * Created once in initializeScreen from PhoneNumberUtil.getInstance() and used by
     * validatePhoneNumber.
     */
    var phoneUtil: PhoneNumberUtil? = null
    var priceViewBinding: BusPriceInfoBinding? = null
    /**
     * The session's reference currency code. updatePriceDisplay compares it with
     * selectedJourneyCurrency so that a TRY journey shown in TL, or the reverse, gets no currency
     * warning.
     */
    private var selectedCurrencyCode: String? = null
    var selectedJourneyCurrency: String? = null
    /**
     * Markup fee times passenger count, set in initializeScreen; it stays 0.0 when the journey has
     * no markup fee. Example: a fee of 12.5 with 2 passengers gives 25.0, which updatePriceDisplay
     * adds to a positive total.
     */
    private var serviceFeePrice = 0.0
    /**
     * True when the session's active currency puts its symbol after the amount; formatPrice and
     * the insurance price text place the symbol by it.
     */
    var symbolOnRight = false
    /**
     * The clarification text with its link spans, built in initializeScreen; confirmPayment and
     * handlePaymentClick show it again in an alert when the terms box is not ticked.
     */
    var termsAndConditionsText: SpannableString? = null
    /**
     * Sum of the passengers' prices, or of the draft price per passenger, computed by
     * showGaldaVik; removeVoucher puts ticketDraftFinalPrice back to this value.
     */
    private var totalPriceAllPassengers = 0.0
    /**
     * Points at one of three containers (travelInsuranceLayout, B or C) chosen by the first
     * insurance offer's position. It is null until such an offer arrives, so every use guards for
     * null.
     */
    var travelInsuranceLayout: FrameLayout? = null
    /**
     * Emissions go to updateInstallmentPrice (PaymentEventLambda kind 2), delivered on the main
     * thread.
     */
    var updateInstallmentPriceSignal: UpsellSignal<Any>? = null
    /**
     * Emissions go to updateTicketDraftFinalPrice (PaymentEventLambda kind 3).
     */
    var updateTicketDraftFinalPriceSignal: UpsellSignal<Any>? = null
    /**
     * Emissions go to updateUpsellPrice (PaymentEventLambda kind 1).
     */
    var updateUpsellPriceSignal: UpsellSignal<Any>? = null
    /**
     * Emissions go to updateVipUpsellPrice (ZalmeFenCallback kind 29).
     */
    var updateVipUpsellPriceSignal: UpsellSignal<Any>? = null
    /**
     * Created without a subscriber in this class. toggleInsuranceCheckBox and
     * onInsuranceCheckedChanged emit the insurance checkbox state on it with !!, so they need
     * initializeScreen to have run.
     */
    var upsellCheckBoxSecondSignal: UpsellSignal<Any>? = null
    /**
     * Emissions go to setCheckButtonClick (PaymentEventLambda kind 15).
     */
    var upsellCheckBoxSignal: UpsellSignal<Any>? = null
    /**
     * Read once in initializeScreen: the insurance checkbox row is shown there only while this is
     * false and upsellPrice is non-zero.
     */
    var upsellCheckBoxSignalBool = false
    /**
     * Emissions go to isUpsellCheckBoxVisible (PaymentEventLambda kind 13).
     */
    var upsellCheckSignal: UpsellSignal<Boolean>? = null
    /**
     * Insurance price set by setUpsellPrice. updatePriceDisplay adds it to a positive total and
     * shows the insurance price row when it is non-zero and the insurance section exists.
     */
    var upsellPrice = 0.0
    /**
     * applyUpsellOffers emits true on it after showing an insurance offer; the value reaches
     * updateUpsellStatus (PaymentEventLambda kind 11).
     */
    var upsellResponseSuccessSignal: UpsellSignal<Any>? = null
    /**
     * applyUpsellOffers emits whether any upsell offer is held; the value reaches isUpsellVisible
     * (ZalmeFenCallback kind 27).
     */
    var upsellVisibilitySignal: UpsellSignal<Boolean>? = null
    /**
     * The selected phone code entry's Value. buildPassengerList2 strips '+' and spaces from it to
     * prefix the contact phone, and validatePhoneNumber puts it in front of the typed number.
     */
    var userPhoneCodeValue: String? = null
    /**
     * The selected entry's Code, passed to PhoneNumberUtil.parse as the default region in
     * validatePhoneNumber and to the phone field's validator.
     */
    private var userPhoneNationalCode: String? = null
    fun getUserPhoneNationalCode(): String? = userPhoneNationalCode
    @Inject
    lateinit var viewModelFactory: ZalmeFenViewModelFactory
    /**
     * Emissions go to isVipVisible (ZalmeFenCallback kind 28).
     */
    private var vipSupportVisibilitySignal: UpsellSignal<Boolean>? = null
    /**
     * applyUpsellOffers emits true after showing a priority support offer; the value reaches
     * updateVipDeleteStatus (PaymentEventLambda kind 14).
     */
    private var vipUpsellResponseSuccessSignal: UpsellSignal<Any>? = null
    /**
     * Pre-ticked from the legal checkbox remote config in initializeScreen.
     */
    var isLegalCheckboxChecked = false
    /**
     * Branded fare offers from the BUS_BRANDED_FARES extra, set in initializeScreen before
     * showGaldaVik reads it. hideDradeLorLayout empties it, removeVoucher restores it and
     * setDradeLorList replaces it.
     */
    private lateinit var  dradeLorList: List<BusDradeLorOffer>


    /**
     * Stripe payment intent id set by setPaymentIntentId; onGooglePayResult sends it with
     * orderCode once Google Pay completes.
     */
    var paymentIntenId: String? = null
    /**
     * Set by setCurrencyActive; updatePriceDisplay considers the currency warning only while it is
     * true.
     */
    private var isCurrencyActive = false
    var isLoginSignalBool = false
    var isUpsellSelectedSignalBool = false
    /**
     * Set by setCheckMasterpassTriggered and read through isCheckMasterpassTriggered().
     */
    private var isCheckMasterpassTriggered = false
    lateinit var journeyDetailBinding: GaldaVikBinding
    /**
     * Created by showPassengerInfoFragment. validatePayment, validatePassengerInfo and
     * buildPassengerList2 read its passenger pages with !!.
     */
    var passengerInfoFragment: PassengerInfoFragment? = null
    /**
     * Added once by applyUpsellOffers for a priority support offer; null means no such offer was
     * shown.
     */
    private var vipSupportFragment: VipSupportFragment? = null
    /**
     * Added once by applyUpsellOffers for the first insurance offer; later offers only update it.
     */
    var travelInsuranceFragment: UpsellInsuranceFragment? = null
    /**
     * Created by showMasterpass3DDialog; dismissMasterpassDialog dismisses it with !!, so it must
     * have been shown first.
     */
    private var masterpass3DSecureDialog: MasterpassDialog? = null
    /**
     * Order code for the Stripe Google Pay flow, set by setOrderCode and sent by
     * onGooglePayResult.
     */
    var orderCode: String? = null
    /**
     * Order code of the latest purchase response. The 3D Secure redirect, the Masterpass callback
     * URL and loadPurchaseOrder all need it set.
     */
    private var purchaseOrderCode: String? = null
    /**
     * A copy of the session user made in setupSmsAndMailPermission. The permission checkbox edits
     * its preference bits, and onPurchaseSuccess sends it to updateUser.
     */
    var user: User? = null
    /**
     * The last offer whose partner code matched the insurance codes in applyUpsellOffers; its code
     * decides isTravelInsuranceNotAccepted.
     */
    var hepstarUpsellOffer: UpsellOffer? = null
    /**
     * The last priority support offer from applyUpsellOffers; getVipSupportOffer exposes it.
     */
    var vipUpsellOffer: UpsellOffer? = null
    /**
     * Result of the most recent parse in validatePhoneNumber; onMasterpassCheckedChanged needs it
     * true before registering a card.
     */
    var isValidPhone = false
    /**
     * Set by setTordeLin.
     */
    var savedPassenger: List<Passenger>? = null
    /**
     * Copied into canUseContactInformation of every purchase request; setSmsAndMailPermission sets
     * it.
     */
    var isAllowedSmsAndMailPermission = false
    /**
     * Set when a Masterpass terminal contact with a number is found in handleTerminalUserContacts.
     */
    var isTerminalUserHasContact = false

    /**
     * Non-zero after applyVoucher accepts a discount; while non-zero, updatePriceDisplay bases the
     * total on ticketDraftFinalPrice.
     */
    var voucherDiscountedPrice = 0.0
    /**
     * Discount of the applied voucher. While non-zero, the struck-through total shows the
     * pre-discount figure and togglePriceDetail keeps the green total visible.
     */
    var couponDiscountAmount = 0.0
    /**
     * Raised and lowered again within submitVoucher.
     */
    var isAddVoucherClick = false
    /**
     * Toggled by toggleVoucherSection to open or close the voucher area; resetVoucherOpened sets
     * it false.
     */
    var isVoucherOpened = false

    /**
     * Set by setClientSecret.
     */
    var clientSecret: String? = null

    /**
     * Set by setPaymentOptionString; any value other than "CreditCard" lets validatePayment skip
     * the card input check.
     */
    var paymentOptionString: String? = null
    var stripePubkey: String? = null
    var isInsuranceCheckBoxClick = false

    var isMasterpass = false

    /**
     * Masterpass callback URL with the order code, set by showMasterpass3DDialog and reset to an
     * empty string when that dialog is dismissed; getReturnUrl exposes it.
     */
    var returnUrl: String? = null

    var masterpassPurchaseRefNo: String? = null
    /**
     * Copied from the refund guarantee offer. When true and the insurance box is unticked,
     * checkUpsellBeforeProceed and handlePaymentClick may show the cancellation insurance pop-up.
     */
    var enableUpsellPopup = false
    /**
     * Set by confirmMasterpassOtp; when it is still false at dismissal,
     * onMasterpassDialogDismissed reports a dismissed pop-up.
     */
    var isMasterpassOtpConfirmed = false
    /**
     * Set by setAccountAccessResult; handleTerminalUserContacts compares it with AccountLinkError
     * names and clears it after acting on it.
     */
    var accountAccessResult: String? = null
    /**
     * Rounded insurance total with the currency symbol, built in applyUpsellOffers and passed to
     * the cancellation insurance dialog.
     */
    var insurancePriceForDialog: String? = null
    /**
     * The offer that was selected when updateDradeLorSelection last ran; checkDradeLorChange
     * compares the current selection against it.
     */
    var lastSelectedDradeLor: BusDradeLorOffer? = null
    /**
     * Minutes read from the refund guarantee offer's data, 0 when missing or not a number; passed
     * to the insurance section and to both cancellation dialogs.
     */
    var cancellationAllowanceMinutes = 0
    /**
     * Whether the price detail is open; togglePriceDetail flips it after changing the views.
     */
    var isPriceDetailVisibility = false

    /**
     * Shared by hideKeyboard (3000 ms), openLoginDialog and canOpenAgreement (1000 ms); each
     * caller treats true from tryClick as a tap to ignore.
     */
    val blocker = ClickBlocker()
    /**
     * Used by onMasterpassCheckedChanged with a 5000 ms window. It is a separate object from
     * blocker, so checkbox changes do not count against the other taps.
     */
    val masterpassCheckboxBlocker = ClickBlocker()

    // Cancellation insurance pop-up event constants
    val EVENT_CATEGORY_FOR_CANCELLATION_INSURANCE = "Bus Checkout"
    /**
     * Event names for the cancellation insurance pop-up; showCancellationInsuranceDialog uses the
     * first three, and the companion exposes them to Java callers.
     */
    val EVENT_ACTION_FOR_CANCELLATION_INSURANCE = "Cancellation Insurance Pop-up"
    val EVENT_LABEL_SHOW_POPUP_FOR_CANCELLATION_INSURANCE = "Cancellation Insurance Pop-up Shown"
    val EVENT_LABEL_YES_BUTTON_FOR_CANCELLATION_INSURANCE = "Clicked on Yes from Cancellation Insurance Pop-up"
    val EVENT_LABEL_NO_BUTTON_FOR_CANCELLATION_INSURANCE = "Clicked on No from Cancellation Insurance Pop-up"

    /**
     * When false, toggleVoucherSection shows an error message instead of opening the voucher area;
     * setVoucherActive sets it.
     */
    var voucherActive = true

    /**
     * The Masterpass OTP dialog made by showOtpDialog; each call replaces it.
     */
    var otpDialog: MasterpassOtpDialog? = null

    // OTP transaction types; -1 is the default
    var OTP_TRANSACTION_TYPE_LINK_ACCOUNT = 0
    var OTP_TRANSACTION_TYPE_DEFAULT = -1
    var OTP_TRANSACTION_TYPE_PURCHASE = 1
    var OTP_TRANSACTION_TYPE_REGISTER_CARD = 2
    var OTP_TRANSACTION_TYPE_USER_UPDATE = 3
    /**
     * Current OTP flow. It starts at the default -1, and onPurchaseResponse sets it to
     * OTP_TRANSACTION_TYPE_PURCHASE before a Masterpass purchase.
     */
    var otpTransactionType = -1

    /**
     * Codes of the chosen upsells. isTravelInsuranceNotAccepted checks the insurance code in it,
     * and onPurchaseSuccess saves the list for a member or turns it into stored preferences for a
     * guest.
     */
    var upsells: MutableList<String> = ArrayList()
    /**
     * Priority support price set by setVipSupportPrice; added to a positive total and shown in its
     * row when non-zero.
     */
    var vipSupportPrice: Double = 0.0
    /**
     * Total for the Serbian payment button and the non-TL currency warning. applyVoucherResponse
     * replaces it with the discounted price only when it is already non-zero.
     */
    private var serbiaTotalPrice: Double = 0.0
    /**
     * Per-passenger price from the ticket draft, set by setPassengerTicketDraft. When non-zero it
     * replaces each passenger's own price in showGaldaVik and buildPassengerList2.
     */
    var passengerTicketDraft: Double = 0.0
    var upsellPriceString: String? = null
    /**
     * Set by setUpsellResponseSuccess; canProceedToPayment returns false until it is true.
     */
    var isUpsellResponseSuccess = false
    var vipUpsellPriceString: String? = null
    /**
     * Installment cost set by setInstallmentPrice. updatePriceDisplay adds it to the base total
     * and resets it to 0.0 when the total comes out zero.
     */
    private var installmentPrice: Double = 0.0
    /**
     * Google Pay readiness from onGooglePayReady; updateGooglePayButton shows the button only when
     * true.
     */
    var isGooglePayVisibility: Boolean = false
    /**
     * Ticket price plus insurance and priority support, without installment cost or service fee,
     * computed by updatePriceDisplay. The payment options receive it as their amount after a
     * voucher is applied or removed.
     */
    private var priceTotalWithoutInstallment: Double = 0.0

    /**
     * Shuttle picked from the shared list. It is used for every passenger when the journey does
     * not choose shuttles per passenger, and cleared when the shuttle switch is turned off.
     */
    var selectedShuttle: GaldaVikShuttleResponseDataModel? = null

    /**
     * Draft price set by setPriceForTicketDraft; when positive and no voucher is applied it is the
     * base of the total.
     */
    var priceForTicketDraftDouble: Double = 0.0

    /**
     * Ticket total after a voucher, or the fallback base of updatePriceDisplay; removeVoucher
     * resets it to totalPriceAllPassengers.
     */
    private var ticketDraftFinalPrice: Double = 0.0

    /**
     * Formatted purchaseTotalPrice, written to the purchase, Google Pay and summary rows.
     */
    var totalPriceString: String? = null
    /**
     * Formatted pre-discount figure, shown struck through while a coupon applies.
     */
    var withCouponTotalPriceString: String? = null
    /**
     * Holds the branded fare offers that hideDradeLorLayout set aside; removeVoucher restores them
     * when the list is non-empty.
     */
    var dradeLorListBeforeCouponApplied = emptyList<BusDradeLorOffer>()

    /**
     * confirmPayment and buildPurchaseRequest scan it with !! for a Hybrid option, so it must be
     * set before a purchase is attempted.
     */
    var paymentOptions: List<PaymentOption>? = null

    /**
     * Amount to pay, recomputed by updatePriceDisplay. Zero means a voucher covers everything:
     * payment options are disabled and a member's purchase goes without a card.
     */
    var purchaseTotalPrice: Double = 0.0
    var passengerTotalPrice: Double = 0.0
    // Google Pay
    var googlePayLauncher: GooglePayLauncher? = null

    /**
     * Localized key whose text ends up in masterpassAddCardTextView at the end of
     * setupMasterpassTexts.
     */
    val MASTERPASS_INFORMATION_KEY = "masterpass_information"
    /**
     * Read-only views of the OTP type constants for callers outside the class; loginSignal below
     * exposes isLoginSignal the same way.
     */
    val otpTransactionTypePurchase: Int
        get() = OTP_TRANSACTION_TYPE_PURCHASE

    val otpTransactionTypeRegisterCard: Int
        get() = OTP_TRANSACTION_TYPE_REGISTER_CARD

    val otpTransactionTypeLinkAccount: Int
        get() = OTP_TRANSACTION_TYPE_LINK_ACCOUNT
    val loginSignal get() = isLoginSignal

    /**
     * Holds the 90-day rule for the cancellation insurance pop-up date. The companion object
     * extends this class and overrides isOlderThan90Days with the same rule, so companion helpers
     * call it without an instance.
     */
    open class CardExpiryCheck {
        // True when no date is set (-1) or the date lies 90 days or more in the past.
        open fun isOlderThan90Days(expireDateMillis: Long) : Boolean {
            // -1 is the default used when no pop-up date was stored, so a device that never showed
            // the pop-up counts as old.
            if(expireDateMillis == -1L)
                return true

            val todayMillis = Calendar.getInstance().timeInMillis
            val diffInMillis = todayMillis - expireDateMillis
            // toDays truncates: a gap of 89 days and 23 hours counts as 89 and is not old, while
            // 90 days or more is. A timestamp in the future gives a negative count and false.
            val diffInDays: Long = TimeUnit.MILLISECONDS.toDays(diffInMillis)
            return diffInDays >= 90
        }
    }

    /** Builds the screen: view models, texts, listeners, signals and the price display. */
    fun initializeScreen() {
        // ViewModelProvider returns the instance kept for this activity, so the view models
        // survive a configuration change; each factory must already be injected.
        zalmeFenViewModel = ViewModelProvider(this, viewModelFactory)
                .get(ZalmeFenViewModel::class.java)
        membershipViewModel = ViewModelProvider(this, membershipViewModelFactory).get(AccountViewModel::class.java)
        currencyViewModel = ViewModelProvider(this, currencyViewModelFactory).get(CurrencyViewModel::class.java)

        // Only view models that implement LifecycleObserver get registered; addLifecycleObserver
        // skips any other object.
        addLifecycleObserver(membershipViewModel)
        addLifecycleObserver(zalmeFenViewModel)
        addLifecycleObserver(currencyViewModel)

        isComingFromRalriBex = intent.getBooleanExtra(IntentKeys.IS_COMING_FROM_BUS_JOURNEY_LIST, false)
        // A missing extra gives an empty list, so the lateinit is set before showGaldaVik reads it
        // in the next step.
        dradeLorList = intent.getParcelableArrayListExtra(IntentKeys.BUS_BRANDED_FARES) ?: arrayListOf()

        // Fills the journey section and totalPriceAllPassengers. It must come before the checkout
        // tracking further down, which copies totalPriceAllPassengers into the journey's
        // internetPrice.
        showGaldaVik(session.selectedGaldaVik, session.busPassengers)

        // A missing value counts as "0", so the terms box starts unticked; any other value, such
        // as "1", starts it ticked.
        val legalCheckboxApproval = session.getParameters(RemoteConfigKeys.PAYMENT).parameters[RemoteConfigKeys.LEGAL_CHECKBOX_APPROVAL] ?: "0"

        isLegalCheckboxChecked = legalCheckboxApproval != "0"
        binding!!.termsAndConditionsCheckBox.isChecked = isLegalCheckboxChecked
        // isMasterpassExist starts false, so confirmPayment takes the direct purchase path until
        // something reports an existing Masterpass account.
        masterpassManager = MasterpassManager().also { it.isMasterpassExist.accept(false) }

        insuranceManager = InsuranceManager().also { it.isInsuranceCheck.accept(false) }

        // The labels are filled from localized HTML keys before any data arrives, so the screen
        // shows its texts while the requests below are still pending.
        binding!!.securityInfoTextView.text = FlightTextUtils.getLocalizedHtml("payment_comodo_info_text")
        binding!!.journeyDetailLayout!!.galdaVikTwoSeatTextView.text = FlightTextUtils.getLocalizedHtml("seat_layout_disable_selection_label")
        binding!!.journeyDetailLayout!!.galdaVikBusShuttleTextView.text = FlightTextUtils.getLocalizedHtml("bus_journey_bus_shuttle_label")
        // underlined() spans the whole label, so the change button reads as a link.
        binding!!.journeyDetailLayout!!.txtBusDradeLorChangeButton.text = underlined(FlightTextUtils.getLocalizedHtml("bus_branded_fare_package_change"))
        priceViewBinding!!.galdaVikVoucherTitle.text = FlightTextUtils.getLocalizedHtml("voucher_coupon_code_label")
        priceViewBinding!!.galdaVikVoucherLoginText.text = FlightTextUtils.getLocalizedHtml("voucher_login_text_label")
        priceViewBinding!!.galdaVikVoucherLoginButton.text = FlightTextUtils.getLocalizedHtml("login_button_label")
        priceViewBinding!!.galdaVikVoucherCodeButton.text = FlightTextUtils.getLocalizedHtml("general_add_new")
        priceViewBinding!!.galdaVikVoucherCodeDeleteText.text = FlightTextUtils.getLocalizedHtml("voucher_code_remove_label")
        priceViewBinding!!.galdaVikVoucherCodeDeleteButton.text = FlightTextUtils.getLocalizedHtml("voucher_remove_code")
        binding!!.journeyDetailLayout!!.seatSelectionSelectedSeatsTotalPriceLabelTextview.text = FlightTextUtils.getLocalizedHtml("seat_selection_selected_seats_total_price_label")
        contactInfoBinding!!.contactPhoneTitle.text = FlightTextUtils.getLocalizedHtml("phone_label")
        binding!!.purchaseBkmLabelTextView.text = FlightTextUtils.getLocalizedHtml("payment_purchase_with_bkm_label")
        binding!!.purchaseLabelTextView.text = FlightTextUtils.getLocalizedHtml("payment_purchase_safe_pay_label")
        binding!!.mailSuggestionGmailTextView.text = FlightTextUtils.getLocalizedHtml("input_mail_suggestion_gmail")
        binding!!.mailSuggestionHotmailTextView.text = FlightTextUtils.getLocalizedHtml("input_mail_suggestion_hotmail")
        binding!!.mailSuggestionWindowsliveTextView.text = FlightTextUtils.getLocalizedHtml("input_mail_suggestion_windowslive")
        contactInfoBinding!!.contactPhoneCodeTitle.text = FlightTextUtils.getLocalizedHtml("turkey_phone_code")
        contactInfoBinding!!.contactInfoHeaderTextView.text = FlightTextUtils.getLocalizedHtml("payment_contact_info_header")
        binding!!.purchaseSerbiaPriceTextView.text = FlightTextUtils.getLocalizedHtml("payment_proceed_to_payment_text")
        priceViewBinding!!.serviceFeeLabelTextView.text = FlightTextUtils.getLocalizedHtml("service_fee_label")
        priceViewBinding!!.couponLabelTextView.text = FlightTextUtils.getLocalizedHtml("voucher_coupon_type_discount")
        priceViewBinding!!.cancellationGuaranteLabelTextView.text = FlightTextUtils.getLocalizedHtml("assurance_cancellation_price_label")
        priceViewBinding!!.vipUpsellLabelTextView.text = FlightTextUtils.getLocalizedHtml("vip_support_price_label")

        priceViewBinding!!.totalPriceGreenLabelTextView.text = FlightTextUtils.getLocalizedHtml("total_amount")


        priceViewBinding!!.priceInfoHeaderTextView.text = FlightTextUtils.getLocalizedHtml("flight_payment_pricing_info_header")

        priceViewBinding!!.totalPriceLabelTextView.text = FlightTextUtils.getLocalizedHtml("hotel_reservation_tickets_total_price_text")

        binding!!.googlePayTotalPriceLabelText.text = FlightTextUtils.getLocalizedHtml("total_amount")

        priceViewBinding!!.ticketPriceLabelTextView.text = FlightTextUtils.getLocalizedHtml("ticket_amount_label")

        // Both currency codes are read once here; updatePriceDisplay compares them for the TRY and
        // TL pair.
        selectedJourneyCurrency = session.selectedGaldaVik.journey.currency
        selectedCurrencyCode = session.currencyReferenceCode

        // symbolOnRight keeps its false default when the session has no active currency.
        if (session.activeCurrencyOptional.isPresent()) {
            symbolOnRight = (session.activeCurrencyOptional.get() as ActiveCurrencyResponse).symbolOnRight
        }

        // Requests the payment options; they arrive on paymentOptions, observed below and handled
        // once the layout is done.
        fetchJourneyDetails()

        if (phoneUtil == null) {
            phoneUtil = PhoneNumberUtil.getInstance()
        }

        // Adds the passenger pages before fillContactInfo, which may replace them again for a
        // member returning from login.
        showPassengerInfoFragment()

        // The detail answer goes to ZalmeFenCallback kind 12 and the shuttle list to kind 18.
        zalmeFenViewModel!!.fetchGaldaVik(session.selectedGaldaVik.id.toString())
        zalmeFenViewModel!!.getGaldaVik().observe(this) { handleGaldaVikDetailResult(it) }
        zalmeFenViewModel!!.galdaVikShuttlesLiveData.observe(this) { handleJourneyShuttleResult(it) }


        //Get Phone Code List

        val phoneCodeSpinner = contactInfoBinding!!.contactPhoneCodeSpinner

        // Starts empty each time, so a failed parse leaves at most the entries read before the
        // error.
        phoneCodeList = arrayListOf()

        try {
            // Each JSON element must carry Value, Text, Code and Selected; a missing key throws
            // JSONException, which is only printed, and then no adapter is created.
            val json = FormatUtils.readCountryCodesJson(applicationContext)

            val obj = JSONArray(json)

            for (i in 0 until obj.length()) {
                val textItem = obj.getJSONObject(i)
                phoneCodeList!!.add(PhoneCode(textItem.getString("Value"), textItem.getString("Text"), textItem.getString("Code"), textItem.getBoolean("Selected")))
            }

            // The adapter is created only after the whole array has been read.
            phoneCodeSpinnerAdapter = PhoneCodeAdapter(this, 0, phoneCodeList)
            phoneCodeSpinner.adapter = phoneCodeSpinnerAdapter

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Needs phoneCodeList, which selectDefaultPhoneCode walks with !!. It also sets the phone
        // codes that the phone validator below receives.
        fillContactInfo()

        //Email and phone formatter assign

        val mailLayout = contactInfoBinding!!.contactInfoMailInputLayout
        mailLayout.setValidator(FormatValidator(0, ValidationErrors.emailErrors()))

        val phoneLayout = contactInfoBinding!!.contactInfoPhoneInputLayout
        phoneLayout.setValidationMessages(userPhoneNationalCode, userPhoneCodeValue, FieldValidator(ValidationConstants.VALID_PHONE_MIN_LENGTH, ValidationConstants.VALID_PHONE_LENGTH, ValidationErrors.phoneErrors()))

        // The delay is read as whole seconds. The key must exist and hold an integer, since the
        // value is forced with !! and converted with toInt().
        val zopimBtnDelay = session.getParameters(RemoteConfigKeys.ZOPIM).parameters[RemoteConfigKeys.ZOPIM_BUTTON_BUS_DELAY_INT]!!.toInt()

        if (zopimBtnDelay > 0) {
            // Seconds become milliseconds: a delay of 10 gives 10000 ms.
            countDownTimer = ActionCountdownTimer(this, zopimBtnDelay * 1000L, 5).start()
        } else
            binding!!.connectToSupportFab.visibility = View.GONE

        // The options fragment goes into its container now; showPaymentOptions(list) fills it once
        // the options arrive.
        paymentOptionsFragment = PaymentOptionsFragment()

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.paymentOptionsFragmentContainer, paymentOptionsFragment!!, null)
            commit()
        }

        // Requests upsell offers for the current passengers; the answer reaches applyUpsellOffers.
        requestUpsellOffers()

        // The active currencies for Android go to handleActiveCurrencyResult (PaymentEventLambda
        // kind 7).
        currencyViewModel!!.fetchActiveCurrencies(ActiveCurrencyRequest(RemoteConfigKeys.ACTIVE_CURRENCY_ANDROID))
        currencyViewModel!!.getActiveCurrencyData().observe(this) { handleActiveCurrencyResult(it) }

        // Masterpass Section
        addDisposable(masterpassManager!!.linkMasterpassToAccount.subscribe { linkMasterpassToAccount(it) })
        // Each Masterpass relay is subscribed once and registered with addDisposable alongside the
        // activity's other subscriptions.
        addDisposable(masterpassManager!!.deleteCard.subscribe { deleteMasterpassCard(it) })
        addDisposable(masterpassManager!!.registerNewCard.subscribe { registerNewCard(it) })
        addDisposable(masterpassManager!!.accountLinked.subscribe { accountLinked(it) })
        addDisposable(masterpassManager!!.lastCardRemoved.subscribe { lastCardRemoved(it) })

        addDisposable(masterpassManager!!.checkMasterpass.subscribe { handleMasterpassCheckResult(it) })
        addDisposable(masterpassManager!!.getSavedCards.subscribe { handleGetSavedCards(it) })
        // Masterpass Section

        zalmeFenViewModel!!.showBusInstallmentInfo.observe(this) { handleShowInstallmentInfo(it) }

        // The installment flag goes straight to the card form through
        // handleGetBusInstallmentOptions and must be a Boolean.
        zalmeFenViewModel!!.busInstallmentOptions.observe(this) { handleGetBusInstallmentOptions(it) }
        // needUpdateUser is read when the purchase goes on (PaymentEventLambda), not observed.
        zalmeFenViewModel!!.tokenNullException.observe(this) { handleIfAnyCardHere(it) }
        // Token-null, Masterpass error and OTP error streams go to ZalmeFenCallback kinds 9, 10
        // and 11; the update, validation, card and purchase streams below each have their own
        // result handler class.
        zalmeFenViewModel!!.hasMasterpassError.observe(this) { handleHasMasterpassError(it) }
        zalmeFenViewModel!!.masterpassOtpError.observe(this) { handleMasterpassOtpError(it) }
        zalmeFenViewModel!!.updateUserStatus.observe(this) { handleUpdateUserResult(it) }
        zalmeFenViewModel!!.masterpassResendOtpStatus.observe(this) { handleResendOtpResult(it) }
        zalmeFenViewModel!!.masterpassValidateTransactionStatus.observe(this) { handleValidateTransactionResult(it) }
        zalmeFenViewModel!!.masterpassValidate3DTransactionStatus.observe(this) { handleValidate3DError(it) }
        zalmeFenViewModel!!.masterpassDeleteCardStatus.observe(this) { handleDeleteCardResult(it) }
        zalmeFenViewModel!!.masterpassRegisterCardStatus.observe(this) { handleRegisterCardResult(it) }
        zalmeFenViewModel!!.masterpassLinkCardStatus.observe(this) { handleLinkCardResult(it) }
        zalmeFenViewModel!!.masterpassPurchaseStatus.observe(this) { handlePurchaseResult(it) }
        // Plain and Masterpass purchase errors share one handler, ZalmeFenCallback kind 17.
        zalmeFenViewModel!!.purchaseStatusError.observe(this) { handlePurchaseStatusError(it) }
        zalmeFenViewModel!!.masterPassPurchaseStatusError.observe(this) { handlePurchaseStatusError(it) }

        // The pre-information form arrives as HTML and opens in a web view; the distance sales
        // contract and the terms of use go to PaymentEventLambda kinds 8 and 10.
        zalmeFenViewModel!!.preInformationForm.observe(this) { handleShowInstallmentInfoPreInformation(it) }
        zalmeFenViewModel!!.distanceSalesContract.observe(this, FunctionObserver(PaymentEventLambda(this, 8)))
        zalmeFenViewModel!!.termsOfUse.observe(this, FunctionObserver(PaymentEventLambda(this, 10)))

        zalmeFenViewModel!!.accountAccess.observe(this) { handleAccountAccessResult(it) }
        // Handled once the screen is laid out, when the passenger pages it reads exist.
        zalmeFenViewModel!!.paymentOptions.observe(this) { binding!!.root.post { handlePaymentState(it) } }
        // Email validation results go to ZalmeFenCallback kind 22.
        zalmeFenViewModel!!.emailValidation.observe(this) { handlePaymentResultState(it) }
        membershipViewModel!!.getUpdateUserResponse().observe(this) { handleMembershipUpdateUserResult(it) }

        // Purchase responses go to ZalmeFenObserver kind 2.
        zalmeFenViewModel!!.purchase.observe(this, ZalmeFenObserver(this, 2))

        // Mail field status changes and phone text changes are moved to the main thread before
        // their handlers, ZalmeFenCallback kinds 24 and 25, touch views.
        addDisposable(contactInfoBinding!!.contactInfoMailInputLayout.statusSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onMailTextChanged(it) })
        addDisposable(contactInfoBinding!!.contactInfoPhoneInputLayout.inputEditText.textChanges()
                .observeOn(AndroidSchedulers.mainThread()).subscribe { onPhoneTextChanged(it) })

        // Each signal below is created, kept in its field through also, switched to the main
        // thread and subscribed. The field is the only way other code can emit on it, so it stays
        // null until this line has run.
        addDisposable(UpsellSignal<Any>().also { checkForUpsellSignal = it }
                .observeOn(AndroidSchedulers.mainThread()).subscribe { checkForUpsell(it) })

        isUpsellSelectedSignal = UpsellSignal()

        addDisposable(UpsellSignal<Boolean>().also { upsellVisibilitySignal = it }
                .observeOn(AndroidSchedulers.mainThread()).subscribe { isUpsellVisible(it) })

        addDisposable(UpsellSignal<Boolean>().also { vipSupportVisibilitySignal = it }
                .observeOn(AndroidSchedulers.mainThread()).subscribe { isVipVisible(it) })

        addDisposable(UpsellSignal<Any>().also { updateVipUpsellPriceSignal = it }
                .observeOn(AndroidSchedulers.mainThread()).subscribe { updateVipUpsellPrice(it) })

        addDisposable(UpsellSignal<Boolean>().also { masterPassCheckBoxSignal = it }
                .observeOn(AndroidSchedulers.mainThread()).subscribe { masterPassCheckBoxVisibleStatus(it) })

        addDisposable(UpsellSignal<Any>().also { updateUpsellPriceSignal = it }
                .observeOn(AndroidSchedulers.mainThread()).subscribe { updateUpsellPrice(it) })

        // This stream alone subscribes on the I/O scheduler; its handler still runs on the main
        // thread.
        val ioScheduler = Schedulers.io()
        addDisposable(UpsellSignal<Any>().also { updateInstallmentPriceSignal = it }
                .subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe { updateInstallmentPrice(it) })

        addDisposable(UpsellSignal<Any>().also { updateTicketDraftFinalPriceSignal = it }
                .observeOn(AndroidSchedulers.mainThread()).subscribe { updateTicketDraftFinalPrice(it) })

        addDisposable(UpsellSignal<Any>().also { paymentOptionSelectionSignal = it }
                .observeOn(AndroidSchedulers.mainThread()).subscribe { onPaymentOptionSelected(it) })

        addDisposable(UpsellSignal<Any>().also { paymentOptionSelectionButtonVisibilitySignal = it }
                .observeOn(AndroidSchedulers.mainThread()).subscribe { showOptionSelectionButton(it) })

        addDisposable(UpsellSignal<Boolean>().also { isLoginSignal = it }
                .observeOn(AndroidSchedulers.mainThread()).subscribe { isLoginOnLoginPage(it) })


        // Mark links as clickable and set  the click behavior
        val termsClarificationText = FlightTextUtils.getLocalizedHtml("bus_payment_terms_conditions_clarification_text")

        // The spans are laid over the HTML-rendered form of the clarification text. Each phrase is
        // located, rendered too, by its first occurrence there; a phrase that it lacks gets no link.
        val sop = SpannableString(Html.fromHtml(termsClarificationText))

        // Each text key is paired with the kind number given to its PaymentLinkSpan.
        for ((key, kind) in listOf("bus_payment_presales_text" to 3, "bus_payment_distance_sales_text" to 2,
                "bus_payment_clarification_text" to 0, "bus_payment_cookie_policy_text" to 1, "bus_payment_terms_text" to 4)) {
            val phrase = Html.fromHtml(FlightTextUtils.getLocalizedHtml(key)).toString()
            // indexOf finds the first occurrence only, so a phrase that appears twice is linked
            // only at its first place.
            val start = sop.indexOf(phrase)
            // An empty phrase would match at index 0, so it is skipped as well.
            if (start < 0 || phrase.isEmpty()) continue
            sop.setSpan(PaymentLinkSpan(this, kind), start, start + phrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // SpanUtils adds its style over the same range as the link span.
            SpanUtils.applySpan(1, sop, start, start + phrase.length, 0)
        }

        termsAndConditionsText = sop

        (binding as CheckoutBinding).termsAndConditionsTextView.linksClickable = true

        // LinkMovementMethod is what makes the clickable spans react to taps; setting
        // linksClickable alone does not.
        binding!!.termsAndConditionsTextView.movementMethod = LinkMovementMethod.getInstance()
        binding!!.termsAndConditionsTextView.setText(sop, TextView.BufferType.SPANNABLE)

        setupSmsAndMailPermission()

        setupMasterpassTexts()

        // Typed voucher codes are upper-cased as they are entered, so submitVoucher sends them in
        // capitals.
        priceViewBinding!!.galdaVikVoucherCodeText.filters = arrayOf<InputFilter>(InputFilter.AllCaps())

        // PermissionCheckListener kinds 0, 1 and 2 serve the terms, Masterpass add-card and
        // insurance checkboxes.
        binding!!.termsAndConditionsCheckBox.setOnCheckedChangeListener(PermissionCheckListener(this, 0))

        binding!!.masterpassAddCardCheckBox.setOnCheckedChangeListener(PermissionCheckListener(this, 1))

        binding!!.travelInsuranceCheckBox.setOnCheckedChangeListener(PermissionCheckListener(this, 2))
        // A tap on the insurance label goes to ZalmeFenClickListener kind 4.
        binding!!.travelInsuranceCheckboxTextView.setOnClickListener(ZalmeFenClickListener(this, 4))

        // The merged pieces also observed travel-insurance details, saved passenger travel details
        // and a card-bank payment result; ZalmeFenViewModel has none of these streams (they belong
        // to another app version), so they are not observed.

        // Purchase Section
        binding!!.purchaseButtonLayout.setOnClickListener(ZalmeFenClickListener(this, 5))
        // Each tap target is routed by its ZalmeFenClickListener kind; the voucher add button
        // calls submitVoucher directly instead.
        binding!!.purchaseWithBkmLayout.setOnClickListener(ZalmeFenClickListener(this, 6))
        binding!!.purchaseWithHalkbankSerbiaLayout.setOnClickListener(ZalmeFenClickListener(this, 8))
        priceViewBinding!!.galdaVikVoucherCodeButton.setOnClickListener { submitVoucher(this) }
        priceViewBinding!!.galdaVikVoucherCodeDeleteButton.setOnClickListener(ZalmeFenClickListener(this, 15))
        priceViewBinding!!.priceInfoRootLayout.setOnClickListener(ZalmeFenClickListener(this, 2))
        priceViewBinding!!.galdaVikVoucherCode.setOnClickListener(ZalmeFenClickListener(this, 16))
        priceViewBinding!!.galdaVikVoucherLoginButton.setOnClickListener(ZalmeFenClickListener(this, 17))
        binding!!.journeyDetailLayout!!.txtBusDradeLorChangeButton.setOnClickListener(ZalmeFenClickListener(this, 3))
        binding!!.journeyDetailLayout!!.busDradeLorInformation.setOnClickListener(ZalmeFenClickListener(this, 7))
        binding!!.journeyDetailLayout!!.llBusPlatformLayout.setOnClickListener(ZalmeFenClickListener(this, 14))
        binding!!.mailSuggestionGmailTextView.setOnClickListener(ZalmeFenClickListener(this, 0))
        binding!!.mailSuggestionHotmailTextView.setOnClickListener(ZalmeFenClickListener(this, 10))
        binding!!.mailSuggestionWindowsliveTextView.setOnClickListener(ZalmeFenClickListener(this, 11))
        contactInfoBinding!!.contactPhoneCodeTitleLayout.setOnClickListener(ZalmeFenClickListener(this, 1))

        contactInfoBinding!!.contactInfoMailInputLayout.setInputFocusChangeListener(ZalmeFenCallbacks(this))

        // The presenter is started only after the root has been laid out, by posting to the root
        // view.
        keyboardHeightProvider = PaymentPresenter(this)

        binding!!.rootConstraintLayout.post(Runnable { keyboardHeightProvider!!.start() })

        addDisposable(UpsellSignal<Any>().also { upsellResponseSuccessSignal = it }
                .observeOn(AndroidSchedulers.mainThread()).subscribe { updateUpsellStatus(it) })

        addDisposable(UpsellSignal<Any>().also { upsellCheckBoxSignal = it }
                .observeOn(AndroidSchedulers.mainThread()).subscribe { setCheckButtonClick(it) })

        addDisposable(UpsellSignal<Any>().also { vipUpsellResponseSuccessSignal = it }
                .observeOn(AndroidSchedulers.mainThread()).subscribe { updateVipDeleteStatus(it) })

        addDisposable(UpsellSignal<Boolean>().also { upsellCheckSignal = it }
                .observeOn(AndroidSchedulers.mainThread()).subscribe { isUpsellCheckBoxVisible(it) })


        upsellCheckBoxSecondSignal = UpsellSignal()

        binding!!.connectToSupportFab.setCustomClickListener(ZalmeFenCallbacks(this))

        // TextInputWatcher kind 12 watches the voucher code field.
        priceViewBinding!!.galdaVikVoucherCodeText.addTextChangedListener(TextInputWatcher(12, this))

        // begin_checkout carries the journey's internetPrice as it stands before the overwrite
        // below.
        trackBeginCheckout()
        trackEventNoLabel("Funnel", "checkout-1")
        trackScreen("Bus Payment")

        // internetPrice is overwritten with the passenger total so the Insider checkout event
        // reports it; the session journey keeps this value afterwards.
        val galdaVik = session.selectedGaldaVik
        galdaVik.journey.internetPrice = totalPriceAllPassengers
        InsiderEventTracker.trackGaldaVik(galdaVik, AnalyticsEvent.CHECKOUT_1, session.busPassengers)

        // Whenever the session reports the payment page as updated, the upsell offers are
        // requested again; errors are only printed.
        addDisposable(session.listenPaymentPageUpdated()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(io.reactivex.functions.Consumer<Any?> { requestUpsellOffers() },
                        io.reactivex.functions.Consumer<Throwable> { it.printStackTrace() }))

        // An Adjust event is sent each time the screen is built.
        Adjust.trackEvent(AdjustEvent("se4rbg"))

        //show Announcement

        showAnnouncement()

        // Both bank ICA streams share bankIcaResult, which tells a Throwable apart from a bank
        // answer.
        zalmeFenViewModel!!.cardBankIcaError.observe(this) { bankIcaResult(it) }
        zalmeFenViewModel!!.cardBanIcaLiveData.observe(this) { bankIcaResult(it) }


        // A zero markup fee hides both service fee rows and leaves serviceFeePrice at 0.0.
        if (session.selectedGaldaVik.markupFee == 0.0) {
            priceViewBinding!!.serviceFeeLabelTextView.visibility = View.GONE
            priceViewBinding!!.serviceFeePriceTextView.visibility = View.GONE
        } else {
            priceViewBinding!!.serviceFeeLabelTextView.visibility = View.VISIBLE
            priceViewBinding!!.serviceFeePriceTextView.visibility = View.VISIBLE

            serviceFeePrice = session.selectedGaldaVik.markupFee * session.busPassengers.size

            // The fee total is formatted with formatPrice in the journey's currency.
            priceViewBinding!!.serviceFeePriceTextView.text = formatPrice(session.selectedGaldaVik.markupFee * session.busPassengers.size)
        }

        // Single-transaction config: a non-empty value shows the upsell sections when it is "1" or
        // no Masterpass card is selected; an empty value shows them only with no card selected.
        // Example: "0" with a selected card hides insurance and priority support.
        val masterPassConfig = session.getParameters(RemoteConfigKeys.PAYMENT).parameters[RemoteConfigKeys.SINGLE_TRANSACTION]

        val isMasterPassConfigActive: Boolean = if (!FlightTextUtils.isNullOrEmpty(masterPassConfig)) masterPassConfig == "1" || session.selectedMasterpassCard == null else session.selectedMasterpassCard == null
        if (isMasterPassConfigActive) {
            if (travelInsuranceLayout != null)
                travelInsuranceLayout!!.visibility = View.VISIBLE
            // The insurance checkbox row comes back only with a non-zero price, the flag unset and
            // label text already filled in by applyUpsellOffers.
            if (upsellPrice != 0.0 && !upsellCheckBoxSignalBool) {
                if (!binding!!.travelInsuranceCheckboxTextView.text.equals("")) {
                    binding!!.travelInsuranceCheckBox.visibility = View.VISIBLE
                    binding!!.travelInsuranceCheckboxTextView.visibility = View.VISIBLE
                }
            }
            binding!!.priorityVipSupport.visibility = View.VISIBLE
        } else {
            if (travelInsuranceLayout != null)
                travelInsuranceLayout!!.visibility = View.GONE
            binding!!.travelInsuranceCheckBox.visibility = View.GONE
            binding!!.travelInsuranceCheckboxTextView.visibility = View.GONE
            binding!!.priorityVipSupport.visibility = View.GONE
        }

        // The Google Pay tap is ZalmeFenClickListener kind 9. The Stripe order code goes to
        // googlePayResult and the payment intent to purchaseResult.
        binding!!.purchaseGooglePayButton.setOnClickListener(ZalmeFenClickListener(this, 9))
        zalmeFenViewModel!!.createBusOrderStripe.observe(this) { googlePayResult(it) }
        zalmeFenViewModel!!.paymentIntentStripe.observe(this) { purchaseResult(it) }

        // A ticket draft price is requested only for journeys with branded fares; its result goes
        // to handlePriceForTicketDraftResult.
        if (session.selectedGaldaVik.brandedFaresForDetail.size > 0) {
            // Each seated passenger becomes a draft passenger with seat number, gender, a count of
            // 1 and whether more than one passenger travels.
            val passengers = session.busPassengers.map {
                it.seat?.let { seat ->
                    PriceForTicketDraftPassenger(
                            seat.toInt(),
                            it.gender,
                            1,
                            session.busPassengers.size > 1
                    )
                }
            }

            // All passengers are counted as adults: three passengers give {"Adult": 3}.
            val passengerTypes = mapOf(Pair("Adult", session.busPassengers.size))

            // The last selected fare wins
            val dradeLorSelection = session.selectedGaldaVik.brandedFaresForDetail.lastOrNull { it.isSelectTicket }?.code

            // The request uses the journey id, the draft passengers, the selected fare code and
            // the seat selection flag.
            @Suppress("UNCHECKED_CAST")
            val request = PriceForTicketDraftRequest(
                    session.selectedGaldaVik.id.toInt(),
                    passengers as List<PriceForTicketDraftPassenger>,
                    dradeLorSelection,
                    passengerTypes, session.hasSeatSelectionVariable
            )
            this.zalmeFenViewModel?.fetchPriceForTicketDraft(request)
            this.zalmeFenViewModel?.priceForTicketDraft?.observe(this) { handlePriceForTicketDraftResult(it, galdaVik) }
        }
    }

    /**
     * Acts only for a member whose account phone equals contactNumber: the Masterpass number is
     * dropped, and the terminal contacts are cleared and fetched again.
     */
    fun clearMasterpassIfPhoneMatches(contactNumber: String?) {
        if(session.isLogin && contactNumber == session.user.phone){
            session.masterpassMsisdn = null
            zalmeFenViewModel!!.clearTerminalUserContact()
            zalmeFenViewModel!!.fetchTerminalUserContacts()
        }
    }

    /**
     * Shows the login prompt in place of the code field and sets session.showCouponInput. If the
     * user is already logged in, fillContactInfo then shows the code field again and clears the
     * flag, so the login prompt stays only for guests.
     */
    fun showVoucherLogin() {
        session.showCouponInput = true
        trackEvent("Voucher", "Login", "ReturnToCheckout")
        priceViewBinding!!.zalmeFenVoucherCodeContainer.visibility = View.GONE
        priceViewBinding!!.zalmeFenVoucherLoginContainer.visibility = View.VISIBLE
        fillContactInfo()
        // isLoginClick is reset after the contact info has been filled.
        session.isLoginClick = false
        trackEvent("Voucher", "Login", "LoginSuccess")

    }

    // The forms the screen's Java helpers (app.zalmefen.*) call.
    fun applyAllUpsellOffers() = requestUpsellOffers()

    fun refreshPriceInfo(isAnimate: Boolean) = updatePriceDisplay(isAnimate)

    /**
     * Forwards to the base showTitledMessage with the same arguments in the same order.
     */
    fun showInformationDialog(text: String, style: MessageStyle, role: PartyRole, title: String) {
        showTitledMessage(text, style, role, title)
    }

    // The tag manager and Insider part of trackEvent; callers send the warehouse event with
    // sendAnalyticsEvent beside it.
    fun sendTrackingEvent(category: String, action: String, label: String) {
        // The Google Analytics hit carries all three parts; Insider receives the category and
        // action only.
        tracker.send(HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build())
        InsiderEventTracker.trackFunnelPurchase(category, action)
    }

    /**
     * Returns an empty string for page types other than "clarification" and "cookie". For any code
     * other than tr-TR the path takes the first two letters of the app language, so "de-DE" gives
     * "de".
     */
    fun getLegalPageUrl(countryCode: String?, pageType: String): String {
        var url = ""
        if (pageType == "clarification") {
            url = if (countryCode == "tr-TR") {
                "https://www.travelshop.example/aydinlatma-metni"
            } else {
                "https://www.travelshop.example/" + session.selectedAppLanguage.substring(0, 2) + "/clarification-text"
            }
        } else if (pageType == "cookie") {
            url = if (countryCode == "tr-TR") {
                "https://www.travelshop.example/cookie-policy"
            } else {
                "https://www.travelshop.example/" + session.selectedAppLanguage.substring(0, 2) + "/cookie-policy"
            }
        }
        return url
    }

    /**
     * f picks the label key: 1 cancel, 2 change, 3 feature; any other value returns null. s fills
     * the key's format placeholder, and the result is rendered from HTML.
     */
    fun getDradeLorLabel(f: Int, s: String?): Spanned? {
        val key = when (f) {
            1 -> "branded_fare_cancel_label"
            2 -> "branded_fare_change_label"
            3 -> "branded_fare_feature_label"
            else -> return null
        }
        val text = FlightTextUtils.getLocalizedHtml(key)
        return Html.fromHtml(String.format(text, s))
    }

    /**
     * The span covers the whole text with flags 0.
     */
    fun underlined(text: String): SpannableString {
        val string = SpannableString(text)
        string.setSpan(UnderlineSpan(), 0, text.length, 0)
        return string
    }

    /**
     * Walks the offers in order. An insurance partner code or a priority support code each add
     * their section once and update it for later offers. At the end, pending fragment commits are
     * run so the sections exist before the visibility signal fires.
     */
    fun applyUpsellOffers(upsellOffers: List<UpsellOffer>) {
        for (upsellOffer in upsellOffers) {
            val partnerCode = upsellOffer.partnerCode
            if (!FlightTextUtils.isNullOrEmpty(partnerCode)) {
                // Partner codes are matched by case-insensitive containment, so any code that
                // contains either insurance string counts as insurance.
                if (FlightTextUtils.containsIgnoreCase(partnerCode!!, "Hepstar")
                    || FlightTextUtils.containsIgnoreCase(partnerCode, "OBBusRefundGuaranteeUpsell")
                ) {
                    // A guest's box starts from the stored preference that an earlier guest
                    // purchase set; a member's box keeps the offer's own value.
                    if (!session.isLogin) {
                        upsellOffer.upsellChecked = session.busTravelInsurancePref
                    }
                    // An available Prime or Premium fare overrides that and ticks insurance.
                    if (hasPrimeDradeLor() || hasPremiumDradeLor()) {
                        upsellOffer.upsellChecked = true
                    }
                    hepstarUpsellOffer = upsellOffer
                    binding!!.travelInsuranceCheckBox.visibility = View.VISIBLE
                    binding!!.travelInsuranceCheckboxTextView.visibility = View.VISIBLE
                    // The section is created for the first offer only: an up-positioned offer uses
                    // travelInsuranceLayout, rank 1 uses layout B and any other rank layout C.
                    if (travelInsuranceFragment == null) {
                        if (upsellOffer.positions.isAndroidUpsellPositionUp) {
                            travelInsuranceLayout = binding?.travelInsuranceLayout
                            travelInsuranceFragment = UpsellInsuranceFragment()
                            supportFragmentManager.beginTransaction()
                                .add(R.id.travelInsuranceLayout, travelInsuranceFragment!!).commitAllowingStateLoss()
                        } else {
                            if (upsellOffer.upsellPositionRank == 1) {
                                travelInsuranceLayout = binding?.travelInsuranceLayoutB
                                travelInsuranceFragment = UpsellInsuranceFragment()
                                supportFragmentManager.beginTransaction().add(R.id.travelInsuranceLayoutB, travelInsuranceFragment!!).commitAllowingStateLoss()
                            } else {
                                travelInsuranceLayout = binding?.travelInsuranceLayoutC
                                travelInsuranceFragment = UpsellInsuranceFragment()
                                supportFragmentManager.beginTransaction().add(R.id.travelInsuranceLayoutC, travelInsuranceFragment!!).commitAllowingStateLoss()
                            }
                        }
                    }
                    travelInsuranceFragment!!.setUpsellOffer(upsellOffer)
                    // The first passenger price stands for all passengers, so the list must not be
                    // empty.
                    val price: Double = upsellOffer.passengerPrices[0].value
                    // Rounded before multiplying: 12.6 rounds to 13, and times 2 passengers gives
                    // 26.0.
                    val priceValue = (Math.round(price) * session.busPassengers.size).toDouble()
                    // The symbol goes after the amount when symbolOnRight, else before it, with a
                    // space between.
                    insurancePriceForDialog = if (symbolOnRight) {
                        CurrencyFormatter.formatOptionalSymbol(Math.round(priceValue).toDouble(), true) + " " + session.currencySymbol
                    } else {
                        session.currencySymbol + " " + CurrencyFormatter.formatOptionalSymbol(Math.round(priceValue).toDouble(), true)
                    }
                    val localizedHtml = FlightTextUtils.getLocalizedHtml(
                        "price_cancellation_insurance_checkbox_label")

                    // The label gets the price text and the passenger count followed by a
                    // left-to-right mark, which keeps the count in place inside right-to-left
                    // text.
                    val text = String.format(
                        localizedHtml, insurancePriceForDialog, "${session.busPassengers.size}\u200e"
                    )
                    // The label holds two "span1" markers around the part to bold. The end index
                    // is the second marker's position minus the 5 characters of the first marker,
                    // which is gone after removal. Example: "Pay span1ABCspan1 ok" has markers at
                    // 4 and 12; removal gives "Pay ABC ok", and bold runs from 4 to 7, covering
                    // "ABC".
                    val indexStart = text.indexOf("span1")
                    val indexEnd = text.lastIndexOf("span1") - 5
                    val replace = Regex("span1").replace(text, "")
                    val word = SpannableString(replace)
                    word.setSpan(StyleSpan(Typeface.BOLD), indexStart, indexEnd, 0)
                    binding!!.travelInsuranceCheckboxTextView.text = word
                    // Needs the signal from initializeScreen; the value reaches
                    // updateUpsellStatus.
                    upsellResponseSuccessSignal!!.onNext(true)

                    // Only the refund guarantee offer carries the pop-up flag and the cancellation
                    // minutes.
                    if (FlightTextUtils.containsIgnoreCase(partnerCode, "OBBusRefundGuaranteeUpsell")) {
                        enableUpsellPopup = upsellOffer.enableUpsellPopup
                        val data: List<KeyValueModel<String>>? = upsellOffer.data
                        // Looks up the UpsellCancellationAllowanceInMinutes entry. No data, no
                        // entry or a non-number gives 0, while "120" gives 120.
                        val approveExterminateValue = data?.let { list ->
                            list.firstOrNull { obj ->
                                obj.key == "UpsellCancellationAllowanceInMinutes"
                            }
                                ?.value
                        }
                            ?: "0"
                        cancellationAllowanceMinutes = approveExterminateValue.toIntOrNull() ?: 0
                        travelInsuranceFragment!!.setCancellationInMinutes(cancellationAllowanceMinutes)
                    }

                    if (upsellOffer.upsellChecked) {
                        trackEvent(
                            "Bus Checkout",
                            "Cancellation Insurance",
                            "Cancellation Insurance Default Selected"
                        )
                    }
                } else if (FlightTextUtils.containsIgnoreCase(partnerCode, "OBPrioritizedSupportUpsell")) {
                    // Guests start from the stored priority support preference; only an available
                    // Premium fare forces it ticked, a Prime fare does not.
                    if (!session.isLogin) {
                        upsellOffer.upsellChecked = session.vipSupportPref
                    }
                    if (hasPremiumDradeLor()) {
                        upsellOffer.upsellChecked = true
                    }
                    vipUpsellOffer = upsellOffer
                    binding!!.priorityVipSupport.visibility = View.VISIBLE
                    // The priority support section is created once, inside priorityVipSupport.
                    if (vipSupportFragment == null) {
                        vipSupportFragment = VipSupportFragment()
                        supportFragmentManager.beginTransaction().add(R.id.priorityVipSupport, vipSupportFragment!!).commitAllowingStateLoss()
                    }
                    vipSupportFragment!!.setUpsellOffer(upsellOffer)
                    // Reaches updateVipDeleteStatus.
                    vipUpsellResponseSuccessSignal!!.onNext(true)

                    if (upsellOffer.upsellChecked) {
                        trackEvent(
                            "Bus Checkout",
                            "VIP Support Insurance",
                            "VIP Support Insurance Default Selected"
                        )
                    }
                }
            }
        }
        // Reads the fields, so offers kept from an earlier call still count.
        val hasAnyUpsell = hepstarUpsellOffer != null || vipUpsellOffer != null
        // The sections added above subscribe to the signal once their views exist.
        supportFragmentManager.executePendingTransactions()
        // Reaches isUpsellVisible with true when either offer is held.
        upsellVisibilitySignal!!.onNext(hasAnyUpsell)
    }

    /**
     * False when no priority support section exists.
     */
    fun isVipSupportChecked(): Boolean {
        val vipSupportFragment = this.vipSupportFragment
        return vipSupportFragment != null && vipSupportFragment.binding.vipSupportCheckBox.isChecked
    }

    // Appends the tapped suggestion text to the mail address already typed in
    fun appendMailDomain(view: TextView) {
        // Does nothing on an empty field; otherwise the suggestion view's text is appended as it
        // stands.
        val inputString = contactInfoBinding!!.contactInfoMailInputLayout.inputString
        if (!FlightTextUtils.isNullOrEmpty(inputString)) {
            contactInfoBinding!!.contactInfoMailInputLayout.setText(String.format("%s%s", inputString, view.text))
        }
    }

    /**
     * Formats by the journey currency: RON and RSD with their code, TRY and TL with the session
     * symbol, EUR with the euro formatter, any other with its code. For TRY or TL the symbol goes
     * after the amount when symbolOnRight and the language is not en-US, or when the reference
     * currency is SAR or JOD; otherwise it goes before.
     */
    fun formatPrice(price: Double): String {
        return when {
            session.selectedGaldaVik.journey.currency == "RON" || session.selectedGaldaVik.journey.currency == "RSD" -> CurrencyFormatter.formatWithCurrencyCode(
                price,
                session.selectedGaldaVik.journey.currency
            )

            session.selectedGaldaVik.journey.currency == "TRY" || session.selectedGaldaVik.journey.currency == "TL" -> {
                if (symbolOnRight && session.selectedAppLanguage != "en-US") CurrencyFormatter.formatOptionalSymbol(
                    price,
                    true
                ) + " " + session.currencySymbol
                else if (session.currencyReferenceCode == "SAR" || session.currencyReferenceCode == "JOD") CurrencyFormatter.formatOptionalSymbol(
                    price,
                    true
                ) + " " + session.currencySymbol
                else session.currencySymbol + " " + CurrencyFormatter.formatOptionalSymbol(price, true)
            }

            session.selectedGaldaVik.journey.currency == "EUR" -> CurrencyFormatter.formatEuroAmount(price)
            else -> CurrencyFormatter.formatWithCurrencyCode(price, session.selectedGaldaVik.journey.currency)
        }
    }

    /**
     * Opens the map of the boarding (origin) or arrival station of an international journey, when
     * that stop has a map link; otherwise the tap does nothing.
     */
    private fun openStationMap(galdaVik: GaldaVik, isOrigin: Boolean) {
        // Takes the first stop flagged as origin or destination. A journey without stops, or a
        // stop without mapUrl, returns before any dialog is made.
        val stop = galdaVik.journey.stops?.firstOrNull { if (isOrigin) it.isOrigin else it.isDestination }
        val url = stop?.mapUrl ?: return
        val dialog = WebViewDialogFragment()
        val bundle = Bundle()
        bundle.putString(IntentKeys.WEB_VIEW_URL, url)
        dialog.setFullScreen(true)
        dialog.setSession(session)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, dialog.tag)
    }

    /**
     * Requests the payment options for the selected journey id; they arrive on paymentOptions and
     * go to handlePaymentState.
     */
    fun fetchJourneyDetails() {
        zalmeFenViewModel!!.fetchPaymentOptions(session.selectedGaldaVik.id.toLong())
    }

    /**
     * isUrl chooses between loading content as a URL and rendering it as an HTML source.
     */
    fun showWebViewDialog(content: String, isUrl: Boolean) {
        val webViewDialogFragment = WebViewDialogFragment()
        val bundle = Bundle()
        if (isUrl) bundle.putString(IntentKeys.WEB_VIEW_URL, content)
        else bundle.putString(IntentKeys.WEB_VIEW_SOURCE, content)
        webViewDialogFragment.setFullScreen(true)
        webViewDialogFragment.setSession(session)
        webViewDialogFragment.arguments = bundle
        webViewDialogFragment.show(
            supportFragmentManager,
            webViewDialogFragment.getTag()
        )
    }

    fun getPaymentOptionsFragment(): PaymentOptionsFragment? {
        return paymentOptionsFragment
    }

    /**
     * Formats the journey's displayed price. Without branded fares only RON, TRY or TL and other
     * currencies are told apart; with branded fares EUR gets its own formatter too. Every branch
     * strips left-to-right marks from the text.
     */
    fun showJourneyPrice(price: Double, journey: GaldaVik) {


        when {
            session.selectedGaldaVik.brandedFaresForDetail.isEmpty() -> {
                when {
                    session.selectedGaldaVik.journey.currency == "RON" -> {
                        (binding!! as CheckoutBinding).journeyDetailLayout!!.galdaVikPriceTextView.text =
                            CurrencyFormatter.formatRomanianLei(price).replace("\u200e", "")
                    }

                    journey.journey.currency == "TRY" || journey.journey.currency == "TL" -> {
                        (binding!! as CheckoutBinding).journeyDetailLayout!!.galdaVikPriceTextView.text =
                            formatPrice2(price).replace("\u200e", "")
                    }

                    else -> {
                        (binding!! as CheckoutBinding).journeyDetailLayout!!.galdaVikPriceTextView.text =
                            CurrencyFormatter.formatWithCurrencyCode(
                                price,
                                session.selectedGaldaVik.journey.currency
                            ).replace("\u200e", "")
                    }
                }
            }

            journey.journey.currency == "RON" -> {
                (binding!! as CheckoutBinding).journeyDetailLayout!!.galdaVikPriceTextView.text =
                    CurrencyFormatter.formatRomanianLei(price).replace("\u200e", "")
            }

            journey.journey.currency == "TRY" || journey.journey.currency == "TL" -> {
                (binding!! as CheckoutBinding).journeyDetailLayout!!.galdaVikPriceTextView.text =
                    formatPrice2(price).replace("\u200e", "")

            }

            journey.journey.currency == "EUR" -> {
                (binding!! as CheckoutBinding).journeyDetailLayout!!.galdaVikPriceTextView.text =
                    CurrencyFormatter.formatEuroAmount(price).replace("\u200e", "")
            }

            else -> {
                (binding!! as CheckoutBinding).journeyDetailLayout!!.galdaVikPriceTextView.text =
                    CurrencyFormatter.formatWithCurrencyCode(
                        price,
                        session.selectedGaldaVik.journey.currency
                    ).replace("\u200e", "")
            }
        }


    }

    /**
     * Logs a Masterpass payment failure before closing; the dialog must have been created by
     * showMasterpass3DDialog.
     */
    fun dismissMasterpassDialog() {
        MasterpassUtils.logPaymentFailed(this)
        masterpass3DSecureDialog!!.dismiss()
    }

    /**
     * Ignored within 3000 ms of the previous blocked tap. Otherwise the keyboard is closed, focus
     * is cleared and confirmPayment starts the purchase.
     */
    fun hideKeyboard() {
        if (blocker.tryClick(3000)) return
        // Hide the keyboard
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
        currentFocus?.clearFocus()

        confirmPayment()
    }

    /**
     * Wraps each passenger from buildPassengerList2 with the journey id; that call also replaces
     * session.busPassengers.
     */
    fun buildPassengerList(): ArrayList<BusPurchasePassenger> {
        val passengers = ArrayList<BusPurchasePassenger>()
        for (p in buildPassengerList2()) {
            passengers.add(BusPurchasePassenger(p, session.selectedGaldaVik.id))
        }
        return passengers
    }
    /**
     * Takes the app language after '-' (all of it when there is no '-') and compares it, ignoring
     * case, with each entry's Code: "tr-TR" looks for "TR". A match under tr-TR or en-US selects
     * +90 TR with the local hint instead, so en-US also ends on +90. Other languages select the
     * matched entry, and sr-SR also selects the "RS" entry. The loop does not stop at a match.
     */
    fun selectDefaultPhoneCode(list: ArrayList<PhoneCode>?) {
        val dashIndex = session.selectedAppLanguage.indexOf('-')
        for (i in 0 until list!!.size) {
            if (list[i].Code.equals(
                    session.selectedAppLanguage.substring(dashIndex + 1).uppercase(Locale.getDefault()),
                    true
                )
            ) {
                if (session.selectedAppLanguage == "tr-TR" || session.selectedAppLanguage == "en-US") {
                    contactInfoBinding!!.contactPhoneCodeTitle.text = "+90 TR"
                    selectPhoneCode("90")
                    contactInfoBinding!!.contactInfoPhoneInputLayout.setHintText(R.string.phone_hint_local)
                } else {
                    contactInfoBinding!!.contactPhoneCodeTitle.text = "%s %s".format(
                        list[i].Code, list[i].Value
                    )
                    userPhoneCodeValue = list[i].Value
                    userPhoneNationalCode = list[i].Code
                    list[i].Selected = true
                    contactInfoBinding!!.contactInfoPhoneInputLayout.setHintText(R.string.phone_hint)
                }
            } else if (session.selectedAppLanguage == "sr-SR" && list[i].Code.equals("RS", true)) {
                contactInfoBinding!!.contactPhoneCodeTitle.text = "%s %s".format(
                    list[i].Code, list[i].Value
                )
                userPhoneCodeValue = list[i].Value
                userPhoneNationalCode = list[i].Code
                list[i].Selected = true
                contactInfoBinding!!.contactInfoPhoneInputLayout.setHintText(R.string.phone_hint)
            }
        }
    }

    /**
     * Shows the failure message only when purchaseFail, using the response message or a localized
     * fallback. It always sends the failure events and writes the order code, statuses, price and
     * upsell flag onto the session journey for tracking.
     */
    fun handlePurchaseResponse(
        purchaseResponseData: BusPurchaseResponseData,
        purchaseFail: Boolean
    ) {
        // Terminal 1012 is the Masterpass id used throughout this class, so a Masterpass failure
        // is logged first.
        if (purchaseResponseData.terminalId == 1012L) {
            MasterpassUtils.logPaymentFailed(this)
        }
        if (purchaseFail) {
            showMessage(
                if (FlightTextUtils.isNullOrEmpty(purchaseResponseData.message)) FlightTextUtils.getLocalizedText(
                    CytavexApplication.sInstance,
                    "bus_payment_purchase_fail_no_pay_message",
                    true
                ) else purchaseResponseData.message,
                MessageStyle.ERROR,
                PartyRole.SERVICE,
                FlightTextUtils.getLocalizedHtml("payment_purchase_error_title")
            )
        }
        // using adjustEvent in case of failed payment
        val failedPaymentEvent = AdjustEvent("em2kls")
        Adjust.trackEvent(failedPaymentEvent)
        // using selectedGaldaVik but setting up some attributes manually in case of failed payment
        purchaseOrderCode = purchaseResponseData.orderCode
        session.selectedGaldaVik.journey.internetPrice = purchaseTotalPrice
        session.selectedGaldaVik.orderStatus = purchaseResponseData.orderStatus
        session.selectedGaldaVik.posStatus = purchaseResponseData.posStatus
        session.selectedGaldaVik.orderCode = purchaseOrderCode
        // isUpsellActive is true when the insurance code is among the chosen upsells or the
        // priority support box is ticked.
        session.selectedGaldaVik.isUpsellActive =
            isTravelInsuranceNotAccepted() || isVipSupportChecked()
        val failedPurchaseEvent = AdjustEvent("f73kxt")
        Adjust.trackEvent(failedPurchaseEvent)

        InsiderEventTracker.trackGaldaVik(
            session.selectedGaldaVik,
            AnalyticsEvent.PURCHASE_FAILED,
            session.busPassengers
        )
    }

    /**
     * Runs after a completed purchase. It updates the user, stores upsell choices and sends
     * analytics. It then marks that a ticket was bought and opens the result screen, closing this
     * screen and the journey list.
     */
    fun onPurchaseSuccess(purchaseResponseData: BusPurchaseResponseData) {
        membershipViewModel?.updateUser(user)

        val orderCode = purchaseResponseData.orderCode
        purchaseOrderCode = orderCode

        // Members have the upsells saved against the order code, skipped when the code is null.
        // Guests get stored preferences, which applyUpsellOffers uses to pre-tick the same upsells
        // next time.
        if (session.isLogin) {
            orderCode?.let {
                val request = SaveUserUpsellsRequest(it, upsells)
                zalmeFenViewModel?.saveUserUpsells(request)
            }
        } else {
            for (upsellId in upsells) {
                if (FlightTextUtils.containsIgnoreCase(upsellId, "OBPrioritizedSupportUpsell")) {
                    session.setVipSupportPref(true)
                } else if (FlightTextUtils.containsIgnoreCase(upsellId, "Hepstar") || FlightTextUtils.containsIgnoreCase(upsellId, "OBBusRefundGuaranteeUpsell")) {
                    session.setBusTravelInsurancePref(true)
                }
            }
        }

        // A Masterpass terminal and a visible Masterpass card are reported as separate events.
        if (purchaseResponseData.terminalId == 1012L) {
            trackEvent(
                "MasterPass",
                "Payments",
                "Successful payment MasterPass"
            )
            Bundle().putString(
                "label",
                "successful_payment_masterpass"
            )
        } else if (session.visibleMasterpassCard != null) {
            trackEvent(
                "MasterPass",
                "Payments",
                "Payment by selecting another Card"
            )
            Bundle().putString(
                "label",
                "payment_by_selecting_another_card"
            )
        }
        val masterpassPurchaseEvent = AdjustEvent("gpim9h")
        Adjust.trackEvent(masterpassPurchaseEvent)
        val busPurchaseEvent = AdjustEvent("1vw12y")
        Adjust.trackEvent(busPurchaseEvent)

        // Defaults to false. Repeat buyers send two more Adjust events, and the flag is set true
        // further down.
        val isUserPreviouslyBoughtTicket =
            localStorage.getBoolean(StorageKeys.USER_PURCHASED_TICKET_BEFORE, false)

        // if this is an another ticket purchase then continue
        if (isUserPreviouslyBoughtTicket) {
            val anotherBusTicketEvent = AdjustEvent("c6xozc")
            Adjust.trackEvent(anotherBusTicketEvent)
            val anotherTicketEvent = AdjustEvent("hojfbs")
            Adjust.trackEvent(anotherTicketEvent)
        }

        val selectedJourney = session.selectedGaldaVik
        val insider = Insider.Instance
        insider.getCurrentUser().setCustomAttributeWithDate("last_bus_ticket_date", Date())
        insider.getCurrentUser().setCustomAttributeWithString("last_payment_method", session.lastPaymentMethod)
        insider.getCurrentUser().setCustomAttributeWithString("last_bus_bought_departure", selectedJourney.originLocation)
        insider.getCurrentUser().setCustomAttributeWithString("last_bus_bought_arrival", selectedJourney.destinationLocation)
        insider.getCurrentUser().setCustomAttributeWithString("last_bus_bought_firm", selectedJourney.partnerName)
        // The departure string is parsed with the yyyy-MM-dd'T'HH:mm:ss pattern used throughout
        // the class.
        insider.getCurrentUser().setCustomAttributeWithDate(
            "last_bus_bought_date",
            DateUtils2.parseDateSafe(selectedJourney.journey.departure, "yyyy-MM-dd'T'HH:mm:ss")
        )

        localStorage.putBoolean(
            StorageKeys.USER_PURCHASED_TICKET_BEFORE,
            true
        )
        zalmeFenViewModel?.saveBusInstallmentData(localStorage)

        val purchaseEvent =
            AdjustEvent("n68d9q")
        // Revenue in TRY is reported with the code "TL"; other currencies keep their own code.
        if (selectedJourney.journey.currency == "TRY") {
            purchaseEvent.setRevenue(purchaseTotalPrice, "TL")
        } else {
            purchaseEvent.setRevenue(
                purchaseTotalPrice,
                selectedJourney.journey.currency
            )
        }
        Adjust.trackEvent(purchaseEvent)

        // The result screen receives the insurance and priority support flags, the tickets as a
        // JSON array and the order code.
        val intent = Intent(this, GalriBexActivity::class.java)
        intent.putExtra(
            IntentKeys.IS_TRAVEL_INSURANCE_INCLUDED,
            isTravelInsuranceNotAccepted()
        )
        intent.putExtra("OBPrioritizedSupportUpsell", isVipSupportChecked())
        intent.putExtra(
            IntentKeys.PURCHASED_BUS_TICKETS,
            gson.toJson(purchaseResponseData.tickets.toTypedArray())
        )
        intent.putExtra(IntentKeys.ORDER_CODE, purchaseOrderCode)
        startActivity(intent)
        // The journey list activity is finished and its static instance cleared before this screen
        // finishes, so back returns to neither.
        RalriBexActivity.busListActivity?.finish()
        RalriBexActivity.clearInstance()
        finish()
    }

    fun getPhoneCodeList(): ArrayList<PhoneCode>? {
        return phoneCodeList
    }

    fun setPriceTotalWithoutInstallment(price: Double) {
        priceTotalWithoutInstallment = price
    }

    fun getPriceTotalWithoutInstallment(): Double {
        return priceTotalWithoutInstallment
    }

    /**
     * Replaces the passenger container with a new fragment on each call, dropping what the
     * previous pages held; commitAllowingStateLoss lets it run even after state has been saved.
     */
    fun showPassengerInfoFragment() {
        passengerInfoFragment = PassengerInfoFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.zalme_fen_activity_view_2, passengerInfoFragment!!, null)
        transaction.commitAllowingStateLoss()
    }

    fun getPurchaseOrderCode(): String? {
        return purchaseOrderCode
    }

    /**
     * After validatePayment passes, the option is Hybrid (1013) whenever any fetched option is
     * Hybrid, else the option selected in the fragment. A zero total with a member's voucher buys
     * with no card. The direct path is used when the add-card box is ticked, no Masterpass account
     * is known or a saved card is selected. Otherwise the card is read through the Masterpass card
     * objects and a full request is built here.
     */
    fun confirmPayment() {
        if (validatePayment()) {
            var selectedPaymentOption: PaymentOption? = null
            for (option in paymentOptions!!) {
                if (option.type == "Hybrid") {
                    selectedPaymentOption = PaymentOption(1013, "Hybrid")
                    break
                }
            }
            if (selectedPaymentOption == null) {
                // Throws when the fragment has no options, since getSelectedPaymentOption returns
                // null then.
                selectedPaymentOption = getSelectedPaymentOption()!!
            }

            val installmentOption = paymentOptionsFragment?.creditCardFragment?.selectedInstallmentOption

            // Example: a member's voucher that covers the whole price leaves purchaseTotalPrice at
            // 0.0, and the purchase goes out with a card of type "none".
            if (session.voucherResponse != null && session.isLogin && purchaseTotalPrice == 0.0) {
                zalmeFenViewModel!!.purchaseBusTicket(buildPurchaseRequest(PurchasePaymentCard("none"), "", ""))
            } else if ((binding!! as CheckoutBinding).masterpassAddCardCheckBox.isChecked || !(masterpassManager!!.isMasterpassExist.latestValue.get() as Boolean) || session.selectedMasterpassCard != null) {
                when (selectedPaymentOption.id) {
                    1013 ->
                        //Bus Hybrid Payment
                        zalmeFenViewModel!!.purchaseBusTicket(buildPurchaseRequest(getSelectedPaymentCard(), "", ""))

                    // Masterpass first asks for the bank ICA for the card's BIN and installment
                    // count; the answer goes to bankIcaResult, and onPurchaseResponse later reads
                    // it.
                    1012 -> { //MasterPass
                        val cardBankIcaMobileRequest = CardBankIcaMobileRequest()
                        cardBankIcaMobileRequest.binNumber = session.selectedMasterpassCard.cardBin
                        if (installmentOption != null) {
                            cardBankIcaMobileRequest.installmentCount = installmentOption.installmentCount
                        } else {
                            // Without a chosen installment option the count is 1.
                            cardBankIcaMobileRequest.installmentCount = 1
                        }

                        zalmeFenViewModel!!.fetchCardBankIca(cardBankIcaMobileRequest)
                    }

                    1007 ->
                        zalmeFenViewModel!!.purchaseBusTicket(buildPurchaseRequest(PurchasePaymentCard("none"), "", ""))

                    else ->
                        zalmeFenViewModel!!.purchaseBusTicket(buildPurchaseRequest(getSelectedPaymentCard(), "", ""))
                }
            } else {
                // Reads the card from the first card page's register request; a one-digit month is
                // padded by StringBuilderUtils.padLeft.
                val request = getMasterPassRegisterCardRequest()
                val expMonth = if (request.expMonth.toString().length == 1) StringBuilderUtils.padLeft(request.expMonth, "0") else request.expMonth.toString()
                // MPCard receives the date as year followed by month: 27 and "05" give "2705".
                val card = MPCard(request.cardNumberEditText, request.cvvEditText, request.cardHolderName,
                    "${request.expYear}$expMonth", null)
                val openCard = card.getOpenCard()

                val purchasePaymentCard = PurchasePaymentCard()
                purchasePaymentCard.type = "Card"
                purchasePaymentCard.number = openCard!!.cardNo
                // Reorders the open card's date string by halves into MM/YY, so "2705" gives
                // "05/27".
                purchasePaymentCard.expiration = openCard.date.substring(2, 4) + "/" + openCard.date.substring(0, 2)
                purchasePaymentCard.securityCode = openCard.cvv
                val viewModel = zalmeFenViewModel!!

                val purchaseRequestData = BusPurchaseRequestData()
                // The callback URL comes from the payment remote config and must be present, as it
                // is forced with !!.
                var callbackUrl = session.getParameters(RemoteConfigKeys.PAYMENT).parameters[RemoteConfigKeys.PAYMENT_CALLBACK_URL]!! as String
                val masterpassSuccessUrl = callbackUrl.replace("https://www.busticket.example/", "https://www.busticket.example/")
                purchaseRequestData.successUri = masterpassSuccessUrl
                callbackUrl = session.getParameters(RemoteConfigKeys.PAYMENT).parameters[RemoteConfigKeys.PAYMENT_CALLBACK_URL]!! as String
                val masterpassFailUrl = callbackUrl.replace("https://www.busticket.example/", "https://www.busticket.example/")
                purchaseRequestData.failUri = masterpassFailUrl
                // buildPassengerList also replaces session.busPassengers with the rebuilt list.
                purchaseRequestData.passengers = buildPassengerList()

                val voucherResponse = session.voucherResponse
                if (voucherResponse != null) {
                    purchaseRequestData.couponCode = voucherResponse.couponCode
                }

                var paymentOption: PaymentOption? = null
                for (option in paymentOptions!!) {
                    if (option.type == "Hybrid") {
                        paymentOption = PaymentOption(1013, "Hybrid")
                        break
                    }
                }

                if (paymentOption == null) {
                    paymentOption = getSelectedPaymentOption()!!
                }

                // With nothing to pay on either total, the card goes in without a payment id.
                if (purchaseTotalPrice == 0.0 && serbiaTotalPrice == 0.0) {
                    purchaseRequestData.payment = BusPurchasePayment(null, purchasePaymentCard)
                } else if (paymentOption.type == "Card") {
                    purchaseRequestData.payment = BusPurchasePayment(null, purchasePaymentCard)

                } else if (paymentOption.type == "ThirdParty") {
                    // ThirdParty ids: 1012 sends a Masterpass token card built from the session's
                    // number and selected card; 4, 59 and 1007 send a card that only names the
                    // type; other ids leave payment unset.
                    when (paymentOption.id) {
                        1012 -> {
                            //MasterPassPayment
                            MasterpassUtils.logPayWithMasterpass(this)
                            purchaseRequestData.payment = BusPurchasePayment(paymentOption.id,
                                PurchasePaymentCard("Token", PaymentCardMasterpass(session.masterpassMsisdn,
                                    session.selectedMasterpassCard.cardAlias, session.selectedMasterpassCard.cardBin,
                                    ListUtils.combineMaskedNumber(session.selectedMasterpassCard.maskedCardNumber,
                                        session.masterpassMsisdn),
                                    session.selectedMasterpassCard.maskedCardNumber, true)))
                        }
                        4 ->
                            purchaseRequestData.payment = BusPurchasePayment(paymentOption.id, PurchasePaymentCard(paymentOption.type))
                        59 ->
                            purchaseRequestData.payment = BusPurchasePayment(paymentOption.id, PurchasePaymentCard(paymentOption.type))
                        1007 ->
                            purchaseRequestData.payment = BusPurchasePayment(paymentOption.id, PurchasePaymentCard(paymentOption.type))
                        else -> {
                        }
                    }

                } else if (paymentOption.type == "Hybrid") {
                    // Hybrid sends this card with hybridPaymentType 100 under id 1013.
                    purchasePaymentCard.type = "Hybrid"
                    purchasePaymentCard.hybridPaymentType = 100
                    purchaseRequestData.payment = BusPurchasePayment(1013, purchasePaymentCard)
                }

                // Upsell codes are sent only when insurance is chosen or priority support ticked;
                // the list holds the keys of the ticked sections.
                if (isTravelInsuranceNotAccepted() || isVipSupportChecked()) {
                    purchaseRequestData.upsellProducts = getValidUpsellDataList()
                }

                // A chosen installment sets both the terminal id and the count.
                val selectedInstallment = paymentOptionsFragment?.creditCardFragment?.selectedInstallmentOption
                if (selectedInstallment != null) {
                    purchaseRequestData.terminalId = selectedInstallment.terminalId
                    purchaseRequestData.installmentCount = selectedInstallment.installmentCount
                }

                purchaseRequestData.applyModifiers = isCardPaymentSelected()
                purchaseRequestData.canUseContactInformation = isAllowedSmsAndMailPermission

                // Branded fare resolution works as follows. If both lists are empty, the fare is
                // "". If the current list is non-empty, the fare is the first selected offer's
                // code, or "" if none is selected. If only the pre-coupon list has entries, the
                // fare falls back to "BusStandardDradeLor".
                if (dradeLorList.isEmpty() && dradeLorListBeforeCouponApplied.isEmpty()) {
                    purchaseRequestData.selectedDradeLor = ""
                } else if (!dradeLorList.isEmpty()) {
                    for (offer in dradeLorList) {
                        if (offer.isSelected) {
                            purchaseRequestData.selectedDradeLor = offer.code
                            break
                        }
                    }
                    if (purchaseRequestData.selectedDradeLor == null || purchaseRequestData.selectedDradeLor.length == 0) {
                        purchaseRequestData.selectedDradeLor = ""
                    }
                } else {
                    purchaseRequestData.selectedDradeLor = "BusStandardDradeLor"
                }

                viewModel.purchaseBusTicket(purchaseRequestData)
            }
            // Sent after every valid attempt, including the Masterpass path that only fetched the
            // bank ICA.
            trackPurchaseEvent("add_payment_info_bus")
        } else if (!(binding!! as CheckoutBinding).termsAndConditionsCheckBox.isChecked) {
            // Reached only when validation failed with the terms box unticked. The alert shows the
            // terms text, and its agree button ticks the box; the purchase is not started again.
            addDisposable(showAlert(termsAndConditionsText,
                MessageStyle.WARNING,
                PartyRole.SERVICE, "",
                FlightTextUtils.getLocalizedHtml("terms_and_conditions_decline_text"),
                FlightTextUtils.getLocalizedHtml("terms_and_conditions_agree_text"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { button ->
                    // The action button ("agree") ticks the terms checkbox.
                    if (button == AlertPresenterImpl.ACTION_BUTTON) {
                        (binding as CheckoutBinding).termsAndConditionsCheckBox.isChecked = true
                    }
                })
        }

    }

    /**
     * Builds the purchase request for the direct paths and the Stripe flow: callback URLs,
     * passengers, coupon, payment by option type, upsells, installment, contact permission, seat
     * selection method and branded fare.
     */
    fun buildPurchaseRequest(purchasePaymentCard: PurchasePaymentCard, paymentIntentId: String, orderCode: String): BusPurchaseRequestData {
        var callbackUrl: String
        // Same object as the argument, so the Hybrid branch changes the caller's card.
        val purchasePaymentCard1 = purchasePaymentCard
        val purchaseRequestData = BusPurchaseRequestData()
        callbackUrl = session.getParameters(RemoteConfigKeys.PAYMENT).parameters[RemoteConfigKeys.PAYMENT_CALLBACK_URL]!! as String
        val successUrl = callbackUrl.replace("https://www.busticket.example/", "https://www.busticket.example/")
        purchaseRequestData.successUri = successUrl
        callbackUrl = session.getParameters(RemoteConfigKeys.PAYMENT).parameters[RemoteConfigKeys.PAYMENT_CALLBACK_URL]!! as String
        val failUrl = callbackUrl.replace("https://www.busticket.example/", "https://www.busticket.example/")
        purchaseRequestData.failUri = failUrl
        purchaseRequestData.passengers = buildPassengerList()
        val voucherResponse = session.voucherResponse
        if (voucherResponse != null) {
            purchaseRequestData.couponCode = voucherResponse.couponCode
        }

        var paymentOption2: PaymentOption? = null
        for (option in paymentOptions!!) {
            if (option.type == "Hybrid") {
                paymentOption2 = PaymentOption(1013, "Hybrid")
                break
            }
        }

        if (paymentOption2 == null) {
            paymentOption2 = getSelectedPaymentOption()!!
        }

        if (purchaseTotalPrice == 0.0 && serbiaTotalPrice == 0.0) {
            purchaseRequestData.payment = BusPurchasePayment(null, purchasePaymentCard)
        } else if (paymentOption2.type == "Card") {
            purchaseRequestData.payment = BusPurchasePayment(null, purchasePaymentCard)

        } else if (paymentOption2.type == "ThirdParty") {
            when (paymentOption2.id) {
                4 ->
                    purchaseRequestData.payment = BusPurchasePayment(paymentOption2.id, PurchasePaymentCard(paymentOption2.type))
                59 ->
                    purchaseRequestData.payment = BusPurchasePayment(paymentOption2.id, PurchasePaymentCard(paymentOption2.type))
                1007 ->
                    purchaseRequestData.payment = BusPurchasePayment(paymentOption2.id, PurchasePaymentCard(paymentOption2.type))
                1012 -> { //MasterPass
                    //MasterPassPayment
                    MasterpassUtils.logPayWithMasterpass(this)
                    purchaseRequestData.payment = BusPurchasePayment(paymentOption2.id,
                        PurchasePaymentCard("Token", PaymentCardMasterpass(session.masterpassMsisdn,
                            session.selectedMasterpassCard.cardAlias, session.selectedMasterpassCard.cardBin,
                            ListUtils.combineMaskedNumber(session.selectedMasterpassCard.maskedCardNumber,
                                session.masterpassMsisdn),
                            session.selectedMasterpassCard.maskedCardNumber, true)))
                }

                else -> {
                }
            }
        } else if (paymentOption2.type == "Hybrid") {
            purchasePaymentCard1.type = "Hybrid"
            purchasePaymentCard1.hybridPaymentType = 100
            purchaseRequestData.payment = BusPurchasePayment(1013, purchasePaymentCard1)

        } else if (paymentOption2.type == "Google Pay") {
            // Google Pay goes as a Hybrid card with hybridPaymentType 102 under id 1013, carrying
            // the Stripe payment intent id and order code.
            val googlePayCard = PurchasePaymentCard("Hybrid", 102)
            purchaseRequestData.payment = BusPurchasePayment(1013, googlePayCard)

            purchaseRequestData.paymentIntentId = paymentIntentId
            purchaseRequestData.orderCode = orderCode
        }

        if (isTravelInsuranceNotAccepted() || isVipSupportChecked()) {
            purchaseRequestData.upsellProducts = getValidUpsellDataList()
        }

        val selectedInstallment = paymentOptionsFragment?.creditCardFragment?.selectedInstallmentOption
        if (selectedInstallment != null) {
            purchaseRequestData.terminalId = selectedInstallment.terminalId
            purchaseRequestData.installmentCount = selectedInstallment.installmentCount
        }

        purchaseRequestData.applyModifiers = isCardPaymentSelected()
        purchaseRequestData.canUseContactInformation = isAllowedSmsAndMailPermission

        // Only checked for null, so the seat selection flag is sent whenever the list exists,
        // empty or not.
        if (session.selectedGaldaVik.brandedFaresForDetail != null) {
            purchaseRequestData.seatSelectionMethod = session.hasSeatSelectionVariable
        }

        // Example: after hideDradeLorLayout has emptied dradeLorList and kept the offers aside,
        // the request falls to the last branch and sends "BusStandardDradeLor".
        if (dradeLorList.isEmpty() && dradeLorListBeforeCouponApplied.isEmpty()) {
            purchaseRequestData.selectedDradeLor = ""
        } else if (!dradeLorList.isEmpty()) {
            for (offer in dradeLorList) {
                if (offer.isSelected) {
                    purchaseRequestData.selectedDradeLor = offer.code
                    break
                }
            }
            if (purchaseRequestData.selectedDradeLor == null || purchaseRequestData.selectedDradeLor.length == 0) {
                purchaseRequestData.selectedDradeLor = ""
            }
        } else {
            purchaseRequestData.selectedDradeLor = "BusStandardDradeLor"
        }

        return purchaseRequestData
    }

    /**
     * Counts passengers by type, lists their seats and prices, sends the upsell request and
     * observes the offering, which reaches applyUpsellOffers.
     */
    fun requestUpsellOffers() { //Upsell Service: this is where upsell data is built, then it's sent to VM.
        val journeyId = session.selectedGaldaVik.id.toString()

        var adultCount = 0
        var infantCount = 0
        var childCount = 0
        var studentCount = 0
        var elderlyCount = 0
        var veteranCount = 0
        var handicappedCount = 0

        val busPassengers = session.busPassengers
        val zalmeFenViewModel = this.zalmeFenViewModel!!
        // Types are compared ignoring case, and a type outside the seven listed is not counted.
        // Example: Adult, adult and Child give Adult 2 and Child 1.
        for (passenger in busPassengers!!) {
            if (passenger.type.equals("Adult", ignoreCase = true)) {
                adultCount++
            } else if (passenger.type.equals("Infant", ignoreCase = true)) {
                infantCount++
            } else if (passenger.type.equals("Child", ignoreCase = true)) {
                childCount++
            } else if (passenger.type.equals("Student", ignoreCase = true)) {
                studentCount++
            } else if (passenger.type.equals("Elderly", ignoreCase = true)) {
                elderlyCount++
            } else if (passenger.type.equals("Veteran", ignoreCase = true)) {
                veteranCount++
            } else if (passenger.type.equals("Handicapped", ignoreCase = true)) {
                handicappedCount++
            }
        }

        // Counts are appended in the fixed order Adult, Infant, Child, Student, Elderly, Veteran,
        // Handicapped, and only when positive.
        val passengerCountList = ArrayList<PassengerCount>()
        if (adultCount > 0) {
            BuilderStringHelper.appendPassengerCount(adultCount, "Adult", passengerCountList)
        }
        if (infantCount > 0) {
            BuilderStringHelper.appendPassengerCount(infantCount, "Infant", passengerCountList)
        }
        if (childCount > 0) {
            BuilderStringHelper.appendPassengerCount(childCount, "Child", passengerCountList)
        }
        if (studentCount > 0) {
            BuilderStringHelper.appendPassengerCount(studentCount, "Student", passengerCountList)
        }
        if (elderlyCount > 0) {
            BuilderStringHelper.appendPassengerCount(elderlyCount, "Elderly", passengerCountList)
        }
        if (veteranCount > 0) {
            BuilderStringHelper.appendPassengerCount(veteranCount, "Veteran", passengerCountList)
        }
        if (handicappedCount > 0) {
            BuilderStringHelper.appendPassengerCount(handicappedCount, "Handicapped", passengerCountList)
        }

        // With branded fares each seat goes as 1 with the passenger's price; otherwise each
        // passenger's seat number goes with its price.
        val passengerSeatList = ArrayList<PassengerSeat>()
        for (i in 0 until session.busPassengers.size) {
            if (!session.selectedGaldaVik.brandedFaresForDetail.isEmpty()) {
                passengerSeatList.add(PassengerSeat(1, session.busPassengers[i].price.toDouble()))
            } else {
                passengerSeatList.add(PassengerSeat(session.busPassengers[i].seat.toInt(), session.busPassengers[i].price.toDouble()))
            }
        }

        //Upsell Service: sending data to VM
        zalmeFenViewModel!!.fetchUpsellOffer(UpsellOfferRequestData("Bus", journeyId, passengerCountList, null, passengerSeatList))

        val zalmeFenViewModel1 = this.zalmeFenViewModel!!
        zalmeFenViewModel1.getUpsellOffering().observe(this) { upsellOffering ->
            @Suppress("UNCHECKED_CAST")
            applyUpsellOffers(upsellOffering as List<UpsellOffer>)
        }
    }

    /**
     * The status refetch is started before the loading indicator is shown; the indicator is hidden
     * when the status arrives.
     */
    fun loadPurchaseOrder() {
        // The status observer hides the loading indicator. It opens the result screen when
        // completed is true and success is not false; anything else is shown as a failed purchase.
        zalmeFenViewModel!!.refetchBusPurchaseStatus(purchaseOrderCode)
        showLoading()
        val zalmeFenViewModel1 = zalmeFenViewModel!!
        zalmeFenViewModel1.getPurchaseStatus().observe(this) { status ->
            hideLoading()
            // The re-checked order either went through or is reported as failed.
            val purchaseStatus = status as BusPurchaseResponseData
            if (purchaseStatus.completed == true && purchaseStatus.success != false) {
                onPurchaseSuccess(purchaseStatus)
            } else {
                handlePurchaseResponse(purchaseStatus, true)
            }
        }
    }

    // Applies an accepted voucher: updates the prices and shows the discount rows.
    fun applyVoucherResponse(voucherResponse: VoucherResponse) {
        // Sets the discounted price and the discount, and replaces the Serbian total only if it
        // was non-zero. It gives the payment options the current total minus the discount,
        // refreshes the display and shows the coupon rows. Example: a total of 200.0 with a
        // discount of 50.0 gives the options 150.0.
        val discountedPrice = voucherResponse.result.discountedPrice
        this.ticketDraftFinalPrice = discountedPrice.toDouble()
        couponDiscountAmount = voucherResponse.result.discountAmount.toDouble()
        if (serbiaTotalPrice != 0.0) {
            serbiaTotalPrice = voucherResponse.result.discountedPrice.toDouble()
        }
        paymentOptionsFragment!!.setAmount(
            purchaseTotalPrice - voucherResponse.result.discountAmount.toDouble()
        )
        if (purchaseTotalPrice == voucherResponse.result.discountAmount) {
            updatePriceDisplay(true)
        } else {
            updatePriceDisplay(false)
        }
        if (voucherResponse.result.discountedPrice == 0.0) {
            updatePriceDisplay(true)
        } else {
            updatePriceDisplay(false)
        }
        // OR adds the strike-through flag and keeps the other paint flags.
        priceViewBinding!!.totalPriceText.paintFlags =
            priceViewBinding!!.totalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        priceViewBinding!!.galdaVikVoucherPriceTextView.text =
            voucherResponse.result.successText
        priceViewBinding!!.couponPriceTextView.text =
            formatPrice(voucherResponse.result.discountAmount.toDouble())
        priceViewBinding!!.totalPriceGreenLabelTextView.text =
            FlightTextUtils.getLocalizedHtml("voucher_description_text_label")
        priceViewBinding!!.totalPriceGreenLabelTextView.visibility = View.VISIBLE
        priceViewBinding!!.totalPriceGreenTextView.visibility = View.VISIBLE
        priceViewBinding!!.couponLabelTextView.visibility = View.VISIBLE
        priceViewBinding!!.couponPriceTextView.visibility = View.VISIBLE
        priceViewBinding!!.galdaVikVoucherPriceTextView.visibility = View.VISIBLE
        priceViewBinding!!.galdaVikVoucherDescriptionInfoImage.visibility = View.VISIBLE
        priceViewBinding!!.galdaVikVoucherDescriptionInfoText.text =
            voucherResponse.result.detailText
        priceViewBinding!!.galdaVikVoucherCodeDeleteText.text = String.format(
            FlightTextUtils.getLocalizedHtml("voucher_code_remove_label"),
            voucherResponse.result.couponCode
        )
        // Here the info image opens the voucher description.
        priceViewBinding!!.galdaVikVoucherDescriptionInfoImage.setOnClickListener {
            priceViewBinding!!.zalmeFenVoucherDescriptionInfoContainer.visibility = View.VISIBLE
        }
        // The discount goes to the event as a whole number, with the fraction dropped.
        trackMasterPassConnect(
            voucherResponse.result.discountAmount.toDouble().toLong(),
            "Voucher", "Open Ticket", "AddSuccess"
        )
    }

    fun getSelectedCurrencyCode(): String? {
        return selectedCurrencyCode
    }

    /**
     * regionPrice converts the final price from the ticket currency when it differs from the
     * reference code, and stayPrice converts regionPrice by the reference code when the ticket
     * currency is set. The bundle gathers route, time, category, seats, passenger count, genders
     * and these prices.
     */
    fun trackPurchaseEvent(eventName: String) {
        val ticketCurrency = session.selectedGaldaVik.journey.currency
        val currencyReferenceCode = session.currencyReferenceCode

        val regionPrice = if (ticketCurrency != currencyReferenceCode)
            CurrencyFormatter.convertFromCode(session.finalPrice, session.selectedGaldaVik.journey.currency)
        else
            session.finalPrice

        val stayPrice = if (ticketCurrency != "")
            CurrencyFormatter.convertFromCode(regionPrice, session.currencyReferenceCode)
        else
            session.finalPrice

        val selectedGaldaVik = session.selectedGaldaVik
        val productName = AnalyticsBundles.mergeLabels(
            selectedGaldaVik.originLocation, selectedGaldaVik.destinationLocation, ""
        )
        val partnerName = selectedGaldaVik.partnerName
        val journey = selectedGaldaVik.journey
        val origin = journey.origin
        val destination = journey.destination
        val dateIn = DateUtils2.convertFormat(journey.departure, "yyyy-MM-dd'T'HH:mm:ss", "")
        val timeIn = DateUtils2.formatTime(session.selectedGaldaVik.journey.departure)
        val originLocation = selectedGaldaVik.originLocation
        val destinationLocation = selectedGaldaVik.destinationLocation
        val busCategory = if (FlightTextUtils.isNullOrEmpty(selectedGaldaVik.busType))
            session.selectedGaldaVik.busTypeName
        else
            session.selectedGaldaVik.busType
        val peopleCount = session.busPassengers.size.toString()
        val genders = FlightTextUtils.formatGenderCounts(session.busPassengers)
        val selectedSeatsForEvents = session.selectedSeatsForEvents
        val finalPrice = session.finalPrice
        val selectedCurrencyValue = regionPrice!!
        val referenceValue = stayPrice!!

        val bundle = Bundle()
        bundle.putString("product_name", productName)
        bundle.putString("product_brand", partnerName)
        bundle.putString("origin_location", origin)
        bundle.putString("destination_location", destination)
        bundle.putString("date_in", dateIn)
        bundle.putString("time_in", timeIn)
        bundle.putString("origin", originLocation)
        bundle.putString("destination", destinationLocation)
        bundle.putString("cd_category_1", busCategory)
        bundle.putString("cd_category_2", selectedSeatsForEvents)
        bundle.putString("people_count", peopleCount)
        bundle.putString("gender", genders)
        bundle.putString("cd_value", referenceValue.toString())
        bundle.putString("cd_currency", "")
        bundle.putString("selectedcur_value", selectedCurrencyValue.toString())
        bundle.putString("selectedcur_currency", currencyReferenceCode)
        bundle.putString("original_value", finalPrice.toString())
        bundle.putString("original_currency", ticketCurrency)
        trackFirebaseEvent(eventName, bundle)
    }

    fun getSerbiaTotalPrice(): Double {
        return serbiaTotalPrice
    }

    /**
     * The price is the journey's internetPrice as it stands when this runs; the departure is
     * turned from yyyy-MM-dd'T'HH:mm:ss into yyyy-MM-dd.
     */
    fun trackBeginCheckout() {
        val bundle = Bundle()
        bundle.putString("quantity", "1")
        bundle.putString("currency", session.selectedGaldaVik.journey.currency)
        val internetPrice = session.selectedGaldaVik.journey.internetPrice
        bundle.putDouble("price", internetPrice.toDouble())
        bundle.putString("origin", session.lastSearchedOriginBusLocation.id.toString())
        bundle.putString("destination", session.lastSearchedDestinationBusLocation.id.toString())
        bundle.putString(
            "start_date",
            DateUtils2.convertFormat(session.selectedGaldaVik.journey.departure, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
        )
        bundle.putString("content_type", "bus")
        bundle.putString("number_of_passengers", session.busPassengers.size.toString())
        trackFirebaseEvent("begin_checkout", bundle)
    }

    fun getServiceFeePrice(): Double {
        return serviceFeePrice
    }

    fun setCheckMasterpassTriggered(triggered: Boolean) {
        isCheckMasterpassTriggered = triggered
    }

    fun getTicketDraftFinalPrice(): Double {
        return ticketDraftFinalPrice
    }

    fun setCurrencyActive(active: Boolean) {
        isCurrencyActive = active
    }

    fun getTotalPriceAllPassengers(): Double {
        return totalPriceAllPassengers
    }

    fun setInstallmentPrice(price: Double) {
        installmentPrice = price
    }

    fun formatPrice2(price: Double): String {
        return if ((session.activeCurrencyOptional.get() as ActiveCurrencyResponse).symbolOnRight && session.selectedAppLanguage != "") {
            String.format(
                "",
                CurrencyFormatter.formatOptionalSymbol(price, true),
                session.currencySymbol
            )
        } else {
            String.format(
                "",
                session.currencySymbol,
                CurrencyFormatter.formatOptionalSymbol(price, true)
            )
        }
    }

    /**
     * Fills the journey section with its seat and price texts and warnings, and recomputes
     * totalPriceAllPassengers from zero.
     */
    fun showGaldaVik(galdaVik: GaldaVik, passengers: List<Passenger>) {
        totalPriceAllPassengers = 0.0


        // Any failure loading the partner image, such as a missing config value, is recorded to
        // Crashlytics, and the rest of the section still fills.
        try {
            val partnerImageUrl = session.getParameters(RemoteConfigKeys.IMAGES).parameters[RemoteConfigKeys.PARTNER_SMALL]
            ImageLoader.loadImageAutomatic(binding.journeyDetailLayout!!.galdaVikPartnerImageView, partnerImageUrl!!.replace("{id}", galdaVik.partnerId.toString()))
        } catch (e: Exception) {
            CrashlyticsHolder.getInstance().recordException(e)
        }

        binding.journeyDetailLayout!!.galdaVikTimeTextView.text = DateUtils2.convertDateStringToTime(galdaVik.journey.departure)
        binding.journeyDetailLayout!!.galdaVikDateTextView.text = DateUtils2.formatDate("dd MMMM EEE", DateUtils2.parseDateSafe(galdaVik.journey.departure, "yyyy-MM-dd'T'HH:mm:ss"))

        // International routes underline origin and destination and add the international icon; a
        // tap on either opens its station map.
        if (!galdaVik.isDomesticRoute) {

            val wrappedDrawable = ColorUtils.DrawableLoader.getDrawable(this@ZalmeFenActivity, R.drawable.im_icon_bus_international)
            binding.journeyDetailLayout!!.galdaVikOriginTextView.text = underlined(galdaVik.journey.origin)
            binding.journeyDetailLayout!!.galdaVikOriginTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, wrappedDrawable, null)
            binding.journeyDetailLayout!!.galdaVikOriginTextView.compoundDrawablePadding = 5
            binding.journeyDetailLayout!!.galdaVikDestinationTextView.text = underlined(galdaVik.journey.destination)
            binding.journeyDetailLayout!!.galdaVikDestinationTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, wrappedDrawable, null)
            binding.journeyDetailLayout!!.galdaVikDestinationTextView.compoundDrawablePadding = 5
            binding.journeyDetailLayout!!.galdaVikOriginTextView.setOnClickListener { openStationMap(galdaVik, true) }
            binding.journeyDetailLayout!!.galdaVikDestinationTextView.setOnClickListener { openStationMap(galdaVik, false) }
        } else {
            binding.journeyDetailLayout!!.galdaVikOriginTextView.text = galdaVik.journey.origin
            binding.journeyDetailLayout!!.galdaVikDestinationTextView.text = galdaVik.journey.destination
        }

        // Lowest passenger price, with 0.0 treated as unset: prices 30, 25 and 40 give 25.
        var minPrice = 0.0
        for (p in session.busPassengers) {
            if ((minPrice == 0.0) || (minPrice > p.price.toDouble())) {
                minPrice = p.price.toDouble()
            }
        }
        showJourneyPrice(minPrice, galdaVik)

        binding.journeyDetailLayout!!.galdaVikPassengerCountTextView.setText(
                String.format(LocaleUtils.getCurrentLocale()
                        , "%d %s", passengers.size, FlightTextUtils.getLocalizedHtml("passenger")))


        // Builds "(label 12, 13)": seat numbers joined by ", ", with an empty string for a
        // passenger without a seat.
        val ss = ("(" + FlightTextUtils.getLocalizedHtml("bus_payment_journey_seat_info_seat_number_label") + " ")
        val stringBuilder = StringBuilder(ss)


        for (p in passengers) {

            // Example: a draft price of 45.0 with 3 passengers gives 135.0; with no draft the
            // passengers' own prices are summed.
            if (passengerTicketDraft == 0.0) {
                totalPriceAllPassengers += p.price.toDouble()
            } else {
                totalPriceAllPassengers += passengerTicketDraft
            }
            val seatNumberAsString: Any = p.seat?:""
            stringBuilder.append(seatNumberAsString)
            if ((passengers.indexOf(p) < (passengers.size - 1))) {
                stringBuilder.append(", ")
            }
            // Set for every passenger in turn, so the last passenger's seat decides the
            // visibility.
            if (p.seat != null) {
                binding.journeyDetailLayout!!.galdaVikPassengerSeatInfoTextView.visibility = View.VISIBLE
            } else {
                binding.journeyDetailLayout!!.galdaVikPassengerSeatInfoTextView.visibility = View.GONE
            }
        }

        val content = stringBuilder.append(")")
        binding.journeyDetailLayout!!.galdaVikPassengerSeatInfoTextView.text = content
        updateTicketPrice(totalPriceAllPassengers, galdaVik)

        val departureDate = DateUtils2.parseDateSafe(galdaVik.journey.departure!!, "yyyy-MM-dd'T'HH:mm:ss")

        // Night departures show the next-day note.
        if (DateUtils2.isNightTime(departureDate)) {
            binding.journeyDetailLayout!!.galdaVikWarningLayout.visibility = View.VISIBLE
            binding.journeyDetailLayout!!.galdaVikWarningTextView.text = FormatUtils.formatNextDayInfo(departureDate, this, true)
        } else {
            binding.journeyDetailLayout!!.galdaVikWarningLayout.visibility = View.GONE
        }

        // Any two seats that are consecutive after sorting show the two-seat note: seats 14, 12
        // and 13 sort to 12, 13, 14, and 12 followed by 13 qualifies.
        if (galdaVik.disableSingleSeatSelection) {
            val seatList = ArrayList<Int>()

            for (passenger in passengers) seatList.add(passenger.seat)
            Collections.sort(seatList)

            for (i in 0 until seatList.size - 1) {
                if (seatList[i] + 1 == seatList[i + 1]) {
                    // adjacent seat numbers: show the two-seat info
                    binding.journeyDetailLayout!!.galdaVikInfoTwoSeat.visibility = View.VISIBLE
                    break
                }
            }
        }

        // Load DradeLor for bus detail
        val brandedFaresForDetail = galdaVik.brandedFaresForDetail
        if (brandedFaresForDetail.isNotEmpty()) {
            // Iterates the branded fares of the session's selected journey, not those of the
            // galdaVik argument. The argument's list only decides whether this branch runs at
            // all. Each element overwrites the same view, so the last element decides what shows.
            var selectedJourneys = session.selectedGaldaVik.brandedFaresForDetail
            for (element in selectedJourneys) {
                var branchFareType: Spanned? = null

                // The first policy with a description wins; failing that, the first feature of
                // policyType 1 with a description; with neither, the label is null.
                run findLabel@{
                    element!!.policiesDradeLor?.forEach { policy ->
                        val description = policy.galdaVikPolicies.description
                        if (!description.isNullOrEmpty()) {
                            val policyType = policy.galdaVikPolicies.policyType
                            branchFareType = getDradeLorLabel(policyType, description)
                            return@findLabel
                        }
                    }
                    element.features?.forEach { feature ->
                        val description = feature.description
                        if (!description.isNullOrEmpty()) {
                            val policyType = feature.policyType
                            if (policyType == 1) {
                                branchFareType = getDradeLorLabel(policyType, description)
                                return@findLabel
                            }
                        }
                    }
                    branchFareType = null
                }

                // A missing label hides the text and lets updateCancellationOffsetText rebuild it
                // from the offsets, which sets the visibility again.
                if (branchFareType != null) {
                    binding.journeyDetailLayout!!.galdaVikCancellationOfsetTextview.apply {
                        visibility = View.VISIBLE
                        text = branchFareType
                    }
                } else {
                    binding.journeyDetailLayout!!.galdaVikCancellationOfsetTextview.visibility = View.GONE
                    updateCancellationOffsetText(galdaVik)
                }
            }
        } else {
            updateCancellationOffsetText(galdaVik)
        }


        // The time zone and shuttle notes are only shown here, never hidden.
        if (galdaVik.isTimeZoneNotEqual) {
            binding.journeyDetailLayout!!.galdaVikTimeZoneContainer.visibility = View.VISIBLE

            binding.journeyDetailLayout!!.galdaVikTimeZoneText.text = String.format(FlightTextUtils.getLocalizedHtml("local_time_warning"))

        }
        if (galdaVik.hasBusShuttle) {
            binding.journeyDetailLayout!!.galdaVikBusShuttle.visibility = View.VISIBLE
        }
        // dradeLorList is never filled in this class. The branded fare selector shows only when
        // something else has set it before this runs.
        if (dradeLorList.isNotEmpty()){
            binding.journeyDetailLayout!!.llBusDradeLorLayout.visibility= View.VISIBLE
            binding.journeyDetailLayout!!.txtBusDradeLorSelection.text = FlightTextUtils.getLocalizedHtml("bus_branded_fare_package_select")
            // The name is BusDradeLorDialog2's fare name for the first selected offer, or null
            // when none is selected.
            binding.journeyDetailLayout!!.txtBusDradeLorName.text = dradeLorList.firstOrNull { it.isSelected() }?.let { BusDradeLorDialog2.fareName(it.getType()) }
        }
    }

    /**
     * Read by onMasterpassDialogDismissed, which skips the dismissal report once this is set.
     */
    fun confirmMasterpassOtp() {
        isMasterpassOtpConfirmed = true
    }


    /**
     * Reads four announcement values from remote config. The container shows only when the show
     * flag is "1", the link is underlined and taps go to ClickDispatcher kind 12 with the URL. Any
     * exception is logged, and the section stays as it was.
     */
    fun showAnnouncement() {

        try {
            val shouldShow = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_BUS).parameters[RemoteConfigKeys.SHOW_ANNNOUNCEMENT]
            val description = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_BUS).parameters[RemoteConfigKeys.ANNOUNCEMENT_TEXT]
            val url = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_BUS).parameters[RemoteConfigKeys.ANNOUNCEMENT_URL]
            val urlText = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_BUS).parameters[RemoteConfigKeys.ANNOUNCEMENT_URL_TEXT]

            binding.annoucementContainer.visibility = if (shouldShow == "1") View.VISIBLE else View.GONE

            binding.textviewAnnouncementDescription.text = description
            binding.textviewAnnouncementUrl.text = urlText

            binding.textviewAnnouncementUrl.setPaintFlags(binding.textviewAnnouncementUrl.paintFlags or Paint.UNDERLINE_TEXT_FLAG)

            binding.textviewAnnouncementUrl.setOnClickListener(
                    ClickDispatcher(this, 12, url)
            )
        } catch (e: Exception) {
            Log.e("announcementUISettings", e.localizedMessage)
        }
    }

    /**
     * Requires dradeLorList to be set; a null list throws before the empty check. Each selected
     * offer decides the badge text, colour and visibility of the priority support and insurance
     * rows, and a later selected offer overrides an earlier one's views.
     */
    fun updateDradeLorSelection() {
        // Standard selected: updateDradeLorViews restores the standard look and unticks insurance.
        // Prime selected: purple badge, insurance ticked, priority support shown and the insurance
        // section hidden. Premium selected: orange badge, insurance ticked, both sections hidden.
        if (dradeLorList!!.isNotEmpty()) {
            for (dradeLorOffer in dradeLorList!!) {
                // Fare types are compared case-sensitively.
                if (dradeLorOffer.getType().equals("BusStandardDradeLor", false)) {
                    if (dradeLorOffer.isSelected()) {
                        lastSelectedDradeLor = dradeLorList!!.firstOrNull {
                            it.getType().equals(
                                "BusStandardDradeLor",
                                false
                            )
                        }
                        updateDradeLorViews()
                        continue
                    }
                }

                if (dradeLorOffer.getType().equals("BusPrimeDradeLor", false)) {
                    if (dradeLorOffer.isSelected()) {
                        lastSelectedDradeLor = dradeLorList!!.firstOrNull {
                            it.getType().equals(
                                "BusPrimeDradeLor",
                                false
                            )
                        }

                        val brandedNameLabel =
                            FlightTextUtils.getLocalizedHtml("dialog_bus_branded_fare_prime_title")
                        binding!!.journeyDetailLayout!!.txtBusDradeLorName.text =
                            underlined(brandedNameLabel)
                        binding!!.journeyDetailLayout!!.txtBusDradeLorName.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.white
                            )
                        )
                        binding!!.journeyDetailLayout!!.busDradeLorBadgeBg.background =
                            ContextCompat.getDrawable(this, R.drawable.rounded_purple_rectangle)

                        binding?.journeyDetailLayout?.busDradeLorInformation?.visibility = View.VISIBLE

                        // With Prime, a missing insurance section is skipped.
                        travelInsuranceFragment?.setUpsellChecked(true)

                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        }, 250)

                        binding?.priorityVipSupport?.visibility = View.VISIBLE
                        travelInsuranceLayout?.visibility = View.GONE

                        continue
                    }
                }

                if (dradeLorOffer.getType().equals("BusPremiumDradeLor", false)) {
                    if (dradeLorOffer.isSelected()) {
                        lastSelectedDradeLor = dradeLorList!!.firstOrNull {
                            it.getType().equals(
                                "BusPremiumDradeLor",
                                false
                            )
                        }

                        val brandedNameLabel =
                            FlightTextUtils.getLocalizedHtml("dialog_bus_branded_fare_premium_title")
                        binding!!.journeyDetailLayout!!.txtBusDradeLorName.text =
                            underlined(brandedNameLabel)
                        binding!!.journeyDetailLayout!!.txtBusDradeLorName.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_F2A559
                            )
                        )
                        binding!!.journeyDetailLayout!!.busDradeLorBadgeBg.background =
                            ContextCompat.getDrawable(this, R.drawable.rounded_back_f2a559_10)

                        binding?.journeyDetailLayout?.busDradeLorInformation?.visibility = View.VISIBLE

                        travelInsuranceFragment!!.setUpsellChecked(true)

                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        }, 250)

                        binding?.priorityVipSupport?.visibility = View.GONE
                        travelInsuranceLayout?.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Any value above 0 is treated as an open keyboard. The mail suggestion bar rises by that
     * height, the scroll view gets it as bottom margin and is scrolled by 30dp minus the gap
     * between the focused view's distance from the screen bottom and the height. Example: screen
     * 2000 and view top 1500 give 500; a height of 800 leaves a gap of 300, so the scroll is -300
     * plus the padding.
     */
    override fun onValue(bottomMargin: Int) {
        binding!!.mailSuggestionLayout.setTranslationY(-bottomMargin.toFloat())
        if (bottomMargin > 0) {
            val layoutParams = binding!!.rootScrollView.getLayoutParams()
            (layoutParams as ConstraintLayout.LayoutParams).bottomMargin = bottomMargin
            binding!!.rootScrollView.setLayoutParams(layoutParams)
            val arr = IntArray(2)
            val currentFocus = getCurrentFocus()
            if (currentFocus != null) {
                currentFocus.getLocationInWindow(arr)
                val viewAbsoluteY = getResources().getDisplayMetrics().heightPixels - arr[1]
                val defPadding: Int = UiUtils.dpToPx(this, 30f)
                binding!!.rootScrollView.smoothScrollBy(
                    0,
                    (-abs((viewAbsoluteY - bottomMargin).toDouble()) + defPadding).toInt()
                )
            }
            // The suggestion bar shows only while the mail field has focus.
            if (contactInfoBinding!!.contactInfoMailInputLayout.inputEditText.isFocused()) {
                binding!!.mailSuggestionLayout.setVisibility(View.VISIBLE)
            }
            return
        }
        // A closed keyboard puts the margin back to 0 and hides the suggestions.
        val layoutParams2 = binding!!.rootScrollView.getLayoutParams()
        (layoutParams2 as ConstraintLayout.LayoutParams).bottomMargin = 0
        binding!!.rootScrollView.setLayoutParams(layoutParams2)
        binding!!.mailSuggestionLayout.setVisibility(View.GONE)
    }

    fun observePhoneInput() {
        // The merged piece listened here for country changes of the phone field (event type 0 with
        // the national and calling code). CytavexInputLayout in this tree sends no such events:
        // the phone code is chosen through the phone code list (selectDefaultPhoneCode and the
        // code picker), which sets userPhoneNationalCode and userPhoneCodeValue itself.
    }

    /**
     * The dialog gets the message and the cancellation minutes from the refund guarantee offer.
     */
    fun showCancellationDialog(message: String?) {
        val dialog = BusDradeLorDialog(message)
        dialog.setCancellationInMinutes(cancellationAllowanceMinutes)
        dialog.show(supportFragmentManager, dialog.tag)
    }
    /**
     * With the standalone card form visible, its inputs are validated. Otherwise the cached page
     * at the pager's current position is checked if it is a card page; any other page passes.
     */
    fun validatePaymentOptions(): Boolean {
        if (paymentOptionsFragment!!.binding.containerBankCreditCard.visibility == View.VISIBLE) {
            return paymentOptionsFragment!!.creditCardFragment.validateCardInputs()
        } else {
            val page =
                paymentOptionsFragment!!.pagerAdapter.getCachedFragment(paymentOptionsFragment!!.binding.paymentOptionsViewPager.getCurrentItem())
            if (page is BusCardPaymentFragment) {
                return page.validateCardInputs()
            }
        }
        return true
    }

    /**
     * Compares each entry's Value without '+', so "90" matches "+90". Every match is selected and
     * marked, the last one deciding the stored codes; other entries keep their Selected flag.
     */
    fun selectPhoneCode(code: String) {
        for (i in 0 until phoneCodeList!!.size) {
            val phoneCode = phoneCodeList!![i]
            if (phoneCode.Value.replace("+", "") == code) {
                contactInfoBinding!!.contactPhoneCodeSpinner.setSelection(i)
                userPhoneCodeValue = phoneCodeList!![i].Value
                userPhoneNationalCode = phoneCodeList!![i].Code
                phoneCodeList!![i].Selected = true
            }
        }
    }

    fun setSerbiaTotalPrice(serbiaTotalPrice: Double) {
        this.serbiaTotalPrice = serbiaTotalPrice
    }

    fun setTicketDraftFinalPrice(ticketDraftFinalPrice: Double) {
        this.ticketDraftFinalPrice = ticketDraftFinalPrice
    }

    /**
     * Stops at the first passenger page that fails; with several passengers, the pager and its
     * indicator move to that page. Every page must be a BusPassengerFragment.
     */
    fun validatePassengerInfo(): Boolean {
        val fragment = passengerInfoFragment!!
        for (i in 0 until fragment.passengerFragments.size) {
            val page =
                fragment.passengerFragments[i] as BusPassengerFragment
            if (!page.validateInputs()) {
                if (fragment.passengerFragments.size > 1) {
                    fragment.binding.passengerInfoPassengersViewPager.selectPage(i, false)
                    fragment.passengerIndicatorAdapter.setSelectedPosition(i)
                    fragment.passengerIndicatorAdapter.notifyDataSetChanged()
                }
                return false
            }
        }
        return true
    }

    /**
     * The phone is checked before the mail, so only the phone shows an error when both fail.
     */
    fun validateContactInfo(): Boolean {
        if (!validatePhoneNumber()) {
            contactInfoBinding!!.contactInfoPhoneInputLayout.setStatus(9)
            return false
        }

        if (!contactInfoBinding!!.contactInfoMailInputLayout.validate()) {
            // setStatus also redraws the field's error state.
            contactInfoBinding!!.contactInfoMailInputLayout.setStatus(9)
            return false
        }
        return true
    }


    /**
     * Merges the session passengers with the typed page data and contact details into new
     * Passenger objects, then stores them back as session.busPassengers. Returns an empty list
     * when the session is null or has no passengers.
     */
    fun buildPassengerList2(): ArrayList<Passenger> {
        val passengers = ArrayList<Passenger>()
        session?.let { session ->
            val busPassengers = session.busPassengers

            if (busPassengers != null && !busPassengers.isEmpty()) {
                val passengerInfoDatas = ArrayList<Passenger>()
                // Page i supplies passenger i's typed data, so there must be at least as many
                // pages as session passengers.
                for (passengerFragment in passengerInfoFragment!!.passengerFragments as ArrayList<BusPassengerFragment>) {
                    passengerInfoDatas.add(passengerFragment.buildPassenger())
                }
                val selectedJourney = session.selectedGaldaVik

                for (i in 0 until session.busPassengers.size) {

                    val passenger = Passenger()

                    if (!TextUtils.isEmpty(userPhoneCodeValue)) {

                        // The calling code loses '+' and spaces before the number is appended:
                        // "+90" and "5001112233" give "905001112233".
                        val phoneCountryCode = userPhoneCodeValue!!.replace("+", "").replace(" ", "")
                        if (!TextUtils.isEmpty(contactInfoBinding!!.contactInfoPhoneInputLayout.getInputString())) {
                            passenger.phone = "$phoneCountryCode${contactInfoBinding!!.contactInfoPhoneInputLayout.getInputString()}"
                            passenger.phoneCountryCode = phoneCountryCode
                            observePhoneInput()
                        } else {
                            passenger.phone = ""
                        }
                    }

                    // Every passenger carries the same contact phone and email.
                    passenger.phoneNationalNumber = contactInfoBinding!!.contactInfoPhoneInputLayout.getInputString()
                    passenger.email = contactInfoBinding!!.contactInfoMailInputLayout.getInputString()
                    passenger.name = passengerInfoDatas[i].name
                    passenger.journey = session.selectedGaldaVik.id.toString()
                    passenger.seat = session.busPassengers[i].seat
                    if (passengerTicketDraft == 0.0)
                        passenger.price = session.busPassengers[i].price
                    else
                        passenger.price = passengerTicketDraft
                    passenger.serviceFee = session.selectedGaldaVik.markupFee
                    // A missing nationality falls back to the localized default country code.
                    passenger.nationality = if (passengerInfoDatas[i].nationality == null) getLocalizedHtml("default_country_code_for_nationality") else passengerInfoDatas[i].nationality
                    passenger.govId = passengerInfoDatas[i].govId
                    passenger.foreignGovId = passengerInfoDatas[i].foreignGovId
                    passenger.passportNo = passengerInfoDatas[i].passportNo

                    // The journey-level shuttle choice wins when shuttles are not chosen per
                    // passenger and one is picked; otherwise the page's shuttle info is used.
                    val shuttleCode = if (!selectedJourney.showShuttleStopsByPassenger && selectedShuttle != null) selectedShuttle!!.shuttleCode else passengerInfoDatas[i].shuttleInfo
                    passenger.shuttleInfo = shuttleCode

                    passenger.passportExpirationDate = passengerInfoDatas[i].passportExpirationDate

                    if (selectedJourney.brandedFaresForDetail.size != 0){

                        val selectedFare : GaldaVikBrandedFares? = when {
                            // With several fares the one marked selected is used; if none is
                            // marked, no dradeLorCode is set. With exactly one, that one is
                            // used.
                            selectedJourney.brandedFaresForDetail.size > 1 -> selectedJourney.brandedFaresForDetail.firstOrNull { it.isSelectTicket == true }
                            else -> selectedJourney.brandedFaresForDetail.firstOrNull()
                        }

                        // With branded fares, gender is sent as false for every passenger.
                        passenger.gender = false
                        selectedFare?.let {
                            passenger.dradeLorCode= it.code
                        }

                        passenger.seatSelectionMethod = session.hasSeatSelectionVariable

                    }else{


                        passenger.gender = session.busPassengers[i].gender

                    }

                    passenger.type = session.busPassengers[i].type

                    passenger.finalPrice = session.busPassengers[i].finalPrice
                    // Birth date: the page's value, else the session passenger's, else null.
                    if (!TextUtils.isEmpty(passengerInfoDatas[i].birthDate)) {
                        passenger.birthDate = passengerInfoDatas[i].birthDate
                    } else {
                        if (!TextUtils.isEmpty(session.busPassengers[i].birthDate)) {
                            passenger.birthDate =
                                session.busPassengers[i].birthDate
                        } else {
                            passenger.birthDate = null
                        }
                    }

                    if(!TextUtils.isEmpty(passengerInfoDatas[i].hesCode)){
                        passenger.hesCode = passengerInfoDatas[i].hesCode
                    }

                    passengers.add(passenger)
                }

                // Later calls in the same checkout read this rebuilt list as
                // session.busPassengers.
                session.busPassengers = passengers

            }
        }
        return passengers
    }

    fun setUserPhoneNationalCode(userPhoneNationalCode: String?) {
        this.userPhoneNationalCode = userPhoneNationalCode
    }

    /**
     * Parses the calling code and typed number with the selected region. The number is valid only
     * if PhoneNumberUtil accepts it and the field's own validator passes. A parse error is logged
     * and returns false without touching the field status.
     */
    fun validatePhoneNumber(): Boolean {
        try {
            val phoneNumberProto = phoneUtil!!.parse(
                "$userPhoneCodeValue${contactInfoBinding!!.contactInfoPhoneInputLayout.getInputString()}",
                userPhoneNationalCode
            )

            isValidPhone = phoneUtil!!.isValidNumber(phoneNumberProto)

            if (isValidPhone && contactInfoBinding!!.contactInfoPhoneInputLayout.validate()) {
                return true
            } else {
                contactInfoBinding!!.contactInfoPhoneInputLayout.setStatus(9)
                contactInfoBinding!!.contactInfoPhoneInputLayout.refreshStatus()
            }
        } catch (e: NumberParseException) {
            Log.e(" was thrown: ", e.toString())
        }
        return false
    }

    /**
     * Uses the standalone card form when visible, else the first card page among the option pages;
     * with neither, it throws NullPointerException.
     */
    fun getSelectedPaymentCard(): PurchasePaymentCard {
        if ((paymentOptionsFragment!!.binding as PaymentOptionsBinding).containerBankCreditCard.visibility == View.VISIBLE) {
            return paymentOptionsFragment!!.creditCardFragment.buildPaymentCard()
        } else {
            paymentOptionsFragment!!.fragments.iterator().forEach { (it as? BusCardPaymentFragment)?.let { return it.buildPaymentCard() } }
        }
        // No card payment fragment is available
        throw NullPointerException()
    }

    /**
     * Builds the bold transactions header followed by a text chosen from three offsets (open,
     * change, cancellation) and whether each limit is reached. No info text with a zero
     * cancellation offset hides the view. An info text with a zero or positive offset shows that
     * text. Otherwise the reached flags and equal offsets pick one of the formatted keys.
     */
    fun updateCancellationOffsetText(galdaVik: GaldaVik) {
        val htmlText = Html.fromHtml(
                "<b>" + getLocalizedHtml(
                        "bus_payment_ticket_transactions_text"
                ) + ":</b>"
        )
        var hesText = ""
        var isInOpenOffset = isTimeLimitReached(galdaVik.openOffset, galdaVik.journey.departure)
        var isInCancelOffset = isTimeLimitReached(galdaVik.cancellationOffset, galdaVik.journey.departure)
        var isInChangeOffset = isTimeLimitReached(galdaVik.changeOffset, galdaVik.journey.departure)
        if (galdaVik.cancellationOffsetInfoText == null && galdaVik.cancellationOffset == 0) {
            (binding!! as CheckoutBinding).journeyDetailLayout!!.galdaVikCancellationOfsetTextview.visibility = View.GONE
            hesText = ""
        } else if (galdaVik.cancellationOffsetInfoText != null && galdaVik.cancellationOffset == 0) {
            (binding!! as CheckoutBinding).journeyDetailLayout!!.galdaVikCancellationOfsetTextview.visibility = View.VISIBLE
            hesText = " " + Html.fromHtml(galdaVik.cancellationOffsetInfoText)
        } else if (galdaVik.cancellationOffsetInfoText != null && galdaVik.cancellationOffset > 0) {
            (binding!! as CheckoutBinding).journeyDetailLayout!!.galdaVikCancellationOfsetTextview.visibility = View.VISIBLE
            hesText = " " + Html.fromHtml(galdaVik.cancellationOffsetInfoText)
        } else {
            (binding!! as CheckoutBinding).journeyDetailLayout!!.galdaVikCancellationOfsetTextview.visibility = View.VISIBLE
            // All three reached: equal offsets use the common text, so 24, 24 and 24 give the
            // common text with 24. Two equal offsets pick the matching pair text, and three
            // different ones list all three.
            if (isInOpenOffset && isInChangeOffset && isInCancelOffset) {
                if (galdaVik.openOffset == galdaVik.changeOffset && galdaVik.openOffset == galdaVik.cancellationOffset) {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_common_text"
                            ), galdaVik.changeOffset
                    )
                } else if (galdaVik.openOffset == galdaVik.changeOffset) {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_open_and_change_common_cancel_diff"
                            ), galdaVik.openOffset, galdaVik.cancellationOffset
                    )
                } else if (galdaVik.openOffset == galdaVik.cancellationOffset) {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_change_different"
                            ), galdaVik.cancellationOffset, galdaVik.changeOffset
                    )
                } else if (galdaVik.cancellationOffset == galdaVik.changeOffset) {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_cancel_and_change_common_open_diff"
                            ), galdaVik.cancellationOffset, galdaVik.openOffset
                    )
                } else {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_all_different"
                            ), galdaVik.openOffset, galdaVik.changeOffset, galdaVik.cancellationOffset
                    )
                }
            } else if (isInOpenOffset && !isInCancelOffset && !isInChangeOffset) {
                // A single reached limit names that offset alone.
                hesText = " " + String.format(
                        getLocalizedHtml(
                                "bus_payment_ticket_transactions_just_open"
                        ), galdaVik.openOffset
                )
            } else if (!isInOpenOffset && isInCancelOffset && !isInChangeOffset) {
                hesText = " " + String.format(
                        getLocalizedHtml(
                                "bus_payment_ticket_transactions_just_cancel"
                        ), galdaVik.cancellationOffset
                )
            } else if (!isInOpenOffset && !isInCancelOffset && isInChangeOffset) {
                hesText = " " + String.format(
                        getLocalizedHtml(
                                "bus_payment_ticket_transactions_just_change"
                        ), galdaVik.changeOffset
                )
            } else if (!isInOpenOffset && isInCancelOffset && isInCancelOffset) {
                if (galdaVik.changeOffset == galdaVik.cancellationOffset) {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_change_and_cancel"
                            ), galdaVik.cancellationOffset
                    )
                } else {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_change_and_cancel_different"
                            ), galdaVik.cancellationOffset, galdaVik.changeOffset
                    )
                }
            } else if (isInOpenOffset && !isInCancelOffset && isInChangeOffset) {
                if (galdaVik.openOffset == galdaVik.changeOffset) {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_change_and_open"
                            ), galdaVik.openOffset
                    )
                } else {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_change_and_open_different"
                            ), galdaVik.openOffset, galdaVik.changeOffset
                    )
                }
            } else if (isInOpenOffset && isInCancelOffset && !isInChangeOffset) {
                if (galdaVik.openOffset == galdaVik.cancellationOffset) {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_open_and_cancel"
                            ), galdaVik.cancellationOffset
                    )
                } else {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_open_and_cancel_different"
                            ), galdaVik.openOffset, galdaVik.cancellationOffset
                    )
                }
            } else {
                // When no combination matches, the no-change text is used.
                hesText = " " + getLocalizedHtml(
                        "bus_payment_ticket_transactions_no_change"
                )
            }
        }

        // The header is written even when the view was hidden above.
        val finalText = TextUtils.concat(htmlText, hesText)
        (binding!! as CheckoutBinding).journeyDetailLayout!!.galdaVikCancellationOfsetTextview.text = finalText
    }

    /**
     * Returns null when there is no fragment or its adapter is empty. The visible standalone card
     * form means Card. A Card pager item with a selected Masterpass card becomes ThirdParty 1012.
     * Otherwise the pager's current item is used, so pager positions must match adapter entries.
     */
    fun getSelectedPaymentOption(): PaymentOption? {
        if (paymentOptionsFragment != null) {
            if (paymentOptionsFragment!!.paymentOptionsAdapter.dataList.isEmpty()) {
                return null
            }
            return if ((paymentOptionsFragment!!.binding as PaymentOptionsBinding).containerBankCreditCard.visibility == View.VISIBLE) {
                PaymentOption("Card")
            } else if ((paymentOptionsFragment!!.paymentOptionsAdapter.dataList.get(
                            (paymentOptionsFragment!!.binding as PaymentOptionsBinding).paymentOptionsViewPager.currentItem
                    ) as PaymentOption).type.equals("Card") && paymentOptionsFragment!!.session.selectedMasterpassCard != null
            ) {
                // Masterpass card
                PaymentOption(1012, "ThirdParty")
            } else paymentOptionsFragment!!.paymentOptionsAdapter.dataList.get(
                    (paymentOptionsFragment!!.binding as PaymentOptionsBinding).paymentOptionsViewPager.currentItem
            ) as PaymentOption
        }
        return null
    }

    /**
     * Saves now as the pop-up date, which restarts the 90-day wait, and reports the showing. The
     * dialog cannot be cancelled; its listener runs onBackPressed.
     */
    fun showCancellationInsuranceDialog(){
        this.localStorage.putLong(Calendar.getInstance().timeInMillis, StorageKeys.BUS_UPSELL_POPUP_SHOW_DATE)
        trackEvent(EVENT_CATEGORY_FOR_CANCELLATION_INSURANCE, EVENT_ACTION_FOR_CANCELLATION_INSURANCE, EVENT_LABEL_SHOW_POPUP_FOR_CANCELLATION_INSURANCE)
        sendEventRequest(EVENT_CATEGORY_FOR_CANCELLATION_INSURANCE, EVENT_ACTION_FOR_CANCELLATION_INSURANCE, EVENT_LABEL_SHOW_POPUP_FOR_CANCELLATION_INSURANCE)
        val busCancellationGuaranteeDialog = BusCancellationGuaranteeDialog(this)
        busCancellationGuaranteeDialog.setListener {
            onBackPressed()
        }
        // The dialog cannot be dismissed by back or an outside tap. Its listener, which calls
        // onBackPressed(), is the way out.
        busCancellationGuaranteeDialog.setCancelable(false)
        busCancellationGuaranteeDialog.setPaymentDetails(this, insurancePriceForDialog, cancellationAllowanceMinutes)
        busCancellationGuaranteeDialog.show()
    }
    /**3D sayfası açmak için kullanılan fonksiyon**/
    fun openPaymentRedirect(token: String?, refNo: String?) {
        // The redirect pattern must be in remote config. {orderCode} takes purchaseOrderCode,
        // which must be set, and the token and reference number are appended as query parameters.
        var redirectUrl: String =
                session.getParameters(RemoteConfigKeys.PAYMENT)
                        .parameters[RemoteConfigKeys.PAYMENT_REDIRECT_URL_PATTERN]!! as String
        redirectUrl = redirectUrl.replace("https://www.travel-tickets.example/", "https://www.travel-tickets.example/")
        redirectUrl = redirectUrl.replace("{orderCode}", purchaseOrderCode!!)
        val urlWithParameters = "$redirectUrl?token=$token&referenceNo=$refNo"

        // The 3D Secure page gets this screen's session before it is shown.
        val paymentRedirect = ThreeDSecureFragment().apply {
            session = this@ZalmeFenActivity.session
        }
        paymentRedirect.setPaymentUrl(urlWithParameters)
        paymentRedirect.show(supportFragmentManager, paymentRedirect.tag)
    }
    /**
     * Only ticked sections contribute, and empty keys are skipped; unlike getSelectedInsurances,
     * an unticked insurance adds nothing.
     */
    fun getValidUpsellDataList(): ArrayList<String> {
        val result = ArrayList<String>()
        val insuranceUpsellFragment: UpsellInsuranceFragment? = travelInsuranceFragment
        if (insuranceUpsellFragment != null &&
                (insuranceUpsellFragment.binding as TravelInsuranceBinding2).travelInsuranceCheckBox.isChecked) {
            if (!FlightTextUtils.isNullOrEmpty(insuranceUpsellFragment.getInsuranceKey())) {
                result.add(insuranceUpsellFragment.getInsuranceKey())
            }
        }
        val vipSupportUpsellFragment: VipSupportFragment? = vipSupportFragment
        if (vipSupportUpsellFragment != null && (vipSupportUpsellFragment.binding as SupportPlansBinding).vipSupportCheckBox.isChecked) {
            if (!FlightTextUtils.isNullOrEmpty(vipSupportUpsellFragment.getUpsellKey())) {
                result.add(vipSupportUpsellFragment.getUpsellKey())
            }
        }
        return result
    }
    /**
     * Masterpass 3DS dialogunu açar ve dialogdaki webview'i döndürür
     */
    fun showMasterpass3DDialog(): MPWebView {
        // The callback URL with the order code becomes returnUrl, and dismissing the dialog
        // empties it. The dialog is full screen and not cancelable, and its web view is returned
        // for the caller to load.
        val sessionInstance = session

        val parameters = sessionInstance.getParameters(RemoteConfigKeys.PAYMENT)

        val paymentCallbackUrl = parameters.parameters[RemoteConfigKeys.PAYMENT_CALLBACK_URL]!! as String
        val replace = paymentCallbackUrl.replace("{orderCode}", purchaseOrderCode!!)
        Log.e("showMasterpass3DDialog: ", replace)
        returnUrl = session.getParameters(RemoteConfigKeys.PAYMENT).parameters[RemoteConfigKeys.PAYMENT_CALLBACK_URL]!! as String
        returnUrl = returnUrl!!.replace("{orderCode}", purchaseOrderCode!!)

        masterpass3DSecureDialog = MasterpassDialog(this, this)
        val window = masterpass3DSecureDialog!!.window!!
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        masterpass3DSecureDialog!!.setCancelable(false)

        // Looks up the platform title divider by name and makes it transparent when the dialog has
        // one.
        val dividerId = masterpass3DSecureDialog!!.context.resources.getIdentifier("android:id/titleDivider", null, null)
        masterpass3DSecureDialog!!.findViewById<View>(dividerId)?.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))

        masterpass3DSecureDialog!!.setOnDismissListener { returnUrl = "" }
        masterpass3DSecureDialog!!.show()

        val masterpass3DSecureWebView = (masterpass3DSecureDialog!!.binding as Masterpass3dSecureBinding).masterpass3dSecureWebView
        return masterpass3DSecureWebView
    }
    /** Voucher cevabını fiyat alanına uygulayan fonksiyon */
    fun applyVoucher(responseX: VoucherResponse) {
        // A voucher with no discount only updates the texts and reports success; prices stay as
        // they were.
        if (responseX.result.discountAmount == 0.0) {
            priceViewBinding!!.galdaVikVoucherDescriptionInfoImage.visibility = View.GONE
            priceViewBinding!!.galdaVikVoucherPriceTextView.visibility = View.GONE
            priceViewBinding!!.galdaVikVoucherCodeDeleteText.text = String.format(FlightTextUtils.getLocalizedHtml("voucher_code_remove_label"), responseX.result.couponCode)
            priceViewBinding!!.galdaVikVoucherDescriptionInfoText.text = responseX.result.detailText
            trackEvent("Voucher", responseX.result.headerText, "AddSuccess")
            return
        }
        ticketDraftFinalPrice = responseX.result.discountedPrice
        voucherDiscountedPrice = responseX.result.discountedPrice
        couponDiscountAmount = responseX.result.discountAmount

        // A non-zero total is set to the discounted price less the service fee, and only the
        // comparison below reads it. Example: 180.0 discounted with a 10.0 fee gives 170.0 here;
        // updatePriceDisplay then recomputes from ticketDraftFinalPrice 180.0 and adds the fee,
        // giving 190.0 with no upsells or installment.
        if(purchaseTotalPrice != 0.0 ){
            if(serviceFeePrice == 0.0){
                purchaseTotalPrice = responseX.result.discountedPrice
            }else{
                purchaseTotalPrice = responseX.result.discountedPrice - serviceFeePrice
            }
        }
        if (purchaseTotalPrice == responseX.result.discountAmount) {
            updatePriceDisplay(true)
        } else {
            updatePriceDisplay(false)
        }

        if (responseX.result.discountedPrice == 0.0){
            updatePriceDisplay(true)
        } else {
            updatePriceDisplay(false)
        }
        // The payment options (their installments) are given the discounted total that the display
        // above has summed: the discounted tickets and the extras, without an installment's cost.
        paymentOptionsFragment!!.setAmount(priceTotalWithoutInstallment)

        priceViewBinding!!.totalPriceText.paintFlags = priceViewBinding!!.totalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        priceViewBinding!!.couponPriceTextView.text = formatPrice(responseX.result.discountAmount)
        priceViewBinding!!.totalPriceGreenLabelTextView.text = FlightTextUtils.getLocalizedHtml("voucher_description_text_label")
        priceViewBinding!!.totalPriceGreenLabelTextView.visibility = View.VISIBLE
        priceViewBinding!!.totalPriceGreenTextView.visibility = View.VISIBLE
        priceViewBinding!!.couponLabelTextView.visibility = View.VISIBLE
        priceViewBinding!!.couponPriceTextView.visibility = View.VISIBLE
        priceViewBinding!!.galdaVikVoucherPriceTextView.text = responseX.result.successText
        priceViewBinding!!.galdaVikVoucherPriceTextView.visibility = View.VISIBLE
        priceViewBinding!!.galdaVikVoucherDescriptionInfoImage.visibility = View.VISIBLE
        priceViewBinding!!.galdaVikVoucherDescriptionInfoText.text = responseX.result.detailText
        priceViewBinding!!.galdaVikVoucherCodeDeleteText.text = String.format(FlightTextUtils.getLocalizedHtml("voucher_code_remove_label"), responseX.result.couponCode)
        // Here the info image removes the voucher, after refreshing the display.
        priceViewBinding!!.galdaVikVoucherDescriptionInfoImage.setOnClickListener {
            updatePriceDisplay(false)
            removeVoucher(this)
        }
        trackMasterPassConnect(responseX.result.discountAmount.toLong(), "Voucher", "Open Ticket", "AddSuccess")
    }
    fun getVipSupportFragment(): VipSupportFragment? {
        return vipSupportFragment
    }
    /**
     * MasterPass da bir hata oluştuğunda hata mesajı göstermektedir
     *
     * @param response hata cevabı
     */
    fun showMasterpassError(response: MasterpassResponse?) {
        resources
        val errorResult = MasterpassUtils.toErrorResult(
                response)
        showMessage(errorResult.message, MessageStyle.ERROR, PartyRole.CLIENT)
    }

    fun getZalmeFenViewModel() = zalmeFenViewModel

    fun getVipSupportVisibilitySignal() = vipSupportVisibilitySignal
    /**
     * Gelen mesaj ve treeDSId degerleriyle otp dialog acılmasını saglar
     *
     * @param message  dialoga verilen mesaj
     * @param treeDSId 3DS id
     */
    fun showOtpDialog(message: String?, treeDSId: String?, disableTypePassword: Boolean) {
        (binding!! as CheckoutBinding).masterpassAddCardCheckBox.isChecked = false
        // The two-argument dialog is used when disableTypePassword is true. The add-card box is
        // unticked before the dialog opens and again when it closes.
        otpDialog = if (disableTypePassword) MasterpassOtpDialog(this, this) else MasterpassOtpDialog(this)
        otpDialog!!.window!!.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        otpDialog!!.setCancelable(false)
        otpDialog!!.findViewById<View>(otpDialog!!.context.resources.getIdentifier("android:id/titleDivider", null, null))
                ?.setBackgroundColor(
                        ContextCompat.getColor(this,
                                android.R.color.transparent))
        otpDialog!!.message = message
        // OK validates the typed code with Masterpass: the SDK reads it from the dialog's own
        // MPText (it does not accept text set from app code), sent with the 3DS id; the result
        // arrives on the view model's Masterpass validate-transaction stream.
        val dialog = otpDialog!!
        // Runs when the dialog confirms; it needs the view model from initializeScreen.
        dialog.pendingAction = { _: Any? ->
            val otpText = (dialog.binding as MasterpassOtpDialogBinding).masterpassOtpEditText
            zalmeFenViewModel!!.validateMasterpassTransaction(otpText, treeDSId)
        }
        otpDialog!!.show()
        otpDialog!!.setOnDismissListener {
            (binding as CheckoutBinding).masterpassAddCardCheckBox.isChecked =
                    false
        }
    }

    fun getCheckForUpsellSignal() = checkForUpsellSignal
    fun getVipUpsellResponseSuccessSignal() = vipUpsellResponseSuccessSignal
    /**
     * Restores the standard fare look, hides the fare info button and unticks insurance. It shows
     * priority support and the insurance section, and refreshes the price 250 ms later.
     */
    fun updateDradeLorViews() {
        (binding!! as CheckoutBinding).journeyDetailLayout!!.txtBusDradeLorName.text = FlightTextUtils.getLocalizedHtml("dialog_bus_branded_fare_standard_title")
        (binding!! as CheckoutBinding).journeyDetailLayout!!.txtBusDradeLorName.setTextColor(ContextCompat.getColor(this, R.color.color_black))
        (binding!! as CheckoutBinding).journeyDetailLayout!!.busDradeLorBadgeBg.background = ContextCompat.getDrawable(this, R.drawable.div_branded_fare_tag_background)
        (binding as CheckoutBinding?)?.journeyDetailLayout?.busDradeLorInformation?.visibility = View.GONE
        travelInsuranceFragment?.let { insuranceFragment ->
            insuranceFragment.setUpsellChecked(false)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            updatePriceDisplay(false)
        }, 250)
        (binding as CheckoutBinding?)?.priorityVipSupport?.visibility = View.VISIBLE
        travelInsuranceLayout?.let { layout ->
            layout.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the Masterpass register request from the first card page among the option pages and
     * the standalone card form. The expiry must be "MM/YY": "05/27" gives month 5 and year 27. If
     * a saved card already has the page's card alias, "(1)" is appended to it. With no card page
     * it throws.
     */
    fun getMasterPassRegisterCardRequest(): MasterpassRegisterCardRequest {
        var request: MasterpassRegisterCardRequest? = null
        // Takes the first BusCardPaymentFragment among the options fragments, or the card form in
        // containerBankCreditCard (Google Pay offered, no pager page), and stops there.
        for (fragment in paymentOptionsFragment!!.fragments + paymentOptionsFragment!!.creditCardFragment) {
            if (fragment is BusCardPaymentFragment) {
                val expireDate = (fragment.binding as CreditCardBinding).expDateInputLayout.inputString.split("/")
                val checkBox = MPCheckBox(fragment.requireContext())
                checkBox.isChecked = true
                // The merged piece also tied a "recurring payment" row of the card form to the
                // insurance checkbox here; the card form in this tree (CreditCardBinding) has no
                // such row, so nothing is subscribed.
                @Suppress("UNCHECKED_CAST")
                val savedCards = fragment.masterpassStore.savedCards.latestValue.get() as List<CardModel>?
                if (savedCards != null && savedCards.isNotEmpty()) {
                    for (i in 0 until savedCards.size) {
                        val card = savedCards[i]
                        // Only the first match is handled. The page's own field changes, so a
                        // later call compares against the new value.
                        if (card.cardAlias == fragment.cardBin) {
                            fragment.cardBin += "(1)"
                            break
                        }
                    }
                }
                request = MasterpassRegisterCardRequest((fragment.binding as CreditCardBinding).creditCardMasterpassInputLayout.getInputEditText(),
                        expireDate[0].toInt(), expireDate[1].toInt(), fragment.cardBin, "",
                        (fragment.binding as CreditCardBinding).cvcMasterpassInputLayout.getInputEditText(), checkBox)
                break
            }
        }
        return request!!
    }

    /**
     * The payment type name is the bank card label for method code "Card" and "Masterpass" for any
     * other code. The passenger is the first from buildPassengerList2, which also rewrites
     * session.busPassengers.
     */
    fun buildTermsOfUseRequest(): BusTermsOfUseRequest {
        return BusTermsOfUseRequest().apply {
            documentType = "PaymentBusTermsOfUseText"
            paymentTypeName = paymentOptionsFragment!!.getPaymentMethodCode().let {
                when (it) {
                    "Card" -> "Banka Kredi Kartı"
                    else -> "Masterpass"
                }
            }
            val data = BusPassengersForTerms()
            data.journeyID = session.selectedGaldaVik.id.toString()
            data.passenger = buildPassengerList2()[0]
            busPassengers.add(0, data)
        }
    }

    fun getInsuranceManager(): InsuranceManager? {
        return insuranceManager
    }

    /**
     * Builds the permission text with its link. For a logged-in user it shows the checkbox only
     * when email, SMS or explicit consent is missing.
     */
    fun setupSmsAndMailPermission() {
        var text: String = FlightTextUtils.getLocalizedHtml("payment_ticket_announcement_permission_text")
        // The link starts where the marker stood in the raw text.
        val start = text.indexOf("span1")
        val tts = Regex("span1")

        text = tts.replace(text, "")

        val span = SpannableString(Html.fromHtml(text))
        val linkSpan = PaymentLinkSpan(this, 5)
        // Turkish and other languages link from the marker's position to the end; German and
        // English link fixed ranges at the start. The position comes from the raw text, before
        // markers are removed and HTML is rendered.
        if (LocaleHelper.getSavedLanguage(this) == "tr") {
            span.setSpan(linkSpan, start, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (LocaleHelper.getSavedLanguage(this) == "de") {
            span.setSpan(linkSpan, 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (LocaleHelper.getSavedLanguage(this) == "en") {
            span.setSpan(linkSpan, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            span.setSpan(linkSpan, start, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        (binding as CheckoutBinding).smsAndMailPermissionTextView.setLinksClickable(true)
        (binding as CheckoutBinding).smsAndMailPermissionTextView.setMovementMethod(
            LinkMovementMethod.getInstance()
        )
        (binding as CheckoutBinding).smsAndMailPermissionTextView.setText(span, TextView.BufferType.SPANNABLE)

        // User copies the session user, so the bits changed below stay on this.user until
        // onPurchaseSuccess sends it.
        if (session.user != null) {
            val user = User(session.user)
            this.user = user

            val preferences = user.preferences

            // Bits: 1 email, 4 SMS, 0x40 explicit consent. Example: 0x45 has all three, so the box
            // is ticked and hidden; 0x05 lacks consent, so the box shows unticked.
            val isEmailPermitted = (preferences and 1) != 0
            val isSmsPermitted = (preferences and 4) != 0
            val isExplicitConsentPermitted = (preferences and 0x40) != 0

            if (isEmailPermitted && isSmsPermitted && isExplicitConsentPermitted) {
                (binding as CheckoutBinding).smsAndMailPermissionCheckBox.isChecked = true
                (binding as CheckoutBinding).smsAndMailPermissionCheckBox.visibility = View.GONE
                (binding as CheckoutBinding).smsAndMailPermissionTextView.visibility = View.GONE
            } else {
                (binding as CheckoutBinding).smsAndMailPermissionCheckBox.isChecked = false
                (binding as CheckoutBinding).smsAndMailPermissionCheckBox.visibility = View.VISIBLE
                (binding as CheckoutBinding).smsAndMailPermissionTextView.visibility = View.VISIBLE

                (binding as CheckoutBinding).smsAndMailPermissionCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    if (!isChecked) {
                        // Unticking subtracts each bit only if it is set, so 0x05 becomes 0x00.
                        // Ticking ORs all three in, so 0x00 becomes 0x45.
                        if ((user.preferences and 1) != 0) {
                            user.preferences = user.preferences - 1
                        }
                        if ((user.preferences and 4) != 0) {
                            user.preferences = user.preferences - 4
                        }
                        if ((user.preferences and 0x40) != 0) {
                            user.preferences = user.preferences - 0x40
                        }
                    } else {
                        user.preferences = user.preferences or 1
                        user.preferences = user.preferences or 4
                        user.preferences = user.preferences or 0x40
                    }
                }
            }
        }
    }
    /**
     * The passenger count is the session count without branded fares and the first fare's
     * ticketCount with them. The price is formatted by currency with left-to-right marks removed.
     */
    fun updateTicketPrice(price: Double, fare: GaldaVik) {
        if (session.selectedGaldaVik.brandedFaresForDetail
                .isEmpty()
        ) {
            priceViewBinding!!.passengerCountLabelTextView.text = String.format(
                FlightTextUtils.getLocalizedHtml("price_passenger_count_label"),
                session.busPassengers.size
            )
            if (session.selectedGaldaVik.journey.currency == "TRY" || fare.journey.currency == "TL") {
                priceViewBinding!!.ticketPriceTextView.text =
                    formatPrice(price).replace("\u200E", "")
            } else if (session.selectedGaldaVik.journey.currency == "RON") {
                priceViewBinding!!.ticketPriceTextView.text =
                    CurrencyFormatter.formatRomanianLei(price).replace("\u200E", "")
            } else {
                priceViewBinding!!.ticketPriceTextView.text = CurrencyFormatter.formatWithCurrencyCode(
                    price,
                    session.selectedGaldaVik.journey.currency
                ).replace("\u200E", "")
            }
        } else {
            priceViewBinding!!.passengerCountLabelTextView.text = String.format(
                FlightTextUtils.getLocalizedHtml("price_passenger_count_label"),
                session.selectedGaldaVik
                    .brandedFaresForDetail[0].ticketCount
            )

            if (fare.journey.currency == "RON") {
                priceViewBinding!!.ticketPriceTextView.text =
                    CurrencyFormatter.formatRomanianLei(price).replace("\u200E", "")
            } else if (session.selectedGaldaVik.journey.currency == "TRY" || fare.journey.currency == "TL") {
                priceViewBinding!!.ticketPriceTextView.text =
                    formatPrice(price).replace("\u200E", "")
            } else if (fare.journey.currency == "EUR") {
                priceViewBinding!!.ticketPriceTextView.text =
                    CurrencyFormatter.formatEuroPrice(price).replace("\u200E", "")
            } else {
                priceViewBinding!!.ticketPriceTextView.text = CurrencyFormatter.formatWithCurrencyCode(
                    price,
                    session.selectedGaldaVik.journey.currency
                ).replace("\u200E", "")
            }
        }
    }

    /**
     * A caller that came from the journey list gets RESULT_OK with an empty intent before the
     * screen closes.
     */
    override fun onBackPressed() {
        if (isComingFromRalriBex) {
            setResult(Activity.RESULT_OK, Intent())
        }
        super.onBackPressed()
    }

    /**
     * Closes the keyboard presenter, drops the Masterpass selections from the session, cancels the
     * support timer and releases the session reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        keyboardHeightProvider?.close()
        session.masterpassMsisdn = null
        session.selectedMasterpassCard = null
        session.visibleMasterpassCard = null
        countDownTimer?.cancel()
        session = null
    }

    /**
     * Detaching while paused keeps keyboard reports from reaching onValue when the screen is not
     * in front; onResume attaches again.
     */
    override fun onPause() {
        super.onPause()
        keyboardHeightProvider?.setListener(null)
    }

    override fun onResume() {
        super.onResume()
        keyboardHeightProvider?.setListener(this)
    }

    /**
     * For a member it may rebuild the passenger pages and fetches terminal contacts. It fills mail
     * and phone from the account, sets phone validation, loads saved passengers and reopens the
     * code field after a voucher login. For a guest, only the default phone code is selected.
     */
    fun fillContactInfo() {
        if (session.isLogin) {
            // A member who returns with temp passengers whose first name is empty gets new
            // passenger pages.
            if (!session.tempPassengers.isNullOrEmpty() && TextUtils.isEmpty(session.tempPassengers[0].name)) {
                showPassengerInfoFragment()
            }

            zalmeFenViewModel!!.fetchTerminalUserContacts()

            zalmeFenViewModel!!.getTerminalUserContactStatus().observe(this, ZalmeFenObserver(this, 1))
            // Once Masterpass is offered (ZalmeFenCallback 21), Masterpass is asked for the member's
            // account with the terminal contact's number, else the typed phone (ZalmeFenCallback 1).
            addDisposable(masterpassManager!!.isMasterpassExist.subscribe { ZalmeFenCallback(this, 1).invoke(it) })

            // The account email fills the field only when nothing has been typed.
            if (contactInfoBinding!!.contactInfoMailInputLayout.getInputString().isEmpty()) {
                contactInfoBinding!!.contactInfoMailInputLayout.setText(session.user.email)
            }

            // The account's region and calling code select the matching entry; without them, the
            // language default is used.
            if (session.user.phoneRegionCode != null && session.user.phoneCountryCode != null) {
                contactInfoBinding!!.contactPhoneCodeTitle.text =
                    session.user.phoneRegionCode + "+" + session.user.phoneCountryCode
                selectPhoneCode(session.user.phoneCountryCode)
            } else {
                selectDefaultPhoneCode(phoneCodeList)
            }

            contactInfoBinding!!.contactInfoPhoneInputLayout.setValidationMessages(
                userPhoneNationalCode,
                userPhoneCodeValue,
                FieldValidator(
                    ValidationConstants.VALID_PHONE_MIN_LENGTH,
                    ValidationConstants.VALID_PHONE_LENGTH,
                    ValidationErrors.phoneErrors()
                )
            )

            contactInfoBinding!!.contactInfoPhoneInputLayout.setText(session.user.phoneNationalNumber)

            // Saved passengers go to ZalmeFenCallback kind 2; the observer is registered before
            // the fetch.
            zalmeFenViewModel!!.getTordeLin().observe(
                this,
                FunctionObserver(ZalmeFenCallback(this, 2))
            )

            zalmeFenViewModel!!.fetchTordeLin()

            // Set by showVoucherLogin and consumed here, so the code field shows once after login.
            if (session.showCouponInput) {
                priceViewBinding!!.zalmeFenVoucherCodeContainer.visibility = View.VISIBLE
                session.showCouponInput = false
                priceViewBinding!!.zalmeFenVoucherLoginContainer.visibility = View.GONE
            }
        } else {
            selectDefaultPhoneCode(phoneCodeList)
        }
    }

    /**
     * Sets the Masterpass texts and links. Later setText calls replace earlier ones:
     * masterpassTermsCardTextView ends with the underlined terms link, and
     * masterpassAddCardTextView with the text of MASTERPASS_INFORMATION_KEY.
     */
    fun setupMasterpassTexts() {

        val text = Html.fromHtml(
            FlightTextUtils.getLocalizedHtml("masterpass_info_message")
        )

        val span = SpannableString(text)

        // Set Terms Of Use Text for Masterpass
        val masterpassTermsText = Html.fromHtml(
            FlightTextUtils.getLocalizedHtml("bus_masterpass_terms_and_conditions_text")
        )
        val masterpassTermsTextSpan = SpannableString(masterpassTermsText)

        (binding as CheckoutBinding).masterpassAddCardTextView.setLinksClickable(true)
        (binding as CheckoutBinding).masterpassAddCardTextView.setMovementMethod(LinkMovementMethod.getInstance())
        (binding as CheckoutBinding).masterpassAddCardTextView.setText(span, TextView.BufferType.SPANNABLE)
        (binding as CheckoutBinding).masterpassTermsCardTextView.setText(
            masterpassTermsTextSpan,
            TextView.BufferType.SPANNABLE
        )

        // MasterpassInfoAction kinds 0 and 1 handle the two links.
        val linkSpanWhatIsMasterpass = UnderlinedLinkHelper.`createUnderlinedLink$default`(
            UnderlinedLinkHelper.INSTANCE,
            this,
            "what_is_masterpass_underline",
            MasterpassInfoAction(this, 0)
        )

        (binding as CheckoutBinding).whatIsMasterpassTextViewId.setLinksClickable(true)
        (binding as CheckoutBinding).whatIsMasterpassTextViewId.setMovementMethod(LinkMovementMethod.getInstance())
        (binding as CheckoutBinding).whatIsMasterpassTextViewId.setText(
            linkSpanWhatIsMasterpass,
            TextView.BufferType.SPANNABLE
        )

        val linkSpanMasterpassTermsText = UnderlinedLinkHelper.`createUnderlinedLink$default`(
            UnderlinedLinkHelper.INSTANCE,
            this,
            "masterpass_term_of_use",
            MasterpassInfoAction(this, 1)
        )

        (binding as CheckoutBinding).masterpassTermsCardTextView.setLinksClickable(true)
        (binding as CheckoutBinding).masterpassTermsCardTextView.setMovementMethod(LinkMovementMethod.getInstance())
        (binding as CheckoutBinding).masterpassTermsCardTextView.setText(
            linkSpanMasterpassTermsText,
            TextView.BufferType.SPANNABLE
        )

        (binding as CheckoutBinding).masterpassAddCardTextView.text = FlightTextUtils.getLocalizedHtml(MASTERPASS_INFORMATION_KEY)
    }

    /**
     * Emits true on the Masterpass checkbox signal and drops the selected Masterpass card. It then
     * puts a fresh options fragment in place with a fade and adds it to the back stack.
     */
    fun showPaymentOptions() {
        masterPassCheckBoxSignal!!.onNext(true)
        session.selectedMasterpassCard = null
        paymentOptionsFragment = PaymentOptionsFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Drops the previous entry from the back stack before the new options page goes in.
        supportFragmentManager.popBackStack()
        fragmentTransaction.replace(R.id.paymentOptionsFragmentContainer, paymentOptionsFragment!!, null)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Fills the options adapter and pages from the fetched options. It then keeps every pager page
     * alive and feeds installment counts to the card form.
     */
    fun showPaymentOptions(paymentOptions: List<PaymentOption>){
        val paymentOptionsFragment = this.paymentOptionsFragment!!
        (paymentOptionsFragment.binding as PaymentOptionsBinding).paymentOptionsRecyclerView.visibility = View.VISIBLE
        val adapter = paymentOptionsFragment.paymentOptionsAdapter
        val adapterOptions = ArrayList<PaymentOption>()
        for (option in paymentOptions) {
            // Card becomes a plain Card entry. && binds tighter than ||, so non-Card options with
            // ids 4 and 1007 are added whatever their type, and 59 only as ThirdParty. Hybrid 1013
            // is listed as Google Pay.
            if (option.type.equals("Card")) {
                adapterOptions.add(PaymentOption("Card"))
            } else if (option.type.equals("ThirdParty") && option.id == 59 || option.id == 4 || option.id == 1007) {
                adapterOptions.add(option)
            } else if (option.type.equals("Hybrid") && option.id == 1013) {
                adapterOptions.add(PaymentOption("Google Pay"))
            }
        }
        adapter.setDataList(adapterOptions)
        paymentOptionsFragment.paymentOptionsAdapter.enableSelection()
        paymentOptionsFragment.paymentOptionsAdapter.setSelectedPosition(0)
        paymentOptionsFragment.paymentOptionsAdapter.onItemActionListener = PaymentOptionListener(paymentOptionsFragment, 1)

        // Hybrid counts only when there is more than one option and one of them has id 1013.
        var hybridPaymentAvailable = false
        if (paymentOptions.size > 1) {
            for (option in paymentOptions) {
                if (option.id == 1013) {
                    hybridPaymentAvailable = true
                }
            }
        }

        for (option in paymentOptions) {
            val type = option.type
            val id = option.id
            // Without Hybrid, the card form becomes a pager page. With it, the card form sits in
            // its own container with the pager hidden, and the option is emitted as selected.
            if (type.equals("Card")) {
                try {
                    // Skipped when the card form is already added or listed, so repeated calls do
                    // not add it twice.
                    if (!paymentOptionsFragment.creditCardFragment.isAdded && !paymentOptionsFragment.fragments.contains(paymentOptionsFragment.creditCardFragment)) {
                        if (!hybridPaymentAvailable) {
                            (paymentOptionsFragment.binding as PaymentOptionsBinding).paymentOptionsRecyclerView.visibility = View.VISIBLE
                            (paymentOptionsFragment.binding as PaymentOptionsBinding).paymentOptionsViewPager.visibility = View.VISIBLE
                            (paymentOptionsFragment.binding as PaymentOptionsBinding).containerBankCreditCard.visibility = View.GONE
                            paymentOptionsFragment.fragments.add(paymentOptionsFragment.creditCardFragment)
                        } else {
                            // With Google Pay offered, the credit card form is shown in its own container
                            (paymentOptionsFragment.binding as PaymentOptionsBinding).paymentOptionsRecyclerView.visibility = View.GONE
                            (paymentOptionsFragment.binding as PaymentOptionsBinding).paymentOptionsViewPager.visibility = View.GONE
                            (paymentOptionsFragment.binding as PaymentOptionsBinding).containerBankCreditCard.visibility = View.VISIBLE
                            paymentOptionsFragment.childFragmentManager.beginTransaction()
                                .replace(R.id.containerBankCreditCard, paymentOptionsFragment.creditCardFragment, null)
                                .addToBackStack(null)
                                .commit()
                            paymentOptionsFragment.paymentOptionSelectionSignal.onNext(option)
                        }
                    }
                } catch (e: Exception) {
                    Log.d("initPaymentOptions: ", "Bus Payment Credit Card already added.")
                }
            } else if (type.equals("ThirdParty")) {
                // Third-party ids 4, 59 and 1007 each add their info page.
                if (id == 4) {
                    paymentOptionsFragment.fragments.add(BkmInfoFragment())
                }
                if (id == 59) {
                    paymentOptionsFragment.fragments.add(NetopiaInfoFragment())
                }
                if (id == 1007) {
                    paymentOptionsFragment.fragments.add(SerbiaAdInfoFragment())
                }
            } else if (option.type.equals("Hybrid")) {
                // Google Pay info shows only for Hybrid 1013 when the remote flag is on.
                val isGooglePayActive = FirebaseRemoteConfig.getInstance().getBoolean("is_bus_google_pay_active")
                if (option.id == 1013 && isGooglePayActive) {
                    (paymentOptionsFragment.binding as PaymentOptionsBinding).containerGooglePay.visibility = View.VISIBLE
                    paymentOptionsFragment.childFragmentManager.beginTransaction()
                        .replace(R.id.containerGooglePay, GooglePayInfoFragment(), null)
                        .addToBackStack(null)
                        .commit()
                    paymentOptionsFragment.paymentOptionSelectionSignal.onNext(option)
                }
            } else if (type.equals("Loyalty")) {
                // Loyalty options get no page of their own
            }
        }
        // Every page stays alive, since the offscreen limit equals the page count, so
        // validatePaymentOptions can read cached pages.
        paymentOptionsFragment.pagerAdapter.setItems(paymentOptionsFragment.fragments)
        (paymentOptionsFragment.binding as PaymentOptionsBinding).paymentOptionsViewPager.offscreenPageLimit = paymentOptionsFragment.fragments.size
        // The card page takes its installment counts once it is attached (started), whether they came before or after.
        zalmeFenViewModel!!.paymentCardsShowInstallmentCount.observe(paymentOptionsFragment.creditCardFragment) { handlePaymentResult(it) }
    }

    fun getMasterPassCheckBoxSignal(): UpsellSignal<Boolean>? = masterPassCheckBoxSignal

    // Answer of the first card payment page among the payment options, or of the card form in
    // containerBankCreditCard when Google Pay is offered.
    fun isCardPaymentSelected(): Boolean {
        // Only the first card page answers; with none, it is false.
        for (fragment in paymentOptionsFragment!!.fragments + paymentOptionsFragment!!.creditCardFragment) {
            if (fragment is BusCardPaymentFragment) {
                return fragment.isAppliedModifiersExist()
            }
        }
        return false
    }

    fun getMasterpass3DSecureDialog(): MasterpassDialog? = masterpass3DSecureDialog

    fun isCheckMasterpassTriggered() = isCheckMasterpassTriggered

    fun getMasterpassManager(): MasterpassManager? {
        return masterpassManager
    }

    // Scrolls to the first section that fails validation; true when checkout may go on
    fun validatePayment(): Boolean {
        // 30dp are kept above each section that is scrolled to. The checks run in order: contact,
        // full names, passenger pages, passports, TC numbers, shuttle, insurance, priority
        // support, then payment inputs with terms. The first failure scrolls and returns false.
        val scrollOffset = UiUtils.dpToPx(this, 30.0f)
        if (!validateContactInfo()) {
            val rootScrollView = (binding!! as CheckoutBinding).rootScrollView
            val contactInfoBinding = this.contactInfoBinding!!
            rootScrollView.smoothScrollTo(0, contactInfoBinding!!.contactInfoRootLayout.y.toInt() - scrollOffset)
            return false
        }
        val passengerInfoFragment = this.passengerInfoFragment!!
        if (!passengerInfoFragment.validateFullNames()) {
            val rootScrollView = (binding!! as CheckoutBinding).rootScrollView
            rootScrollView.smoothScrollTo(0, (binding!! as CheckoutBinding).passengerInfoLayout.y.toInt() - scrollOffset)
            return false
        }
        if (!validatePassengerInfo()) {
            val rootScrollView = (binding!! as CheckoutBinding).rootScrollView
            rootScrollView.smoothScrollTo(0, (binding!! as CheckoutBinding).passengerInfoLayout.y.toInt() - scrollOffset)
            return false
        }
        val passengerInfoFragment1 = this.passengerInfoFragment!!
        if (!passengerInfoFragment1.validatePassportNumbers()) {
            val rootScrollView = (binding!! as CheckoutBinding).rootScrollView
            rootScrollView.smoothScrollTo(0, (binding!! as CheckoutBinding).passengerInfoLayout.y.toInt() - scrollOffset)
            return false
        }
        val passengerInfoFragment2 = this.passengerInfoFragment!!
        if (!passengerInfoFragment2.validateTcNumbers()) {
            val rootScrollView = (binding!! as CheckoutBinding).rootScrollView
            rootScrollView.smoothScrollTo(0, (binding!! as CheckoutBinding).passengerInfoLayout.y.toInt() - scrollOffset)
            return false
        }
        val selectedGaldaVik: GaldaVik = session.selectedGaldaVik
        // A journey-level shuttle must be picked when the service box is ticked.
        if (selectedGaldaVik.hasShuttleSelection && !selectedGaldaVik.showShuttleStopsByPassenger) {
            if ((binding!! as CheckoutBinding).checkBoxService.isChecked && selectedShuttle == null) {
                (binding!! as CheckoutBinding).textViewServiceValidationText.visibility = View.VISIBLE
                (binding!! as CheckoutBinding).textViewServiceValidationText.text =
                    FlightTextUtils.getLocalizedHtml("bus_payment_shuttle_not_selected_error")
                val rootScrollView = (binding!! as CheckoutBinding).rootScrollView
                rootScrollView.smoothScrollTo(0, (binding!! as CheckoutBinding).orderedShuttleSelectionContainer.y.toInt() - scrollOffset)
                return false
            }
        }
        // A shown insurance or priority support section fails when getSelectedInsurances is empty.
        if (isTravelInsuranceShown()) {
            getSelectedInsurances()
            if (getSelectedInsurances().isEmpty()) {
                val rootScrollView = (binding!! as CheckoutBinding).rootScrollView
                rootScrollView.smoothScrollTo(0, travelInsuranceLayout?.y!!.toInt() - scrollOffset)
                return false
            }
        }
        if (isVipSupportShown()) {
            getSelectedInsurances()
            if (getSelectedInsurances().isEmpty()) {
                val rootScrollView = (binding!! as CheckoutBinding).rootScrollView
                rootScrollView.smoothScrollTo(0, (binding!! as CheckoutBinding).priorityVipSupport.y.toInt() - scrollOffset)
                return false
            }
            // Reported whenever the priority support check passes.
            trackEvent("Bus Checkout", "VIP Support Insurance", "VIP Support Insurance Purchased")
        }
        val paymentOptionString = this.paymentOptionString
        // Card inputs are skipped when another option string is set or the total is not positive,
        // so a fully discounted total of 0.0 goes straight to the terms check. An unticked terms
        // box is marked selected and focused.
        if (paymentOptionString != null && !paymentOptionString.equals("CreditCard", false)
            || !(purchaseTotalPrice > 0.0) || validatePaymentOptions()) {
            if (!(binding!! as CheckoutBinding).termsAndConditionsCheckBox.isChecked) {
                (binding!! as CheckoutBinding).termsAndConditionsCheckBox.isSelected = true
                (binding!! as CheckoutBinding).termsAndConditionsCheckBox.requestFocus()
                return false
            }
            return true
        }
        val rootScrollView = (binding!! as CheckoutBinding).rootScrollView
        rootScrollView.smoothScrollTo(0, (binding!! as CheckoutBinding).paymentOptionLayoutId.y.toInt() - scrollOffset)
        return false
    }

    // Resource id supplied to the base activity
    fun getResourceId(): Int = R.raw.user_loading

    /**
     * Checks if Premium Branded Fare is available in the branded fare list.
     */
    fun hasPremiumDradeLor(): Boolean {
        // Only offers marked available count.
        return dradeLorList?.any {
            StringUtils2.containsText(it.code, "BusPremiumDradeLor", false) && it.isAvailable
        } ?: false
    }

    /**
     * Checks if Prime Branded Fare is available in the branded fare list.
     */
    fun hasPrimeDradeLor(): Boolean {
        return dradeLorList?.any {
            StringUtils2.containsText(it.code, "BusPrimeDradeLor", false) && it.isAvailable
        } ?: false
    }

    /**
     * Unified method to update price display throughout the entire view
     */
    fun updatePriceDisplay(isAnimate: Boolean): Unit = with(priceViewBinding!!) {
        // Calculate total price based on different scenarios
        when {
            // The base is chosen in order: an applied voucher uses ticketDraftFinalPrice, else a
            // positive draft price, else a positive final price, each plus installmentPrice;
            // otherwise ticketDraftFinalPrice alone.
            voucherDiscountedPrice != 0.0 -> {
                // Voucher applied scenario
                purchaseTotalPrice = ticketDraftFinalPrice + installmentPrice
            }

            priceForTicketDraftDouble > 0 -> {
                // Standard scenario with ticket draft price
                purchaseTotalPrice = priceForTicketDraftDouble + installmentPrice
            }

            ticketDraftFinalPrice > 0 -> {
                // Fallback to ticket draft final price
                purchaseTotalPrice = ticketDraftFinalPrice + installmentPrice
            }

            else -> {
                // No positive draft price
                purchaseTotalPrice = ticketDraftFinalPrice
            }
        }

        // Add additional costs and calculate totals
        if (purchaseTotalPrice > 0) {
            // Insurance, priority support and service fee are added only to a positive base.
            // Example: draft 200, installment 6, insurance 15, support 10 and fee 5 give 236;
            // priceTotalWithoutInstallment is ticketDraftFinalPrice plus 25.
            purchaseTotalPrice = upsellPrice + vipSupportPrice + serviceFeePrice + purchaseTotalPrice
            priceTotalWithoutInstallment = ticketDraftFinalPrice + upsellPrice + vipSupportPrice
        }

        // Update price strings
        upsellPriceString = formatPrice(upsellPrice)
        vipUpsellPriceString = formatPrice(vipSupportPrice)
        totalPriceString = formatPrice(purchaseTotalPrice)

        // The insurance and priority support price rows show only when their price is non-zero and
        // their section exists.
        if (upsellPrice != 0.0) {
            // Show travel insurance price
            if (travelInsuranceFragment != null) {
                cancellationGuaranteLabelTextView.visibility = View.VISIBLE
                cancellationGuarantePriceTextView.visibility = View.VISIBLE
                cancellationGuarantePriceTextView.text = upsellPriceString
            } else {
                cancellationGuaranteLabelTextView.visibility = View.GONE
                cancellationGuarantePriceTextView.visibility = View.GONE
            }
        } else {
            // Hide travel insurance price
            if (travelInsuranceFragment != null) {
                cancellationGuaranteLabelTextView.visibility = View.GONE
                cancellationGuarantePriceTextView.visibility = View.GONE
            } else {
                cancellationGuaranteLabelTextView.visibility = View.GONE
                cancellationGuarantePriceTextView.visibility = View.GONE
            }

        }

        // Handle VIP support display logic
        if (vipSupportPrice != 0.0) {
            // Show VIP support price
            if (vipSupportFragment != null) {
                vipUpsellLabelTextView.visibility = View.VISIBLE
                vipUpsellPriceTextView.visibility = View.VISIBLE
                vipUpsellPriceTextView.text = vipUpsellPriceString
            } else {
                vipUpsellLabelTextView.visibility = View.GONE
                vipUpsellPriceTextView.visibility = View.GONE
            }
        } else {
            // Hide VIP support price
            if (vipSupportFragment != null) {
                vipUpsellLabelTextView.visibility = View.GONE
                vipUpsellPriceTextView.visibility = View.GONE
            } else {
                vipUpsellLabelTextView.visibility = View.GONE
                vipUpsellPriceTextView.visibility = View.GONE
            }
        }

        // Update coupon price if applicable
        if (couponDiscountAmount != 0.0) {
            // The struck-through figure adds the discount and the service fee onto the total.
            withCouponTotalPriceString = formatPrice(
                purchaseTotalPrice + couponDiscountAmount + serviceFeePrice
            )
        }

        // Handle currency warning visibility
        if (isCurrencyActive) {
            // A warning shows only when currencies are active and the journey currency differs
            // from the reference, except TRY shown as TL or the reverse.
            if (session.selectedGaldaVik.journey.currency != session.currencyReferenceCode) {
                // Currency mismatch
                if ((selectedJourneyCurrency == "TRY" && selectedCurrencyCode == "TL") ||
                    (selectedJourneyCurrency == "TL" && selectedCurrencyCode == "TRY")
                ) {
                    // TRY/TL equivalence - no warning needed
                    binding!!.currencyWarningTextView.visibility = View.GONE
                } else {
                    binding!!.currencyWarningTextView.visibility = View.VISIBLE

                    // Show appropriate currency warning
                    if (session.selectedGaldaVik.journey.currency == "TL" || session.selectedGaldaVik.journey.currency == "TRY") {
                        // TL journeys fill the three warning slots with the total, the TL amount
                        // of ticket, insurance and installment, and the total again.
                        setFormattedText(
                            arrayOf<Any?>(
                                totalPriceString,
                                ("\u200e" +
                                    CurrencyFormatter.formatWithSuffix(
                                        ticketDraftFinalPrice + upsellPrice + installmentPrice,
                                        "TL"
                                    )
                                ),
                                totalPriceString
                            ),
                            3,
                            FlightTextUtils.getLocalizedHtml("payment_currency_pos_warning_text"),
                            binding!!.currencyWarningTextView
                        )
                    } else {
                        // Other currencies use serbiaTotalPrice, converted and rounded, with the
                        // session symbol.
                        val serbiaPriceText = String.format(
                            "%s %s",
                            CurrencyFormatter.formatAmount(
                                CurrencyFormatter.convertAndRound(
                                    serbiaTotalPrice,
                                    session.selectedGaldaVik.journey.currency
                                ).toDouble()
                            ),
                            session.currencySymbol
                        )
                        setFormattedText(
                            arrayOf<Any?>(
                                serbiaPriceText,
                                "$serbiaTotalPrice ${session.selectedGaldaVik.journey.currency}",
                                serbiaPriceText
                            ),
                            3,
                            FlightTextUtils.getLocalizedHtml("payment_currency_pos_warning_text"),
                            binding!!.currencyWarningTextView
                        )
                    }
                }
            } else {
                // Same currency - no warning needed
                binding!!.currencyWarningTextView.visibility = View.GONE
            }
        } else {
            // Currency is not active
            binding!!.currencyWarningTextView.visibility = View.GONE
        }

        // Update all price text views at the end
        binding!!.purchasePriceTextView.text = totalPriceString
        binding!!.googlePayTotalPriceText.text = totalPriceString
        totalPriceGreenTextView.text = totalPriceString

        if (couponDiscountAmount != 0.0) {
            totalPriceText.text = withCouponTotalPriceString
        } else {
            totalPriceText.text = totalPriceString
        }

        // The Serbian button always gets the converted serbiaTotalPrice with the symbol.
        setFormattedText(
            arrayOf<Any?>(
                CurrencyFormatter.formatAmount(
                    CurrencyFormatter.convertAndRound(
                        serbiaTotalPrice,
                        session.selectedGaldaVik.journey.currency
                    ).toDouble()
                ), session.currencySymbol
            ), 2, "%s %s", binding!!.purchaseSerbiaPriceTextView
        )

        // Payment options visibility logic
        if (purchaseTotalPrice == 0.0) {
            // Total price is zero - disable payment options
            binding!!.paymentOptionsLayout.isClickable = false
            // A zero total disables the options area, hides Masterpass and both upsell sections
            // and drops the installment cost.
            binding!!.paymentOptionsLayout.isFocusable = false

            if (isAnimate) {
                paymentOptionsFragment!!.setTabLayoutVisibility(View.VISIBLE)
            }

            binding!!.masterpassContainer.visibility = View.GONE
            travelInsuranceLayout?.visibility = View.GONE
            binding!!.travelInsuranceCheckBox.visibility = View.GONE
            binding!!.travelInsuranceCheckboxTextView.visibility = View.GONE
            binding!!.priorityVipSupport.visibility = View.GONE
            installmentPrice = 0.0
        } else {
            // Total price is non-zero - enable payment options
            binding!!.paymentOptionsLayout.isClickable = true
            binding!!.paymentOptionsLayout.isFocusable = true

            if (isAnimate) {
                paymentOptionsFragment!!.setTabLayoutVisibility(View.GONE)
            }

            travelInsuranceLayout?.visibility = View.GONE
            binding!!.priorityVipSupport.visibility = View.GONE

            // An available Standard offer shows insurance and support. Otherwise an available
            // Prime shows support only, and an available Premium shows neither. With none of them,
            // both show along with the voucher field.
            val isBusDradeLorPurchased =
                dradeLorList?.any {
                    StringUtils2.containsText(it.code, "BusStandardDradeLor", false) && it.isAvailable
                } ?: false

            when {
                isBusDradeLorPurchased -> {
                    travelInsuranceLayout?.visibility = View.VISIBLE
                    binding!!.priorityVipSupport.visibility = View.VISIBLE
                }

                hasPrimeDradeLor() -> {
                    binding!!.priorityVipSupport.visibility = View.VISIBLE
                }

                hasPremiumDradeLor() -> {}
                else -> {
                    travelInsuranceLayout?.visibility = View.VISIBLE
                    galdaVikVoucherCodeText.visibility = View.VISIBLE
                    binding!!.priorityVipSupport.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Update passengers list
     */
    fun updatePassengers(list: List<Passenger>) {
        // Does nothing without passenger pages; the same state list is given to the fragment and
        // to the session before the filters refresh.
        val passengerInfoFragment = passengerInfoFragment
        if (passengerInfoFragment != null) {
            val passengerStates = ArrayList(list.map { PassengerState(it) })
            passengerInfoFragment.seatItems = passengerStates
            passengerInfoFragment.session.savedBusPassenger = passengerStates
            passengerInfoFragment.updatePassengerFilters(true)
        }
    }


    // Observers of the view model, the Masterpass manager and the screen's signals. Each hands the
    // value to the screen's handler for that event (the ZalmeFenCallback / PaymentEventLambda case
    // or the result handler class that holds its body).

    fun addLifecycleObserver(observer: Any?) {
        // Only objects that watch the lifecycle are registered.
        if (observer is LifecycleObserver) lifecycle.addObserver(observer)
    }

    /**
     * Each of these forwards to ZalmeFenCallback with a kind number; the number, not the method
     * name, chooses what runs.
     */
    fun handleGaldaVikDetailResult(galdaVik: Any?) { ZalmeFenCallback(this, 12).invoke(galdaVik) }
    fun handleJourneyShuttleResult(stops: Any?) { ZalmeFenCallback(this, 18).invoke(stops) }
    fun handleResendOtpResult(response: Any?) { ZalmeFenCallback(this, 13).invoke(response) }
    fun handleDeleteCardResult(response: Any?) { ZalmeFenCallback(this, 16).invoke(response) }
    fun handleIfAnyCardHere(tokenNull: Any?) { ZalmeFenCallback(this, 9).invoke(tokenNull) }
    fun handleHasMasterpassError(hasError: Any?) { ZalmeFenCallback(this, 10).invoke(hasError) }
    fun handleMasterpassOtpError(otpError: Any?) { ZalmeFenCallback(this, 11).invoke(otpError) }
    fun handleMasterpassCheckResult(phone: Any?) { ZalmeFenCallback(this, 3).invoke(phone) }
    fun handleAccountAccessResult(response: Any?) { ZalmeFenCallback(this, 15).invoke(response) }
    fun handleGetSavedCards(load: Any?) { ZalmeFenCallback(this, 4).invoke(load) }
    fun accountLinked(linked: Any?) { ZalmeFenCallback(this, 1).invoke(linked) }
    fun lastCardRemoved(removed: Any?) { ZalmeFenCallback(this, 7).invoke(removed) }
    fun handleMembershipUpdateUserResult(user: Any?) { ZalmeFenCallback(this, 23).invoke(user) }
    fun onMailTextChanged(changed: Any?) { ZalmeFenCallback(this, 24).invoke(changed) }
    fun onPhoneTextChanged(phone: Any?) { ZalmeFenCallback(this, 25).invoke(phone?.toString()) }
    fun checkForUpsell(selected: Any?) { ZalmeFenCallback(this, 26).invoke(selected) }
    fun isUpsellVisible(visible: Any?) { ZalmeFenCallback(this, 27).invoke(visible) }
    fun isVipVisible(visible: Any?) { ZalmeFenCallback(this, 28).invoke(visible) }
    fun handlePurchaseStatusError(message: Any?) { ZalmeFenCallback(this, 17).invoke(message) }
    fun handleShowInstallmentInfo(show: Any?) { ZalmeFenCallback(this, 5).invoke(show) }
    fun handlePaymentResult(option: Any?) { ZalmeFenCallback(this, 6).invoke(option) }
    fun handlePaymentState(options: Any?) { ZalmeFenCallback(this, 21).invoke(options) }
    fun handlePaymentResultState(emailValidation: Any?) { ZalmeFenCallback(this, 22).invoke(emailValidation) }

    /**
     * Masterpass and user update results each go to their own handler class, created for every
     * value.
     */
    fun handleUpdateUserResult(response: Any?) { UpdateUserResultHandler(this).invoke(response) }
    fun handleValidateTransactionResult(response: Any?) { ValidateTransactionHandler(this).invoke(response) }
    fun handleValidate3DError(response: Any?) { Validate3DResultHandler(this).invoke(response) }
    fun handleRegisterCardResult(response: Any?) { RegisterCardResultHandler(this).invoke(response) }
    fun handleLinkCardResult(response: Any?) { LinkCardResultHandler(this).invoke(response) }
    fun handlePurchaseResult(response: Any?) { PurchaseResultHandler(this).invoke(response) }

    /**
     * These go to PaymentEventLambda by kind number.
     */
    fun masterPassCheckBoxVisibleStatus(visible: Any?) { PaymentEventLambda(this, 0).invoke(visible) }
    fun updateUpsellPrice(price: Any?) { PaymentEventLambda(this, 1).invoke(price) }
    fun updateInstallmentPrice(price: Any?) { PaymentEventLambda(this, 2).invoke(price) }
    fun updateTicketDraftFinalPrice(price: Any?) { PaymentEventLambda(this, 3).invoke(price) }
    fun onPaymentOptionSelected(option: Any?) { PaymentEventLambda(this, 4).invoke(option) }
    fun showOptionSelectionButton(option: Any?) { PaymentEventLambda(this, 5).invoke(option) }
    fun isLoginOnLoginPage(loggedIn: Any?) { PaymentEventLambda(this, 6).invoke(loggedIn) }
    fun handleActiveCurrencyResult(currencies: Any?) { PaymentEventLambda(this, 7).invoke(currencies) }
    fun updateUpsellStatus(success: Any?) { PaymentEventLambda(this, 11).invoke(success) }
    fun linkMasterpassToAccount(agreed: Any?) { PaymentEventLambda(this, 12).invoke(agreed) }
    fun isUpsellCheckBoxVisible(checked: Any?) { PaymentEventLambda(this, 13).invoke(checked) }
    fun setCheckButtonClick(checked: Any?) { PaymentEventLambda(this, 15).invoke(checked) }
    fun bankIcaResult(result: Any?) {
        // The error LiveData carries the failure, the other one the bank answer.
        if (result is Throwable) PaymentEventLambda(this, 16).invoke(result) else PaymentEventLambda(this, 17).invoke(result)
    }
    fun googlePayResult(orderCode: Any?) { PaymentEventLambda(this, 19).invoke(orderCode) }
    fun purchaseResult(paymentIntent: Any?) { PaymentEventLambda(this, 20).invoke(paymentIntent) }
    fun deleteMasterpassCard(cardName: Any?) { PaymentEventLambda(this, 21).invoke(cardName) }
    fun registerNewCard(request: Any?) { PaymentEventLambda(this, 22).invoke(request) }


    /** The passengers whose agreement texts (distance sales contract, pre-information form) are loaded. */
    fun getAgreementRequest(): ArrayList<BusPurchasePassenger> = buildPassengerList()

    /** The request for the terms of use text. */
    fun getConsentRequest(): BusTermsOfUseRequest = buildTermsOfUseRequest()

    val otpTransactionTypeUpdateUser: Int
        get() = OTP_TRANSACTION_TYPE_USER_UPDATE

    fun updateVipDeleteStatus(success: Any?) { PaymentEventLambda(this, 14).invoke(success) }
    /**
     * The value must be a Boolean and is passed to the card form's setShowAllInstallments.
     */
    fun handleGetBusInstallmentOptions(enabled: Any?) { paymentOptionsFragment!!.creditCardFragment.setShowAllInstallments(enabled as Boolean) }
    /**
     * The form arrives as HTML and is rendered as a source, not loaded as a URL.
     */
    fun handleShowInstallmentInfoPreInformation(form: Any?) { showWebViewDialog(form as String, false) }

    /** Sends a payment error report (category may be null) for the given order. */
    fun logPaymentError(category: String?, action: String?, exceptionDetail: String?, orderCode: String?) {
        // The report takes the order code before the detail.
        zalmeFenViewModel!!.sendPaymentError(DwhSendMobilePaymentError(category, action, orderCode, exceptionDetail))
    }

    /** The choices the upsell sections hold: the insurance offer (ticked or not) and the VIP section's chosen plan. */
    fun getSelectedInsurances(): List<String> = listOfNotNull(travelInsuranceFragment?.insuranceKey,
            vipSupportFragment?.takeIf { it.binding.standardSupportCheckBox.isChecked || it.binding.vipSupportCheckBox.isChecked }?.upsellKey)

    /**
     * Shown means the section exists and its container is visible.
     */
    fun isTravelInsuranceShown(): Boolean = travelInsuranceFragment != null && travelInsuranceLayout?.visibility == View.VISIBLE

    fun isVipSupportShown(): Boolean = vipSupportFragment != null && binding!!.priorityVipSupport.visibility == View.VISIBLE

    /** True when the travel insurance offer is among the chosen upsells. */
    fun isTravelInsuranceNotAccepted(): Boolean {
        // No offer, or an offer without a code, gives false; otherwise the result depends on the
        // code being in upsells.
        val code = hepstarUpsellOffer?.code
        return code != null && upsells.contains(code)
    }

    // The VIP price (ZalmeFenCallback's last kind): the total, the cards' installments and the chosen extras follow it.
    fun updateVipUpsellPrice(price: Any?) { ZalmeFenCallback(this, 29).invoke(price) }

    /**
     * Handled by DispatchLambda kind 3, which also receives the journey.
     */
    fun handlePriceForTicketDraftResult(prices: Any?, galdaVik: GaldaVik) { DispatchLambda(this, 3, galdaVik).invoke(prices) }

    /**
     * Extends CardExpiryCheck, so the static helpers and isOlderThan90Days share one object; each
     * helper takes the activity explicitly.
     */
    companion object : CardExpiryCheck() {

        // Accessors the screen's Java helpers call in static form.
        @JvmStatic
        fun getContactInfoBinding(activity: ZalmeFenActivity) = activity.contactInfoBinding

        @JvmStatic
        fun getVipSupportOffer(activity: ZalmeFenActivity): UpsellOffer? = activity.vipUpsellOffer

        @JvmStatic
        fun clearMasterpassIfPhoneMatches(activity: ZalmeFenActivity, contactNumber: String?) =
            activity.clearMasterpassIfPhoneMatches(contactNumber)

        @JvmStatic
        fun getPassengerTicketDraft(activity: ZalmeFenActivity) = activity.passengerTicketDraft

        @JvmStatic
        fun getPriceForTicketDraftDouble(activity: ZalmeFenActivity) = activity.priceForTicketDraftDouble

        @JvmStatic
        fun getPriceViewBinding(activity: ZalmeFenActivity) = activity.priceViewBinding

        @JvmStatic
        fun getReturnUrl(activity: ZalmeFenActivity) = activity.returnUrl

        @JvmStatic
        fun getTravelInsuranceLayout(activity: ZalmeFenActivity) = activity.travelInsuranceLayout

        @JvmStatic
        fun getEventCategoryForCancellationInsurance(activity: ZalmeFenActivity) = activity.EVENT_CATEGORY_FOR_CANCELLATION_INSURANCE

        @JvmStatic
        fun getEventActionForCancellationInsurance(activity: ZalmeFenActivity) = activity.EVENT_ACTION_FOR_CANCELLATION_INSURANCE

        @JvmStatic
        fun getEventLabelYesButtonForCancellationInsurance(activity: ZalmeFenActivity) = activity.EVENT_LABEL_YES_BUTTON_FOR_CANCELLATION_INSURANCE

        @JvmStatic
        fun getEventLabelNoButtonForCancellationInsurance(activity: ZalmeFenActivity) = activity.EVENT_LABEL_NO_BUTTON_FOR_CANCELLATION_INSURANCE

        /** The clarification or cookie page for the app language. */
        @JvmStatic
        fun getAgreementUrl(activity: ZalmeFenActivity, language: String, pageType: String): String = activity.getLegalPageUrl(language, pageType)

        /** Agreement links open at most once a second, so a double tap loads one text. */
        @JvmStatic
        fun canOpenAgreement(activity: ZalmeFenActivity): Boolean = !activity.blocker.tryClick(1000)

        /**
         * Undoes a voucher. It restores set-aside branded fares, requests upsells again, reports
         * the removal by voucher type and clears the voucher and coupon rows. It then resets
         * ticketDraftFinalPrice to the passenger total and refreshes prices and installment
         * amounts. session.voucherResponse must be set, since its payment type is read before it
         * is cleared.
         */
        @JvmStatic
        fun removeVoucher(activity: ZalmeFenActivity) {
            if (activity.dradeLorListBeforeCouponApplied.isNotEmpty()) {
                (activity.binding!! as CheckoutBinding).journeyDetailLayout!!.llBusDradeLorLayout.visibility = VISIBLE
                activity.dradeLorList = activity.dradeLorListBeforeCouponApplied
                activity.dradeLorListBeforeCouponApplied = emptyList()
                activity.updateDradeLorSelection()
            }
            activity.requestUpsellOffers()
            val paymentType = activity.session.voucherResponse.paymentType
            // An unknown payment type maps to VoucherType.DEFAULT and is reported by the voucher's
            // header text.
            if (findDradeLorByCode(paymentType) == VoucherType.VOUCHER_REFUNDABLE){
                activity.trackEvent("Voucher","Open Ticket","Removed")
            } else {
                activity.trackEvent("Voucher",activity.session.voucherResponse.headerText,"Removed")
            }
            activity.session.voucherResponse = null
            activity.couponDiscountAmount = 0.0
            activity.priceViewBinding!!.zalmeFenVoucherCodeContainer.visibility = VISIBLE
            activity.priceViewBinding!!.zalmeFenVoucherDescriptionInfoContainer.visibility = GONE
            activity.priceViewBinding!!.galdaVikVoucherPriceLayout.visibility = GONE
            activity.priceViewBinding!!.zalmeFenVoucherCodeDeleteContainer.visibility = GONE
            activity.priceViewBinding!!.couponLabelTextView.visibility = GONE
            activity.priceViewBinding!!.couponPriceTextView.visibility = GONE
            activity.priceViewBinding!!.totalPriceGreenLabelTextView.text = FlightTextUtils.getLocalizedHtml("total_amount")
            // AND with the inverted flag clears only strike-through and leaves the other paint
            // flags.
            activity.priceViewBinding!!.totalPriceText.paintFlags = activity.priceViewBinding!!.totalPriceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            activity.ticketDraftFinalPrice = activity.totalPriceAllPassengers
            activity.updatePriceDisplay(true)
            activity.paymentOptionsFragment!!.setAmount(activity.priceTotalWithoutInstallment)
        }


        @JvmStatic

        fun setTordeLin(activity: ZalmeFenActivity, passengers: List<Passenger>) {
            activity.savedPassenger = passengers
        }


        @JvmStatic

        fun toggleInsuranceCheckBox(activity: ZalmeFenActivity) {
            // Flips the stored state, emits it on upsellCheckBoxSecondSignal and sets the checkbox
            // to match.
            activity.isInsuranceCheckBoxClick = activity.isInsuranceCheckBoxClick.not()
            activity.upsellCheckBoxSecondSignal!!.onNext(activity.isInsuranceCheckBoxClick)
            (activity.binding!! as CheckoutBinding).travelInsuranceCheckBox.isChecked = activity.isInsuranceCheckBoxClick
        }


        @JvmStatic

        fun setUpsellPrice(activity: ZalmeFenActivity, price: Double) {
            activity.upsellPrice = price
        }


        @JvmStatic

        fun checkUpsellBeforeProceed(activity: ZalmeFenActivity) {
            // The pop-up shows only when it is enabled, the insurance section exists with its box
            // unticked and the stored date is 90 or more days old or absent. Otherwise
            // hideKeyboard goes on to confirmPayment. Example: a pop-up shown 30 days ago lets the
            // purchase go on.
            if (activity.enableUpsellPopup && activity.travelInsuranceFragment?.let { !(it.binding as TravelInsuranceBinding2).travelInsuranceCheckBox.isChecked } == true) {
                if (Companion.isOlderThan90Days(activity.localStorage.getLong(StorageKeys.BUS_UPSELL_POPUP_SHOW_DATE, -1))) {
                    activity.showCancellationInsuranceDialog()
                } else {
                    activity.hideKeyboard()
                }
            } else {
                activity.hideKeyboard()
            }
        }


        @JvmStatic

        fun setUpsellResponseSuccess(activity: ZalmeFenActivity, isSuccess: Boolean) {
            activity.isUpsellResponseSuccess = isSuccess
        }


        @JvmStatic

        fun onInsuranceCheckedChanged(activity: ZalmeFenActivity, buttonView: CompoundButton, isInsuranceCheckBoxClick: Boolean) {
            // Emits before storing the new state; the event label follows the new state.
            activity.upsellCheckBoxSecondSignal!!.onNext(isInsuranceCheckBoxClick)
            activity.isInsuranceCheckBoxClick = isInsuranceCheckBoxClick
            if (isInsuranceCheckBoxClick) {
                activity.trackEvent("Bus Checkout", "Cancellation Insurance", "Cancellation Insurance Selected From Checkbox")
            } else {
                activity.trackEvent("Bus Checkout", "Cancellation Insurance", "Cancellation Insurance Deselected From Checkbox")
            }
        }


        @JvmStatic

        fun setVipSupportPrice(activity: ZalmeFenActivity, vipPrice: Double) {
            activity.vipSupportPrice = vipPrice
        }


        @JvmStatic

        fun handlePaymentClick(activity: ZalmeFenActivity) {
            // Google Pay path. With the pop-up off or isInsuranceCheckBoxClick set, a valid form
            // asks for a Stripe order code with a "none" card; an invalid form with unticked terms
            // shows the terms alert, where button index 1 ticks the box. With the pop-up on and
            // the flag unset, a pop-up shown within 90 days lets a valid form go on; otherwise the
            // pop-up shows.
            if (!activity.enableUpsellPopup || activity.isInsuranceCheckBoxClick) {
                if (activity.validatePayment()) {
                    activity.zalmeFenViewModel!!.fetchBusOrderCodeStripe(activity.buildPurchaseRequest(PurchasePaymentCard("none"), "", ""))
                } else if (!(activity.binding!! as CheckoutBinding).termsAndConditionsCheckBox.isChecked) {
                    activity.addDisposable(activity.showAlert(activity.termsAndConditionsText, MessageStyle.WARNING, PartyRole.SERVICE, "",
                            FlightTextUtils.getLocalizedHtml("terms_and_conditions_decline_text"),
                            FlightTextUtils.getLocalizedHtml("terms_and_conditions_agree_text")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe { buttonIndex ->
                                if (buttonIndex == 1) {
                                    (activity.binding!! as CheckoutBinding).termsAndConditionsCheckBox.isChecked = true
                                }
                            })
                }
            } else if (!isOlderThan90Days(activity.localStorage.getLong(StorageKeys.BUS_UPSELL_POPUP_SHOW_DATE, -1))) {
                if (activity.validatePayment()) {
                    activity.zalmeFenViewModel!!.fetchBusOrderCodeStripe(activity.buildPurchaseRequest(PurchasePaymentCard("none"), "", ""))
                }
            } else {
                activity.showCancellationInsuranceDialog()
            }
        }


        @JvmStatic

        fun setVoucherActive(activity: ZalmeFenActivity, isActive: Boolean) {
            activity.voucherActive = isActive
        }


        @JvmStatic

        fun handleTerminalUserContacts(activity: ZalmeFenActivity, terminalUserContacts: List<TerminalUserContact>) {
            // Terminal ids 12 and 1012 both count as Masterpass.
            val ID_MASTERPASS = 12
            val ID_MASTERPASS_DEV = 1012
            if (terminalUserContacts.isNotEmpty()) {
                // The first Masterpass contact ends the loop; its number, if present, is
                // normalized into the session.
                for (terminalContact in terminalUserContacts) {
                    if (terminalContact.terminalID == ID_MASTERPASS || terminalContact.terminalID == ID_MASTERPASS_DEV) {
                        if (terminalContact.contact != null && terminalContact.contact.isNotEmpty()) {
                            activity.session.masterpassMsisdn = FormatUtils.normalizePhone(terminalContact.contact)
                            activity.isTerminalUserHasContact = true
                        }
                        break
                    }
                }
            } else if (activity.accountAccessResult.equals(AccountLinkError.USER_NOT_FOUND.toString(), ignoreCase = false)) {
                // Without contacts, a pending account access result is cleared and acted on once:
                // user-not-found updates the Masterpass user, and not-linked asks to link the
                // account.
                activity.accountAccessResult = null
                activity.zalmeFenViewModel!!.updateMasterpassUser()
            } else if (activity.accountAccessResult.equals(AccountLinkError.ACCOUNT_NOT_LINKED_TO_MERCHANT.toString(), ignoreCase = false)) {
                activity.accountAccessResult = null
                activity.masterpassManager!!.linkMasterpassToAccount.accept(true)
            }
        }


        @JvmStatic

        fun resetVoucherOpened(activity: ZalmeFenActivity) {
            activity.isVoucherOpened = false
        }


        @JvmStatic

        fun onMasterpassCheckedChanged(activity: ZalmeFenActivity, buttonView: CompoundButton, isChecked: Boolean) {
            // Changes within 5000 ms of the last accepted one are ignored. An accepted change is
            // passed on. With a valid phone, a ticked box and valid card inputs, the session
            // number is built from the phone and calling code and a card registration is
            // requested.
            if (!activity.masterpassCheckboxBlocker.tryClick(5000)) {
                activity.lifecycleScope.launch {
                    delay(5000)
                }
                activity.masterpassManager!!.isMasterpassChecked.accept(isChecked)
                if (!TextUtils.isEmpty(activity.contactInfoBinding!!.contactInfoPhoneInputLayout.inputString) && activity.validatePhoneNumber()) {
                    activity.observePhoneInput()
                }
                if (activity.isValidPhone && isChecked && activity.validatePaymentOptions()) {
                    activity.session.masterpassMsisdn = FormatUtils.joinCleaned(activity.contactInfoBinding!!.contactInfoPhoneInputLayout.inputString, activity.userPhoneCodeValue)
                    activity.masterpassManager!!.setMsisdn.accept(activity.session.masterpassMsisdn)
                    activity.masterpassManager!!.registerNewCard.accept(activity.getMasterPassRegisterCardRequest())
                }
            }
        }


        @JvmStatic

        fun showMailSuggestion(activity: ZalmeFenActivity, suggestedEmail: String) {
            // The message names the suggested and the typed address; button index 1 replaces the
            // field with the suggestion.
            val message = String.format(FlightTextUtils.getLocalizedHtml("payment_mail_did_you_mean_message"), 
                                      suggestedEmail, activity.contactInfoBinding!!.contactInfoMailInputLayout.inputString)
            activity.addDisposable(activity.showAlert(
                Html.fromHtml(message), 
                MessageStyle.PLAIN, 
                PartyRole.SERVICE,
                FlightTextUtils.getLocalizedHtml("payment_mail_did_you_mean_title"),
                FlightTextUtils.getLocalizedHtml("no"),
                FlightTextUtils.getLocalizedHtml("yes")
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe { buttonIndex ->
                        if (buttonIndex == 1) {
                            activity.contactInfoBinding!!.contactInfoMailInputLayout.setText(suggestedEmail)
                        }
                    })
        }


        @JvmStatic

        fun onShuttleSelected(
        activity: ZalmeFenActivity,
        adapter: ArrayAdapter<GaldaVikShuttleResponseDataModel>,
        binding: CheckoutBinding,
        popupMenu: ListPopupWindow,
        position: Int
    ) {
        (activity.binding!! as CheckoutBinding).textViewServiceValidationText.visibility = View.GONE
        // Hides the shuttle error, stores the chosen item and shows its text; the adapter item
        // must not be null.
        val selectedItem = adapter.getItem(position)
        activity.selectedShuttle = selectedItem
        binding.shuttleSelectionText.text = selectedItem!!.shuttleText
        popupMenu.dismiss()
    }


        @JvmStatic

        fun togglePriceDetail(activity: ZalmeFenActivity) {
            // Opening shows the details and the green total. Closing hides the green total only
            // when no coupon applies, so a discount stays visible.
            if (!activity.isPriceDetailVisibility) {
                activity.priceViewBinding!!.priceDetailContainer.visibility = VISIBLE
                activity.priceViewBinding!!.firstDividerViewPriceInfo.visibility = VISIBLE
                activity.priceViewBinding!!.totalPriceGreenLabelTextView.visibility = VISIBLE
                activity.priceViewBinding!!.totalPriceGreenTextView.visibility = VISIBLE
                activity.priceViewBinding!!.imageTotalPrice.setImageResource(R.drawable.ic_image_total_price)
            } else {
                if (activity.couponDiscountAmount == 0.0) {
                    activity.priceViewBinding!!.totalPriceGreenLabelTextView.visibility = GONE
                    activity.priceViewBinding!!.totalPriceGreenTextView.visibility = GONE
                }
                activity.priceViewBinding!!.priceDetailContainer.visibility = GONE
                activity.priceViewBinding!!.firstDividerViewPriceInfo.visibility = GONE
                activity.priceViewBinding!!.imageTotalPrice.setImageResource(R.drawable.bg_voucher_price_ui_state)
            }
            activity.isPriceDetailVisibility = activity.isPriceDetailVisibility.not()
        }


        @JvmStatic

        fun toggleVoucherSection(activity: ZalmeFenActivity) {
            // Closing hides all voucher parts. Opening shows a member the code field, or the
            // remove row when a voucher is applied, while a guest sees the login prompt. The flag
            // flips after either.
            if (activity.voucherActive) {
                if (activity.isVoucherOpened) {
                    activity.priceViewBinding!!.zalmeFenVoucherLoginContainer.visibility = GONE
                    activity.priceViewBinding!!.zalmeFenVoucherCodeContainer.visibility = GONE
                    activity.priceViewBinding!!.zalmeFenVoucherCodeDeleteContainer.visibility = GONE
                    activity.priceViewBinding!!.galdaVikVoucherUpdownImage.setImageResource(R.drawable.bg_voucher_price_ui_state)
                    activity.trackEventNoLabel("Voucher", "Open")
                } else {
                    if (activity.session.isLogin) {
                        if (activity.session.voucherResponse == null) {
                            activity.priceViewBinding!!.zalmeFenVoucherCodeContainer.visibility = VISIBLE
                        } else {
                            activity.priceViewBinding!!.zalmeFenVoucherCodeDeleteContainer.visibility = VISIBLE
                        }
                        activity.priceViewBinding!!.zalmeFenVoucherLoginContainer.visibility = GONE
                    } else {
                        activity.trackEventNoLabel("Voucher", "Close")
                        activity.priceViewBinding!!.zalmeFenVoucherCodeContainer.visibility = GONE
                        activity.priceViewBinding!!.zalmeFenVoucherLoginContainer.visibility = VISIBLE
                    }
                    activity.priceViewBinding!!.galdaVikVoucherUpdownImage.setImageResource(R.drawable.ic_image_total_price)
                }
                activity.isVoucherOpened = activity.isVoucherOpened.not()
            } else {
                activity.showMessage(FlightTextUtils.getLocalizedHtml("cannot_used_coupon_firm_error_message"), MessageStyle.WARNING, PartyRole.SERVICE, FlightTextUtils.getLocalizedHtml("voucher_response_error_title"))
            }
        }




        @JvmStatic

        fun openLoginDialog(activity: ZalmeFenActivity) {
            // Ignored within 1000 ms of a previous blocked tap. The current form is saved as
            // tempPassengers before login, and fillContactInfo later rebuilds the pages when the
            // first saved name is empty.
            if (!activity.blocker.tryClick(1000)) {
                activity.trackEvent("Voucher", "Login", "LoginOpened")
                val loginFragment = LoginFragment()
                loginFragment.setFullScreen(true)
                loginFragment.markAsVoucher()
                activity.session.tempPassengers = activity.buildPassengerList2()
                loginFragment.setLoginListener(ZalmeFenCallbacks(activity))
                loginFragment.show(activity.supportFragmentManager, loginFragment.tag)
            }
        }




        private const val DAYS_TO_WAIT = 90

        // -1 means no recorded use; such timestamps count as old
        override fun isOlderThan90Days(lastUseAtTimestamp: Long): Boolean {
            // Same rule as CardExpiryCheck: -1 counts as old, and 90 whole days or more since the
            // timestamp is old.
            if (lastUseAtTimestamp == -1L) return true
            val now = Calendar.getInstance().timeInMillis
            val diffDays = TimeUnit.MILLISECONDS.toDays(now - lastUseAtTimestamp)

            return diffDays >= 90
        }

        @JvmStatic
        fun hideDradeLorLayout(activity: ZalmeFenActivity) {
            activity.binding!!.journeyDetailLayout!!.llBusDradeLorLayout.visibility = View.GONE
            activity.updateDradeLorViews()
            activity.dradeLorListBeforeCouponApplied = activity.dradeLorList
            activity.dradeLorList = listOf()
        }

        /**
         * True when a time limit is set and it is either negative or not greater than the
         * time between now and [dateString].
         */
        @JvmStatic
        fun isTimeLimitReached(timeLimitInMin: Int, dateString: String): Boolean {
            // Compares the limit with the hours hoursBetween gives for now and the date: a limit
            // of 0 is never reached, a negative limit always is, else it is reached when the limit
            // is at most those hours. Example: limit 24 with departure 30 hours away is reached;
            // 20 hours away is not.
            val now = DateUtils2.formatDate("yyyy-MM-dd'T'HH:mm:ss", Date())
            val diff = DateUtils2.hoursBetween(now, dateString)
            return timeLimitInMin != 0 && (timeLimitInMin <= 0 || timeLimitInMin <= diff)
        }

        @JvmStatic
        fun areAllFieldsValid(activity: ZalmeFenActivity): Boolean {
            // False without an insurance section. Otherwise every page must be complete and have
            // TC citizenship selected, and both contact fields must validate.
            if (activity.travelInsuranceFragment == null)
                return false

            val passengerInfoFragment = activity.passengerInfoFragment!!

            return passengerInfoFragment.passengerFragments.all { (it as BusPassengerFragment).isPassengerComplete() }
                    && passengerInfoFragment.passengerFragments.all { (it as BusPassengerFragment).isTcCitizenSelected() }
                    && activity.contactInfoBinding!!.contactInfoMailInputLayout.validate()
                    && activity.contactInfoBinding!!.contactInfoPhoneInputLayout.validate()
        }

        @JvmStatic
        fun scrollToFirstInvalidField(activity: ZalmeFenActivity): Boolean {
            // Checks only the contact info and passenger pages, scrolling to the first that fails.
            val margin = UiUtils.dpToPx(activity, 30f)

            if (!activity.validateContactInfo()) {
                activity.binding!!.rootScrollView.smoothScrollTo(0, activity.contactInfoBinding!!.contactInfoRootLayout.y.toInt() - margin)
                return false
            }

            if (!activity.validatePassengerInfo()) {
                activity.binding!!.rootScrollView.smoothScrollTo(0, activity.binding!!.passengerInfoLayout.y.toInt() - margin)
                return false
            }

            return true
        }

        @JvmStatic
        fun isGooglePayVisible(activity: ZalmeFenActivity): Boolean {
            return activity.isGooglePayVisibility
        }

        @JvmStatic
        fun canProceedToPayment(activity: ZalmeFenActivity): Boolean {
            // Requires an insurance section, a successful upsell response and complete passengers.
            // Method codes 4 and 1012, or any available Prime or Premium fare, answer false.
            if (activity.travelInsuranceFragment == null)
                return false

            if (!activity.isUpsellResponseSuccess)
                return false

            if (activity.passengerInfoFragment!!.passengerFragments.any { !(it as BusPassengerFragment).isPassengerComplete() })
                return false

            if (activity.paymentOptionsFragment!!.getPaymentMethodCode() == "4"
                    || activity.paymentOptionsFragment!!.getPaymentMethodCode() == "1012") {// masterpass payment
                return false
            }

            return !(activity.hasPrimeDradeLor() || activity.hasPremiumDradeLor())
        }

        @JvmStatic
        fun isVipSupportValid(activity: ZalmeFenActivity): Boolean {
            // False without a support section or its response, for method codes 4 and 1012, or
            // with an available Premium fare.
            if (activity.vipSupportFragment == null || !activity.vipSupportFragment!!.isUpsellResponseExist())
                return false

            return !(activity.paymentOptionsFragment!!.getPaymentMethodCode() == "4"
                    || activity.paymentOptionsFragment!!.getPaymentMethodCode() == "1012"
                    || activity.hasPremiumDradeLor())

        }

        @JvmStatic
        fun updateGooglePayButton(activity: ZalmeFenActivity) {
            // A visible button is initialized with the allowed payment methods as a JSON string.
            if (isGooglePayVisible(activity)) {
                activity.binding!!.purchaseGooglePayButton.setVisibility(View.VISIBLE)
                activity.binding!!.purchaseGooglePayButton.initialize(ButtonOptions.newBuilder()
                        .setAllowedPaymentMethods(PaymentsConfig.getAllowedPaymentMethods().toString()).build())
            } else
                activity.binding!!.purchaseGooglePayButton.setVisibility(View.GONE)

        }

        @JvmStatic
        fun findDradeLorByCode(code: String): VoucherType {
            // Matches the code exactly; no match gives VoucherType.DEFAULT.
            return VoucherType.all()
                    .firstOrNull { voucherType -> voucherType.code() == code }
                    ?: VoucherType.DEFAULT
        }

        @JvmStatic
        fun onGooglePayResult(activity: ZalmeFenActivity, result: GooglePayLauncher.Result?) {
            // Only Completed buys, with the Stripe payment intent id and order code, both of which
            // must be set; cancel and failure change nothing.
            when (result) {
                GooglePayLauncher.Result.Completed -> {
                    activity.zalmeFenViewModel!!.purchaseBusTicket(activity.buildPurchaseRequest(PurchasePaymentCard("none"), activity.paymentIntenId!!, activity.orderCode!!))
                }
                GooglePayLauncher.Result.Canceled -> {
                    // User canceled the operation
                }
                else -> {
                }
            }
        }

        @JvmStatic
        fun showPaymentOptionsDialog(activity: ZalmeFenActivity, paymentOptions: AllocateDataPaymentOption) {
            // The installment dialog gets the current total and the options as JSON.
            val installmentOptionsFragment = InstallmentOptionsFragment()
            installmentOptionsFragment.setFullScreen(true)
            val bundle = Bundle()
            bundle.putDouble(IntentKeys.TOTAL_PRICE, activity.purchaseTotalPrice)
            bundle.putString(IntentKeys.PAYMENT_OPTIONS, activity.gson.toJson(paymentOptions))
            installmentOptionsFragment.arguments = bundle
            installmentOptionsFragment.show(activity.supportFragmentManager, installmentOptionsFragment.getTag())
        }

        @JvmStatic
        fun setSmsAndMailPermission(activity: ZalmeFenActivity, user: User, buttonView: CompoundButton, isChecked: Boolean) {
            // Ticking sets bits 1, 4 and 64 and opts in to all three consents; unticking clears
            // the same bits with a mask. Example: 0x47 unticked becomes 0x02.
            val gdprConsent = GdprConsent()

            activity.isAllowedSmsAndMailPermission = isChecked
            if (isChecked) {
                GdprConsent.applyOptIn(true, true, true)
                user.preferences = (user.preferences or 1
                        or (1 shl 2) or (1 shl 6))
            } else {
                GdprConsent.applyOptIn(false, false, false)
                user.preferences = user.preferences and (1 or (1 shl 2) or (1 shl 6)).inv()
            }
        }

        @JvmStatic
        fun sendTerminalUserContact(activity: ZalmeFenActivity) {
            activity.zalmeFenViewModel!!.registerTerminalUserContact(
                    TerminalUserContact(1012, activity.session.masterpassMsisdn))
        }

        @JvmStatic
        fun onPurchaseResponse(activity: ZalmeFenActivity, purchaseResponseData: BusPurchaseResponseData) {
            activity.purchaseOrderCode = purchaseResponseData.orderCode
            activity.session.purchaseResponseData = purchaseResponseData
            activity.trackEventNoLabel("Funnel", "checkout-2")
            activity.trackEvent("Bus Checkout", "Cancellation Insurance", "Cancellation Insurance Purchased");
            activity.session = CytavexApplication.sInstance.session
            val galdaVik = activity.session.selectedGaldaVik
            galdaVik.journey.internetPrice = activity.purchaseTotalPrice
            galdaVik.orderCode = activity.purchaseOrderCode
            galdaVik.isUpsellActive = activity.isTravelInsuranceNotAccepted() || activity.isVipSupportChecked()
            InsiderEventTracker.trackGaldaVik(
                galdaVik,
                AnalyticsEvent.CHECKOUT_2,
                activity.session.busPassengers
            )
            val success = purchaseResponseData.success
            if (success) {
                val completed = purchaseResponseData.completed
                if (completed) {
                    activity.onPurchaseSuccess(purchaseResponseData)
                    return
                }
                val request = purchaseResponseData.request
                if (request?.terminalMethod != null && !FlightTextUtils.isNullOrEmpty(
                        request.terminalMethod.method
                    ) && request.terminalMethod.method == "OPTIONS"
                ) {
                    val terminalId = purchaseResponseData.terminalId
                    if (terminalId == 1012L) {
                        // Masterpass purchase: the amount comes from the terminal data
                        val terminalRequest = purchaseResponseData.request
                        activity.purchaseOrderCode = terminalRequest.orderCode
                        var amountValue: String? = null
                        terminalRequest.terminalData.forEach { model ->
                            if (model.key == "amount"){
                                amountValue = model.value as String?
                            }
                        }
                        if (!FlightTextUtils.isNullOrEmpty(amountValue)) {
                            val amount = amountValue!!.toInt()
                            activity.otpTransactionType = activity.OTP_TRANSACTION_TYPE_PURCHASE
                            var installmentOption: InstallmentOption? = null
                            activity.paymentOptionsFragment?.let {
                                installmentOption = it.creditCardFragment.selectedInstallmentOption
                            }
                            val zalmeFenViewModel = activity.zalmeFenViewModel!!
                            val cardBankIcaMobileResponse =
                                zalmeFenViewModel!!.getCardBanIcaLiveData().value!! as CardBankIcaMobileResponse
                            if (installmentOption != null && installmentOption!!.installmentCount > 1 && !FlightTextUtils.isNullOrEmpty(
                                    cardBankIcaMobileResponse.bankIca
                                )
                            ) {
                                activity.zalmeFenViewModel!!.purchaseMasterpass(
                                    activity.session.selectedMasterpassCard.cardAlias,
                                    amount,
                                    activity.purchaseOrderCode, installmentOption!!.installmentCount,
                                    cardBankIcaMobileResponse.bankIca
                                )
                                return
                            }
                            activity.zalmeFenViewModel!!.purchaseMasterpassWithCount(
                                amount,
                                activity.session.selectedMasterpassCard.cardAlias,
                                activity.purchaseOrderCode,
                                cardBankIcaMobileResponse.bankIca
                            )
                            return
                        }
                    } else if (terminalId != 59L) {
                        activity.showMessage(
                            FlightTextUtils.getLocalizedHtml(
                                "bus_payment_unsupported_payment_method"
                            ), MessageStyle.ERROR, PartyRole.SERVICE
                        ,
                            FlightTextUtils.getLocalizedHtml("payment_purchase_error_title")
                        )
                    }
                    return
                }
                val session = activity.session
                val threeDSecureFragment = ThreeDSecureFragment()
                threeDSecureFragment.session = session
                threeDSecureFragment.show(
                    activity.supportFragmentManager,
                    threeDSecureFragment.tag
                )
                return
            }
            activity.handlePurchaseResponse(purchaseResponseData, true)
        }

        @JvmStatic
        fun checkDradeLorChange(activity: ZalmeFenActivity) {
            var selectedFare: BusDradeLorOffer? = null
            for (offer in activity.dradeLorList) {
                if (offer.isSelected) {
                    selectedFare = offer
                }
            }
            val lastSelectedDradeLor = activity.lastSelectedDradeLor
            if (lastSelectedDradeLor != null && selectedFare != null) {
                if (!lastSelectedDradeLor.fareCode.equals(selectedFare.fareCode, ignoreCase = false)) {
                    if (lastSelectedDradeLor.fareCode.equals(
                            "BusStandardDradeLor",
                            ignoreCase = false
                        ) &&
                        selectedFare.fareCode.equals(
                            "BusPrimeDradeLor",
                            ignoreCase = false
                        )
                    ) {
                        activity.trackEvent(
                            "Bus Checkout",
                            "Branded Fare",
                            "Standart Changed to Prime"
                        )
                    } else if (lastSelectedDradeLor.fareCode.equals(
                            "BusStandardDradeLor",
                            ignoreCase = false
                        ) &&
                        selectedFare.fareCode.equals(
                            "BusPremiumDradeLor",
                            ignoreCase = false
                        )
                    ) {
                        activity.trackEvent(
                            "Bus Checkout",
                            "Branded Fare",
                            "Standart Changed to Premium"
                        )
                    } else if (lastSelectedDradeLor.fareCode.equals(
                            "BusPrimeDradeLor",
                            ignoreCase = false
                        ) &&
                        selectedFare.fareCode.equals(
                            "BusStandardDradeLor",
                            ignoreCase = false
                        )
                    ) {
                        activity.trackEvent(
                            "Bus Checkout",
                            "Branded Fare",
                            "Prime Changed to Standart"
                        )
                    } else if (lastSelectedDradeLor.fareCode.equals(
                            "BusPrimeDradeLor",
                            ignoreCase = false
                        ) &&
                        selectedFare.fareCode.equals(
                            "BusPremiumDradeLor",
                            ignoreCase = false
                        )
                    ) {
                        activity.trackEvent(
                            "Bus Checkout",
                            "Branded Fare",
                            "Prime Changed to Premium"
                        )
                    } else if (lastSelectedDradeLor.fareCode.equals(
                            "BusPremiumDradeLor",
                            ignoreCase = false
                        ) &&
                        selectedFare.fareCode.equals(
                            "BusStandardDradeLor",
                            ignoreCase = false
                        )
                    ) {
                        activity.trackEvent(
                            "Bus Checkout",
                            "Branded Fare",
                            "Premium Changed to Standart"
                        )
                    } else if (lastSelectedDradeLor.fareCode.equals(
                            "BusPremiumDradeLor",
                            ignoreCase = false
                        ) &&
                        selectedFare.fareCode.equals(
                            "BusPrimeDradeLor",
                            ignoreCase = false
                        )
                    ) {
                        activity.trackEvent(
                            "Bus Checkout",
                            "Branded Fare",
                            "Premium Changed to Prime"
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun showDradeLorDialog(activity: ZalmeFenActivity){
            if (activity.dradeLorList.isNotEmpty()) {
                val busDradeLorDialog2 = BusDradeLorDialog2(activity.dradeLorList)
                busDradeLorDialog2.setListener(ZalmeFenCallback(activity, 0))
                busDradeLorDialog2.show(
                    activity.supportFragmentManager,
                    busDradeLorDialog2.getTag()
                )
            }
        }

        @JvmStatic
        fun setAccountAccessResult(activity: ZalmeFenActivity, accountAccessResult: String?){
            activity.accountAccessResult = accountAccessResult
        }

        @JvmStatic
        fun showVipSupportFragment(activity: ZalmeFenActivity){
            activity.vipSupportFragment!!.checkSupportOption(true)
        }

        @JvmStatic
        fun setDradeLorList(activity: ZalmeFenActivity, dradeLorList: List<BusDradeLorOffer>){
            activity.dradeLorList = dradeLorList
        }

        @JvmStatic
        fun hideVipSupportFragment(activity: ZalmeFenActivity){
            if (activity.vipSupportFragment != null)
                activity.vipSupportFragment!!.checkSupportOption(false)
        }

        @JvmStatic
        fun setClientSecret(activity: ZalmeFenActivity, clientSecret: String?){
            activity.clientSecret = clientSecret
        }

        @JvmStatic
        fun onShuttleSwitchChanged(checkoutBinding: CheckoutBinding, activity: ZalmeFenActivity, button: CompoundButton, isChecked: Boolean){
            if(isChecked)
                checkoutBinding.shuttleSelectionPicker.visibility = View.VISIBLE
            else{
                checkoutBinding.shuttleSelectionPicker.visibility = View.GONE
                (activity.binding as CheckoutBinding).textViewServiceValidationText.visibility = View.GONE
                (activity.binding as CheckoutBinding).shuttleSelectionText.text = ""
                activity.selectedShuttle = null;
            }
        }

        @JvmStatic
        fun onMasterpassDialogDismissed(activity: ZalmeFenActivity){
            if (!activity.isMasterpassOtpConfirmed) activity.logPaymentError(
                null,
                "MasterpassPopUpDismiss", "",
                activity.purchaseOrderCode
            )
            (activity.binding as CheckoutBinding).masterpassAddCardCheckBox.isChecked = false
        }

        @JvmStatic
        fun setOrderCode(activity: ZalmeFenActivity, orderCode: String?){
            activity.orderCode = orderCode
        }

        @JvmStatic
        fun stopKeyboardHeightProvider(activity: ZalmeFenActivity){
            activity.keyboardHeightProvider!!.stop()
        }

        @JvmStatic
        fun setPassengerTicketDraft(activity: ZalmeFenActivity, price: Double){
            activity.passengerTicketDraft = price
        }

        @JvmStatic
        fun setupPhoneCodeSpinner(activity: ZalmeFenActivity){
            activity.contactInfoBinding!!.contactPhoneCodeSpinner.performClick()
            activity.contactInfoBinding!!.contactPhoneCodeSpinner.onItemSelectedListener =
                SpinnerSelectionListener(10, activity)
        }

        @JvmStatic
        fun setPaymentIntentId(activity: ZalmeFenActivity, paymentIntenId: String?){
            activity.paymentIntenId = paymentIntenId
        }

        @JvmStatic
        fun submitVoucher(activity: ZalmeFenActivity){

            activity.isAddVoucherClick = true
            val zalmeFenViewModel = activity.zalmeFenViewModel!!

            activity.contactInfoBinding!!.contactInfoPhoneInputLayout.setValidator(
                FieldValidator(
                    ValidationConstants.VALID_PHONE_MIN_LENGTH,
                    activity.userPhoneNationalCode, ValidationErrors.phoneErrors()
                )
            )

            val voucherRequestModel = VoucherRequestModel()
            voucherRequestModel.couponCode = activity.priceViewBinding!!.galdaVikVoucherCodeText.string
            voucherRequestModel.journeyId = activity.session.selectedGaldaVik.id.toString()

            val brandedFares = activity.session.selectedGaldaVik.brandedFaresForDetail
            if (((!brandedFares.isNullOrEmpty()))) {
                for (selectedDradeLor in activity.session.selectedGaldaVik.brandedFaresForDetail) {
                    if (selectedDradeLor.isSelectTicket) {
                        voucherRequestModel.dradeLorCode = selectedDradeLor.code
                        voucherRequestModel.seatSelectionMethod = activity.session.hasSeatSelectionVariable
                    }
                    val passengerList: ArrayList<Passenger> = ArrayList()
                    for (passengerRequestData in activity.buildPassengerList2()) {
                        val passenger = Passenger()
                        passenger.type = passengerRequestData.type
                        passenger.seat = 1
                        passenger.gender = passengerRequestData.gender
                        passengerList.add(passenger)
                    }
                    voucherRequestModel.passengers = passengerList
                }
            } else if (!TextUtils.isEmpty(activity.contactInfoBinding!!.contactInfoPhoneInputLayout.inputString)) {
                voucherRequestModel.passengers = activity.buildPassengerList2()
                if (activity.validatePhoneNumber()) {
                    voucherRequestModel.phone =
                        ListUtils.formatPhone(
                            activity.userPhoneCodeValue,
                            activity.contactInfoBinding!!.contactInfoPhoneInputLayout.inputString
                        )
                    activity.observePhoneInput()
                } else {
                    voucherRequestModel.phone = ""
                }
            } else {
                voucherRequestModel.phone = ""
            }
            if (!TextUtils.isEmpty(activity.contactInfoBinding!!.contactInfoMailInputLayout.inputString)) {
                voucherRequestModel.email = activity.contactInfoBinding!!.contactInfoMailInputLayout.inputString
            }
            if (!TextUtils.isEmpty(activity.contactInfoBinding!!.contactInfoPhoneInputLayout.inputString)) {
                voucherRequestModel.phone =
                    ListUtils.formatPhone(
                        activity.userPhoneCodeValue,
                        activity.contactInfoBinding!!.contactInfoPhoneInputLayout.inputString
                    )
            }

            zalmeFenViewModel!!.fetchVoucherCoupon(voucherRequestModel)

            activity.isAddVoucherClick = false
            activity.zalmeFenViewModel!!.getVoucherResponse().observe(activity,
                FunctionObserver(PaymentEventLambda(activity, 27))
            )
            activity.zalmeFenViewModel!!.getVoucherException().observe(activity,
                FunctionObserver(PaymentEventLambda(activity, 28))
            )
            activity.session.isRefreshed = true
        }

        @JvmStatic
        fun setPaymentOptionString(activity: ZalmeFenActivity, paymentOpt: String?){
            activity.paymentOptionString = paymentOpt
        }

        @JvmStatic
        fun setPriceForTicketDraft(activity: ZalmeFenActivity, price: Double){
            activity.priceForTicketDraftDouble = price
        }
    }

}
