package app.zalmefen

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.currency2.FlightTextUtils
import app.currency2.FormatUtils
import app.model.VoucherType
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.PaymentOption
import com.cytavex.androidside.domain.entity.PurchasePaymentCard
import com.cytavex.androidside.domain.entity.VoucherResponse
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse
import com.cytavex.androidside.domain.model.CardBankIcaMobileResponse
import com.cytavex.androidside.domain.model.CreatePaymentIntentStripeRequest
import com.cytavex.androidside.domain.model.CreatePaymentIntentStripeResponse
import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncher

/**
 * Handler lambda that processes payment-related events and user interactions.
 * The event type selects which handler on the bus payment activity receives the event.
 */
class PaymentEventLambda(
    val activity: ZalmeFenActivity,
    val eventType: Int
) : (Any?) -> Any {

    /**
     * Each instance is bound to one eventType when it is built, so every call on that instance
     * runs the same handler with the incoming event. Values 0 to 28 select a named handler. Any
     * other value, negative or above 28, falls to PROCEED_TO_FINAL_PAYMENT. Every handler returns
     * Unit, so the result carries no data. Each handler casts the event to the type it expects, so
     * an event of another type, or null where a non-null type is cast, throws.
     */
    override fun invoke(event: Any?): Any {
        return when (eventType) {
            0 -> SWITCH_MASTERPASS_ELEMENTS_VISIBILITY(event)
            1 -> UPDATE_UPSELL_AMOUNT(event)
            2 -> UPDATE_INSTALLMENT_AMOUNT(event)
            3 -> UPDATE_FINAL_AMOUNT(event)
            4 -> SWITCH_PAYMENT_CARD(event)
            5 -> SWITCH_AUXILIARY_PAYMENT_ELEMENTS(event)
            6 -> HANDLE_MASTERPASS_VISIBILITY_CHANGE(event)
            7 -> SET_ACTIVE_CURRENCIES(event)
            8 -> HANDLE_ECOMMERCE_VERIFICATION(event)
            9 -> DISPLAY_REDIRECT_DIALOG(event)
            10 -> SHOW_3DS_VERIFICATION(event)
            11 -> CONFIGURE_UPSELL_DISPLAY(event)
            12 -> INITIATE_MASTERPASS_FLOW(event)
            13 -> CONFIGURE_INSURANCE_VISIBILITY(event)
            14 -> UPDATE_VIP_VISIBILITY(event)
            15 -> CONFIGURE_INSURANCE_CHECKBOX(event)
            16 -> PROCEED_TO_PAYMENT(event)
            17 -> INITIATE_PAYMENT_FLOW(event)
            18 -> PROCESS_GOOGLE_PAY(event)
            19 -> CREATE_STRIPE_PAYMENT_INTENT(event)
            20 -> INITIALIZE_GOOGLE_PAY_PAYMENT(event)
            21 -> HANDLE_MASTERPASS_CARD_DELETION(event)
            22 -> SAVE_MASTERPASS_CARD(event)
            23 -> HANDLE_LOGIN_STATE_CHANGE(event)
            24 -> REFRESH_PAYMENT_DATA(event)
            25 -> HANDLE_LOGIN_FLOW(event)
            26 -> PROCESS_UPSELL_OFFERS(event)
            27 -> UPDATE_VOUCHER_BUBBLE(event)
            28 -> HANDLE_VOUCHER_INVALID(event)
            else -> PROCEED_TO_FINAL_PAYMENT(event)
        }
    }

    private fun SWITCH_MASTERPASS_ELEMENTS_VISIBILITY(event: Any?): Any {
        with(activity.binding) {
            // True shows the Masterpass section and false hides it. The add-card box is unticked
            // either way, so reopening the section never keeps an earlier choice.
            masterpassContainer.visibility = if (event as Boolean) View.VISIBLE else View.GONE
            masterpassAddCardCheckBox.isChecked = false
        }
        return Unit
    }

    private fun UPDATE_UPSELL_AMOUNT(event: Any?): Any {
        // The amount is rounded to the nearest whole value before it is stored: 12.5 becomes 13.0
        // and 12.4 becomes 12.0. The display, the card list and the fragment amount are refreshed
        // only after it is stored.
        ZalmeFenActivity.setUpsellPrice(activity, Math.round(event as Double).toDouble())
        activity.updatePriceDisplay(false)
        activity.getPaymentOptionsFragment()!!.refreshCreditCards()
        // The fragment gets the total without installment, read after updatePriceDisplay has run.
        activity.getPaymentOptionsFragment()!!.setAmount(activity.getPriceTotalWithoutInstallment())

        val hepstar = activity.hepstarUpsellOffer
        if (hepstar != null) {
            val code = hepstar.code
            if (code != null) {
                // A zero amount drops the offer's code from activity.upsells, and any other amount
                // adds it. The membership checks keep the code listed at most once. When the offer
                // or its code is null, the list is left as it is.
                if ((event as Double) == 0.0) {
                    if (code in activity.upsells) {
                        activity.upsells.remove(code)
                    }
                } else {
                    if (code !in activity.upsells) {
                        activity.upsells.add(code)
                    }
                }
            }
        }
        return Unit
    }

    private fun UPDATE_INSTALLMENT_AMOUNT(event: Any?): Any {
        activity.setInstallmentPrice(event as Double)
        activity.updatePriceDisplay(false)
        return Unit
    }

    private fun UPDATE_FINAL_AMOUNT(event: Any?): Any {
        activity.setTicketDraftFinalPrice(event as Double)
        activity.updatePriceDisplay(false)
        activity.trackPurchaseEvent("begin_checkout_bus")
        return Unit
    }

    private fun SWITCH_PAYMENT_CARD(event: Any?): Any {
        val option = event as PaymentOption
        // Types are matched by exact string, so a type other than "Card", "ThirdParty" or "Google
        // Pay" changes nothing.
        if (option.type == "Card") {
            activity.binding.purchaseButtonLayout.visibility = View.VISIBLE
            activity.binding.purchaseWithBkmLayout.visibility = View.GONE
            activity.binding.purchaseGooglePayButton.visibility = View.GONE
            activity.updatePriceDisplay(false)
            activity.binding.purchaseArrowImageView.setImageResource(R.drawable.straight_arrow)
            // Card payments let the upsell section show; the ThirdParty branch sends false
            // instead.
            activity.upsellVisibilitySignal!!.onNext(true)
        } else if (option.type == "ThirdParty") {
            activity.upsellVisibilitySignal!!.onNext(false)
            activity.updatePriceDisplay(false)
            // Each third-party option hides both layouts unless its id is one of these two values.
            // For any other id, neither the BKM layout nor the purchase button is visible.
            activity.binding.purchaseWithBkmLayout.visibility =
                if (option.id == 4) View.VISIBLE else View.GONE
            activity.binding.purchaseButtonLayout.visibility =
                if (option.id == 1012) View.VISIBLE else View.GONE
            // The id checks below are independent of the two above. They only add styling, a label
            // or a price layout, and never hide anything.
            if (option.id == 59) {
                activity.binding.purchaseArrowImageView.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.svg_collect_channel_routeprogress_button_green
                )
            }
            if (option.id == 1007) {
                activity.binding.purchaseLabelTextView.text =
                    FlightTextUtils.getLocalizedHtml("payment_proceed_to_payment_text")
                activity.binding.purchaseSerbiaPriceLayout.visibility = View.VISIBLE
            }
        } else if (option.type == "Google Pay") {
            // Unlike the other branches, this one leaves updatePriceDisplay and the upsell signal
            // untouched.
            activity.binding.purchaseButtonLayout.visibility = View.GONE
            activity.binding.purchaseGooglePayButton.visibility = View.VISIBLE
        }
        return Unit
    }

    private fun SWITCH_AUXILIARY_PAYMENT_ELEMENTS(event: Any?): Any {
        val option = event as String
        val binding = activity.binding
        // params is the view's own layout-params object. It is changed in the branches and set
        // back on the view at the end.
        val params = binding.purchaseLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The option is recorded before the branches, so even an unknown string is stored while
        // visibility stays unchanged.
        activity.paymentOptionString = option
        if (option == "CreditCard") {
            activity.binding.purchaseButtonLayout.visibility = View.VISIBLE
            activity.binding.purchaseWithBkmLayout.visibility = View.GONE
            activity.binding.googlePayTotalPriceContainer.visibility = View.GONE
            activity.binding.purchaseGooglePayButton.visibility = View.GONE
            params.topMargin = 0
            activity.updatePriceDisplay(false)
            activity.binding.purchaseArrowImageView.setImageResource(R.drawable.straight_arrow)
            activity.upsellVisibilitySignal!!.onNext(true)
        } else if (option == "GooglePay" && ZalmeFenActivity.isGooglePayVisible(activity)) {
            val density = binding.root.context.resources.displayMetrics.density
            // The 12 is in density-independent units, converted to pixels and truncated: density
            // 2.75 gives 33 px, and density 1.5 gives 18 px.
            params.topMargin = (12 * density).toInt()
            activity.binding.purchaseButtonLayout.visibility = View.GONE
            activity.binding.googlePayTotalPriceContainer.visibility = View.VISIBLE
            activity.binding.purchaseGooglePayButton.visibility = View.VISIBLE
        } else if (option == "GooglePay") {
            // Google Pay chosen while the wallet is not ready (its button hidden): the pay button,
            // whose paths pay with the card form, is hidden too, as the "Google Pay" option hides it.
            activity.binding.purchaseButtonLayout.visibility = View.GONE
        }
        // Setting layoutParams again makes the view request a new layout with the changed top
        // margin; changing the object's field alone does not request one.
        activity.binding.purchaseLayout.layoutParams = params
        return Unit
    }

    private fun HANDLE_MASTERPASS_VISIBILITY_CHANGE(event: Any?): Any {
        // Only true acts: contact info is filled and the Masterpass suggestion card is hidden.
        // False leaves both as they are.
        if (event as Boolean) {
            activity.fillContactInfo()
            activity.getPaymentOptionsFragment()!!.binding.masterpassSuggestionCardView.visibility =
                View.GONE
        }
        return Unit
    }

    private fun SET_ACTIVE_CURRENCIES(event: Any?): Any {
        // The list cast is unchecked, so each element's type is only checked when it is read.
        // setCurrencyActive runs once for every entry whose code equals the selected currency
        // code, and not at all when none matches.
        for (currency in event as List<ActiveCurrencyResponse>) {
            if (activity.getSelectedCurrencyCode() == currency.code) {
                activity.setCurrencyActive(currency.checkoutOaymentInformation)
            }
        }
        return Unit
    }

    private fun HANDLE_ECOMMERCE_VERIFICATION(event: Any?): Any {
        val url = event as String
        // Opens the URL in the web-view dialog. DISPLAY_REDIRECT_DIALOG and SHOW_3DS_VERIFICATION
        // make the same call, so these three event types differ only in the event number that
        // routes to them.
        activity.showWebViewDialog(url, false)
        return Unit
    }

    private fun DISPLAY_REDIRECT_DIALOG(event: Any?): Any {
        activity.showWebViewDialog(event as String, false)
        return Unit
    }

    private fun SHOW_3DS_VERIFICATION(event: Any?): Any {
        activity.showWebViewDialog(event as String, false)
        return Unit
    }

    private fun CONFIGURE_UPSELL_DISPLAY(event: Any?): Any {
        // The success flag is stored first. Prices are redrawn only when canProceedToPayment then
        // holds; otherwise the display stays as it was.
        ZalmeFenActivity.setUpsellResponseSuccess(activity, event as Boolean)
        if (ZalmeFenActivity.canProceedToPayment(activity)) {
            activity.updatePriceDisplay(false)
        }
        return Unit
    }

    private fun INITIATE_MASTERPASS_FLOW(event: Any?): Any {
        val viewModel = activity.getZalmeFenViewModel()
        // Only an explicit true updates the Masterpass user; false or a null value links the card
        // instead.
        val needUpdate = viewModel!!.needUpdateUser.value as Boolean?
        val sess = activity.session
        val phoneBinding = activity.contactInfoBinding
        val phone = phoneBinding!!.contactInfoPhoneInputLayout.inputString
        // The phone from the contact form is joined with the selected phone code and stored on the
        // session before either view-model call is made.
        sess.masterpassMsisdn = FormatUtils.joinCleaned(phone, activity.userPhoneCodeValue)
        if (needUpdate == true) {
            activity.getZalmeFenViewModel()!!.updateMasterpassUser()
        } else {
            activity.getZalmeFenViewModel()!!.linkMasterpassCard()
        }
        return Unit
    }

    private fun CONFIGURE_INSURANCE_VISIBILITY(event: Any?): Any {
        val isChecked = event as Boolean
        // The flag is stored for every event, before the checks below.
        activity.upsellCheckBoxSignalBool = isChecked
        // The checks run in order. A true event hides the insurance row. Otherwise, Masterpass
        // unticks the box and hides the row; failing that, a label with text unticks the box and
        // shows the row. When none holds, the row keeps its state.
        if (isChecked) {
            activity.binding.travelInsuranceCheckBox.visibility = View.GONE
            activity.binding.travelInsuranceCheckboxTextView.visibility = View.GONE
        } else if (activity.isMasterpass) {
            activity.binding.travelInsuranceCheckBox.isChecked = false
            activity.binding.travelInsuranceCheckBox.visibility = View.GONE
            activity.binding.travelInsuranceCheckboxTextView.visibility = View.GONE
        } else if (activity.binding.travelInsuranceCheckboxTextView.text != "") {
            activity.binding.travelInsuranceCheckBox.isChecked = false
            activity.binding.travelInsuranceCheckBox.visibility = View.VISIBLE
            activity.binding.travelInsuranceCheckboxTextView.visibility = View.VISIBLE
        }
        return Unit
    }

    private fun UPDATE_VIP_VISIBILITY(event: Any?): Any {
        // The value only passes the cast; the outcome depends on isVipSupportValid alone.
        event as Boolean
        if (ZalmeFenActivity.isVipSupportValid(activity)) {
            activity.binding.priorityVipSupport.visibility = View.VISIBLE
            activity.updatePriceDisplay(false)
        } else if (activity.getVipSupportFragment() == null) {
            activity.binding.priorityVipSupport.visibility = View.GONE
        }
        return Unit
    }

    private fun CONFIGURE_INSURANCE_CHECKBOX(event: Any?): Any {
        val isChecked = event as Boolean
        activity.binding.travelInsuranceCheckBox.isChecked = isChecked
        return Unit
    }

    private fun PROCEED_TO_PAYMENT(event: Any?): Any {
        // The Throwable is only cast, not used. The same purchase request as INITIATE_PAYMENT_FLOW
        // is built from the selected card and sent.
        event as Throwable
        val request = activity.buildPurchaseRequest(activity.getSelectedPaymentCard(), "", "")
        activity.getZalmeFenViewModel()!!.purchaseBusTicket(request)
        return Unit
    }

    private fun INITIATE_PAYMENT_FLOW(event: Any?): Any {
        // The response only passes the cast; the purchase is built from the selected card, exactly
        // as in PROCEED_TO_PAYMENT.
        event as CardBankIcaMobileResponse
        val request = activity.buildPurchaseRequest(activity.getSelectedPaymentCard(), "", "")
        activity.getZalmeFenViewModel()!!.purchaseBusTicket(request)
        return Unit
    }

    private fun PROCESS_GOOGLE_PAY(event: Any?): Any {
        event as Int
        // Only status 0 acts; any other status does nothing.
        if (event == 0) {
            // The terms box is ticked and its selected state cleared. Then tryClick(3000) runs on
            // the blocker before the order request is sent.
            activity.binding.termsAndConditionsCheckBox.isChecked = true
            activity.binding.termsAndConditionsCheckBox.isSelected = false
            activity.blocker.tryClick(3000)
            // The request carries a card built from "none" rather than the selected card. It goes
            // to fetchBusOrderCodeStripe instead of purchaseBusTicket.
            val request = activity.buildPurchaseRequest(PurchasePaymentCard("none"), "", "")
            activity.getZalmeFenViewModel()!!.fetchBusOrderCodeStripe(request)
        }
        return Unit
    }

    private fun CREATE_STRIPE_PAYMENT_INTENT(event: Any?): Any {
        event as String
        // The request is filled with the selected journey id, the event string as order code and
        // the "google-pay" wallet value, then handed to the view model.
        val request = CreatePaymentIntentStripeRequest()
        request.journeyId = activity.session.selectedGaldaVik.id
        request.orderCode = event
        request.wallet = "google-pay"
        activity.getZalmeFenViewModel()!!.createPaymentIntentStripe(request)
        return Unit
    }

    private fun INITIALIZE_GOOGLE_PAY_PAYMENT(event: Any?): Any {
        event as CreatePaymentIntentStripeResponse
        // The intent id, order code and client secret are all stored on the activity before any
        // launch or throw, so they stay set even when no sheet is shown.
        val intentId = event.id
        activity.paymentIntenId = intentId
        val orderCode = event.metaData.OrderCode
        activity.orderCode = orderCode
        val secret = event.clientSecret
        activity.clientSecret = secret
        val launcher = activity.googlePayLauncher
        // A null launcher, or a null stored secret, throws an UninitializedPropertyAccessException
        // instead of starting a payment.
        if (launcher != null) {
            val finalSecret = activity.clientSecret
            if (finalSecret != null) {
                // Google Pay answered that it is not ready (its button is hidden): the payment ends
                // unpaid, as Google Pay's failed result, instead of Stripe's throw.
                if (activity.isGooglePayVisibility) {
                    // presentForPaymentIntent opens the Google Pay sheet for the stored secret.
                    // Its outcome arrives through the launcher's result callback, not as a return
                    // value here.
                    launcher.presentForPaymentIntent(finalSecret)
                } else {
                    ZalmeFenActivity.onGooglePayResult(activity, GooglePayLauncher.Result.Failed(IllegalStateException("Google Pay is not ready")))
                }
            } else {
                throw UninitializedPropertyAccessException("lateinit property clientSecret has not been initialized")
            }
        } else {
            throw UninitializedPropertyAccessException("lateinit property googlePayLauncher has not been initialized")
        }
        return Unit
    }

    private fun HANDLE_MASTERPASS_CARD_DELETION(event: Any?): Any {
        val cardId = event as String
        activity.getZalmeFenViewModel()!!.deleteMasterpassCard(cardId)
        return Unit
    }

    private fun SAVE_MASTERPASS_CARD(event: Any?): Any {
        val request = event as MasterpassRegisterCardRequest
        // The cast keeps the same object, so clearing termsAndConditions before registering also
        // changes the request held by whoever sent the event.
        request.termsAndConditions = null
        activity.getZalmeFenViewModel()!!.registerMasterpassCard(request)
        return Unit
    }

    private fun HANDLE_LOGIN_STATE_CHANGE(event: Any?): Any {
        // The value is ignored; only a logged-in session sends the terminal user contact.
        event as Boolean
        if (activity.session.isLogin) {
            ZalmeFenActivity.sendTerminalUserContact(activity)
        }
        return Unit
    }

    private fun REFRESH_PAYMENT_DATA(event: Any?): Any {
        event as Boolean
        // The steps run in this order: payment options are shown, and a logged-in session clears
        // the terminal user contact. Then a new empty list goes to savedCards, the upsell section
        // is allowed, and the link prompt is turned off. Journey details are fetched last.
        activity.showPaymentOptions()
        if (activity.session.isLogin) {
            activity.getZalmeFenViewModel()!!.clearTerminalUserContact()
        }
        val masterpassManager = activity.getMasterpassManager()
        val list = java.util.ArrayList<Any>()
        masterpassManager!!.savedCards.accept(list)
        activity.upsellVisibilitySignal!!.onNext(true)
        activity.getMasterpassManager()!!.askForLinkMasterpassToAccount.accept(false)
        activity.fetchJourneyDetails()
        return Unit
    }

    private fun HANDLE_LOGIN_FLOW(event: Any?): Any {
        val isSignedOut = event as Boolean
        // Only true with no user on the session acts: the voucher is cleared, passengers are
        // replaced with an empty list, and isRefreshed is set to false. True with a user, or
        // false, changes nothing.
        if (isSignedOut) {
            val currentSession = activity.session
            val user = currentSession.user
            if (user == null) {
                currentSession.voucherResponse = null
                val newPassengers = java.util.ArrayList<com.cytavex.androidside.domain.entity.Passenger>()
                activity.updatePassengers(newPassengers)
                activity.session.isRefreshed = false
            }
        }
        return Unit
    }

    private fun PROCESS_UPSELL_OFFERS(event: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        val upsellList = event as List<Nothing>?
        if (upsellList != null && upsellList.isNotEmpty()) {
            activity.applyUpsellOffers(upsellList)
            activity.updateDradeLorSelection()
        }
        return Unit
    }

    private fun UPDATE_VOUCHER_BUBBLE(event: Any?): Any {
        val response = event as VoucherResponse
        // The session keeps response.result before any total or layout changes.
        activity.session.voucherResponse = response.result

        // The total is upsell plus discounted price plus VIP support, minus the service fee when
        // there is one. For example, upsell 10, discounted 100, VIP 5 and fee 3 give 112.0; with
        // fee 0.0 the total is 115.0.
        val baseTotal = if (activity.getServiceFeePrice() == 0.0) {
            activity.upsellPrice + response.result.discountedPrice + activity.vipSupportPrice
        } else {
            activity.upsellPrice + response.result.discountedPrice + activity.vipSupportPrice -
                    activity.getServiceFeePrice()
        }
        activity.setPriceTotalWithoutInstallment(baseTotal)

        // The card list is refreshed only after the new total is stored.
        activity.getPaymentOptionsFragment()!!.refreshCreditCards()
        val priceBinding = activity.priceViewBinding!!
        // The code entry and delete controls are hidden, while the description and voucher price
        // are shown. The voucher section is marked closed and its chevron reset.
        priceBinding.zalmeFenVoucherCodeContainer.visibility = View.GONE
        priceBinding.zalmeFenVoucherDescriptionInfoContainer.visibility = View.VISIBLE
        priceBinding.galdaVikVoucherPriceLayout.visibility = View.VISIBLE
        priceBinding.zalmeFenVoucherCodeDeleteContainer.visibility = View.GONE
        ZalmeFenActivity.resetVoucherOpened(activity)
        priceBinding.galdaVikVoucherUpdownImage.setImageResource(R.drawable.shevronbottom)

        val dradeLor = ZalmeFenActivity.findDradeLorByCode(response.result.paymentType)
        // The three non-refundable types, and any other result, go to applyVoucher; only
        // VOUCHER_REFUNDABLE goes to applyVoucherResponse.
        when (dradeLor) {
            VoucherType.VOUCHER_NONREFUNDABLE,
            VoucherType.VOUCHER_PARTNERNONREFUNDABLE,
            VoucherType.VOUCHER_PARTNERDISCOUNTNONREFUNDABLE -> {
                activity.applyVoucher(response)
            }

            VoucherType.VOUCHER_REFUNDABLE -> {
                activity.applyVoucherResponse(response)
            }

            else -> {
                activity.applyVoucher(response)
            }
        }

        // At zero or below, the VIP row is hidden and both hidden events are tracked. The warning
        // is shown and tracked only with a prime or premium fare, and hideDradeLorLayout runs in
        // every case of this branch. Above zero, the VIP row is shown unless the fare is premium,
        // and the shown events are tracked either way.
        if (response.result.discountedPrice <= 0.0) {
            activity.binding.priorityVipSupport.visibility = View.GONE
            activity.trackEvent(
                "Bus Checkout",
                "VIP Support Insurance",
                "VIP Support Insurance Hidden for Coupon"
            )
            activity.trackEvent(
                "Bus Checkout",
                "Cancellation Insurance",
                "Cancellation Insurance Hidden for Coupon"
            )
            if (activity.hasPrimeDradeLor() || activity.hasPremiumDradeLor()) {
                activity.showMessage(
                    FlightTextUtils.getLocalizedHtml("bus_branded_fare_coupon_code_error_message"),
                    MessageStyle.WARNING,
                    PartyRole.SERVICE,
                    FlightTextUtils.getLocalizedHtml("voucher_response_error_title")
                )
                activity.trackEvent(
                    "Bus Checkout",
                    "Branded Fare",
                    "Exceeding Coupon Pop-up Shown"
                )
            }
            ZalmeFenActivity.hideDradeLorLayout(activity)
        } else {
            if (!activity.hasPremiumDradeLor()) {
                activity.binding.priorityVipSupport.visibility = View.VISIBLE
            }
            activity.trackEvent(
                "Bus Checkout",
                "VIP Support Insurance",
                "VIP Support Insurance Shown for Coupon"
            )
            activity.trackEvent(
                "Bus Checkout",
                "Cancellation Insurance",
                "Cancellation Insurance Shown for Coupon"
            )
        }
        return Unit
    }

    private fun HANDLE_VOUCHER_INVALID(event: Any?): Any {
        val isRemoval = event as Boolean
        // The voucher section is reset on every event. Only true also tracks AddFail with the text
        // typed in the voucher field.
        ZalmeFenActivity.resetVoucherOpened(activity)
        if (isRemoval) {
            val priceBinding = activity.priceViewBinding!!
            val inputText = priceBinding.galdaVikVoucherCodeText.getString()
            activity.trackEvent("Voucher", "AddFail", inputText)
        }
        return Unit
    }

    private fun PROCEED_TO_FINAL_PAYMENT(event: Any?): Any {
        // Reached for any eventType outside 0 to 28. Status 0 repeats the terms setup and
        // tryClick(3000) of PROCESS_GOOGLE_PAY, but then calls confirmPayment instead of
        // requesting an order code. Other statuses do nothing.
        val status = event as Int
        if (status == 0) {
            activity.binding.termsAndConditionsCheckBox.isChecked = true
            activity.binding.termsAndConditionsCheckBox.isSelected = false
            activity.blocker.tryClick(3000)
            activity.confirmPayment()
        }
        return Unit
    }
}
