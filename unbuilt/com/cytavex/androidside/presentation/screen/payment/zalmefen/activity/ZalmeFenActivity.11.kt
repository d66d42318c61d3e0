package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity

import app.binding.BusPriceInfoBinding
import app.binding.CheckoutBinding
import app.binding.CreditCardBinding
import app.binding.Masterpass3dSecureBinding
import app.binding.SupportPlansBinding
import app.binding.TravelInsuranceBinding2
import app.zalmefen.card.BusCardPaymentFragment
import app.zalmefen.card.PaymentOptionsFragment
import app.zalmefen.card.ThreeDSecureFragment
import app.bus.payment.ZalmeFenViewModel
import app.busticket.BusCancellationGuaranteeDialog
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.common.signal.UpsellSignal
import app.currency2.FlightTextUtils
import app.currency2.MasterpassUtils
import app.dialog2.MasterpassDialog
import app.dialog2.MasterpassOtpDialog
import app.hotel.ActionDispatcher
import app.localstorage.StorageKeys
import app.payment.listener.MasterPassInteractionListener
import app.settings.RemoteConfigKeys
import com.mirovia.turkiye.view.MPCheckBox
import com.mirovia.turkiye.view.MPWebView
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.VoucherResponse
import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest
import com.cytavex.androidside.domain.model.MasterpassResponse
import com.cytavex.androidside.presentation.activity.CytavexActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import payment.upsell.UpsellInsuranceFragment
import payment.upsell.VipSupportFragment
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import java.util.Calendar

class ZalmeFenActivity : CytavexActivity(), MasterPassInteractionListener {
    private val EVENT_CATEGORY_FOR_CANCELLATION_INSURANCE: String
    private val EVENT_ACTION_FOR_CANCELLATION_INSURANCE: String
    private val EVENT_LABEL_SHOW_POPUP_FOR_CANCELLATION_INSURANCE: String
    private var vipUpsellResponseSuccessSignal: UpsellSignal? = null
    private var vipSupportVisibilitySignal: UpsellSignal? = null

    private var voucherDiscountedPrice: Double = 0.0
    private var ticketDraftFinalPrice: Double = 0.0
    private var checkForUpsellSignal: UpsellSignal? = null
    private var couponDiscountAmount: Double = 0.0

    private var cancellationAllowanceMinutes: Int = 0
    private var travelInsuranceFragment: UpsellInsuranceFragment? = null
    private var serviceFeePrice: Double = 0.0
    private var travelInsuranceLayout: FrameLayout? = null
    private var purchaseOrderCode: String? = null
    private var vipSupportFragment: VipSupportFragment? = null
    private var purchaseTotalPrice: Double = 0.0
    private var paymentOptionsFragment: PaymentOptionsFragment? = null
    private var zalmeFenViewModel: ZalmeFenViewModel? = null
    private var insurancePriceForDialog: String? = null
    private var masterpass3DSecureDialog: MasterpassDialog? = null
    private var otpDialog: MasterpassOtpDialog? = null
    private var priceViewBinding: BusPriceInfoBinding? = null

