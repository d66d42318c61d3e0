/*
 * Drives the car checkout form. initView creates the view models, fills the car and price boxes
 * from the navigation arguments, and hands this fragment and its binding to small listener and
 * observer objects; the companion's static functions give those objects Java-style access to the
 * fragment's state and actions. The price holder inside the arguments is the shared price state:
 * applyVoucher, resetVoucherCode and resetInstallments change it and then redraw every price text
 * through updatePriceSummary. A new card prefix or a changed card amount goes through checkCardBin
 * to ask the view model for installments. continueToPayment validates the form, builds the
 * purchase request and starts it, and the order code kept by onPaymentStarted is later used to ask
 * for the purchase status.
 */
package com.cytavex.androidside.car.ui.payment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.CarCheckoutBinding
import app.car.detail.ExtraPriceListAdapter
import app.car.detail.MoneyTakenFromCardDelegate
import app.carlist.RentCarListViewModel
import app.carui.ButtonClickListener
import app.carui.CampaignSwitchListener
import app.carui.CheckoutToRentCarBillingAddressDirections
import app.carui.ContractClickableSpan
import app.carui.CouponResultObserver
import app.carui.DatePickerCallback
import app.carui.FunctionObserverAdapter
import app.carui.PaymentOptionsSheetLauncher
import app.carui.PaymentStatusObserver
import app.carui.RentCarCheckOutViewModel
import app.carui.RentCarCheckoutFragmentArgs
import app.carui.ToggleClickListener
import app.common.model.IntentKeys
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import app.currency2.FormatUtils
import app.dialog.BirthDateDialog
import app.hotel.SpinnerSelectionListener
import app.hotel.TextInputWatcher
import app.loading.AlertPresenter
import app.loading.AlertPresenterImpl
import app.settings.RemoteConfigKeys
import app.ui.base.BaseBindingFragment
import app.veldavex.ClickBlocker
import com.bumptech.glide.Glide
import com.cytavex.androidside.R
import com.cytavex.androidside.car.data.model.ContractType
import com.cytavex.androidside.car.data.model.CouponDetailsRequestModel
import com.cytavex.androidside.car.data.model.Data
import com.cytavex.androidside.car.data.model.Details
import com.cytavex.androidside.car.data.model.Driver
import com.cytavex.androidside.car.data.model.InstallmentModel
import com.cytavex.androidside.car.data.model.InvoiceData
import com.cytavex.androidside.car.data.model.Payment
import com.cytavex.androidside.car.data.model.Payment2
import com.cytavex.androidside.car.data.model.Payment3
import com.cytavex.androidside.car.data.model.RentCarBillingInformation
import com.cytavex.androidside.car.data.model.RentCarPaymentRequestModel
import com.cytavex.androidside.car.data.model.SearchRequest
import com.cytavex.androidside.data.common.CytavexSession
import extensions.ViewExtensions
import org.json.JSONArray
import phone.PhoneCode
import presentation.adapter.PhoneCodeAdapter
import java.util.Calendar
import javax.inject.Inject

/**
 * Car checkout: shows the chosen car and its price, takes the driver, contact, card and
 * billing details, applies a coupon, and starts the purchase (rentacar/Purchase). 3-D Secure runs
 * in [RentCar3DSecureBottomSheetFragment]; its result starts the purchase status check, whose
 * success opens the payment success screen.
 */
class RentCarCheckoutFragment : BaseBindingFragment<CarCheckoutBinding>() {

