package app.api;

import app.currency2.NetworkUtils;
import app.util.BuilderStringHelper;

import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;
import com.cytavex.androidside.domain.model.CytavexRequestModel;
import com.cytavex.androidside.domain.model.accounting.GetHotelInvoiceRequest;
import com.cytavex.androidside.domain.model.hotel.HotelBeginTransanctionRequest;
import com.cytavex.androidside.domain.model.hotel.HotelBookingDetailRequest;
import com.cytavex.androidside.domain.model.hotel.HotelCommentRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelCurrentOfferCheckOutRequest;
import com.cytavex.androidside.domain.model.hotel.HotelOffersRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoRequest;
import com.cytavex.androidside.domain.model.hotel.HotelPurchaseRequest;
import com.cytavex.androidside.domain.model.hotel.HotelSaveCheckOutRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelVoucherRequest;
import com.cytavex.androidside.domain.model.hotel.ReportHotelCommentRequest;
import com.cytavex.androidside.domain.model.hotel.SyncUserFavoriteProductsRequest;

import java.util.List;

import javax.inject.Inject;

import app.network.CytavexApi;

/**
 * Each hotel call checks connectivity before wrapping its argument in CytavexRequestModel. Offline,
 * no request is sent and the shared no-connection result is returned.
 */
public class HotelRemoteDataSource {

    private final CytavexApi apiService;
    private final NetworkUtils networkUtils;

    @Inject
    public HotelRemoteDataSource(CytavexApi cytavexApi, NetworkUtils networkUtils) {
        this.apiService = cytavexApi;
        this.networkUtils = networkUtils;
    }

    /**
     * Index 17 belongs to this endpoint. Indices across this class must stay distinct and matched
     * to their calls.
     */
    public final pi.f_2 syncFavoriteProducts(SyncUserFavoriteProductsRequest request) {
        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.addOrUpdateUserFavoriteList(new CytavexRequestModel<>(request)).g(new ActivityModule(17));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    /**
     * The Integer argument is wrapped as given, so a null num is sent as a null payload.
     */
    public final pi.f_2 fetchHotelById(Integer num) {
        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.deleteUserFavoriteList(new CytavexRequestModel<>(num)).g(new ActivityModule(18));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final pi.f_2 checkOutCurrentOffer(HotelCurrentOfferCheckOutRequest hotelCurrentOfferCheckOutRequest) {

        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.getHotelCurrentOfferForCheckout(new CytavexRequestModel<>(hotelCurrentOfferCheckOutRequest)).g(new ActivityModule(21));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final pi.f_2 beginTransaction(HotelBeginTransanctionRequest hotelBeginTransanctionRequest) {

        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.beginHotelTransaction(new CytavexRequestModel<>(hotelBeginTransanctionRequest)).g(new ActivityModule(22));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final pi.f_2 fetchBookingDetail(HotelBookingDetailRequest hotelBookingDetailRequest) {

        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.getHotelBookingDetail(new CytavexRequestModel<>(hotelBookingDetailRequest)).g(new ActivityModule(16));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    /**
     * This call uses ResponseMapper(4), not ActivityModule. ResponseMapper checks for status
     * "Success" with non-null data.
     */
    public final pi.f_2 postComment(HotelCommentRequestModel hotelCommentRequest) {

        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.getHotelComments(new CytavexRequestModel<>(hotelCommentRequest)).g(new ResponseMapper(4));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    /**
     * ResponseMapper(0) applies the same success and error rule as the other ResponseMapper types.
     */
    public final pi.f_2 fetchInstallmentOptions(InstallmentOptionsRequestData installmentOptionsRequest) {

        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.getHotelInstallmentOptions(new CytavexRequestModel<>(installmentOptionsRequest)).g(new ResponseMapper(0));
        }
        return BuilderStringHelper.noConnectionError();
    }

    public final pi.f_2 fetchHotelInvoice(GetHotelInvoiceRequest request) {

        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.getHotelInvoice(new CytavexRequestModel<>(request)).g(new ActivityModule(25));
        }
        return BuilderStringHelper.noConnectionError();
    }

    public final pi.f_2 fetchOffers(HotelOffersRequestModel hotelOffersRequest) {

        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.getHotelOffers(new CytavexRequestModel<>(hotelOffersRequest)).g(new ActivityModule(14));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    /**
     * This call takes no input and sends an empty string as the payload.
     */
    public final pi.f_2 fetchHotelDestinations() {

        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.getHotelPaymentOptions(new CytavexRequestModel<>("")).g(new ActivityModule(20));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    /**
     * Uses ResponseMapper(3).
     */
    public final pi.f_2 fetchProductInfo(HotelProductInfoRequest hotelProductInfoRequest) {
        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.getHotelProductInfo(new CytavexRequestModel<>(hotelProductInfoRequest)).g(new ResponseMapper(3));
        }
        return BuilderStringHelper.noConnectionError();
    }

    /**
     * Uses ResponseMapper(1).
     */
    public final pi.f_2 saveCheckOut(HotelSaveCheckOutRequestModel hotelSaveCheckOutRequest) {

        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.savePelvoVelActivity(new CytavexRequestModel<>(hotelSaveCheckOutRequest)).g(new ResponseMapper(1));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final pi.f_2 fetchVoucher(HotelVoucherRequest hotelVoucherRequest) {

        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.applyHotelCouponDraft(new CytavexRequestModel<>(hotelVoucherRequest)).g(new ActivityModule(23));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final pi.f_2 fetchHotelSettings() {

        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.getHotelPopularFilters(new CytavexRequestModel<>("")).g(new ActivityModule(29));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    /**
     * Sends a null payload, unlike the empty-string payloads of the other no-argument calls, so
     * the server receives a different body.
     */
    public final pi.f_2 fetchHotelConfig() {

        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.getHotelQuickFilters(new CytavexRequestModel<>(null)).g(new ActivityModule(28));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final pi.f_2 fetchHotelByCode(String code) {
        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.getUserFavoriteListByCode(new CytavexRequestModel<>(code)).g(new ActivityModule(27));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final pi.f_2 fetchHotelSummary(String code) {
        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.convertHotelDeepLink(new CytavexRequestModel<>(code)).g(new ActivityModule(19));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final pi.f_2 purchaseHotel(HotelPurchaseRequest hotelPurchaseRequest) {

        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.purchaseHotel(new CytavexRequestModel<>(hotelPurchaseRequest)).g(new ActivityModule(15));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final pi.f_2 searchHotelAvailability(HotelSearchAvabilityRequestModel hotelSearchAvabilityRequest) {

        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.searchHotelAvailability(new CytavexRequestModel<>(hotelSearchAvabilityRequest)).g(new ActivityModule(13));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final pi.f_2 fetchHotelDetails(String str) {

        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.getHotelPurchaseStatus(new CytavexRequestModel<>(str)).g(new ActivityModule(26));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    /**
     * Uses ResponseMapper(2).
     */
    public final pi.f_2 reportComment(ReportHotelCommentRequest hotelReportCommentRequest) {

        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.reportHotelComment(new CytavexRequestModel<>(hotelReportCommentRequest)).g(new ResponseMapper(2));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    /**
     * The raw List is wrapped unchanged. An empty list is still sent as a request.
     */
    public final pi.f_2 fetchHotelsByIds(List list) {
        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.syncUserFavoriteProducts(new CytavexRequestModel<>(list)).g(new ActivityModule(24));
        }
        return BuilderStringHelper.noConnectionError();
    }
}
