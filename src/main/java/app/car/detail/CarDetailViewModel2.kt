/*
 * Holds the car detail screen's state and starts its network work: the detail offer, coupon
 * checks, the Valsanix report request and the report-existence check, each launched in
 * viewModelScope as a block object that receives this view model. The detail model is stored only
 * through the companion's setCarDetail, and the report-request builder then reads it. Results
 * reach the screen through private LiveData exposed read-only, while companion accessors hand the
 * writable ones to other package code. The existence check keeps its retry counters in fields, so
 * checkValsanixReportWithRetry resets them before each run. Analytics calls are forwarded to the
 * injected logger, and trackDetailPageView turns the search dates and hours into two detail-page
 * events and a screen log.
 */
package app.car.detail

import analytics.AnalyticsEvent
import analytics2.AnalyticsLogger
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bus.SingleEventLiveData
import app.currency2.DateUtils2
import com.cytavex.androidside.car.data.model.CarDetailPriceDataHolderModel
import com.cytavex.androidside.car.data.model.CarDetailRequestModel
import com.cytavex.androidside.car.data.model.CarDetailResponseModel
import com.cytavex.androidside.car.data.model.IsActiveValsanixReportExistRequestModel
import com.cytavex.androidside.car.data.model.RentCarSearchInfoDataHolder
import com.cytavex.androidside.data.common.CytavexSession
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.network.ResourceState
import com.cytavex.androidside.car.data.model.CouponDetailsRequestModel
import com.cytavex.androidside.car.data.model.IsActiveValsanixReportExistResponseModel
import com.cytavex.androidside.car.data.model.ValsanixReportRequestModel
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * View model of the car detail screen: loads the offer for checkout, applies coupons and
 * runs the driver credit-report (Valsanix) checks through [CarDetailViewModel], the detail
 * repository. Each request runs as one of the *FlowLambda classes of this package, whose
 * collector ([CarDetailEventCollector]) puts the states into the LiveData below.
 */