    /**
     * The lazily read arguments also carry carDetailPriceDataHolder. Every price method reads that
     * same holder, so a voucher or installment change made through it is seen by all of them.
     */
    private val mArgs by navArgs<RentCarCheckoutFragmentArgs>()
    /**
     * Set in initView. The companion accessors read it, so calling them before initView throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mViewModel: RentCarCheckOutViewModel
    /**
     * Activity-scoped in initView, so it is shared with other fragments of the same activity;
     * continueToPayment reads the search info from it.
     */
    internal lateinit var rentCarViewModel: RentCarListViewModel
    /**
     * Built in initView. validateForm casts it back to AlertPresenterImpl to show the terms
     * warning.
     */
    internal lateinit var mAlertPresenter: AlertPresenter
    /**
     * Replaced wholesale by bindPhoneCodes. continueToPayment takes the first entry flagged
     * Selected as the phone prefix.
     */
    internal var phoneCodeList = ArrayList<PhoneCode>()
    /**
     * Filled by the billing sheet result and cleared when the billing box is unticked. While it is
     * null, the payment carries no billing information.
     */
    private var invoiceData: InvoiceData? = null
    /**
     * The six-digit prefix last sent for installments. Setting it to null makes the next
     * checkCardBin call with the same prefix ask again.
     */
    private var lastCardBin: String? = null
    /**
     * Stays null until onPaymentStarted runs. Both status-check paths do nothing without it.
     */
    private var purchaseOrderCode: String? = null
    /**
     * One blocker shared by the purchase button and the contract links in the terms text.
     */
    private val clickBlocker = ClickBlocker()

    @Inject
    lateinit var cytavexSession: CytavexSession

    companion object {
        /**
         * Example: a card typed as "4543 6012 34" becomes "4543601234" once spaces are removed, so
         * the prefix sent is "454360".
         */
        private const val CARD_BIN_LENGTH = 6

        @JvmStatic
        fun getCheckoutViewModel(fragment: RentCarCheckoutFragment): RentCarCheckOutViewModel = fragment.mViewModel

        @JvmStatic
        fun getRentCarViewModel(fragment: RentCarCheckoutFragment): RentCarListViewModel = fragment.rentCarViewModel

        @JvmStatic
        fun getAlertPresenter(fragment: RentCarCheckoutFragment): AlertPresenter = fragment.mAlertPresenter

        /** The alert presenter under the name app.callback.ActionLambda (kind 4) reads it by. */
        @JvmStatic
        fun alertPresenterOf(fragment: RentCarCheckoutFragment): AlertPresenter = fragment.mAlertPresenter

        /** A successful 3-D Secure step: the purchase status is asked for the kept order code. */
        @JvmStatic
        fun onPaymentSucceeded(fragment: RentCarCheckoutFragment) {
            // With no order code yet (onPaymentStarted not run, or run with null), nothing is
            // asked.
            fragment.purchaseOrderCode?.let { fragment.mViewModel.checkPaymentStatus(it) }
        }

        @JvmStatic
        fun getPhoneCodeList(fragment: RentCarCheckoutFragment): ArrayList<PhoneCode> = fragment.phoneCodeList

        @JvmStatic
        fun formatPrice(price: Double?): String = ViewExtensions.formatPrice(price)

        /**
         * The campaign row and the manual entry have separate text fields; both routes end in
         * checkCoupon.
         */
        @JvmStatic
        fun applyVoucherCode(fragment: RentCarCheckoutFragment, binding: CarCheckoutBinding) =
            fragment.checkCoupon(binding.carDetailVoucherCodeText.text.toString())

        @JvmStatic
        fun applyManualVoucherCode(fragment: RentCarCheckoutFragment, binding: CarCheckoutBinding) =
            fragment.checkCoupon(binding.carDetailVoucherCodeTextManual.text.toString())

        @JvmStatic
        fun onContinueClick(fragment: RentCarCheckoutFragment, binding: CarCheckoutBinding) = fragment.continueToPayment(binding)

        /** Ticking the billing box opens the billing address sheet; unticking drops the invoice. */
        @JvmStatic
        fun onBillingCheckChanged(binding: CarCheckoutBinding, fragment: RentCarCheckoutFragment, button: CompoundButton, checked: Boolean) {
            if (checked) {
                // The current invoice is handed to the billing sheet; on the first tick it is
                // null.
                fragment.findNavController().navigate(CheckoutToRentCarBillingAddressDirections(fragment.invoiceData))
            } else {
                // With the invoice dropped, continueToPayment builds the payment with no billing
                // block.
                fragment.invoiceData = null
            }
        }
    }

