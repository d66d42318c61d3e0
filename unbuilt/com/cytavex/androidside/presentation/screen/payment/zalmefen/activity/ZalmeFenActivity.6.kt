package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity

import analytics.IntValueListener
import android.text.SpannableString
import androidx.datastore.preferences.protobuf.m0_2
import app.runtime.tasks.ListUtils
import com.mirovia.turkiye.mp.MPCard
import com.cytavex.androidside.domain.BusDradeLorOffer
import com.cytavex.androidside.domain.entity.BusPurchasePayment
import com.cytavex.androidside.domain.entity.PassengerCount
import com.cytavex.androidside.domain.entity.PassengerSeat
import com.cytavex.androidside.domain.entity.PaymentCardMasterpass
import com.cytavex.androidside.domain.entity.PaymentOption
import com.cytavex.androidside.domain.entity.PurchasePaymentCard
import com.cytavex.androidside.domain.model.BusPurchaseRequestData
import com.cytavex.androidside.domain.model.CardBankIcaMobileRequest
import com.cytavex.androidside.domain.model.UpsellOfferRequestData
import com.cytavex.androidside.presentation.activity.BaseActivity
import app.settings.RemoteConfigKeys
import databinding.ActivityCheckoutBinding
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.zalmefen.card.PaymentOptionsFragment
import helpers.BuilderStringHelper
import masterpass.MasterpassManager
import io.reactivex.internal.schedulers.IoScheduler
import text.StringBuilderUtils
import io.reactivex.schedulers.Schedulers
import app.currency2.FlightTextUtils
import app.currency2.MasterpassUtils
import app.bus.payment.ZalmeFenViewModel

class ZalmeFenActivity : BaseActivity(), IntValueListener {

    private var zalmeFenViewModel: ZalmeFenViewModel? = null
    private var isAllowedSmsAndMailPermission = false
    private var masterpassManager: MasterpassManager? = null
    private var paymentOptions: List<PaymentOption>? = null
    private var paymentOptionsFragment: PaymentOptionsFragment? = null
    private var purchaseOrderCode: String? = null
    private var purchaseTotalPrice = 0.0
    private var serbiaTotalPrice = 0.0
    private var termsAndConditionsText: SpannableString? = null
    private var dradeLorList: List<BusDradeLorOffer> = ArrayList()
    private var dradeLorListBeforeCouponApplied: List<BusDradeLorOffer> = ArrayList()

