package app.carui

import analytics.AnalyticsEvent
import analytics2.AnalyticsLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.localstorage.SharedPrefsStorage
import app.localstorage.StorageKeys
import app.network.ResourceState
import com.cytavex.androidside.car.data.model.CarDetailResponseModel
import com.cytavex.androidside.car.data.model.ContractRequestModel
import com.cytavex.androidside.car.data.model.CouponDetailsRequestModel
import com.cytavex.androidside.car.data.model.CouponDetailsResponseModel
import com.cytavex.androidside.car.data.model.RentCarPaymentResponseModel
import com.cytavex.androidside.car.data.model.InstallmentModel
import com.cytavex.androidside.car.data.model.InstallmentRequestModel
import com.cytavex.androidside.car.data.model.RentCarPaymentRequestModel
import com.cytavex.androidside.data.common.CytavexSession
import com.cytavex.androidside.domain.model.CytavexRequestModel
import com.cytavex.androidside.domain.model.CytavexResponseModel
import com.cytavex.androidside.domain.model.LastInstallmentDataResponse
import com.cytavex.androidside.domain.model.LastInstallmentVertical
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import retrofit2.Response
import javax.inject.Inject

/** Text of a contract (sales contract, pre-information form) or the message of its failure. */
data class ContractState(val content: String? = null, val messageBody: String? = null)

/** The coupon checked (rentacar/CouponDetails) or the message of its failure. */
data class CouponDetailState(val couponResponseDTOModel: CouponDetailsResponseModel? = null, val messageBody: String? = null)

/** The card's installment options or the message of their failure. */
data class InstallmentState(val list: List<*>? = null, val messageBody: String? = null)

/** The purchase's answer (its 3-D Secure form) or the message of its failure. */
data class PaymentState(val contents: RentCarPaymentResponseModel? = null, val messageBody: String? = null)

/**
 * View model of the car checkout: coupons, card installment options, the purchase
 * (rentacar/Purchase) and its status after 3-D Secure (rentacar/PurchaseStatus), and the contract
 * texts, all through [RentCarPaymentViewModel], the payment repository.
 */