    /**
     * Public so that code outside the fragment can read the navigation arguments.
     */
    fun getArgs(): RentCarCheckoutFragmentArgs = mArgs

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CarCheckoutBinding =
        CarCheckoutBinding.inflate(inflater, container, false)

    override fun initView(binding: CarCheckoutBinding, savedInstanceState: Bundle?) {
        // Fragment-scoped, so coupon, installment and payment state lives only as long as this
        // screen.
        mViewModel = ViewModelProvider(this, viewModelFactory)[RentCarCheckOutViewModel::class.java]
        rentCarViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RentCarListViewModel::class.java]
        mAlertPresenter = AlertPresenterImpl(requireContext())

        val carDetail = mArgs.carDetailData
        binding.toolbar.setToolbarTitle(FlightTextUtils.getLocalizedHtml("rent_car_checkout_title"))
        // Missing brand or model become empty strings, and trim removes the leftover space.
        // Example: brand null and model "Clio" gives " Clio", which is shown as "Clio".
        binding.textViewName.text = "${carDetail.vehicle?.brandName ?: ""} ${carDetail.vehicle?.modelName ?: ""}".trim()
        binding.textViewCarType.text = carDetail.vehicle?.category?.value ?: ""
        Glide.with(requireContext()).load(carDetail.vehicle?.image).into(binding.imageViewCar)
        Glide.with(requireContext()).load(carDetail.vendor.logo).into(binding.imageViewVendor)

        // Sets up both price list adapters before anything can call updatePriceSummary, which
        // casts the card adapter set here.
        bindPrices(binding)
        binding.imageViewPriceInfoToggle.setOnClickListener(ToggleClickListener(binding, 0))
        binding.ivVoucherCodeButton.setOnClickListener(ToggleClickListener(binding, 1))

        // Driver: the identity field the detail screen used, and the birth date picked there.
        binding.notTcCheckBox.isChecked = mArgs.tc.isNullOrEmpty() && !mArgs.passport.isNullOrEmpty()
        // The checkbox was just set to tick itself only when there is no TC number but a passport
        // was given (tc empty, passport "U123" means ticked). This call shows the matching field,
        // and the listener keeps the two fields swapped on later toggles.
        showIdentityField(binding, binding.notTcCheckBox.isChecked)
        binding.notTcCheckBox.setOnCheckedChangeListener { _, checked -> showIdentityField(binding, checked) }
        // Both values are copied if present, even though only one field is visible.
        mArgs.tc?.let { binding.personalTcInputLayout.setText(it) }
        mArgs.passport?.let { binding.passportInputLayout.setText(it) }
        // Zero or less means no birth date was picked. The millis are kept in the tag, which the
        // picker, validateForm and continueToPayment all read.
        if (mArgs.birthDate > 0L) {
            binding.pickerLayoutBirthDate.setText(DateUtils2.formatDate("dd/MM/yyyy", java.util.Date(mArgs.birthDate)))
            binding.pickerLayoutBirthDate.tag = mArgs.birthDate
        }
        binding.pickerLayoutBirthDate.setPickerActionListener { openBirthDatePicker(binding) }
        // Hidden when not required; validateForm only checks the flight number while it is
        // visible.
        binding.inputLayoutFlightNo.visibility = if (carDetail.isFlightNumberRequired) View.VISIBLE else View.GONE
        bindPhoneCodes(binding)

        // Coupon: a code applied on the detail screen is shown as the automatic campaign.
        val coupon = mArgs.couponData
        if (coupon != null) {
            binding.llCampaignContainer.visibility = View.VISIBLE
            binding.rbCampaignSelectRadiobutton.isChecked = true
            binding.txtCarDetailCouponCode.text = coupon.couponCode ?: ""
            // applyVoucher adds the discount only while the holder has no voucher amount, so a
            // holder that already carries one is not discounted twice.
            applyVoucher(coupon)
        }
        binding.rbAddCampaignCodeManual.setOnCheckedChangeListener(CampaignSwitchListener(0, this, binding))
        binding.carDetailVoucherCodeButton.setOnClickListener(ButtonClickListener(0, this, binding))
        binding.carDetailVoucherCodeButtonManual.setOnClickListener(ButtonClickListener(1, this, binding))

