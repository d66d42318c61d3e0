/*
 * Sends hotel, favorites, checkout and purchase requests through CytavexApi. Every method first
 * asks NetworkUtils for connectivity and, when offline, returns
 * BuilderStringHelper.noConnectionError() without calling apiService. When online, it wraps the
 * argument in CytavexRequestModel and sends it to one endpoint. The no-argument methods wrap a
 * constant instead. The reply is then flatMapped through a ResponseMapper, whose index differs for
 * each method in this class. No state beyond the two injected fields is kept, so calls can be made
 * in any order.
 */
package app.api;

import io.reactivex.Single;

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

    /**
     * Both fields are assigned once by the injected constructor and read by every method.
     * apiService is reached only on the online branch.
     */
    private final CytavexApi apiService;
    private final NetworkUtils networkUtils;

    @Inject
    public HotelRemoteDataSource(CytavexApi cytavexApi, NetworkUtils networkUtils) {
        this.apiService = cytavexApi;
        this.networkUtils = networkUtils;
    }

    /**
     * When offline, the favorites sync is not queued anywhere in this class. The caller just
     * receives the no-connection result.
     */
    public final Single syncFavoriteProducts(SyncUserFavoriteProductsRequest request) {
        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.addOrUpdateUserFavoriteList(new CytavexRequestModel<>(request)).flatMap(new ResponseMapper(17));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    /**
     * The Integer itself is the payload for deleteUserFavoriteList. A null num is not rejected
     * here and is wrapped as is.
     */
    public final Single fetchHotelById(Integer num) {
        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.deleteUserFavoriteList(new CytavexRequestModel<>(num)).flatMap(new ResponseMapper(18));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single checkOutCurrentOffer(HotelCurrentOfferCheckOutRequest hotelCurrentOfferCheckOutRequest) {

        if (networkUtils.isNetworkAvailable()) {
            // Index 21 maps the current-offer reply. A "Success" status with null data still
            // becomes an ApiErrorException.
            return this.apiService.getHotelCurrentOfferForCheckout(new CytavexRequestModel<>(hotelCurrentOfferCheckOutRequest)).flatMap(new ResponseMapper(21));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single beginTransaction(HotelBeginTransanctionRequest hotelBeginTransanctionRequest) {

        if (networkUtils.isNetworkAvailable()) {
            // Index 22 maps the transaction reply. Subscribers never see a success without data,
            // because the mapper turns that case into an error.
            return this.apiService.beginHotelTransaction(new CytavexRequestModel<>(hotelBeginTransanctionRequest)).flatMap(new ResponseMapper(22));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single fetchBookingDetail(HotelBookingDetailRequest hotelBookingDetailRequest) {

        if (networkUtils.isNetworkAvailable()) {
            // The booking detail request is wrapped and sent to getHotelBookingDetail, and index
            // 16 maps its reply.
            return this.apiService.getHotelBookingDetail(new CytavexRequestModel<>(hotelBookingDetailRequest)).flatMap(new ResponseMapper(16));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    /**
     * This call uses ResponseMapper(4). ResponseMapper checks for status
     * "Success" with non-null data.
     */
    public final Single postComment(HotelCommentRequestModel hotelCommentRequest) {

        if (networkUtils.isNetworkAvailable()) {
            // The model is sent to getHotelComments. Index 4 is shared with sendEvent in
            // CommonRemoteDataSource, which has no effect on the mapping result.
            return this.apiService.getHotelComments(new CytavexRequestModel<>(hotelCommentRequest)).flatMap(new ResponseMapper(4));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single fetchInstallmentOptions(InstallmentOptionsRequestData installmentOptionsRequest) {

        // This method returns from inside the if and falls through to the offline result. That
        // behaves exactly like the if/else form used by the other methods.
        if (networkUtils.isNetworkAvailable()) {
            return this.apiService.getHotelInstallmentOptions(new CytavexRequestModel<>(installmentOptionsRequest)).flatMap(new ResponseMapper(0));
        }
        return BuilderStringHelper.noConnectionError();
    }

    public final Single fetchHotelInvoice(GetHotelInvoiceRequest request) {

        if (networkUtils.isNetworkAvailable()) {
            // Index 25 maps the invoice reply. When offline, no invoice request is built.
            return this.apiService.getHotelInvoice(new CytavexRequestModel<>(request)).flatMap(new ResponseMapper(25));
        }
        return BuilderStringHelper.noConnectionError();
    }

    public final Single fetchOffers(HotelOffersRequestModel hotelOffersRequest) {

        if (networkUtils.isNetworkAvailable()) {
            // The offers model goes to getHotelOffers, and index 14 maps the reply.
            return this.apiService.getHotelOffers(new CytavexRequestModel<>(hotelOffersRequest)).flatMap(new ResponseMapper(14));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single fetchHotelDestinations() {

        if (networkUtils.isNetworkAvailable()) {
            // This method takes no input, so the wrapper carries a constant empty string. The
            // reply of getHotelPaymentOptions is mapped with index 20.
            return this.apiService.getHotelPaymentOptions(new CytavexRequestModel<>("")).flatMap(new ResponseMapper(20));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single fetchProductInfo(HotelProductInfoRequest hotelProductInfoRequest) {
        if (networkUtils.isNetworkAvailable()) {
            // fetchSpecialDays in CommonRemoteDataSource also uses index 3, and both calls get
            // identical mapping.
            return this.apiService.getHotelProductInfo(new CytavexRequestModel<>(hotelProductInfoRequest)).flatMap(new ResponseMapper(3));
        }
        return BuilderStringHelper.noConnectionError();
    }

    public final Single saveCheckOut(HotelSaveCheckOutRequestModel hotelSaveCheckOutRequest) {

        if (networkUtils.isNetworkAvailable()) {
            // Wraps the checkout model for savePelvoVelActivity and maps the reply with index 1.
            return this.apiService.savePelvoVelActivity(new CytavexRequestModel<>(hotelSaveCheckOutRequest)).flatMap(new ResponseMapper(1));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single fetchVoucher(HotelVoucherRequest hotelVoucherRequest) {

        if (networkUtils.isNetworkAvailable()) {
            // The voucher request goes to applyHotelCouponDraft, and index 23 maps the reply.
            return this.apiService.applyHotelCouponDraft(new CytavexRequestModel<>(hotelVoucherRequest)).flatMap(new ResponseMapper(23));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single fetchHotelSettings() {

        if (networkUtils.isNetworkAvailable()) {
            // Index 29 has no case of its own in ResponseMapper. It lands in the default branch,
            // which applies the same rule as the numbered cases.
            return this.apiService.getHotelPopularFilters(new CytavexRequestModel<>("")).flatMap(new ResponseMapper(29));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single fetchHotelConfig() {

        if (networkUtils.isNetworkAvailable()) {
            // Unlike fetchHotelDestinations and fetchHotelSettings, which wrap an empty string,
            // this method wraps null as the payload for getHotelQuickFilters.
            return this.apiService.getHotelQuickFilters(new CytavexRequestModel<>(null)).flatMap(new ResponseMapper(28));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single fetchHotelByCode(String code) {
        if (networkUtils.isNetworkAvailable()) {
            // code is wrapped unchanged for getUserFavoriteListByCode. No null or blank check
            // happens before sending.
            return this.apiService.getUserFavoriteListByCode(new CytavexRequestModel<>(code)).flatMap(new ResponseMapper(27));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single fetchHotelSummary(String code) {
        if (networkUtils.isNetworkAvailable()) {
            // Takes the same String input as fetchHotelByCode but sends it to
            // convertHotelDeepLink. Index 19 maps the reply.
            return this.apiService.convertHotelDeepLink(new CytavexRequestModel<>(code)).flatMap(new ResponseMapper(19));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single purchaseHotel(HotelPurchaseRequest hotelPurchaseRequest) {

        if (networkUtils.isNetworkAvailable()) {
            // The purchase is sent only if a connection is reported when this method is called.
            // Nothing in this class retries it after a failure or an ApiErrorException.
            return this.apiService.purchaseHotel(new CytavexRequestModel<>(hotelPurchaseRequest)).flatMap(new ResponseMapper(15));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single searchHotelAvailability(HotelSearchAvabilityRequestModel hotelSearchAvabilityRequest) {

        if (networkUtils.isNetworkAvailable()) {
            // The availability model is wrapped with the diamond form CytavexRequestModel<>, as in
            // every method of this class except fetchHotelsByIds.
            return this.apiService.searchHotelAvailability(new CytavexRequestModel<>(hotelSearchAvabilityRequest)).flatMap(new ResponseMapper(13));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single fetchHotelDetails(String str) {

        if (networkUtils.isNetworkAvailable()) {
            // str is wrapped and sent to getHotelPurchaseStatus, and index 26 maps the reply.
            return this.apiService.getHotelPurchaseStatus(new CytavexRequestModel<>(str)).flatMap(new ResponseMapper(26));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single reportComment(ReportHotelCommentRequest hotelReportCommentRequest) {

        if (networkUtils.isNetworkAvailable()) {
            // A report counts as failed when the reply carries no data, even with status
            // "Success", because index 2 applies the same data-required rule.
            return this.apiService.reportHotelComment(new CytavexRequestModel<>(hotelReportCommentRequest)).flatMap(new ResponseMapper(2));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single fetchHotelsByIds(List list) {
        if (networkUtils.isNetworkAvailable()) {
            // The list is wrapped with the raw CytavexRequestModel constructor, so element types
            // are not checked at compile time. The wrapped list goes to syncUserFavoriteProducts,
            // and index 24 maps the reply.
            return this.apiService.syncUserFavoriteProducts(new CytavexRequestModel(list)).flatMap(new ResponseMapper(24));
        }
        return BuilderStringHelper.noConnectionError();
    }
}
