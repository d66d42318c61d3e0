package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import analytics.IntValueListener
import app.binding.CheckoutBinding
import binding.ContactInfoBinding
import binding.PaymentOptionsBinding
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.GaldaVik
import com.cytavex.androidside.domain.entity.PaymentOption
import com.cytavex.androidside.domain.model.GaldaVikShuttleResponseDataModel
import com.cytavex.androidside.presentation.activity.CytavexActivity
import masterpass.MasterpassManager
import app.zalmefen.card.BkmInfoFragment
import app.zalmefen.card.GooglePayInfoFragment
import app.zalmefen.card.NetopiaInfoFragment
import app.zalmefen.card.PassengerInfoFragment
import app.zalmefen.card.PaymentOptionListener
import app.zalmefen.card.PaymentOptionsFragment
import app.zalmefen.card.SerbiaAdInfoFragment
import remoteconfig.RemoteConfig
import textutil.StringUtils
import util.LocalizationUtils
import app.currency2.UiUtils

class ZalmeFenActivity : CytavexActivity(), IntValueListener {

    private var passengerInfoFragment: PassengerInfoFragment? = null
    private var paymentOptionsFragment: PaymentOptionsFragment? = null
    private var selectedShuttle: GaldaVikShuttleResponseDataModel? = null
    private var travelInsuranceLayout: FrameLayout? = null
    private var paymentOptionString: String? = null
    private var purchaseTotalPrice: Double = 0.0
    private var masterpassManager : MasterpassManager? = null
    private var contactInfoBinding : ContactInfoBinding? = null

    /**
     * This fills the list adapter and builds the pager pages from the same options. The fragment
     * must already exist, or !! throws.
     */
    fun showPaymentOptions(paymentOptions: List<PaymentOption>){
        val paymentOptionsFragment = this.paymentOptionsFragment!!
        (paymentOptionsFragment.binding as PaymentOptionsBinding).paymentOptionsRecyclerView.visibility = View.VISIBLE
        val adapter = paymentOptionsFragment.paymentOptionsAdapter
        val adapterOptions = ArrayList<PaymentOption>()
        for (option in paymentOptions) {
            // Every Card entry is replaced by a bare "Card" option, so its other fields are
            // dropped from the list.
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
        // The first entry starts selected. With an empty list, position 0 points at nothing.
        paymentOptionsFragment.paymentOptionsAdapter.setSelectedPosition(0)
        paymentOptionsFragment.paymentOptionsAdapter.onItemClickListener = PaymentOptionListener(paymentOptionsFragment, 1)

        var hybridPaymentAvailable = false
        // A lone option never counts as hybrid. For [Card, Hybrid 1013] this becomes true; for
        // [Hybrid 1013] alone it stays false.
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
            if (type.equals("Card")) {
                try {
                    // The isAdded guard keeps a repeated call from attaching the card fragment
                    // twice. Any exception from the transaction is only logged, and the loop goes
                    // on.
                    if (!paymentOptionsFragment.creditCardFragment.isAdded) {
                        // The result picks the layout: the card form goes either into the pager as
                        // a page or into containerBankCreditCard with the pager and list hidden.
                        if (!hybridPaymentAvailable) {
                            (paymentOptionsFragment.binding as PaymentOptionsBinding).paymentOptionsRecyclerView.visibility = View.VISIBLE
                            (paymentOptionsFragment.binding as PaymentOptionsBinding).paymentOptionsViewPager.visibility = View.VISIBLE
                            (paymentOptionsFragment.binding as PaymentOptionsBinding).containerBankCreditCard.visibility = View.GONE
                            // Pages are appended in the order the options arrive, and that order
                            // becomes the pager order.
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
                            // Emitting the option marks the card as the current selection for
                            // subscribers, since no list item is tapped in this layout.
                            paymentOptionsFragment.paymentOptionSelectionSignal.onNext(option)
                        }
                    }
                } catch (e: Exception) {
                    Log.d("initPaymentOptions: ", "Bus Payment Credit Card already added.")
                }
            } else if (type.equals("ThirdParty")) {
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
                // Google Pay is attached only when this remote flag is on.
                val isGooglePayActive = RemoteConfig.getInstance().getBoolean("is_bus_google_pay_active")
                if (option.id == 1013 && isGooglePayActive) {
                    (paymentOptionsFragment.binding as PaymentOptionsBinding).containerGooglePay.visibility = View.VISIBLE
                    paymentOptionsFragment.childFragmentManager.beginTransaction()
                        .replace(R.id.containerGooglePay, GooglePayInfoFragment(), null)
                        .addToBackStack(null)
                        .commit()
                    // Emitted in list order, so when both card and Google Pay emit, the later one
                    // in paymentOptions is the last value sent.
                    paymentOptionsFragment.paymentOptionSelectionSignal.onNext(option)
                }
            } else if (type.equals("Loyalty")) {
                // Loyalty options get no page of their own
            }
        }
        // The limit equals the page count, so every page stays alive. With 3 pages the limit is 3
        // and entered input survives swiping.
        paymentOptionsFragment.pagerAdapter.setFragments(paymentOptionsFragment.fragments)
        (paymentOptionsFragment.binding as PaymentOptionsBinding).paymentOptionsViewPager.offscreenPageLimit = paymentOptionsFragment.fragments.size
    }

