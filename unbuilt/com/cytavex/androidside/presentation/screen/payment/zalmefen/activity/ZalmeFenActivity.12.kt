package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity

import account.viewmodel.AccountViewModel
import account.viewmodel.AccountViewModelFactory
import analytics.AnalyticsEvent
import analytics.FieldValidator
import analytics.InsiderEventTracker
import analytics.IntValueListener
import analytics.KeyboardHeightProvider
import android.os.CountDownTimer
import android.text.Html
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.datastore.preferences.protobuf.m0_2
import androidx.lifecycle.B0_2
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
import currency.CurrencyViewModel
import currency.CurrencyViewModelFactory
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import paymentmanager.InsuranceManager
import paymentmanager.MasterpassManager
import app.zalmefen.card.PaymentOptionsFragment
import app.zalmefen.ZalmeFenCallbacks
import app.zalmefen.ZalmeFenClickListener
import app.zalmefen.ZalmeFenObserver
import app.zalmefen.PaymentLinkSpan
import app.zalmefen.PermissionCheckListener
import phonecode.PhoneCode
import app.settings.RemoteConfigKeys
import spinner.PhoneCodeAdapter
import text.SpanUtils
import app.flight.listeners.ActionCountdownTimer
import app.currency2.FlightTextUtils
import app.currency2.FormatUtils
import validation.EmailValidator
import validation.ValidationConstants
import validation.ValidationErrors
import app.hotel.TextInputWatcher

/**
 * Bus checkout screen. It owns the view models, Rx signals and price display for one selected bus
 * journey held in the session.
 */
class ZalmeFenActivity : CytavexActivity<CheckoutBinding>(), IntValueListener {

    private var zalmeFenViewModel: ZalmeFenViewModel? = null
    private var checkForUpsellSignal: Oi.b_2<Any>? = null
    private var contactInfoBinding: ContactInfoBinding2? = null
    private var countDownTimer: CountDownTimer? = null
    private var currencyViewModel: CurrencyViewModel? = null
    @Inject
    lateinit var currencyViewModelFactory: CurrencyViewModelFactory
    private var insuranceManager: InsuranceManager? = null
    private var isComingFromRalriBex = false
    private var isLoginSignal: Oi.b_2<Boolean>? = null
    private var isUpsellSelectedSignal: Oi.b_2<Any>? = null
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    private var masterPassCheckBoxSignal: Oi.b_2<Boolean>? = null
    private var masterpassManager: MasterpassManager? = null
    private var membershipViewModel: AccountViewModel? = null
    @Inject
    lateinit var membershipViewModelFactory: AccountViewModelFactory
    private var paymentOptionSelectionButtonVisibilitySignal: Oi.b_2<Boolean>? = null
    private var paymentOptionSelectionSignal: Oi.b_2<String>? = null
    private var paymentOptionsFragment: PaymentOptionsFragment? = null
    private var phoneCodeList: ArrayList<PhoneCode>? = null
    private var phoneCodeSpinnerAdapter: PhoneCodeAdapter? = null
    private var phoneUtil: PhoneNumberUtil? = null
    private var priceViewBinding: BusPriceInfoBinding? = null
    private var selectedCurrencyCode: String? = null
    private var selectedJourneyCurrency: String? = null
    private var serviceFeePrice = 0.0
    private var symbolOnRight = false
    private var termsAndConditionsText: SpannableString? = null
    private var totalPriceAllPassengers = 0.0
    private var travelInsuranceLayout: FrameLayout? = null
    private var updateInstallmentPriceSignal: Oi.b_2<Any>? = null
    private var updateTicketDraftFinalPriceSignal: Oi.b_2<Any>? = null
    private var updateUpsellPriceSignal: Oi.b_2<Any>? = null
    private var updateVipUpsellPriceSignal: Oi.b_2<Any>? = null
    private var upsellCheckBoxSecondSignal: Oi.b_2<Any>? = null
    private var upsellCheckBoxSignal: Oi.b_2<Any>? = null
    private var upsellCheckBoxSignalBool = false
    private var upsellCheckSignal: Oi.b_2<Boolean>? = null
    private var upsellPrice = 0.0
    private var upsellResponseSuccessSignal: Oi.b_2<Any>? = null
    private var upsellVisibilitySignal: Oi.b_2<Boolean>? = null
    private var userPhoneCodeValue: String? = null
    private var userPhoneNationalCode: String? = null
    @Inject
    lateinit var viewModelFactory: ZalmeFenViewModelFactory
    private var vipSupportVisibilitySignal: Oi.b_2<Boolean>? = null
    private var vipUpsellResponseSuccessSignal: Oi.b_2<Any>? = null
    private var isLegalCheckboxChecked = false
    private lateinit var  dradeLorList: List<BusDradeLorOffer>

