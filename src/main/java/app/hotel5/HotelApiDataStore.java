/*
 * Forms the lowest hotel layer in this code: HotelRepository calls these methods, and each one
 * calls a single HotelRemoteDataSource method. Request objects and codes pass through unchanged.
 * The results are raw Singles with no element type, so callers must cast what they emit.
 */
package app.hotel5;

import app.api.HotelRemoteDataSource;

import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;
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

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * Thin pass-through to HotelRemoteDataSource; each method returns the source's Single unchanged and
 * adds no caching or mapping.
 */
public class HotelApiDataStore {
    /**
     * The one dependency, supplied by injection and never replaced.
     */
    private final HotelRemoteDataSource hotelApiService;

    /**
     * Built by the injection framework; the data source is the only input.
     */
    @Inject
    public HotelApiDataStore(HotelRemoteDataSource hotelApiService) {
        this.hotelApiService = hotelApiService;
    }

    public final Single checkOutOffer(HotelCurrentOfferCheckOutRequest request) {
        return hotelApiService.checkOutCurrentOffer(request);
    }

    public final Single beginTransaction(HotelBeginTransanctionRequest request) {
        return hotelApiService.beginTransaction(request);
    }

    public final Single getBookingDetail(HotelBookingDetailRequest request) {
        return hotelApiService.fetchBookingDetail(request);
    }

    public final Single postComment(HotelCommentRequestModel model) {
        return hotelApiService.postComment(model);
    }

    public final Single getInstallmentOptions(InstallmentOptionsRequestData data) {
        return hotelApiService.fetchInstallmentOptions(data);
    }

    public final Single getInvoice(GetHotelInvoiceRequest request) {
        return hotelApiService.fetchHotelInvoice(request);
    }

    public final Single searchOffers(HotelOffersRequestModel model) {
        return hotelApiService.fetchOffers(model);
    }

    /**
     * Despite the name, this ends in fetchHotelDestinations.
     */
    public final Single getDefaultHotelData() {
        return hotelApiService.fetchHotelDestinations();
    }

    public final Single getProductInfo(HotelProductInfoRequest request) {
        return hotelApiService.fetchProductInfo(request);
    }

    public final Single saveCheckOut(HotelSaveCheckOutRequestModel model) {
        return hotelApiService.saveCheckOut(model);
    }

    public final Single getVoucher(HotelVoucherRequest request) {
        return hotelApiService.fetchVoucher(request);
    }


    /**
     * Despite the name, this calls fetchHotelSettings, not fetchHotelDestinations;
     * getDefaultHotelData reaches that one.
     */
    public final Single getHotelDestinations() {
        return hotelApiService.fetchHotelSettings();
    }

    /**
     * The hotel code goes through as given, with no trimming or validation here.
     */
    public final Single getHotelByCode(String hotelCode) {
        return hotelApiService.fetchHotelSummary(hotelCode);
    }


    /**
     * The purchase goes through without retries or added checks, so it runs once for each time the
     * source's Single is run.
     */
    public final Single purchaseHotel(HotelPurchaseRequest request) {
        return hotelApiService.purchaseHotel(request);
    }

    public final Single searchAvailability(HotelSearchAvabilityRequestModel model) {
        return hotelApiService.searchHotelAvailability(model);
    }

    /**
     * Maps to fetchHotelDetails on the source; the reservation code is not checked here.
     */
    public final Single getReservationByCode(String reservationCode) {
        return hotelApiService.fetchHotelDetails(reservationCode);
    }
}