    fun getMasterpassManager(): MasterpassManager? {
        return masterpassManager
    }

    // Scrolls to the first section that fails validation; true when checkout may go on
    fun validatePayment(): Boolean {
        // The 30 dp margin leaves room above each section the view scrolls to, so its top is not
        // flush with the screen edge.
        val scrollOffset = UiUtils.dpToPx(this, 30.0f)
        // The checks run top to bottom, and the first failure scrolls there and returns false, so
        // only one section is shown at a time.
        if (!isContactInfoValid()) {
            val rootScrollView = (binding!! as CheckoutBinding).rootScrollView
            val contactInfoBinding = this.contactInfoBinding!!
            rootScrollView.smoothScrollTo(0, contactInfoBinding.contactInfoRootLayout.y.toInt() - scrollOffset)
            return false
        }
        val passengerInfoFragment = this.passengerInfoFragment!!
        if (!passengerInfoFragment.isPassengerInfoValid()) {
            val rootScrollView = (binding!! as CheckoutBinding).rootScrollView
            rootScrollView.smoothScrollTo(0, (binding!! as CheckoutBinding).passengerInfoLayout.y.toInt() - scrollOffset)
            return false
        }
        if (!arePassengersValid()) {
            val rootScrollView = (binding!! as CheckoutBinding).rootScrollView
            rootScrollView.smoothScrollTo(0, (binding!! as CheckoutBinding).passengerInfoLayout.y.toInt() - scrollOffset)
            return false
        }
        val passengerInfoFragment1 = this.passengerInfoFragment!!
        if (!passengerInfoFragment1.isPassengerSelectionValid()) {
            val rootScrollView = (binding!! as CheckoutBinding).rootScrollView
            rootScrollView.smoothScrollTo(0, (binding!! as CheckoutBinding).passengerInfoLayout.y.toInt() - scrollOffset)
            return false
        }
        val passengerInfoFragment2 = this.passengerInfoFragment!!
        if (!passengerInfoFragment2.isPassengerInputValid()) {
            val rootScrollView = (binding!! as CheckoutBinding).rootScrollView
            rootScrollView.smoothScrollTo(0, (binding!! as CheckoutBinding).passengerInfoLayout.y.toInt() - scrollOffset)
            return false
        }
        val selectedGaldaVik: GaldaVik = session.selectedGaldaVik
        // Shuttle choice is checked here only when it is made once for the journey; per-passenger
        // stops are not checked here.
        if (selectedGaldaVik.hasShuttleSelection && !selectedGaldaVik.showShuttleStopsByPassenger) {
            if ((binding!! as CheckoutBinding).checkBoxService.isChecked && selectedShuttle == null) {
                (binding!! as CheckoutBinding).textViewServiceValidationText.visibility = View.VISIBLE
                (binding!! as CheckoutBinding).textViewServiceValidationText.text =
                    LocalizationUtils.getLocalizedString("bus_payment_shuttle_not_selected_error")
                val rootScrollView = (binding!! as CheckoutBinding).rootScrollView
                rootScrollView.smoothScrollTo(0, (binding!! as CheckoutBinding).orderedShuttleSelectionContainer.y.toInt() - scrollOffset)
                return false
            }
        }
        // The check fails when the insurance block is shown but no selection is returned.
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
            // This event is sent only after the VIP section passes, before the payment and terms
            // checks, so it fires even if checkout later stops.
            sendAnalyticsEvent("Bus Checkout", "VIP Support Insurance", "VIP Support Insurance Purchased")
        }
        val paymentOptionString = this.paymentOptionString
        // && binds tighter than ||, so this reads (option set and not "CreditCard",
        // case-insensitive flag false) or total is zero or less or the card form is valid. Card
        // fields are checked only for a positive credit-card total; e.g. a total of 0.0 skips
        // them.
        if (paymentOptionString != null && !StringUtils.matches(paymentOptionString, "CreditCard", false)
            || !(purchaseTotalPrice > 0.0) || isCreditCardValid()) {
            // Terms are checked last, so every other section must pass before this checkbox is
            // flagged via isSelected and focused.
            if (!(binding!! as CheckoutBinding).termsAndConditionsCheckBox.isChecked) {
                (binding!! as CheckoutBinding).termsAndConditionsCheckBox.isSelected = true
                (binding!! as CheckoutBinding).termsAndConditionsCheckBox.requestFocus()
                return false
            }
            return true
        }
        // Reached only when a positive credit-card total has an invalid card form.
        val rootScrollView = (binding!! as CheckoutBinding).rootScrollView
        rootScrollView.smoothScrollTo(0, (binding!! as CheckoutBinding).paymentOptionLayoutId.y.toInt() - scrollOffset)
        return false
    }
}
