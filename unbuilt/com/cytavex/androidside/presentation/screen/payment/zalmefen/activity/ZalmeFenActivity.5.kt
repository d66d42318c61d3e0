package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity

import app.bus.payment.ZalmeFenViewModel
import account.viewmodel.AccountViewModel

import analytics.AnalyticsEvent
import analytics.InsiderEventTracker
import analytics.IntValueListener

import app.currency2.MasterpassUtils
import app.currency2.CurrencyFormatter
import app.currency2.FlightTextUtils
import app.currency2.DateUtils2

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.cytavex.androidside.CytavexApplication
import com.cytavex.androidside.domain.entity.GaldaVik
import com.cytavex.androidside.domain.entity.BusPurchasePassenger
import com.cytavex.androidside.domain.entity.User
import com.cytavex.androidside.domain.model.BusPurchaseResponseData
import com.cytavex.androidside.domain.model.SaveUserUpsellsRequest
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity
import com.useinsider.insider.Insider

import java.util.Date
import java.util.Locale
import app.binding.ActivityZalmeFenCheckoutBinding
import app.binding.ContactInfoBinding

import app.zalmefen.card.PaymentOptionsFragment
import app.zalmefen.card.PassengerInfoFragment

import app.dialog.WebViewDialogFragment
import app.dialog2.MasterpassDialog
import app.localstorage.StorageKeys
import app.common.model.IntentKeys
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.veldavex.ClickBlocker
import phone.PhoneCode

class ZalmeFenActivity : CytavexActivity(), IntValueListener {

    private var zalmeFenViewModel: ZalmeFenViewModel? = null
    private var passengerInfoFragment: PassengerInfoFragment? = null
    private var paymentOptionsFragment: PaymentOptionsFragment? = null
    private var purchaseTotalPrice: Double = 0.0
    private var purchaseOrderCode: String? = null
    private var user: User? = null
    private var upsells: MutableList<String> = ArrayList()
    private var symbolOnRight = false
    private var contactInfoBinding: ContactInfoBinding? = null
    private var masterpass3DSecureDialog: MasterpassDialog? = null
    private var membershipViewModel: AccountViewModel? = null
    private var phoneCodeList: ArrayList<PhoneCode>? = null
    private var priceTotalWithoutInstallment: Double = 0.0