class RentCarCheckOutViewModel @Inject constructor(
    internal val rentCarCheckOutRepository: RentCarPaymentViewModel,
    private val eventHandler: AnalyticsLogger,
    private val cytavexSession: CytavexSession,
    private val localStorage: SharedPrefsStorage
) : ViewModel() {

    private var lastSelectedInstallmentCount = 1

    /** Installment option the user picked; its count is remembered after a purchase. */
    var selectedInstallment: InstallmentModel? = null

    private val mutableInstallmentLiveData = MutableLiveData<ResourceState<Any?>>()
    private val mutableStartPaymentLiveData = MutableLiveData<ResourceState<Any?>>()
    private val mutableInstallmentOptionsLiveData = MutableLiveData<ResourceState<Any?>>()
    private val mutableResultLiveData = MutableLiveData<ResourceState<Any?>>()
    private val mutableCouponLiveData = MutableLiveData<ResourceState<Any?>>()

    internal val _contractState = MutableStateFlow(ContractState())
    internal val _couponDetailState = MutableStateFlow(CouponDetailState())
    internal val _installmentState = MutableStateFlow(InstallmentState())
    internal val _paymentState = MutableStateFlow(PaymentState())

    /** Last installment choice of the user (stored, or from the server when logged in). */
    val installmentLiveData: LiveData<ResourceState<Any?>> get() = mutableInstallmentLiveData

    /** State of the purchase request; a success carries the 3-D Secure form. */
    val startPaymentLiveData: LiveData<ResourceState<Any?>> get() = mutableStartPaymentLiveData

    /** Installment options for the card number entered, with the remembered count preselected. */
    val installmentOptionsLiveData: LiveData<ResourceState<Any?>> get() = mutableInstallmentOptionsLiveData

    /** Status of the purchase once 3-D Secure is done. */
    val resultLiveData: LiveData<ResourceState<Any?>> get() = mutableResultLiveData

    /** Result of applying a coupon code. */
    val couponLiveData: LiveData<ResourceState<Any?>> get() = mutableCouponLiveData

    val contractLiveData: LiveData<ContractState> = _contractState.asLiveData()

    init {
        viewModelScope.launch { LoadCarSession(this@RentCarCheckOutViewModel)() }
    }

    /** The remembered installment count (stored, or the server's when logged in) taken from [state]. */
    internal suspend fun processInstallmentState(state: Any?) {
        InstallmentStateCollector(this, 0).emit(state)
    }

    /** Loads a contract text (rentacar/salescontract) of the given type for the vendor. */
    fun fetchContract(contractType: String, vendorId: Int) {
        viewModelScope.launch { FetchContract(this@RentCarCheckOutViewModel, contractType, vendorId)() }
    }

    fun checkCouponDetails(request: CouponDetailsRequestModel) {
        viewModelScope.launch {
            flow<Any?> { couponDetailsFlow(rentCarCheckOutRepository, request) }
                .flowOn(Dispatchers.IO)
                .collect { mutableCouponLiveData.value = it as ResourceState<Any?> }
        }
    }

    /** Installment options for the card's first digits (bin) and the amount to pay. */
    fun getInstallments(binNumber: String, amount: Double, journeyId: Int) {
        val request = InstallmentRequestModel(binNumber, amount, journeyId)
        viewModelScope.launch {
            flow<Any?> { installmentFlow(rentCarCheckOutRepository, request) }
                .flowOn(Dispatchers.IO)
                .collect(InstallmentStateCollector(this@RentCarCheckOutViewModel, 3))
        }
    }

    fun startPayment(request: RentCarPaymentRequestModel) {
        viewModelScope.launch {
            flow<Any?> {
                emit(ResourceState.LoadingState)
                emit(rentCarCheckOutRepository.safeApiCall {
                    rentCarCheckOutRepository.apiService.purchaseRentCar(CytavexRequestModel(request))
                })
            }
                .flowOn(Dispatchers.IO)
                .collect(InstallmentStateCollector(this@RentCarCheckOutViewModel, 2))
        }
    }

    /** Asks how the purchase ended (after 3-D Secure); the purchase id comes from the 3-D Secure form. */
    fun checkPaymentStatus(purchaseId: String) {
        viewModelScope.launch {
            flow<Any?> { carLookupFlow(rentCarCheckOutRepository, purchaseId) }
                .flowOn(Dispatchers.IO)
                .collect(InstallmentStateCollector(this@RentCarCheckOutViewModel, 4))
        }
    }

    /** Remembers the installment count of the finished purchase for the next car checkout. */
    fun saveLastInstallmentData() {
        val count = selectedInstallment?.installmentCount ?: lastSelectedInstallmentCount
        localStorage.putObject(
            LastInstallmentDataResponse(installmentCount = count, productType = LastInstallmentVertical.CAR.str.toInt()),
            StorageKeys.CAR_LAST_INSTALLMENT_DATA
        )
    }

    fun trackCheckout(carDetail: CarDetailResponseModel) {
        val eventMap: MutableMap<String, Any?> = LinkedHashMap()
        eventMap["pagetype"] = "checkout"
        eventMap["usertype"] = if (cytavexSession.isLogin) "login" else "guest"
        eventMap["car_vendor"] = carDetail.vendor.name
        eventMap["car_model"] = carDetail.vehicle?.modelName ?: ""
        eventMap["car_brand"] = carDetail.vehicle?.brandName ?: ""
        eventMap["currency_code"] = carDetail.currencyCode
        eventMap["total_value"] = carDetail.totalPrice
        eventHandler.logEventWithMap(AnalyticsEvent.CAR_RENTAL_CHECKOUT.eventName, eventMap)
    }

    fun logScreen(screenName: String) {
        eventHandler.logScreen(screenName)
    }

    companion object {
        @JvmStatic
        fun getLastSelectedInstallmentCount(viewModel: RentCarCheckOutViewModel): Int = viewModel.lastSelectedInstallmentCount

        @JvmStatic
        fun setLastSelectedInstallmentCount(viewModel: RentCarCheckOutViewModel, count: Int) {
            viewModel.lastSelectedInstallmentCount = count
        }

        @JvmStatic
        fun getMutableInstallmentLiveData(viewModel: RentCarCheckOutViewModel) = viewModel.mutableInstallmentLiveData

        @JvmStatic
        fun getMutableStartPaymentLiveData(viewModel: RentCarCheckOutViewModel) = viewModel.mutableStartPaymentLiveData

        @JvmStatic
        fun getMutableInstallmentOptionsLiveData(viewModel: RentCarCheckOutViewModel) = viewModel.mutableInstallmentOptionsLiveData

        @JvmStatic
        fun getMutableResultLiveData(viewModel: RentCarCheckOutViewModel) = viewModel.mutableResultLiveData
    }
}

/** The payment repository's requests as flows: loading first, then the result. */
suspend fun <T> RentCarPaymentViewModel.runRequest(call: suspend () -> Response<CytavexResponseModel<T>>): ResourceState<T> =
    safeApiCall(call)

fun RentCarPaymentViewModel.getContract(request: ContractRequestModel): Flow<Any?> =
    flow { contractRequestFlow(this@getContract, request) }

fun RentCarPaymentViewModel.getCouponDetails(request: CouponDetailsRequestModel): Flow<Any?> =
    flow { couponDetailsFlow(this@getCouponDetails, request) }

fun RentCarPaymentViewModel.getInstallments(request: InstallmentRequestModel): Flow<Any?> =
    flow { installmentFlow(this@getInstallments, request) }

fun RentCarPaymentViewModel.reloadLastInstallmentRequest(): Flow<Any?> =
    flow { lastInstallmentFetch(this@reloadLastInstallmentRequest) }
