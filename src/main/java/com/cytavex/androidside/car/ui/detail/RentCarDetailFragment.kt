/*
 * Shows one rental car's details and leads the user on to checkout. initView fetches the detail by
 * reservation token and vehicle id, then observes several view model results; their handlers call
 * back into this fragment through the companion's static helpers. bindDetails fills every section
 * and wires the click listeners. Extras, vouchers and the one-way fee all go through the view
 * model's priceDataHolder, and updatePriceTexts then re-reads the totals from it. When the car
 * needs Valsanix, the identity and date fields must pass before checkout. The MapView gets every
 * lifecycle call forwarded, and the marker is placed only once both the map and the detail are
 * ready.
 */
package com.cytavex.androidside.car.ui.detail

import validation.FormatValidator
import app.loading.AlertPresenter
import app.loading.AlertPresenterImpl
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import app.car.detail.ActionCarDetailToRentCarCheckout
import app.car.detail.ActionCarDetailToRentCarComments
import app.car.detail.DetailSectionToggleListener
import app.car.detail.ExtraItemAdapter
import app.car.detail.ExtraPriceListAdapter
import app.car.detail.FeatureItemDelegate
import app.car.detail.FunctionObserver
import app.car.detail.ImageTextAdapter
import app.car.detail.MoneyTakenFromCardDelegate
import app.car.detail.CampaignObserver
import app.car.detail.RentCarDetailCallback
import app.car.detail.RentCarDetailFragmentArgs
import app.car.detail.RentCarDetailResultHandler
import app.car.detail.RentCarDetailViewModel
import app.car.detail.ReservationNotesDelegate
import app.car.detail.SpecialAdvantagesDelegate
import app.car.detail.ToolbarTitleScrollListener
import app.carlist.RentCarListViewModel
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.cytavex.androidside.R
import com.cytavex.androidside.car.data.model.CarDetailRequestModel
import com.cytavex.androidside.car.data.model.CarDetailResponseModel
import com.cytavex.androidside.car.data.model.CouponDetailsRequestModel
import com.cytavex.androidside.car.data.model.Data
import com.cytavex.androidside.car.data.model.Details
import com.cytavex.androidside.car.data.model.Extra
import com.cytavex.androidside.car.data.model.GetCommentsRequestModel
import com.cytavex.androidside.car.data.model.IsActiveValsanixReportExistRequestModel
import com.cytavex.androidside.car.data.model.OfficeLocation
import com.cytavex.androidside.car.data.model.OfficePaymentInfo
import com.cytavex.androidside.data.common.CytavexSession
import app.binding.RentCarDetailBinding
import app.dateoption.adapter.ClickDispatcher
import extensions.formatPrice
import extensions.getLocalizedString
import extensions.hide
import extensions.setOnClick
import extensions.show
import app.valsanix.ChangeConfirmDialog
import app.valsanix.ValsanixRedirectDialog
import app.car.detail.RentCarDetailClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.hotel.CheckedChangeListener
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.car.detail.PickerDialogLauncher
import app.currency2.DateUtils2
import app.currency2.LocalizationHelper
import analytics.FieldValidator
import validation.ValidationConstants
import validation.ValidationErrors
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

/**
 * The map and the car detail can arrive in either order, so onMapReady and bindDetails each try to
 * place the marker. Each one places it only when the other's data is already present.
 */
class RentCarDetailFragment : BaseBindingFragment<RentCarDetailBinding>(), OnMapReadyCallback {
    private val mArgs by navArgs<RentCarDetailFragmentArgs>()
    internal lateinit var rentCarViewModel: RentCarListViewModel
    internal lateinit var rentCarDetailViewModel: RentCarDetailViewModel
    internal lateinit var mAlertPresenter: AlertPresenter
    /**
     * Set from outside through the companion setter. showLoadingDialog sets it back to false once
     * its 30-second wait ends normally.
     */
    internal var fromValsanixCheckDialog: Boolean = false
    /**
     * Filled in bindDetails only when the detail has extras, so it stays "" for a car without
     * extras. Read through the companion getter.
     */
    internal var youngDriverPackedExtras = ""
    /**
     * Read through the companion getter. This class only gives it its starting value of 0.
     */
    internal var addedValsanixRequiredExtrasCount = 0
    /** True while the coupon being checked was typed by the user (not the car's own promotion). */
    private var couponCodeEnteredByHand = false

    /**
     * Assigned only in onMapReady, which is why bindDetails checks isInitialized before calling
     * updateMap.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * True from onMapReady until onDestroyView. A recreated view therefore waits for a new
     * onMapReady before the marker can be placed again.
     */
    private var isMapLoaded: Boolean = false

    @Inject
    lateinit var cytavexSession: CytavexSession

    /** Full years from the birth date to today. */
    private fun ageInYears(birthDate: Calendar): Int {
        val today = Calendar.getInstance()
        var age = today[Calendar.YEAR] - birthDate[Calendar.YEAR]
        // The age drops by one when this year's birthday is still ahead. For example, born 15 June
        // 2000 and today 10 June 2024: 2024 - 2000 = 24, the months are equal, and day 10 is
        // before day 15, so the result is 23.
        if (today[Calendar.MONTH] < birthDate[Calendar.MONTH] ||
            (today[Calendar.MONTH] == birthDate[Calendar.MONTH] &&
                today[Calendar.DAY_OF_MONTH] < birthDate[Calendar.DAY_OF_MONTH])
        ) age--
        return age
    }


