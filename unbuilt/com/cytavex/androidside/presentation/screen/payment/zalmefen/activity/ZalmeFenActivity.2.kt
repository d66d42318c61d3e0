package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity

import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import app.binding.BusPriceInfoBinding
import app.binding.CheckoutBinding
import app.binding.ContactInfoBinding2
import app.bus.payment.ZalmeFenViewModel
import app.busfare.BusDradeLorDialog2
import app.zalmefen.ZalmeFenCallback
import app.zalmefen.FunctionObserver
import app.zalmefen.PaymentEventLambda
import app.zalmefen.card.PaymentOptionsFragment
import app.zalmefen.card.ThreeDSecureFragment
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.currency2.FlightTextUtils
import app.hotel.SpinnerSelectionListener
import app.runtime.tasks.ListUtils
import analytics.AnalyticsEvent
import analytics.FieldValidator
import analytics.InsiderEventTracker
import analytics.IntValueListener
import analytics.PaymentPresenter
import com.cytavex.androidside.domain.BusDradeLorOffer
import com.cytavex.androidside.domain.entity.InstallmentOption
import com.cytavex.androidside.domain.entity.Passenger
import com.cytavex.androidside.domain.model.GaldaVikShuttleResponseDataModel
import com.cytavex.androidside.domain.model.BusPurchaseResponseData
import com.cytavex.androidside.domain.model.CardBankIcaMobileResponse
import com.cytavex.androidside.domain.model.VoucherRequestModel
import com.cytavex.androidside.presentation.activity.CytavexActivity
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit
import payment.upsell.VipSupportFragment
import validation.ValidationConstants
import validation.ValidationErrors

class ZalmeFenActivity : CytavexActivity(), IntValueListener {

    private var dradeLorList: List<BusDradeLorOffer> = emptyList()

    private var clientSecret: String? = null
    private var paymentIntenId: String? = null
    private var purchaseOrderCode: String? = null
    private var priceForTicketDraftDouble: Double = 0.0
    private var selectedShuttle: GaldaVikShuttleResponseDataModel? = null

    private var accountAccessResult: String? = null
    private var isMasterpassOtpConfirmed = false
    private var OTP_TRANSACTION_TYPE_PURCHASE = 1
    private var otpTransactionType = -1

    private var keyboardHeightProvider: PaymentPresenter? = null

    private var purchaseTotalPrice: Double = 0.0

    private var paymentOptionsFragment: PaymentOptionsFragment? = null

    private var zalmeFenViewModel: ZalmeFenViewModel? = null
    private var contactInfoBinding: ContactInfoBinding2? = null
    private var priceViewBinding: BusPriceInfoBinding? = null
    private var isAddVoucherClick = false
    private var lastSelectedDradeLor: BusDradeLorOffer? = null
    private var orderCode: String? = null
    private var passengerTicketDraft: Double = 0.0
    private var paymentOptionString: String? = null
    private var userPhoneCodeValue: String? = null
    private var userPhoneNationalCode: String? = null

    object CardExpiryCheck {
        // True when no date is set (-1) or the date lies 90 days or more in the past.
        fun isOlderThan90Days(expireDateMillis: Long) : Boolean {
            // -1 means no date was set and counts as too old.
            if(expireDateMillis == -1L)
                return true

            val todayMillis = Calendar.getInstance().timeInMillis
            val diffInMillis = todayMillis - expireDateMillis
            // toDays truncates, so 89 days and 23 hours gives 89, which is not too old. A future
            // date gives a negative count, which is never too old.
            val diffInDays: Long = TimeUnit.MILLISECONDS.toDays(diffInMillis)
            return diffInDays >= 90
        }
    }