    /** Builds the screen: view models, texts, listeners, signals and the price display. */
    fun initializeScreen() {
        zalmeFenViewModel = B0_2.b(this, viewModelFactory)
                .c(ZalmeFenViewModel::class)
        membershipViewModel = B0_2.b(this, membershipViewModelFactory).c(AccountViewModel::class)
        currencyViewModel = B0_2.b(this, currencyViewModelFactory).c(CurrencyViewModel::class)

        // Registering the view models as lifecycle observers ties their work to this activity's
        // lifecycle.
        addLifecycleObserver(lifecycleObserver)
        addLifecycleObserver(zalmeFenViewModel)
        addLifecycleObserver(currencyViewModel)

        isComingFromRalriBex = intent.getBooleanExtra(IntentKeys.IS_COMING_FROM_BUS_JOURNEY_LIST, false)
        // Falls back to an empty list when the extra is absent, so the lateinit list is always
        // initialised after this line.
        dradeLorList = intent.getParcelableArrayListExtra(IntentKeys.BUS_BRANDED_FARES) ?: arrayListOf()

        showGaldaVik(session.selectedGaldaVik, session.busPassengers)

        val legalCheckboxApproval = session.getParameters(RemoteConfigKeys.PAYMENT).parameters[RemoteConfigKeys.LEGAL_CHECKBOX_APPROVAL] ?: "0"

        // Any configured value other than "0" pre-checks the legal checkbox. A missing key
        // defaults to "0" and leaves it unchecked.
        isLegalCheckboxChecked = legalCheckboxApproval != "0"
        binding!!.termsAndConditionsCheckBox.isChecked = isLegalCheckboxChecked
        // Both managers start in the "false" state, so Masterpass and insurance are treated as
        // absent or unchecked until a later event says otherwise.
        masterpassManager = MasterpassManager().also { it.isMasterpassExist.accept(false) }

        insuranceManager = InsuranceManager().also { it.isInsuranceCheck.accept(false) }

        binding!!.securityInfoTextView.text = FlightTextUtils.getLocalizedHtml("payment_comodo_info_text")
        binding!!.journeyDetailLayout.galdaVikTwoSeatTextView.text = FlightTextUtils.getLocalizedHtml("seat_layout_disable_selection_label")
        binding!!.journeyDetailLayout.galdaVikBusShuttleTextView.text = FlightTextUtils.getLocalizedHtml("bus_journey_bus_shuttle_label")
        binding!!.journeyDetailLayout.txtBusDradeLorChangeButton.text = underlineText(FlightTextUtils.getLocalizedHtml("bus_branded_fare_package_change"))
        priceViewBinding!!.galdaVikVoucherTitle.text = FlightTextUtils.getLocalizedHtml("voucher_coupon_code_label")
        priceViewBinding!!.galdaVikVoucherLoginText.text = FlightTextUtils.getLocalizedHtml("voucher_login_text_label")
        priceViewBinding!!.galdaVikVoucherLoginButton.text = FlightTextUtils.getLocalizedHtml("login_button_label")
        priceViewBinding!!.galdaVikVoucherCodeButton.text = FlightTextUtils.getLocalizedHtml("general_add_new")
        priceViewBinding!!.galdaVikVoucherCodeDeleteText.text = FlightTextUtils.getLocalizedHtml("voucher_code_remove_label")
        priceViewBinding!!.galdaVikVoucherCodeDeleteButton.text = FlightTextUtils.getLocalizedHtml("voucher_remove_code")
        binding!!.journeyDetailLayout.seatSelectionSelectedSeatsTotalPriceLabelTextview.text = FlightTextUtils.getLocalizedHtml("seat_selection_selected_seats_total_price_label")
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

        selectedJourneyCurrency = session.selectedGaldaVik.journey.currency
        selectedCurrencyCode = session.currencyReferenceCode

        if (session.activeCurrencyOptional.isPresent()) {
            // symbolOnRight stays false when no active currency is present in the session.
            symbolOnRight = (session.activeCurrencyOptional.get() as ActiveCurrencyResponse).symbolOnRight
        }

        fetchJourneyDetails()

        // The phone number utility is created only once and reused across re-initialisation.
        if (phoneUtil == null) {
            phoneUtil = PhoneNumberUtil.getInstance(applicationContext)
        }

        showPassengerInfoFragment()

        zalmeFenViewModel!!.fetchGaldaVik(session.selectedGaldaVik.id.toString())
        zalmeFenViewModel!!.getGaldaVik().observe(this) { handleGaldaVikDetailResult(it) }
        zalmeFenViewModel!!.getGaldaVikShuttles().observe(this) { handleJourneyShuttleResult(it) }


        //Get Phone Code List

        val phoneCodeSpinner = contactInfoBinding!!.contactPhoneCodeSpinner

        phoneCodeList = arrayListOf()

        // If parsing fails, the stack trace is printed and the spinner gets no new adapter. Items
        // parsed before the error stay in phoneCodeList.
        try {
            val json = FormatUtils.readCountryCodesJson(applicationContext)

            val obj = JSONArray(json)

            for (i in 0 until obj.length()) {
                val textItem = obj.getJSONObject(i)
                // Each entry must carry the keys "Value", "Text", "Code" and "Selected". A missing
                // key throws JSONException and ends the loop.
                phoneCodeList!!.add(PhoneCode(textItem.getString("Value"), textItem.getString("Text"), textItem.getString("Code"), textItem.getBoolean("Selected")))
            }

            phoneCodeSpinnerAdapter = PhoneCodeAdapter(this, 0, phoneCodeList)
            phoneCodeSpinner.adapter = phoneCodeSpinnerAdapter

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        fillContactInfo()

        //Email and phone formatter assign

        val mailLayout = contactInfoBinding!!.contactInfoMailInputLayout
        mailLayout.setValidator(EmailValidator(ValidationErrors.emailErrors(), 1, 0))

        val phoneLayout = contactInfoBinding!!.contactInfoPhoneInputLayout
        // The phone validator receives the national code and code value as they stand at this
        // point, and either may still be null.
        phoneLayout.setValidationMessages(userPhoneNationalCode, userPhoneCodeValue, FieldValidator(ValidationConstants.VALID_PHONE_MIN_LENGTH, ValidationConstants.VALID_PHONE_LENGTH, ValidationErrors.phoneErrors()))

        // The ZOPIM delay key must exist and be numeric. `!!` throws on a missing key and toInt
        // throws on non-numeric text.
        val zopimBtnDelay = session.getParameters(RemoteConfigKeys.ZOPIM).parameters[RemoteConfigKeys.ZOPIM_BUTTON_BUS_DELAY_INT]!!.toInt()

        // A delay of zero or less hides the support button instead of starting a timer.
        if (zopimBtnDelay > 0) {
            // The configured delay is in seconds and is converted to milliseconds here; for
            // example, 30 becomes 30000.
            countDownTimer = ActionCountdownTimer(this, zopimBtnDelay * 1000, 5).start()
        } else
            binding!!.connectToSupportFab.visibility = View.GONE

        paymentOptionsFragment = PaymentOptionsFragment()

        supportFragmentManager.beginTransaction().apply {
            i(R.id.paymentOptionsFragmentContainer, paymentOptionsFragment!!, null)
            // The fragment is committed here, before the payment signals below start firing.
            n(true, true)
        }

        requestUpsellOffers()

        currencyViewModel!!.fetchActiveCurrency(ActiveCurrencyRequest(RemoteConfigKeys.ACTIVE_CURRENCY_ANDROID))
        currencyViewModel!!.getActiveCurrency().observe(this) { handleActiveCurrencyResult(it) }

        // Masterpass Section
        addDisposable(masterpassManager!!.linkMasterpassToAccount.subscribe { linkMasterpassToAccount(it) })
        addDisposable(masterpassManager!!.deleteCard.subscribe { deleteMasterpassCard(it) })
        addDisposable(masterpassManager!!.registerNewCard.subscribe { registerNewCard(it) })
        addDisposable(masterpassManager!!.accountLinked.subscribe { accountLinked(it) })
        addDisposable(masterpassManager!!.lastCardRemoved.subscribe { lastCardRemoved(it) })

        addDisposable(masterpassManager!!.checkMasterpass.subscribe { handleMasterpassCheckResult(it) })
        addDisposable(masterpassManager!!.getSavedCards.subscribe { handleGetSavedCards(it) })
        // Masterpass Section

        zalmeFenViewModel!!.showBusInstallmentInfo.observe(this) { handleShowInstallmentInfo(it) }
        zalmeFenViewModel!!.paymentCardsShowInstallmentCount.observe(this) { handlePaymentResult(it) }

        zalmeFenViewModel!!.busInstallmentOptions.observe(this) { handleGetBusInstallmentOptions(it) }
        zalmeFenViewModel!!.needUpdateUserEmailAndPhoneNumber.observe(this) { handleShowCheckBoxes(it) }
        zalmeFenViewModel!!.isTokenNullException.observe(this) { handleIfAnyCardHere(it) }
        zalmeFenViewModel!!.masterpassHasError.observe(this) { handleHasMasterpassError(it) }
        zalmeFenViewModel!!.masterpassOtpError.observe(this) { handleMasterpassOtpError(it) }
        zalmeFenViewModel!!.updateUserStatus.observe(this) { handleUpdateUserResult(it) }
        zalmeFenViewModel!!.masterpassResendOtpStatus.observe(this) { handleResendOtpResult(it) }
        zalmeFenViewModel!!.masterpassValidateTransactionStatus.observe(this) { handleValidateTransactionResult(it) }
        zalmeFenViewModel!!.masterpassValidate3DError.observe(this) { handleValidate3DError(it) }
        zalmeFenViewModel!!.masterpassDeleteCardStatus.observe(this) { handleDeleteCardResult(it) }
        zalmeFenViewModel!!.masterpassRegisterCardStatus.observe(this) { handleRegisterCardResult(it) }
        zalmeFenViewModel!!.masterpassLinkCardStatus.observe(this) { handleLinkCardResult(it) }
        zalmeFenViewModel!!.masterpassPurchaseStatus.observe(this) { handlePurchaseResult(it) }
        zalmeFenViewModel!!.purchaseStatusError.observe(this) { handlePurchaseStatusError(it) }
        zalmeFenViewModel!!.masterPassPurchaseStatusError.observe(this) { handlePurchaseStatusError(it) }

        zalmeFenViewModel!!.preInformationForm.observe(this) { handleShowInstallmentInfoPreInformation(it) }

        zalmeFenViewModel!!.accountAccess.observe(this) { handleAccountAccessResult(it) }
        zalmeFenViewModel!!.paymentState.observe(this) { handlePaymentState(it) }
        zalmeFenViewModel!!.paymentResult.observe(this) { handlePaymentResultState(it) }
        membershipViewModel!!.getUpdateUserResponse().observe(this) { handleMembershipUpdateUserResult(it) }

        zalmeFenViewModel!!.purchase.observe(this, ZalmeFenObserver(this, 2))

        addDisposable(contactInfoBinding!!.contactInfoMailInputLayout.textChanges
                .observeOn(ri.a_2.a())
                .subscribe { onMailTextChanged(it) })
        addDisposable(contactInfoBinding!!.contactInfoPhoneInputLayout.inputEditText.textChanges()
                .observeOn(ri.a_2.a()).subscribe { onPhoneTextChanged(it) })

        addDisposable(Oi.b_2<Any>().also { checkForUpsellSignal = it }
                .observeOn(ri.a_2.a()).subscribe { checkForUpsell(it) })

        // Only created here, with no subscriber; other code emits into or subscribes to it.
        isUpsellSelectedSignal = Oi.b_2()

        addDisposable(Oi.b_2<Boolean>().also { upsellVisibilitySignal = it }
                .observeOn(ri.a_2.a()).subscribe { isUpsellVisible(it) })

        addDisposable(Oi.b_2<Boolean>().also { vipSupportVisibilitySignal = it }
                .observeOn(ri.a_2.a()).subscribe { isVipVisible(it) })

        addDisposable(Oi.b_2<Any>().also { updateVipUpsellPriceSignal = it }
                .observeOn(ri.a_2.a()).subscribe { updateVipUpsellPrice(it) })

        addDisposable(Oi.b_2<Boolean>().also { masterPassCheckBoxSignal = it }
                .observeOn(ri.a_2.a()).subscribe { masterPassCheckBoxVisibleStatus(it) })

        addDisposable(Oi.b_2<Any>().also { updateUpsellPriceSignal = it }
                .observeOn(ri.a_2.a()).subscribe { updateUpsellPrice(it) })

        val ioScheduler = Ni.a_2.b
        addDisposable(Oi.b_2<Any>().also { updateInstallmentPriceSignal = it }
                .subscribeOn(ioScheduler).observeOn(ri.a_2.a()).subscribe { updateInstallmentPrice(it) })

        addDisposable(Oi.b_2<Any>().also { updateTicketDraftFinalPriceSignal = it }
                .observeOn(ri.a_2.a()).subscribe { updateTicketDraftFinalPrice(it) })

        addDisposable(Oi.b_2<String>().also { paymentOptionSelectionSignal = it }
                .observeOn(ri.a_2.a()).subscribe { onPaymentOptionSelected(it) })

        addDisposable(Oi.b_2<Boolean>().also { paymentOptionSelectionButtonVisibilitySignal = it }
                .observeOn(ri.a_2.a()).subscribe { showOptionSelectionButton(it) })

        addDisposable(Oi.b_2<Boolean>().also { isLoginSignal = it }
                .observeOn(ri.a_2.a()).subscribe { isLoginOnLoginPage(it) })


        // Mark links as clickable and set  the click behavior
        val termsClarificationText = FlightTextUtils.getLocalizedHtml("bus_payment_terms_conditions_clarification_text")

        val agreeTextPresales = FlightTextUtils.getLocalizedHtml("bus_payment_presales_text")
        val agreeTextDistanceSales = FlightTextUtils.getLocalizedHtml("bus_payment_distance_sales_text")
        val agreeTextClarification = FlightTextUtils.getLocalizedHtml("bus_payment_clarification_text")
        val agreeTextCookiePolicy = FlightTextUtils.getLocalizedHtml("bus_payment_cookie_policy_text")
        val agreeTextTerms = FlightTextUtils.getLocalizedHtml("bus_payment_terms_text")


        // Each phrase is located by its first occurrence in the localized clarification text.
        // Every phrase must appear there so its start and end indices form a valid span range.
        val indexOfPresales = termsClarificationText.indexOf(agreeTextPresales)
        val indexOfPresalesEnd = indexOfPresales + agreeTextPresales.length
        val indexOfDistanceSales = termsClarificationText.indexOf(agreeTextDistanceSales)
        val indexOfDistanceSalesEnd = indexOfDistanceSales + agreeTextDistanceSales.length
        val indexOfClarification = termsClarificationText.indexOf(agreeTextClarification)
        val indexOfClarificationEnd = indexOfClarification + agreeTextClarification.length
        val indexOfCookiePolicy = termsClarificationText.indexOf(agreeTextCookiePolicy)
        val indexOfCookiePolicyEnd = indexOfCookiePolicy + agreeTextCookiePolicy.length
        val indexOfTerms = termsClarificationText.indexOf(agreeTextTerms)
        val indexOfTermsEnd = indexOfTerms + agreeTextTerms.length


        // The spans are laid over the HTML-rendered form of the clarification text.
        val sop = SpannableString(Html.fromHtml(termsClarificationText))

        // Each link gets a click span plus a styling span over the same range. The integer passed
        // to PaymentLinkSpan selects which link the click handles.
        sop.setSpan(PaymentLinkSpan(this, 3), indexOfPresales, indexOfPresalesEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        SpanUtils.applySpan(1, sop, indexOfPresales, indexOfPresalesEnd, 0)

        sop.setSpan(PaymentLinkSpan(this, 2), indexOfDistanceSales, indexOfDistanceSalesEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        SpanUtils.applySpan(1, sop, indexOfDistanceSales, indexOfDistanceSalesEnd, 0)

        sop.setSpan(PaymentLinkSpan(this, 0), indexOfClarification, indexOfClarificationEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        SpanUtils.applySpan(1, sop, indexOfClarification, indexOfClarificationEnd, 0)

        sop.setSpan(PaymentLinkSpan(this, 1), indexOfCookiePolicy, indexOfCookiePolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        SpanUtils.applySpan(1, sop, indexOfCookiePolicy, indexOfCookiePolicyEnd, 0)

        sop.setSpan(PaymentLinkSpan(this, 4), indexOfTerms, indexOfTermsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        SpanUtils.applySpan(1, sop, indexOfTerms, indexOfTermsEnd, 0)

        termsAndConditionsText = sop

        binding!!.termsAndConditionsTextView.isLinksClickable = true

        // Without LinkMovementMethod the clickable spans receive no taps.
        binding!!.termsAndConditionsTextView.movementMethod = LinkMovementMethod.getInstance()
        // BufferType.SPANNABLE keeps the spans attached when the text is set.
        binding!!.termsAndConditionsTextView.setText(sop, TextView.BufferType.SPANNABLE)

        setupSmsAndMailPermission()

        setupMasterpassTexts()

        // Voucher codes are forced to upper case as they are typed.
        priceViewBinding!!.galdaVikVoucherCodeText.filters = arrayOf<InputFilter>(InputFilter.AllCaps())

        binding!!.termsAndConditionsCheckBox.setOnCheckedChangeListener(PermissionCheckListener(this, 0))

        binding!!.masterpassAddCardCheckBox.setOnCheckedChangeListener(PermissionCheckListener(this, 1))

        binding!!.travelInsuranceCheckBox.setOnCheckedChangeListener(PermissionCheckListener(this, 2))
        binding!!.travelInsuranceCheckboxTextView.setOnClickListener(ZalmeFenClickListener(this, 4))

        zalmeFenViewModel!!.travelInsuranceDetails.observe(this) { checkInsuranceDetailField(it) }
        zalmeFenViewModel!!.passengerTravelDetails.observe(this) { handleSaveTravelDetailsResult(it) }
        zalmeFenViewModel!!.cardBankPayment.observe(this) { handleCardBankPaymentResult(it) }

        // Purchase Section
        binding!!.purchaseButtonLayout.setOnClickListener(ZalmeFenClickListener(this, 5))
        binding!!.purchaseWithBkmLayout.setOnClickListener(ZalmeFenClickListener(this, 6))
        binding!!.purchaseWithHalkbankSerbiaLayout.setOnClickListener(ZalmeFenClickListener(this, 8))

        contactInfoBinding!!.contactInfoMailInputLayout.setInputFocusChangeListener(ZalmeFenCallbacks(this))

        keyboardHeightProvider = KeyboardHeightProvider(this)

        // Posting defers the keyboard height provider until the root layout is attached, so a
        // window exists when it starts.
        binding!!.rootConstraintLayout.post(Runnable { keyboardHeightProvider!!.start() })

        addDisposable(Oi.b_2<Any>().also { upsellResponseSuccessSignal = it }
                .observeOn(ri.a_2.a()).subscribe { updateUpsellStatus(it) })

        addDisposable(Oi.b_2<Any>().also { upsellCheckBoxSignal = it }
                .observeOn(ri.a_2.a()).subscribe { setCheckButtonClick() })

        addDisposable(Oi.b_2<Any>().also { vipUpsellResponseSuccessSignal = it }
                .observeOn(ri.a_2.a()).subscribe { updateVipDeleteStatus(it) })

        addDisposable(Oi.b_2<Boolean>().also { upsellCheckSignal = it }
                .observeOn(ri.a_2.a()).subscribe { isUpsellCheckBoxVisible(it) })


        // Created without a subscriber here, like isUpsellSelectedSignal.
        upsellCheckBoxSecondSignal = Oi.b_2()

        binding!!.connectToSupportFab.setCustomClickListener(ZalmeFenCallbacks(this))

        priceViewBinding!!.galdaVikVoucherCodeText.addTextChangedListener(TextInputWatcher(12, this))

        trackBeginCheckout()
        trackEventNoLabel("Funnel", "checkout-1")
        trackScreen("Bus Payment")

        val galdaVik = session.selectedGaldaVik
        // The session journey's internetPrice is overwritten with the current all-passenger total
        // before it is tracked.
        galdaVik.journey.internetPrice = totalPriceAllPassengers
        InsiderEventTracker.trackGaldaVik(galdaVik, AnalyticsEvent.CHECKOUT_1, session.busPassengers)

        // Each payment page update re-requests upsell offers. An error is only printed, and it
        // ends this subscription.
        addDisposable(session.listenPaymentPageUpdated()
                .subscribeOn(ioScheduler)
                .observeOn(ri.a_2.a())
                .subscribe({ requestUpsellOffers() }, { it.printStackTrace() }))

        Adjust.trackEvent(AdjustEvent("se4rbg"))

        //show Announcement

        showAnnouncement()

        zalmeFenViewModel!!.cardBankIcaError.observe(this) { bankIcaResult(it) }
        zalmeFenViewModel!!.cardBanIcaLv.observe(this) { bankIcaResult(it) }


        // The service fee rows are shown only when markupFee is not exactly 0.0.
        if (session.selectedGaldaVik.markupFee == 0.0) {
            priceViewBinding!!.serviceFeeLabelTextView.visibility = View.GONE
            priceViewBinding!!.serviceFeePriceTextView.visibility = View.GONE
        } else {
            priceViewBinding!!.serviceFeeLabelTextView.visibility = View.VISIBLE
            priceViewBinding!!.serviceFeePriceTextView.visibility = View.VISIBLE

            // The service fee is charged per passenger. For example, a markupFee of 5.0 with 3
            // passengers gives 15.0.
            serviceFeePrice = session.selectedGaldaVik.markupFee * session.busPassengers.size

            priceViewBinding!!.serviceFeePriceTextView.text = formatPrice(session.selectedGaldaVik.markupFee * session.busPassengers.size)
        }

        val masterPassConfig = session.getParameters(RemoteConfigKeys.PAYMENT).parameters[RemoteConfigKeys.SINGLE_TRANSACTION]

        // With a non-empty SINGLE_TRANSACTION value, the section is active when the value is "1"
        // or no Masterpass card is selected. With a null or empty value, it is active only when no
        // card is selected.
        val isMasterPassConfigActive: Boolean = if (!FlightTextUtils.isNullOrEmpty(masterPassConfig)) masterPassConfig == "1" || session.selectedMasterpassCard == null else session.selectedMasterpassCard == null
        if (isMasterPassConfigActive) {
            if (travelInsuranceLayout != null)
                travelInsuranceLayout!!.visibility = View.VISIBLE
            // The insurance checkbox is shown only when there is a non-zero upsell price, the
            // upsell flag is not set, and the checkbox label already has text.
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

        binding!!.purchaseGooglePayButton.setOnClickListener(ZalmeFenClickListener(this, 9))
        zalmeFenViewModel!!.googlePayTotal.observe(this) { googlePayResult(it) }
        zalmeFenViewModel!!.paymentCheckout.observe(this) { purchaseResult(it) }

        // The draft price is fetched only for journeys that offer branded fares.
        if (session.selectedGaldaVik.brandedFaresForDetail.size > 0) {
            // A passenger without a seat maps to null, so the list can contain null entries
            // alongside the built passengers.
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

            // Every passenger is counted under the single "Adult" type. For example, 3 passengers
            // give {"Adult": 3}.
            val passengerTypes = mapOf(Pair("Adult", session.busPassengers.size))

            // The last selected fare wins
            val dradeLorSelection = session.selectedGaldaVik.brandedFaresForDetail.lastOrNull { it.isSelectTicket }?.code

            val request = PriceForTicketDraftRequest(
                    session.selectedGaldaVik.id.toInt(),
                    passengers,
                    dradeLorSelection,
                    passengerTypes, session.hasSeatSelectionVariable
            )
            this.zalmeFenViewModel?.fetchPriceForTicketDraft(request)
            // The observer receives the journey captured earlier, whose internetPrice was already
            // set above.
            this.zalmeFenViewModel?.priceForTicketDraft?.observe(this) { handlePriceForTicketDraftResult(it, galdaVik) }
        }
    }
}