    companion object {
        /**
         * Forwards to openComments, which needs the list view model's search info to be set.
         */
        @JvmStatic
        fun navigateToComments(data: CarDetailResponseModel, fragment: RentCarDetailFragment) = fragment.openComments(data)

        /**
         * Differs from the applyCoupon below only in its parameters. This one starts a coupon
         * check from the detail; the Data one shows an already checked coupon as applied.
         */
        @JvmStatic
        fun applyCoupon(data: CarDetailResponseModel, fragment: RentCarDetailFragment) = fragment.applyCouponClicked(data)

        @JvmStatic
        fun validateValsanixAndContinue(data: CarDetailResponseModel, fragment: RentCarDetailFragment) = fragment.validateValsanixAndContinueClicked(data)

        /** A coupon chosen in the coupon dialog (app.callback.ActionLambda kind 26) is shown as applied. */
        @JvmStatic
        fun applyCoupon(fragment: RentCarDetailFragment, data: Data) = fragment.showVoucherApplied(data)

        /**
         * These getters expose the view models and presenter that initView assigns. Calling them
         * before initView throws, because the fields are lateinit.
         */
        @JvmStatic
        fun getRentCarDetailViewModel(fragment: RentCarDetailFragment): RentCarDetailViewModel = fragment.rentCarDetailViewModel

        @JvmStatic
        fun getRentCarViewModel(fragment: RentCarDetailFragment): RentCarListViewModel = fragment.rentCarViewModel

        @JvmStatic
        fun getAlertPresenter(fragment: RentCarDetailFragment): AlertPresenter = fragment.mAlertPresenter

        @JvmStatic
        fun getFromValsanixCheckDialog(fragment: RentCarDetailFragment): Boolean = fragment.fromValsanixCheckDialog

        /**
         * Lets outside code mark that the Valsanix check dialog is in play; showLoadingDialog
         * later clears the flag.
         */
        @JvmStatic
        fun setFromValsanixCheckDialog(fragment: RentCarDetailFragment, value: Boolean) {
            fragment.fromValsanixCheckDialog = value
        }

        @JvmStatic
        fun getYoungDriverPackedExtras(fragment: RentCarDetailFragment): String = fragment.youngDriverPackedExtras

        @JvmStatic
        fun getAddedValsanixRequiredExtrasCount(fragment: RentCarDetailFragment): Int = fragment.addedValsanixRequiredExtrasCount

        /**
         * The entry point used once the detail result arrives. It fills the whole screen from the
         * response.
         */
        @JvmStatic
        fun bindDetails(data: CarDetailResponseModel, fragment: RentCarDetailFragment) = fragment.bindDetails(data)

        @JvmStatic
        fun showVoucherApplied(fragment: RentCarDetailFragment, data: Data) = fragment.showVoucherApplied(data)

        @JvmStatic
        fun showAlertMessage(fragment: RentCarDetailFragment, message: String) = fragment.showAlertMessage(message)

        @JvmStatic
        fun showLoadingDialog(fragment: RentCarDetailFragment) = fragment.showLoadingDialog()

        @JvmStatic
        fun showRetryDialog(fragment: RentCarDetailFragment) = fragment.showRetryDialog()
    }

    /** The navigation arguments (reservation token and vehicle id) this screen was opened with. */
    fun getNavArgs(): RentCarDetailFragmentArgs = mArgs

