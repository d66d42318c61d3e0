package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import app.bus.payment.ZalmeFenViewModel
import app.bus.payment.ZalmeFenViewModelFactory
import app.binding.GaldaVikBinding
import app.binding.BusPriceInfoBinding
import app.binding.CheckoutBinding
import databinding.ContactInfoBinding
import app.zalmefen.card.PassengerInfoFragment
import app.zalmefen.card.PaymentOptionsFragment
import app.veldavex.ClickBlocker
import app.common.model.IntentKeys
import currency.CurrencyViewModel
import currency.CurrencyViewModelFactory
import app.currency2.DateUtils2
import app.currency2.UiUtils
import app.dialog2.MasterpassDialog
import app.dialog2.MasterpassOtpDialog
import app.obdevik.InstallmentOptionsFragment
import manager.InsuranceManager
import manager.MasterpassManager
import app.model.VoucherType
import app.payment3.PaymentsConfig
import phonecode.PhoneCode
import spinner.PhoneCodeAdapter
import signal.UpsellSignal
import analytics.GdprConsent
import analytics.IntValueListener
import analytics.PaymentPresenter
import account.viewmodel.AccountViewModel
import account.viewmodel.AccountViewModelFactory
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.cytavex.androidside.domain.BusDradeLorOffer
import com.cytavex.androidside.domain.entity.AllocateDataPaymentOption
import com.cytavex.androidside.domain.entity.Passenger
import com.cytavex.androidside.domain.entity.PaymentOption
import com.cytavex.androidside.domain.entity.PurchasePaymentCard
import com.cytavex.androidside.domain.entity.TerminalUserContact
import com.cytavex.androidside.domain.entity.UpsellOffer
import com.cytavex.androidside.domain.entity.User
import com.cytavex.androidside.domain.model.GaldaVikShuttleResponseDataModel
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import payment.upsell.UpsellInsuranceFragment
import payment.upsell.VipSupportFragment
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ZalmeFenActivity : CytavexActivity<CheckoutBinding>(), IntValueListener {

    private lateinit var paymentIntenId: String

    @Inject lateinit var viewModelFactory: ZalmeFenViewModelFactory
    private var zalmeFenViewModel: ZalmeFenViewModel? = null
    @Inject lateinit var membershipViewModelFactory: AccountViewModelFactory
    private lateinit var membershipViewModel: AccountViewModel
    @Inject lateinit var currencyViewModelFactory: CurrencyViewModelFactory
    private var currencyViewModel: CurrencyViewModel? = null
    private var isCurrencyActive = false
    private var selectedJourneyCurrency: String? = null
    private var selectedCurrencyCode: String? = null
    private var isLoginSignalBool = false
    private var upsellCheckBoxSignalBool = false
    private var isUpsellSelectedSignalBool = false
    private var isCheckMasterpassTriggered = false
    private lateinit var journeyDetailBinding: GaldaVikBinding
    private var contactInfoBinding: ContactInfoBinding? = null
    private var priceViewBinding: BusPriceInfoBinding? = null
    private var paymentOptionsFragment: PaymentOptionsFragment? = null
    private var passengerInfoFragment: PassengerInfoFragment? = null
    private var vipSupportFragment: VipSupportFragment? = null
    private var travelInsuranceFragment: UpsellInsuranceFragment? = null
    private var travelInsuranceLayout: FrameLayout? = null
    private var masterpass3DSecureDialog: MasterpassDialog? = null
    private lateinit var orderCode: String
    private var purchaseOrderCode: String? = null
    private var countDownTimer: CountDownTimer? = null
    private var user: User? = null
    private var hepstarUpsellOffer: UpsellOffer? = null
    private var vipUpsellOffer: UpsellOffer? = null
    private var keyboardHeightProvider: PaymentPresenter? = null
    private var isValidPhone = false
    private var phoneUtil: PhoneNumberUtil? = null
    private var phoneCodeSpinnerAdapter: PhoneCodeAdapter? = null
    private lateinit var phoneCodeList: ArrayList<PhoneCode>
    private var savedPassenger: List<Passenger>? = null
    private var isAllowedSmsAndMailPermission = false
    private var userPhoneNationalCode: String? = null
    private var userPhoneCodeValue: String? = null
    private var isTerminalUserHasContact = false

    private var voucherDiscountedPrice = 0.0
    private var couponDiscountAmount = 0.0
    private var isAddVoucherClick = false
    private var isVoucherOpened = false

    private var clientSecret: String? = null

    private var paymentOptionString: String? = null
    private var stripePubkey: String? = null
    private var isInsuranceCheckBoxClick = false

    private var isMasterpass = false

    private var returnUrl: String? = null

    private var masterpassPurchaseRefNo: String? = null

    private var termsAndConditionsText: SpannableString? = null
    private var enableUpsellPopup = false
    private var isMasterpassOtpConfirmed = false
    private var accountAccessResult: String? = null
    private var isComingFromRalriBex = false
    private var insurancePriceForDialog: String? = null
    private var lastSelectedDradeLor: BusDradeLorOffer? = null
    private var cancellationAllowanceMinutes = 0
    private var isPriceDetailVisibility = false

    private var symbolOnRight: Boolean = false

    /**
     * Two separate blockers let the Masterpass checkbox be throttled independently of other
     * clicks.
     */
    private val blocker = ClickBlocker()
    private val masterpassCheckboxBlocker = ClickBlocker()

    // Cancellation insurance pop-up event constants
    private val EVENT_CATEGORY_FOR_CANCELLATION_INSURANCE = "Bus Checkout"
    private val EVENT_ACTION_FOR_CANCELLATION_INSURANCE = "Cancellation Insurance Pop-up"
    private val EVENT_LABEL_SHOW_POPUP_FOR_CANCELLATION_INSURANCE = "Cancellation Insurance Pop-up Shown"
    private val EVENT_LABEL_YES_BUTTON_FOR_CANCELLATION_INSURANCE = "Clicked on Yes from Cancellation Insurance Pop-up"
    private val EVENT_LABEL_NO_BUTTON_FOR_CANCELLATION_INSURANCE = "Clicked on No from Cancellation Insurance Pop-up"

    /**
     * Vouchers start enabled.
     */
    private var voucherActive = true

    private var otpDialog: MasterpassOtpDialog? = null
    private var masterpassManager: MasterpassManager? = null
    private var insuranceManager: InsuranceManager? = null

    // OTP transaction types; -1 is the default
    private var OTP_TRANSACTION_TYPE_LINK_ACCOUNT = 0
    /**
     * -1 marks that no OTP flow is in progress; the other values pick which Masterpass operation
     * an OTP confirms.
     */
    private var OTP_TRANSACTION_TYPE_DEFAULT = -1
    private var OTP_TRANSACTION_TYPE_PURCHASE = 1
    private var OTP_TRANSACTION_TYPE_REGISTER_CARD = 2
    private var OTP_TRANSACTION_TYPE_USER_UPDATE = 3
    /**
     * Starts at the default of -1, matching OTP_TRANSACTION_TYPE_DEFAULT.
     */
    private var otpTransactionType = -1

    private var checkForUpsellSignal: UpsellSignal? = null
    private var isLoginSignal: UpsellSignal? = null
    private var isUpsellSelectedSignal: UpsellSignal? = null
    private var masterPassCheckBoxSignal: UpsellSignal? = null
    private var paymentOptionSelectionButtonVisibilitySignal: UpsellSignal? = null
    private var paymentOptionSelectionSignal: UpsellSignal? = null
    private var updateInstallmentPriceSignal: UpsellSignal? = null
    private var updateTicketDraftFinalPriceSignal: UpsellSignal? = null
    private var updateUpsellPriceSignal: UpsellSignal? = null
    private var updateVipUpsellPriceSignal: UpsellSignal? = null
    private var upsellCheckBoxSecondSignal: UpsellSignal? = null
    private var upsellCheckBoxSignal: UpsellSignal? = null
    private var upsellCheckSignal: UpsellSignal? = null
    private var upsellResponseSuccessSignal: UpsellSignal? = null
    private var upsellVisibilitySignal: UpsellSignal? = null
    private var vipSupportVisibilitySignal: UpsellSignal? = null
    private var vipUpsellResponseSuccessSignal: UpsellSignal? = null

    private var upsells: MutableList<String> = ArrayList()
    private var upsellPrice: Double = 0.0
    private var vipSupportPrice: Double = 0.0
    private var serbiaTotalPrice: Double = 0.0
    private var passengerTicketDraft: Double = 0.0
    private var upsellPriceString: String? = null
    private var isUpsellResponseSuccess = false
    private var vipUpsellPriceString: String? = null
    private var installmentPrice: Double = 0.0
    private var isGooglePayVisibility: Boolean = false
    private var priceTotalWithoutInstallment: Double = 0.0
    private var serviceFeePrice: Double = 0.0

    private var selectedShuttle: GaldaVikShuttleResponseDataModel? = null

    private var priceForTicketDraftDouble: Double = 0.0

    private var ticketDraftFinalPrice: Double = 0.0

    private var totalPriceString: String? = null
    private var withCouponTotalPriceString: String? = null

    /**
     * Defaults to checked, so the legal consent counts as given until the user clears it.
     */
    private var isLegalCheckboxChecked = true

    private var dradeLorList = emptyList<BusDradeLorOffer>()
    private var dradeLorListBeforeCouponApplied = emptyList<BusDradeLorOffer>()

    private var paymentOptions: List<PaymentOption>? = null

    private var purchaseTotalPrice: Double = 0.0
    private var passengerTotalPrice: Double = 0.0
    private var totalPriceAllPassengers: Double = 0.0
    // Google Pay
    private var googlePayLauncher: GooglePayLauncher? = null
    private var paymentsClient: b6.b_2? = null

    companion object {

        /**
         * Threshold in whole days used by isOlderThan90Days.
         */
        private const val DAYS_TO_WAIT = 90

        // A timestamp of -1 counts as older too.
        private fun isOlderThan90Days(timeInMillis: Long): Boolean {
            // A missing timestamp of -1 counts as older regardless of the clock; otherwise whole
            // elapsed days are compared, so 89 days and 23 hours is still 89 and not older.
            return timeInMillis == -1L || TimeUnit.MILLISECONDS.toDays(
                Calendar.getInstance().timeInMillis - timeInMillis) >= DAYS_TO_WAIT
        }

        @JvmStatic
        fun hideDradeLorLayout(activity: ZalmeFenActivity) {
            activity.binding!!.journeyDetailLayout.llBusDradeLorLayout.visibility = View.GONE
            // The views are refreshed before the list is cleared, so they still see the fares that
            // were shown.
            activity.updateDradeLorViews()
            // The current list is kept before clearing, so it can be restored once a coupon is
            // removed; swapping these two lines would save an empty list.
            activity.dradeLorListBeforeCouponApplied = activity.dradeLorList
            activity.dradeLorList = listOf()
        }

        /**
         * True when a time limit is set and it is either negative or not greater than the
         * time between now and [dateString].
         */
        @JvmStatic
        fun isTimeLimitReached(timeLimitInMin: Int, dateString: String): Boolean {
            // The current time is formatted with the same ISO-like pattern so both sides of
            // hoursBetween share one format.
            val now = DateUtils2.formatDate("yyyy-MM-dd'T'HH:mm:ss", Date())
            val diff = DateUtils2.hoursBetween(now, dateString)
            // A limit of 0 means no limit and never reports reached; any negative limit always
            // reports reached. The limit is compared against hoursBetween, so a limit of 5 with 7
            // hours remaining counts as reached.
            return timeLimitInMin != 0 && (timeLimitInMin <= 0 || timeLimitInMin <= diff)
        }

        @JvmStatic
        fun areAllFieldsValid(activity: ZalmeFenActivity): Boolean {
            // Without the insurance fragment the form is treated as incomplete, and this check
            // also runs before the passenger and contact bindings are dereferenced.
            if (activity.travelInsuranceFragment == null)
                return false

            val passengerInfoFragment = activity.passengerInfoFragment!!

            // Every passenger must be both complete and marked as a TC citizen; an empty passenger
            // list passes both checks.
            return passengerInfoFragment.passengerFragments.all { it.isPassengerComplete() }
                    && passengerInfoFragment.passengerFragments.all { it.isTcCitizenSelected() }
                    && activity.contactInfoBinding!!.contactInfoMailInputLayout.isValid
                    && activity.contactInfoBinding!!.contactInfoPhoneInputLayout.isValid
        }

        @JvmStatic
        fun scrollToFirstInvalidField(activity: ZalmeFenActivity): Boolean {
            val margin = UiUtils.dpToPx(activity, 30f)

            // Contact info is checked first, so when both sections are invalid the scroll lands on
            // the contact section.
            if (!activity.validateContactInfo()) {
                // The margin of 30dp keeps the section header visible above the top edge after
                // scrolling.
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
            // Each guard returns false early; the order matters because later checks dereference
            // fragments with !! that are only known to exist once the insurance fragment is
            // present.
            if (activity.travelInsuranceFragment == null)
                return false

            if (!activity.isUpsellResponseSuccess)
                return false

            if (activity.passengerInfoFragment!!.hasInvalidFields())
                return false

            // Codes "4" and "1012" are the Masterpass methods and block proceeding here.
            if (activity.paymentOptionsFragment!!.getPaymentMethodCode() == "4"
                    || activity.paymentOptionsFragment!!.getPaymentMethodCode() == "1012") {// masterpass payment
                return false
            }

            // Prime and premium branded fares also block proceeding.
            return !(activity.hasPrimeDradeLor() || activity.hasPremiumDradeLor())
        }

        @JvmStatic
        fun isVipSupportValid(activity: ZalmeFenActivity): Boolean {
            // An absent VIP fragment or one without an upsell response is invalid before the
            // payment method is looked at.
            if (activity.vipSupportFragment == null || !activity.vipSupportFragment!!.isUpsellResponseExist())
                return false

            // Masterpass codes and a premium branded fare make VIP support invalid; a prime fare
            // alone does not, unlike canProceedToPayment.
            return !(activity.paymentOptionsFragment!!.getPaymentMethodCode() == "4"
                    || activity.paymentOptionsFragment!!.getPaymentMethodCode() == "1012"
                    || activity.hasPremiumDradeLor())

        }

        @JvmStatic
        fun updateGooglePayButton(activity: ZalmeFenActivity) {
            if (isGooglePayVisible(activity)) {
                activity.binding!!.purchaseGooglePayButton.setVisibility(View.VISIBLE)
                // The button is initialised with the allowed payment methods each time it becomes
                // visible; the hidden path skips initialisation.
                activity.binding!!.purchaseGooglePayButton.initialize(ButtonOptions.newBuilder()
                        .setAllowedPaymentMethods(PaymentsConfig.getAllowedPaymentMethods().toString()).build())
            } else
                activity.binding!!.purchaseGooglePayButton.setVisibility(View.GONE)

        }

        @JvmStatic
        fun findDradeLorByCode(code: String): VoucherType {
            // An unknown or unmatched code falls back to VoucherType.DEFAULT instead of null.
            return VoucherType.all()
                    .firstOrNull { voucherType -> voucherType.code() == code }
                    ?: VoucherType.DEFAULT
        }

        @JvmStatic
        fun onGooglePayResult(activity: ZalmeFenActivity, result: GooglePayLauncher.Result?) {
            when (result) {
                GooglePayLauncher.Result.Completed -> {
                    // Only a completed Google Pay result starts the purchase, using a placeholder
                    // card of "none" with the stored payment intent id and order code; cancel and
                    // failure do nothing.
                    activity.zalmeFenViewModel!!.purchaseBusTicket(activity.buildPurchaseRequest(PurchasePaymentCard("none"), activity.paymentIntenId, activity.orderCode))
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
            val installmentOptionsFragment = InstallmentOptionsFragment()
            installmentOptionsFragment.setFullScreen(true)
            val bundle = Bundle()
            // The installment dialog is given the purchase total and the options serialised to
            // JSON, since a Bundle cannot carry the object directly.
            bundle.putDouble(IntentKeys.TOTAL_PRICE, activity.purchaseTotalPrice)
            bundle.putString(IntentKeys.PAYMENT_OPTIONS, activity.gson.toJson(paymentOptions))
            installmentOptionsFragment.arguments = bundle
            installmentOptionsFragment.show(activity.supportFragmentManager, installmentOptionsFragment.getTag())
        }

        @JvmStatic
        fun setSmsAndMailPermission(activity: ZalmeFenActivity, user: User, buttonView: CompoundButton, isChecked: Boolean) {
            val gdprConsent = GdprConsent()

            activity.isAllowedSmsAndMailPermission = isChecked
            if (isChecked) {
                // Opting in sets bits 0, 2 and 6 of the preferences mask, and opting out clears
                // exactly those bits, leaving the rest unchanged. For preferences 0 the result is
                // 69 (1 + 4 + 64); clearing from 69 returns 0.
                GdprConsent.applyOptIn(true, true, true)
                user.preferences = (user.preferences or 1
                        or (1 shl 2) or (1 shl 6))
            } else {
                GdprConsent.applyOptIn(false, false, false)
                // The inverted mask keeps every bit except 0, 2 and 6.
                user.preferences = user.preferences and (1 or (1 shl 2) or (1 shl 6)).inv()
            }
        }

        @JvmStatic
        fun sendTerminalUserContact(activity: ZalmeFenActivity) {
            activity.zalmeFenViewModel!!.registerTerminalUserContact(
                    TerminalUserContact(1012, activity.session.masterpassMsisdn))
        }
    }

}