        // Card and installments.
        binding.creditCardInputLayout.inputEditText.addTextChangedListener(TextInputWatcher(1, this))
        // Installment choices and the payment status result go to the same observer class, told
        // apart by the number passed to it.
        binding.rentCarInstallmentLayout.setOnItemSelected(PaymentStatusObserver(this, 1))
        binding.rentCarInstallmentLayout.setPaymentOptionsClickListener(PaymentOptionsSheetLauncher(this, 0))

        // Billing address and contracts.
        binding.checkBoxBilling.setOnCheckedChangeListener(CampaignSwitchListener(1, this, binding))
        bindTerms(binding)

        binding.purchaseButton.setOnClickListener(ButtonClickListener(2, this, binding))

        // All observers are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        mViewModel.couponLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(CouponResultObserver(0, this, binding)))
        mViewModel.installmentOptionsLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(CouponResultObserver(1, this, binding)))
        mViewModel.startPaymentLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(CouponResultObserver(2, this, binding)))
        mViewModel.resultLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(PaymentStatusObserver(this, 0)))

        // The result key is the sender's class name, and the sender must use the same string.
        setFragmentResultListener("RentCarBillingAddressBottomSheetFragment") { _, bundle ->
            val invoice = bundle.getParcelable<InvoiceData>(IntentKeys.INVOICE_DATA_EXTRA_KEY)
            // Stored even when null, so a sheet closed without saving also clears any earlier
            // invoice.
            invoiceData = invoice
            // Closing the sheet without saving leaves no invoice, so the box is unticked again.
            if (invoice == null) requireBinding().checkBoxBilling.isChecked = false
        }
        // Only a success flag together with a kept order code starts the status check; a failure
        // or a missing flag does nothing here.
        setFragmentResultListener("RentCar3DSecureBottomSheetFragment") { _, bundle ->
            val orderCode = purchaseOrderCode
            if (bundle.getBoolean(IntentKeys.IS_SUCCESS_EXTRA_KEY, false) && orderCode != null) {
                mViewModel.checkPaymentStatus(orderCode)
            }
        }
        // Runs once per view creation, after all wiring is done.
        mViewModel.trackCheckout(carDetail)
    }

    /**
     * Exactly one identity field is visible at a time. identityNumber and validateForm follow the
     * same checkbox, so they read the field the user sees.
     */
    private fun showIdentityField(binding: CarCheckoutBinding, passport: Boolean) {
        binding.personalTcInputLayout.visibility = if (passport) View.GONE else View.VISIBLE
        binding.passportInputLayout.visibility = if (passport) View.VISIBLE else View.GONE
    }

    private fun bindPhoneCodes(binding: CarCheckoutBinding) {
        phoneCodeList = ArrayList()
        // Each array entry must have Value, Text, Code and Selected keys; org.json throws
        // JSONException if one is missing or has the wrong type.
        val codes = JSONArray(FormatUtils.readCountryCodesJson(requireContext()))
        for (i in 0 until codes.length()) {
            val code = codes.getJSONObject(i)
            phoneCodeList.add(PhoneCode(code.getString("Value"), code.getString("Text"), code.getString("Code"), code.getBoolean("Selected")))
        }
        binding.spinnerPhoneCode.adapter = PhoneCodeAdapter(requireContext(), 0, phoneCodeList)
        binding.spinnerPhoneCode.onItemSelectedListener = SpinnerSelectionListener(3, this)
        // indexOfFirst gives -1 when no entry is flagged, and then the spinner keeps its default
        // position.
        val selected = phoneCodeList.indexOfFirst { it.Selected }
        if (selected >= 0) binding.spinnerPhoneCode.setSelection(selected)
    }

    private fun openBirthDatePicker(binding: CarCheckoutBinding) {
        val calendar = Calendar.getInstance()
        (binding.pickerLayoutBirthDate.tag as? Long)?.let { calendar.timeInMillis = it }
        val dialog = BirthDateDialog(requireContext())
        dialog.title = FlightTextUtils.getLocalizedHtml("dialog_date_birthday_title")
        // Dates later than now cannot be picked.
        dialog.setMaxDate(System.currentTimeMillis())
        dialog.setDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        // The callback is given the same calendar and the picker layout to write the chosen date
        // into.
        dialog.listener = DatePickerCallback(calendar, binding.pickerLayoutBirthDate, 1)
        dialog.show()
    }

    /** The card, extras and office rows of the price box, as the detail screen left them. */
    private fun bindPrices(binding: CarCheckoutBinding) {
        val carDetail = mArgs.carDetailData
        val price = mArgs.carDetailPriceDataHolder
        binding.rvMoneyTakenFromCard.adapter = MoneyTakenFromCardDelegate()
        val extrasAdapter = ExtraPriceListAdapter()
        binding.rvExtraProductsPrice.adapter = extrasAdapter
        // Only extras marked as added are listed, both here and in the purchase request.
        extrasAdapter.replaceItems(price.addedExtras.filter { it.isAdded })
        val officeRows = ArrayList<Details>()
        // A null fee counts as 0.0, so the one-way row appears only for a positive fee. Example:
        // oneWayFee 150.0 adds one row of 150.0, while null or 0.0 adds none.
        if ((carDetail.oneWayFee ?: 0.0) > 0.0) {
            officeRows.add(Details(FlightTextUtils.getLocalizedHtml("rent_car_checkout_one_way_fee"), "", carDetail.oneWayFee ?: 0.0))
        }
        val officeAdapter = MoneyTakenFromCardDelegate()
        binding.rvMoneyTakenFromOffice.adapter = officeAdapter
        officeAdapter.replaceItems(officeRows)
        // The pay-at-office box is hidden only when there is neither a one-way fee row nor an
        // added extra.
        binding.carDetailPayAtOfficeContainer.visibility = if (officeRows.isEmpty() && price.addedExtras.none { it.isAdded }) View.GONE else View.VISIBLE
        updatePriceSummary()
    }

    /**
     * Rewrites every price text from the price holder (after a coupon or an installment choice): the card pays the
     * chosen installments' total, their fee listed under the rental fee.
     */
    fun updatePriceSummary() {
        val carDetail = mArgs.carDetailData
        val price = mArgs.carDetailPriceDataHolder
        with(requireBinding()) {
            // With a selected installment, the card amount is its total; otherwise it is the
            // holder's base card price.
            val card = rentCarInstallmentLayout.selectedInstallment?.installmentTotalAmount ?: price.moneyTakenFromCardPrice
            // the rental fee and its days, as the detail lists them
            val cardRows = arrayListOf(Details(FlightTextUtils.getLocalizedHtml("car_detail_payment_detail_title"),
                    ViewExtensions.getString(requireContext(), R.string.car_detail_payment_detail_price_text, formatPrice(carDetail.dailyPrice), carDetail.duration),
                    carDetail.totalPrice))
            // The difference row appears only when installments cost more than the base. Example:
            // base 1000.0 and installment total 1060.0 add a row of 60.0.
            if (card > price.moneyTakenFromCardPrice) {
                cardRows.add(Details(ViewExtensions.getString(requireContext(), R.string.rent_car_price_installment_difference), "", card - price.moneyTakenFromCardPrice))
            }
            (rvMoneyTakenFromCard.adapter as MoneyTakenFromCardDelegate).replaceItems(cardRows)
            txtMoneyPayFromCreditCard.text = formatPrice(card)
            // The purchase total is shown twice, in the summary and in the total row, while the
            // card amount drives the purchase button's price.
            txtTotalPriceText.text = formatPrice(price.purchaseTotalPrice)
            txtCarDetailPayAtOfficeTotalPrice.text = formatPrice(price.officePaymentAmount)
            textViewTotalPrice.text = formatPrice(price.purchaseTotalPrice)
            purchasePriceCheckoutTextView.text = formatPrice(card)
        }
    }

    private fun bindTerms(binding: CarCheckoutBinding) {
        val rentalAgreement = FlightTextUtils.getLocalizedHtml("rent_car_checkout_rental_agreement")
        val salesContract = FlightTextUtils.getLocalizedHtml("rent_car_checkout_distance_sales_contract")
        val text = FlightTextUtils.getLocalizedHtml("rent_car_checkout_terms_text")
        val spannable = SpannableString(text)
        // Each contract title is searched for inside the localized terms sentence and, when found,
        // becomes a link to its contract type.
        linkPart(spannable, text, rentalAgreement, ContractType.RentACarRentalAgreement)
        linkPart(spannable, text, salesContract, ContractType.RentACarDistanceSalesFormMobileTemplate)
        binding.textViewTerms.text = spannable
        // Without LinkMovementMethod the spans would be drawn but taps on them would not reach the
        // click handlers.
        binding.textViewTerms.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }

    private fun linkPart(spannable: SpannableString, text: String, part: String, type: ContractType) {
        val start = text.indexOf(part)
        // An empty title would be found at index 0, so it is rejected along with a title that is
        // not in the text.
        if (part.isEmpty() || start < 0) return
        spannable.setSpan(ContractClickableSpan(this, clickBlocker, part, type), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun checkCoupon(code: String) {
        hideKeyboard()
        // When a voucher amount is already applied, or the code is blank, the voucher is removed
        // instead of checked, so pressing the button again takes the coupon off.
        if (mArgs.carDetailPriceDataHolder.voucherCodeAmount != 0.0 || code.isBlank()) {
            resetVoucherCode()
            return
        }
        val carDetail = mArgs.carDetailData
        // The request carries the rental total, its duration, the vendor id, the reservation token
        // and the identity number from whichever identity field is visible, which may be null.
        mViewModel.checkCouponDetails(
            CouponDetailsRequestModel(code, carDetail.totalPrice, carDetail.duration, carDetail.vendor.id, carDetail.reservationToken, identityNumber())
        )
    }

    /** Shows an applied coupon and takes its amount off the card payment. */
    fun applyVoucher(data: Data) {
        val price = mArgs.carDetailPriceDataHolder
        // Only the first applied coupon changes the holder, which guards against a repeated result
        // adding the discount again.
        if (price.voucherCodeAmount == 0.0) price.addVoucherAmount(data.discountAmount)
        with(requireBinding()) {
            llVoucherCodePriceContainer.visibility = View.VISIBLE
            // The tag holds the applied coupon, and continueToPayment reads the coupon code back
            // from it.
            llVoucherCodePriceContainer.tag = data
            txtCarRentVoucherCodePrice.text = formatPrice(price.voucherCodeAmount)
            textViewCouponCodeActive.text = data.couponCode ?: ""
        }
        updatePriceSummary()
        // The card amount has changed, so the stored prefix is cleared and installments are asked
        // for again with force.
        lastCardBin = null
        checkCardBin(true)
    }

    fun resetVoucherCode() {
        val price = mArgs.carDetailPriceDataHolder
        // The holder is reset before the texts are cleared, so updatePriceSummary below shows the
        // undiscounted prices.
        price.removeVoucherAmount()
        with(requireBinding()) {
            carDetailVoucherCodeText.setText("")
            carDetailVoucherCodeTextManual.setText("")
            llVoucherCodePriceContainer.visibility = View.GONE
            // A null tag means continueToPayment sends no coupon code.
            llVoucherCodePriceContainer.tag = null
        }
        updatePriceSummary()
        lastCardBin = null
        checkCardBin(true)
    }

    fun resetInstallments() {
        // An empty list clears the installment choices before the holder's installment price is
        // reset and the summary is redrawn.
        requireBinding().rentCarInstallmentLayout.setInstallments(ArrayList<InstallmentModel>(), false)
        mArgs.carDetailPriceDataHolder.resetInstallmentPrice()
        updatePriceSummary()
    }

    /**
     * Asks for the installment options once the card's first six digits are known, and again when
     * they change (or, with [force], when the amount changed).
     */
    fun checkCardBin(force: Boolean) {
        // Spaces from the card field's formatting are removed before digits are counted. A null
        // input counts as empty.
        val number = requireBinding().creditCardInputLayout.inputString?.replace(" ", "") ?: ""
        // Fewer than six digits clears the stored prefix, so typing the same six digits again
        // triggers a new request.
        if (number.length < CARD_BIN_LENGTH) {
            lastCardBin = null
            return
        }
        val bin = number.substring(0, CARD_BIN_LENGTH)
        // Without force, an unchanged prefix asks nothing. force is used after coupon changes,
        // when the amount differs but the prefix does not.
        if (!force && bin == lastCardBin) return
        lastCardBin = bin
        val price = mArgs.carDetailPriceDataHolder
        // The card amount is read after any voucher change, and the vehicle id falls back to 0
        // when there is no vehicle.
        mViewModel.getInstallments(bin, price.moneyTakenFromCardPrice, mArgs.carDetailData.vehicle?.id ?: 0)
    }

    fun scrollToView(view: View) {
        // Posted to run after pending layout. The view's top is measured within its own parent.
        requireBinding().nestedScrollview.post { requireBinding().nestedScrollview.smoothScrollTo(0, view.top) }
    }

    /**
     * Reads the passport field when the checkbox is ticked and the TC field otherwise, matching
     * showIdentityField.
     */
    private fun identityNumber(): String? =
        if (requireBinding().notTcCheckBox.isChecked) requireBinding().passportInputLayout.inputString
        else requireBinding().personalTcInputLayout.inputString

    /** Checks the form in screen order; the first invalid field is marked and scrolled to. */
    private fun validateForm(binding: CarCheckoutBinding): Boolean {
        // Each field is paired with the section header to scroll to. The identity entry is
        // whichever of the TC or passport field the checkbox shows.
        val fields = listOf(
            binding.inputLayoutName to binding.cytavexTextView7,
            binding.inputLayoutSurName to binding.cytavexTextView7,
            binding.emailAddressCheckout to binding.cytavexTextView6,
            binding.phoneNumberCheckout to binding.cytavexTextView6,
            (if (binding.notTcCheckBox.isChecked) binding.passportInputLayout else binding.personalTcInputLayout) to binding.cytavexTextView7,
            binding.creditCardInputLayout to binding.cytavexTextView8,
            binding.expDateInputLayout to binding.cytavexTextView8,
            binding.cvcInputLayout to binding.cytavexTextView8
        )
        for ((field, anchor) in fields) {
            // Hidden fields are skipped, and the loop stops at the first failure, so only one
            // field is marked per attempt.
            if (field.visibility == View.VISIBLE && !field.validate()) {
                field.setStatus(9)
                field.requestInputFocus()
                scrollToView(anchor)
                return false
            }
        }
        // The flight number is only checked for being non-blank, and only while it is visible.
        if (binding.inputLayoutFlightNo.visibility == View.VISIBLE && binding.inputLayoutFlightNo.inputString.isNullOrBlank()) {
            binding.inputLayoutFlightNo.setStatus(9)
            scrollToView(binding.inputLayoutFlightNo)
            return false
        }
        // The tag is set only once a date has been chosen, either from the arguments or through
        // the picker callback.
        if (binding.pickerLayoutBirthDate.tag == null) {
            binding.pickerLayoutBirthDate.setStatus(9)
            scrollToView(binding.cytavexTextView7)
            return false
        }
        // The terms box is checked last, so field errors are reported before the terms warning.
        if (!binding.checkBoxTerms.isChecked) {
            (mAlertPresenter as AlertPresenterImpl).showMessage(
                FlightTextUtils.getLocalizedHtml("rent_car_checkout_terms_warning"),
                MessageStyle.ERROR,
                PartyRole.CLIENT,
                FlightTextUtils.getLocalizedHtml("alert_message_type_2")
            )
            scrollToView(binding.linearLayoutTerms)
            return false
        }
        return true
    }

    fun continueToPayment(binding: CarCheckoutBinding) {
        // A true result from tryClick(1000) drops the tap, which keeps quick repeated presses from
        // starting a second purchase.
        if (clickBlocker.tryClick(1000)) return
        hideKeyboard()
        if (!validateForm(binding)) return
        val carDetail = mArgs.carDetailData
        val price = mArgs.carDetailPriceDataHolder
        // Without search info from the shared view model, the method stops after validation and
        // shows nothing.
        val searchInfo = rentCarViewModel.rentCarSearchInfoLiveData.value ?: return
        // The prefix comes from the first code flagged Selected and is empty when none is flagged.
        // It is then joined directly to the typed number.
        val phoneCode = phoneCodeList.firstOrNull { it.Selected }?.Value ?: ""
        // Midnight of the picked day, in the form the request expects. It is null only if the tag
        // is missing, which validateForm already rules out.
        val birthDate = (binding.pickerLayoutBirthDate.tag as? Long)?.let { DateUtils2.formatDate("yyyy-MM-dd'T'00:00:00", java.util.Date(it)) }
        val passport = binding.notTcCheckBox.isChecked
        // The full name is first and last name joined by a space. Exactly one of the TC and
        // passport slots is filled, according to the checkbox.
        val driver = Driver(
            binding.inputLayoutName.inputString + " " + binding.inputLayoutSurName.inputString,
            binding.emailAddressCheckout.inputString,
            phoneCode + binding.phoneNumberCheckout.inputString,
            birthDate,
            if (passport) null else binding.personalTcInputLayout.inputString,
            null,
            if (passport) binding.passportInputLayout.inputString else null
        )
        // The success and fail URLs come from remote config, and a missing key becomes an empty
        // string.
        val parameters = cytavexSession.getParameters(RemoteConfigKeys.RENT_CAR_PAYMENT).parameters
        val card = Payment3(
            binding.expDateInputLayout.inputString ?: "",
            binding.creditCardInputLayout.inputString?.replace(" ", "") ?: "",
            binding.cvcInputLayout.inputString ?: ""
        )
        // Billing exists only while an invoice is kept, which requires the billing box to be
        // ticked and the sheet saved.
        val billing = invoiceData?.let {
            RentCarBillingInformation(it.title, it.address, it.city, it.district, null, null, true, it.taxNumber, it.taxOffice, null, null)
        }
        val coupon = requireBinding().llVoucherCodePriceContainer.tag as? Data
        // With no installment chosen, the payment is sent as a single installment.
        val payment = Payment(
            parameters[RemoteConfigKeys.PAYMENT_SUCCESS_URL] ?: "",
            parameters[RemoteConfigKeys.PAYMENT_FAIL_URL] ?: "",
            binding.rentCarInstallmentLayout.selectedInstallment?.installmentCount ?: 1,
            true,
            carDetail.currencyCode,
            Payment2(card),
            billing,
            coupon?.couponCode
        )
        val request = RentCarPaymentRequestModel(
            SearchRequest(
                searchInfo.rentCarPickupLocation.id,
                searchInfo.rentCarDropLocation.id,
                searchInfo.rentCarPickupDate,
                searchInfo.rentCarDropDate,
                searchInfo.rentCarDropHour,
                searchInfo.rentCarPickUpHour
            ),
            carDetail.reservationToken,
            carDetail.vehicle?.id ?: 0,
            carDetail.vehicle?.externalId ?: 0,
            carDetail.vendor.id,
            driver,
            payment,
            price.addedExtras.filter { it.isAdded }
        )
        // The chosen installment is handed to the view model before the payment starts.
        mViewModel.selectedInstallment = binding.rentCarInstallmentLayout.selectedInstallment
        mViewModel.startPayment(request)
    }

    /** Keeps the order code of the purchase, to ask for its status after 3-D Secure. */
    fun onPaymentStarted(orderCode: String?) {
        // Stores whatever code arrives, null included, and replaces any code from an earlier
        // attempt.
        purchaseOrderCode = orderCode
    }
}