    fun formatPrice(price: Double): String {
        return when {
            // RON and RSD use the generic currency formatter no matter what symbolOnRight or the
            // app language is.
            session.selectedGaldaVik.journey.currency == "RON" || session.selectedGaldaVik.journey.currency == "RSD" -> CurrencyFormatter.currencyToFormat(
                price,
                session.selectedGaldaVik.journey.currency
            )

            session.selectedGaldaVik.journey.currency == "TRY" || session.selectedGaldaVik.journey.currency == "TL" -> {
                // The symbol goes after the amount when symbolOnRight is set for a non-English
                // language, or when the reference currency is SAR or JOD. Otherwise it comes
                // first, for example "₺ 120,00".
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

            session.selectedGaldaVik.journey.currency == "EUR" -> CurrencyFormatter.currencyEuroFormat(price)
            else -> CurrencyFormatter.currencyToFormat(price, session.selectedGaldaVik.journey.currency)
        }
    }

    fun fetchJourneyDetails() {
        // The view model must be set before this is called, and payment options are requested for
        // the currently selected journey id.
        zalmeFenViewModel!!.fetchPaymentOptions(session.selectedGaldaVik.id)
    }

    fun showWebViewDialog(content: String, isUrl: Boolean) {
        val webViewDialogFragment = WebViewDialogFragment()
        val bundle = Bundle()
        // A URL and raw HTML go under different keys, so isUrl must match what content holds.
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

    fun showJourneyPrice(price: Double, journey: GaldaVik) {


        when {
            // Without branded fares, RON is checked on the session journey while TRY/TL is checked
            // on the passed journey. EUR has no branch here, so it falls to the generic formatter.
            session.selectedGaldaVik.brandedFaresForDetail.isEmpty() -> {
                when {
                    session.selectedGaldaVik.journey.currency == "RON" -> {
                        (binding!! as ActivityZalmeFenCheckoutBinding).journeyDetailLayout.galdaVikPriceTextView.text =
                            CurrencyFormatter.currencyRonFormat(price).replace("\u200e", "")
                    }

                    journey.journey.currency == "TRY" || journey.journey.currency == "TL" -> {
                        (binding!! as ActivityZalmeFenCheckoutBinding).journeyDetailLayout.galdaVikPriceTextView.text =
                            formatPrice2(price).replace("\u200e", "")
                    }

                    else -> {
                        (binding!! as ActivityZalmeFenCheckoutBinding).journeyDetailLayout.galdaVikPriceTextView.text =
                            CurrencyFormatter.currencyToFormat(
                                price,
                                session.selectedGaldaVik.journey.currency
                            ).replace("\u200e", "")
                    }
                }
            }

            journey.journey.currency == "RON" -> {
                (binding!! as ActivityZalmeFenCheckoutBinding).journeyDetailLayout.galdaVikPriceTextView.text =
                    CurrencyFormatter.currencyRonFormat(price).replace("\u200e", "")
            }

            journey.journey.currency == "TRY" || journey.journey.currency == "TL" -> {
                (binding!! as ActivityZalmeFenCheckoutBinding).journeyDetailLayout.galdaVikPriceTextView.text =
                    formatPrice2(price).replace("\u200e", "")

            }

            journey.journey.currency == "EUR" -> {
                (binding!! as ActivityZalmeFenCheckoutBinding).journeyDetailLayout.galdaVikPriceTextView.text =
                    CurrencyFormatter.currencyEuroFormat(price).replace("\u200e", "")
            }

            else -> {
                (binding!! as ActivityZalmeFenCheckoutBinding).journeyDetailLayout.galdaVikPriceTextView.text =
                    CurrencyFormatter.currencyToFormat(
                        price,
                        session.selectedGaldaVik.journey.currency
                    ).replace("\u200e", "")
            }
        }


    }

    fun dismissMasterpassDialog() {
        MasterpassUtils.logPaymentFailed(this)
        // The failure is logged before the dialog is dismissed. The dialog must already exist, or
        // this throws.
        masterpass3DSecureDialog!!.dismiss()
    }

    private val blocker = ClickBlocker()

    fun hideKeyboard() {
        // A repeated tap within 3000 ms returns early, so confirmPayment cannot be triggered twice
        // by a double tap.
        if (blocker.tryClick(3000)) return
        // Hide the keyboard
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // currentFocus is read again after the keyboard is hidden, so focus is cleared even when
        // the view above was null.
        currentFocus?.clearFocus()

        confirmPayment()
    }

    fun buildPassengerList(): ArrayList<BusPurchasePassenger> {
        val passengers = ArrayList<BusPurchasePassenger>()
        for (p in buildPassengerList2()) {
            // Each passenger is tied to the selected journey id at the moment this list is built.
            passengers.add(BusPurchasePassenger(p, session.selectedGaldaVik.id))
        }
        return passengers
    }

    private var userPhoneCodeValue: String? = null
    private var userPhoneNationalCode: String? = null
    fun selectDefaultPhoneCode(list: ArrayList<PhoneCode>?) {
        // The region is taken after the first '-', for example "sr-RS" gives "RS". With no dash,
        // indexOf returns -1 and the whole language string is compared.
        val dashIndex = session.selectedAppLanguage.indexOf('-')
        // The list must be non-null. Every matching entry is marked Selected, and the title shows
        // the last one matched.
        for (i in 0 until list!!.size) {
            if (list[i].Code.equals(
                    session.selectedAppLanguage.substring(dashIndex + 1).uppercase(Locale.getDefault()),
                    true
                )
            ) {
                // For "tr-TR" and "en-US" the matching entry is not marked Selected; the title is
                // fixed to "+90 TR" and the code is set through selectPhoneCode instead.
                if (session.selectedAppLanguage == "tr-TR" || session.selectedAppLanguage == "en-US") {
                    contactInfoBinding!!.contactPhoneCodeTitle.text = "+90 TR"
                    selectPhoneCode("90")
                    contactInfoBinding!!.contactInfoPhoneInputLayout.setHintText(2132019194)
                } else {
                    contactInfoBinding!!.contactPhoneCodeTitle.text = "%s %s".format(
                        list[i].Code, list[i].Value
                    )
                    userPhoneCodeValue = list[i].Value
                    userPhoneNationalCode = list[i].Code
                    list[i].Selected = true
                    contactInfoBinding!!.contactInfoPhoneInputLayout.setHintText(2132018073)
                }
            } else if (session.selectedAppLanguage == "sr-SR" && list[i].Code.equals("RS", true)) {
                contactInfoBinding!!.contactPhoneCodeTitle.text = "%s %s".format(
                    list[i].Code, list[i].Value
                )
                userPhoneCodeValue = list[i].Value
                userPhoneNationalCode = list[i].Code
                list[i].Selected = true
                contactInfoBinding!!.contactInfoPhoneInputLayout.setHintText(2132018073)
            }
        }
    }

    fun handlePurchaseResponse(
        purchaseResponseData: BusPurchaseResponseData,
        purchaseFail: Boolean
    ) {
        // Terminal 1012 is the Masterpass terminal: a response from it is logged as a Masterpass
        // payment failure whether or not purchaseFail is set, and the same id selects the
        // Masterpass success event in onPurchaseSuccess.
        if (purchaseResponseData.terminalId == 1012L) {
            MasterpassUtils.logPaymentFailed(this)
        }
        // The error message is shown only when purchaseFail is true, but the session updates and
        // failure tracking below run on every call.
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
        // The failed-purchase journey carries purchaseTotalPrice as its internet price, so the
        // tracked event reports the amount the user tried to pay, not the listed fare.
        session.selectedGaldaVik.journey.internetPrice = purchaseTotalPrice
        session.selectedGaldaVik.orderStatus = purchaseResponseData.orderStatus
        session.selectedGaldaVik.posStatus = purchaseResponseData.posStatus
        session.selectedGaldaVik.orderCode = purchaseOrderCode
        // isUpsellActive is true when either the travel insurance or the VIP support option is
        // set.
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

    fun onPurchaseSuccess(purchaseResponseData: BusPurchaseResponseData) {
        membershipViewModel?.updateUser(user)

        val orderCode = purchaseResponseData.orderCode
        purchaseOrderCode = orderCode

        // Logged-in users have their upsells saved on the server, and only when an order code came
        // back. Guests instead get local preferences set from the upsell ids by case-insensitive
        // substring match.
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
        insider.getCurrentUser().setCustomAttributeWithDate(
            "last_bus_bought_date",
            DateUtils2.parseDateSafe(selectedJourney.journey.departure, "yyyy-MM-dd'T'HH:mm:ss")
        )

        // The flag is written only after it was read above, so the repeat-purchase events fire
        // from the second successful purchase onward, never on the first.
        localStorage.putBoolean(
            StorageKeys.USER_PURCHASED_TICKET_BEFORE,
            true
        )
        zalmeFenViewModel?.saveBusInstallmentData(localStorage)

        val purchaseEvent =
            AdjustEvent("n68d9q")
        // Revenue is reported in "TL" when the journey currency is "TRY"; every other currency
        // code is passed through unchanged.
        if (selectedJourney.journey.currency == "TRY") {
            purchaseEvent.setRevenue(purchaseTotalPrice, "TL")
        } else {
            purchaseEvent.setRevenue(
                purchaseTotalPrice,
                selectedJourney.journey.currency
            )
        }
        Adjust.trackEvent(purchaseEvent)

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
        // The journey list is finished and its static instance cleared so that back navigation
        // from the result screen cannot return to the list or this checkout; this activity
        // finishes last.
        RalriBexActivity.getInstance()?.finish()
        RalriBexActivity.clearInstance()
        finish()
    }

    fun getPhoneCodeList(): ArrayList<PhoneCode>? {
        return phoneCodeList
    }

    fun getPriceTotalWithoutInstallment(): Double {
        return priceTotalWithoutInstallment
    }

    fun showPassengerInfoFragment() {
        passengerInfoFragment = PassengerInfoFragment()
        val transaction = supportFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the fragment swap go through even after state has been
        // saved; the transaction may be lost if the activity is then recreated.
        transaction.replace(2131364749, passengerInfoFragment!!, null)
        transaction.commitAllowingStateLoss()
    }

    fun getPurchaseOrderCode(): String? {
        return purchaseOrderCode
    }
}