class RentCarDetailViewModel @Inject constructor(
    internal val rentCarDetailRepository: CarDetailViewModel,
    private val eventHandler: AnalyticsLogger,
    private val cytavexSession: CytavexSession
) : ViewModel() {


    // ---------------------------------------------------------------------------------------------
    // State & fields
    // ---------------------------------------------------------------------------------------------

    private var mCarDetailModel: CarDetailResponseModel? = null
    /**
     * Both accessors return the same field, which stays null until setCarDetail runs.
     */
    fun getCarDetailModel(): CarDetailResponseModel? = mCarDetailModel
    val carDetail: CarDetailResponseModel?
        get() = mCarDetailModel
    /**
     * checkValsanixReportWithRetry stores this, but nothing in this class reads it; internal
     * visibility lets other code in the module read it.
     */
    internal var retryDelay = 0L
    /**
     * maxRetry counts answers in total, not extra retries: with 3, the check is asked up to three
     * times.
     */
    private var maxRetry = 1
    /**
     * Counts the requests already repeated in the current existence-check run; it is reset only by
     * checkValsanixReportWithRetry.
     */
    private var retryCount = 0
    /**
     * One holder is created with the view model and shared by every reader of priceDataHolder; the
     * reference never changes, only its contents can.
     */
    val priceDataHolder = CarDetailPriceDataHolderModel()
    // ---------------------------------------------------------------------------------------------
    // LiveData exposures
    // ---------------------------------------------------------------------------------------------
    private val _valsanixUiState = MutableLiveData<CarDetailUiState?>()
    /**
     * Exposed as MutableLiveData, so code outside the class can also set it; showValsanixInfo and
     * showValsanixWarning post to it.
     */
    val valsanixUiState: MutableLiveData<CarDetailUiState?>
        get() = _valsanixUiState
    private val _carDetailLiveData = MutableLiveData<ResourceState<CarDetailResponseModel>>()
    /**
     * A read-only view of the detail state; fetchCarDetail checks its current value to skip
     * reloading.
     */
    val carDetailLiveData: LiveData<ResourceState<CarDetailResponseModel>> = _carDetailLiveData

    private val _couponDetailsLiveData = SingleEventLiveData<Any?>()
    val couponDetailsLiveData: LiveData<Any?> = _couponDetailsLiveData

    private val _isActiveValsanixReportExistLiveData = SingleEventLiveData<Any?>()
    /**
     * Unlike the other report LiveData, this one is exposed as MutableLiveData;
     * checkValsanixReportExist writes the final existence answer to it.
     */
    val isActiveValsanixReportExistLiveData: MutableLiveData<Any?> = _isActiveValsanixReportExistLiveData

    private val _checkVehicleSuitableLiveData = SingleEventLiveData<Any?>()
    val checkVehicleSuitableLiveData: LiveData<Any?> = _checkVehicleSuitableLiveData

    private val _checkValsanixIsSuccessLiveData = SingleEventLiveData<Any?>()
    val checkValsanixIsSuccessLiveData: LiveData<Any?> = _checkValsanixIsSuccessLiveData

    private val _getValsanixPhoneListLiveData = SingleEventLiveData<Any?>()
    val valsanixPhoneListLiveData: LiveData<Any?> = _getValsanixPhoneListLiveData

    private val _getValsanixReportLiveData = SingleEventLiveData<Any?>()
    val valsanixReportLiveData: LiveData<Any?> = _getValsanixReportLiveData

    private val _getValsanixRenewOtpLiveData = SingleEventLiveData<Any?>()
    val valsanixRenewOtpLiveData: LiveData<Any?> = _getValsanixRenewOtpLiveData

    private val _pinConfirmLiveData = SingleEventLiveData<Any?>()
    val pinConfirmLiveData: LiveData<Any?> = _pinConfirmLiveData

    // ---------------------------------------------------------------------------------------------
    // VM API
    // ---------------------------------------------------------------------------------------------

    fun fetchCarDetail(req: CarDetailRequestModel) {
        // The detail is loaded only once per view model
        if (_carDetailLiveData.value is ResourceState.SuccessState) return
        // A loading or error state does not block this, so two calls made while the first is still
        // loading start two requests.
        viewModelScope.launch(block = CarDetailFlowLambda(this, req))
    }

    fun checkCouponDetails(req: CouponDetailsRequestModel) {
        // Has no guard, so each call launches a new check, even for the same request.
        viewModelScope.launch(block = CouponDetailsFlowLambda(this, req))
    }

    /**
     * Asks for the driver's credit report (rentacar/reportrequest) for the passport path: the
     * identity number with the birth and licence dates as the pickers give them (dd/MM/yy).
     */
    fun fetchCheckValsanixReport(identityNumber: String, birthDate: String?, driverLicenceDate: String?) {
        // Returns without any LiveData update when the detail is not set yet or a date cannot be
        // reformatted, so the screen gets no answer.
        val model = valsanixReportRequest(identityNumber, birthDate, driverLicenceDate) ?: return
        viewModelScope.launch(block = ReportFlowLambda(this, model))
    }

    /**
     * TC identity path: the report is asked for the driver the same way; the one-time password
     * that follows is sent and renewed from the OTP dialog.
     */
    fun checkValsanixRenewOtp(identityNumber: String, birthDate: String?, driverLicenceDate: String?) {
        // Builds the same request and launches the same ReportFlowLambda as
        // fetchCheckValsanixReport, so both paths deliver their result the same way.
        val model = valsanixReportRequest(identityNumber, birthDate, driverLicenceDate) ?: return
        viewModelScope.launch(block = ReportFlowLambda(this, model))
    }

    /**
     * Returns null when no detail is set or when DateUtils2 gives null for either date, so the
     * callers send nothing.
     */
    private fun valsanixReportRequest(identityNumber: String, birthDate: String?, driverLicenceDate: String?): ValsanixReportRequestModel? {
        val detail = mCarDetailModel ?: return null
        val birth = DateUtils2.reformatDateString(birthDate, "dd/MM/yy", "yyyy-MM-dd") ?: return null
        val licence = DateUtils2.reformatDateString(driverLicenceDate, "dd/MM/yy", "yyyy-MM-dd") ?: return null
        // Both dates are sent in the yyyy-MM-dd pattern, the vendor's externalId is converted to
        // Long, and the remaining arguments are fixed values.
        return ValsanixReportRequestModel(identityNumber, detail.vendor.externalId.toLong(), 1L, licence, birth, "", "")
    }

    /**
     * Checks for an active credit report; while the answer is "no report yet", asks again after
     * [retryDelay] ms, at most [maxRetry] times in all, and publishes only the last answer.
     */
    fun checkValsanixReportWithRetry(
        model: IsActiveValsanixReportExistRequestModel,
        maxRetry: Int,
        retryDelay: Long
    ) {
        // These fields are overwritten on each call, so a new run started while an earlier one is
        // still retrying shares and resets the same counter.
        this.retryDelay = retryDelay
        this.maxRetry = maxRetry
        this.retryCount = 0
        // checkValsanixReportExist is suspend and needs this coroutine; the launch itself returns
        // at once.
        viewModelScope.launch {
            checkValsanixReportExist(model)
        }
    }

    suspend fun checkValsanixReportExist(model: IsActiveValsanixReportExistRequestModel) {
        // flowOn moves only the upstream request to Dispatchers.IO. collect stays on the caller's
        // coroutine, which under viewModelScope is the main thread, so setting .value below is
        // allowed. Calling this from a background coroutine would make that assignment throw.
        ActiveValsanixReportExistFlow(rentCarDetailRepository, model)()
            .flowOn(Dispatchers.IO)
            .collect { result ->
                val answer = (result as? ResourceState.SuccessState<*>)?.data as? IsActiveValsanixReportExistResponseModel
                // Worked through with maxRetry = 3: the first "no" answer raises retryCount to 1
                // and the second raises it to 2. The third fails 2 < 2 and is published. With
                // maxRetry 1 or less, the first answer is published. Loading, error or any other
                // state gives answer == null and is published at once.
                if (answer != null && !answer.success && retryCount < maxRetry - 1) {
                    // retryCount is raised before the new coroutine starts. The repeat runs as a
                    // separate ReportExistFlowLambda coroutine rather than a loop here, so this
                    // collect ends right away.
                    retryCount++
                    viewModelScope.launch(block = ReportExistFlowLambda(this@RentCarDetailViewModel, model))
                } else {
                    // Only this branch publishes, so intermediate "no report" answers never reach
                    // observers.
                    _isActiveValsanixReportExistLiveData.value = result
                }
            }
    }


    /**
     * Logs the detail page twice, as a Bundle event and as a map event, then logs the screen. The
     * pickup and drop hours must be "HH:mm": a value without ':' or with non-digit parts throws
     * while parsing.
     */
    fun trackDetailPageView(model: CarDetailResponseModel, rentCarSearchInfo: RentCarSearchInfoDataHolder) {
        
        val startDate = rentCarSearchInfo.pickupDate
        val pickupDate = rentCarSearchInfo.rentCarPickupDate
        val endDate = rentCarSearchInfo.dropDate
        val dropDate = rentCarSearchInfo.rentCarDropDate
        val pHour = rentCarSearchInfo.rentCarPickUpHour
        val dHour = rentCarSearchInfo.rentCarDropHour
        // For "14:30", split gives ["14", "30"], which set HOUR_OF_DAY to 14 and MINUTE to 30
        // below.
        val pHourData = pHour.split(":")
        val dHourData = dHour.split(":")
        // Uses Locale.ENGLISH. Only SECOND is zeroed, so milliseconds stay from the current time.
        val startCalendar = Calendar.getInstance(Locale.ENGLISH)
        startCalendar.time = startDate
        startCalendar[Calendar.SECOND] = 0
        startCalendar[Calendar.HOUR_OF_DAY] = pHourData[0].toInt()
        startCalendar[Calendar.MINUTE] = pHourData[1].toInt()
        val endCalendar = Calendar.getInstance(Locale.ENGLISH)
        endCalendar.time = endDate
        endCalendar[Calendar.SECOND] = 0
        endCalendar[Calendar.HOUR_OF_DAY] = dHourData[0].toInt()
        endCalendar[Calendar.MINUTE] = dHourData[1].toInt()
        // today uses the default locale and is cut to midnight, so the day gap runs from the start
        // of today to the pickup date and hour.
        val today = Calendar.getInstance()
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        today[Calendar.MILLISECOND] = 0
        val daysAdvance = DateUtils2.absoluteDaysBetween(
            today.time,
            startCalendar.time
        )
        // run only scopes the bundle; the Bundle event is sent before the map event.
        run {
            val productAddToBasketBundle = Bundle()
            productAddToBasketBundle.putString("product_name",
                model.pickupLocation.getCityName() + "-" + model.returnLocation.getCityName())
            productAddToBasketBundle.putString(
                "product_brand",
                model.vendor.name
            )
            productAddToBasketBundle.putString("origin", model.pickupLocation.getCityName())
            productAddToBasketBundle.putString("destination", model.returnLocation.getCityName())
            productAddToBasketBundle.putString(
                "origin_location",
                model.pickupLocation.name
            )
            productAddToBasketBundle.putString(
                "destination_location",
                model.returnLocation.name
            )
            productAddToBasketBundle.putString(
                "origin_country",
                model.pickupLocation.getCountryName()
            )
            productAddToBasketBundle.putString(
                "destination_country",
                model.returnLocation.getCountryName()
            )
            productAddToBasketBundle.putSerializable(
                "date_in",
                DateUtils2.formatDate("ddMMyyyy", startCalendar.time)
            )
            productAddToBasketBundle.putSerializable(
                "date_out",
                DateUtils2.formatDate("ddMMyyyy", endCalendar.time)
            )
            // hh:mm a is 12-hour time with a marker, so 14:30 is written as 02:30 plus the
            // afternoon marker.
            productAddToBasketBundle.putString(
                "time_in",
                DateUtils2.formatDate("hh:mm a", startCalendar.time)
            )
            productAddToBasketBundle.putString(
                "time_out",
                DateUtils2.formatDate("hh:mm a", endCalendar.time)
            )
            productAddToBasketBundle.putInt("day_count", model.duration)
            // Carries the same daysAdvance value that the map event sends under the same key.
            productAddToBasketBundle.putInt("search_day_difference", daysAdvance)
            productAddToBasketBundle.putString(
                "cd_category_1",
                model.vehicle?.brandName
            )
            productAddToBasketBundle.putString(
                "car_category",
                model.vehicle?.category?.value
            )
            productAddToBasketBundle.putString(
                "cd_category_2",
                model.vehicle?.modelName
            )
            productAddToBasketBundle.putString(
                "cd_category_3",
                model.vehicle?.transmission?.value
            )
            productAddToBasketBundle.putString(
                "cd_category_4",
                model.vehicle?.fuel?.value
            )
            // This event carries only the total price; the map event below sends the daily price
            // as well.
            productAddToBasketBundle.putDouble("cd_value", model.totalPrice)
            productAddToBasketBundle.putString("cd_currency", model.currencyCode)
            eventHandler.logEventWithBundle(
                "product_detail_car",
                productAddToBasketBundle
            )
        }
        // LinkedHashMap hands the keys to the logger in insertion order.
        val eventMap: MutableMap<String, Any?> = LinkedHashMap()
        
        eventMap["pagetype"] = "detailpage"
        eventMap["usertype"] = if (cytavexSession.isLogin) "login" else "guest"
        // Guests get an empty user id rather than a missing key.
        eventMap["userid"] = if (cytavexSession.isLogin) cytavexSession.user.id.toString() else ""
        eventMap["devicetype"] = "android"

        // The map event uses the holder's rentCarPickupDate and the raw hour strings, while the
        // Bundle event above uses the dates combined with the parsed hours.
        eventMap["pickup_date"] = pickupDate
        eventMap["pickup_time"] = pHour
        eventMap["pickup_location"] = model.pickupLocation.name
        eventMap["pickup_city"] = model.pickupLocation.getCityName()
        eventMap["pickup_country"] = model.pickupLocation.getCountryName()

        eventMap["dropoff_date"] = dropDate
        eventMap["dropoff_time"] = dHour
        eventMap["dropoff_location"] = model.returnLocation.name
        eventMap["dropoff_city"] = model.returnLocation.getCityName()
        eventMap["dropoff_country"] = model.returnLocation.getCountryName()

        // rental_period is taken from pickupDate and dropDate without the hours, unlike
        // daysAdvance, which includes the pickup hour.
        val rentalPeriod = DateUtils2.absoluteDaysBetween(startDate, endDate)
        eventMap["rental_period"] = rentalPeriod
        eventMap["search_day_difference"] = daysAdvance

        // Missing vehicle fields become empty strings here, whereas the Bundle event passes null
        // for them.
        eventMap["car_model"] = model.vehicle?.modelName ?: ""
        eventMap["car_brand"] = model.vehicle?.brandName ?: ""
        eventMap["car_category"] = model.vehicle?.category?.value ?: ""
        eventMap["car_fuel"] = model.vehicle?.fuel?.value ?: ""
        eventMap["car_gear"] = model.vehicle?.transmission?.value ?: ""
        eventMap["car_vendor"] = model.vendor.name

        eventMap["currency_code"] = model.currencyCode
        eventMap["car_price"] = model.dailyPrice
        eventMap["total_value"] = model.totalPrice
        eventHandler.logEventWithMap(AnalyticsEvent.CAR_RENTAL_SELECT_CAR.eventName, eventMap)
        val screenName = "uyuea1"
        eventHandler.logScreen(screenName)
    }

    /**
     * These forwarders let screens log through the view model without holding the logger
     * themselves.
     */
    fun logEventWithBundle(eventName: String, bundle: Bundle) {
        eventHandler.logEventWithBundle(eventName, bundle)
    }

    fun logEventWithMap(
        eventName: String,
        properties: Map<String, Any?>
    ) {
        eventHandler.logEventWithMap(eventName, properties)
    }

    fun logNumericParam(
        value: Double,
        key: String
    ) {
        eventHandler.logNumericParam(value, key)
    }

    fun logScreen(screenName: String) {
        eventHandler.logScreen(screenName)
    }

    fun showValsanixInfo(title: String, subTitle: String, buttonTitle: String) {
        // postValue may be called from any thread, and LiveData applies it on the main thread
        // later. If both show methods post before that happens, only the last value reaches
        // observers.
        _valsanixUiState.postValue(CarDetailValsanixInfo(title, subTitle, buttonTitle))
    }

    fun showValsanixWarning(title: String, subTitle: String, buttonTitle: String) {
        _valsanixUiState.postValue(CarDetailValsanixWarning(title, subTitle, buttonTitle))
    }

    companion object {
        @JvmStatic
        fun setCarDetail(viewModel: RentCarDetailViewModel, model: CarDetailResponseModel) {
            viewModel.mCarDetailModel = model
        }

        @JvmStatic
        fun getCarDetailState(viewModel: RentCarDetailViewModel): MutableLiveData<ResourceState<CarDetailResponseModel>> = viewModel._carDetailLiveData

        @JvmStatic
        fun getCouponDetailsState(viewModel: RentCarDetailViewModel): SingleEventLiveData<Any?> = viewModel._couponDetailsLiveData

        @JvmStatic
        fun getValsanixPhoneListState(viewModel: RentCarDetailViewModel): SingleEventLiveData<Any?> = viewModel._getValsanixPhoneListLiveData

        @JvmStatic
        fun getValsanixReportState(viewModel: RentCarDetailViewModel): SingleEventLiveData<Any?> = viewModel._getValsanixReportLiveData

        @JvmStatic
        fun getCheckVehicleSuitableState(viewModel: RentCarDetailViewModel): SingleEventLiveData<Any?> = viewModel._checkVehicleSuitableLiveData

        @JvmStatic
        fun getPinConfirmState(viewModel: RentCarDetailViewModel): SingleEventLiveData<Any?> = viewModel._pinConfirmLiveData

        @JvmStatic
        fun getValsanixRenewOtpState(viewModel: RentCarDetailViewModel): SingleEventLiveData<Any?> = viewModel._getValsanixRenewOtpLiveData
    }
}