    fun confirmPayment() {
        if (validateCheckoutForm()) {
            var selectedPaymentOption: PaymentOption? = null
            for (option in paymentOptions!!) {
                // A "Hybrid" entry anywhere in the offered options overrides whatever the user
                // selected. The override is a fresh PaymentOption with id 1013, not the listed
                // instance.
                if (option.type == "Hybrid") {
                    selectedPaymentOption = PaymentOption(1013, "Hybrid")
                    break
                }
            }
            if (selectedPaymentOption == null) {
                selectedPaymentOption = getSelectedPaymentOption()!!
            }

            val installmentOption = paymentOptionsFragment?.creditCardFragment?.selectedInstallment

            // A voucher that brings the total to zero, for a logged-in user, skips every card and
            // Masterpass path and purchases with a "none" card.
            if (session.voucherResponse != null && session.isLogin && purchaseTotalPrice == 0.0) {
                zalmeFenViewModel!!.purchaseBusTicket(buildPurchaseRequest(PurchasePaymentCard("none"), "", ""))
            } else if ((binding!! as ActivityCheckoutBinding).masterpassAddCardCheckBox.isChecked || !masterpassManager!!.isMasterpassExist.value.get()!! || session.selectedMasterpassCard != null) {
                when (selectedPaymentOption.id) {
                    1013 ->
                        //Bus Hybrid Payment
                        zalmeFenViewModel!!.purchaseBusTicket(buildPurchaseRequest(getSelectedPaymentCard(), "", ""))

                    // For Masterpass, only the card's bank details are fetched here, keyed by its
                    // BIN and installment count. The purchase itself is not sent from this branch.
                    // When no installment is selected, a single installment is assumed.
                    1012 -> { //MasterPass
                        val cardBankIcaMobileRequest = CardBankIcaMobileRequest()
                        cardBankIcaMobileRequest.binNumber = session.selectedMasterpassCard.cardBin
                        if (installmentOption != null) {
                            cardBankIcaMobileRequest.installmentCount = installmentOption.installmentCount
                        } else {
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
                val request = getMasterPassRegisterCardRequest()
                // A one-digit month is padded on the left with "0" so that year followed by month
                // stays a fixed four-character block when the year has two digits, for example
                // year 25 and month 7 give "2507".
                val expMonth = if (request.expMonth.toString().length == 1) StringBuilderUtils.padLeft(request.expMonth, "0") else request.expMonth.toString()
                val card = MPCard(request.cardNumberEditText, request.cvvEditText, request.cardHolderName,
                    "${request.expYear}$expMonth", null)
                val openCard = card.openCard

                val purchasePaymentCard = PurchasePaymentCard()
                purchasePaymentCard.type = "Card"
                purchasePaymentCard.number = openCard!!.cardNo
                // The expiration is built from the open card date with its characters swapped
                // around "/": characters 2–3 come first and characters 0–1 second. This relies on
                // the date keeping the year-then-month order produced above.
                purchasePaymentCard.expiration = m0_2.v(openCard.date.substring(2, 4), "/", openCard.date.substring(0, 2))
                purchasePaymentCard.securityCode = openCard.cvv
                val viewModel = zalmeFenViewModel!!

                val purchaseRequestData = BusPurchaseRequestData()
                var callbackUrl = session.getParameters(RemoteConfigKeys.PAYMENT).parameters[RemoteConfigKeys.PAYMENT_CALLBACK_URL]!! as String
                val masterpassSuccessUrl = callbackUrl.replace("https://www.busticket.example/", "https://www.busticket.example/")
                purchaseRequestData.successUri = masterpassSuccessUrl
                callbackUrl = session.getParameters(RemoteConfigKeys.PAYMENT).parameters[RemoteConfigKeys.PAYMENT_CALLBACK_URL]!! as String
                val masterpassFailUrl = callbackUrl.replace("https://www.busticket.example/", "https://www.busticket.example/")
                purchaseRequestData.failUri = masterpassFailUrl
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

                // A zero total on both prices keeps the card with no option id, whichever option
                // type is selected.
                if (purchaseTotalPrice == 0.0 && serbiaTotalPrice == 0.0) {
                    purchaseRequestData.payment = BusPurchasePayment(null, purchasePaymentCard)
                } else if (paymentOption.type == "Card") {
                    purchaseRequestData.payment = BusPurchasePayment(null, purchasePaymentCard)

                } else if (paymentOption.type == "ThirdParty") {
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
                        // Options 4, 59 and 1007 carry no card data; only their type name is sent.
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
                    // Hybrid reuses the opened card but retags it, with hybrid subtype 100, under
                    // option id 1013.
                    purchasePaymentCard.type = "Hybrid"
                    purchasePaymentCard.hybridPaymentType = 100
                    purchaseRequestData.payment = BusPurchasePayment(1013, purchasePaymentCard)
                }

                // Upsell products are attached only when travel insurance is not accepted or VIP
                // support is checked.
                if (isTravelInsuranceNotAccepted() || isVipSupportChecked()) {
                    purchaseRequestData.upsellProducts = getValidUpsellDataList()
                }

                // Terminal and installment count are copied only when the credit card fragment has
                // a selection. Otherwise both keep the request's defaults.
                val selectedInstallment = paymentOptionsFragment?.creditCardFragment?.selectedInstallment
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
            // The event is tracked on every valid submit, whichever purchase path ran, including
            // the Masterpass ICA fetch.
            trackPurchaseEvent("add_payment_info_bus")
        } else if (!(binding!! as ActivityCheckoutBinding).termsAndConditionsCheckBox.isChecked) {
            addDisposable(showConfirmDialog(termsAndConditionsText,
                MessageStyle.WARNING,
                PartyRole.SERVICE, "",
                FlightTextUtils.getLocalizedHtml("terms_and_conditions_decline_text"),
                FlightTextUtils.getLocalizedHtml("terms_and_conditions_agree_text"))
                .subscribeOn(IoScheduler.io)
                .observeOn(Schedulers.mainThread())
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        (binding as ActivityCheckoutBinding).termsAndConditionsCheckBox.isChecked = true
                    }
                })
        }

    }

    /**
     * This builds the purchase request for the non-Masterpass-registration paths. paymentIntentId
     * and orderCode are read only for the "Google Pay" type; other callers pass "".
     */
    fun buildPurchaseRequest(purchasePaymentCard: PurchasePaymentCard, paymentIntentId: String, orderCode: String): BusPurchaseRequestData {
        var callbackUrl: String
        // This aliases the caller's card, so the Hybrid branch mutates the object passed in.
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

        // The same ordered type dispatch applies here as in confirmPayment, with an extra "Google
        // Pay" case.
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
            // Google Pay is sent as a hybrid payment with subtype 102 under option id 1013,
            // carrying the intent id and order code.
            val googlePayCard = PurchasePaymentCard("Hybrid", 102)
            purchaseRequestData.payment = BusPurchasePayment(1013, googlePayCard)

            purchaseRequestData.paymentIntentId = paymentIntentId
            purchaseRequestData.orderCode = orderCode
        }

        if (isTravelInsuranceNotAccepted() || isVipSupportChecked()) {
            purchaseRequestData.upsellProducts = getValidUpsellDataList()
        }

        val selectedInstallment = paymentOptionsFragment?.creditCardFragment?.selectedInstallment
        if (selectedInstallment != null) {
            purchaseRequestData.terminalId = selectedInstallment.terminalId
            purchaseRequestData.installmentCount = selectedInstallment.installmentCount
        }

        purchaseRequestData.applyModifiers = isCardPaymentSelected()
        purchaseRequestData.canUseContactInformation = isAllowedSmsAndMailPermission

        // The seat selection method is sent only when the journey has branded fare details.
        if (session.selectedGaldaVik.brandedFaresForDetail != null) {
            purchaseRequestData.seatSelectionMethod = session.hasSeatSelectionVariable
        }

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
     * This counts passengers per known type. Types outside the seven listed are ignored in the
     * counts but still get a seat entry below.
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
        for (passenger in busPassengers!!) {
            // Type matching ignores case, so "adult" and "ADULT" both count as Adult.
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

        val passengerCountList = ArrayList<PassengerCount>()
        // Only non-zero counts are appended, in this fixed order. For example, 2 adults and 1
        // child yield two entries, Adult then Child.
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

        val passengerSeatList = ArrayList<PassengerSeat>()
        for (i in 0 until session.busPassengers.size) {
            // With branded fares present, every passenger is sent with seat 1 instead of the real
            // seat number. Each passenger gets one entry, so 3 passengers always give 3 seats.
            if (!session.selectedGaldaVik.brandedFaresForDetail.isEmpty()) {
                passengerSeatList.add(PassengerSeat(1, session.busPassengers[i].price.toDouble()))
            } else {
                passengerSeatList.add(PassengerSeat(session.busPassengers[i].seat.toInt(), session.busPassengers[i].price.toDouble()))
            }
        }

        //Upsell Service: sending data to VM
        zalmeFenViewModel.fetchUpsellOffer(UpsellOfferRequestData("Bus", journeyId, passengerCountList, null, passengerSeatList))

        val zalmeFenViewModel1 = this.zalmeFenViewModel!!
        // The observer is registered on every call, so repeated calls add observers bound to this
        // activity's lifecycle.
        zalmeFenViewModel1.getUpsellOffering().observe(this) { upsellOffering ->
            upsellOffering.handle(IdlingResourceEventObserver(upsellOffering, zalmeFenViewModel1))
        }
    }

    /**
     * The status refetch is started before the loading indicator is shown. The indicator is hidden
     * only by the handleOnly callback on the observed status.
     */
    fun loadPurchaseOrder() {
        zalmeFenViewModel!!.refetchBusPurchaseStatus(purchaseOrderCode)
        showLoading()
        val zalmeFenViewModel1 = zalmeFenViewModel!!
        // The observer is added on each call, like the upsell one, and lives as long as this
        // activity's lifecycle.
        zalmeFenViewModel1.getPurchaseStatus().observe(this) { resource ->
            resource.handle(IdlingResourceEventObserver(resource, zalmeFenViewModel1)).handleOnly { resource1 ->
                hideLoading()
            }
        }
    }

}