    /**
     * If the detail was loaded before the map became ready, the marker is placed here from the
     * view model's stored carDetail. Otherwise bindDetails places it later.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        isMapLoaded = true

        val model = rentCarDetailViewModel.carDetail
        if (model != null) {
            updateMap(model.officeLocation, model.vendor.name)
        }
    }

    /**
     * attachToParent is false because the fragment framework attaches the returned view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RentCarDetailBinding =
        RentCarDetailBinding.inflate(inflater, container, false)

    /**
     * Sets up the view models, the map and the observers, then starts the detail fetch. A fragment
     * result under the key "RentCarCheckoutFragment" re-reads the price texts from
     * priceDataHolder, which is the holder handed to the checkout action.
     */
    override fun initView(
        binding: RentCarDetailBinding,
        savedInstanceState: Bundle?
    ) {
        // The detail view model is scoped to this fragment. The list view model is scoped to the
        // activity, so it shares the search info (pickup and drop dates, pickup location) that
        // bindDetails and openComments read with !!.
        rentCarDetailViewModel =
            ViewModelProvider(this, viewModelFactory)[RentCarDetailViewModel::class.java]
        rentCarViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[
            RentCarListViewModel::class.java
        ]
        // showAlertMessage casts this back to AlertPresenterImpl. That cast relies on the
        // presenter always being assigned here.
        mAlertPresenter = AlertPresenterImpl(requireContext())

        // The MapView needs onCreate with the saved state before getMapAsync. The overrides at the
        // end of the class forward the rest of its lifecycle.
        requireBinding().mapView.onCreate(savedInstanceState)
        requireBinding().mapView.getMapAsync(this)

        binding.carDetailVoucherCodeText.hint = getLocalizedString(R.string.rent_car_voucher_code_hint)
        binding.toolbar.setToolbarTitle(getLocalizedString(R.string.car_detail_toolbar_title))

        // A null reservation token is sent as an empty string; the vehicle id is passed unchanged.
        rentCarDetailViewModel.fetchCarDetail(
            CarDetailRequestModel(
                mArgs.reservationToken ?: "",
                mArgs.vehicleId
            )
        )

        // Each result stream gets its own observer, built from a handler that takes this fragment,
        // the binding and an integer. Because they are bound to viewLifecycleOwner, they stop when
        // the view is destroyed.
        rentCarDetailViewModel.carDetailLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(RentCarDetailResultHandler(this, binding, 0))
        )
        rentCarDetailViewModel.isActiveValsanixReportExistLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(RentCarDetailResultHandler(this, binding, 1))
        )
        rentCarDetailViewModel.checkVehicleSuitableLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(RentCarDetailResultHandler(this, binding, 2))
        )
        rentCarDetailViewModel.valsanixPhoneListLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(RentCarDetailResultHandler(this, binding, 3))
        )
        rentCarDetailViewModel.couponDetailsLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(RentCarDetailResultHandler(this, binding, 4))
        )
        // Uses the same callback class as the edit-reservation button, which passes 0 instead of
        // 1.
        rentCarDetailViewModel.valsanixUiState.observe(
            viewLifecycleOwner,
            FunctionObserver(RentCarDetailCallback(this, 1))
        )
        rentCarDetailViewModel.checkValsanixIsSuccessLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(RentCarDetailResultHandler(this, binding, 5))
        )

        // Result coming back from the checkout screen
        setFragmentResultListener("RentCarCheckoutFragment") { _, _ -> updatePriceTexts() }
    }

    /**
     * Any null in search info or its dates makes the !! reads below throw. Calling this again
     * rebinds every listener and adapter, and sets purchaseInitialPrice and
     * moneyTakenFromCardPrice back to the response's totalPrice.
     */
    @SuppressLint("SetTextI18n")
    fun bindDetails(data: CarDetailResponseModel) {
        val binding = requireBinding()
        // The three collapsible sections share one listener class, told apart by the integer
        // passed with the binding.
        binding.ivRentFirmDetailToggleButton.setOnClickListener(DetailSectionToggleListener(binding, 0))
        binding.ivPriceInfoToggleButton.setOnClickListener(DetailSectionToggleListener(binding, 1))
        binding.ivVoucherCodeButton.setOnClickListener(DetailSectionToggleListener(binding, 2))

        // The same brand and model text goes to the scroll listener, which receives the toolbar
        // title context, and is also shown in tvCarBrandAndModel below.
        val fullCarBrandModel = "${data.vehicle?.brandName} ${data.vehicle?.modelName}"

        binding.rentCarScroll.setOnScrollChangeListener(
            ToolbarTitleScrollListener(
                binding,
                fullCarBrandModel,
                this
            )
        )

        // The pickup date is formatted twice: as day, month and time for the reservation line, and
        // as time only for the vendor pickup time.
        val beginFormatted = DateUtils2.formatDate(
            "dd MMM HH:mm",
            rentCarViewModel.rentCarSearchInfoLiveData.value!!.pickupDate
        )
        val endFormatted = DateUtils2.formatDate(
            "dd MMM HH:mm",
            rentCarViewModel.rentCarSearchInfoLiveData.value!!.dropDate
        )
        val beginFormattedTime = DateUtils2.formatDate(
            "HH:mm",
            rentCarViewModel.rentCarSearchInfoLiveData.value!!.pickupDate
        )

        binding.txtReservationInfo.text =
            getLocalizedString(R.string.car_detail_reservation_info, beginFormatted, endFormatted)

        // The location texts are set only when both names are non-empty; otherwise both views keep
        // their previous text. Equal names show once; different names go into the pickup/return
        // template.
        if (!data.pickupLocation?.name
                .isNullOrEmpty() && !data.returnLocation?.name.isNullOrEmpty()
        ) {
            var locationInfo: String? = ""
            if (data.pickupLocation?.name == data.returnLocation?.name) {
                locationInfo = data.pickupLocation?.name
            } else {
                locationInfo = getLocalizedString(
                    R.string.car_detail_page_pickup_return_locations,
                    data.pickupLocation?.name,
                    data.returnLocation?.name
                )
            }
            binding.txtReservationLocationInfo.text = locationInfo
            binding.txtVendorLocationName.text = locationInfo
        }
        binding.tvCarBrandAndModel.text = "${data.vehicle?.brandName} ${data.vehicle?.modelName}"
        binding.tvVehicleCategory.text = getLocalizedString(
            R.string.rent_car_detail_vehicle_category_title,
            data.vehicle?.category?.value
        )

        Glide.with(requireContext())
            .load(data.vehicle?.image)
            .into(binding.ivCarImage)

        binding.txtVendorPickupTime.text =
            getLocalizedString(R.string.rent_car_detail_vendor_delivery_time, beginFormattedTime)

        // The feature list is shown only when the response has features. The required-documents
        // adapter is set in every case.
        if (data.vehicleFeatures != null) {
            val vehicleFeatureAdapter = ImageTextAdapter()
            requireBinding().rvCarInfoRecycler.adapter = vehicleFeatureAdapter
            vehicleFeatureAdapter.replaceItems(data.vehicleFeatures)
        }
        val requiredDocumentAdapter = FeatureItemDelegate()
        requireBinding().rvRequiredDocuments.adapter = requiredDocumentAdapter
        requiredDocumentAdapter.replaceItems(data.requiredDocumentsOnDelivery)

        val reservationNotes = data.reservationNotes

        // Only the first reservation-note entry's notes are shown, and only when that entry has
        // notes.
        if (!reservationNotes.isNullOrEmpty() && !reservationNotes[0].notes.isNullOrEmpty()) {
            requireBinding().reservationNotesContainer.show()
            val reservationNotesAdapter = ReservationNotesDelegate()

            requireBinding().rvReservationNotes.adapter = reservationNotesAdapter
            reservationNotesAdapter.replaceItems(reservationNotes[0].notes!!)
        }

        val specialAdvantages = data.specialAdvantages

        // Unlike the notes container, this container is explicitly hidden when there are no
        // advantages, so a rebind with none clears an earlier list.
        if (!specialAdvantages.isNullOrEmpty()) {
            requireBinding().specialAdvantagesContainer.show()
            val speciaAdvantagesAdapter = SpecialAdvantagesDelegate()
            requireBinding().rvAdvantagesRecycler.adapter = speciaAdvantagesAdapter
            speciaAdvantagesAdapter.replaceItems(specialAdvantages)
        } else {
            requireBinding().specialAdvantagesContainer.hide()
        }

        // The rental-conditions link is shown only when the conditions have text. Its whole label
        // is underlined, and a click goes to ClickDispatcher with the condition object and 16.
        data.rentalConditions?.let { rentalCondition ->
            if (rentalCondition.text != null) {
                binding.txtRentalConditionsButton.show()
                val text = getLocalizedString(R.string.car_detail_rentfirm_rental_conditions)
                val spannable = SpannableString(text)
                spannable.setSpan(
                    UnderlineSpan(),
                    0,
                    text.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.txtRentalConditionsButton.text = spannable
                binding.txtRentalConditionsButton.setOnClickListener(
                    ClickDispatcher(rentalCondition, 16, this)
                )
            }
        }

        Glide.with(requireContext())
            .load(data.vendor.logo)
            .into(binding.ivRentCarFirmLogo)

        // A score of 0 or less leaves the rating view at its layout visibility.
        if (data.vendor.score > 0) {
            requireBinding().ratingCarDetail.visibility = View.VISIBLE
            requireBinding().ratingCarDetail.text = data.vendor.score.toString()
        }

        if (data.vendor.commentCount > 0) {
            binding.tvVendorCommentCount.show()
            val string = getLocalizedString(R.string.rent_car_detail_vendor_comment_count, data.vendor.commentCount)
            val spannable = SpannableString(string)

            // The underline covers index 1 up to but not including the last index, so the first
            // and last characters stay plain. For example, a 10-character string has characters 1
            // through 8 underlined.
            spannable.setSpan(
                UnderlineSpan(),
                1,
                spannable.length - 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            requireBinding().tvVendorCommentCount.text = spannable
            requireBinding().tvVendorCommentCount.setOnClickListener(RentCarDetailClickListener(data, this, 0))
        }

        // This placement happens only when the map is already ready. If it is not, onMapReady
        // reads carDetail from the view model instead.
        if (::googleMap.isInitialized && isMapLoaded) {
            updateMap(data.officeLocation, data.vendor.name)
        }

        // The same isValsanixRequired flag decides in validateValsanixAndContinueClicked whether
        // the form is checked or the user goes straight to checkout.
        if (data.isValsanixRequired) {
            binding.carDetailValsanixContainer.show()
        }

        binding.notTcCheckBox.setOnCheckedChangeListener(CheckedChangeListener(14, this))

        binding.txtRentFirmDetailHeaderText.text =
            getLocalizedString(R.string.car_detail_rentfirm_header)

        // The card-payment section always has exactly one row. It shows the daily price and
        // duration in its text and the total price as its amount.
        val moneyTakeFromCardList = ArrayList<Details>()
        moneyTakeFromCardList.add(
            Details(
                getLocalizedString(R.string.car_detail_payment_detail_title),
                getLocalizedString(
                    R.string.car_detail_payment_detail_price_text,
                    formatPrice(data.dailyPrice),
                    data.duration
                ),
                data.totalPrice
            )
        )

        // updatePriceTexts reads its values from priceDataHolder, so the holder must be seeded
        // from the response before the first call at the end of this block.
        rentCarDetailViewModel.priceDataHolder.purchaseInitialPrice = data.totalPrice
        rentCarDetailViewModel.priceDataHolder.moneyTakenFromCardPrice = data.totalPrice

        binding.txtPriceInfoHeaderText.text = getLocalizedString(R.string.car_detail_price_info_header)
        val moneyTakenFromCardAdapter = MoneyTakenFromCardDelegate()
        binding.rvMoneyTakenFromCard.adapter = moneyTakenFromCardAdapter
        moneyTakenFromCardAdapter.replaceItems(moneyTakeFromCardList)
        // These three texts are set straight from totalPrice and then overwritten from the holder
        // by updatePriceTexts a few lines below.
        binding.txtMoneyPayFromCreditCard.text = formatPrice(data.totalPrice)
        binding.txtTotalPriceText.text = formatPrice(data.totalPrice)
        binding.txtGlobalTotalPriceText.text = formatPrice(data.totalPrice)
        val extras = data.extras

        // Office payments come only from the one-way fee; see buildOfficePaymentInfo.
        val officePaymentInfo = buildOfficePaymentInfo(data)

        val moneyTakeFromOfficeAdapter = MoneyTakenFromCardDelegate()
        binding.rvMoneyTakenFromOffice.adapter = moneyTakeFromOfficeAdapter
        moneyTakeFromOfficeAdapter.replaceItems(officePaymentInfo.details)
        // The amount is written to the holder and read back through officePaymentAmount, so the
        // text shows whatever the holder keeps.
        rentCarDetailViewModel.priceDataHolder.setPayAtOfficePaymentAmount(officePaymentInfo.totalAmount)
        binding.txtCarDetailPayAtOfficeTotalPrice.text = formatPrice(rentCarDetailViewModel.priceDataHolder.officePaymentAmount)
        updatePriceTexts()

        // The visibility is first decided without extras, and is decided again below when the car
        // has extras.
        updatePriceDetailsVisibility(null, officePaymentInfo.details)

        if (!extras.isNullOrEmpty()) {
            // The adapter and the initial price list both work on this list. Item clicks update
            // the Extra objects themselves by setting isAdded.
            val extraList = ArrayList(extras)
            requireBinding().additionalProductsContainer.visibility = View.VISIBLE

            val extraItemAdapter = ExtraItemAdapter()
            requireBinding().rvAdditionalProductsRecycler.adapter = extraItemAdapter
            extraItemAdapter.replaceItems(extraList)

            val extraPriceListAdapter = ExtraPriceListAdapter()
            requireBinding().rvExtraProductsPrice.adapter = extraPriceListAdapter

            // The initial selection is the extras the response already marks as added.
            var totalExtraPrices = extraList.filter { it.isAdded }
            // Lists the names of extras that need Valsanix, joined with ", ". For example, two such
            // extras named A and B give "A, B". An empty list gives an empty string.
            youngDriverPackedExtras = extras.filter { it.isValsanixRequired }.map { it.name }.joinToString(", ")

            // The holder gets the extras, then the office amount, before the texts are re-read, so
            // the totals match the selection that is shown.
            extraPriceListAdapter.replaceItems(totalExtraPrices)

            updatePriceDetailsVisibility(totalExtraPrices, officePaymentInfo.details)
            rentCarDetailViewModel.priceDataHolder.setTotalExtraPrices(totalExtraPrices)
            rentCarDetailViewModel.priceDataHolder.setPayAtOfficePaymentAmount(officePaymentInfo.totalAmount)
            updatePriceTexts()

            // On each toggle, the clicked extra's isAdded follows the checkbox and the selected
            // list is rebuilt from the adapter's list. For example, with A already added, checking
            // B gives [A, B] and unchecking A then gives [B]. The price rows, divider visibility,
            // holder and texts then follow the same order as the initial setup.
            extraItemAdapter.setExtraItemClickListener { selectedExtrasList: MutableList<Extra>, clickedItem: Extra, checked: Boolean ->
                clickedItem.isAdded = checked
                if (selectedExtrasList.contains(clickedItem)) {
                    selectedExtrasList[selectedExtrasList.indexOf(clickedItem)] =
                        clickedItem
                }
                totalExtraPrices =
                    selectedExtrasList.filter { extra -> extra.isAdded }

                extraPriceListAdapter.replaceItems(totalExtraPrices)
                updatePriceDetailsVisibility(totalExtraPrices, officePaymentInfo.details)
                rentCarDetailViewModel.priceDataHolder.setTotalExtraPrices(totalExtraPrices)
                rentCarDetailViewModel.priceDataHolder.setPayAtOfficePaymentAmount(officePaymentInfo.totalAmount)
                updatePriceTexts()
            }
        }

        // The birth-date picker's tag is later read as epoch millis by the continue check and by
        // navigateToCheckout.
        val birthDateTitle = getLocalizedString(R.string.dialog_date_birthday_title)
        binding.valsanixBirthDatePickerLayout.setPickerActionListener(
            PickerDialogLauncher(this, birthDateTitle, binding.valsanixBirthDatePickerLayout)
        )
        val driverLicenceDateTitle = getLocalizedString(R.string.car_detail_driver_license_holding_date)
        binding.valsanixDriverLicenceDatePickerLayout.setPickerActionListener(
            PickerDialogLauncher(this, driverLicenceDateTitle, binding.valsanixDriverLicenceDatePickerLayout)
        )

        requireContext()
        // The identity field uses the format validator with the identity-number errors. The
        // passport field uses length bounds from ValidationConstants.
        // validateValsanixAndContinueClicked checks only one of the two, depending on
        // notTcCheckBox.
        binding.personalTcInputLayout.setValidator(
            FormatValidator(ValidationErrors.tcErrors(), false)
        )

        val minPassportLength = ValidationConstants.VALID_PASSPORT_MIN_LENGTH
        val maxPassportLength = ValidationConstants.VALID_PASSPORT_MAX_LENGTH
        requireContext()
        binding.passportInputLayout.setValidator(
            FieldValidator(
                minPassportLength,
                maxPassportLength,
                ValidationErrors.passportErrors()
            )
        )

        // The same callback class also observes valsanixUiState, with 1.
        requireBinding().btnEditReservation.setOnClick(RentCarDetailCallback(this, 0))

        binding.btnContinue.setOnClickListener(RentCarDetailClickListener(data, this, 2))

        // The car's own promotion code is checked automatically, but only while no voucher amount
        // is applied. A rebind after a voucher is applied therefore sends no new request. The flag
        // is false so that showVoucherApplied leaves the amount info text hidden for this coupon.
        if (rentCarDetailViewModel.priceDataHolder.voucherCodeAmount == 0.0 && data.hasDiscount && data.vehicleDiscounts != null) {
            if (!data.vehicleDiscounts.promotionDiscounts.isNullOrEmpty() && data.vehicleDiscounts.promotionDiscounts[0].code != null) {
                couponCodeEnteredByHand = false
                rentCarDetailViewModel.checkCouponDetails(
                    CouponDetailsRequestModel(
                        data.vehicleDiscounts.promotionDiscounts[0].code!!,
                        data.totalPrice,
                        data.duration,
                        data.vendor.id,
                        null,
                        null
                    )
                )
            }
        }
        // A click goes to applyCouponClicked, which either checks the typed code or clears the
        // applied voucher.
        requireBinding().carDetailVoucherCodeButton.setOnClickListener(RentCarDetailClickListener(data, this, 1))
    }

    /** The vendor's comment count's click (RentCarDetailClickListener kind 0): its comments. */
    fun openComments(data: CarDetailResponseModel) {
                // The comments are looked up by the vendor id and the search's pickup location id.
                // A null search info throws here.
                val getCommentsRequestModel = GetCommentsRequestModel(
                    data.vendor.id,
                    rentCarViewModel.rentCarSearchInfoLiveData.value!!.rentCarPickupLocation.id
                )

                val action = ActionCarDetailToRentCarComments(getCommentsRequestModel)
                findNavController().navigate(action)
    }

    /** The continue button's click (RentCarDetailClickListener kind 2): the Valsanix form checked, else on to checkout. */
    fun validateValsanixAndContinueClicked(data: CarDetailResponseModel) {
            // The checks run in order, and only the first one that fails is marked with status 9
            // and focused. For example, an invalid identity number with no birth date flags only
            // the identity field.
            if (data.isValsanixRequired) {
                val isNotTcIdentity = requireBinding().notTcCheckBox.isChecked
                // With no birth date picked the tag is null and the calendar falls back to 0
                // millis. The isSuccess check on the birth-date picker comes before the age check.
                val birthDateMillis = requireBinding().valsanixBirthDatePickerLayout.tag as Long?
                val birthDateCalendar = Calendar.getInstance().apply { timeInMillis = birthDateMillis ?: 0L }

                when {
                    !isNotTcIdentity && !requireBinding().personalTcInputLayout.validate() -> {
                        requireBinding().personalTcInputLayout.setStatus(9)
                        requireBinding().personalTcInputLayout.requestInputFocus()
                    }
                    isNotTcIdentity && !requireBinding().passportInputLayout.validate() -> {
                        requireBinding().passportInputLayout.setStatus(9)
                        requireBinding().passportInputLayout.requestInputFocus()
                    }
                    !requireBinding().valsanixBirthDatePickerLayout.isSuccess -> {
                        requireBinding().valsanixBirthDatePickerLayout.setErrorText(getLocalizedString(R.string.add_form_birthday_invalid))
                        requireBinding().valsanixBirthDatePickerLayout.setStatus(9)
                        requireBinding().valsanixBirthDatePickerLayout.requestInputFocus()
                    }
                    // An age under 18 reuses the birth-date field's error, with the age warning
                    // text.
                    ageInYears(birthDateCalendar) < 18 -> {
                        requireBinding().valsanixBirthDatePickerLayout.setErrorText(getLocalizedString(R.string.age_warning_text))
                        requireBinding().valsanixBirthDatePickerLayout.setStatus(9)
                        requireBinding().valsanixBirthDatePickerLayout.requestInputFocus()
                    }
                    !requireBinding().valsanixDriverLicenceDatePickerLayout.isSuccess -> {
                        requireBinding().valsanixDriverLicenceDatePickerLayout.setStatus(9)
                        requireBinding().valsanixDriverLicenceDatePickerLayout.requestInputFocus()
                    }
                    else -> {
                        // The identity number comes from the passport field when the box is
                        // checked, otherwise from the identity field. A report check with retry is
                        // always started after the checkbox-specific call. This branch does not
                        // navigate by itself.
                        val identityNumber = getIdentityNumber()
                        val birtDate = requireBinding().valsanixBirthDatePickerLayout.inputString
                        val driverLicenceDate = requireBinding().valsanixDriverLicenceDatePickerLayout.inputString

                        if (requireBinding().notTcCheckBox.isChecked) {
                            rentCarDetailViewModel.fetchCheckValsanixReport(
                                identityNumber,
                                birtDate,
                                driverLicenceDate
                            )
                        } else {
                            rentCarDetailViewModel.checkValsanixRenewOtp(
                                identityNumber,
                                birtDate,
                                driverLicenceDate
                            )
                        }

                        rentCarDetailViewModel.checkValsanixReportWithRetry(
                            buildValsanixReportRequest(),
                            1,
                            0L
                        )
                    }
                }
            } else {
                // A car that does not need Valsanix skips all form checks.
                navigateToCheckout()
            }
    }

    /** The voucher button's click (RentCarDetailClickListener kind 1): the code checked or the voucher cleared. */
    fun applyCouponClicked(data: CarDetailResponseModel) {
            // The button works as a toggle. With no voucher amount and a non-blank field, the
            // typed code is checked. Otherwise, including when a voucher is already applied and
            // the field shows the applied text, the voucher is cleared.
            hideKeyboard()

            if (rentCarDetailViewModel.priceDataHolder.voucherCodeAmount == 0.0 && !requireBinding().carDetailVoucherCodeText.text.toString().isBlank()) {
                couponCodeEnteredByHand = true
                rentCarDetailViewModel.checkCouponDetails(
                    CouponDetailsRequestModel(
                        requireBinding().carDetailVoucherCodeText.text.toString(),
                        data.totalPrice,
                        data.duration,
                        data.vendor.id,
                        null,
                        null
                    )
                )
            } else {
                resetVoucherCode()
            }
    }

    /** No coupon came back from the coupon dialog: the voucher field is reset. */
    fun clearCoupon() = resetVoucherCode()

    /**
     * Undoes showVoucherApplied. Clearing the container's tag makes navigateToCheckout pass no
     * coupon Data, and removing the holder's amount before updatePriceTexts restores the totals
     * shown.
     */
    fun resetVoucherCode() {
        with(requireBinding()) {
            carDetailVoucherCodeText.isEnabled = true
            carDetailVoucherCodeButton.text = getLocalizedString(R.string.rent_car_voucher_code_apply)
            carDetailVoucherCodeText.setText("")
            txtVoucherCodeAmountInfo.hide()
            llVoucherCodePriceContainer.hide()
            llVoucherCodePriceContainer.tag = null
            rentCarDetailViewModel.priceDataHolder.removeVoucherAmount()
            updatePriceTexts()
        }
    }

    /**
     * The amount goes into the holder first, so the totals and the voucher price text already
     * include the discount. The field is disabled, and the button shows the clear label. The extra
     * amount info text appears only for a code the user typed. The container's tag keeps the
     * coupon Data for checkout.
     */
    fun showVoucherApplied(data: Data) {
        with(requireBinding()) {
            rentCarDetailViewModel.priceDataHolder.addVoucherAmount(data.discountAmount)
            updatePriceTexts()

            txtCarRentVoucherCodePrice.text = formatPrice(rentCarDetailViewModel.priceDataHolder.voucherCodeAmount)

            carDetailVoucherCodeText.setText(
                getLocalizedString(
                    R.string.rent_car_voucher_code_applied,
                    data.couponCode
                )
            )
            carDetailVoucherCodeText.setEnabled(false)

            carDetailVoucherCodeButton.text = getLocalizedString(R.string.car_detail_button_null_voucher_code)

            if (couponCodeEnteredByHand) {
                txtVoucherCodeAmountInfo.text =
                    getLocalizedString(
                        R.string.car_detail_button_voucher_code_price_text,
                        formatPrice(rentCarDetailViewModel.priceDataHolder.voucherCodeAmount)
                    )
                txtVoucherCodeAmountInfo.show()
            }
            llVoucherCodePriceContainer.show()
            llVoucherCodePriceContainer.tag = data
        }
    }

    /**
     * Requires carDetail to be loaded, because the vendor's external id is read with !!. A null
     * reservation token is sent as "".
     */
    fun buildValsanixReportRequest(): IsActiveValsanixReportExistRequestModel {
        return IsActiveValsanixReportExistRequestModel(
            mArgs.reservationToken ?: "",
            getIdentityNumber(),
            rentCarDetailViewModel.carDetail!!.vendor.externalId,
            1
        )
    }

    /**
     * The checkbox picks the passport field or the identity field. A null inputString in the
     * chosen field throws.
     */
    fun getIdentityNumber(): String {
        return if (requireBinding().notTcCheckBox.isChecked) {
            requireBinding().passportInputLayout.inputString!!
        } else {
            requireBinding().personalTcInputLayout.inputString!!
        }
    }

    /**
     * Requires carDetail to be loaded. Both identity strings are passed even though only one
     * applies, and either may be null, along with the applied coupon Data (or null) and the
     * birth-date millis.
     */
    fun navigateToCheckout() {
        // Passes 0 when no birth date has been picked, for example when Valsanix is not required.
        val tag = if (requireBinding().valsanixBirthDatePickerLayout.tag != null) requireBinding().valsanixBirthDatePickerLayout.tag as Long else 0L
        val action = ActionCarDetailToRentCarCheckout(
            rentCarDetailViewModel.carDetail!!,
            rentCarDetailViewModel.priceDataHolder,
            requireBinding().personalTcInputLayout.inputString,
            requireBinding().passportInputLayout.inputString,
            requireBinding().llVoucherCodePriceContainer.tag as Data?,
            tag
        )

        findNavController().navigate(action)
    }

    /**
     * The dividers and the pay-at-office container show when any extra is selected or any office
     * payment row exists. For example, no one-way fee and no extras hide them, and checking one
     * extra shows them.
     */
    fun updatePriceDetailsVisibility(list: List<Extra>?, officePaymentList: List<Details>) {
        if (!list.isNullOrEmpty() || officePaymentList.isNotEmpty()) {
            requireBinding().carDetailPriceDetailsTopDivider.visibility = View.VISIBLE
            requireBinding().carDetailPriceDetailsBottomDivider.visibility = View.VISIBLE
            requireBinding().carDetailPayAtOfficeContainer.visibility = View.VISIBLE
        } else {
            requireBinding().carDetailPriceDetailsBottomDivider.visibility = View.GONE
            requireBinding().carDetailPriceDetailsTopDivider.visibility = View.GONE
            requireBinding().carDetailPayAtOfficeContainer.visibility = View.GONE
        }
    }

    /**
     * The total is the one-way fee, or 0.0 when it is null. A row is added only when the fee is
     * above 0. For example, a fee of 50.0 gives one row and a total of 50.0, while a null fee
     * gives no rows and 0.0. The row is added to the same list object the info holds, so it
     * appears in details.
     */
    private fun buildOfficePaymentInfo(data: CarDetailResponseModel): OfficePaymentInfo {
        val officePaymentDetails = ArrayList<Details>()
        val officePaymentInfo = OfficePaymentInfo(
            totalAmount = data.oneWayFee ?: 0.0,
            details = officePaymentDetails
        )

        if ((data.oneWayFee ?: 0.0) > 0.0) {
            officePaymentDetails.add(
                Details(
                    getLocalizedString(R.string.rent_car_checkout_one_way_fee),
                    "",
                    data.oneWayFee ?: 0.0
                )
            )
        }

        return officePaymentInfo
    }

    /**
     * Every price text is re-read from priceDataHolder. Both total texts show purchaseTotalPrice,
     * and the card text shows moneyTakenFromCardPrice.
     */
    fun updatePriceTexts() {
        with(requireBinding()) {
            txtMoneyPayFromCreditCard.text = formatPrice(rentCarDetailViewModel.priceDataHolder.moneyTakenFromCardPrice)
            txtGlobalTotalPriceText.text = formatPrice(rentCarDetailViewModel.priceDataHolder.purchaseTotalPrice)
            txtTotalPriceText.text = formatPrice(rentCarDetailViewModel.priceDataHolder.purchaseTotalPrice)
            txtCarDetailPayAtOfficeTotalPrice.text = formatPrice(rentCarDetailViewModel.priceDataHolder.officePaymentAmount)
        }
    }

    /**
     * Callers must make sure googleMap is assigned first. The map zooms to level 15 on the office
     * with the vendor name as the marker title, and all gestures are turned off. Missing
     * coordinates hide the map's container instead.
     */
    fun updateMap(location: OfficeLocation?, vendorName: String?) {
        if (location?.latitude != null && location.longitude != null) {
            val rentFirmLocation = LatLng(location.latitude!!, location.longitude!!)

            googleMap.addMarker(
                MarkerOptions()
                    .position(rentFirmLocation)
                    .title(vendorName)
            )

            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    rentFirmLocation,
                    15f
                )
            )

            googleMap.uiSettings.setAllGesturesEnabled(false)
        } else {
            requireBinding().mapBackgroundContainer.hide()
        }
    }

    /**
     * Shows the message in error style for the client role, with the title from the
     * "alert_message_type_2" localized string.
     */
    fun showAlertMessage(errorMessage: String) {
        (mAlertPresenter as AlertPresenterImpl).showMessage(
            errorMessage,
            MessageStyle.ERROR,
            PartyRole.CLIENT,
            LocalizationHelper.getString("alert_message_type_2"),
        )
    }

    /**
     * The dialog cannot be cancelled and is dismissed after 30 seconds. Because the dismiss is in
     * finally, it also runs when the view's lifecycle scope is cancelled. In that case the flag
     * reset below is skipped.
     */
    fun showLoadingDialog() {
        ChangeConfirmDialog(requireContext()) { }.apply {
            setCancelable(false)
            show()
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    delay(30000L)
                } finally {
                    dismiss()
                }
                fromValsanixCheckDialog = false
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must act through its observer, which is created
     * with 2.
     */
    fun showRetryDialog() {
        ValsanixRedirectDialog(requireContext(), CampaignObserver(this, 2)).apply {
            setCancelable(false)
            show()
        }
    }

    /**
     * The MapView does not follow the fragment's lifecycle by itself, so each callback below
     * forwards the matching event to it.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        requireBinding().mapView.onLowMemory()
    }

    /**
     * The map is destroyed before super and isMapLoaded is cleared, so a later bindDetails does
     * not place a marker on a stale map.
     */
    override fun onDestroyView() {
        requireBinding().mapView.onDestroy()
        isMapLoaded = false
        super.onDestroyView()
    }

    /**
     * Pause and stop reach the map before the fragment's own handling, as do resume and start
     * below.
     */
    override fun onPause() {
        requireBinding().mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        requireBinding().mapView.onResume()
        super.onResume()
    }

    override fun onStart() {
        requireBinding().mapView.onStart()
        super.onStart()
    }

    override fun onStop() {
        requireBinding().mapView.onStop()
        super.onStop()
    }
}