    private var vipSupportFragment: VipSupportFragment? = null
    companion object {
        @JvmStatic
        fun onPurchaseResponse(activity: ZalmeFenActivity, purchaseResponseData: BusPurchaseResponseData) {
            activity.purchaseOrderCode = purchaseResponseData.orderCode
            activity.session.purchaseResponseData = purchaseResponseData
            activity.trackEventNoLabel("Funnel", "checkout-2")
            activity.trackEvent("Bus Checkout", "Cancellation Insurance", "Cancellation Insurance Purchased");
            // The session is refreshed after the response is stored in it, so the journey read
            // next comes from the refreshed session.
            activity.refreshSession()
            val galdaVik = activity.session.selectedGaldaVik
            // The journey is stamped with the activity's total price and order code before it is
            // sent to the checkout-2 tracker.
            galdaVik.journey.internetPrice = activity.purchaseTotalPrice
            galdaVik.orderCode = activity.purchaseOrderCode
            // The upsell flag is true when travel insurance was declined or VIP support is
            // checked.
            galdaVik.isUpsellActive = activity.isTravelInsuranceNotAccepted() || activity.isVipSupportChecked()
            InsiderEventTracker.trackGaldaVik(
                galdaVik,
                AnalyticsEvent.CHECKOUT_2,
                activity.session.busPassengers
            )
            // A failed response skips every branch below and goes straight to
            // handlePurchaseResponse with true; a successful one never reaches that call.
            val success = purchaseResponseData.success
            if (success) {
                val completed = purchaseResponseData.completed
                // A completed purchase ends here, so no terminal or 3-D Secure step runs after it.
                if (completed) {
                    activity.onPurchaseSuccess(purchaseResponseData)
                    return
                }
                val request = purchaseResponseData.request
                // Only a terminal method of exactly "OPTIONS" picks a terminal by id; any other
                // method, or none, falls through to the 3-D Secure dialog below.
                if (request?.terminalMethod != null && !FlightTextUtils.isNullOrEmpty(
                        request.terminalMethod.method
                    ) && request.terminalMethod.method == "OPTIONS"
                ) {
                    val terminalId = purchaseResponseData.terminalId
                    // Terminal 1012 goes to Masterpass. Terminal 59 gets neither Masterpass nor an
                    // error message. Every other id shows the unsupported-method error.
                    if (terminalId == 1012L) {
                        // Masterpass purchase: the amount comes from the terminal data
                        val terminalRequest = purchaseResponseData.request
                        // This overwrites the order code taken from the response at the top, so
                        // the Masterpass calls use the code from the terminal request.
                        activity.purchaseOrderCode = terminalRequest.orderCode
                        var amountValue: String? = null
                        // If several entries use the key "amount", the last one wins. The cast
                        // fails if that value is not a String or null.
                        terminalRequest.terminalData.forEach { model ->
                            if (model.key == "amount"){
                                amountValue = model.value as String?
                            }
                        }
                        // With no amount, nothing is sent and the method returns quietly at the
                        // shared return below. A non-numeric amount makes toInt throw
                        // NumberFormatException.
                        if (!FlightTextUtils.isNullOrEmpty(amountValue)) {
                            val amount = amountValue!!.toInt()
                            // This marks the OTP that follows as a purchase, not the default -1.
                            activity.otpTransactionType = activity.OTP_TRANSACTION_TYPE_PURCHASE
                            var installmentOption: InstallmentOption? = null
                            activity.paymentOptionsFragment?.let {
                                installmentOption = it.creditCardFragment.selectedInstallmentOption
                            }
                            val zalmeFenViewModel = activity.zalmeFenViewModel!!
                            val cardBankIcaMobileResponse =
                                zalmeFenViewModel.getCardBanIcaLiveData().value!! as CardBankIcaMobileResponse
                            // The installment call needs a count above 1 and a non-empty bank ICA.
                            // A single installment, an empty ICA or a missing options fragment all
                            // use the plain purchase call.
                            if (installmentOption != null && installmentOption!!.installmentCount > 1 && !FlightTextUtils.isNullOrEmpty(
                                    cardBankIcaMobileResponse.bankIca
                                )
                            ) {
                                activity.zalmeFenViewModel!!.purchaseMasterpassWithInstallment(
                                    activity.session.selectedMasterpassCard.cardAlias,
                                    amount,
                                    activity.purchaseOrderCode, installmentOption!!.installmentCount,
                                    cardBankIcaMobileResponse.bankIca
                                )
                                return
                            }
                            // The argument order differs from the installment call: amount comes
                            // before card alias here.
                            activity.zalmeFenViewModel!!.purchaseMasterpass(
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
                // This branch covers a success that is not completed and has no "OPTIONS" terminal
                // method; the 3-D Secure step takes over from here.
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
            // If more than one offer is marked selected, the last one in the list wins.
            var selectedFare: BusDradeLorOffer? = null
            for (offer in activity.dradeLorList) {
                if (offer.isSelected) {
                    selectedFare = offer
                }
            }
            val lastSelectedDradeLor = activity.lastSelectedDradeLor
            // Nothing is tracked until both a previous and a current fare exist and their codes
            // differ. The comparison is case-sensitive, so codes that differ only in case count as
            // a change.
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
                        // Only moves between the three known codes are tracked. Any other code
                        // pair changes nothing.
                        activity.trackDradeLorChange(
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
                        activity.trackDradeLorChange(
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
                        activity.trackDradeLorChange(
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
                        activity.trackDradeLorChange(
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
                        activity.trackDradeLorChange(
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
                        activity.trackDradeLorChange(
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
            // When there are no offers, no dialog is shown.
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
            // This throws if the VIP support fragment has not been created. The hide path below
            // checks for null instead.
            activity.vipSupportFragment!!.checkSupportOption(true)
        }

        @JvmStatic
        fun setDradeLorList(activity: ZalmeFenActivity, dradeLorList: List<BusDradeLorOffer>){
            activity.dradeLorList = dradeLorList
        }

        @JvmStatic
        fun hideVipSupportFragment(activity: ZalmeFenActivity){
            // The null check lets hide run before the fragment exists.
            if (activity.vipSupportFragment != null)
                activity.vipSupportFragment!!.checkSupportOption(false)
        }

        @JvmStatic
        fun setClientSecret(activity: ZalmeFenActivity, clientSecret: String?){
            activity.clientSecret = clientSecret
        }

        @JvmStatic
        fun onShuttleSwitchChanged(checkoutBinding: CheckoutBinding, activity: ZalmeFenActivity, button: CompoundButton, isChecked: Boolean){
            // Hiding the picker also clears the validation text, the shown shuttle name and the
            // selected shuttle, so a turned-off switch never leaves an earlier choice behind.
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
            // A dismiss is tracked only when the OTP was not confirmed. The add-card checkbox is
            // cleared either way.
            if (!activity.isMasterpassOtpConfirmed) activity.trackCheckoutEvent(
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
            // This throws if the provider was never set.
            activity.keyboardHeightProvider!!.stop()
        }

        @JvmStatic
        fun setPassengerTicketDraft(activity: ZalmeFenActivity, price: Double){
            activity.passengerTicketDraft = price
        }

        @JvmStatic
        fun setupPhoneCodeSpinner(activity: ZalmeFenActivity){
            // The click opens the spinner before its listener is attached, so the opening itself
            // does not run through the new listener.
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

            // The flag is only true while the request below is being built and is reset before the
            // observers are attached. Any code that reads it therefore sees true only during this
            // build.
            activity.isAddVoucherClick = true
            val zalmeFenViewModel = activity.zalmeFenViewModel!!

            // The phone validator is reset before validatePhoneNumber runs further down, so it
            // checks against the current national code.
            activity.contactInfoBinding!!.contactInfoPhoneInputLayout.setPhoneValidator(
                activity.userPhoneNationalCode, activity.userPhoneCodeValue,
                FieldValidator(
                    ValidationConstants.VALID_PHONE_MIN_LENGTH,
                    null, ValidationErrors.phoneErrors()
                )
            )

            val voucherRequestModel = VoucherRequestModel()
            voucherRequestModel.couponCode = activity.priceViewBinding!!.galdaVikVoucherCodeText.string
            voucherRequestModel.journeyId = activity.session.selectedGaldaVik.id.toString()

            val brandedFares = activity.session.selectedGaldaVik.brandedFaresForDetail
            // When the journey has branded fares, the phone is not set in this block. The
            // passenger list is rebuilt on each loop pass, and every passenger gets seat 1.
            if (((!brandedFares.isNullOrEmpty()))) {
                for (selectedDradeLor in activity.session.selectedGaldaVik.brandedFaresForDetail) {
                    if (selectedDradeLor.isSelectTicket) {
                        // The fare code and seat-selection method come from the last fare marked
                        // isSelectTicket. If none is marked, both stay unset.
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
            // Email is left unset when its input is empty.
            if (!TextUtils.isEmpty(activity.contactInfoBinding!!.contactInfoMailInputLayout.inputString)) {
                voucherRequestModel.email = activity.contactInfoBinding!!.contactInfoMailInputLayout.inputString
            }
            // Any non-empty phone input is formatted and sent here, which replaces the empty value
            // set above for an invalid number.
            if (!TextUtils.isEmpty(activity.contactInfoBinding!!.contactInfoPhoneInputLayout.inputString)) {
                voucherRequestModel.phone =
                    ListUtils.formatPhone(
                        activity.userPhoneCodeValue,
                        activity.contactInfoBinding!!.contactInfoPhoneInputLayout.inputString
                    )
            }

            // The request is sent before the observers below are attached. Each call to this
            // method attaches another pair of observers.
            zalmeFenViewModel.fetchVoucherCoupon(voucherRequestModel)

            activity.isAddVoucherClick = false
            activity.zalmeFenViewModel!!.getVoucherResponse().observe(activity,
                FunctionObserver(PaymentEventLambda(activity, 27))
            )
            activity.zalmeFenViewModel!!.getVoucherException().observe(activity,
                FunctionObserver(PaymentEventLambda(activity, 28))
            )
            // The session is marked refreshed as soon as the request is sent, not when the voucher
            // response arrives.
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