    fun showCancellationInsuranceDialog(){
        // Stores the time the popup was shown, in epoch milliseconds, under
        // BUS_UPSELL_POPUP_SHOW_DATE.
        this.localStorage.putLong(Calendar.getInstance().timeInMillis, StorageKeys.BUS_UPSELL_POPUP_SHOW_DATE)
        trackEvent(EVENT_CATEGORY_FOR_CANCELLATION_INSURANCE, EVENT_ACTION_FOR_CANCELLATION_INSURANCE, EVENT_LABEL_SHOW_POPUP_FOR_CANCELLATION_INSURANCE)
        trackEventDetailed(EVENT_CATEGORY_FOR_CANCELLATION_INSURANCE, EVENT_ACTION_FOR_CANCELLATION_INSURANCE, EVENT_LABEL_SHOW_POPUP_FOR_CANCELLATION_INSURANCE)
        val busCancellationGuaranteeDialog = BusCancellationGuaranteeDialog(this)
        busCancellationGuaranteeDialog.setListener {
            onBack()
        }
        // The dialog cannot be dismissed by back or an outside tap. Its listener, which calls
        // onBack(), is the way out.
        busCancellationGuaranteeDialog.setCancelable(false)
        busCancellationGuaranteeDialog.setPaymentDetails(this, insurancePriceForDialog, cancellationAllowanceMinutes)
        busCancellationGuaranteeDialog.show()
    }
    /**3D sayfası açmak için kullanılan fonksiyon**/
    fun openPaymentRedirect(token: String?, refNo: String?) {
        var redirectUrl: String =
                session.getParameters(RemoteConfigKeys.PAYMENT)
                        .parameters[RemoteConfigKeys.PAYMENT_REDIRECT_URL_PATTERN]!! as String
        // Replaces the host with the same host, so the URL is unchanged. The "{orderCode}"
        // placeholder below is the only substitution that takes effect.
        redirectUrl = redirectUrl.replace("https://www.travel-tickets.example/", "https://www.travel-tickets.example/")
        // Requires purchaseOrderCode to be set before the 3D page opens, otherwise !! throws. A
        // missing PAYMENT_REDIRECT_URL_PATTERN also throws.
        redirectUrl = redirectUrl.replace("{orderCode}", purchaseOrderCode!!)
        // The token and refNo are appended without URL encoding. Null values become the text
        // "null".
        val urlWithParameters = "$redirectUrl?token=$token&referenceNo=$refNo"

        val paymentRedirect = ThreeDSecureFragment().apply {
            session = this@ZalmeFenActivity.session
        }
        paymentRedirect.setPaymentUrl(urlWithParameters)
        paymentRedirect.show(supportFragmentManager, paymentRedirect.tag)
    }
    fun getValidUpsellDataList(): ArrayList<String> {
        val result = ArrayList<String>()
        val insuranceUpsellFragment: UpsellInsuranceFragment? = travelInsuranceFragment
        // An upsell is included only when its fragment exists, its checkbox is ticked, and its
        // data is non-empty. The result may be empty and holds at most two entries, insurance
        // first.
        if (insuranceUpsellFragment != null &&
                (insuranceUpsellFragment.binding as TravelInsuranceBinding2).travelInsuranceCheckBox.isChecked) {
            if (!FlightTextUtils.isNullOrEmpty(insuranceUpsellFragment.getValidTravelInsuranceData())) {
                result.add(insuranceUpsellFragment.getValidTravelInsuranceData())
            }
        }
        val vipSupportUpsellFragment: VipSupportFragment? = vipSupportFragment
        if (vipSupportUpsellFragment != null && (vipSupportUpsellFragment.binding as SupportPlansBinding).vipSupportCheckBox.isChecked) {
            if (!FlightTextUtils.isNullOrEmpty(vipSupportUpsellFragment.getValidVipUpsellData())) {
                result.add(vipSupportUpsellFragment.getValidVipUpsellData())
            }
        }
        return result
    }
    private var returnUrl = ""
    /**
     * Masterpass 3DS dialogunu açar ve dialogdaki webview'i döndürür
     */
    fun showMasterpass3DDialog(): MPWebView {
        val sessionInstance = session

        val parameters = sessionInstance.getParameters(RemoteConfigKeys.PAYMENT)

        val paymentCallbackUrl = parameters.parameters[RemoteConfigKeys.PAYMENT_CALLBACK_URL]!! as String
        val replace = paymentCallbackUrl.replace("{orderCode}", purchaseOrderCode!!)
        Log.e("showMasterpass3DDialog: ", replace)
        // returnUrl holds the callback URL with the order code filled in. It is cleared when the
        // dialog is dismissed, so it is only non-empty while the 3DS dialog is open.
        returnUrl = session.getParameters(RemoteConfigKeys.PAYMENT).parameters[RemoteConfigKeys.PAYMENT_CALLBACK_URL]!! as String
        returnUrl = returnUrl.replace("{orderCode}", purchaseOrderCode!!)

        masterpass3DSecureDialog = MasterpassDialog(this, this)
        val window = masterpass3DSecureDialog!!.window!!
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        masterpass3DSecureDialog!!.setCancelable(false)

        // Looks up the platform title divider by name. If it is absent, the safe call leaves the
        // dialog untouched.
        val dividerId = masterpass3DSecureDialog!!.context.resources.getIdentifier("android:id/titleDivider", null, null)
        masterpass3DSecureDialog!!.findViewById<View>(dividerId)?.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))

        masterpass3DSecureDialog!!.setOnDismissListener { returnUrl = "" }
        // The dialog must be shown before its binding's web view is returned, so callers get a
        // view that is already attached.
        masterpass3DSecureDialog!!.show()

        val masterpass3DSecureWebView = (masterpass3DSecureDialog!!.binding as Masterpass3dSecureBinding).masterpass3dSecureWebView
        return masterpass3DSecureWebView
    }
    /** Voucher cevabını fiyat alanına uygulayan fonksiyon */
    fun applyVoucher(responseX: VoucherResponse) {
        // A zero discount still counts as a successful add. Only the voucher texts are set and
        // tracked, and the stored prices and payment amount stay unchanged.
        if (responseX.result.discountAmount == 0.0) {
            priceViewBinding!!.galdaVikVoucherDescriptionInfoImage.visibility = View.GONE
            priceViewBinding!!.galdaVikVoucherPriceTextView.visibility = View.GONE
            priceViewBinding!!.galdaVikVoucherCodeDeleteText.text = String.format(FlightTextUtils.getString("voucher_code_remove_label"), responseX.result.couponCode)
            priceViewBinding!!.galdaVikVoucherDescriptionInfoText.text = responseX.result.detailText
            trackEvent("Voucher", responseX.result.headerText, "AddSuccess")
            return
        }
        ticketDraftFinalPrice = responseX.result.discountedPrice
        voucherDiscountedPrice = responseX.result.discountedPrice
        couponDiscountAmount = responseX.result.discountAmount

        // A purchaseTotalPrice of 0.0 is left as is. Otherwise it becomes the discounted price
        // minus the service fee, e.g. discounted 120.0 with fee 5.0 gives 115.0.
        if(purchaseTotalPrice != 0.0 ){
            if(serviceFeePrice == 0.0){
                purchaseTotalPrice = responseX.result.discountedPrice
            }else{
                purchaseTotalPrice = responseX.result.discountedPrice - serviceFeePrice
            }
        }
        // The amount passed to payment options takes discountAmount off again from the adjusted
        // total, e.g. 115.0 - 20.0 = 95.0.
        paymentOptionsFragment!!.setAmount(purchaseTotalPrice - responseX.result.discountAmount)


        if (purchaseTotalPrice == responseX.result.discountAmount) {
            updatePriceDisplay(true)
        } else {
            updatePriceDisplay(false)
        }

        // This check runs after the one above and calls updatePriceDisplay again. Its result,
        // based only on discountedPrice being zero, is the one that is finally applied.
        if (responseX.result.discountedPrice == 0.0){
            updatePriceDisplay(true)
        } else {
            updatePriceDisplay(false)
        }

        // Strikes through the original total so it reads as replaced by the discounted price shown
        // next to it.
        priceViewBinding!!.totalPriceText.paintFlags = priceViewBinding!!.totalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        priceViewBinding!!.couponPriceTextView.text = formatPrice(responseX.result.discountAmount)
        priceViewBinding!!.totalPriceGreenLabelTextView.text = FlightTextUtils.getString("voucher_description_text_label")
        priceViewBinding!!.totalPriceGreenLabelTextView.visibility = View.VISIBLE
        priceViewBinding!!.totalPriceGreenTextView.visibility = View.VISIBLE
        priceViewBinding!!.couponLabelTextView.visibility = View.VISIBLE
        priceViewBinding!!.couponPriceTextView.visibility = View.VISIBLE
        priceViewBinding!!.galdaVikVoucherPriceTextView.text = responseX.result.successText
        priceViewBinding!!.galdaVikVoucherPriceTextView.visibility = View.VISIBLE
        priceViewBinding!!.galdaVikVoucherDescriptionInfoImage.visibility = View.VISIBLE
        priceViewBinding!!.galdaVikVoucherDescriptionInfoText.text = responseX.result.detailText
        priceViewBinding!!.galdaVikVoucherCodeDeleteText.text = String.format(FlightTextUtils.getString("voucher_code_remove_label"), responseX.result.couponCode)
        // Tapping the info image resets the price display before cancelVoucher runs.
        priceViewBinding!!.galdaVikVoucherDescriptionInfoImage.setOnClickListener {
            updatePriceDisplay(false)
            cancelVoucher()
        }
        // The discount is truncated to a whole number for tracking, e.g. 19.9 becomes 19.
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
        // When disableTypePassword is set, the OTP dialog is built with this activity as a second
        // argument.
        otpDialog = if (disableTypePassword) MasterpassOtpDialog(this, this) else MasterpassOtpDialog(this)
        otpDialog!!.window!!.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        otpDialog!!.setCancelable(false)
        otpDialog!!.findViewById<View>(otpDialog!!.context.resources.getIdentifier("android:id/titleDivider", null, null))
                ?.setBackgroundColor(
                        ContextCompat.getColor(this,
                                android.R.color.transparent))
        otpDialog!!.message = message
        // Dispatches action 28 with the 3DS id once the OTP step completes.
        otpDialog!!.pendingAction = ActionDispatcher(this, 28, treeDSId)
        otpDialog!!.show()
        // The dismiss listener is attached after show(). Both opening and closing the OTP dialog
        // untick the add-card checkbox.
        otpDialog!!.setOnDismissListener {
            (binding as CheckoutBinding).masterpassAddCardCheckBox.isChecked =
                    false
        }
    }

    fun getCheckForUpsellSignal() = checkForUpsellSignal
    fun getVipUpsellResponseSuccessSignal() = vipUpsellResponseSuccessSignal
    fun updateDradeLorViews() {
        (binding!! as CheckoutBinding).journeyDetailLayout.txtBusDradeLorName.text = FlightTextUtils.getString("dialog_bus_branded_fare_standard_title")
        (binding!! as CheckoutBinding).journeyDetailLayout.txtBusDradeLorName.setTextColor(ContextCompat.getColor(this, R.color.color_black))
        (binding!! as CheckoutBinding).journeyDetailLayout.busDradeLorBadgeBg.background = ContextCompat.getDrawable(this, R.drawable.div_branded_fare_tag_background)
        (binding as CheckoutBinding?)?.journeyDetailLayout?.busDradeLorInformation?.visibility = View.GONE
        travelInsuranceFragment?.let { insuranceFragment ->
            insuranceFragment.setUpsellChecked(false)
        }
        // The price refresh is delayed 250 ms, after the insurance upsell has been unchecked
        // above.
        Handler(Looper.getMainLooper()).postDelayed({
            updatePriceDisplay(false)
        }, 250)
        (binding as CheckoutBinding?)?.priorityVipSupport?.visibility = View.VISIBLE
        travelInsuranceLayout?.let { layout ->
            layout.visibility = View.VISIBLE
        }
    }

    override fun getMasterPassRegisterCardRequest(): MasterpassRegisterCardRequest {
        var request: MasterpassRegisterCardRequest? = null
        // Takes the first BusCardPaymentFragment among the options fragments and stops there. If
        // none is present, request stays null and the !! on return throws.
        for (fragment in paymentOptionsFragment!!.fragments) {
            if (fragment is BusCardPaymentFragment) {
                // Expects the expiry input as "MM/YY". Input without a "/" makes expireDate[1]
                // throw, and non-numeric parts make toInt() throw.
                val expireDate = (fragment.binding as CreditCardBinding).expDateInputLayout.inputString.split("/")
                // The request always carries a checked MPCheckBox built here, not the checkbox on
                // the screen.
                val checkBox = MPCheckBox(fragment.requireContext())
                checkBox.isChecked = true
                // Each call adds another subscription to the fragment's disposables. Calling this
                // repeatedly stacks observers of isInsuranceCheck.
                fragment.addDisposable(fragment.paymentStateStore.isInsuranceCheck.observeOn(AndroidSchedulers.mainThread()).subscribe { shouldShow ->
                    fragment.setRecurringPaymentVisibility(shouldShow)
                })
                if (fragment.masterpassStore.savedCards != null && fragment.masterpassStore.savedCards!!.value != null && fragment.masterpassStore.savedCards!!.value!!.isNotEmpty()) {
                    for (i in 0 until fragment.masterpassStore.savedCards!!.value!!.size) {
                        val card = fragment.masterpassStore.savedCards!!.value!![i]
                        // When a saved Masterpass card already has this cardBin as its alias,
                        // "(1)" is appended so the alias sent below differs. Only the first match
                        // counts, and the suffix stays on fragment.cardBin for later calls.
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
}
